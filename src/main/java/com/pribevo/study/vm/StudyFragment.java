/*
 * Builds the study screen: a tab indicator over a pager that holds a TrainCenterFragment. It
 * shares the activity-scoped MainViewModel with the layout. It also watches that view model's
 * trainPaper, and when a paper with local state 1 is over, it sets the state to 2 and saves it
 * through StudyRepository.
 */
package com.pribevo.study.vm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pribevo.adapter.FragAdapter;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentStudyBinding;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.model.TrainPaper;
import com.pribevo.train.view.TrainFeedBackDialog;
import com.pribevo.train.vm.TrainCenterFragment;

import app.shared.repo.study.StudyRepository;
import app.common.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

public class StudyFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private String param1;
    private FragmentActivity activity;
    private FragmentStudyBinding binding;
    private ObservableInt tabIndex = new ObservableInt();
    public StudyFragment() {
        // Required empty public constructor
    }

    public static StudyFragment newInstance(String param1) {
        StudyFragment fragment = new StudyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
        }
        // Stored here because onCreateView uses the activity as the ViewModel owner, so
        // MainViewModel is shared with the host activity.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_study, container, false);
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        binding = DataBindingUtil.bind(root);
        binding.setMainViewModel(mainViewModel);
        // Bound LiveData expressions follow the activity's lifecycle, not the fragment view's.
        binding.setLifecycleOwner(activity);
        binding.setStudyTab(new StudyClickHandler());
        binding.setSelectedTab(tabIndex);
        binding.tabIndicator.setColors(0xFF00BCD4, 0x6600BCD4);
        binding.tabIndicator.setTabNum(2);
        binding.tabIndicator.build();
        binding.tabIndicator.setLeftMargin(DimenUtil.dp2px(activity, 18f));
        List<Fragment> list = new ArrayList<>();
        list.add(TrainCenterFragment.newInstance());
        // Pages are nested inside this fragment, so they are managed by the child fragment
        // manager.
        binding.viewPager.setAdapter(new FragAdapter(getChildFragmentManager(), list));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.tabIndicator.scroll(position, positionOffset);

            }

            @Override
            public void onPageSelected(int position) {
                tabIndex.set(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Observing with the view lifecycle removes the observer when the view is destroyed, so it
        // is not added twice on view recreation.
        mainViewModel.trainPaper.observe(getViewLifecycleOwner(), new Observer<TrainPaper>() {
            @Override
            public void onChanged(TrainPaper paper) {
                if (null == paper) {
                    return;
                }
                if (paper.getLocalState() == 1 && paper.isOver()) {
                    // Changing the state first makes a repeated emission of the same paper fail
                    // the check above, so it is saved once.
                    paper.setLocalState(2);
                    StudyRepository.getInstance(activity)
                                    .updateTrainPaper(activity, paper);
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private MainViewModel mainViewModel;
    private String title;

    public class StudyClickHandler {
        public void openFeedback() {
            TrainFeedBackDialog dialog = new TrainFeedBackDialog(activity);
            // The bottom sheet is set to expanded before it shows, so it opens at full height.
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.show();
        }

        public void selectTab(int index) {
            // Changing the page fires onPageSelected, which updates the bound tab index.
            binding.viewPager.setCurrentItem(index);
        }
    }
}
