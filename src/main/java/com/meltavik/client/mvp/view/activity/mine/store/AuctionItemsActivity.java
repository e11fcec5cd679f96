/*
 * Screen for managing auction lots. A ViewPager holds five tabs, each page an AuctionItemsFragment
 * built for its tab index, with a MagicIndicator tab strip above it. The activity serves as the
 * adapter's TabPagerListener, so CommonTabPagerAdapter gets each page's fragment from getFragment.
 * ViewPagerHelper keeps the tab strip and the pager in step, and the first tab to show comes from
 * the launching Intent's position extra.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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
import com.meltavik.client.mvp.view.fragment.son.AuctionItemsFragment;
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

public class AuctionItemsActivity extends BaseActivity implements CommonTabPagerAdapter.TabPagerListener {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private Unbinder unbinder;
    private CommonTabPagerAdapter adapter;
    /**
     * Index of the tab to show first, read from the position extra; 0 when the extra is absent.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_items);
        unbinder = ButterKnife.bind(this);
        int stateBarHeight = MyApplication.getStateBar(this);
        flLayout.setPadding(0, stateBarHeight, 0, 0);
        position = getIntent().getIntExtra("position", 0);
        initView();
    }

    private void initView() {
        tvTitle.setText("拍品管理");
        // The page count 5 here matches both the five titles and the 5 returned by the navigator's
        // getCount, so a change to one must be made to all three.
        adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), 5, Arrays.asList(new String[]{"竞拍中", "已截拍", "已流拍", "一口价", "草稿箱"}), this);
        adapter.setListener(this);
        viewpager.setAdapter(adapter);
        initMagicIndicator(Arrays.asList(new String[]{"竞拍中", "已截拍", "已流拍", "一口价", "草稿箱"}));
        // The starting page is selected after the indicator is bound so the tab strip shows it
        // too; the adapter must already be set or there is no page to select.
        viewpager.setCurrentItem(position);
    }


    private void initMagicIndicator(final List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the five titles evenly across the strip's width instead of letting
        // the strip scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitle1View colorTransitionPagerTitleView = new MyPagerTitle1View(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#777777"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#2b2b2b"));
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorTransitionPagerTitleView.setTextSize(14);
                // Tapping a title switches the pager to that title's index; index is final, so
                // each listener captures its own tab.
                colorTransitionPagerTitleView.setOnClickListener(v -> viewpager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set below, 15 dp, instead of
                // the title's width; the line is 2 dp thick and offset by 10.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(getResources().getColor(R.color.golden));
                linePagerIndicator.setYOffset(10);
                linePagerIndicator.setLineHeight(ScreenAdaptive.dp2px(AuctionItemsActivity.this, 2));
                linePagerIndicator.setLineWidth(ScreenAdaptive.dp2px(AuctionItemsActivity.this, 15));
                return linePagerIndicator;
            }

            @Override
            public int getCount() {
                return 5;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links both ways: pager scrolling moves the indicator, and title taps change the pager
        // page through the listener above.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public Fragment getFragment(int position) {
        return AuctionItemsFragment.newInstance(position);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Ignores a rapid repeat tap flagged by DoubleClick before closing the screen.
        if (DoubleClick.isFastDoubleClick()) return;
        finish();
    }
}
