/*
 * Screen to pick, buy and wear avatar headwear from a catalogue of 15 entries built locally. A
 * wear's position in the list equals its id, so the user's headwearId and the bought ids from the
 * server are used directly as list indexes. The first social user the repository emits starts
 * loading the bought ids and sets the initial selection. The buy button then either wears the
 * selection or buys it with points, and server replies come back on the main thread through Rx
 * callbacks. initWears must run before the social user is observed, because the observer indexes
 * into wears.
 */
package com.pribevo.social.vm;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribevo.mine.vip.VipUtilKt;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.social.adapter.HeadwearAdapter;
import com.pribevo.social.model.AvatarWear;
import com.pribevo.social.model.HeadwearIdShell;
import com.pribevo.social.model.SocialUser;
import com.pribevo.testai.model.Shell;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityHeadWearsBinding;
import com.pribevo.user.model.TestUser;

import e.p.j.TipHelper;
import core.app.social.data.NetworkUtils;
import e.p.s.y4.ApiClient;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import app.common.util.DeviceUtil;
import common.app.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.schedulers.Schedulers;

public class HeadWearsActivity extends BaseCompatActivity {
    private FragmentActivity activity;
    private ActivityHeadWearsBinding binding;

    private SocialUser socialUser;
    private AvatarWear selectedWear;
    private TestUser user;


    /**
     * Position equals wear id; this is filled once by initWears.
     */
    private List<AvatarWear> wears = new ArrayList<>();
    // bought ids loading: 1 done, 0 loading, -1 failed
    private int loadState = 1;

    private void onBuyError(Throwable throwable) {
        ToastUtil.show(activity, "购买失败 请重试");
    }

    /**
     * Only the first non-null user starts the bought-ids load, since socialUser is still null
     * then. Every update selects the wear at index headwearId and binds it.
     */
    private void onSocialUserChanged(SocialUser sUser) {
        if(sUser == null)return;
        if(socialUser ==null) {
            loadBoughtWears(sUser.getUserId());
        }
        socialUser = sUser;
        binding.setSocialUser(sUser);
        selectedWear = wears.get(socialUser.getHeadwearId());
        selectedWear.setSelect(true);
        binding.setAvatarWear(selectedWear);

    }

    private void onBackClick(View view) {
        activity.finish();
    }

    /**
     * Wears directly when the user is VIP (vipType not 0), the wear is free, or it is already
     * bought. Otherwise a price of -1 opens the VIP purchase, and too few points shows a toast.
     * Example: a non-VIP user with 50 points picking wear 3 (price 60) gets the toast; with 80
     * points it calls buyHeadwear(userId, 3, 60).
     */
    private void onBuyClick(View view) {
        if (selectedWear == null || socialUser == null) return;
        final int price = selectedWear.getPrice();
        if (user.getVipType() != 0 || price == 0 || selectedWear.isBought()) {

            final int wearId = selectedWear.getWearId();

            ApiClient.getInstance().wearHeadwear(socialUser.getUserId(), wearId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dataShell->onWearSuccess(wearId,dataShell), this::onWearError);

        } else {
            // price -1: only available to vip members
            if(selectedWear.getPrice() ==-1){
                VipUtilKt.vipHelper.launchBuyVip(activity,"头饰广场_升级会员");
                return ;
            }
            if (user.getPoint() < price) {
                ToastUtil.show(activity, "学币不够了" );
                return ;
            }
            final int wearId = selectedWear.getWearId();
            ApiClient.getInstance().buyHeadwear(socialUser.getUserId(), wearId, price)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(shell->onBuySuccess(price,shell),this::onBuyError);
        }
    }

