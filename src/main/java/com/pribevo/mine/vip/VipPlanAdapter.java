/*
 * Provides ViewPager pages for a list of VipPlan items, inflating one data-bound page per plan
 * with its background image. Each page's root view is stored by position and can be fetched
 * through getView. The root view is also the page key.
 */
package com.pribevo.mine.vip;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.pribevo.mine.vip.model.VipPlan;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ItemVipPlanBinding;

import java.util.ArrayList;
import java.util.List;

public class VipPlanAdapter extends PagerAdapter {

    private List<VipPlan> plans;
    /**
     * One slot per plan, null until that page has been instantiated.
     */
    private List<View> views;

    public VipPlanAdapter(List<VipPlan> planItems) {
        this.plans = planItems;
        this.views = new ArrayList<>();
        for (int i = 0; i < planItems.size(); i++) {
            views.add(null);
        }
    }

    public View getView(int position) {
        return views.get(position);
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.item_vip_plan, container, false);
        container.addView(view);

        ItemVipPlanBinding binding = DataBindingUtil.bind(view);
        VipPlan vipPlan = plans.get(position);
        binding.setVipPlan(vipPlan);
        binding.bgView.setImageResource(vipPlan.getImgId());
        // The original price is struck through on every page.
        binding.originalPriceView.setPaintFlags( Paint.STRIKE_THRU_TEXT_FLAG);

        // Stored so getView can return this page's root view.
        views.set(position, view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page from the container. The stored slot in views is left as it is.
        container.removeView((View) object);
    }
}
