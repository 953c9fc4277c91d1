package com.weldatra.advodroid.contentlists;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel;
import com.weldatra.advodroid.contentlists.fragment.BookmarkListFragment;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.contentlists.fragment.RecentActivityListFragment;
import com.weldatra.advodroid.contentlists.fragment.SearchViewAllListFragment;
import com.weldatra.advodroid.contentlists.fragment.SubmitSummaryListFragment;
import com.weldatra.advodroid.databinding.ContentListActivityViewBinding;
import com.weldatra.advodroid.ui.base.BaseContentListFragment;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;

import org.apache.commons.lang3.StringUtils;

/**
 * Shows one content list full screen under a toolbar: the likes of an item, the user's
 * bookmarks, recent activity, submissions, or all results of a search.
 */
public class ContentListActivity extends AppCompatActivity {

    /**
     * Extra keys. Several of them are also used as the list fragment's argument keys.
     */
    public static final String EXTRA_FEED_ITEM_ID = "feed_item_id";
    public static final String EXTRA_FEED_ID = "feed_id";
    public static final String EXTRA_CONTENT_LIST_TYPE = "content_list_type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PROFILE_ID = "profile_id";
    public static final String EXTRA_ENDPOINT = "endpoint";
    public static final String EXTRA_SHORT_LIST_TYPE = "shorts_list_type";

    private ContentListActivityViewBinding mViewBinder;
    private final ContentListActivityDataModel mDataModel = new ContentListActivityDataModel();

