package com.meltavik.client.utils.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pager whose pages come from the host through TabPagerListener.getFragment; the host must
 * call setListener before the adapter is set on the ViewPager.
 */
public class CommonTabPagerAdapter extends FragmentPagerAdapter {
    private int count;
    private List<String> titles;
    private TabPagerListener listener;

    public interface TabPagerListener {
        Fragment getFragment(int position);
    }

    public CommonTabPagerAdapter(FragmentManager fm, int count, List<String> titles, Context context) {
        super(fm);
        this.count = count;
        this.titles = titles;
    }

    public void setListener(TabPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {
        return listener.getFragment(position);
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
