package com.weldatra.advodroid.assistant;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistant.adapter.AssistantAdapter;
import com.weldatra.advodroid.databinding.AssistantFragmentViewModel;
import com.weldatra.advodroid.events.AssistantCategoryClickEvent;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The assistant conversation: a list of messages fed by the injected interactor. Typed queries
 * come from the host's AssistantSearchView (when the host is a SearchProvider), chip taps arrive
 * as AssistantCategoryClickEvent and search the chip's endpoint.
 */
public class AssistantFragment extends Fragment implements MessageAddListener {

    @Inject
    AssistantMessagesInteractor interactor;

    private AssistantFragmentViewModel mViewBinder;
    private AssistantAdapter mAdapter;
    private AssistantSearchView mSearchView;

    public static AssistantFragment newInstance() {
        return new AssistantFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here, before onCreateView uses interactor.
        WeldaTraApplication.get(context).component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.assistant_fragment, container, false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // Items fill from the bottom of the list, as in a chat.
        layoutManager.setStackFromEnd(true);
        mViewBinder.assistantList.setLayoutManager(layoutManager);

        mAdapter = new AssistantAdapter();
        mAdapter.updateItems(new ArrayList<>());
        mViewBinder.assistantList.setAdapter(mAdapter);

        // initialize must come before getHistory so the history goes to this adapter and this
        // listener.
        interactor.initialize(mAdapter, this);
        interactor.getHistory();
        return mViewBinder.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof SearchProvider) {
            mSearchView = ((SearchProvider) getActivity()).provideSearchView();
            if (mSearchView != null) {
                mSearchView.setOnQuerySubmitListener(this::sendQuery);
                // onHiddenChanged fires only on a change, so the current hidden state is applied
                // here.
                mSearchView.setVisibility(isHidden() ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * The host's query field is shown only while this tab is.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mSearchView != null) {
            mSearchView.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (mSearchView != null) {
            // The search view belongs to the host and outlives this view. Dropping the listener
            // stops it from calling into a fragment whose view is gone.
            mSearchView.setOnQuerySubmitListener(null);
            mSearchView.setVisibility(View.GONE);
            mSearchView = null;
        }
        // Paired with initialize in onCreateView; a newly created view initializes again.
        interactor.shutdown();
        super.onDestroyView();
    }

    /**
     * Sends a typed query; blank text is ignored.
     */
    public void sendQuery(String query) {
        if (query == null || query.trim().isEmpty()) {
            return;
        }
        interactor.sendQuery(query.trim());
    }

    public void setMessageObserver(AssistantMessageObserver observer) {
        interactor.setMessageObserver(observer);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryClicked(AssistantCategoryClickEvent event) {
        if (event != null && event.getCategory() != null) {
            interactor.categorySearch(event.getCategory());
        }
    }

    @Override
    public void onMessageAdded() {
        if (mViewBinder != null && mAdapter != null && mAdapter.getItemCount() > 0) {
            // Scrolls to the last index. The count check keeps the position from becoming -1 on an
            // empty list.
            mViewBinder.assistantList.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }
    }
}
