/*
 * Shows a three-tab commodity screen under a collapsing header whose artwork comes from a zone
 * request. onCreate reads the linkId and bannerId extras. initView then builds the tab strip, pads
 * the title bar below the status bar, listens for app-bar offset changes and creates the pager
 * with three NewFragment pages keyed "1" to "3". initZone then fetches the zone for bannerId and
 * loads its images into the header, toolbar and tab strip. As the user scrolls, onOffsetChanged
 * posts a NewRageEntity on the default EventBus and fades topLinearLayout by how far the bar has
 * collapsed, with div giving the ratio.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity2;
import com.meltavik.client.mvp.view.fragment.son.NewFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.NewRageEntity;
import com.meltavik.client.network.bean.ZoneEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.adapter.CommonTabPagerAdapter;
import com.meltavik.client.utils.view.magicIndicator.MyPagerTitleView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as its own pager listener, handing out page fragments by position, and as its own
 * listener for app-bar offset changes.
 */
public class NewbleCommodityList extends BaseActivity2 implements CommonTabPagerAdapter.TabPagerListener, AppBarLayout.OnOffsetChangedListener {
    ArrayList<EntityForSimple> typelist=new ArrayList<>();
    ArrayList<String> stringArrayList = new ArrayList<>();
    /**
     * Holds the pages in tab order, so index 0 to 2 lines up with the titles in stringArrayList.
     * getFragment reads straight from it, so both lists must stay the same length.
     */
    ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    @BindView(R.id.myCoordinatorLayout)
    CoordinatorLayout myCoordinatorLayout;
    @BindView(R.id.myCollapsingToolbarLayout)
    CollapsingToolbarLayout myCollapsingToolbarLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.topIamge)
    ImageView topImage;
    @BindView(R.id.myImageView)
    ImageView myImageView;
    @BindView(R.id.topNewImage)
    ImageView topNewImage;
    @BindView(R.id.topToolbarIamge)
    ImageView topToolbarImage;
    @BindView(R.id.myToolbar)
    Toolbar myToolbar;
    @BindView(R.id.rl_title)
    LinearLayout rl_title;
    @BindView(R.id.topLinearLayout)
    LinearLayout topLinearLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    CommonTabPagerAdapter adapter;
    String type = "";
    String displayArea = "";
    String linkId = "";
    String bannerId="";

    private boolean mHasRequestedMore = true;
    int position = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);
        // Views must be bound here, before initView and the zone callback touch any of the
        // annotated fields.
        ButterKnife.bind(this);
        // Both extras are read before initView and initZone run, because initCategory hands linkId
        // to every page and initZone sends bannerId with its request. Either value is null when
        // the caller did not supply it.
        linkId = getIntent().getStringExtra("linkId");
        bannerId=getIntent().getStringExtra("bannerId");
        setStateColor(true);
        initView();
        initZone();
    }

    private void initView() {
        stringArrayList.add("今日热拍");
        stringArrayList.add("明日预展");
        stringArrayList.add("后日预展");
        initMagicIndicator(stringArrayList);
        int statusBarHeight = MyApplication.getStateBar(this);
        // The top padding is the status bar height plus five sixths of it. For example, a 72 px
        // bar gives 72 + (72 - 12) = 132 px.
        rl_title.setPadding(0, statusBarHeight + (statusBarHeight - (statusBarHeight / 6)), 0, 0);
        // From here on, onOffsetChanged runs for every scroll step of the app bar.
        app_bar.addOnOffsetChangedListener(this);
        initData();
        initCategory();
    }

    @Override
    public Fragment getFragment(int position) {
        return fragmentArrayList.get(position);
    }

    private void initCategory() {
        // The page count comes from the title list, which gives three pages that match the three
        // fragments added below.
        adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), stringArrayList.size(), stringArrayList, this);
        adapter.setListener(this);
        viewpager.setAdapter(adapter);
        // A limit of 3 is more than the two neighbours a three-page pager can have, so all pages
        // stay alive while the user switches tabs.
        viewpager.setOffscreenPageLimit(3);
        // The fragments are added right after the adapter is attached, within the same call. The
        // list is therefore filled before the pager asks getFragment for any page during layout.
        fragmentArrayList.add(NewFragment.newInstance("1", linkId));
        fragmentArrayList.add(NewFragment.newInstance("2", linkId));
        fragmentArrayList.add(NewFragment.newInstance("3", linkId));
    }

    private void initMagicIndicator(List<String> s) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles evenly across the indicator width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return s.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView commonPagerTitleView = new MyPagerTitleView(context);
                // Normal and selected colours are both white, so the selected tab is shown only by
                // the line indicator.
                commonPagerTitleView.setNormalColor(Color.parseColor("#FFFFFF"));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#FFFFFF"));
                commonPagerTitleView.setText(s.get(index));
                commonPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                commonPagerTitleView.setTextSize(15);
                // Tapping a title moves the pager. The reverse direction, pager to indicator, is
                // handled by ViewPagerHelper.bind below.
                commonPagerTitleView.setOnClickListener(view -> {
                    viewpager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below rather than the width
                // of the title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setColors(NewbleCommodityList.this.getResources().getColor(R.color.white));
                // The y offset is passed as given, while line height and width are converted from
                // dp with dp2px.
                linePagerIndicator.setYOffset(10);
                linePagerIndicator.setLineHeight(ScreenAdaptive.dp2px(NewbleCommodityList.this, 2));
                linePagerIndicator.setLineWidth(ScreenAdaptive.dp2px(NewbleCommodityList.this, 20));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the line follows
        // page swipes.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    private void initData() {

    }

    private void initAdapter(List<EntityForSimple> list) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    /**
     * The extra keys must match the ones onCreate reads. A null bannerId is still sent to getZone.
     */
    public static void startActivityInstance(Context context, String linkId,String bannerId) {
        context.startActivity(new Intent(context, NewbleCommodityList.class)
                .putExtra("linkId", linkId)
                .putExtra("bannerId",bannerId)
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Drops a second tap that arrives within the DoubleClick window, so the back action cannot
        // run twice.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void initZone() {
        // The request is sent asynchronously with the app token and bannerId. The header images
        // are filled in only when the callback arrives, so until then the views show whatever the
        // layout defines.
        ApiUtil.getApiService().getZone(MyApplication.getToken(), bannerId).enqueue(new Callback<ZoneEntity>() {
            @Override
            public void onResponse(Call<ZoneEntity> call, Response<ZoneEntity> response) {
                ZoneEntity body = response.body();
                // Any exception in this block, such as from a missing body or missing data, is
                // caught and ignored, which leaves the header images unset.
                try {
                    // Only code 0 is treated as success. Any other code leaves the header
                    // untouched.
                    if (body.getCode() == 0) {
                        Glide.with(NewbleCommodityList.this).load(body.getData().getBigImageX()).apply(new RequestOptions()
                                .error(R.color.white).dontAnimate()).into(topImage);
                        // The same big image is loaded a second time as a raw Bitmap, so it can
                        // become the collapsing toolbar's background rather than an ImageView's
                        // content.
                        Glide.with(NewbleCommodityList.this)
                                .asBitmap()
                                .load(body.getData().getBigImageX())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        BitmapDrawable background = new BitmapDrawable(resource);
                                        int sdk = Build.VERSION.SDK_INT;
                                        // setBackground exists only from API 16 (JELLY_BEAN),
                                        // hence the version check before calling it.
                                        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
                                            //add background
                                            myCollapsingToolbarLayout.setBackground(background);
                                        }
                                    }
                                });
                        // The label image becomes the background of the tab strip.
                        Glide.with(NewbleCommodityList.this)
                                .asBitmap()
                                .load(body.getData().getLabelImage())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        BitmapDrawable background = new BitmapDrawable(resource);
                                        int sdk = Build.VERSION.SDK_INT;
                                        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
                                            //add background
                                            magicIndicator.setBackground(background);
                                        }
                                    }
                                });
                        // The small image is loaded into two views: the one in the expanded header
                        // and the one in the toolbar.
                        Glide.with(NewbleCommodityList.this).load(body.getData().getSmallImageX()).apply(new RequestOptions()
                                .error(R.color.white).dontAnimate()).into(topNewImage);
                        Glide.with(NewbleCommodityList.this).load(body.getData().getSmallImageX()).apply(new RequestOptions()
                                .error(R.color.white).dontAnimate()).into(topToolbarImage);
                    }
                } catch (Exception e) {
                }
            }

            // A network failure is ignored, and the screen keeps its layout defaults.
            @Override
            public void onFailure(Call<ZoneEntity> call, Throwable t) {
            }
        });
    }
    //监听滑动偏移特效
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        try {
            // The offset i is 0 when the bar is fully expanded and grows more negative as it
            // collapses. Its absolute value reaches getTotalScrollRange when fully collapsed. Only
            // the fully expanded bar lets the pages pull to refresh.
            if (i == 0) {
                //完全展开
                EventBus.getDefault().post(new NewRageEntity(true));
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                //完全折叠
                EventBus.getDefault().post(new NewRageEntity(false));
            } else {
                //展开一部分
                EventBus.getDefault().post(new NewRageEntity(false));
            }
            //根据偏移量算出透明度
            double alpha = div(Math.abs(i), appBarLayout.getTotalScrollRange(), 2);
            // Alpha is the collapsed fraction rounded to two places. For example, an offset of
            // -100 with a scroll range of 300 gives div(100, 300, 2) = 0.33, so the bar fades in
            // as the header collapses.
            topLinearLayout.setAlpha((float) alpha);
            // At full collapse the alpha is overridden to 0.99 instead of the 1.0 the ratio would
            // give.
            if (Math.abs(i) >= appBarLayout.getTotalScrollRange())
                topLinearLayout.setAlpha(((float) 0.99));
        } catch (Exception e) {
            // A zero scroll range makes the BigDecimal division throw ArithmeticException, which
            // lands here and is only logged, leaving the alpha unchanged.
            Log.e("XSD", "initAdapter: " + e.getMessage());
        }
    }
    /**
     * Divides v1 by v2 and rounds the result to scale decimal places with half-up rounding.
     */
    public static double div (double v1, double v2,int scale){
        // A negative scale is rejected with an exception. A scale of zero is allowed and rounds to
        // a whole number.
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Going through Double.toString builds the BigDecimal from the short decimal form, such as
        // 0.1, instead of the long exact binary expansion of the double.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // HALF_UP rounds ties away from zero, so div(2, 3, 2) gives 0.67 and div(1, 8, 2) gives
        // 0.13.
        return b1.divide(b2,scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
