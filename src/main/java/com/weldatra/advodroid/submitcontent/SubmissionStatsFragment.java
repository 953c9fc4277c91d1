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
import android.widget.Button;
import android.widget.LinearLayout;

import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.ApiRequest;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.ShortlistCardBinding;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModel;
import com.weldatra.advodroid.databinding.SubmissionStatsShortlistCardViewModel;
import com.weldatra.advodroid.databinding.UploadContentShortlistCardViewModel;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.job.ApiJobManager;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;
import com.weldatra.advodroid.ui.base.eventhandling.ShortListCardModelClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.ApiUtils;
import com.weldatra.advodroid.util.EventQueue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The submission tab: the user's or the program's submission stats, the user's submissions by
 * status and the uploads in progress, in the fragment_submission_container layout. Its
 * multi-state view shows the stats card (0), the program's stats when the user has none (2), or
 * loading (3).
 */
public class SubmissionStatsFragment extends Fragment implements SubmissionHandler.Listener {

    /**
     * This is passed to the "see all" click handler.
     */
    private static final String LOCATION = "submission_stats";
    /**
     * This order is the order of the cards on screen.
     */
    private static final ShortListType[] SUBMISSION_LISTS = {ShortListType.PUBLISHED, ShortListType.PENDING,
            ShortListType.ARCHIVED, ShortListType.SCHEDULED};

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
    private final List<ShortListCardModel> mSubmissionCards = new ArrayList<>();

    public static SubmissionStatsFragment newInstance() {
        return new SubmissionStatsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        WeldaTraApplication.get(context).component().inject(this);
        // The handler and card model are made here because onCreateView already uses
        // mUploadingCardModel. The fragment listens to the handler, and the card model gets the
        // handler so that the row buttons reach it.
        mSubmissionHandler = new SubmissionHandler(context);
        mSubmissionHandler.setListener(this);
        mUploadingCardModel = new UploadContentShortListCardModel(mSubmissionHandler);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_submission_container, container, false);
        // The stats card is inflated with the multi-state view as parent for layout params only;
        // setViewForState adds it as state 0.
        mStatsBinder = DataBindingUtil.inflate(inflater, R.layout.submission_resent_activity_shortlist_card, mViewBinder.multistate, false);
        mStatsBinder.setData(mStatsDataModel);
        mViewBinder.multistate.setViewForState(mStatsBinder.getRoot(), 0);
        mViewBinder.multistate.setViewForState(R.layout.submission_no_recent_activity_view, 2);
        mViewBinder.multistate.setViewForState(R.layout.submission_stats_loading_state, 3);
        mViewBinder.setData(mContainerDataModel);
        mViewBinder.setStatsdata(mStatsDataModel);
        // Pull to refresh reloads everything. The spinner stops in both the success and the error
        // path of the stats request.
        mViewBinder.swipeContainer.setOnRefreshListener(this::loadStats);
        // This must run before loadStats, which sends one request per card in mSubmissionCards.
        // The other order would fetch no lists on first load.
        addSubmissionLists(inflater);
        loadStats();
        // The jobs observer may call loadStats again.
        addUploads(inflater);
        return mViewBinder.getRoot();
    }

    /**
     * The user's submissions by status, each a short list (short_list_card) under the stats whose
     * "see all" opens the full list.
     */
    private void addSubmissionLists(LayoutInflater inflater) {
        ViewGroup lists = mViewBinder.getRoot().findViewById(R.id.submission_lists);
        ShortListCardModelClickHandler seeAll = new ShortListCardModelClickHandler(mCacheManager, mEventQueue, LOCATION);
        for (ShortListType type : SUBMISSION_LISTS) {
            ShortListCardModel card = new ShortListCardModel(type, StateManager.getProfileId(getActivity()));
            // Attached at once, so the cards are stacked in SUBMISSION_LISTS order.
            ShortlistCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.short_list_card, lists, true);
            binding.setData(card);
            binding.setCardClickHandler(seeAll);
            mSubmissionCards.add(card);
        }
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
        ((ViewGroup) mViewBinder.getRoot().findViewById(R.id.submission_column)).addView(uploads);
        mJobRepository.getJobs().observe(this, jobs -> {
            // an upload that ends leaves the list: the stats and lists then count its post
            boolean ended = jobs == null || jobs.size() < mUploadingCardModel.getItemCount();
            mUploadingCardModel.setJobs(jobs);
            if (ended) {
                loadStats();
            }
        });
    }

    public void onSubmitContentClicked() {
        startActivity(SubmitContentActivity.makeIntent(getActivity(), SubmitContentType.IMAGE));
    }

    private void loadStats() {
        // One more row than ShortListCardModel.MAX_ROWS is asked for; if MAX_ROWS were 3 the page
        // size would be "4".
        String pageSize = String.valueOf(ShortListCardModel.MAX_ROWS + 1);
        for (ShortListCardModel card : mSubmissionCards) {
            mContentService.getUserSubmissionSummaryList(StateManager.getSessionId(getActivity()), StateManager.getCurrentProgramId(getActivity()),
                    card.getShortListType().toString().toLowerCase(), null, pageSize,
                    response -> card.setFeedItems(response.getFeedItems(), response.getFeedItems().size()), new ApiErrorListener());
        }
        // Only the stats request is kept, so only it is finished in onDetach.
        mStatsRequest = mContentService.getSubmissionStats(StateManager.getSessionId(getActivity()),
                StateManager.getCurrentProgramId(getActivity()), response -> {
                    // Refreshing stops even on an empty response.
                    mContainerDataModel.setRefreshing(false);
                    // The view may be gone by the time the response arrives.
                    if (response == null || mStatsBinder == null) {
                        return;
                    }
                    mStatsDataModel.setStatsInfoItems(response);
                    mStatsBinder.setData(mStatsDataModel);
                    mStatsBinder.executePendingBindings();
                    // State 0 when the user has stats of their own, else state 2 (program stats).
                    mContainerDataModel.setMultistateViewState(response.getUser() != null ? 0 : 2);
                }, new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(ApiErrorResponse error) {
                        super.onErrorResponse(error);
                        mContainerDataModel.setRefreshing(false);
                        // On an error the tab falls back to state 2.
                        mContainerDataModel.setMultistateViewState(2);
                    }
                });
    }

    @Override
    public void onDetach() {
        // The pending stats request is finished before the fragment detaches.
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
        // The row leaves the list at once. Deleting the stored job runs on the io scheduler; a
        // failure there is only logged, and the row stays removed.
        mUploadingCardModel.remove(item);
        Completable.fromAction(() -> mJobRepository.deleteJob(item.getJobTag()))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, throwable -> Timber.e(throwable, "Upload %s not removed", item.getJobTag()));
    }

    @Override
    public void onUploadRetry(UploadContentShortListCardDataModel item) {
        // The row stays in place; the handler re-queues its upload under the same tag.
        mSubmissionHandler.retryUpload(item);
    }
}
