/*
 * Fetches the current program membership for the stored session and saves the first membership's
 * status in StateManager. WeldaTraIntentService runs it on a background thread for the get_feed
 * action. initPreferences must be called first, because it fills the sessionId and programId
 * fields that the guard below checks.
 */
package com.weldatra.advodroid.service;

import android.content.Context;
import android.content.Intent;

import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.util.ApiServiceUtil;
import com.weldatra.advodroid.util.JsonUtil;

import timber.log.Timber;

public class GetChannelFeedRunnable extends WeldaTraIntentService.ServiceRunnable {
    @Override
    public void run(final Context context, final Intent intent) {
        initPreferences(context);
        // Both values come from StateManager. Without a session or a current program, nothing is
        // fetched and the in-progress flag is not set.
        if (sessionId == null || programId == null) {
            return;
        }
        StateManager.setFeedFetchInProgress(context, true);
        // The extra defaults to true, so an intent without it still fetches the membership.
        // Passing false skips everything after the in-progress flag is set.
        boolean fetchProgramList = intent.getBooleanExtra("sync_program_list", true);
        Timber.d("channel fetch start time %d Fetching channels %s", System.currentTimeMillis(), fetchProgramList);
        if (fetchProgramList) {
            String programMembershipId = StateManager.getCurrentProgramMembershipId(context);
            // The response comes back as a string on this thread. A null result ends the run with
            // nothing stored.
            final String response = ApiServiceUtil.getProgramMembership(context, sessionId, programMembershipId);
            if (response == null) {
                return;
            }
            final ProgramMembershipRequestResponse programMembershipRequestResponse =
                    JsonUtil.parseJSON(response, ProgramMembershipRequestResponse.class);
            // A failed parse, a missing list or an empty list each end the run, so the stored
            // status is only replaced by a status read from a response.
            if (programMembershipRequestResponse == null || programMembershipRequestResponse.getProgramMemberships() == null || programMembershipRequestResponse.getProgramMemberships().size() <= 0) {
                return;
            }
            // persist the status of the first membership
            String status = programMembershipRequestResponse.getProgramMemberships().get(0).getStatus();
            StateManager.setProgramMembershipStatus(context, status);
        }
    }
}
