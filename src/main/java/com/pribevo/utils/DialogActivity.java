/*
 * Shows a full-screen dialog telling the user how many more apps must be installed from the app
 * wall to unlock a feature. onCreate reads the message and an optional background from the intent,
 * wires both buttons to AppWallHelper and starts a frame animation. Each later onResume closes the
 * activity once AppWallHelper reports activation. Otherwise it rewrites the installed count in the
 * message and shows a progress toast. contentUpdatable lets the first onResume after onCreate skip
 * that rewrite.
 */
package com.pribevo.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import lib.common.util.AppWallHelper;
import common.app.util.PreferenceHelper;

public class DialogActivity extends MActivity {
	private Activity activity = null;
	private RelativeLayout dialogBg;
	private int color;
	private int action;
	public static Handler handler;
	/**
	 * Static accessor for the activity field, which onCreate sets to the instance itself; the
	 * listeners use it as the Context for preferences, toasts and the alert.
	 */
	public static Activity getActivity(DialogActivity activity)
	{
		return activity.activity;
	}

	private void setupButtons()
	{
		final Button okButton = (Button) findViewById(R.id.active);
		final Button closeButton = (Button) findViewById(R.id.getpoint);
		okButton.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				SharedPreferences mPreferences = PreferenceHelper.getPreferences(DialogActivity.getActivity(DialogActivity.this));
				// The stored "isactive" flag decides the path: when set, the click confirms and
				// closes; otherwise an alert offers to open the app wall.
				if (mPreferences.getBoolean("isactive", false)) {
					Toast.makeText(DialogActivity.getActivity(DialogActivity.this), "开启成功，谢谢您的使用", Toast.LENGTH_SHORT).show();
					finish();
				} else {
					AlertDialog.Builder dialog = new AlertDialog.Builder(DialogActivity.getActivity(DialogActivity.this));  
					dialog.setTitle("提示");  
					dialog.setMessage("开启失败!您还需安装"+ AppWallHelper.getRemainingCount()+"个免费软件就可以开启!");  
					dialog.setPositiveButton("去安装", new DialogInterface.OnClickListener(){  
						@Override  
						public void onClick(DialogInterface dialog, int which) {  
							AppWallHelper.showAppWall(DialogActivity.this);

							dialog.dismiss();
						}  
					});
					dialog.show();  
				}
			}
		});		
		closeButton.setOnClickListener(new Button.OnClickListener(){
			@Override
			public void onClick(View v) {
				Toast.makeText(DialogActivity.getActivity(DialogActivity.this), "您还需安装"+AppWallHelper.getRemainingCount()+"个应用，即可开启", Toast.LENGTH_SHORT).show();
				AppWallHelper.showAppWall(DialogActivity.this);
			}
		});
	}

	private void setDialogContent(String content)
	{
		TextView textView = (TextView) findViewById(R.id.dilogContent);
		textView.setText(content);
	}
	
	public String content;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		activity = this;
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//去掉标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);   
		setContentView(R.layout.dialog);
		action = getIntent().getIntExtra("doWhat", 0);
		color = getIntent().getIntExtra("color", 0);
		setupButtons();
		content = getIntent().getStringExtra("content");
		setDialogContent(content);
		// A zero extra means no background was passed, so the layout's own background is kept; a
		// nonzero value is used as a drawable or color resource id.
		if (color != 0) {
			dialogBg = (RelativeLayout) findViewById(R.id.dialog_bg);
			dialogBg.setBackgroundResource(color);
		}
		ImageView img=(ImageView)findViewById(R.id.animImage);
		img.setImageResource(R.drawable.icon_frame_anim);
		AnimationDrawable ad=(AnimationDrawable)img.getDrawable();  
		ad.start();  
		// Set to false so the onResume that follows creation leaves the freshly set text alone;
		// onResume sets it back to true at its end.
		contentUpdatable = false;
	}
	@Override
	public void onResume() {
		if (AppWallHelper.isActivated()) {
			Toast.makeText(this, "开启成功，谢谢您的支持！", Toast.LENGTH_LONG).show();

			int val = PreferenceHelper.getPreferences(this).getInt("openNum", 0);
			MobclickAgent.onEvent(this, "openAppWallNum",""+val);
			finish();
		} else if (contentUpdatable) {
			String text = content;
			// Only the literal counts 0 and 1 are replaced, and content is overwritten so the new
			// count persists. For example, with 3 installed, "已安装0个" becomes "已安装3个", and later
			// resumes find neither pattern, so the text stops changing.
			if (text != null && text.contains("已安装0个")) {
				text = content.replace("已安装0个", "已安装"+AppWallHelper.getInstalledCount()+"个");
				

				content = text;
			}
			if (text != null && text.contains("已安装1个")) {
				text = content.replace("已安装1个", "已安装"+AppWallHelper.getInstalledCount()+"个");
				content = text;
			}
			setDialogContent(content);
			Toast.makeText(this, "您已安装"+ AppWallHelper.getInstalledCount()+"个，还需安装"+AppWallHelper.getRemainingCount()+"个。", Toast.LENGTH_LONG).show();
		}
		contentUpdatable = true;
		super.onResume();
	}
	public boolean contentUpdatable = true;
}
