/*
 * Shows a zone of the points shop with a collapsing header and three sortable tabs. onCreate reads
 * the "type" and "position" extras that startActivityInstance sets, and picks the title and top
 * image from type. It then builds a ViewPager whose pages come from getFragment through
 * CommonTabPagerAdapter and links it to a MagicIndicator tab strip. Each page gets the same type
 * plus its own index. An app-bar offset listener fades the title bar's background as the header
 * collapses.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.fragment.son.CheckDistrictFragment;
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
 * 积分商城专区（"1" 幸运盲盒，"2" 金额）
 */
public class CheckDistrictActivity extends BaseActivity implements CommonTabPagerAdapter.TabPagerListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.topIamge)
    ImageView topImage;
    @BindView(R.id.myImageView)
    ImageView myImageView;
    @BindView(R.id.myToolbar)
    Toolbar myToolbar;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.myCoordinatorLayout)
    CoordinatorLayout myCoordinatorLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    Unbinder unbinder;

    /**
     * Any value other than "1", including a missing extra (null), selects the second zone's title
     * and image.
     */
    String type;
    /**
     * 排序方式，下标即 sortNum
     */
    List<String> titles = Arrays.asList("综合", "销量", "积分");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_district);
        unbinder = ButterKnife.bind(this);
        rl_title.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        type = getIntent().getStringExtra("type");
        // "1".equals(type) is false for null, so a missing type shows "金额专区" rather than throwing.
        tvTitle.setText("1".equals(type) ? "幸运盲盒" : "金额专区");
        topImage.setImageResource("1".equals(type) ? R.mipmap.check_district_top_1 : R.mipmap.check_district_top_2);
        // The page count is titles.size(), and each page's fragment is produced by getFragment
        // through this listener.
        CommonTabPagerAdapter adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), titles.size(), titles, this);
        adapter.setListener(this);
        // With three pages and a limit of three, every page stays alive, so switching tabs does
        // not recreate fragments.
        viewpager.setOffscreenPageLimit(titles.size());
        viewpager.setAdapter(adapter);
        // Binds the indicator before the jump below, so the indicator's page listener sees the
        // initial page selection.
        initMagicIndicator();
        // position defaults to 0; ViewPager clamps values outside 0..2 to the nearest page.
        viewpager.setCurrentItem(getIntent().getIntExtra("position", 0));
        //标题栏随折叠渐显
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 down to minus the scroll range; for example, a range
                // of 400 and an offset of -100 give 0.25. A zero range would divide by zero, so it
                // counts as fully collapsed (alpha 1).
                float alpha = appBarLayout.getTotalScrollRange() == 0 ? 1 : (float) -verticalOffset / appBarLayout.getTotalScrollRange();
                // Continuing the example, alpha 0.25 becomes (int) 63.75, which is 63, giving a
                // mostly transparent white.
                rl_title.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
            }
        });
    }

    @Override
    public Fragment getFragment(int position) {
        // The fragment receives its position as a String, so the second tab gets "1", matching its
        // index in titles.
        return CheckDistrictFragment.newInstance(type, position + "");
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three tabs evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView titleView = new MyPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#777777"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setText(titles.get(index));
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Tapping a tab moves the pager; the pager then updates the strip through the
                // ViewPagerHelper binding.
                titleView.setOnClickListener((v) -> viewpager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#D74443"));
                indicator.setLineHeight(ScreenAdaptive.dp2px(CheckDistrictActivity.this, 2));
                indicator.setLineWidth(ScreenAdaptive.dp2px(CheckDistrictActivity.this, 15));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the strip follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * position is the tab to open first (0 to 2); type is passed through to every page's fragment.
     */
    public static void startActivityInstance(Context context, String type, int position) {
        Intent intent = new Intent(context, CheckDistrictActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
