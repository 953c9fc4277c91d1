/*
 * Shows the assistant chat as a list of typed messages. Each message's type picks one of seven row
 * layouts. After the base adapter binds a row, the row fades in the first time its position is
 * reached, and assistant replies are reported to analytics. updateItems swaps the whole list at
 * once.
 */
package com.weldatra.advodroid.assistant.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

import java.util.List;

public class AssistantAdapter extends MultiTypeDataBoundAdapter<AssistantMessageModel> {
    /**
     * Highest position animated so far. Starting at -1 lets position 0 animate on its first bind.
     * Nothing in this class lowers it, so new items placed at positions already passed do not fade
     * in.
     */
    private int lastAnimatedPosition = -1;

    @Override
    public int getItemLayoutId(int position) {
        final AssistantMessageModel item = getItem(position);
        switch (item.type) {
            case ASSISTANT:
                return R.layout.item_assistant_bot_message;
            case ERROR:
                return R.layout.item_assistant_error_message;
            case ASSISTANT_ITEMS:
                return R.layout.item_assistant_bot_items;
            case ASSISTANT_CATEGORIES:
                return R.layout.item_assistant_bot_categories;
            case PROGRESS:
                return R.layout.item_assistant_bot_progress;
            case USER:
                return R.layout.item_assistant_user_message;
            case DATE:
                return R.layout.item_assistant_date;
            // Every current Type value has a case above, so this branch only fires if a value is
            // added to the enum without a layout.
            default:
                throw new IllegalStateException("Unable to find layout id for type: " + item.type.toString());
        }
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);
        // Runs after the base binding so the animation starts on a view that already shows this
        // item's data.
        setAnimation(holder.itemView, position);
        trackItem(getItem(position));

    }

    /**
     * Runs on every bind, not once per message, so an assistant reply scrolled off and back into
     * view is tracked again.
     */
    private void trackItem(AssistantMessageModel item) {
        switch (item.type) {
            case ASSISTANT:
                AssistantAnalytics.track("ADV:Message:view");
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the base adapter's list reference directly without copying it, so later changes the
     * caller makes to the same list show through.
     */
    public void updateItems(List<AssistantMessageModel> items) {
        this.mItems = items;
    }

    private void setAnimation(View view, int position) {
        // Only forward progress animates. For example, binding 0, 1 and 2 fades each in and leaves
        // the field at 2. Scrolling back rebinds 1, and since 1 > 2 is false, it appears without a
        // fade.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }
}
