/*
 * Screen where the current user binds, changes or removes their institution. On create it shows
 * the current name passed in the "orgName" extra and fetches the org list into ExamTimeManager's
 * cache. An org is picked through SelectOrgActivity for a result. Confirm posts bindOrg and delete
 * posts unbindOrg. The loading flag blocks overlapping requests, and on success the updated user
 * is saved and the screen closes.
 */
package com.pribevo.other.organize.vm;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pribevo.other.model.PostData;
import com.pribevo.other.model.TestDataShell;
import com.pribevo.other.organize.model.Org;
import com.pribevo.other.vm.BaseCompatActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.databinding.ActivityEditOrgBinding;
import com.pribevo.user.model.TestUser;

import shared.app.exam.ExamTimeManager;
import e.p.s.y4.ApiClient;
import base.common.ui.dialog.CommonDialog;
import app.common.user.state.AppStateHolder;
import app.common.toast.ToastUtil;
import common.app.util.StatusBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

public class EditOrgActivity extends BaseCompatActivity
{
	/**
	 * Matched in onActivityResult to recognize the picker's reply.
	 */
	public static final int REQUEST_CODE_SELECT_ORG = 23718;
	
	private ActivityEditOrgBinding binding;
	
	private TestUser user;
	/**
	 * Org returned by the picker; null until one is chosen and reset after a bind succeeds.
	 */
	private Org org;
	/**
	 * Name of the currently bound org; it decides between the bind and change messages and blocks
	 * picking the same org again.
	 */
	private ObservableField<String> orgName = new ObservableField<>();

	private FragmentActivity activity;
	/**
	 * True while a bind or unbind request is in flight; both the success and error callbacks reset
	 * it.
	 */
	private boolean loading;
	
	@Override public void onCreate (@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		activity = this;
		StatusBarUtil.setStatusBar(activity, true);
		binding = DataBindingUtil.setContentView(activity, R.layout.activity_edit_org);
		user = AppStateHolder.Provider.getInstance(activity).getUser();
		
		Intent intent = getIntent();
		String name = intent.getStringExtra("orgName");
		orgName.set(name);
		
		binding.setOrgNameField(orgName);
		binding.setClickHandler(new DialogActions());
		
		// The request runs on the io scheduler and its result arrives on the main thread; a
		// failure is only logged.
		ApiClient.getService().getOrgs(1)
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribe(
			(shell) -> onOrgsLoaded(shell),
			(err) -> {
				Log.e("getOrgs", "-err->" + err.getMessage());
				err.printStackTrace();
			});
	}
	
	private void onOrgsLoaded (TestDataShell dataShell)
	{
		Log.e("getOrgs", "-ok->" + new Gson().toJson(dataShell));
		// Unchecked cast of the payload; null data skips the cache save.
		List list = (List) dataShell.getData();
		if (list != null)
		{
			ExamTimeManager.getInstance(activity).saveOrgs(list);
		}
	}
	
	public class DialogActions
	{
		public void onBackClick ()
		{
			activity.finish();
		}
		
		public void onConfirmClick ()
		{
			// Rejects the tap when nothing is picked or the pick matches the current name. With no
			// current name the toast asks for a choice; otherwise it asks for a different org.
			if (org == null || org.getName().equals(orgName.get()))
			{
				boolean noOrg = orgName.get() == null;
				String msg = noOrg ? "请选择机构名称" : "请选择需要修改的机构名称";
				ToastUtil.show(activity, msg);
				return;
			}
			if (loading)
			{
				ToastUtil.show(activity, "稍等");
				return;
			}
			// The confirm button runs bindOrg and passes the dialog, so it is closed only after a
			// success.
			new CommonDialog(activity)
			.setTitleContent("信息核对",
				"\n当前选择绑定的机构：\n"
					+ org.getName()
					+ "\n\n注：请不要随意绑定学校信息，错误信息将会导致账户异常")
			.setEmphasis(true)
			.addButton(R.drawable.oval_dialog_bt_left,
				"修改信息",
				R.color.text_dialog_cancel,
				(dialog) -> dialog.dismiss())
			.addButton(R.drawable.oval_dialog_bt_right,
				"确认",
				com.pelviro.hcads.R.color.white,
				this::bindOrg)
			.show();
		}
		
