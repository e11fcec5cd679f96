/*
 * Shows a screen of four tabbed pages, each page a fragment built for its tab index, under a title
 * bar and a scrolling tab strip. onCreate binds the views and pads the header by the status bar
 * height, then initView builds the pager adapter and the tab indicator. The indicator is bound to
 * the pager, so swipes and tab taps stay in step. The activity registers itself with ActivityUtils
 * under a fixed key, and the back button closes it through that same key.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.content.Context;
import android.content.Intent;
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
import com.meltavik.client.mvp.view.fragment.son.AuthenticateAuctionFragment;
import com.meltavik.client.utils.ActivityUtils;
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

//鉴定寄卖
public class AuthenticateAuctionActivity extends BaseActivity implements CommonTabPagerAdapter.TabPagerListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    CommonTabPagerAdapter adapter;
    Unbinder unbinder;

    public Intent intent;
    public Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate_auction);
        // The bind must run before any bound field is touched; the returned Unbinder is kept so
        // onDestroy can release the views.
        unbinder = ButterKnife.bind(this);
        int stateBar = MyApplication.getStateBar(this);
        // Top padding equal to the status bar height moves the header's content down by that
        // height.
        flLayout.setPadding(0, stateBar, 0, 0);
        initView();
    }

    private void initView() {
        tvTitle.setText("鉴定寄卖");
        // The key registered here is the same string that onViewClicked passes to
        // ActivityUtils.destroyActivity, so the two must match for the back button to close this
        // screen.
        ActivityUtils.addDestroyActivity(this, "AuthenticateAuctionActivity", false);
        // The page count of 4 matches the four titles, and this activity is the listener that
        // supplies each page's fragment through getFragment.
        adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), 4, Arrays.asList("鉴定中", "已鉴定", "寄卖中", "寄卖完成"), this);
        adapter.setListener(this);
        // With an offscreen limit of 4, each of the other three pages stays within range of any
        // selected page, so switching tabs keeps the fragments instead of rebuilding them.
        viewpager.setOffscreenPageLimit(4);
        viewpager.setAdapter(adapter);

        // The indicator takes its own copy of the titles, which must keep the adapter's order so
        // that tab index i selects page i.
        List<String> resourceTop = Arrays.asList("鉴定中", "已鉴定", "寄卖中", "寄卖完成");
        initMagicIndicator(resourceTop);
    }


    public static void startActivityInstance(Context context) {
        context.startActivity(new Intent(context, AuthenticateAuctionActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings, which nulls the bound view fields.
        unbinder.unbind();
    }

    @Override
    public Fragment getFragment(int position) {
        return AuthenticateAuctionFragment.newInstance(position);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Rapid repeat taps return early here, so the close runs once.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        ActivityUtils.destroyActivity("AuthenticateAuctionActivity");
    }


    private void initMagicIndicator(List<String> titleResource) {
        CommonNavigator circleNavigator = new CommonNavigator(this);
        // Adjust mode spreads the four titles evenly across the strip's width instead of letting
        // it scroll.
        circleNavigator.setAdjustMode(true);
        circleNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleResource.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
                simplePagerTitleView.setEllipsize(null);
                simplePagerTitleView.setSingleLine(true);
                // Normal and selected colours are the same, so only the underline shows which tab
                // is selected.
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setText(titleResource.get(index));
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Tapping a title moves the pager to that index, and the binding below then moves
                // the underline.
                simplePagerTitleView.setOnClickListener((v) -> viewpager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 15 dp width set below, whatever the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(Color.parseColor("#D74443"));
                indicator.setLineHeight(ScreenAdaptive.dp2px(AuthenticateAuctionActivity.this, 2));
                indicator.setLineWidth(ScreenAdaptive.dp2px(AuthenticateAuctionActivity.this, 15));
                return indicator;
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        // Pager scroll and selection events are forwarded to the indicator, which keeps the
        // underline in step with swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

}
