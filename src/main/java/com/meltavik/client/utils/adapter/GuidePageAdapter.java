/*
 * Serves a fixed list of prebuilt views to a ViewPager. Each page's key object is the view itself,
 * which is added to the container when instantiated and removed when destroyed; a null list yields
 * zero pages.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {
	private List<View> viewList;
	
	public GuidePageAdapter(List<View> viewList) {
		this.viewList = viewList;
	}

	@Override
	public int getCount() {
		if (viewList != null) {
			return viewList.size();
		}
		return 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This identity check holds because instantiateItem returns the view as its key.
		return view == object;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(viewList.get(position));
		return viewList.get(position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(viewList.get(position));
	}
}
