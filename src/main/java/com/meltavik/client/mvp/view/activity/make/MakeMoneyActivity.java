/*
 * Loads the spell-make head over Retrofit, fills the header from it, and sets up a three-tab
 * ViewPager with a MagicIndicator tab strip. onCreate sets the layout, binds views and calls
 * initData. The response callback stores the body in entity and calls initHead; on the first
 * successful load it also calls initTabs, which creates the fragments that getFragment hands to
 * the pager adapter. entity is later read by the strategy click. onRestart repeats the load and
 * posts a MakeMoneyRefreshEntity on the default EventBus, and onDestroy unbinds the views.
 */
package com.meltavik.client.mvp.view.activity.make;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.fragment.son.CommodityEarningsListFragment;
import com.meltavik.client.mvp.view.fragment.son.MakeMoneyFragment;
import com.meltavik.client.mvp.view.fragment.son.MakeRecordFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.MakeHeadEntity;
import com.meltavik.client.network.bean.MakeMoneyRefreshEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.adapter.CommonTabPagerAdapter;
import com.meltavik.client.utils.view.magicIndicator.MyPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 拼赚首页: my spell-make earnings and the goods open for a group on top, then the tabs of groups
 * to join, my records and my earnings. The tabs are built once the head has loaded, because the
 * group list is filtered by the head goods' group size.
 */
