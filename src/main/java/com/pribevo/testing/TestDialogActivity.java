/*
 * Asks for confirmation in a dialog before entering a scoring mode, then routes to the matching
 * test screen. onCreate validates three string extras and shows the dialog, whose buttons either
 * close it or call openTestPage. openTestPage forwards the same extras plus the position: article
 * and topic types go to TestingArticleActivity, and any other type goes to TestingWordActivity.
 * The activity finishes after either choice.
 */
package com.pribevo.testing;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.pribevo.other.vm.BaseCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.core.score.ScoreUtil;
import core.app.util.LogUtil;
import common.app.util.StringUtil;

public class TestDialogActivity extends BaseCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.testdialog);
        final String testContent = this.getIntent().getStringExtra("testContent").trim();
        final String testTitle = this.getIntent().getStringExtra("testTitle").trim();
        final String testType = this.getIntent().getStringExtra("testType").trim();
        final int position = this.getIntent().getIntExtra("position", 0);
        // Any empty value closes the activity immediately, without showing the dialog.
        if (StringUtil.isEmpty(testContent) || StringUtil.isEmpty(testType) || StringUtil.isEmpty(testTitle)) {
            this.finish();
            return;
        }
        final SweetAlertDialog pDialog = new SweetAlertDialog(TestDialogActivity.this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("开始评分").showCancelButton(true)
                .setContentText("即将进入\"" + testTitle + "\"评分模式！").setConfirmText("确定")
                .setCancelText("取消").setCancelClickListener(pD -> closeDialog(pD)).setConfirmClickListener(pD -> openTestPage(testType, testContent, position, pD)).show();
    }

    private void closeDialog(SweetAlertDialog pDialog) {
        pDialog.dismiss();
        TestDialogActivity.this.finish();
    }

    private void openTestPage(final String testType, final String testContent, final int position, SweetAlertDialog pDialog) {
        LogUtil.debug("testType:" + testType);
        if (!StringUtil.isEmpty(testContent)) {
            if (!StringUtil.isEmpty(testType)) {
                // Only the first comparison trims testType, but the value was already trimmed in
                // onCreate, so both comparisons see the same string.
                if (testType.trim().equals(ScoreUtil.TYPE_ARTICLE) || testType.equals(ScoreUtil.TYPE_TOPIC)) {
                    Intent intent = new Intent(TestDialogActivity.this,
                            TestingArticleActivity.class);
                    intent.putExtra("testContent", testContent);
                    intent.putExtra("testType", testType);
                    intent.putExtra("position", position);
                    LogUtil.debug("testType article or topic");
                    TestDialogActivity.this.startActivity(intent);
                } else {
                    Intent intent = new Intent(TestDialogActivity.this,
                            TestingWordActivity.class);
                    intent.putExtra("testContent", testContent);
                    intent.putExtra("testType", testType);
                    intent.putExtra("position", position);
                    LogUtil.debug("testType word");
                    TestDialogActivity.this.startActivity(intent);
                }
            }
        }
        // Runs whether or not a test screen was started, so an empty type or content simply closes
        // this activity.
        TestDialogActivity.this.finish();
    }

}
