/*
 * Hosts a TestPresenter that is created in onViewCreated from the inflated layout. It is kept in a
 * static field so it can be reached from outside this instance. EventBus events reset the
 * presenter or refresh its score. On stop the presenter's dialog is dismissed, and on destroy the
 * fragment unregisters and drops the presenter.
 */
package com.pribevo.testing.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pribevo.testing.R;

import app.common.event.TestResetEvent;
import app.common.event.ExamFinishedEvent;
import app.common.ui.test.TestPresenter;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewTestFragment extends Fragment {
    /**
     * Replaced on each onViewCreated and set to null in onDestroy. It holds the presenter of the
     * latest view.
     */
    public static TestPresenter sharedPresenter;
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy. Events can therefore arrive before
        // onViewCreated has created the presenter.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView =inflater.inflate(R.layout.fragment_new_test, null);


        return  rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Setting this to null makes later ExamFinishedEvents skip the refresh.
        sharedPresenter = null;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TestResetEvent message) {
        // This relies on onViewCreated having already set the presenter.
        sharedPresenter.reset();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ExamFinishedEvent message) {
        String msg = "onScoreReflashEvent" + (sharedPresenter == null);
        if (sharedPresenter != null)
            sharedPresenter.refreshScore();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter gets rootView, the same view returned by onCreateView, and it must be
        // built after inflation.
        sharedPresenter =new TestPresenter(getActivity(),rootView);
        sharedPresenter.init();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses an open dialog when the fragment stops. The presenter itself is kept.
        if(sharedPresenter!=null&&sharedPresenter.dialog!=null)
            sharedPresenter.dialog.dismiss();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public Activity activity;
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = activity;
    }

    public static NewTestFragment newInstance(){
        Bundle args = new Bundle();
        NewTestFragment testFragment = new NewTestFragment();
        testFragment.setArguments(args);
        return testFragment;
    }

}
