package com.weldatra.advodroid.fragment;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments. The hosting activity offers the back press to its fragment
 * first; a fragment that handles it returns true.
 */
public class BaseFragment extends Fragment {

    /**
     * @return true when the fragment handled the back press
     */
    public boolean onBackPressed() {
        // False by default, so the activity goes on with its own back handling.
        return false;
    }
}
