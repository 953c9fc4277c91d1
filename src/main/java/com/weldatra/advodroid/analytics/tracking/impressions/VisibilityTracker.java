package com.weldatra.advodroid.analytics.tracking.impressions;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import javax.inject.Inject;

/**
 * Logs a card's impression event once, the first time at least half of its view is on screen.
 * Views are checked before each draw of the activity's window.
 */
public class VisibilityTracker {

    /** Receives the views of bound cards, to be tracked. */
    public interface OnImpressionListener {
        void addView(View view, int position, String itemId, FeedTrackEvent event, Feed item);
    }

    private static final float MIN_VISIBLE_FRACTION = 0.5f;

    @Inject
    CacheManager mCacheManager;

    private final Map<View, Tracked> mViews = new WeakHashMap<>();
    private final Set<String> mSeenItemIds = new HashSet<>();
    private final Rect mRect = new Rect();
    private ViewTreeObserver mObserver;
    private final ViewTreeObserver.OnPreDrawListener mPreDrawListener = () -> {
        checkVisibility();
        return true;
    };

    public VisibilityTracker(Activity activity) {
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        if (activity != null && activity.getWindow() != null) {
            mObserver = activity.getWindow().getDecorView().getViewTreeObserver();
            if (mObserver.isAlive()) {
                mObserver.addOnPreDrawListener(mPreDrawListener);
            }
        }
    }

    /** Tracks the view for the item; a recycled view drops the item it showed before. */
    public void addView(View view, int position, String itemId, FeedTrackEvent event, Feed item) {
        if (view == null || itemId == null || mSeenItemIds.contains(itemId)) {
            mViews.remove(view);
            return;
        }
        mViews.put(view, new Tracked(itemId, event));
    }

    public void stopTracking() {
        if (mObserver != null && mObserver.isAlive()) {
            mObserver.removeOnPreDrawListener(mPreDrawListener);
        }
        mObserver = null;
        mViews.clear();
    }

    private void checkVisibility() {
        Iterator<Map.Entry<View, Tracked>> iterator = mViews.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<View, Tracked> entry = iterator.next();
            if (isVisible(entry.getKey())) {
                Tracked tracked = entry.getValue();
                iterator.remove();
                if (mSeenItemIds.add(tracked.itemId) && tracked.event != null) {
                    tracked.event.track();
                }
            }
        }
    }

    private boolean isVisible(View view) {
        if (view.getWindowVisibility() != View.VISIBLE || !view.isShown() || !view.getGlobalVisibleRect(mRect)) {
            return false;
        }
        long area = (long) view.getWidth() * view.getHeight();
        long visible = (long) mRect.width() * mRect.height();
        return area > 0 && visible >= area * MIN_VISIBLE_FRACTION;
    }

    private static class Tracked {
        final String itemId;
        final FeedTrackEvent event;

        Tracked(String itemId, FeedTrackEvent event) {
            this.itemId = itemId;
            this.event = event;
        }
    }
}
