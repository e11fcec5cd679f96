package com.meltavik.client.utils.view.headerviewpager;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base of the pages that sit under a shared header: each names the view that scrolls its content.
 */
public abstract class HeaderViewPagerFragment extends Fragment {

    public abstract View getScrollableView();
}
