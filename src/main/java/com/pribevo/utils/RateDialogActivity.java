/*
 * Shows a full-screen dialog asking the user to rate an app. The intent supplies the message, an
 * optional background resource and the package to rate under the extra key "pacakgeName". The
 * positive button opens that package's market page through DimenUtil and leaves the dialog open;
 * the negative button closes the activity. Layout, text and a frame animation are all set up once
 * in onCreate.
 */
package com.pribevo.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.util.DimenUtil;

public class RateDialogActivity extends Activity {
	private Context activity = null;
	private RelativeLayout dialogBg;
	private String targetPackage;
	private int backgroundColor;

	/**
	 * Static accessor so the click listener reads targetPackage at click time, after onCreate has
	 * filled it; the value is null if the intent carried no such extra.
	 */
	public static String getTargetPackage(RateDialogActivity activity) {
		return activity.targetPackage;
	}


	private void setupButtons()
	{
		final Button okButton = (Button) findViewById(R.id.active);
		final Button closeButton = (Button) findViewById(R.id.getpoint);

		// The layout's button ids match those in DialogActivity; their labels are replaced here
		// with rating texts.
		okButton.setText("去评价");
		closeButton.setText("残忍拒绝");

		okButton.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				DimenUtil.openMarket(RateDialogActivity.this.getApplicationContext(), getTargetPackage(RateDialogActivity.this));
			}
		});		
		closeButton.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void setDialogContent(String content)
	{
		TextView textView = (TextView) findViewById(R.id.dilogContent);
		textView.setText(content);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		activity = this;
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);   
		setContentView(R.layout.rate_dialog);
		setupButtons();
	    backgroundColor = getIntent().getIntExtra("color", 0);
		String content = getIntent().getStringExtra("content");
		targetPackage = getIntent().getStringExtra("pacakgeName");
		String message = "packgeName" + targetPackage;

		setDialogContent(content);
		// Zero means no background extra was given, so the layout's default background stays.
		if (backgroundColor != 0) {
			dialogBg = (RelativeLayout) findViewById(R.id.dialog_bg);
			dialogBg.setBackgroundResource(backgroundColor);
		}

		ImageView img=(ImageView) findViewById(R.id.animImage);
		img.setImageResource(R.drawable.icon_frame_anim_happy);
		AnimationDrawable ad=(AnimationDrawable)img.getDrawable();  
		ad.start();
	}
}
