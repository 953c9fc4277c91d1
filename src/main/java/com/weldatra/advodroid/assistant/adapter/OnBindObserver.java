package com.weldatra.advodroid.assistant.adapter;

import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

/**
 * Hears each row after the adapter has bound it.
 */
public interface OnBindObserver<T> {
    /**
     * Called after the holder has been bound, with the item it now shows.
     */
    void onBindItem(DataBoundViewHolder holder, T item);
}
