package com.weldatra.advodroid.activityfeed.paginFeeds;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.recyclerview.extensions.AsyncListDiffer;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Data-bound adapter over a list that is diffed on a background thread when a new one is
 * submitted. Subclasses give the layout per position and bind the item.
 */
public abstract class BaseDataBoundPagingAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<V>> {

    private final AsyncListDiffer<T> mDiffer;

    @SuppressWarnings("unchecked")
    public BaseDataBoundPagingAdapter(DiffUtil.ItemCallback callback) {
        // The callback is cast unchecked. It must compare items of type T, or the background diff
        // throws ClassCastException. The differ reports its changes to this adapter.
        mDiffer = new AsyncListDiffer<T>(this, (DiffUtil.ItemCallback<T>) callback);
    }

    /**
     * The layout of the row at this position; it is also the view type.
     */
    public abstract int getItemLayoutId(int position);

    protected abstract void bindItem(DataBoundViewHolder holder, int position, List payloads);

    @NonNull
    @Override
    public DataBoundViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout id, because getItemViewType returns getItemLayoutId.
        V binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new DataBoundViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position) {
        // A full bind passes an empty payload list, so bindItem never gets null.
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull DataBoundViewHolder<V> holder, int position, @NonNull List<Object> payloads) {
        bindItem(holder, position, payloads);
        // Binds now rather than on the next frame, so the row is measured with its data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemViewType(int position) {
        return getItemLayoutId(position);
    }

    @Override
    public int getItemCount() {
        // Follows the differ's current list. This changes only once a submitted list has been
        // diffed and applied on the main thread.
        return getCurrentList().size();
    }

    /**
     * AsyncListDiffer ignores a second submit of the same list instance; null clears the list.
     */
    public void submitList(List<T> list) {
        mDiffer.submitList(list);
    }

    public List<T> getCurrentList() {
        // The returned list is read-only.
        return mDiffer.getCurrentList();
    }

    public T getItem(int position) {
        return mDiffer.getCurrentList().get(position);
    }
}
