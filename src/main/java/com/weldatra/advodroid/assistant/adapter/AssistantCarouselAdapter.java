/*
 * Binds the rows of an assistant result carousel. Each entry's type picks one of four layouts.
 * After the base binding, each bound holder and its entry go to the observer given at
 * construction, which the carousel builder uses for click handlers and impressions.
 */
package com.weldatra.advodroid.assistant.adapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.assistant.model.AssistantItemModel;

import java.util.List;

public class AssistantCarouselAdapter extends MultiTypeDataBoundAdapter<AssistantItemModel> {
    /**
     * Must be non-null, because it is called on every bind and the constructor does not check it.
     */
    private OnBindObserver<AssistantItemModel> onBindObserver;

    public AssistantCarouselAdapter(OnBindObserver<AssistantItemModel> onBindObserver) {
        this.onBindObserver = onBindObserver;
    }

    @Override
    public int getItemLayoutId(int position) {
        final AssistantItemModel item = getItem(position);
        switch (item.type) {
            case CONTENT:
                return R.layout.item_assistant_carousel_feed;
            case PROFILE:
                return R.layout.item_assistant_carousel_profile;
            case CHANNEL:
                return R.layout.item_assistant_carousel_channel;
            case VIEW_ALL:
                return R.layout.item_assistant_carousel_view_all;
            default:
                // All four current Type values are handled, so this only fires for a value added
                // later without a layout.
                throw new IllegalArgumentException("Unknown item type: " + item.type.toString());
        }
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
        super.bindItem(holder, position, payloads);
        // Called after super.bindItem with the entry at the same position, so the observer works
        // on a holder that is already bound.
        onBindObserver.onBindItem(holder, getItem(position));
    }
}
