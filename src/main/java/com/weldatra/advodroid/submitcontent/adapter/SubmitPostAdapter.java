package com.weldatra.advodroid.submitcontent.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.databinding.UploadingShortListRowBinding;
import com.weldatra.advodroid.submitcontent.UploadVideoClickHandler;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of the recent-activity bottom sheet: one uploading_short_list_row per upload.
 */
public class SubmitPostAdapter extends RecyclerView.Adapter<SubmitPostAdapter.ViewHolder> {

    private final List<UploadContentShortListCardDataModel> mItems = new ArrayList<>();
    private final UploadVideoClickHandler mClickHandler;

    public SubmitPostAdapter(UploadVideoClickHandler clickHandler) {
        mClickHandler = clickHandler;
    }

    /**
     * This copies into the adapter's own list, so later changes to the caller's list are not seen.
     * A null list clears the rows.
     */
    public void setItems(List<UploadContentShortListCardDataModel> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // This is a whole-list refresh: every visible row is rebound and there are no item
        // animations.
        notifyDataSetChanged();
    }

    /**
     * This returns the live backing list. Changing it without a notify call leaves the
     * RecyclerView out of step with it.
     */
    public List<UploadContentShortListCardDataModel> getItems() {
        return mItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UploadingShortListRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.uploading_short_list_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setData(mItems.get(position));
        holder.binding.setCardClickHandler(mClickHandler);
        // The bound position goes stale if rows are later inserted or removed with finer notify
        // calls, since those calls do not rebind the other rows.
        holder.binding.setPosition(position);
        // Applies the bindings now, so a recycled row never shows its previous upload for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final UploadingShortListRowBinding binding;

        ViewHolder(UploadingShortListRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
