package com.weldatra.advodroid.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;

import javax.inject.Inject;

/**
 * A screen with nothing of its own that shows an item's share drawer or overflow menu over
 * whatever is behind it (e.g. a Custom Tab), and closes with the sheet.
 */
public class ShareIntentBlankActivity extends AppCompatActivity {

    /**
     * These keys double as the sheet's argument keys. showSheet copies each extra under the same
     * name, and BottomSheetShareDialog reads "feed_item_id".
     */
    public static final String EXTRA_FEED_ID = "feed_item_id";
    public static final String EXTRA_CHANNEL_ID = "content_channel_id";
    public static final String EXTRA_DIALOG_TYPE = "dialog_type";
    public static final String EXTRA_TRACK_SHARE = "track_share";
    public static final String EXTRA_FROM_CUSTOM_TAB = "from_custom_tab";
    public static final String EXTRA_LOCATION = "location";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_PROFILE_ID = "profile_id";

    private static final String SHEET_TAG = "blank_activity_sheet";

    @Inject
    UserActionService mUserActionService;

    /**
     * dialogType picks the sheet. SHARE_DRAWER shows the share drawer; any other value, or none,
     * shows the overflow menu.
     */
    public static Intent makeIntent(Context context, String feedId, String channelId,
                                    ApplicationConstants.BottomSheetDialogType dialogType, boolean trackShare,
                                    boolean fromCustomTab, String location, String position, String profileId) {
        Intent intent = new Intent(context, ShareIntentBlankActivity.class);
        intent.putExtra(EXTRA_FEED_ID, feedId);
        intent.putExtra(EXTRA_CHANNEL_ID, channelId);
        intent.putExtra(EXTRA_DIALOG_TYPE, dialogType);
        intent.putExtra(EXTRA_TRACK_SHARE, trackShare);
        intent.putExtra(EXTRA_FROM_CUSTOM_TAB, fromCustomTab);
        intent.putExtra(EXTRA_LOCATION, location);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_PROFILE_ID, profileId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeldaTraApplication.get(WeldaTraApplication.getInstance()).component().inject(this);
        // On recreation the FragmentManager restores the sheet itself, and showing it again would
        // stack a second one.
        if (savedInstanceState == null) {
            showSheet();
        }
        // Registered on every create, including after recreation, so a restored sheet still closes
        // the screen. false limits the callbacks to fragments of this manager, not nested ones.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
                // Only the sheet ends the screen. The isFinishing check skips a second finish when
                // the activity is already going away and takes the sheet with it.
                if (SHEET_TAG.equals(f.getTag()) && !isFinishing()) {
                    finish();
                }
            }
        }, false);
    }

    private void showSheet() {
        Intent intent = getIntent();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_FEED_ID, intent.getStringExtra(EXTRA_FEED_ID));
        arguments.putString(EXTRA_CHANNEL_ID, intent.getStringExtra(EXTRA_CHANNEL_ID));
        arguments.putString(EXTRA_LOCATION, intent.getStringExtra(EXTRA_LOCATION));
        arguments.putString(EXTRA_POSITION, intent.getStringExtra(EXTRA_POSITION));
        arguments.putString(EXTRA_PROFILE_ID, intent.getStringExtra(EXTRA_PROFILE_ID));
        // Missing booleans become false.
        arguments.putBoolean(EXTRA_TRACK_SHARE, intent.getBooleanExtra(EXTRA_TRACK_SHARE, false));
        arguments.putBoolean(EXTRA_FROM_CUSTOM_TAB, intent.getBooleanExtra(EXTRA_FROM_CUSTOM_TAB, false));
        DialogFragment sheet;
        // equals is called on the constant, so a missing or other extra falls to the overflow menu
        // without a null check.
        if (ApplicationConstants.BottomSheetDialogType.SHARE_DRAWER.equals(intent.getSerializableExtra(EXTRA_DIALOG_TYPE))) {
            sheet = new BottomSheetShareDialog();
        } else {
            sheet = BottomSheetOverFlowMenu.getInstance();
        }
        sheet.setArguments(arguments);
        sheet.show(getSupportFragmentManager(), SHEET_TAG);
    }
}
