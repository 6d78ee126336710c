/*
 * Shows a list of podium entries, each of which can expand into a nested TestBaAdapter list of its
 * TestBa rows. Clicking a podium collapses it if it is spread. Otherwise it spreads the podium if
 * its rows are already loaded, or else fetches them from the API by period id. A podium state of 1
 * marks a fetch in flight, and 2 marks rows loaded with a non-empty result. performFirstClick
 * replays a click on the view bound at position 0.
 */
package com.pribevo.rank.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribevo.rank.model.TestPodium;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemPodiumTestBaBinding;

import e.p.s.y4.ApiClient;
import app.common.toast.ToastUtil;

import java.util.List;

import rx.schedulers.Schedulers;

public class TestBaPodiumAdapter extends RecyclerView.Adapter {

    private List<TestPodium> podiums;
    private Context context;
    /**
     * Holds whichever view was most recently bound at position 0. It stays null until that
     * position has been bound.
     */
    private View firstItemView;

    public TestBaPodiumAdapter(List<TestPodium> testPodiums) {
        this.podiums = testPodiums;
    }

    @Override
    public int getItemCount() {
        return podiums.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PodiumViewHolder holder = (PodiumViewHolder) viewHolder;
        TestPodium podium = podiums.get(position);
        holder.binding.tvTitle.setText(podium.getTitle());
        holder.binding.setTestPodium(podium);
        // Rows are attached at bind time only if they were loaded earlier. Each bind builds a new
        // nested adapter and layout manager.
        if (podium.getTestBas() != null) {
            TestBaAdapter adapter = new TestBaAdapter(podium.getTestBas());
            holder.binding.rcvTestBa.setAdapter(adapter);
            holder.binding.rcvTestBa.setLayoutManager(new LinearLayoutManager(context));
        }
        Log.e("podium", "->" + position);
        if (position == 0) {
            firstItemView = holder.itemView;
        }
        // The lambda captures the bind-time position and holder, so a click acts on the podium
        // bound there.
        holder.itemView.setOnClickListener(v -> onPodiumClick(position, podium, holder, v));
    }

    private void onPodiumClick(int position, TestPodium podium, PodiumViewHolder holder, View v) {
        Log.e("podium", "-click->" + position);
        // Decision order: a spread podium collapses. A collapsed podium with rows spreads. A
        // collapsed podium without rows shows a toast while state is 1, or otherwise starts a
        // fetch.
        if (!podium.isSpread()) {
            if (podium.getTestBas() == null) {
                if (podium.getState() == 1) {
                    // testBa 正在加载
                    ToastUtil.show(context, "加载中，请稍等");
                } else {
                    fetchTestBas(holder.binding.rcvTestBa, podium);
                }
            } else {
                podium.setSpread(true);
            }
        } else {
            podium.setSpread(false);
        }
    }

    private void fetchTestBas(RecyclerView rcv, TestPodium podium) {
        // Set before the request so repeated clicks during loading do not start another fetch.
        // Success goes to loadTestBas; failure is logged and restores the previous state.
        int previousState = podium.getState();
        podium.setState(1);
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, so loadTestBas can set the adapter directly.
        ApiClient.getApi().getTestBaList(podium.getPeriodId())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(testBas -> loadTestBas(podium, rcv, testBas),
                        throwable -> {
                            podium.setState(previousState);
                            Log.e("TestBaPodium", "err-->" + throwable.getMessage());
                        });
    }

    private void loadTestBas(TestPodium podium, RecyclerView rcv, List testBas) {
        // Only a non-empty result changes the podium. A null or empty list leaves the state set
        // before the request and the podium collapsed.
        if (testBas != null && testBas.size() > 0) {
            podium.setState(2);
            podium.setSpread(true);
            podium.setTestBas(testBas);

            // Reads the rows back from the podium after storing them, so this adapter and later
            // binds share the same list.
            TestBaAdapter adapter = new TestBaAdapter(podium.getTestBas());
            rcv.setAdapter(adapter);
            rcv.setLayoutManager(new LinearLayoutManager(context));
        }
        Log.e("TestBaPodium", "-TestBaPodium->" + new Gson().toJson(testBas));
    }

    /**
     * performClick runs the listener set in onBindViewHolder, which fetches, spreads or collapses
     * podium 0. It does nothing until that position has been bound.
     */
    public void performFirstClick() {
        Log.e("podium", "-performClick->" + firstItemView);
        if (firstItemView != null) {
            Log.e("podium", "-performClick->");
            firstItemView.performClick();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Keeps the parent's context for the toasts and nested layout managers used in later bind
        // and click calls.
        context = parent.getContext();
        ItemPodiumTestBaBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_podium_test_ba, parent, false);
        return new PodiumViewHolder(itemBinding);
    }

    public class PodiumViewHolder extends RecyclerView.ViewHolder {
        public ItemPodiumTestBaBinding binding;

        public PodiumViewHolder(ItemPodiumTestBaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
