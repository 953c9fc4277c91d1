/*
 * Moves list diffing off the main thread. Each dispatch computes a DiffUtil result on a private
 * HandlerThread against the previously dispatched list, then posts the new list and diff to the
 * main thread for the adapter. The single worker runs diffs one at a time, so each compares
 * against the one before it.
 */
package com.weldatra.advodroid.assistant;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.v7.util.DiffUtil;

import com.weldatra.advodroid.assistant.adapter.AssistantAdapter;
import com.weldatra.advodroid.assistant.model.AssistantMessageModel;

import java.util.ArrayList;
import java.util.List;

public class AssistantMessageDispatcher {

    private AssistantAdapter adapter;
    /**
     * Read and written only on the worker thread, so it needs no locking.
     */
    private List<AssistantMessageModel> previousItems = new ArrayList<>();
    private Handler workerHandler;
    private Handler mainHandler;
    private HandlerThread handlerThread;
    private MessageAddListener messageAddListener;
    private boolean shutDown;

    public AssistantMessageDispatcher(AssistantAdapter adapter, MessageAddListener messageAddListener) {
        this.adapter = adapter;
        this.messageAddListener = messageAddListener;
        handlerThread = new HandlerThread(getClass().getSimpleName());
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public void dispatch(final List<AssistantMessageModel> messages) {
        workerHandler.post(() -> {
            // The copy is taken when the task runs, not when dispatch is called, and is then
            // shared with the main-thread task.
            ArrayList<AssistantMessageModel> newItems = new ArrayList<>(messages);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AssistantMessageDiffCallback(previousItems, newItems));
            previousItems.clear();
            previousItems.addAll(newItems);
            mainHandler.post(() -> dispatchToAdapter(newItems, diffResult));
        });
    }

    public void shutdown() {
        // Pending diffs are dropped; a result already posted to main is also removed, and one that
        // a running diff posts later is ignored, so no update reaches a torn-down adapter.
        shutDown = true;
        handlerThread.quitSafely();
        workerHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void dispatchToAdapter(List<AssistantMessageModel> newItems, DiffUtil.DiffResult diffResult) {
        if (shutDown) {
            return;
        }
        // The adapter's list is swapped before the diff is applied so notifications match its
        // data; the listener runs last.
        adapter.updateItems(newItems);
        diffResult.dispatchUpdatesTo(adapter);
        messageAddListener.onMessageAdded();
    }
}
