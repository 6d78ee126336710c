/*
 * Shows a list of Org as single-TextView rows with each org's name, and passes row taps to an
 * optional OnDataClickLis. The list is held by reference, so the owner must change it and then
 * call notifyDataSetChanged, as OrgListFragment does.
 */
package com.pribevo.other.organize.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.other.organize.model.Org;
import com.pribevo.other.util.TextViewHolder;
import com.pribevo.testing.R;

import app.shared.listener.click.OnDataClickLis;

import java.util.List;

public class OrgAdapter extends RecyclerView.Adapter
{

	private Context context;

	private List<Org> orgs;
	
	private OnDataClickLis<Org> clickListener;

	public OrgAdapter (Context context, List<Org> orgs)
	{
		this.context = context;
		this.orgs = orgs;
	}
	
	/**
	 * The view argument is not used; with no listener set, a tap does nothing.
	 */
	private void notifyItemClicked (final Org org, View view)
	{
		if (clickListener != null)
		{
			clickListener.onDataClick(org);
		}
	}
	
	public void setOnDataClickListener (OnDataClickLis<Org> listener)
	{
		this.clickListener = listener;
	}

	@Override public int getItemCount ()
	{
		return orgs.size();
	}

	@Override public void onBindViewHolder (@NonNull RecyclerView.ViewHolder holder, int position)
	{
		final Org org = orgs.get(position);

		// The cast holds because onCreateViewHolder makes only TextViewHolder instances, for a
		// single view type.
		TextViewHolder vh = (TextViewHolder) holder;
		vh.textView.setText(org.getName());
		vh.textView.setOnClickListener((view) -> {
			notifyItemClicked(org, view);
		});
	}

	@NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder (
		@NonNull ViewGroup parent,
		int viewType
	)
	{
		// The cast assumes item_text_15's root view is a TextView.
		TextView view = (TextView) LayoutInflater.from(context)
			.inflate(R.layout.item_text_15, parent, false);
		return new TextViewHolder(view);
	}
}
