/*
 * Text editor screen that pre-fills the optional "text" extra and returns the edited text in the
 * "content" extra with result code 200. Confirm runs three checks in order: the text is not empty,
 * ArticleHelper.checkContent returns an empty message, and the length is at most
 * ArticleHelper.getMaxRead. The first check that fails shows a toast and keeps the screen open.
 * Cancel finishes without setting a result.
 */
package com.pribevo.social.vm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityFeedEditTextBinding;

import core.app.social.ArticleHelper;
import app.common.toast.ToastUtil;

public class FeedEditTextActivity extends BaseCompatActivity {
    private FragmentActivity activity;

    private ActivityFeedEditTextBinding binding;
    private void onCancelClick(View view){
        activity.finish();
    }
    /**
     * The order of the checks decides which toast appears. With a maxRead of 500, a 501-character
     * text that passes checkContent shows "不能超过500", while an empty text stops at the first check.
     */
    private void onConfirmClick(final int maxRead,View view){
        String content = binding.editText.getText().toString();
        if(content.length() ==0){
            ToastUtil.show(activity,"请输入");
            return;
        }
        // checkContent returns a message; any non-empty message is shown as the toast and blocks
        // the result.
        String httpUrl = ArticleHelper.checkContent(content);
        if(httpUrl.length() >0){
            ToastUtil.show(activity,httpUrl);
            return;
        }
        if(content.length() > maxRead ){
            ToastUtil.show(activity,"不能超过"+maxRead);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("content",content);
        setResult(200,intent);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this,R.layout.activity_feed_edit_text);
        String text =getIntent().getStringExtra("text");
        if(text !=null) {
            binding.editText.setText(text);
            // Puts the cursor after the pre-filled text, so typing continues at the end.
            binding.editText.setSelection(text.length());
        }
        // Read once at creation and captured by the confirm listener; a change to the limit while
        // the screen is open is not picked up.
        final int maxRead =ArticleHelper.getMaxRead();
        binding.btX.setOnClickListener(v->onCancelClick(v));
        binding.btOk.setOnClickListener(v->onConfirmClick(maxRead,v));
    }
}
