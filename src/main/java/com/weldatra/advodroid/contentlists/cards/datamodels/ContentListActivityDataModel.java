/*
 * Holds the title, its secondary text and a tabs flag for a content list screen as an observable
 * data-binding model. Each setter stores its value and then calls notifyPropertyChanged with a
 * fixed id, so views bound to the matching getter refresh.
 */
package com.weldatra.advodroid.contentlists.cards.datamodels;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ContentListActivityDataModel extends BaseObservable {

    private String mTitle;
    private String mTitleSecondaryText;
    /**
     * Starts as false until setDisplayTabs is called.
     */
    private boolean mDisplayTabs;

    @Bindable
    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        notifyPropertyChanged(100);
    }

    @Bindable
    public String getTitleSecondaryText() {
        return mTitleSecondaryText;
    }

    public void setTitleSecondaryText(String titleSecondaryText) {
        this.mTitleSecondaryText = titleSecondaryText;
        notifyPropertyChanged(122);
    }

    @Bindable
    public boolean getDisplayTabs() {
        return mDisplayTabs;
    }

    public void setDisplayTabs(boolean displayTabs) {
        this.mDisplayTabs = displayTabs;
        notifyPropertyChanged(39);
    }
}
