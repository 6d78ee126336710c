/*
 * Shows a news list in a two-column staggered grid with pull-to-refresh. The initial load and
 * every refresh call one Retrofit request, and a non-empty HTTP 200 response replaces the shared
 * list in place before the adapter is created or notified. The side margins follow the
 * large-screen setting.
 */
package com.pribevo.social.vm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pribevo.bean.News;
import com.pribevo.social.adapter.SocialNewsAdapter;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentSocialInfoBinding;

import shared.common.network.ApiService;
import com.app.net.RetrofitManager;
import app.common.member.MemberState;
import app.common.ui.util.DisplayUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialInfoFragment extends Fragment {

    private static final String PARAM_KEY = "param1";

    private String param;
    private FragmentActivity activity;
    private FragmentSocialInfoBinding binding;

    /**
     * Shared with SocialNewsAdapter; responses clear and refill it, so the adapter sees new items
     * without being rebuilt.
     */
    private List<News> newsList = new ArrayList<>();
    private SocialNewsAdapter adapter;

    public static SocialInfoFragment newInstance(String param) {
        SocialInfoFragment fragment = new SocialInfoFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_KEY, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param = getArguments().getString(PARAM_KEY);
        }
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social_info, container, false);
        binding = DataBindingUtil.bind(view);

        // Pull-to-refresh and the first load run the same request.
        binding.swipeInfo.setOnRefreshListener(() -> loadNews());
        loadNews();

        MemberState memberState = MemberState.provider.get(activity);
        memberState.getLargeScreen().observe(activity, aBoolean -> {
            updateMargins(aBoolean);
        });

        return view;
    }

    /**
     * Static helpers that let the anonymous Retrofit callback reach private state through
     * SocialInfoFragment.this.
     */
    public static List getNewsList(SocialInfoFragment ins) {
        return ins.newsList;
    }

    public static void refreshAdapter(SocialInfoFragment ins) {
        ins.bindAdapter();
    }

    public static FragmentSocialInfoBinding getBinding(SocialInfoFragment ins) {
        return ins.binding;
    }

    /**
     * 31dp side margins on a large screen, 0 otherwise, so switching back restores the full width.
     */
    private void updateMargins(Boolean large) {
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) binding.swipeInfo.getLayoutParams();
        int margin = 0;
        if (large) {
            margin = (int) DisplayUtils.converter.dpToPx(activity, 31f);
        }
        params.leftMargin = margin;
        params.rightMargin = margin;
        binding.swipeInfo.setLayoutParams(params);

    }

    /**
     * The first call creates the adapter over newsList and a two-column vertical staggered grid;
     * later calls only notify. Until a non-empty response arrives, no adapter is set.
     */
    private void bindAdapter() {
        if (adapter == null) {
            adapter = new SocialNewsAdapter(newsList);
            binding.rcvInfo.setAdapter(adapter);
            int spanCount = 2;
            StaggeredGridLayoutManager layoutManager =
                    new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
            binding.rcvInfo.setLayoutManager(layoutManager);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    private void loadNews() {
        // The spinner starts here, and both callbacks stop it.
        binding.swipeInfo.setRefreshing(true);
        RetrofitManager.instance.enqueue(RetrofitManager.instance.getRetrofit()
                .create(ApiService.class)
                .getNews(), new Callback<List<News>>() {
            @Override
            public void onFailure(Call<List<News>> call, Throwable t) {
                getBinding(SocialInfoFragment.this).swipeInfo.setRefreshing(false);
            }

            @Override
            public void onResponse(Call<List<News>> call, Response<List<News>> response) {
                // Only a 200 response with a non-empty body replaces the items; an empty body or
                // another status keeps the previous list.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<News> data = response.body();
                    if (data != null && data.size() > 0) {
                        getNewsList(SocialInfoFragment.this).clear();
                        getNewsList(SocialInfoFragment.this).addAll(data);
                        refreshAdapter(SocialInfoFragment.this);
                    }
                }
                getBinding(SocialInfoFragment.this).swipeInfo.setRefreshing(false);
            }
        });
    }

}
