package com.weldatra.advodroid.assistant.adapter;

/**
 * Click callback the carousel item layouts hold as their clickHandler variable.
 */
public interface ItemClickHandler<T> {
    /**
     * Receives the item bound to the view that was clicked.
     */
    void onItemClick(T item);
}
