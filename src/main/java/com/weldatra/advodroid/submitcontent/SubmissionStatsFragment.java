package com.weldatra.advodroid.submitcontent;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModel;
import com.weldatra.advodroid.databinding.SubmissionStatsShortlistCardViewModel;
import com.weldatra.advodroid.databinding.UploadContentShortlistCardViewModel;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.EventQueue;

import javax.inject.Inject;

/**
 * The submission tab: the user's or the program's submission stats and the uploads in progress,
 * in the fragment_submission_container layout. Its multi-state view shows the stats card (0), the
 * program's stats when the user has none (2), or loading (3).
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
    private SubmissionStatsShortlistCardViewModel mStatsBinder;
    private ApiRequest mStatsRequest;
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
        mStatsBinder = DataBindingUtil.inflate(inflater, R.layout.submission_resent_activity_shortlist_card, mViewBinder.multistate, false);
        mStatsBinder.setData(mStatsDataModel);
        mViewBinder.multistate.setViewForState(mStatsBinder.getRoot(), 0);
        mViewBinder.multistate.setViewForState(R.layout.submission_no_recent_activity_view, 2);
        mViewBinder.multistate.setViewForState(R.layout.submission_stats_loading_state, 3);
        mViewBinder.setData(mContainerDataModel);
        mViewBinder.setStatsdata(mStatsDataModel);
        mViewBinder.swipeContainer.setOnRefreshListener(this::loadStats);
        loadStats();
        addUploads(inflater);
        return mViewBinder.getRoot();
    }

    /**
     * The uploads in progress (the job repository's rows, upload_content_shortlist_card) and the
     * new-post button, at the bottom of the tab.
     */
    private void addUploads(LayoutInflater inflater) {
        LinearLayout uploads = new LinearLayout(getContext());
        uploads.setOrientation(LinearLayout.VERTICAL);
        UploadContentShortlistCardViewModel uploadingBinder = DataBindingUtil.inflate(inflater,
                R.layout.upload_content_shortlist_card, uploads, true);
        uploadingBinder.setData(mUploadingCardModel);
        Button newPost = new Button(getContext());
        newPost.setId(R.id.submit_new_post);
        newPost.setText(R.string.submit_new_post);
        newPost.setOnClickListener(v -> onSubmitContentClicked());
        uploads.addView(newPost);
        ((ViewGroup) mViewBinder.getRoot()).addView(uploads, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mJobRepository.getJobs().observe(this, mUploadingCardModel::setJobs);
    }

    public void onSubmitContentClicked() {
        startActivity(SubmitContentActivity.makeIntent(getActivity(), SubmitContentType.IMAGE));
    }

    private void loadStats() {
        mStatsRequest = mContentService.getSubmissionStats(StateManager.getSessionId(getActivity()),
                StateManager.getCurrentProgramId(getActivity()), response -> {
                    mContainerDataModel.setRefreshing(false);
                    if (response == null || mStatsBinder == null) {
                        return;
                    }
                    mStatsDataModel.setStatsInfoItems(response);
                    mStatsBinder.setData(mStatsDataModel);
                    mStatsBinder.executePendingBindings();
                    mContainerDataModel.setMultistateViewState(response.getUser() != null ? 0 : 2);
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiErrorResponse error) {
                        super.onErrorResponse(error);
                        mContainerDataModel.setRefreshing(false);
                        mContainerDataModel.setMultistateViewState(2);
                    }
                });
    }

    @Override
    public void onDetach() {
        ApiUtils.finishApiRequest(mStatsRequest);
        super.onDetach();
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
