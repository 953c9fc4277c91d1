// Stand-in for android.viewbinding.ViewBinding (not served by any registry), which the data binding
// runtime's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
