package com.weldatra.advodroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.weldatra.advodroid.R;
import org.apache.commons.lang3.StringUtils;

/**
 * Binds the content list screen title, secondary title and tab visibility from ContentListActivityDataModel.
 */
public class ContentListActivityViewBindingImpl extends ContentListActivityViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views found by id are listed. Title, secondary title and tabs take slots 3, 4 and
        // 5, which is why container sits at 6.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 6);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentListActivityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContentListActivityViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed data model, registered in setData.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.support.design.widget.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // Clears the tags these views carried for lookup during mapping.
        this.title.setTag(null);
        this.titleSecondary.setTag(null);
        this.tabs.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L forces a full rebind and 0x1L marks a data change. executeBindings tests
                // both with the mask 0x3L.
                mDirtyFlags = 0x2L;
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
        // 59 is the same id that setData reports through notifyPropertyChanged. Any other id
        // returns false.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel Data) {
        // Points local field 0 at the new model, so property changes on it reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notified after the dirty bit is set, so listeners see a consistent pending state.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel Data, int fieldId) {
        // Only these four ids mark data dirty. Any other property change returns false and leaves
        // the binding untouched.
        if (fieldId == 0 || fieldId == 100 || fieldId == 122 || fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so a change arriving during the pass marks the
            // binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel data = mData;
        java.lang.String dataTitle = null;
        java.lang.String dataTitleSecondaryText = null;
        boolean dataDisplayTabs = false;
        int titleSecondaryVisibility = 0;
        int tabsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data, every value keeps its default: no title, a GONE secondary title
                // and GONE tabs.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.titleSecondaryText
                    dataTitleSecondaryText = data.getTitleSecondaryText();
                    // read data.displayTabs
                    dataDisplayTabs = data.getDisplayTabs();
                }
                // a blank secondary title takes no room
                titleSecondaryVisibility = StringUtils.isBlank(dataTitleSecondaryText) ? View.GONE : View.VISIBLE;
                // Tabs are shown only when the model asks for them.
                tabsVisibility = dataDisplayTabs ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as above, so views are written only on a pass that also computed the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, dataTitle);
            TextViewBindingAdapter.setText(this.titleSecondary, dataTitleSecondaryText);
            this.titleSecondary.setVisibility(titleSecondaryVisibility);
            this.tabs.setVisibility(tabsVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
