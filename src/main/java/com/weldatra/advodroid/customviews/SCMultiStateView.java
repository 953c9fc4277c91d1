package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame that shows one of several views, one per state. State 0 is the content (the view's own
 * first child); the other states (error, empty, loading ...) get their views through
 * setViewForState.
 */
public class SCMultiStateView extends FrameLayout {

    public static final int STATE_CONTENT = 0;

    private final SparseArray<View> mStateViews = new SparseArray<>();
    private int mViewState = STATE_CONTENT;

    public SCMultiStateView(Context context) {
        super(context);
    }

    public SCMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCMultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child becomes content only if no view was registered for state 0 yet, so a
        // content view set before inflation finished is kept.
        if (getChildCount() > 0 && mStateViews.get(STATE_CONTENT) == null) {
            mStateViews.put(STATE_CONTENT, getChildAt(0));
        }
        // Hides the other children right after inflation, so only the current state's view is ever
        // drawn.
        showState();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // setViewForState registers a view before calling addView, so this check keeps an error or
        // loading view from also being taken as content.
        if (mStateViews.get(STATE_CONTENT) == null && mStateViews.indexOfValue(child) < 0) {
            mStateViews.put(STATE_CONTENT, child);
        }
    }

    /**
     * The view shown for this state, or null when the state has none.
     */
    public View getView(int state) {
        return mStateViews.get(state);
    }

    /**
     * Inflates the layout as the view of this state.
     */
    public void setViewForState(@LayoutRes int layoutRes, int state) {
        View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        setViewForState(view, state);
    }

    /**
     * Puts the view in place of the one the state had.
     */
    public void setViewForState(View view, int state) {
        View old = mStateViews.get(state);
        // Setting the same view again only refreshes visibility; removing it first would detach
        // it.
        if (old == view) {
            showState();
            return;
        }
        if (old != null) {
            removeView(old);
        }
        // A null view leaves the state mapped to null; showState skips such entries, and that
        // state then shows nothing.
        mStateViews.put(state, view);
        if (view != null) {
            // A view that already has a parent is registered but not added, since addView rejects
            // a view that has a parent.
            if (view.getParent() == null) {
                addView(view);
            }
        }
        showState();
    }

    public int getViewState() {
        return mViewState;
    }

    /**
     * Shows the view of the state and hides the others.
     */
    public void setViewState(int state) {
        // Any int is accepted; a state with no view hides every registered view.
        mViewState = state;
        showState();
    }

    private void showState() {
        for (int i = 0; i < mStateViews.size(); i++) {
            View view = mStateViews.valueAt(i);
            if (view != null) {
                // GONE rather than INVISIBLE, so hidden state views take no space in the frame.
                view.setVisibility(mStateViews.keyAt(i) == mViewState ? View.VISIBLE : View.GONE);
            }
        }
    }
}
