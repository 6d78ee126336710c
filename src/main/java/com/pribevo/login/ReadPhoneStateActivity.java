/*
 * Looks up the server account tied to this device's id and hands the outcome back to the calling
 * screen, once READ_PHONE_STATE is granted. The get button either queries at once or asks for the
 * permission, and onResume queries whenever the permission is already held. The querying flag
 * stops the button and onResume from starting overlapping lookups. The server's reply code becomes
 * the activity result code, the user details go into the extras, and analytics events are logged
 * before the screen finishes.
 */
package com.pribevo.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.pribevo.login.model.User;
import com.pribevo.login.model.UserShell;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;

import common.remote.config.switches.FeatureSwitch;
import e.p.s.y4.ApiClient;
import app.common.util.DeviceUtil;
import app.common.util.AnalyticsTracker;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class ReadPhoneStateActivity extends BaseCompatActivity {

    /**
     * Request code passed with the READ_PHONE_STATE permission prompt.
     */
    private static final int REQUEST_CODE = 2;

    private Activity activity;
    /**
     * True while a lookup is in flight. Both handleUserShell and onQueryError clear it, so a
     * failed lookup can be started again.
     */
    private boolean querying;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_read_phone_state);
        Button bt_x = findViewById(R.id.bt_x);
        Button bt_get = findViewById(R.id.bt_get);
        bt_x.setOnClickListener(this::onBackClick);
        bt_get.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                queryDeviceUser();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_CODE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean phonePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        // Covers both a fresh start and a return to the foreground with the permission already
        // held. The querying guard absorbs a repeat call.
        if(phonePermission) {
            queryDeviceUser();
        }

    }

    private void queryDeviceUser() {
        if (querying)
            return;
        querying = true;
        String deviceId = DeviceUtil.getDeviceId(activity);
        Log.e("deviceId", "-->"+deviceId);
        // The request runs on the io scheduler, and both callbacks come back on the main thread,
        // where they touch the flag and finish the activity.
        ApiClient.INSTANCE.userApi().query(deviceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleUserShell, this::onQueryError);
    }

    /**
     * The result code is the server's own code, for example 200, not RESULT_OK, so the caller must
     * compare against the server code.
     */
    private void handleUserShell(UserShell userShell) {
        querying = false;
        int code = userShell.getCode();
        Intent intent = new Intent();
        if(code == 200) {
            User user = userShell.getUser();
            // A missing user is replaced by an empty User so the analytics calls below can still
            // read it. The coupon and nickname extras are then left out.
            if(user == null) user = new User();
            else {
                intent.putExtra("coupon",user.getCoupon());
                // Only an empty nickname is replaced. For example, coupon 123 gives "user123". A
                // null nickname stays null.
                if("".equals(user.getNickName())) {
                    user.setNickName("user"+user.getCoupon());
                }
                intent.putExtra("nickname", user.getNickName());
            }
            intent.putExtra("signed", userShell.isSignedByPhone());
            if(!userShell.isSignedByPhone()) {
                // With the switch on, the user is marked with state 1, and the event value joins
                // id and version with two underscores instead of one.
                if(FeatureSwitch.isOn("switch_bind_page")) {
                    user.setState(1);
                    AnalyticsTracker.onEventValue(activity, "find_old_user", user.getUserId()+"__"+user.getVersion());
                }
                else
                    AnalyticsTracker.onEventValue(activity, "find_old_user", user.getUserId()+"_"+user.getVersion());
            }else {
                AnalyticsTracker.onEventValue(activity, "find_old_user", "老用户绑定了");
            }
        }
        else{
            AnalyticsTracker.onEventValue(activity, "find_old_user","船新用户");
        }
        Log.e("find_old_user","-read->"+new Gson().toJson(userShell));

        setResult(code, intent);
        finish();
    }

    private void onQueryError(Throwable throwable) {
        throwable.printStackTrace();
        querying = false;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
