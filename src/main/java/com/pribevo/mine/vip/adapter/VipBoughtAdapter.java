/*
 * Shows an endless, repeating list of VIP purchase records, each with a round avatar loaded by
 * Glide. The item count is Integer.MAX_VALUE, and each position is wrapped onto the record list.
 * On every bind, a plan name is computed from the test goods list and written into the record
 * before it is bound to the row.
 */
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

import shared.app.member.purchase.ActivityHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VipBoughtAdapter extends RecyclerView.Adapter {

    private List<VipBought> boughts;
    private Context context;
    /**
     * Built once with a circle crop and reused for every avatar load.
     */
    private RequestOptions requestOptions;
    private List<TestGoods> testGoods;

    public VipBoughtAdapter(Context context, List<VipBought> vipBoughts,
                            List<TestGoods> testGoods) {
        this.context = context;
        this.boughts = vipBoughts;
        this.testGoods = testGoods;
        requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VipBoughtViewHolder viewHolder = (VipBoughtViewHolder) holder;
        int size = boughts.size();
        // Wraps the position onto the list; with 4 records, position 10 shows record 2. An empty
        // list throws ArithmeticException here.
        VipBought vipBought = boughts.get(position % size);
        // Computed from testGoods on every bind, so each record gets the same name.
        String planName = ActivityHelper.getPlanName(testGoods);
        // Set on the shared record before binding so the row shows it; the record keeps this name
        // after the bind.
        vipBought.setPlanName(planName);
        viewHolder.binding.setVipBought(vipBought);
        // Any exception from starting the Glide load is printed and swallowed, so the row keeps
        // its bound text.
        try {
            Glide.with(context).load(vipBought.getOnline_avatar())
                    .apply(requestOptions)
                    .into(viewHolder.binding.avatarView);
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
        // Reports Integer.MAX_VALUE rows so the records repeat as the user scrolls.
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
