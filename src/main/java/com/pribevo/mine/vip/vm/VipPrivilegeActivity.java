/*
 * Shows the VIP privilege pages as a swipeable pager with one custom tab per page, a page
 * indicator and a scaling page effect. onCreate builds eight or nine image pages depending on the
 * "showMock" extra, hands them with the captions to the pager adapter, and only then decorates the
 * tabs that setupWithViewPager created from that adapter. The optional "index" extra picks the
 * first page shown, and each page selection sends an analytics event labelled from the titles
 * field.
 */
package com.pribevo.mine.vip.vm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.adapter.MyPagerAdapter;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.jakewharton.android.viewpagerindicator.ImagePageIndicator;

import common.app.util.StatusBarUtil;
import app.common.util.AnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

public class VipPrivilegeActivity extends BaseCompatActivity {
    private FragmentActivity activity;
    /**
     * Analytics labels indexed by page position in onPageSelected; the tab captions come from a
     * different local array in onCreate.
     */
    private String[] titles = {"点击快速机考", "点击全真测试", "点击模考优惠", "点击AI智能分析",
            "专属头饰", "排行榜录音", "vip身份标识", "字词训练", "点击模考次数"};
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Bound to the back icon as a method reference; it closes this activity.
     */
    private void onBackClick(View view) {
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(activity, true);
        setContentView(R.layout.activity_vip_privilege);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        tabLayout = findViewById(R.id.tab_privilege);
        viewPager = findViewById(R.id.vp_privilege);
        //页面数据源
        List<View> dataViews = new ArrayList<>();
        // This local array hides the field of the same name inside onCreate, so tab captions come
        // from here while analytics reads the field through VipPrivilegeActivity.this.
        String[] titles = {"快速机考", "全真测试", "模考8折", "AI智能分析", "专属头饰", "排行榜录音", "vip身份标识", "字词训练", "模考报告"};
        int[] bgImagesId = new int[]{R.drawable.buy_introduce_1, R.drawable.buy_introduce_2, R.drawable.buy_introduce_3, R.drawable.buy_introduce_4, R.drawable.buy_introduce_5, R.drawable.buy_introduce_6, R.drawable.buy_introduce_7, R.drawable.buy_introduce_8, R.drawable.buy_introduce_9};
        // Page count is 9 when "showMock" is true, otherwise 8; the ninth page is the last image
        // in bgImagesId.
        int piSize = getIntent().getBooleanExtra("showMock", false)?9:8  ; //配页模考权益功能多1页

        for (int i = 0; i < piSize; i++) {
            // Keeps i inside the nine entries of bgImagesId whatever piSize holds.
            if (i >= 9){
                break;
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.page_vip_privalege, null);
            ((ImageView) view.findViewById(R.id.iv_privilege)).setImageResource(bgImagesId[i]);
            dataViews.add(view);
        }
        MyPagerAdapter vpAdapter = new MyPagerAdapter(dataViews, titles);
        viewPager.setAdapter(vpAdapter);
        // setupWithViewPager creates the tabs from the adapter, so the tab customisation loop
        // below must run after this call.
        tabLayout.setupWithViewPager(viewPager);

        // Pages near the centre grow and neighbours shrink; position is the page's offset from the
        // current item, 0 when centred.
        viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            private static final float scaleStep = 0.112f;
            @Override
            public void transformPage(@NonNull View page, float position) {
                Log.e("transformPage", "-->" + position);
                // Pages more than one page away get 0.944, the same scale a page has at position
                // ±1, so there is no jump as they leave that range.
                if (position < -1 || position > 1) {
                    page.setScaleX(0.944f);
                    page.setScaleY(0.944f);
                } else {
                    // Worked example: position 0 gives percent 0.5 and scale 1.056; position 0.5
                    // gives percent 0 and scale 1.0; position ±1 gives percent -0.5 and scale
                    // 0.944.
                    float percent = 0.5f - Math.abs(position);
                    float scale = scaleStep * percent + 1.0f;
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
            }

        });
        // Runs for all nine possible tabs and picks each tab's icon by index; index 7 uses the
        // training icon, so the icon order is not strictly numeric.
        for (int i = 0; i < 9; i++) {
            int drawableRes;
            switch (i) {
                case 0:
                    drawableRes = R.drawable.vip_privilege_1;
                    break;
                case 1:
                    drawableRes = R.drawable.vip_privilege_2;
                    break;
                case 2:
                    drawableRes = R.drawable.vip_privilege_3;
                    break;
                case 3:
                    drawableRes = R.drawable.vip_privilege_4;
                    break;
                case 4:
                    drawableRes = R.drawable.vip_privilege_5;
                    break;
                case 5:
                    drawableRes = R.drawable.vip_privilege_6;
                    break;
                case 6:
                    drawableRes = R.drawable.vip_privilege_7;
                    break;
                case 7:
                    drawableRes = R.drawable.vip_privilege_train;
                    break;
                case 8:
                    drawableRes = R.drawable.vip_privilege_8;
                    break;

                default:
                    drawableRes = -1;
                    break;
            }
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // getTabAt returns null for an index past the last tab, so with eight pages the ninth
            // iteration changes nothing.
            if (tab != null) {
                tab.setCustomView(R.layout.tab_vip_privilege);
                View tabView = tab.getCustomView();
                if (null != tabView) {
                    ((TextView) tabView.findViewById(R.id.tv_tab)).setText(titles[i]);
                    ((ImageView) tabView.findViewById(R.id.iv_tab)).setImageResource(drawableRes);
                }
            }
        }
        // The "index" extra defaults to 0, which is already the current page, so only an in-range
        // positive index moves the pager; out-of-range values are ignored.
        int index = getIntent().getIntExtra("index", 0);
        if (index > 0 && index < dataViews.size()) {
            viewPager.setCurrentItem(index);
        }
        // The indicator is bound after the adapter and current item are set, so it starts on the
        // same page as the pager.
        ImagePageIndicator indicator = findViewById(R.id.indicator_vip_p);
        indicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards the field array read below; the field holds nine labels, the most pages
                // the pager can have.
                if (position >= VipPrivilegeActivity.this.titles.length) return;
                AnalyticsTracker.onEventValue(activity, "buy_vips_right_view", VipPrivilegeActivity.this.titles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
