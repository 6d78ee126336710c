/*
 * Hosts a three-tab ranking screen: a ViewPager of mock, test-time and test ranking fragments with
 * a TabLayout on top. onCreateView rebuilds the page list, wires the adapter with matching titles,
 * and links the tabs to the pager. A page-change listener logs an analytics event when the second
 * or third page is selected.
 */
package com.pribevo.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.adapter.FragAdapter;
import com.pribevo.testai.fragment.RankMockFragment;
import com.pribevo.testai.fragment.RankTestFragment;
import com.pribevo.testai.fragment.RankTestTimeFragment;
import com.pribevo.testing.R;

import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class RanksFragmentLast extends Fragment {

    private static final String PARAM_KEY = "param1";

    private String paramValue;

    private FragmentActivity activity;

    /**
     * Pages are rebuilt on every onCreateView, and tab titles match them by index.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static RanksFragmentLast newInstance() {
        RanksFragmentLast fragment = new RanksFragmentLast();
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

        // Clearing first stops a recreated view from stacking a second set of pages after the
        // first.
        fragments.clear();
        fragments.add(RankMockFragment.newInstance(""));
        fragments.add(RankTestTimeFragment.newInstance(""));
        fragments.add(RankTestFragment.newInstance(""));

        // Three titles for three pages, in the same order as the list above.
        FragAdapter fm = new FragAdapter(activity.getSupportFragmentManager(),
                fragments, new String[]{"模考", "考霸","机考"});
        vpPager.setAdapter(fm);
        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    AnalyticsTracker.onEvent(activity,
                            "rating_tab_clicks", "考霸");
                } else if (position == 2) {
                    AnalyticsTracker.onEvent(activity,
                            "rating_tab_clicks", "机考");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With three pages, a limit of 2 keeps every page alive from any position, since the
        // others are at most two away.
        vpPager.setOffscreenPageLimit(2);

        // Tab taps change the pager's page, so they also reach the listener above and are logged
        // the same way as swipes.
        tabLayout.setupWithViewPager(vpPager);
        return view;
    }
}
