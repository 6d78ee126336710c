/*
 * Supplies ViewPager pages, one inflated card per PlanItem, and keeps each live CardView by
 * position so OnCardChangeListener can scale it and change its elevation during swipes. The base
 * elevation is read from the first inflated card and shared with the listener, which raises
 * elevation up to elevationScale times that value. A slot is filled when its page is instantiated
 * and set back to null when it is destroyed.
 */
package com.pribevo.mine.vip;

import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.pribevo.mine.model.PlanItem;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemCardPlanVipBinding;

import java.util.ArrayList;
import java.util.List;

public class PlanPagerAdapter extends PagerAdapter {

    private List<PlanItem> planItems;
    /**
     * One slot per plan. A slot holds null whenever its page is not currently instantiated, which
     * is why the listener checks for null.
     */
    private List<CardView> cardViews;
    /**
     * Stays 0 until a card is inflated, so getBaseElevation returns 0 before the first page
     * exists.
     */
    private float baseElevation;

    /**
     * Multiplier for the highest elevation a card reaches, used both here and by
     * OnCardChangeListener.
     */
    public static int elevationScale = 12;

    public PlanPagerAdapter(List<PlanItem> planItems) {
        this.planItems = planItems;
        this.cardViews = new ArrayList<>();
        for (int i = 0; i < planItems.size(); i++) {
            cardViews.add(null);
        }
    }

    public float getBaseElevation() {
        return baseElevation;
    }

    public CardView getCardView(int position) {
        return cardViews.get(position);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        cardViews.set(position, null);
    }

    @Override
    public int getCount() {
        return planItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_card_plan_vip, container, false);
        // The added root view is also returned as the page key, so isViewFromObject can compare by
        // identity and destroyItem can remove it.
        container.addView(view);
        ItemCardPlanVipBinding binding = DataBindingUtil.bind(view);
        PlanItem planItem = planItems.get(position);
        binding.setPlanItem(planItem);

        binding.bgImage.setImageResource(planItem.getImgId());

        // Price is struck through only for the plan with id 3 when it has a positive discount.
        if (planItem.getId() == 3 && planItem.getDiscount() > 0) {
            binding.priceView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // If the layout's card elevation is itself 0, this is read again for every new page.
        if (baseElevation == 0) {
            baseElevation = binding.cardVip.getCardElevation();
            Log.e("cardElevation", "-->"+baseElevation);
        }
        // The maximum must cover base * elevationScale, the largest elevation the listener sets.
        binding.cardVip.setMaxCardElevation(baseElevation * elevationScale);
        cardViews.set(position, binding.cardVip);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
