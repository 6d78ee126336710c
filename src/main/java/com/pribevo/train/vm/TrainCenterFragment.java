/*
 * Shows the training center: a horizontal list of training type cards filled from the
 * MainViewModel that the whole activity shares, plus click handlers bound into the layout.
 * onCreate gets the activity and the shared view model. onCreateView binds the layout and observes
 * trainData, which refills the cards, and the loading state, which changes the spacing between
 * cards. The adapter and its item decoration are made on the first data delivery; later deliveries
 * only refresh the adapter, and spacing changes swap the decoration. A card click logs an
 * analytics event and starts that training type, while the bound handlers check login and open a
 * page, loading data first if none is present.
 */
package com.pribevo.train.vm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pribevo.other.view.RcvIntervalDecoration;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentTrainCenterBinding;
import com.pribevo.testing.vm.MainViewModel;
import com.pribevo.train.adapter.TrainTypeCardAdapter;
import com.pribevo.train.model.TrainData;
import com.pribevo.train.model.TrainType;

import app.shared.repo.study.StudyRepository;
import app.common.util.AnalyticsTracker;
import e.p.u.TrainLauncher;
import app.common.ui.util.DisplayUtils;
import app.common.account.login.LoginChecker;

import java.util.ArrayList;
import java.util.List;

public class TrainCenterFragment extends Fragment {
    /**
     * Set in onCreateView and used by showTrainTypes and updateItemSpacing to reach the recycler.
     */
    private FragmentTrainCenterBinding binding;

    private FragmentActivity activity;
    private TrainTypeCardAdapter cardAdapter;//训练卡片

    private MainViewModel mainViewModel;//主页数据

    private RcvIntervalDecoration intervalDecoration;

    /**
     * This one list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<TrainType> trainTypes = new ArrayList<>();//训练类型数据

    public static TrainCenterFragment newInstance() {
        return new TrainCenterFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = requireActivity();
        // Scoped to the activity, so this fragment shares the instance with the activity and its
        // other fragments.
        mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //绑定布局
        View root = inflater.inflate(R.layout.fragment_train_center, container, false);
        // Binds the view that was just inflated instead of inflating through DataBindingUtil.
        binding = DataBindingUtil.bind(root);
        binding.setListener(new TrainClickHandler());
        // The fragment view is the lifecycle owner here and for both observers below, so they follow
        // the fragment view's lifecycle, not the activity's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(mainViewModel);
        // Each delivery, including the current value on start, rebuilds or refreshes the card
        // list.
        mainViewModel.trainData.observe(getViewLifecycleOwner(), this::showTrainData);
        mainViewModel.getLoadingState().observe(getViewLifecycleOwner(), this::updateItemSpacing);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 显示训练信息
     */
    private void showTrainData(TrainData trainData){
        if(trainData == null){
            // Null data is replaced by an empty TrainData so that showTrainTypes still runs.
            trainData = new TrainData();
        }
        showTrainTypes(trainData.getTrainTypes());
    }


    /**
     * 设置item间隔
     */
    private void updateItemSpacing(Boolean isFullScreen) {
        // Before the first data arrives there is no adapter or decoration, so nothing changes;
        // showTrainTypes reads the loading state itself when it creates them.
        if (cardAdapter != null) {
            if (intervalDecoration != null) {
                // The old decoration is removed first so that spacings don't pile up on each
                // change.
                binding.trainTypesRecycler.removeItemDecoration(intervalDecoration);
                // A true loading state sets 43 as the first and third spacing arguments, and false
                // sets 12.
                int space = isFullScreen ? 43 : 12;
                // 添加新的装饰器
                intervalDecoration = new RcvIntervalDecoration(activity,
                        space, 12,
                        space, 1);
                binding.trainTypesRecycler.addItemDecoration(intervalDecoration);
            }
        }
    }

