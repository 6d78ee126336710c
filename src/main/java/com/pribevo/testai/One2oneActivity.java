/*
 * Shows the one-to-one tutoring ad page: a QR image and an account id taken from the remote string
 * profile_1v1ad_wechat, a rotating banner of user names from a string resource, and a button that
 * copies the id. onCreate stores the id in the data binding and copyWechat reads it back from
 * there. Copying therefore relies on onCreate having passed its field check.
 */
package com.pribevo.testai;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityOne2oneBinding;

import common.base.config.online.FeatureFlags;
import app.common.util.AnalyticsTracker;
import common.app.util.CustomerServiceHelper;
import common.app.util.StatusBarUtil;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

/**
 * 1 vs 1
 */
public class One2oneActivity extends AppCompatActivity {

    private Activity activity;
    private ActivityOne2oneBinding binding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtil.setStatusBar(this, true);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_one2one);
        binding.btnBottom.setOnClickListener((v) -> copyWechat(v));
        binding.btBack.setOnClickListener((v) -> finishPage(v));
        // Expected as an image URL and an account id joined by "@"; any further fields are
        // ignored.
        String string = FeatureFlags.getString("profile_1v1ad_wechat", "http://pic.site.example/pthtest/ad/1v1ad_img_qrcore.png@demo_account");

        List<String> ps = Arrays.asList(string.split("@"));
        // With fewer than two fields setup ends here, so no QR image is loaded, no id is bound and
        // the banner is never filled.
        if(ps.size() < 2)
            return;
        String icon=ps.get(0);
        String wechat=ps.get(1);
        // The bundled QR drawable shows until the remote image has loaded.
        Picasso.get().load(icon).placeholder(R.drawable.one21ad_img_qrcore).into(binding.ivQrCode);
        binding.setWxId(wechat);


        // Each comma-separated name in the resource becomes one banner page.
        List<String> pn = Arrays.asList(activity.getResources().getString(R.string.one21user).split(","));
        binding.cbUsers121.setPages(new CBViewHolderCreator() {

            @Override
            public TextHolder createHolder(View itemView) {
                return new TextHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.view_text_121;
            }
        }, pn);
        // Pages advance every 5000 ms.
        binding.cbUsers121.startTurning(5000);
    }

    //复制到剪切板， 要求粘贴去公众号
    private void copyWechat(View view){
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads back the id bound in onCreate; it stays null if setup ended early.
        String wechat = binding.getWxId();
        CustomerServiceHelper.copyText(activity, wechat, "已复制公众号："+wechat+",请到微信搜索并关注！");
        AnalyticsTracker.onEvent(activity, "ad_1v1ad_clicks");
    }


    private void finishPage(View view){
        activity.finish();
    }

    /**
     * Banner holder; initView casts the item root to TextView, so view_text_121 must have a
     * TextView as its root view.
     */
    public class TextHolder extends Holder<String>{
        public TextView textView;
        public TextHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            textView = (TextView) itemView;
        }

        @Override
        public void updateUI(String data) {
            // Each name is followed by a fixed sentence saying that person just signed up.
            textView.setText(data+" 刚刚成功报名1对1私教服务");
        }
    }
}
