/*
 * Hosts a two-tab ranking screen: a ViewPager with a TabLayout on top and an optional share
 * button. The first page is always a TestBarFragment; a remote feature switch picks which
 * mock-ranking fragment fills the second page. A second remote string decides whether the share
 * button is shown, and tapping it asks the first page to share its ranking.
 */
package com.pribevo.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.adapter.FragAdapter;
import com.pribevo.mock.vm.MockRankFragment;
import com.pribevo.testai.fragment.RankMockFragment;
import com.pribevo.testing.R;

import common.remote.config.switches.FeatureSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class RanksFragment extends Fragment {

    private static final String PARAM_KEY = "param1";

    private String paramValue;

    private FragmentActivity activity;

    /**
     * Pages in tab order; FragAdapter pairs them by index with the two title strings passed below.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static RanksFragment newInstance() {
        RanksFragment fragment = new RanksFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (getArguments() != null) {
            paramValue = getArguments().getString(PARAM_KEY);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ranks, container, false);

        ViewPager vpPager = view.findViewById(R.id.vp_ranks);//页卡内容
        TabLayout tabLayout = view.findViewById(R.id.tab_ranks);
        ImageButton shareButton = view.findViewById(R.id.ib_share);
        // Kept in a local because the share click handler below calls this same instance.
        TestBarFragment testBarFragment = TestBarFragment.newInstance("");
        fragments.add(testBarFragment);
        // Both branches add exactly one page, so there are always two pages to match the two
        // titles.
        if (FeatureSwitch.isEnabled("switch_rank_mock_list_new")) {
            fragments.add(MockRankFragment.newInstance(""));
        } else {
            fragments.add(RankMockFragment.newInstance(""));
        }

        FragAdapter fm = new FragAdapter(activity.getSupportFragmentManager(),
                fragments, new String[]{"考霸计划", "模考赏析"});
        vpPager.setAdapter(fm);
        // A limit of 2 keeps both pages alive while the user switches tabs.
        vpPager.setOffscreenPageLimit(2);

        tabLayout.setupWithViewPager(vpPager);

        // The remote value is only checked for an "on" prefix; the default begins with "off", so
        // the button stays hidden unless a remote value turns it on.
        String shareTestBarSwitch = FeatureSwitch.getString("share_rank_test_ba",
                "off@分享题目@分享内容@http://www.baidu.com");
        if (shareTestBarSwitch.startsWith("on")) {
            shareButton.setVisibility(View.VISIBLE);
            // The button keeps its layout visibility when the switch is off; only the "on" case
            // makes it visible and attaches the click.
            shareButton.setOnClickListener(v -> {
                testBarFragment.shareRank();
            });
        }
        return view;
    }
}
