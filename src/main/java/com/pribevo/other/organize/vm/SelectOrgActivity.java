/*
 * Shows a screen of four paged organization lists, one OrgListFragment per category label, with a
 * tab strip linked to the pager. Each tab gets a custom layout whose text view shows its label,
 * and the back button closes the screen.
 */
package com.pribevo.other.organize.vm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.adapter.FragAdapter;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivitySelectOrgBinding;

import common.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectOrgActivity extends BaseCompatActivity {

    private ActivitySelectOrgBinding binding;
    private FragmentActivity activity;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_select_org);

        // Label order sets both the page order and the tab order, and index i of this list labels
        // tab i in the loop below.
        List<String> strings = Arrays.asList("全部", "中学", "小学", "幼儿园");
        List<Fragment> fragments = new ArrayList<>();
        for (String s : strings) {
            fragments.add(OrgListFragment.newInstance(s));
        }
        binding.viewPager.setAdapter(new FragAdapter(activity.getSupportFragmentManager(), fragments));
        // Linking the tabs builds one tab per adapter page, so the custom views can only be
        // applied after this call, once those tabs exist.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A limit of 3 with four pages keeps every list fragment alive while the user swipes
        // between them.
        binding.viewPager.setOffscreenPageLimit(3);
        for (int i = 0; i < strings.size(); i++) {
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null){
                tabAt.setCustomView(R.layout.tab_item_org);
                View customView = tabAt.getCustomView();
                if (customView != null) {
                    TextView textView = customView.findViewById(R.id.tv_tab);
                    textView.setText(strings.get(i));
                }
            }
        }


        binding.buttonBack.setOnClickListener(this::onBackClick);

    }

    private void onBackClick(View view){
        activity.finish();
    }



}
