/*
 * Shows a fan count passed in by the caller above a two-tab pager of FriendsFragment pages.
 * onCreate builds a CommonTabPagerAdapter with this activity as its TabPagerListener, so the pages
 * come from getFragment, and a MagicIndicator CommonNavigator draws one title per entry of titles.
 * Tapping a title moves the ViewPager, and ViewPagerHelper.bind feeds pager scrolls back to the
 * indicator, so both stay on the same tab. The titles list sets the tab count for both the pager
 * adapter and the navigator.
 */
package com.meltavik.client.mvp.view.activity.mine.friend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;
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
import com.meltavik.client.mvp.view.fragment.son.FriendsFragment;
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
 * My fans: the count from the mine tab, and two tabs, direct fans (type 0) and all fans (type 1).
 */
public class MyFriendActivity extends BaseActivity implements CommonTabPagerAdapter.TabPagerListener {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_friend);
        // ButterKnife.bind has to run before any bound field is used: the next lines touch linear,
        // tvTitle and tvFans, which are null until then. The returned Unbinder is kept for
        // onDestroy.
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("我的好友");
        // The extra is shown as given, with no formatting. When the activity is started without
        // it, getStringExtra returns null and the TextView shows nothing.
        tvFans.setText(getIntent().getStringExtra("fanNums"));
        List<String> titles = Arrays.asList("直推好友", "全部好友");
        // The adapter is given titles.size() pages, which matches getCount below. With two titles
        // the pager holds positions 0 and 1.
        CommonTabPagerAdapter adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), titles.size(), titles, this);
        // Makes getFragment the source of each page's content.
        adapter.setListener(this);
        viewpager.setAdapter(adapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full width instead of letting them scroll.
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
                // A tap only selects the pager page; the indicator follows through the binding
                // made at the end of onCreate.
                myPagerTitleView.setOnClickListener(view -> viewpager.setCurrentItem(index));
                return myPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below (15 dp) rather than at
                // the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(R.color.golden));
                // Both dp values are converted to pixels for this screen's density.
                linePagerIndicator.setLineHeight(ScreenAdaptive.dp2px(MyFriendActivity.this, 2));
                linePagerIndicator.setLineWidth(ScreenAdaptive.dp2px(MyFriendActivity.this, 15));
                return linePagerIndicator;
            }

            @Override
            public int getCount() {
                return titles.size();
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Runs after setNavigator, so the indicator already has its titles when pager events start
        // arriving.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    public Fragment getFragment(int i) {
        return FriendsFragment.newInstance(i);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // A tap that DoubleClick reports as a fast repeat is ignored, so finish is not reached
        // twice.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views and the back click listener. The fields are null afterwards, so
        // nothing may use them after this point.
        unbinder.unbind();
    }

    /**
     * Callers pass the count as text; it becomes the fanNums extra read in onCreate.
     */
    public static void startActivityInstance(Activity activity, String fanNums) {
        activity.startActivity(new Intent(activity, MyFriendActivity.class).putExtra("fanNums", fanNums));
    }
}
