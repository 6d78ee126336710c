/*
 * Scales the pages of a ViewPager backed by a VipPlanAdapter while the user swipes, and passes
 * page selection on to the abstract onItemSelected. Each onPageScrolled call compares the new
 * offset with the one stored from the last full pass to tell which page is being left. The page
 * being left shrinks toward scale 1.0 and the page being entered grows toward 1.064.
 */
package com.pribevo.other.listener;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pribevo.mine.vip.VipPlanAdapter;

public abstract class OnPagerChangeScaleLis implements ViewPager.OnPageChangeListener
{
	private VipPlanAdapter adapter;
	/**
	 * Checked before every scale change; it starts true.
	 */
	private boolean scaleEnabled = true;
	/**
	 * 记录上一次偏移的百分比
	 */
	private        float   lastPositionOffset;
	
	public OnPagerChangeScaleLis (VipPlanAdapter adapter)
	{
		this.adapter = adapter;
	}
	
	/**
	 * 根据滑动偏移量缩放当前页和相邻页
	 */
	@Override public void onPageScrolled (int position, float positionOffset, int positionOffsetPixels)
	{
		int  currentPosition;
		int  nextPosition;
		float baseElevation;
		
		// 偏移量比上一次小时，当前页与相邻页互换
		if (lastPositionOffset > positionOffset)
		{
			currentPosition = position + 1;
			nextPosition = position;
			baseElevation = 1f - positionOffset;

		}
		else
		{
			currentPosition = position;
			nextPosition = position + 1;
			baseElevation = positionOffset;
		}
		// An index past the last page, e.g. position 0 in a one-page adapter, ends the call here;
		// lastPositionOffset is then left unchanged.
		if (nextPosition > adapter.getCount() - 1 || currentPosition > adapter.getCount() - 1)
		{
			if (currentPosition == 0)
			{
				View currentCard = adapter.getView(0);
				if (scaleEnabled && currentCard != null)
				{
					Log.e("positionOffset", "1.2");
					currentCard.animate().scaleY(1.064f);
					currentCard.animate().scaleX(1.064f);
				}
				return;
			}

			return;
		}
		// 页面可能尚未创建或已被销毁
		View currentCard = adapter.getView(currentPosition);
		if (currentCard != null && scaleEnabled)
		{
			// The leaving page goes from 1.064 at base 0 to 1.0 at base 1; base 0.3 gives 1 + 0.7
			// * 0.064 = 1.0448.
			float scale = (float) ((1f - baseElevation) * 0.064 + 1.0);
			currentCard.setScaleX(scale);
			currentCard.setScaleY(scale);
		}
		View nextCard = adapter.getView(nextPosition);
		if (nextCard != null && scaleEnabled)
		{
			float scale = (float) (baseElevation * 0.064 + 1.0);
			nextCard.setScaleX(scale);
			nextCard.setScaleY(scale);
		}
		lastPositionOffset = positionOffset;
	}
	

	@Override public void onPageScrollStateChanged (int state)
	{
	}
	
	@Override public void onPageSelected (int position)
	{
		onItemSelected(position);
	}
	
	public abstract void onItemSelected (int position);
}
