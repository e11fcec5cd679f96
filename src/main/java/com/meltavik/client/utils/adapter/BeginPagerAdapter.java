package com.meltavik.client.utils.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages a given list of fragments. A state adapter, so a new adapter built over new fragments
 * shows them instead of the ones an earlier adapter left in the FragmentManager.
 */
public class BeginPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public BeginPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
