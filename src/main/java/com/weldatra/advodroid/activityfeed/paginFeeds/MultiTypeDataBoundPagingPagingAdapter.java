/*
 * Base for paging adapters whose rows are data-bound and use several layouts. It binds each row's
 * item model on full binds or CONTENT payload updates, and counts items from the current paged
 * list, reporting zero before any list is submitted.
 */
package com.weldatra.advodroid.activityfeed.paginFeeds;

import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;

import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

import java.util.List;

/**
 * Abstract class that should be inherited by all Adapters that have multiple layout types.
 */
public abstract class MultiTypeDataBoundPagingPagingAdapter<T, V extends ViewDataBinding> extends BaseDataBoundPagingAdapter<T, V> {

    public MultiTypeDataBoundPagingPagingAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payload) {
        // A payload without CONTENT, such as REACTION alone, leaves the bound item as it is, so
        // subclasses can refresh only their own variables.
        if (payload.isEmpty() || payload.contains(DiffCallbackBaseCardModel.CONTENT)) {
            holder.binding.setVariable(59, getItem(position));
        }
    }

    @Override
    public int getItemCount() {
        return getCurrentList() != null ? getCurrentList().size() : 0;
    }


}
