/*
 * Keeps the assistant chat transcript and turns user actions into AssistantService calls. Typed
 * queries and category searches echo the user's row and show a progress row before the request,
 * while a history load replaces the transcript. Every change goes through onResponse, which
 * removes the single shared progress row, appends the batch, runs the two item processors from the
 * first new index and hands the result to the dispatcher for diffing and display. Failures become
 * error rows, and a timeout row carries a callback that removes it and repeats the same request.
 * initialize must run before any call that reaches onResponse or shutdown, since the dispatcher is
 * created there.
 */
package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.assistant.adapter.AssistantAdapter;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;
import com.weldatra.advodroid.assistant.model.Error;
import com.weldatra.advodroid.assistant.model.response.AssistantCategoryModel;
import com.weldatra.advodroid.assistant.model.response.AssistantMessageResponse;
import com.weldatra.advodroid.assistant.processor.ConsequentItemProcessor;
import com.weldatra.advodroid.assistant.processor.DateItemProcessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssistantInteractor implements AssistantMessagesInteractor {

    /**
     * Raw transcript in display order; retry callbacks remove their error row from it directly and
     * then redraw it.
     */
    private List<AssistantMessageModel> messages = new ArrayList<>();
    /**
     * One shared progress row. Because onResponse removes it before appending, the transcript
     * holds at most one, and only as the last row.
     */
    private AssistantMessageModel progressModel = new AssistantMessageModel(AssistantMessageModel.Type.PROGRESS);

    private AssistantService assistantService;
    private AssistantMessageDispatcher dispatcher;
    private Handler mainHandler;

    private DateItemProcessor dateItemProcessor = new DateItemProcessor();
    private ConsequentItemProcessor consequentItemProcessor = new ConsequentItemProcessor();
    private AssistantMessageObserver observer;

    public AssistantInteractor(AssistantService assistantService) {
        this.assistantService = assistantService;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void initialize(AssistantAdapter adapter, MessageAddListener messageAddListener) {
        dispatcher = new AssistantMessageDispatcher(adapter, messageAddListener);
    }

    @Override
    public void sendQuery(String query) {
        // The user's row is appended before the request so it appears above the progress row that
        // sendQueryInternal adds.
        onResponse(listOf(new AssistantMessageModel(query, AssistantMessageModel.Type.USER)));
        sendQueryInternal(query);
        if (observer != null) {
            observer.onQuerySent();
        }
    }

    @Override
    public void categorySearch(AssistantCategoryModel categoryModel) {
        // Echoes the category's label, not its endpoint, and unlike sendQuery sends no
        // onQuerySent.
        onResponse(listOf(new AssistantMessageModel(categoryModel.text, AssistantMessageModel.Type.USER)));
        sendCustomQueryWithEndpoint(categoryModel.endPoint);
    }

    @Override
    public void setMessageObserver(AssistantMessageObserver observer) {
        this.observer = observer;
    }

    @Override
    public void getHistory() {
        assistantService.getSearchHistory(new PlainConsumer<AssistantMessageResponse>() {
                @Override
                public void accept(AssistantMessageResponse response) {
                    AssistantAnalytics.track("ADV:Search:Search:success");
                    // History replaces the transcript only when it has items; an empty or null
                    // reply leaves the current rows untouched.
                    if (response != null && response.hasItems()) {
                        messages.clear();
                        onResponse(response.messageItems);
                    }
                }
            },
            getErrorResponseListener(null, new PlainConsumer<AssistantMessageModel>() {
                @Override
                public void accept(AssistantMessageModel model) {
                    messages.remove(model);
                    onResponse(messages);
                    // Retrying calls getHistory again with a fresh listener, so each timeout can
                    // produce a new retry row.
                    getHistory();
                }
            }, null));
    }

    private void sendQueryInternal(final String query) {
        // The progress row is shown before the request so it is visible while the call is pending;
        // the reply's onResponse removes it.
        onResponse(listOf(progressModel));

        assistantService.search(query, new PlainConsumer<AssistantMessageResponse>() {
                @Override
                public void accept(AssistantMessageResponse response) {
                    AssistantAnalytics.track("ADV:Search:Search:success");
                    if (response != null && response.hasItems()) {
                        onResponse(response.messageItems);
                    }
                }
            },
            getErrorResponseListener(null, new PlainConsumer<AssistantMessageModel>() {
                @Override
                public void accept(AssistantMessageModel model) {
                    messages.remove(model);
                    onResponse(messages);
                    // Retries reuse the captured query without echoing the user's row again or
                    // notifying the observer.
                    sendQueryInternal(query);
                }
            }, null));
    }

    private void sendCustomQueryWithEndpoint(final String endPoint) {
        onResponse(listOf(progressModel));

        assistantService.searchWithEndpoint(endPoint, new PlainConsumer<AssistantMessageResponse>() {
                @Override
                public void accept(AssistantMessageResponse response) {
                    // Unlike the other two requests, a successful endpoint search is not tracked
                    // in analytics.
                    if (response != null && response.hasItems()) {
                        onResponse(response.messageItems);
                    }
                }
            },
            getErrorResponseListener(null, new PlainConsumer<AssistantMessageModel>() {
                @Override
                public void accept(AssistantMessageModel model) {
                    messages.remove(model);
                    onResponse(messages);
                    sendCustomQueryWithEndpoint(endPoint);
                }
            }, null));
    }

    private void onResponse(List<AssistantMessageModel> messages) {
        // Empty batches return without dispatching, so a retry that empties the transcript is not
        // redrawn until the next batch arrives.
        if (messages.isEmpty()) {
            return;
        }

        // The observer hears about every non-empty batch except one made up of only the progress
        // row: a user echo of size 1 notifies, listOf(progressModel) does not.
        if (observer != null && (!messages.contains(progressModel) || messages.size() > 1)) {
            observer.onResponse();
        }

        this.messages.remove(progressModel);
        // Taken after removing progress and before appending, this is where new rows start. For
        // example, a transcript [user, progress] gives 1, so the reply begins at index 1. For a
        // redraw it equals the size, so no row counts as new.
        int insertIndex = this.messages.size();
        // The retry handlers pass the transcript itself, only to redraw it.
        if (messages != this.messages) {
            this.messages.addAll(messages);
        }
        dispatcher.dispatch(processMessages(this.messages, insertIndex));
    }

    private List<AssistantMessageModel> processMessages(List<AssistantMessageModel> source, int insertIndex) {
        // Consequent-item processing runs first and its result feeds the date processor; both
        // receive the same start index.
        source = consequentItemProcessor.process(source, insertIndex);
        source = dateItemProcessor.process(source, insertIndex);

        return source;
    }

    private List<AssistantMessageModel> listOf(AssistantMessageModel... args) {
        // Copies into an ArrayList because Arrays.asList is a fixed-size view.
        return new ArrayList<>(Arrays.asList(args));
    }

    private void trackSearchError(VolleyError error) {
        // The status code is sent as text, or -1 when the error carries no network response.
        AssistantAnalytics.track("ADV:Search:Search:error", "-1",
                error.networkResponse != null ? String.valueOf(error.networkResponse.statusCode) : "-1");
    }

    @Override
    public void shutdown() {
        // Stops the dispatcher first, then clears this class's main-thread queue; both need
        // initialize to have run.
        dispatcher.shutdown();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private ApiErrorListener getErrorResponseListener(final PlainConsumer noNetworkCall,
                                                      final PlainConsumer timeOutCall,
                                                      final PlainConsumer serverErrorCall) {

        final Context context = WeldaTraApplication.getInstance();
        return new ApiErrorListener() {

            @Override
            protected void handleNoNetwork(ApiErrorResponse apiErrorResponse) {
                // Each handler calls super first, then appends an error row through onResponse,
                // which also removes the pending progress row.
                super.handleNoNetwork(apiErrorResponse);

                onResponse(listOf(new AssistantMessageModel(context.getString(R.string.assistant_error, context.getString(R.string.network_offline)),
                        AssistantMessageModel.Type.ERROR, new Error(false, noNetworkCall))));
            }

            @Override
            protected void handleTimeOut(ApiErrorResponse apiErrorResponse) {
                super.handleTimeOut(apiErrorResponse);

                // Only the timeout row is built with true and a retry callback; the other two pass
                // the consumer given here, which every caller sets to null.
                onResponse(listOf(new AssistantMessageModel(context.getString(R.string.assistant_error,
                        context.getString(R.string.assistant_error_try_again)), AssistantMessageModel.Type.ERROR,
                        new Error(true, timeOutCall))));
            }

            @Override
            protected void handleServerError(ApiErrorResponse apiErrorResponse) {
                super.handleServerError(apiErrorResponse);

                // 400 maps to the bad-request text; any other code, such as 500, shows the 404
                // text.
                String error = apiErrorResponse.errorCode == 400 ? context.getString(R.string.common_error_bad_request) : context.getString(R.string.api_404_error);
                onResponse(listOf(new AssistantMessageModel(error, AssistantMessageModel.Type.ERROR, new Error(false, serverErrorCall))));
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                // Tracking runs after super, for every error kind, including those that produced a
                // retry row.
                trackSearchError(error);
            }
        };
    }
}
