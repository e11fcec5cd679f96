/*
 * Base for screens made of a title bar, a tab strip and a pager. A subclass hands the screen title
 * and the tab titles to the constructor. onCreate then builds a CommonTabPagerAdapter sized to the
 * title count, with this screen as its listener, and ties a MagicIndicator to the ViewPager so
 * that tapping a title and swiping stay in step. ButterKnife binds the views in onCreate, and
 * onDestroy unbinds them.
 */
package com.meltavik.client.mvp.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.adapter.CommonTabPagerAdapter;
import com.meltavik.client.utils.view.magicIndicator.MyPagerTitle1View;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 标题栏 + 页签 + ViewPager：每个页签一页，页面由子类的 getFragment 给出；打开时选中 "position" 页签（默认第一个）
 */
public abstract class TabPagerActivity extends BaseActivity implements CommonTabPagerAdapter.TabPagerListener {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private Unbinder unbinder;
    private final String title;
    private final List<String> titles;

    /**
     * The varargs titles become a fixed-size list, so each instance has a fixed tab count. That
     * count drives both the number of pages and the number of indicator titles.
     */
    protected TabPagerActivity(String title, String... titles) {
        this.title = title;
        this.titles = Arrays.asList(titles);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold every id bound above, or ButterKnife throws at bind time.
        setContentView(R.layout.activity_seller_order_list);
        unbinder = ButterKnife.bind(this);
        // Pushes the title area down by the status bar height in pixels, so the title bar is not
        // hidden under the status bar.
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText(title);
        // The adapter gets the tab count and the titles; the listener set next is this screen,
        // which supplies the pages.
        CommonTabPagerAdapter adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), titles.size(), titles, this);
        adapter.setListener(this);
        viewpager.setAdapter(adapter);
        initMagicIndicator();
        // Runs after ViewPagerHelper has bound the indicator, so the chosen starting tab is also
        // shown as selected in the strip. Without a "position" extra, the first tab opens.
        viewpager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly over the full width, with no horizontal scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitle1View titleView = new MyPagerTitle1View(context);
                titleView.setNormalColor(Color.parseColor("#777777"));
                titleView.setSelectedColor(Color.parseColor("#2b2b2b"));
                titleView.setText(titles.get(index));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                titleView.setTextSize(14);
                // Each title jumps the pager to its own index, and the indicator follows through
                // the ViewPagerHelper binding.
                titleView.setOnClickListener(v -> viewpager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 15dp width set below, not at the
                // title's width. The line is 2dp thick and raised 10 px from the bottom.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.golden));
                indicator.setYOffset(10);
                indicator.setLineHeight(ScreenAdaptive.dp2px(TabPagerActivity.this, 2));
                indicator.setLineWidth(ScreenAdaptive.dp2px(TabPagerActivity.this, 15));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // A second tap that follows too quickly is dropped, so one press cannot run finish twice.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields; the binding throws if unbind is called a second
        // time.
        unbinder.unbind();
    }
}
