/*
 * Splits every stored mock into three lists by state (finished, ongoing and unstarted) and shows
 * each in its own RecyclerView, with each list's count bound to the layout. onCreateView
 * subscribes to a Room query of all mocks, and onMocksLoaded rebuilds the three lists on each
 * emission. A finished sample mock is kept apart from the finished list, and one is created and
 * saved if none exists; it fills the finished list only when no real finished mock exists.
 * Adapters are built once over the same list objects and are only notified after that.
 */
package com.pribevo.mock.vm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.pribevo.mock.adapter.MockAdapter;
import com.pribevo.mock.model.Mock;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.FragmentMockListBinding;

import lib.base.mock.StoragePaths;
import common.app.mock.LevelBinder;
import lib.base.mock.data.PaperRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class MockListFragment extends Fragment {

    private FragmentMockListBinding binding;
    private FragmentActivity activity;

    /**
     * Kept between emissions; once found or created it is reused, and it never counts toward
     * finishedCount.
     */
    private Mock sampleMock;

    private MockAdapter finishedAdapter;
    private MockAdapter ongoingAdapter;
    private MockAdapter unstartedAdapter;

    private List<Mock> finishedMocks=new ArrayList<>();
    private List<Mock> ongoingMocks=new ArrayList<>();
    private List<Mock> unstartedMocks=new ArrayList<>();

    private ObservableInt finishedCount=new ObservableInt();
    private ObservableInt ongoingCount=new ObservableInt();
    private ObservableInt unstartedCount=new ObservableInt();

    private static final String ARG_PARAM1 = "param1";
    private String argParam;

    public MockListFragment() {
        // Required empty public constructor
    }

    private void onMocksLoaded(List<Mock> mocks) {
        Log.e("mock_room","-all->"+new Gson().toJson(mocks));
        if(mocks==null){
            return;
        }
        // The lists are cleared and refilled in place because the adapters hold these same list
        // objects.
        this.finishedMocks.clear();
        this.ongoingMocks.clear();
        this.unstartedMocks.clear();
        for (Mock mock:mocks) {
            int status=mock.getState();
            // State 3 is finished, 1 and 2 both count as ongoing, 0 is unstarted, and any other
            // value is dropped.
            if(status==3){
                if (mock.isSample()) {
                    this.sampleMock = mock;
                }else {
                    this.finishedMocks.add(mock);
                }
            }
            if(status==2){
                this.ongoingMocks.add(mock);
            }
            if(status==1){
                this.ongoingMocks.add(mock);
            }
            if(status==0){
                this.unstartedMocks.add(mock);
            }
        }

        // With no sample stored, one is created and saved, and this pass renders nothing; the
        // lists appear only when the query emits again after the save.
        if (sampleMock == null) {
            sampleMock = LevelBinder.createSampleMock(activity, 3, true);
            PaperRepository.holder.getInstance(activity).save(sampleMock);
            return;
        }
        // The count is taken before the sample is added, so an empty finished list shows the
        // sample while its count stays 0.
        finishedCount.set(finishedMocks.size());
        if(finishedMocks.size()==0) {
            finishedMocks.add(sampleMock);
        }
        this.ongoingCount.set(ongoingMocks.size());

        this.unstartedCount.set(unstartedMocks.size());
        setupFinishedList();
        setupOngoingList();
        setupUnstartedList();
    }

    private void setupUnstartedList() {
        // The first pass creates the adapter and its layout manager; later passes only call
        // notifyDataSetChanged on the refilled list.
        if(unstartedAdapter==null){
            unstartedAdapter=new MockAdapter(activity,this.unstartedMocks);
            binding.notPayList.setAdapter(unstartedAdapter);
            binding.notPayList.setLayoutManager(new LinearLayoutManager(activity));
        }else{
            unstartedAdapter.notifyDataSetChanged();
        }

    }

    private void setupFinishedList() {
        if(finishedAdapter==null){
            finishedAdapter=new MockAdapter(activity,finishedMocks);
            binding.okList.setAdapter(finishedAdapter);
            binding.okList.setLayoutManager(new LinearLayoutManager(activity));
        }else{
            finishedAdapter.notifyDataSetChanged();
        }
    }

    private void setupOngoingList() {
        if(ongoingAdapter==null){
            ongoingAdapter = new MockAdapter(activity, ongoingMocks);
            binding.paidList.setAdapter(ongoingAdapter);
            binding.paidList.setLayoutManager(new LinearLayoutManager(activity));
        }else{
            ongoingAdapter.notifyDataSetChanged();
        }
    }

    public static MockListFragment newInstance(String param) {
        MockListFragment fragment = new MockListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The total is the sum of the three bound counts, so the sample mock is never included.
     */
    public int getTotalCount() {
        return this.finishedCount.get()+this.unstartedCount.get()+this.ongoingCount.get();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argParam = getArguments().getString(ARG_PARAM1);
        }
        activity=getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root=inflater.inflate(R.layout.fragment_mock_list, container, false);
        binding=DataBindingUtil.bind(root);
        binding.setCountOk(finishedCount);
        binding.setCountPaid(ongoingCount);
        binding.setCountNoPay(unstartedCount);

        // Each change to the mock table calls onMocksLoaded with the full list of mocks.
        AppDatabase.getInstance(activity).mockDao().queryAll().observe(activity,this::onMocksLoaded);
        StoragePaths.helper.ensureDirs(activity);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