    /**
     * @param title the list's title text: the like count for likes, the query for a search
     */
    public static Intent makeIntent(Context context, String feedItemId, String feedId,
                                    ApplicationConstants.ContentListType contentListType, String title, String profileId) {
        Intent intent = new Intent(context, ContentListActivity.class);
        intent.putExtra(EXTRA_FEED_ITEM_ID, feedItemId);
        intent.putExtra(EXTRA_FEED_ID, feedId);
        intent.putExtra(EXTRA_CONTENT_LIST_TYPE, contentListType);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_PROFILE_ID, profileId);
        return intent;
    }

    /**
     * A list whose items come from this endpoint (search "view all").
     */
    public static Intent makeIntent(Context context, String feedItemId, String feedId,
                                    ApplicationConstants.ContentListType contentListType, String title, String profileId,
                                    String endpoint) {
        Intent intent = makeIntent(context, feedItemId, feedId, contentListType, title, profileId);
        intent.putExtra(EXTRA_ENDPOINT, endpoint);
        return intent;
    }

    /**
     * A profile short list shown in full.
     */
    public static Intent makeIntent(Context context, String feedItemId, String feedId,
                                    ApplicationConstants.ContentListType contentListType, String title, String profileId,
                                    ApplicationConstants.ShortListType shortListType) {
        Intent intent = makeIntent(context, feedItemId, feedId, contentListType, title, profileId);
        intent.putExtra(EXTRA_SHORT_LIST_TYPE, shortListType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_content_list);
        setSupportActionBar(mViewBinder.toolbar);
        if (getSupportActionBar() != null) {
            // The title is shown through the data binding, not by the action bar.
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        // A missing type keeps the raw title and creates no list fragment.
        ApplicationConstants.ContentListType type =
                (ApplicationConstants.ContentListType) intent.getSerializableExtra(EXTRA_CONTENT_LIST_TYPE);
        mDataModel.setTitle(getListTitle(type, intent.getStringExtra(EXTRA_TITLE)));
        mDataModel.setDisplayTabs(type == ApplicationConstants.ContentListType.BOOKMARK);
        mViewBinder.setData(mDataModel);
        // Only the bookmarks list gets the All and Unread tabs.
        if (type == ApplicationConstants.ContentListType.BOOKMARK) {
            addFilterTabs(intent);
        }

        // After recreation the fragment manager restores the list itself; adding it again would
        // put a second one in the container.
        if (savedInstanceState == null) {
            Fragment fragment = createListFragment(type, intent);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(mViewBinder.container.getId(), fragment)
                        .commit();
            }
        }
    }

    /**
     * The bookmarks' All and Unread tabs: each tab shows the list with its filter type, at the
     * tab's position.
     */
    private void addFilterTabs(Intent intent) {
        // The first tab added becomes selected before the listener below is attached, so no
        // callback fires for it. The list shown at start is the one from onCreate, which has no
        // position or filter argument.
        mViewBinder.tabs.addTab(mViewBinder.tabs.newTab().setText(R.string.content_list_all));
        mViewBinder.tabs.addTab(mViewBinder.tabs.newTab().setText(R.string.content_list_unread));
        mViewBinder.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new fragment is made for each selection. Its arguments are never null because
                // createListFragment sets them for any non-null type.
                Fragment fragment = createListFragment(ApplicationConstants.ContentListType.BOOKMARK, intent);
                fragment.getArguments().putInt(BaseContentListFragment.ARG_POSITION, tab.getPosition());
                // Position 0 is All; any other position is Unread.
                fragment.getArguments().putString(BaseContentListFragment.ARG_FILTER_TYPE, tab.getPosition() == 0
                        ? ApplicationConstants.ContentListFilterType.ALL : ApplicationConstants.ContentListFilterType.UNREAD);
                getSupportFragmentManager().beginTransaction()
                        .replace(mViewBinder.container.getId(), fragment)
                        .commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private String getListTitle(ApplicationConstants.ContentListType type, String title) {
        if (type == null) {
            return title;
        }
        switch (type) {
            case LIKE:
                // A blank title gives the bare likes label; otherwise the title follows in
                // brackets, e.g. "12" gives "<likes label> (12)".
                return StringUtils.isBlank(title) ? getString(R.string.content_list_likes)
                        : getString(R.string.content_list_likes) + " (" + title + ")";
            case BOOKMARK:
                return getString(R.string.content_list_bookmarks);
            case RECENT:
                return getString(R.string.content_list_recent_activity);
            case SUBMISSION_SUMMARY:
                // This title comes from the short list type extra, not from the title extra.
                return getString(ShortListCardModel.titleFor(
                        (ApplicationConstants.ShortListType) getIntent().getSerializableExtra(EXTRA_SHORT_LIST_TYPE)));
            default:
                // Other types, such as a search, show the title as it was passed.
                return title;
        }
    }

    private Fragment createListFragment(ApplicationConstants.ContentListType type, Intent intent) {
        if (type == null) {
            return null;
        }
        Bundle arguments = new Bundle();
        // Every extra is copied, with absent ones as null, so each fragment reads what it needs
        // from its arguments.
        arguments.putString(BaseContentListFragment.ARG_PROFILE_ID, intent.getStringExtra(EXTRA_PROFILE_ID));
        arguments.putString(EXTRA_FEED_ITEM_ID, intent.getStringExtra(EXTRA_FEED_ITEM_ID));
        arguments.putString(EXTRA_FEED_ID, intent.getStringExtra(EXTRA_FEED_ID));
        arguments.putString(EXTRA_TITLE, intent.getStringExtra(EXTRA_TITLE));
        arguments.putString(EXTRA_ENDPOINT, intent.getStringExtra(EXTRA_ENDPOINT));
        arguments.putSerializable(EXTRA_SHORT_LIST_TYPE, intent.getSerializableExtra(EXTRA_SHORT_LIST_TYPE));
        Fragment fragment;
        switch (type) {
            case LIKE:
                fragment = new LikesListFragment();
                break;
            case BOOKMARK:
                fragment = new BookmarkListFragment();
                break;
            case SUBMISSION_SUMMARY:
                fragment = new SubmitSummaryListFragment();
                break;
            case SEARCH_VIEW_ALL:
                fragment = new SearchViewAllListFragment();
                break;
            // RECENT and any type not listed here share the recent activity list.
            case RECENT:
            default:
                fragment = new RecentActivityListFragment();
                break;
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up acts as back, so it returns to the previous screen rather than a fixed parent.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
