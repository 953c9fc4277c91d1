package com.weldatra.advodroid.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.weldatra.advodroid.R;

/**
 * Binding base for the multitenant program list screen.
 */
public abstract class MultitenantProgramListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView brandName;
    @NonNull
    public final android.widget.TextView chooseProgram;
    @NonNull
    public final android.widget.LinearLayout currentProgram;
    @NonNull
    public final android.widget.TextView currentProgramTitle;
    @NonNull
    public final android.widget.LinearLayout findOtherTeam;
    @NonNull
    public final android.widget.ImageView findTeamIcon;
    @NonNull
    public final android.widget.ImageView findTeamIconBorder;
    @NonNull
    public final android.widget.FrameLayout findTeamIconContainer;
    @NonNull
    public final android.widget.ProgressBar loading;
    @NonNull
    public final android.widget.ImageView programImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView programList;
    /**
     * The coordinator, scroll view and list are held together. Their nesting is defined by the
     * layout, not by this class.
     */
    @NonNull
    public final android.support.design.widget.CoordinatorLayout programListLayout;
    @NonNull
    public final android.widget.TextView programName;
    @NonNull
    public final android.support.v4.widget.NestedScrollView scrollview;
    @NonNull
    public final android.widget.TextView startOver;
    @NonNull
    public final android.widget.TextView title;

    // variables
    @Bindable
    protected com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel mData;
    /**
     * The click handler is held as a layout variable, so the layout's click expressions reach it
     * through this field.
     */
    @Bindable
    protected com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity mClickhandler;

    /**
     * Seventeen views in a fixed order. Many share a type, such as five TextViews and four
     * ImageViews, so passing them in the wrong order compiles but binds the wrong views.
     */
    protected MultitenantProgramListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.widget.TextView brandName
        , android.widget.TextView chooseProgram
        , android.widget.LinearLayout currentProgram
        , android.widget.TextView currentProgramTitle
        , android.widget.LinearLayout findOtherTeam
        , android.widget.ImageView findTeamIcon
        , android.widget.ImageView findTeamIconBorder
        , android.widget.FrameLayout findTeamIconContainer
        , android.widget.ProgressBar loading
        , android.widget.ImageView programImage
        , android.support.v7.widget.RecyclerView programList
        , android.support.design.widget.CoordinatorLayout programListLayout
        , android.widget.TextView programName
        , android.support.v4.widget.NestedScrollView scrollview
        , android.widget.TextView startOver
        , android.widget.TextView title
        ) {
        // The subclass passes the number of observed fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.brandName = brandName;
        this.chooseProgram = chooseProgram;
        this.currentProgram = currentProgram;
        this.currentProgramTitle = currentProgramTitle;
        this.findOtherTeam = findOtherTeam;
        this.findTeamIcon = findTeamIcon;
        this.findTeamIconBorder = findTeamIconBorder;
        this.findTeamIconContainer = findTeamIconContainer;
        this.loading = loading;
        this.programImage = programImage;
        this.programList = programList;
        this.programListLayout = programListLayout;
        this.programName = programName;
        this.scrollview = scrollview;
        this.startOver = startOver;
        this.title = title;
    }

    /**
     * The subclass stores the model in mData and requests a rebind. Null clears it.
     */
    public abstract void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel data);

    /**
     * Returns the model last passed to setData. It is null before the first call.
     */
    @Nullable
    public com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel getData() {
        return mData;
    }

    /**
     * The subclass stores the handler in mClickhandler. While it is null, the layout has no
     * handler to call.
     */
    public abstract void setClickhandler(@Nullable com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity clickhandler);

    /**
     * Returns the handler last set, or null if none has been set.
     */
    @Nullable
    public com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity getClickhandler() {
        return mClickhandler;
    }

    @NonNull
    public static MultitenantProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so globally registered adapters apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultitenantProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The layout is multitenant_program_list_activity. When attachToRoot is false, root only
        // supplies layout params.
        return ViewDataBinding.<MultitenantProgramListBinding>inflateInternal(inflater, R.layout.multitenant_program_list_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MultitenantProgramListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MultitenantProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no layout params. This suits a view that is then set as the
        // activity content.
        return ViewDataBinding.<MultitenantProgramListBinding>inflateInternal(inflater, R.layout.multitenant_program_list_activity, null, false, component);
    }

    public static MultitenantProgramListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MultitenantProgramListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from multitenant_program_list_activity.
        return (MultitenantProgramListBinding) bind(component, view, R.layout.multitenant_program_list_activity);
    }
}