    /**
     * State 0 blocks a second request while one is running; the callbacks later set 1 or -1.
     */
    private void loadBoughtWears(int userId) {
        if(loadState ==0)
            return;
        loadState = 0;
        ApiClient.getInstance().getBoughtHeadwears(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBoughtIdsLoaded,this::onLoadError);
    }
    /**
     * Ids past the end of the catalogue are skipped, so unknown server ids do nothing.
     */
    private void markBoughtWears(List<Integer> data){
        for(int i : data){
            if(i>= wears.size())continue;
            wears.get(i).setBought(true);
        }
    }
    /**
     * A price of 0 is free, -1 is VIP only, and any other value costs that many points. The ids
     * passed here must match the list positions.
     */
    private void initWears() {
        AvatarWear wear0 = new AvatarWear(0, "默认", R.drawable.profile_teacher_1, 0);
        AvatarWear wear1 = new AvatarWear(1, "皇冠", R.drawable.profile_teacher_2, 40);
        AvatarWear wear2 = new AvatarWear(2, "大太阳", R.drawable.profile_teacher_2, 40);
        AvatarWear wear3 = new AvatarWear(3, "星星", R.drawable.profile_teacher_2, 60);
        AvatarWear wear4 = new AvatarWear(4, "悟空", R.drawable.profile_teacher_1, 60);
        AvatarWear wear5 = new AvatarWear(5, "八戒", R.drawable.profile_teacher_2, 80);
        AvatarWear wear6 = new AvatarWear(6, "三藏", R.drawable.profile_teacher_2, 80);
        AvatarWear wear7 = new AvatarWear(7, "鸭鸭", R.drawable.profile_teacher_2, 100);
        AvatarWear wear8 = new AvatarWear(8, "羊羊", R.drawable.profile_teacher_2, 100);

        AvatarWear wear9 = new AvatarWear(9, "小怪兽", R.drawable.profile_teacher_2, 120);
        AvatarWear wear10 = new AvatarWear(10, "咸蛋超人", R.drawable.profile_teacher_2, 120);
        AvatarWear wear11 = new AvatarWear(11, "lucky", R.drawable.profile_teacher_1, -1);
        AvatarWear wear12 = new AvatarWear(12, "小仙女", R.drawable.profile_teacher_1, 0);
        AvatarWear wear13 = new AvatarWear(13, "国旗", R.drawable.profile_teacher_2, 0);
        AvatarWear wear14 = new AvatarWear(14, "节日头饰", R.drawable.profile_teacher_2, 0);

        wears.add(wear0);
        wears.add(wear1);
        wears.add(wear2);
        wears.add(wear3);
        wears.add(wear4);
        wears.add(wear5);
        wears.add(wear6);
        wears.add(wear7);
        wears.add(wear8);
        wears.add(wear9);
        wears.add(wear10);
        wears.add(wear11);
        wears.add(wear12);
        wears.add(wear13);
        wears.add(wear14);

        binding.headwearList.setLayoutManager(new GridLayoutManager(activity, 3));
        HeadwearAdapter wearAdapter = new HeadwearAdapter(wears);
        wearAdapter.setListener(this::onWearSelected);
        binding.headwearList.setAdapter(wearAdapter);
        binding.headwearList.setNestedScrollingEnabled(false);
    }

    /**
     * Picking the already selected wear does nothing. After a failed load (-1), a non-VIP user's
     * next pick retries it; VIP users can wear anything, so they need no bought flags.
     */
    private void onWearSelected(AvatarWear wear) {
        if(selectedWear ==wear)return;
        if(selectedWear !=null)
            selectedWear.setSelect(false);
        selectedWear = wear;
        selectedWear.setSelect(true);
        binding.setAvatarWear(selectedWear);
        if(loadState == -1 && socialUser !=null && user.getVipType()==0) loadBoughtWears(socialUser.getUserId());
    }
    private void onBoughtIdsLoaded(HeadwearIdShell idShell){
        // A code other than 200 leaves the bought flags unchanged, yet loading still ends with
        // state 1, so no retry follows.
        if(idShell.getCode() ==200){
            markBoughtWears(idShell.getData());

        }
        loadState =1;
    }
    private void onLoadError(Throwable throwable){
        // State -1 lets the next selection in onWearSelected retry the load.
        loadState = -1;
        ToastUtil.show(activity,"加载失败 请重试");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(this, false);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_head_wears);
        // Without a network connection the screen closes before the list or listeners are set up.
        if(!NetworkUtils.isAvailable(activity)){finish();return ;}

        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) binding.toolbarLayout.getLayoutParams();
        // Top margin equals the status bar height, so the toolbar sits below the status bar.
        lp2.topMargin = StatusBarUtil.getStatusBarHeight(activity);
        binding.toolbarLayout.setLayoutParams(lp2);

        initWears();

        NetworkUtils.getInstance(activity).getSocialUser().observe(activity, this::onSocialUserChanged);
        user = AppStateHolder.Provider.getInstance(activity).getTestUser();
        binding.setTestUser(user);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.buyButton.setOnClickListener(this::onBuyClick);
    }

    /**
     * Code 200 marks the wear bought and deducts the price through DeviceUtil.reducePoint. Code
     * 501 marks it bought without deducting anything. Any other code throws, and the RxJava
     * subscriber routes that exception to onBuyError, which shows the retry toast.
     */
    private void onBuySuccess(final int price,Shell dataShell) {
        if (dataShell.getCode() == 200) {
            ToastUtil.show(activity, "开心，购买成功");
            selectedWear.setBought(true);
            int point = user.getPoint();
            DeviceUtil.reducePoint(price);
        }  else if(dataShell.getCode() == 501){
            // 501: already bought
            ToastUtil.show(activity, "您已经购买成功了");
            selectedWear.setBought(true);
        } else throw Exceptions.propagate(new Exception("err:" + dataShell.getCode()));
    }

    /**
     * On code 200 the new wear id is stored on the local social user and pushed to the repository.
     * Other codes throw, which ends up in onWearError.
     */
    private void onWearSuccess(final int wearId,Shell dataShell){
        if(dataShell.getCode() == 200){
            ToastUtil.show(activity,"佩戴成功");
            socialUser.setHeadwearId(wearId);
            NetworkUtils.getInstance(activity).updateSocialUser(socialUser);
            TipHelper.getInstance(activity).updateTip(9);
        }else throw Exceptions.propagate(new Exception("err:"+dataShell.getCode()));
    }
    private void onWearError(Throwable th){
        ToastUtil.show(activity,"佩戴失败 请重试");
    }
}