public class MakeMoneyActivity extends BaseActivity implements CommonTabPagerAdapter.TabPagerListener {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.totalEarnings)
    TextView totalEarnings;
    @BindView(R.id.waitEarnings)
    TextView waitEarnings;
    @BindView(R.id.waitCapital)
    TextView waitCapital;
    @BindView(R.id.annualizedEarnings)
    TextView annualizedEarnings;
    @BindView(R.id.gold)
    TextView gold;
    @BindView(R.id.newImageView)
    ImageView newImageView;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.appreciationEstimate)
    TextView appreciationEstimate;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.minimum)
    TextView minimum;
    @BindView(R.id.surplusTextView)
    TextView surplusTextView;
    @BindView(R.id.makeProgressBar)
    ProgressBar makeProgressBar;
    @BindView(R.id.timeRemaining)
    TextView timeRemaining;
    @BindView(R.id.failureReturn)
    TextView failureReturn;
    @BindView(R.id.earningsProcessImageView)
    ImageView earningsProcessImageView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    Unbinder unbinder;
    /**
     * Last response body; null before the first response arrives, and also after a response that
     * carried no body.
     */
    MakeHeadEntity entity;
    /**
     * Stays null until initTabs runs; initData uses that to build the tabs only on the first
     * successful load.
     */
    CommonTabPagerAdapter adapter;
    /**
     * Position i of titles labels position i of fragments, so the two lists must be kept in the
     * same order.
     */
    List<String> titles = Arrays.asList("拼团大厅", "我的拼赚", "收益明细");
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("拼赚");
        tvTitle.setTextColor(Color.WHITE);
        // Runs after ButterKnife.bind because the response callback writes into the bound views.
        initData();
    }

    private void initData() {
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the callback can
        // touch views directly.
        ApiUtil.getApiService().getMakeHead(MyApplication.getToken()).enqueue(new Callback<MakeHeadEntity>() {
            @Override
            public void onResponse(Call<MakeHeadEntity> call, Response<MakeHeadEntity> response) {
                // A response with no body leaves entity null; getCode then throws and the catch
                // below shows the load-failed toast, as it does for any exception thrown while
                // filling the head.
                entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        initHead(entity.getData());
                        // onRestart calls initData again; without this check every reload would
                        // add three more fragments and replace the adapter.
                        if (adapter == null) {
                            // Concatenating an empty string turns the group size into the String
                            // the group-list fragment takes, e.g. 5 becomes "5".
                            initTabs(entity.getData().getRequiredNumber() + "");
                        }
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    showToast("加载失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MakeHeadEntity> call, Throwable t) {
                // Only a transport failure lands here; entity keeps its previous value.
                showToast("网络连接失败，请稍后重试");
            }
        });
    }

    private void initHead(MakeHeadEntity.DataBean data) {
        totalEarnings.setText(data.getTotalEarnings());
        waitEarnings.setText(data.getWaitEarnings());
        waitCapital.setText(data.getWaitCapital());
        annualizedEarnings.setText("预估年化收益 " + data.getAnnualizedEarnings());
        gold.setText("金芒果 " + data.getGold() + "个");
        // getIsNew is boxed, so it is checked for null before the unboxing comparison; null or any
        // value other than 1 hides the image.
        if (data.getIsNew() != null && data.getIsNew() == 1) {
            newImageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getNewImageUrl()).into(newImageView);
        } else {
            newImageView.setVisibility(View.GONE);
        }
        Glide.with(this).load(data.getLogo()).into(ivLogo);
        tvGoodsName.setText(data.getGoodsName());
        tvPrice.setText(data.getSpellMakePrice());
        appreciationEstimate.setText(data.getValueAdded());
        people.setText(data.getRequiredNumber() + "人团");
        minimum.setText("已有" + data.getStartNumber() + "人保底");
        // Zero seats left shows the full text; otherwise the count is shown, e.g. 3 gives 仅剩3席.
        if (data.getRemainingNumber() == 0) {
            surplusTextView.setText("席位已满");
        } else {
            surplusTextView.setText("仅剩" + data.getRemainingNumber() + "席");
        }
        // Progress counts filled seats: with 10 required and 3 remaining, the bar shows 7 of 10.
        makeProgressBar.setMax(data.getRequiredNumber());
        makeProgressBar.setProgress(data.getRequiredNumber() - data.getRemainingNumber());
        // endTime is in seconds, as in the group list.
        long remaining = Long.valueOf(data.getEndTime() + "000") - System.currentTimeMillis();
        // remaining turns seconds into milliseconds by appending "000" to the digits, e.g. 1234
        // becomes 1234000. A non-numeric endTime makes Long.valueOf throw, which the caller's
        // catch turns into the load-failed toast. A time already past shows 00:00:00, and the text
        // is set once per load rather than counted down here.
        timeRemaining.setText(remaining < 0 ? "00:00:00" : DateUtils.getDistanceTime10(remaining));
        failureReturn.setText(data.getFailureReturn());
        Glide.with(this).load(data.getEarningsProcessUrl()).into(earningsProcessImageView);
    }

    /**
     * Runs once per activity: it fills fragments in the same order as titles and creates the
     * adapter that getFragment serves.
     */
    private void initTabs(String requiredNumber) {
        fragments.add(MakeMoneyFragment.newInstance(requiredNumber));
        fragments.add(MakeRecordFragment.newInstance(0));
        fragments.add(CommodityEarningsListFragment.newInstance("0"));
        adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), titles.size(), titles, this);
        // The activity registers itself as the TabPagerListener, so the adapter obtains each page
        // from getFragment.
        adapter.setListener(this);
        viewpager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // destroy and recreate fragments.
        viewpager.setOffscreenPageLimit(3);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles across the strip's width instead of letting the
        // strip scroll.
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
                titleView.setTextSize(15);
                // Tapping a title moves the pager; the other direction, swipes updating the strip,
                // comes from ViewPagerHelper.bind below.
                titleView.setOnClickListener(view -> viewpager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 15dp width set below instead of
                // matching the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.iscur));
                indicator.setLineHeight(ScreenAdaptive.dp2px(MakeMoneyActivity.this, 2));
                indicator.setLineWidth(ScreenAdaptive.dp2px(MakeMoneyActivity.this, 15));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    public Fragment getFragment(int position) {
        // The adapter exists only after fragments is filled, so the positions it asks for fall
        // within 0 to 2.
        return fragments.get(position);
    }

    /**
     * Back from opening or joining a group: the head and the group list are reloaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading the head does not rebuild the tabs, since adapter is already set; refreshing
        // the lists is left to subscribers of the posted event.
        initData();
        EventBus.getDefault().post(new MakeMoneyRefreshEntity());
    }

    @OnClick({R.id.back, R.id.strategy, R.id.toBegin})
    public void onViewClicked(View view) {
        // A second guard on top of the binding's debouncing listener; a click that DoubleClick
        // rates as too fast is dropped.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.strategy:
                // entity is null before the first response and its data may be missing, so the
                // strategy page opens only once a head has loaded.
                if (entity != null && entity.getData() != null) {
                    H5Web.startActivityInstance(this, "", entity.getData().getStrategyUrl());
                }
                break;
            case R.id.toBegin:
                BeginActivity.startActivityInstance(this);
                break;
        }
    }

    public static void startActivityInstance(Context context) {
        context.startActivity(new Intent(context, MakeMoneyActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls every bound view field; it may run only once per binding.
        unbinder.unbind();
    }
}
