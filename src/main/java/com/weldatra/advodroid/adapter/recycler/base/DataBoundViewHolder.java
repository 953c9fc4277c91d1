package com.weldatra.advodroid.adapter.recycler.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * A RecyclerView view holder that keeps the data binding of its row.
 */
public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T binding;

    public DataBoundViewHolder(T binding) {
        // The holder's view is the binding's root, so both refer to the same row.
        super(binding.getRoot());
        this.binding = binding;
    }
}
