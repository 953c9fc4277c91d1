package com.weldatra.advodroid.submitcontent;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModel;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;
import com.weldatra.advodroid.util.EventQueue;

import javax.inject.Inject;

/**
 * The submission tab: the user's or the program's submission stats and the uploads in progress,
 * in the fragment_submission_container layout.
 */
public class SubmissionStatsFragment extends Fragment implements SubmissionHandler.Listener {

    @Inject
    ContentService mContentService;
    @Inject
    CacheManager mCacheManager;
    @Inject
    EventQueue mEventQueue;
    @Inject
    ApiJobManager mJobManager;
    @Inject
    JobRepository mJobRepository;

    private SubmissionContainerViewModel mViewBinder;
    private final SubmissionContainerDataModel mContainerDataModel = new SubmissionContainerDataModel();
    private final SubmissionStatsDataModel mStatsDataModel = new SubmissionStatsDataModel();
    private SubmissionHandler mSubmissionHandler;
    private UploadContentShortListCardModel mUploadingCardModel;

    public static SubmissionStatsFragment newInstance() {
        return new SubmissionStatsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        WeldaTraApplication.get(context).component().inject(this);
        mSubmissionHandler = new SubmissionHandler(context);
        mSubmissionHandler.setListener(this);
        mUploadingCardModel = new UploadContentShortListCardModel(mSubmissionHandler);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_submission_container, container, false);
        mViewBinder.setData(mContainerDataModel);
        mViewBinder.setStatsdata(mStatsDataModel);
        mViewBinder.swipeContainer.setOnRefreshListener(() -> mContainerDataModel.setRefreshing(false));
        return mViewBinder.getRoot();
    }

    public SubmissionContainerDataModel getContainerDataModel() {
        return mContainerDataModel;
    }

    public SubmissionStatsDataModel getStatsDataModel() {
        return mStatsDataModel;
    }

    public UploadContentShortListCardModel getUploadingCardModel() {
        return mUploadingCardModel;
    }

    @Override
    public void onUploadRemoved(UploadContentShortListCardDataModel item) {
        mUploadingCardModel.remove(item);
    }

    @Override
    public void onUploadRetry(UploadContentShortListCardDataModel item) {
        if (getActivity() != null) {
            startActivity(SubmitContentActivity.makeIntent(getActivity(), SubmitContentType.VIDEO));
        }
    }
}
