/*
 * Shows one reward activity and lets the user join it or claim its prize. On creation it reads
 * goodsId and activityId from the launching Intent and binds the views. It then starts two
 * separate asynchronous requests: one fills the activity status panel, the other fills the goods
 * banner, name and price. A three-page tab pager under a collapsing app bar holds the goods,
 * participation-code and participation-detail fragments, and the last two are built from
 * activityId. The plus and minus buttons change nowCount, which together with the server-sent
 * addCount and jifen sets both the confirmation text and the count sent when joining.
 */
package com.meltavik.client.mvp.view.activity.reward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.mine.MyAddressActivity;
import com.meltavik.client.mvp.view.activity.mine.myaction.MyActionActivity;
import com.meltavik.client.mvp.view.fragment.son.ResaardDetail1;
import com.meltavik.client.mvp.view.fragment.son.ResaardDetail2;
import com.meltavik.client.mvp.view.fragment.son.ResaardDetail3;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.adapter.CommonTabPagerAdapter;
import com.meltavik.client.utils.dialog.MiddleDialog;
import com.meltavik.client.utils.event.AddressEvent;
import com.meltavik.client.utils.event.SendLink;
import com.meltavik.client.utils.view.CircleImageView;
import com.meltavik.client.utils.view.magicIndicator.MyPagerTitleView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 活动模块-详情
 */
