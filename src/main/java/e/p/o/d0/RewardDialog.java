package e.p.o.d0;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.pribevo.testing.R;
import com.pribevo.testing.databinding.DialogTestBaRewardBinding;

import common.remote.config.switches.FeatureSwitch;

/**
 * How a weekly-board winner gets the reward: add the service account on WeChat (remote
 * "rating_reward_wx") and send the reward's name; the rewards are those of "rating_reward_edit".
 */
public class RewardDialog extends Dialog {

    public RewardDialog(Context context, int themeResId) {
        super(context, themeResId);
        DialogTestBaRewardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_test_ba_reward, null, false);
        binding.setWxId(FeatureSwitch.getString("rating_reward_wx", "pthtest01"));
        binding.setTips(FeatureSwitch.getString("rating_reward_edit",
                "第1名:直播课1节+1000学币@第2,3名:直播课1节+500学币@第4-10名:直播课1节").replace("@", "\n"));
        binding.tvBadge.setText("恭喜上榜");
        binding.btOk.setText("我知道了");
        binding.btOk.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
    }
}
