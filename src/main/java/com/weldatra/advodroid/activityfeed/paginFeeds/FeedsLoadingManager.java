package com.weldatra.advodroid.activityfeed.paginFeeds;

import android.arch.paging.DataSource;
import android.arch.paging.PositionalDataSource;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.FeedModelConverter;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Loads the pages of a paged feed (a feed or a channel) into the stored feed, from which the
 * paging adapter reads: the adapter shows the stored cards and is given them again whenever the
 * stored feed changes; scrolling near the end fetches the page after the last item.
 */
public class FeedsLoadingManager {

    /** Cards left below the last visible one when the next page is fetched. */
    private static final int PREFETCH_DISTANCE = 3;

    @Inject
    FeedRepository mFeedRepository;

    private final String mFeedId;
    private final String mChannelId;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private DataSource.Factory<Integer, BaseCardModel> mFactory;
    private DataSource<Integer, BaseCardModel> mSource;
    private ActivityFeedPagingPagingAdapter mAdapter;
    private Consumer<Throwable> mOnLoaded;
    private boolean mLoadingNext;
    /** Cursor of the last page fetched: the list ends when it gained nothing after it. */
    private String mDoneCursor;

    public FeedsLoadingManager(String feedId, String channelId) {
        mFeedId = feedId;
        mChannelId = channelId;
        // Injected here, so mFeedRepository is set before any method runs.
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
    }

    /**
     * Loads the first page again.
     */
    public Completable refresh() {
        return mFeedRepository.fetchFeed(mFeedId, mChannelId);
    }

    /**
     * Loads the page after the cursor.
     */
    public Completable loadNext(String nextCursor) {
        return mFeedRepository.fetchNext(mFeedId, mChannelId, nextCursor);
    }

    /**
     * Shows the stored cards in the adapter, fetches the first page and the next ones as the list
     * scrolls. onLoaded gets null after each fetch, or the error of a failed first page.
     */
    public void start(RecyclerView recyclerView, ActivityFeedPagingPagingAdapter adapter, FeedModelConverter converter,
                      Consumer<Throwable> onLoaded) {
        mAdapter = adapter;
        mOnLoaded = onLoaded;
        // Must be set before showStoredCards, which creates its data source from it.
        mFactory = mFeedRepository.getCardsModelsFactory(mFeedId, mChannelId, converter);
        showStoredCards();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Example: with 20 cards, the fetch fires once the last visible index reaches 16
                // (20 - 1 - 3). This runs on every scroll event; fetchNextPage's guards stop
                // duplicate fetches.
                if (view.getLayoutManager() instanceof LinearLayoutManager
                        && ((LinearLayoutManager) view.getLayoutManager()).findLastVisibleItemPosition()
                        >= adapter.getItemCount() - 1 - PREFETCH_DISTANCE) {
                    fetchNextPage();
                }
            }
        });
        fetchFirstPage();
    }

    public void fetchFirstPage() {
        // Clearing the end cursor lets paging continue after a refresh.
        mDoneCursor = null;
        // On success the stored cards are read again and onLoaded gets null. On error onLoaded
        // gets the error, with no reload.
        mDisposables.add(refresh().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> loaded(null), this::loaded));
    }

    private void fetchNextPage() {
        List<BaseCardModel> cards = mAdapter.getCurrentList();
        Feed last = cards.isEmpty() ? null : cards.get(cards.size() - 1).getFeedItem();
        // Skipped while a page is loading, when there are no cards, when the last card has no feed
        // item, or when the page after this card was already fetched.
        if (mLoadingNext || last == null || StringUtils.equals(mDoneCursor, last.getFeedItemId())) {
            return;
        }
        mLoadingNext = true;
        final String cursor = last.getFeedItemId();
        mDisposables.add(loadNext(cursor).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    mLoadingNext = false;
                    // If the reload leaves this card last, no new items came after it, so the
                    // guard above stops further fetches for it.
                    mDoneCursor = cursor;
                    loaded(null);
                }, throwable -> {
                    // An empty page after the cursor fails the feed's fetch: the list has ended.
                    mLoadingNext = false;
                    mDoneCursor = cursor;
                    Timber.w(throwable, "No page after %s", cursor);
                }));
    }

    /**
     * Declared to throw because Consumer.accept may throw.
     */
    private void loaded(Throwable throwable) throws Exception {
        if (throwable == null) {
            // The reload is asynchronous, so onLoaded runs before the re-read cards reach the
            // adapter.
            reload();
        }
        if (mOnLoaded != null) {
            mOnLoaded.accept(throwable);
        }
    }

    /**
     * Reads every stored card of the feed off the main thread and gives them to the adapter; a
     * change of the stored feed reads them again.
     */
    private void showStoredCards() {
        // Every invalidation creates a fresh source; mSource always points to the newest one,
        // which reload() invalidates.
        final DataSource<Integer, BaseCardModel> source = mFactory.create();
        mSource = source;
        // Every invalidation runs this method again and re-reads the whole stored feed.
        source.addInvalidatedCallback(this::showStoredCards);
        // The factory must produce a PositionalDataSource. Otherwise the cast fails inside create
        // and the error is only logged.
        mDisposables.add(Single.<List<BaseCardModel>>create(emitter -> ((PositionalDataSource<BaseCardModel>) source).loadInitial(
                new PositionalDataSource.LoadInitialParams(0, Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2, false),
                new PositionalDataSource.LoadInitialCallback<BaseCardModel>() {
                    @Override
                    public void onResult(List<BaseCardModel> data, int position, int totalCount) {
                        // A new list each time, so the differ never skips it as the same instance.
                        emitter.onSuccess(new ArrayList<>(data));
                    }

                    @Override
                    public void onResult(List<BaseCardModel> data, int position) {
                        emitter.onSuccess(new ArrayList<>(data));
                    }
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cards -> {
                    // A read finished after its source was invalidated is dropped; the newer
                    // source's read submits instead.
                    if (!source.isInvalid()) {
                        mAdapter.submitList(cards);
                    }
                }, throwable -> Timber.e(throwable, "Stored cards not read")));
    }

    /**
     * Reads the stored cards again (e.g. when what they show from elsewhere changed).
     */
    public void reload() {
        // Before start there is no source, so this does nothing.
        if (mSource != null) {
            mSource.invalidate();
        }
    }

    public void stop() {
        // Disposes every pending fetch and read; the container stays usable for later adds.
        mDisposables.clear();
    }
}
