package com.pribevo.mine.vip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.mine.vip.model.VipBought;
import com.pribevo.pay.model.TestGoods;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemVipBoughtBinding;

import app.common.util.goods.ActivityHelper;
import e.e.a.d_2;
import e.e.a.q.q.c.l_2;
import e.e.a.u.g_2;

import java.util.List;

/**
 * Endless list of purchase records. It reports Integer.MAX_VALUE items and wraps positions with
 * modulo.
 */
public class VipBoughtAdapter extends RecyclerView.Adapter {

    private List<VipBought> boughts;
    private Context context;
    private g_2 requestOptions;
    private List<TestGoods> testGoods;

    public VipBoughtAdapter(Context context, List<VipBought> vipBoughts,
                            List<TestGoods> testGoods) {
        this.context = context;
        this.boughts = vipBoughts;
        this.testGoods = testGoods;
        // Options are built once and reused for every avatar load.
        requestOptions = g_2.c(new l_2());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipBoughtViewHolder viewHolder = (VipBoughtViewHolder) holder;
        int size = boughts.size();
        // With 4 records, position 9 shows record 1. An empty list makes % throw
        // ArithmeticException.
        VipBought vipBought = boughts.get(position % size);
        // The plan name is recomputed from testGoods on every bind and written onto the shared
        // record, so every repeat of that record shows the latest name.
        String planName = ActivityHelper.getPlanName(testGoods);
        vipBought.setPlanName(planName);
        viewHolder.binding.setVipBought(vipBought);
        // A failed avatar load is only printed; the text already bound stays shown.
        try {
            d_2.D(context).a(vipBought.getOnline_avatar())
                    .b(requestOptions)
                    .y(viewHolder.binding.avatarView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVipBoughtBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_vip_bought, parent, false);
        return new VipBoughtViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    public class VipBoughtViewHolder extends RecyclerView.ViewHolder {
        public ItemVipBoughtBinding binding;

        public VipBoughtViewHolder(@NonNull ItemVipBoughtBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