		private void bindOrg (DialogInterface dialog)
		{
			loading = true;
			PostData data = new PostData();
			data.setUserId(user.getUserId());
			// The numeric id is sent as a string.
			data.setInstitutionId(org.getId() + "");
			
			ApiClient.getService().bindOrg(data)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				(dataShell) -> onBindOrgSuccess(dialog, dataShell),
				(Throwable err) -> onBindOrgError(err));
		}
		
		private void onBindOrgSuccess (
			final DialogInterface dialog,
			TestDataShell dateShell)
		{
			Log.e("bindOrg", "-ok->" + new Gson().toJson(dateShell));
			loading = false;
			// Only code 200 counts as success; any other code shows a retry toast and leaves the
			// dialog open.
			if (dateShell.getCode() == 200)
			{
				user.setInstitution(org.getName());
				AppStateHolder.Provider.getInstance(activity).saveUser(user);
				
				// Must be read before orgName is overwritten below, so the toast can tell a first
				// bind from a change.
				boolean bind = orgName.get() == null;
				String msg = (bind ? "绑定" : "修改") + "成功\uD83D\uDE4A";
				ToastUtil.show(activity, msg);
				orgName.set(org.getName());
				org = null;
				// Clears the picked name shown by the layout, which is separate from orgName.
				binding.setOrgName(null);
				dialog.dismiss();
				activity.finish();
			}
			else
			{
				ToastUtil.show(activity, "设置失败，请重试");
			}
		}
		
		private void onBindOrgError (Throwable err)
		{
			Log.e("bindOrg", "-err->" + err.getMessage());
			ToastUtil.show(activity, "设置失败，请重试");
			loading = false;
		}
		
		public void onSelectOrgClick ()
		{
			Intent intent = new Intent(activity, SelectOrgActivity.class);
			activity.startActivityForResult(intent, REQUEST_CODE_SELECT_ORG);
		}
		
		public void onDeleteClick ()
		{
			if (loading)
			{
				ToastUtil.show(activity, "加载中，请稍等");
				return;
			}
			
			new CommonDialog(activity)
			.setImage(R.drawable.dialog_img_testerror)
					.setTitleContent("确定要删除该机构？", "进行操作后将无法逆转")
					.addButton(R.drawable.oval_dialog_bt_left,
							"取消",
							R.color.text_dialog_cancel,
							(dialog) -> dialog.dismiss())
					.addButton(R.drawable.oval_dialog_bt_right,
							"删除",
							com.pelviro.hcads.R.color.white,
							this::unbindOrg)
					.show();
		}
		
		/**
		 * No loading check here; onDeleteClick checks it before the dialog opens.
		 */
		private void unbindOrg (DialogInterface dialog)
		{
			PostData data = new PostData();
			data.setUserId(user.getUserId());
			loading = true;
			ApiClient.getService().unbindOrg(data)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				(dataShell) -> onUnbindOrgSuccess(dialog, dataShell),
				(Throwable err) -> onUnbindOrgError(err));
		}
		
		private void onUnbindOrgSuccess (
			final DialogInterface dialog,
			TestDataShell dateShell)
		{
			loading = false;
			if (dateShell.getCode() == 200)
			{
				// Institution is cleared to an empty string, not null.
				user.setInstitution("");
				AppStateHolder.Provider.getInstance(activity).saveUser(user);
				orgName.set(null);
				
				ToastUtil.show(activity, "删除成功\uD83D\uDE4A");
				dialog.dismiss();
				activity.finish();
			}
			else
			{
				ToastUtil.show(activity, "删除失败，请重试");
			}
		}
		
		private void onUnbindOrgError (Throwable err)
		{
			loading = false;
			err.printStackTrace();
			ToastUtil.show(activity, "删除失败，请重试");
		}
	}
	
	@Override public void onActivityResult (
		int requestCode,
		int resultCode,
		@Nullable Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Other request codes and cancelled picks are ignored.
		if (requestCode == REQUEST_CODE_SELECT_ORG && resultCode == RESULT_OK)
		{
			if (data == null)
			{
				return;
			}
			// A result without an "org" extra sets org to null, dropping any earlier pick.
			org = (Org) data.getSerializableExtra("org");
			Log.e("selectOrg", "-->" + new Gson().toJson(org));
			if (org == null)
			{
				return;
			}
			
			binding.setOrgName(org.getName());
		}
	}
}
