/*
 * Shows the signed-in test user and fills in two counts in the background: the number of that
 * user's reports, and the number of feed items for the user found by this device's id. The delete
 * button shows a confirmation object that, once confirmed, asks the server to delete the account.
 * On a 200 reply the screen marks the user with state -1, sets result 200 and closes. The back
 * button only closes the screen.
 */
package com.pribevo.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pribevo.bean.ReportBean;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityDeleteUserBinding;
import com.pribevo.user.model.TestUser;

import app.common.toast.ToastUtil;
import app.common.user.state.AppStateHolder;
import e.p.s.y4.ApiClient;
import app.common.net.api.UserApi;
import app.core.net.ApiManager;
import core.app.feed.FeedApi;
import core.common.ui.dialog.FeatureFlags;
import app.common.util.DeviceUtil;
import common.app.util.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteUserActivity extends BaseCompatActivity {

    private ActivityDeleteUserBinding binding;
    private Activity activity;
    private TestUser testUser;
    private FeatureFlags deleteDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBarMode(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_delete_user);
        // The report and delete calls read this user's id, so a user must already be held here.
        testUser = AppStateHolder.Provider.get(activity).getTestUser();
        binding.setUser(testUser);
        binding.btDelete.setOnClickListener(this::onDeleteClick);
        binding.btBack.setOnClickListener(this::onCancelClick);
        // The request runs on the IO scheduler, and the result is delivered on the main thread,
        // where the binding's views may be changed.
        ApiClient.getReportService().getReports(testUser.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showReportCount, Throwable::printStackTrace);

        FeedApi feeds = ApiManager.instance.getClient().create(FeedApi.class);
        // Two chained requests run: first the user detail for this device, then that user's feeds,
        // whose list size is shown as the count.
        feeds.getUserDetail(DeviceUtil.getDeviceId(activity))
                .flatMap(userDetail -> feeds.getUserFeeds(userDetail.getUserId(), "", 1000))
                .map(feedsEntity -> feedsEntity.getFeedList().size())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFeedCount, Throwable::printStackTrace);
    }

    private void showReportCount(ReportBean reportBean) {
        // A reply with no report list leaves the text unchanged.
        if (reportBean.reports == null) return;
        binding.tvMock.setText(reportBean.reports.size() + "");
    }
    private void showFeedCount(Integer count) {
        binding.tvPost.setText(count + "");
    }

    private void onCancelClick(View view) {
        activity.finish();
    }

    private void onDeleteClick(View view) {
        // Built on the first click only and reused afterwards, so its confirm handler is attached
        // once.
        if (deleteDialog == null) {
            deleteDialog = new FeatureFlags(activity, R.style.alert_dialog_trans)
                    .setOnConfirm(this::deleteUser);
        }
        deleteDialog.show();

    }

    private void deleteUser() {
        UserApi.instance.getService().deleteAccount(testUser.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shell -> {
                    // Any code other than 200 shows the server's message and keeps the screen open
                    // so the user can retry.
                    if (shell.getCode() != 200) {
                        ToastUtil.show(activity, shell.getMsg());
                        return;
                    }
                    // The held user is marked with state -1, and result code 200 tells the calling
                    // screen that the account was removed.
                    testUser.setState(-1);
                    setResult(200);
                    finish();
                }, throwable -> {
                    throwable.printStackTrace();
                    // A failed request shows a retry message and leaves the user unchanged.
                    ToastUtil.show(activity, "网络错误，请重试");
                });
    }
}
