/*
 * Binds the program-list screen to a MultitenantProgramListDataModel and routes three button
 * clicks to a MultitenantProgamListActivity handler. setData, setClickhandler and property notices
 * from the model set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, reads only the model values whose bits are set, and applies text, image, visibility
 * and margin updates. Whether the program name is blank decides the visibility of the
 * current-program views. It also decides which of two dimensions goes to the find-other-team
 * bottom margin and which to the title top margin. Bit 0x40 is the full-refresh bit that every
 * mask includes.
 */
package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;

import org.apache.commons.lang3.StringUtils;

public class MultitenantProgramListBindingImpl extends MultitenantProgramListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have no binding expressions. They fill array indexes 10 through 16, so the
        // base class still gets the loading bar, scroll view, list and icons.
        sViewsWithIds.put(R.id.loading, 10);
        sViewsWithIds.put(R.id.scrollview, 11);
        sViewsWithIds.put(R.id.arrow, 12);
        sViewsWithIds.put(R.id.choose_program, 13);
        sViewsWithIds.put(R.id.program_list, 14);
        sViewsWithIds.put(R.id.find_team_icon_container, 15);
        sViewsWithIds.put(R.id.find_team_icon, 16);
    }
    /**
     * Each listener carries a source id, set in the constructor, and _internalCallbackOnClick
     * switches on that id to choose the handler method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MultitenantProgramListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 17 views: indexes 0 to 9 come from tagged layout views and 10 to 16
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MultitenantProgramListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, matching slot 0 that setData registers. The
        // click handler is never observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.brandName.setTag(null);
        this.currentProgram.setTag(null);
        this.currentProgramTitle.setTag(null);
        this.findOtherTeam.setTag(null);
        this.findTeamIconBorder.setTag(null);
        this.programImage.setTag(null);
        this.programListLayout.setTag(null);
        this.programName.setTag(null);
        this.startOver.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 2);
        mCallback55 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 3);
        // This runs after the listeners exist, so the first executeBindings, which sees only 0x40,
        // can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask below, so this one bit refreshes all views and
                // attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59 and 118 are the only accepted variables, and others return false. A value of the
        // wrong class throws ClassCastException at the cast.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel) variable);
        }
        else if (118 == variableId) {
            setClickhandler((com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel Data) {
        // Observes the model in slot 0, so its property notices reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setClickhandler(@Nullable com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity Clickhandler) {
        // The handler is stored but not observed. Its bit 0x2 is in no mask of executeBindings, so
        // setting it updates no views, and clicks read mClickhandler only when they happen.
        this.mClickhandler = Clickhandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel Data, int fieldId) {
        // Field id 0 sets 0x1 like setData. Each other id sets one bit that one mask reads: 14
        // sets 0x4 (program name, mask 0x45), 90 sets 0x8 (image URL, 0x49), 69 sets 0x10 (brand
        // name, 0x51) and 100 sets 0x20 (title, 0x61).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unrecognised field ids return false and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means bits set during binding trigger another pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataBrandName = null;
        float dataProgramNameFindOtherTeamBottomMargin = 0f;
        java.lang.String dataProgramImageUrl = null;
        int dataProgramNameVisibility = 0;
        float dataProgramNameTitleTopMargin = 0f;
        java.lang.String dataProgramName = null;
        boolean stringUtilsIsNotBlankDataProgramName = false;



        // 0x7d is every bit except 0x2, because no value computed here depends on the click
        // handler.
        if ((dirtyFlags & 0x7dL) != 0) {


                // 0x61 is 0x40 | 0x20 | 0x1, so the title is read on a full refresh, on a new
                // model or on a property-100 change.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (data != null) {
                            // read data.getTitle
                            dataTitle = data.getTitle();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {

                        if (data != null) {
                            // read data.getBrandName
                            dataBrandName = data.getBrandName();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (data != null) {
                            // read data.getProgramImageUrl
                            dataProgramImageUrl = data.getProgramImageUrl();
                        }
                }
                // 0x45 is 0x40 | 0x4 | 0x1. isNotBlank is false for null, empty or whitespace-only
                // text, so a null model counts as blank. For a name like "Alpha", the
                // current-program views become VISIBLE, findOtherTeam gets the margin_top
                // dimension as its bottom margin, and title gets editor_min_height as its top
                // margin. For a blank name the views become GONE and the two dimensions swap.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (data != null) {
                            // read data.getProgramName
                            dataProgramName = data.getProgramName();
                        }
                        // read StringUtils.isNotBlank(data.getProgramName)
                        stringUtilsIsNotBlankDataProgramName = StringUtils.isNotBlank(dataProgramName);
                    if((dirtyFlags & 0x45L) != 0) {
                        if(stringUtilsIsNotBlankDataProgramName) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read StringUtils.isNotBlank(data.getProgramName) ? View.VISIBLE : View.GONE
                        dataProgramNameVisibility = ((stringUtilsIsNotBlankDataProgramName) ? (View.VISIBLE) : (View.GONE));
                        // read StringUtils.isNotBlank(data.getProgramName) ? @dimen/login_multitenant_program_list_margin_top : @dimen/login_screen_editor_min_height
                        dataProgramNameFindOtherTeamBottomMargin = ((stringUtilsIsNotBlankDataProgramName) ? (findOtherTeam.getResources().getDimension(R.dimen.login_multitenant_program_list_margin_top)) : (findOtherTeam.getResources().getDimension(R.dimen.login_screen_editor_min_height)));
                        // read StringUtils.isNotBlank(data.getProgramName) ? @dimen/login_screen_editor_min_height : @dimen/login_multitenant_program_list_margin_top
                        dataProgramNameTitleTopMargin = ((stringUtilsIsNotBlankDataProgramName) ? (title.getResources().getDimension(R.dimen.login_screen_editor_min_height)) : (title.getResources().getDimension(R.dimen.login_multitenant_program_list_margin_top)));
                }
        }
        // Listeners attach only on a full refresh, which invalidateAll supplies during
        // construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.currentProgram.setOnClickListener(mCallback55);
            this.findOtherTeam.setOnClickListener(mCallback56);
            this.startOver.setOnClickListener(mCallback57);
        }
        // 0x41 is 0x40 | 0x1, so the icon-border and start-over helpers rerun only on a full
        // refresh or a new model. They receive data even when it is null.
        if ((dirtyFlags & 0x41L) != 0) {

            com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel.initIconBorder(this.findTeamIconBorder, data);
            com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel.initStartOver(this.startOver, data);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.brandName, dataBrandName);
        }
        // When data is null, setProgramImageData receives a null URL.
        if ((dirtyFlags & 0x49L) != 0) {

            com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel.setProgramImageData(this.programImage, dataProgramImageUrl);
        }
        // Visibility, both margins and the name text all come from one blank check, so they stay
        // consistent with one another.
        if ((dirtyFlags & 0x45L) != 0) {

            this.currentProgram.setVisibility(dataProgramNameVisibility);
            this.currentProgramTitle.setVisibility(dataProgramNameVisibility);
            com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel.setBottomMargin(this.findOtherTeam, dataProgramNameFindOtherTeamBottomMargin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.programName, dataProgramName);
            com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel.setTopMargin(this.title, dataProgramNameTitleTopMargin);
        }
        // The title text is set after setTopMargin has already adjusted title in the block above.
        // A null model passes null here, clearing the text.
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickhandler
        com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity clickhandler = mClickhandler;
        // clickhandler != null
        boolean clickhandlerJavaLangObjectNull = false;



        // The listener's source id selects the handler method. A null handler or an unknown id
        // makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // clickhandler
                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {

                    clickhandler.onFindTeamClicked();
                }
                break;
            }
            case 1: {
                // clickhandler
                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {

                    clickhandler.onAlreadyLoggedInClicked();
                }
                break;
            }
            case 3: {
                // clickhandler
                clickhandlerJavaLangObjectNull = (clickhandler) != (null);
                if (clickhandlerJavaLangObjectNull) {

                    clickhandler.onStartOverClicked();
                }
                break;
            }
        }
    }
}
