/*
 * Lets the user pick an avatar from a three-column grid, tracked by a state code on each Avatar.
 * State 3 marks the current selection, and a clicked state-0 avatar becomes 2. A clicked state-2
 * avatar becomes selected, and a state-1 avatar is VIP-only and selectable only for VIP users.
 * Each selection goes to AvatarLoader.selectAvatar at once; if the activity is destroyed with a
 * different selection than it opened with, it is also saved, announced on the EventBus and copied
 * to the test user's portrait.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.adapter.BuyAvatarAdapter;
import com.pribevo.bean.Avatar;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.user.model.TestUser;

import app.common.event.NameEvent;
import e.p.j.TipHelper;
import lib.shared.vip.dialog.VipPromptDialog;
import lib.shared.vip.dialog.VipPurchaseDialog;
import shared.app.member.purchase.ActivityHelper;
import app.common.user.state.AppStateHolder;
import app.common.util.AnalyticsTracker;
import app.common.util.AvatarLoader;
import app.common.util.DeviceUtil;
import common.app.util.StatusBarUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BuyAvatarActivity extends BaseCompatActivity {


    private FragmentActivity activity;
    private RecyclerView recyclerView;
    private BuyAvatarAdapter adapter;
    private List<Avatar> avatars;
    /**
     * initialPosition keeps the index the screen opened with; onDestroy compares it with
     * selectedPosition to decide whether to persist.
     */
    private int selectedPosition = 0, initialPosition;

    private TestUser testUser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
       StatusBarUtil.setLightMode(this,true);
        setContentView(R.layout.activity_buy_avatar);
        initialPosition = selectedPosition = AvatarLoader.getAvatarIndex();
        initViews();
        findViewById(R.id.back).setOnClickListener(this::onBackClicked);

    }


    public void initViews() {

        recyclerView = findViewById(R.id.rcl_avatar);
        avatars = AvatarLoader.getAvatars();
        adapter = new BuyAvatarAdapter(this, avatars);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapter.setListener((i, avatar) -> {
            handleAvatarClick(i, avatar);
        });

        // Marks the stored avatar as selected; getAvatarIndex must be a valid index into the list.
        avatars.get(selectedPosition).setState(3);
        adapter.notifyDataSetChanged();
        // May be null; onDestroy checks it before updating the portrait.
        testUser = AppStateHolder.Provider.getInstance(activity).getTestUser();

    }

    private void handleAvatarClick(int position, Avatar avatar) {
        Log.e("pi", "---position--->" + position + " ---state--->" + avatar.getState());
        // A click on the selected avatar (state 3) matches no case and is ignored.
        switch (avatar.getState()) {
            case 0:
                avatar.setState(2);
                adapter.notifyDataSetChanged();
                break;
            case 1:
                // VIP-only avatar: non-VIP users get a dialog, VIP users fall through to select it
                if (!DeviceUtil.isVip()) {

                    // ActivityHelper.isActive decides which dialog appears; either way the return
                    // leaves the selection unchanged.
                    if (ActivityHelper.isActive()) {

                        new VipPromptDialog(activity).show();
                        return;
                    } else {
                        new VipPurchaseDialog(activity).show();
                        return;
                    }
                }
            case 2:
                avatar.setState(3);

                // The previous selection returns to 1 if VIP-only, else 2. Example: moving from a
                // VIP-only avatar at index 4 to index 0 sets 4 to state 1 and 0 to state 3.
                Avatar avatar1 = avatars.get(selectedPosition);
                avatar1.setState(avatar1.isVipOnly() ? 1 : 2);

                selectedPosition = position;
                adapter.notifyDataSetChanged();
                AvatarLoader.selectAvatar(position);
                TipHelper.getInstance(activity).report(activity, 11);

                break;
        }
    }

    private void onBackClicked(View v) {
        activity.finish();
    }


    private void showBuyVipDialog(String price) {
        final LayoutInflater inflater = getLayoutInflater();
        final AlertDialog comment_dialog = new AlertDialog.Builder(this).create();
        final View layout = inflater.inflate(R.layout.dialog_buyvip, null);
        Button bt = (Button) layout.findViewById(R.id.bt);
        LinearLayout vipLl = (LinearLayout) layout.findViewById(R.id.dialog_vip);
        vipLl.setOnClickListener(v -> {
            comment_dialog.dismiss();
        });
        ((TextView) layout.findViewById(R.id.price_vip)).setText(price);
        bt.setOnClickListener(view -> {
            onBuyVipClicked(comment_dialog, view);
        });

        comment_dialog.setView(layout);
        Window window = comment_dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        comment_dialog.show();
    }

    private void onBuyVipClicked(final AlertDialog comment_dialog, View v) {
        startActivity(new Intent(activity, BuyVipActivity.class));
        comment_dialog.dismiss();
        AnalyticsTracker.onEvent(activity, "pthtest_buy_click", "从会员弹框进入");
    }

    /**
     * Persists only on change, so leaving without a new pick writes nothing and posts no event.
     */
    @Override
    public void onDestroy() {
        if (initialPosition != selectedPosition) {
            AvatarLoader.saveAvatar(selectedPosition);
            EventBus.getDefault().post(new NameEvent("avatar"));
            Log.e("avatarDestroy", "--->" + selectedPosition);
            if (testUser != null) {
                testUser.setPortrait(selectedPosition);
            }
        }
        super.onDestroy();

    }

}
