package com.weldatra.advodroid.adapter.recycler.base;

/**
 * Click callback that a list row binding hands its item to.
 */
public interface ActionCallback<T> {
    /**
     * Gets the item of the row that was clicked.
     */
    void onClick(T item);
}