public class RewardDetails extends BaseActivity implements CommonTabPagerAdapter.TabPagerListener {
    /**
     * The view fields below are assigned by RewardDetails_ViewBinding when ButterKnife.bind runs
     * in onCreate and are set back to null by unbind, so they can only be used between those two
     * calls.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout_show)
    FrameLayout flLayoutShow;
    @BindView(R.id.fl_layout_hint)
    FrameLayout flLayoutHint;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.ll_states1)
    LinearLayout llStates1;
    @BindView(R.id.ll_states2)
    LinearLayout llStates2;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.tv_partakePeople)
    TextView tvPartakePeople;
    @BindView(R.id.tv_totalPeople)
    TextView tvTotalPeople;
    @BindView(R.id.tv_surplusPeopleNum)
    TextView tvSurplusPeopleNum;
    @BindView(R.id.iv_winningAvatar)
    CircleImageView ivWinningAvatar;
    @BindView(R.id.tv_winningNickName)
    TextView tvWinningNickName;
    @BindView(R.id.tv_winningCount)
    TextView tvWinningCount;
    @BindView(R.id.tv_winningCode)
    TextView tvWinningCode;
    @BindView(R.id.tv_partakeIntegral)
    TextView tvPartakeIntegral;
    @BindView(R.id.tv_manualAddNum)
    TextView tvManualAddNum;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * This is the object returned by ButterKnife.bind; onDestroy calls unbind on it once, and a
     * second unbind would throw.
     */
    Unbinder unbinder;
    CommonTabPagerAdapter adapter;
    public Bundle bundle;
    public Intent intent;
    /**
     * Both values are replaced in onCreate by the extras that startActivityInstance puts;
     * getStringExtra gives null when an extra is absent, so the empty defaults do not survive.
     */
    String goodsId = "", activityId = "";
    /**
     * Extra codes the server adds to every order, taken from manualAddNum; it is added to nowCount
     * for both the dialog text and the partake request.
     */
    Integer addCount = 0;
    /**
     * Number of codes the user chose; it starts at 1 and the minus button never takes it below 1.
     */
    int nowCount = 1;
    /**
     * Points per code, taken from partakeIntegral and used to price the confirmation dialog.
     */
    Integer jifen = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewarddetails);
        // Binding must come before any view field is touched below; registering with EventBus here
        // pairs with unregister in onDestroy, so AddressEvents reach this screen only while it
        // exists.
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);  // 注册eventBus


        // The status bar height is added as top padding to both the expanded header and the fading
        // title bar, so their content sits below the status bar.
        int stateBar = MyApplication.getStateBar(this);
        flLayoutShow.setPadding(0, stateBar, 0, 0);
        flLayoutHint.setPadding(0, stateBar, 0, 0);
        goodsId = getIntent().getStringExtra("goodsId");
        activityId = getIntent().getStringExtra("activityId");

        setStateColor(false); // 动态设置状态颜色

        // initView builds the pager and sets the default panels first; the two requests finish
        // later on the main thread and overwrite those defaults.
        initView();
        initData();
        initGoodData();
    }


    //活动详情
    private void initData() {
        // Loads the activity status for activityId. Retrofit delivers callbacks on the main
        // thread, so views are updated directly here.
        ApiUtil.getApiService().activityDetail(MyApplication.getToken(), activityId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    // Only code "0" counts as success, and any other code shows the server
                    // message. A null body or null data throws inside the try and is caught with
                    // no action, which leaves the screen at its defaults.
                    if (body.getCode().equals("0")) {
                        // An isEnd of 1 swaps the join panel (llStates1) for the result panel
                        // (llStates2); any other value keeps the join panel.
                        if (body.getData().getIsEnd() == 1) {
                            llStates1.setVisibility(View.GONE);
                            llStates2.setVisibility(View.VISIBLE);
                        } else {
                            llStates1.setVisibility(View.VISIBLE);
                            llStates2.setVisibility(View.GONE);
                        }
                        tvStartTime.setText(body.getData().getStartTime());
                        tvPartakePeople.setText(body.getData().getPartakePeople() + "人已参与");
                        tvTotalPeople.setText("总需" + body.getData().getTotalPeople() + "人");
                        tvSurplusPeopleNum.setText("剩余" + body.getData().getSurplusPeopleNum());
                        Glide.with(RewardDetails.this).load(body.getData().getWinningAvatar()).apply(new RequestOptions().placeholder(R.color.line).error(R.color.line)).into(ivWinningAvatar);

                        tvWinningNickName.setText(body.getData().getWinningNickName());
                        tvWinningCount.setText("共参与了" + body.getData().getWinningCount() + "次");
                        tvWinningCode.setText(body.getData().getWinningCode());
                        // jifen and addCount are stored as well as shown, because onViewClicked
                        // later uses them to build the dialog text and the requested count.
                        jifen = body.getData().getPartakeIntegral();
                        tvPartakeIntegral.setText(jifen + "积分/人");
                        addCount = body.getData().getManualAddNum();
                        tvManualAddNum.setText("+" + addCount);
                    } else
                        Toast.makeText(RewardDetails.this, body.getMsg(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
            }
        });
    }

    //活动商品详情
    private void initGoodData() {
        // Loads the goods data by goodsId; this request does not depend on the activity request
        // above, and either may finish first.
        ApiUtil.getApiService().activityGoodsDetail(MyApplication.getToken(), goodsId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // headImage holds a JSON array string of image paths, which Gson parses
                        // into the list the banner cycles through.
                        String headImage = body.getData().getHeadImage();
                        ArrayList<String> list = new Gson().fromJson(headImage, new TypeToken<ArrayList<String>>() {
                        }.getType());
                        initBanner(list);
                        tvGoodsName.setText(body.getData().getGoodsName());
                        tvGoodsPrice.setText("￥" + body.getData().getGoodsPrice());

                        // The event is posted sticky, so a subscriber that registers after this
                        // point still receives the most recent SendLink with the goods detail
                        // link.
                        EventBus.getDefault().postSticky(new SendLink(body.getData().getGoodsDetail()));  // 粘性事件发送商品详情链接
                    } else Toast.makeText(RewardDetails.this, body.getMsg(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
            }
        });
    }


    /**
     * Builds the page adapter and the tab strip. The titles list and the navigator count of 3 must
     * stay the same size, because getTitleView reads titles by index.
     */
    private void initMagicIndicator() {
        try {
            final ArrayList<String> titles = new ArrayList<>();
            titles.add("商品详情");
            titles.add("我的参与码");
            titles.add("参与详情");


            // This activity is the adapter's TabPagerListener, so the adapter calls getFragment to
            // create each page.
            adapter = new CommonTabPagerAdapter(getSupportFragmentManager(), titles.size(), titles, this);
            adapter.setListener(this);

            viewpager.setAdapter(adapter);
            // A limit of 3 with three pages keeps every page alive once it is created, so
            // switching tabs does not rebuild fragments.
            viewpager.setOffscreenPageLimit(3);
            CommonNavigator navigator = new CommonNavigator(this);

            // Adjust mode spreads the three titles evenly across the width of the strip.
            navigator.setAdjustMode(true);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return 3;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    MyPagerTitleView mTitleView = new MyPagerTitleView(context);
                    mTitleView.setNormalColor(Color.parseColor("#777777"));
                    mTitleView.setSelectedColor(Color.parseColor("#333333"));
                    mTitleView.setText(titles.get(index));
                    mTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    mTitleView.setTextSize(15);
                    // Clicking a title moves the pager; ViewPagerHelper.bind below carries pager
                    // scrolling back to the indicator.
                    mTitleView.setOnClickListener(v -> viewpager.setCurrentItem(index));
                    return mTitleView;


                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws the underline at the fixed 15dp width set below instead
                    // of the width of the title.
                    linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    linePagerIndicator.setColors(getResources().getColor(R.color.iscur));
                    linePagerIndicator.setLineHeight(ScreenAdaptive.dp2px(RewardDetails.this, 2));
                    linePagerIndicator.setLineWidth(ScreenAdaptive.dp2px(RewardDetails.this, 15));
                    return linePagerIndicator;
                }
            });
            magicIndicator.setNavigator(navigator);
            ViewPagerHelper.bind(magicIndicator, viewpager);

        } catch (Exception e) {
        }
    }

    private void initView() {
        tvTitle.setText("商品详情");
        // The join panel shows until the activity response says the activity has ended.
        llStates1.setVisibility(View.VISIBLE);
        llStates2.setVisibility(View.GONE);

        // Collapse distance in pixels (230dp converted) at which the title bar becomes fully
        // opaque.
        int px = ScreenAdaptive.dp2px(this, 230);

        // 随折叠距离渐显顶部标题栏
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // The offset is 0 when the bar is fully expanded and grows negative as it collapses,
            // so abs is the collapsed distance. Up to 100px the bar stays hidden; between 100 and
            // px the alpha is (abs-100)/px, for example px 690 and abs 445 give 345/690 = 0.5;
            // from px on it is fully opaque.
            int abs = Math.abs(i);
            if (px > abs && abs > 100) {
                Log.d("height2323", px + "," + abs);
                flLayoutHint.setAlpha((float) (abs - 100) / px);
            } else if (px <= abs) {
                flLayoutHint.setAlpha(1);
            } else {
                flLayoutHint.setAlpha(0);
            }
        });

        initMagicIndicator();
    }


    /**
     * Sets up and starts the banner with the parsed paths. It is called from the goods callback,
     * so it runs once per successful response; images advance automatically every 3000 ms and each
     * one is drawn by GlideImageLoader.
     */
    public void initBanner(final ArrayList<String> list2) {

        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list2);

        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(Gravity.NO_GRAVITY);//指示器
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.start();
    }

    /**
     * Hands the banner's image loading to Glide, tied to this activity's lifecycle, and shows
     * white while loading and on error.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(RewardDetails.this).load(path).apply(new RequestOptions().placeholder(R.color.white).error(R.color.white)).into(imageView); //Glide加载图片
        }
    }


    /**
     * Entry point for other screens; the two extras it puts are the ones onCreate reads.
     */
    public static void startActivityInstance(Activity mContext, String goodsId, String activityId) {
        mContext.startActivity(new Intent(mContext, RewardDetails.class).putExtra("goodsId", goodsId).putExtra("activityId", activityId));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and click listeners, then unregisters so that no more
        // AddressEvents are delivered.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * A single handler for all five buttons, chosen by view id.
     */
    @OnClick({R.id.tv_jian, R.id.tv_submit, R.id.tv_submit1, R.id.back, R.id.tv_jia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_jia:
                nowCount++;
                tvCount.setText(nowCount + "");
                break;
            case R.id.tv_jian:
                // Minus stops at 1, so at least one code is always requested.
                if (nowCount <= 1)
                    return;
                nowCount--;
                tvCount.setText(nowCount + "");
                break;
            case R.id.tv_submit://参加活动
                // The dialog shows the total code count and its cost, and only its confirm
                // listener calls partakeActivity. For example, addCount 1, nowCount 2 and jifen 10
                // give 3 codes for 30 points.
                new MiddleDialog(this).setSureListener(this::partakeActivity).show("温馨提示", "获取" + (addCount + nowCount) + "个兑换码，将消耗你" + (addCount + nowCount) * jifen + "积分", "取消", "好的", false);
                break;

            case R.id.tv_submit1://抽中后领取
                // Opens the address screen with the argument "1"; the claim itself is sent from
                // address() when an AddressEvent is received.
                MyAddressActivity.startActivityInstance(this, "1");
                break;

            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * The adapter calls this for each page. Page 0 receives its position, pages 1 and 2 receive
     * activityId, and any position above 2 also falls to the last branch.
     */
    @Override
    public Fragment getFragment(int position) {
        if (position == 0)
            return ResaardDetail1.newInstance(position);
        else if (position == 1)
            return ResaardDetail2.newInstance(activityId);
        else return ResaardDetail3.newInstance(activityId);
    }


    /**
     * Runs on the main thread for any AddressEvent posted while this activity is registered, and
     * passes that event's address id to the claim request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void address(AddressEvent addressEvent) {
        if (addressEvent != null)
            receiveActivityOrder(addressEvent.getAddressId());
    }

    //参与活动
    private void partakeActivity() {
        // Sends the same total the dialog showed, nowCount plus addCount, as a string; both
        // success and error only show the server message in a toast.
        ApiUtil.getApiService().partakeActivity(MyApplication.getToken(), activityId, "" + (nowCount + addCount)).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        Toast.makeText(RewardDetails.this, body.getMsg(), Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(RewardDetails.this, body.getMsg(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                Toast.makeText(RewardDetails.this, "参与失败，请检查网络", Toast.LENGTH_LONG).show();
            }
        });
    }


    //领取地址
    private void receiveActivityOrder(String addressId) {
        // Claims the prize for activityId at the chosen address. Success opens MyActionActivity,
        // and any other code shows the server message.
        ApiUtil.getApiService().receiveActivityOrder(MyApplication.getToken(), activityId, addressId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        MyActionActivity.startActivityInstance(RewardDetails.this);
                    } else
                        Toast.makeText(RewardDetails.this, body.getMsg(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                Toast.makeText(RewardDetails.this, "领取失败，请检查网络", Toast.LENGTH_LONG).show();
            }
        });
    }


}
