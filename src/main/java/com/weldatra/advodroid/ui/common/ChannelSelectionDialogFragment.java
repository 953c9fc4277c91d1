package com.weldatra.advodroid.ui.common;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.cache.ChannelCacheManager;

import java.util.ArrayList;

/**
 * Lets the user pick channels from a list (e.g. where a submission goes). The names and ids come
 * in the arguments "channel_names" and "channel_ids"; the picked ids go to the listener.
 */
public class ChannelSelectionDialogFragment extends DialogFragment {

    /**
     * Hears the ids of the channels picked.
     */
    public interface OnChannelsSelectedListener {
        /**
         * The ids come in the order of the checked rows. With nothing checked the list is empty,
         * never null.
         */
        void onChannelsSelected(ArrayList<String> channelIds);
    }

    /**
     * Set in onCreate by the application component.
     */
    @javax.inject.Inject
    ChannelCacheManager mChannelManager;

    private OnChannelsSelectedListener mListener;

    public static ChannelSelectionDialogFragment newInstance(ArrayList<String> channelIds, ArrayList<String> channelNames) {
        ChannelSelectionDialogFragment fragment = new ChannelSelectionDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("channel_ids", channelIds);
        arguments.putStringArrayList("channel_names", channelNames);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The listener is held only in this instance, not in the arguments. Set it again on a
     * recreated fragment, or OK reports to no one.
     */
    public void setOnChannelsSelectedListener(OnChannelsSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        final ArrayList<String> ids = arguments.getStringArrayList("channel_ids") != null
                ? arguments.getStringArrayList("channel_ids") : new ArrayList<>();
        // Without names, the ids themselves are shown as the labels.
        ArrayList<String> names = arguments.getStringArrayList("channel_names") != null
                ? arguments.getStringArrayList("channel_names") : new ArrayList<>(ids);
        // One flag per shown row, all unchecked at first. The click lambda keeps it in step with
        // the list.
        final boolean[] checked = new boolean[names.size()];
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.share_channel_selection_title)
                .setMultiChoiceItems(names.toArray(new String[0]), checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    ArrayList<String> selected = new ArrayList<>();
                    // Names and ids are paired by index, and rows past the end of ids are ignored.
                    // For example, with 3 names and 2 ids, a checked third row adds nothing.
                    for (int i = 0; i < checked.length && i < ids.size(); i++) {
                        if (checked[i]) {
                            selected.add(ids.get(i));
                        }
                    }
                    if (mListener != null) {
                        mListener.onChannelsSelected(selected);
                    }
                })
                .create();
    }
}
