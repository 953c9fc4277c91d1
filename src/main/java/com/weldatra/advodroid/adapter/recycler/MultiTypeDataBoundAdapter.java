package com.weldatra.advodroid.adapter.recycler;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for lists whose rows have different layouts. Subclasses pick the layout per position;
 * the item itself is bound to each row's "data" variable (id 59).
 */
public abstract class MultiTypeDataBoundAdapter<T> extends RecyclerView.Adapter<DataBoundViewHolder> {

    /**
     * swapItems never stores null, but a subclass may; getItemCount allows for it.
     */
    protected List<T> mItems = new ArrayList<>();

    /**
     * The layout of the row at this position; it is also the view type.
     */
    public abstract int getItemLayoutId(int position);

    @NonNull
    @Override
    public DataBoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id, because getItemViewType returns getItemLayoutId.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position) {
        // A full bind passes an empty payload list, so bindItem never gets null.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindItem(holder, position, payloads);
        holder.binding.executePendingBindings();
    }

    /**
     * Subclasses override this to bind more variables or to use the payloads.
     */
    protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
        holder.binding.setVariable(59, getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    public List<T> getItems() {
        // Returns the live list; callers that change it must notify the adapter themselves.
        return mItems;
    }

    /**
     * Sets the items and redraws the list.
     */
    public void setItems(List<T> items) {
        swapItems(items);
    }

    /**
     * Replaces all items and redraws the list.
     */
    public void swapItems(List<T> items) {
        // The given list is kept, not copied, so later changes to it show on the next bind. A null
        // list becomes an empty one.
        mItems = items == null ? new ArrayList<>() : items;
        // Redraws every row without item animations.
        notifyDataSetChanged();
    }
}
