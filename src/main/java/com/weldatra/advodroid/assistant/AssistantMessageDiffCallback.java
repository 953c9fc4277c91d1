package com.weldatra.advodroid.assistant;

import android.support.v7.util.DiffUtil;

import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

import java.util.List;
import java.util.Objects;

/**
 * Two messages are the same item when type, text and timestamp agree; their contents are the same
 * when the models are equal.
 */
public class AssistantMessageDiffCallback extends DiffUtil.Callback {

    private final List<AssistantMessageModel> mOldItems;
    private final List<AssistantMessageModel> mNewItems;

    public AssistantMessageDiffCallback(List<AssistantMessageModel> oldItems, List<AssistantMessageModel> newItems) {
        mOldItems = oldItems;
        mNewItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return mOldItems.size();
    }

    @Override
    public int getNewListSize() {
        return mNewItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        AssistantMessageModel oldItem = mOldItems.get(oldItemPosition);
        AssistantMessageModel newItem = mNewItems.get(newItemPosition);
        // Identity is checked first, then type, timestamp and text. Objects.equals lets a null
        // text match a null text. Two distinct messages with equal type, text and timestamp count
        // as one item.
        return oldItem == newItem
                || (oldItem.type == newItem.type
                && oldItem.timestamp == newItem.timestamp
                && Objects.equals(oldItem.text, newItem.text));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on AssistantMessageModel.equals; without an override this falls back to identity.
        return mOldItems.get(oldItemPosition).equals(mNewItems.get(newItemPosition));
    }
}