    /**
     * 显示基础训练信息
     */
    private void showTrainTypes(List<TrainType> trainTypes) {
        // Logs the whole list as JSON at error level on every delivery.
        Log.e("liveTrainData", "-->" + new Gson().toJson(trainTypes));
        this.trainTypes.clear();
        this.trainTypes.addAll(trainTypes);
        if (cardAdapter == null) {
            cardAdapter = new TrainTypeCardAdapter(activity, this.trainTypes);
            binding.trainTypesRecycler.setLayoutManager(new LinearLayoutManager(
                    activity, LinearLayoutManager.HORIZONTAL, false));
            binding.trainTypesRecycler.setAdapter(cardAdapter);
            // Before the loading state has a value, getValue returns null, which is treated as
            // false.
            boolean isFullScreen = mainViewModel.getLoadingState().getValue() != null
                    && mainViewModel.getLoadingState().getValue();
            int space = isFullScreen ? 43 : 12;
            intervalDecoration = new RcvIntervalDecoration(activity,
                    space, 12,
                    space, 1);
            binding.trainTypesRecycler.addItemDecoration(intervalDecoration);
            // The position indexes into this.trainTypes, the list the adapter shows.
            cardAdapter.setListener(position -> {
               onItemClick(position);
            });
        } else {
            // The adapter already holds the same list object, so telling it to redraw is enough.
            cardAdapter.notifyDataSetChanged();
        }
    }

    public class TrainClickHandler{
        /**
         * Blocks a second load while one is pending; it is reset only when non-null data arrives.
         */
        private boolean trainDataLoading;//训练数据加载中
        /**
         * 点击训练入口
         */
        public void onPageClick(int page){
            // Returns early when the login check fails.
            if(!LoginChecker.checkLogin(activityOf(TrainCenterFragment.this))){
                return;
            }
            TrainData trainData = mainViewModelOf(TrainCenterFragment.this).trainData.getValue();
            // If the data is not loaded yet, a load is started and the page opens once it arrives.
            if(trainData == null){
                if(trainDataLoading){
                    return;
                }
                trainDataLoading = true;
                StudyRepository studyRepository = StudyRepository.getInstance(activityOf(TrainCenterFragment.this));
                // The observer below waits on the view model's trainData for the result of this
                // load.
                studyRepository.loadTrainData(1);
                LiveData<TrainData> live = mainViewModelOf(TrainCenterFragment.this).trainData;
                live.observe(getViewLifecycleOwner(), new Observer<TrainData>() {
                    @Override
                    public void onChanged(TrainData data) {
                        // Null values are skipped, so the observer stays until real data arrives.
                        if (data == null) return;
                        // The observer removes itself so that one click opens the page only once.
                        live.removeObserver(this);
                        trainDataLoading = false;
                        DisplayUtils.INSTANCE.openTrainPage(activityOf(TrainCenterFragment.this), page);
                    }
                });
                return;
            }
            DisplayUtils.INSTANCE.openTrainPage(activityOf(TrainCenterFragment.this),page);

        }

        /**
         * 去巩固训练
         */
        public void onStrengthenClick(int position,int type){
            // Type 0 picks the first label and any other type picks the second.
            String stype = type==0?"\u5e38\u9519\u5b57":"\u6536\u85cf\u5b57";
            // Logged before the login check, so clicks by users who are not logged in are counted
            // too.
            AnalyticsTracker.trackEvent(activityOf(TrainCenterFragment.this),
                    "study_strengthen_training_click",stype);
            if(!LoginChecker.checkLogin(activityOf(TrainCenterFragment.this))){
                return;
            }
            DisplayUtils.INSTANCE.openStrengthenTraining(activityOf(TrainCenterFragment.this),type,1);
        }
    }

    private void onItemClick(int position) {
        // The position comes from the adapter's listener.
        TrainType trainType = trainTypes.get(position);
        AnalyticsTracker.trackEvent(activity, "study_allregular_training_click", trainType.getWordTypeName());
        TrainLauncher.start(activity, trainType);
    }

    /**
     * Static accessors that the inner click handler uses to reach this fragment's activity and
     * view model.
     */
    public static FragmentActivity activityOf(TrainCenterFragment fragment){
        return fragment.activity;
    }
    public static MainViewModel mainViewModelOf(TrainCenterFragment fragment){
        return fragment.mainViewModel;
    }
}
