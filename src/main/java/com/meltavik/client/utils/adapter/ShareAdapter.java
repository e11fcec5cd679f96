package com.meltavik.client.utils.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages the share posters and the guide images; getItem(position) is the fragment shown there.
 */
public class ShareAdapter extends BeginPagerAdapter {

    public ShareAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
