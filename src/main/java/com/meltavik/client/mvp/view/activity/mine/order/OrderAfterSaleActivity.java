/*
 * Shows a two-tab screen whose pages are OrderAfterSaleFragment instances chosen by tab index.
 * onCreate inflates the layout, binds the views with ButterKnife, pads the top frame by the status
 * bar height, and then builds the pager adapter and the MagicIndicator tab strip from the same two
 * titles. ViewPagerHelper ties the indicator to the ViewPager, so swipes and title taps stay in
 * step. The Unbinder kept from binding is released in onDestroy, and the back button closes the
 * screen unless the tap counts as a fast double click.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.fragment.son.OrderAfterSaleFragment;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.adapter.CommonTabPagerAdapter;
import com.meltavik.client.utils.view.magicIndicator.MyPagerTitleView;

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
 * 售后申请记录
 */
public class OrderAfterSaleActivity extends BaseActivity implements CommonTabPagerAdapter.TabPagerListener {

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
    /**
     * Holds the binding returned by ButterKnife.bind so onDestroy can clear the view fields; it
     * stays null until onCreate runs.
     */
    private Unbinder unbinder;
    private CommonTabPagerAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
        setContentView(R.layout.activity_order_after_sale);
        // Binding must follow setContentView, because the generated binding looks each view up in
        // the window's decor view and throws if a required id is missing.
        unbinder = ButterKnife.bind(this);
        int stateBar = MyApplication.getStateBar(this);
        // Top padding equal to the status bar height moves the title area below the status bar.
        flLayout.setPadding(0, stateBar, 0, 0);
        initView();
    }

    private void initView() {
        tvTitle.setText("\u9000\u6b3e/\u552e\u540e");
        // The page count 2 and this title list must match the list given to initMagicIndicator, so
        // that titles and pages line up by index.
        adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), 2, Arrays.asList("\u5904\u7406\u4e2d", "\u7533\u8bf7\u8bb0\u5f55"),this);
        adapter.setListener(this);
        viewpager.setAdapter(adapter);
        initMagicIndicator(Arrays.asList("\u5904\u7406\u4e2d", "\u7533\u8bf7\u8bb0\u5f55"));
        viewpager.setCurrentItem(0);
    }

    private void initMagicIndicator(List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the full width of the strip instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView myPagerTitleView = new MyPagerTitleView(context);
                myPagerTitleView.setNormalColor(Color.parseColor("#777777"));
                myPagerTitleView.setSelectedColor(Color.parseColor("#2b2b2b"));
                myPagerTitleView.setText(titles.get(index));
                myPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                myPagerTitleView.setTextSize(15);
                // Tapping a title moves the pager to that index, and the indicator follows through
                // the ViewPagerHelper binding.
                myPagerTitleView.setOnClickListener(view -> {
                    viewpager.setCurrentItem(index);
                });
                return myPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, 15 dp, instead of
                // matching the width of the title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(OrderAfterSaleActivity.this.getResources().getColor(R.color.golden));
                linePagerIndicator.setYOffset(10);
                linePagerIndicator.setLineHeight(ScreenAdaptive.dp2px( OrderAfterSaleActivity.this,2));
                linePagerIndicator.setLineWidth(ScreenAdaptive.dp2px( OrderAfterSaleActivity.this,15));
                return linePagerIndicator;
            }

            @Override
            public int getCount() {
                return titles.size();
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the strip tracks
        // swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    public Fragment getFragment(int i) {
        return OrderAfterSaleFragment.newInstance(i);
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        // A tap that DoubleClick reports as coming too soon after the previous one is ignored.
        if (DoubleClick.isFastDoubleClick()) return;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and the back listener; the binding throws if unbind is
        // called a second time.
        unbinder.unbind();
    }
    
}
