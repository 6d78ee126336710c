/*
 * One list in the org picker. Its argument is either "全部" or a school-level label, and that choice
 * selects which database query's LiveData to observe. Each emission is copied into a list the
 * fragment owns and shown through OrgAdapter. Tapping an org returns it to the host activity as
 * RESULT_OK under "org" and closes the activity.
 */
package com.pribevo.other.organize.vm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.organize.adapter.OrgAdapter;
import com.pribevo.other.organize.model.Org;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link OrgListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class OrgListFragment extends Fragment
{
	/**
	 * Key under which newInstance stores the level label read into type.
	 */
	private static final String ARG_PARAM1 = "param1";
	
	private String type;
	
	private FragmentActivity activity;
	
	private RecyclerView recyclerView;
	private OrgAdapter adapter;
	
	/**
	 * Given to the adapter by reference; showOrgs refills it in place so the adapter sees the new
	 * rows.
	 */
	private List<Org> orgs = new ArrayList<>();
	
	private void finishWithResult (Org org)
	{
		Intent intent = new Intent();
		intent.putExtra("org", org);
		// EditOrgActivity.onActivityResult reads this back with getSerializableExtra("org").
		activity.setResult(Activity.RESULT_OK, intent);
		activity.finish();
	}
	
	private void onListChanged (List list)
	{
		showOrgs(list);
	}
	
	/**
	 * 小学 maps to 2, 幼儿园 to 3, and any other label to 1.
	 */
	private int levelToType (String level)
	{
		switch (level)
		{
		case "小学":
			return 2;
		case "幼儿园":
			return 3;
		default:
			return 1;
		}
	}
	
	private void showOrgs (List<Org> orgs)
	{
		// A null emission is ignored, so the rows already shown stay.
		if (orgs == null)
		{
			return;
		}
		this.orgs.clear();
		this.orgs.addAll(orgs);
		// The first emission creates the adapter, layout manager and click handler; later
		// emissions only refresh the rows.
		if (adapter == null)
		{
			this.adapter = new OrgAdapter(activity, this.orgs);
			recyclerView.setAdapter(adapter);
			recyclerView.setLayoutManager(new LinearLayoutManager(activity));
			adapter.setOnDataClickListener((org) -> finishWithResult(org));
		}
		else
		{
			adapter.notifyDataSetChanged();
		}
	}
	
	public static OrgListFragment newInstance (String param1)
	{
		OrgListFragment fragment = new OrgListFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		fragment.setArguments(args);
		return fragment;
	}
	
	@Override public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if (getArguments() != null)
		{
			type = getArguments().getString(ARG_PARAM1);
		}
		// Kept for the callbacks below, which use it as context, lifecycle owner and result
		// target.
		activity = getActivity();
	}
	
	
	@Override public View onCreateView (
		LayoutInflater inflater,
		ViewGroup container,
		Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View view = inflater.inflate(R.layout.fragment_org_list, container, false);
		recyclerView = view.findViewById(R.id.rcv_org);
		LiveData<List<Org>> orgsLiveData;
		// "全部" loads every org; any other label is filtered by the type from levelToType.
		if ("全部".equals(type))
		{
			orgsLiveData = AppDatabase.getInstance(activity).orgDao().queryAll();
		}
		else
		{
			orgsLiveData = AppDatabase.getInstance(activity).orgDao().queryByType(levelToType(type));
		}
		// The host activity is the lifecycle owner, so updates keep arriving while it is active.
		orgsLiveData.observe(activity, (list) -> onListChanged(list));
		return view;
	}
}
