package com.weldatra.advodroid.assistant.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows header views before its items and footer views after them. Header
 * and footer rows use negative view types, so they never clash with the wrapped adapter's types.
 */
public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Headers take types from Integer.MIN_VALUE upward and footers from MIN_VALUE/2 upward. The
     * wrapped adapter's types must stay out of both ranges; non-negative types always do.
     */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;
    private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mWrapped;
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();

    private HeaderFooterAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrapped) {
        mWrapped = wrapped;
        // Registered once here, so every change in the wrapped adapter is re-sent with positions
        // shifted past the headers.
        mWrapped.registerAdapterDataObserver(new ForwardingObserver());
    }

    public static HeaderFooterAdapter wrap(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        return new HeaderFooterAdapter(adapter);
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getWrappedAdapter() {
        return mWrapped;
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        // A new header goes last among the headers, at index size - 1, and every wrapped row moves
        // down by one.
        notifyItemInserted(mHeaders.size() - 1);
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mWrapped.getItemCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            // Each header gets its own type, so its one view gets its own holder. Example: with
            // two headers, position 1 has type MIN_VALUE + 1.
            return HEADER_TYPE_BASE + position;
        }
        int innerPosition = position - mHeaders.size();
        if (innerPosition < mWrapped.getItemCount()) {
            return mWrapped.getItemViewType(innerPosition);
        }
        return FOOTER_TYPE_BASE + (innerPosition - mWrapped.getItemCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= HEADER_TYPE_BASE && viewType < HEADER_TYPE_BASE + mHeaders.size()) {
            // A View can have only one parent, so it is removed from any previous parent before
            // RecyclerView adds it.
            return new FixedViewHolder(detach(mHeaders.get(viewType - HEADER_TYPE_BASE)));
        }
        if (viewType >= FOOTER_TYPE_BASE && viewType < FOOTER_TYPE_BASE + mFooters.size()) {
            return new FixedViewHolder(detach(mFooters.get(viewType - FOOTER_TYPE_BASE)));
        }
        return mWrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int innerPosition = position - mHeaders.size();
        // Fixed rows have nothing to bind. Other rows are bound at their position minus the header
        // count.
        if (!(holder instanceof FixedViewHolder) && innerPosition >= 0 && innerPosition < mWrapped.getItemCount()) {
            mWrapped.onBindViewHolder(holder, innerPosition);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        int innerPosition = position - mHeaders.size();
        if (!(holder instanceof FixedViewHolder) && innerPosition >= 0 && innerPosition < mWrapped.getItemCount()) {
            mWrapped.onBindViewHolder(holder, innerPosition, payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only the wrapped adapter is told; this wrapper keeps no state of its own about the
        // RecyclerView.
        mWrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mWrapped.onDetachedFromRecyclerView(recyclerView);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shifts the wrapped adapter's notifications past the header rows.
     */
    private class ForwardingObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Moves are sent one item at a time, each position shifted by the header count.
            for (int i = 0; i < itemCount; i++) {
                notifyItemMoved(fromPosition + mHeaders.size() + i, toPosition + mHeaders.size() + i);
            }
        }
    }
}
