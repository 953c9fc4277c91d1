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
 * Binds the attribution text of an article card; the section hides when the text is blank.
 */
public class ArticleAttributionSectionBindingImpl extends ArticleAttributionSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ArticleAttributionSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the root LinearLayout, index 1 the attribution text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ArticleAttributionSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the data model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags were only needed to find the views during mapBindings; cleared once they are
        // found.
        this.attributionText.setTag(null);
        setRootTag(root);
        // Forces a first binding even with no data, so a section without text starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-all bit; executeBindings tests 0x3, so it reapplies text and
                // visibility as if data had changed.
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
        // 59 is the id setData handles; any other id returns false and sets nothing.
        if (59 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data) {
        // Moves observation from the old model to the new one, so only the current model's changes
        // reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel Data, int fieldId) {
        // 0 is the id notifyChange sends for a change to the whole object; any id other than 0 or
        // 22 is ignored.
        if (fieldId == 0 || fieldId == 22) {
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
        // Flags are read and cleared under the lock, so a change arriving while binding sets a
        // fresh flag and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldatra.advodroid.activityfeed.cards.datamodels.ArticleCardModel data = mData;
        java.lang.String dataAttributionText = null;
        int mboundView0Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.attributionText
                    dataAttributionText = data.getAttributionText();
                }
                // Null, empty or whitespace-only text hides the whole section; for example "  "
                // gives GONE.
                mboundView0Visibility = StringUtils.isBlank(dataAttributionText) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(mboundView0Visibility);
            // The text is set even when hidden, so the view never keeps text from an earlier
            // model.
            TextViewBindingAdapter.setText(this.attributionText, dataAttributionText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
