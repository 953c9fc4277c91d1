package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.databinding.ShareListBinding;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.EventQueue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * The share drawer (custom_share_drawer): the apps that can share an item's text, one row each.
 * Picking one shares the item there and records the share. The item is the one cached under
 * the "feed_item_id" argument.
 */
public class BottomSheetShareDialog extends BottomSheetDialogFragment {

    @Inject
    EventQueue mEventQueue;
    @Inject
    ApiJobManager jobManager;
    @Inject
    FeedsActionRepository feedsActionRepository;

    private ShareListBinding mViewBinder;
    private Feed mFeedItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        String feedItemId = getArguments() != null ? getArguments().getString("feed_item_id") : null;
        if (feedItemId != null) {
            mFeedItem = (Feed) Cache.getInstance().getLru().get(feedItemId);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        mViewBinder = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.custom_share_drawer, null, false);
        ShareAdapter adapter = new ShareAdapter(this::shareTo);
        mViewBinder.shareList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBinder.shareList.setAdapter(adapter);
        adapter.swapItems(loadShareTargets());
        dialog.setContentView(mViewBinder.getRoot());
    }

    private List<ShareDataModel> loadShareTargets() {
        List<ShareDataModel> targets = new ArrayList<>();
        PackageManager packageManager = getActivity().getPackageManager();
        for (ResolveInfo info : packageManager.queryIntentActivities(createShareIntent(), 0)) {
            targets.add(new ShareDataModel(String.valueOf(info.loadLabel(packageManager)), info.loadIcon(packageManager),
                    info.activityInfo.packageName, info.activityInfo.name));
        }
        return targets;
    }

    private Intent createShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (mFeedItem != null) {
            String text = StringUtils.defaultString(mFeedItem.getTextToShare());
            String url = StringUtils.defaultString(mFeedItem.getShortUrl());
            intent.putExtra(Intent.EXTRA_TEXT, StringUtils.trim(text + " " + url));
        }
        return intent;
    }

    private void shareTo(ShareDataModel target) {
        if (target == null || !mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }
        Intent intent = createShareIntent();
        intent.setComponent(new ComponentName(target.getPackageName(), target.getActivityName()));
        startActivity(intent);
        if (mFeedItem != null) {
            jobManager.addJobInBackground(new PostShareJob(
                    StateManager.getSessionId(WeldaTraApplication.getInstance()),
                    StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()),
                    mFeedItem.getFeedItemId(), target.getPackageName()));
        }
        dismissAllowingStateLoss();
    }

    private static class ShareAdapter extends MultiTypeDataBoundAdapter<ShareDataModel> {
        private final ActionCallback<ShareDataModel> mCallback;

        ShareAdapter(ActionCallback<ShareDataModel> callback) {
            mCallback = callback;
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.share_row;
        }

        @Override
        protected void bindItem(DataBoundViewHolder holder, int position, List<Object> payloads) {
            super.bindItem(holder, position, payloads);
            holder.binding.setVariable(126, mCallback);
        }
    }
}
