package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A horizontally scrolling RecyclerView for carousels inside vertical lists. It has a fixed size
 * and no nested scrolling, so the outer list keeps its vertical flings.
 */
public class HorizontalOptRecyclerView extends RecyclerView {

    public HorizontalOptRecyclerView(Context context) {
        // The shorter constructors chain to the full one, so every creation path gets the same
        // setup.
        this(context, null);
    }

    public HorizontalOptRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalOptRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Adapter changes cannot change this view's own size, so they do not relayout the parent
        // list.
        setHasFixedSize(true);
        setNestedScrollingEnabled(false);
    }
}
