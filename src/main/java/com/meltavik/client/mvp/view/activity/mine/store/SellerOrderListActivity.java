/*
 * Shows a seller's orders as four swipeable pages, each a SellerOrderListFragment built for its
 * page index, under a strip of tab titles. onCreate binds the views, pads the header by the status
 * bar height and reads the start page from the "position" extra, then builds the pager and the tab
 * strip. The ViewPager holds the selected page: swipes and tab taps both change it, and
 * ViewPagerHelper keeps the strip in step with it. Back closes the screen unless the tap follows
 * the previous one too quickly.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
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
import com.meltavik.client.mvp.view.fragment.son.SellerOrderListFragment;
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
 * As a TabPagerListener the activity supplies each page's fragment to the pager adapter through
 * getFragment.
 */
public class SellerOrderListActivity extends BaseActivity implements CommonTabPagerAdapter.TabPagerListener {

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
    CommonTabPagerAdapter adapter;

    /**
     * Index of the page shown first, 0 when the intent has no "position" extra; ViewPager clamps
     * values outside 0 to 3, so 7 opens the last page.
     */
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_order_list);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        unbinder = ButterKnife.bind(this);

        // Top padding equal to the status bar height keeps the header below the status bar.
        int height = MyApplication.getStateBar(this);
        flLayout.setPadding(0, height, 0, 0);

        position = getIntent().getIntExtra("position", 0);

        initView();
    }

    private void initView() {
        tvTitle.setText("店铺订单");

        // The page count of 4 must match the four titles here and getCount in initMagicIndicator,
        // or pages and tabs fall out of step.
        adapter = new CommonTabPagerAdapter(getSupportFragmentManager(),4, Arrays.asList(
                "全部","待付款","待发货","待收货"), this);
        adapter.setListener(this);
        viewpager.setAdapter(adapter);
        initMagicIndicator(Arrays.asList(
                "全部","待付款","待发货","待收货"));
        // Selecting the start page only works after the adapter is set, because an empty pager has
        // no page to move to.
        viewpager.setCurrentItem(position);
    }

    /*
     * 配置MagicIndicator
     */
    private void initMagicIndicator(final List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode gives the four tabs equal shares of the strip width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at 4 and used as the index range for titles.get, so a shorter titles list
                // would throw here.
                return 4;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitle1View simplePagerTitleView = new MyPagerTitle1View(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#777777"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2b2b2b"));
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only moves the pager; the selected colour then follows through the
                        // ViewPagerHelper binding.
                        viewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 15dp width set below rather than
                // at the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.golden));
                indicator.setYOffset(10);
                indicator.setLineHeight(ScreenAdaptive.dp2px(SellerOrderListActivity.this, 2));
                indicator.setLineWidth(ScreenAdaptive.dp2px(SellerOrderListActivity.this, 15));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Forwards page scroll and selection events to the strip so the underline slides while the
        // user swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the bound view fields and the back listener once the activity is torn
        // down.
        unbinder.unbind();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Drops a back tap that arrives too soon after the previous one.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        finish();
    }

    @Override
    public Fragment getFragment(int position) {
        // The index passed on runs from 0 to 3, matching the tab order above.
        return SellerOrderListFragment.newInstance(position);
    }
}
