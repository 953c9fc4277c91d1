/*
 * Declares the binding for the assistant fragment layout and exposes its RecyclerView as a public
 * field. The constructor passes the component, root and observable count to ViewDataBinding and
 * keeps the list.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AssistantFragmentViewModel extends ViewDataBinding {

    // views
    public final RecyclerView assistantList;

    protected AssistantFragmentViewModel(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         RecyclerView assistantList) {
        super(bindingComponent, root, localFieldCount);
        this.assistantList = assistantList;
    }

}
