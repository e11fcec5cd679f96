/*
 * Shows a paged two-column list of auction items under a header of energy, earnings and counts,
 * and lets the user refill energy by watching a reward video. onResume and pull-to-refresh reset
 * the page to 1 and call initData. initData fetches records from the API and replaces or appends
 * them in the list shared with the adapter. On page 1 it also fills the header or, when energy is
 * zero or less, opens the no-energy popup. One full-screen PopupWindow is reused by three show
 * methods that each swap its content and dim the window, and its dismiss listener restores full
 * opacity. Finishing a reward video calls the energy supplement API and shows a success or failure
 * popup.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.AuctionEntity;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.AuctionAdapter;
import com.meltavik.client.utils.dialog.ConfirmCancelDialogBlue;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Describe 一拍到底
 */
public class CountDownActivity extends BaseActivity {

    @BindView(R.id.sum)
    TextView sum;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.teamQuestion)
    ImageView teamQuestion;
    @BindView(R.id.team)
    TextView team;
    @BindView(R.id.personage)
    TextView personage;
    @BindView(R.id.firstImageView)
    ImageView firstImageView;
    @BindView(R.id.secondImageView)
    ImageView secondImageView;
    @BindView(R.id.thirdImageView)
    ImageView thirdImageView;
    @BindView(R.id.fourthImageView)
    ImageView fourthImageView;
    @BindView(R.id.fifthImageView)
    ImageView fifthImageView;
    /**
     * These views are found on rootView in initView and stay null until it runs, so initSpringView
     * and initAdapter must be called after it.
     */
    LinearLayout headLinearLayout, llLinear;
    ImageView ivTotop;
    RecyclerView recyclerView;
    TextView tvTitle;

    /**
     * Holds the last response body accepted by initData, for initHead and the strategy button; it
     * is replaced before its code is checked, so it can hold an error response.
     */
    AuctionEntity entity;
    AuctionAdapter adapter;
    @BindView(R.id.cyanQuestion)
    ImageView cyanQuestion;
    @BindView(R.id.cyanNumber)
    TextView cyanNumber;
    SpringView springview;
    @BindView(R.id.firstTextView)
    TextView firstTextView;
    @BindView(R.id.secondTextView)
    TextView secondTextView;
    @BindView(R.id.thirdTextView)
    TextView thirdTextView;
    @BindView(R.id.fourthTextView)
    TextView fourthTextView;
    @BindView(R.id.fifthTextView)
    TextView fifthTextView;
    /**
     * Content of the popup shown most recently; each show method inflates a fresh one and installs
     * it in the shared PopupWindow.
     */
    View popupShareView;
    PopupWindow popupWindowEnergySupplement;
    /**
     * The window's own LayoutParams object, captured once in initPopupWindowEnergySupplement; the
     * show methods set its alpha to 0.5 and the dismiss listener sets it back to 1.
     */
    WindowManager.LayoutParams attributes;


    /**
     * 沉浸式statebar高度
     */
    int stateBarHeight = 0;

    //起始页
    int current = 1;
    //数据条数
    int size = 20;

    Unbinder unbinder;
    DefaultFooter defaultFooter;
    //无数据时显示
    LinearLayout llDefault;


    /**
     * The same list object is handed to the adapter, so edits here appear only after
     * notifyDataSetChanged.
     */
    List<AuctionEntity.DataBean.RecordsBean> mdatas = new ArrayList<>();

    /**
     * Filled in initView in order first to fifth, so index i stands for energy level i + 1 in
     * initHead.
     */
    List<TextView> textViews = new ArrayList<>();
    List<ImageView> imageViews = new ArrayList<>();
    View rootView, headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both layouts are inflated without a parent; headView is later attached to the adapter as
        // its header rather than to the activity layout.
        rootView = LayoutInflater.from(CountDownActivity.this).inflate(R.layout.activity_count_down, null, false);
        headView = LayoutInflater.from(CountDownActivity.this).inflate(R.layout.head_count_down, null, false);
        setContentView(rootView);
        // The Unbinder is kept so onDestroy can release the bindings.
        unbinder = ButterKnife.bind(CountDownActivity.this, headView);
        // Order matters: initView finds recyclerView and springview, which initSpringView and
        // initAdapter then use, and the popup must exist before any initData callback can show it.
        initView();
        initSpringView();
        initAdapter();
        initPopupWindowEnergySupplement();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from the first page.
        current = 1;
        initData();
    }

    /**
     * 数据适配器
     */
    private void initAdapter() {
        adapter = new AuctionAdapter(R.layout.item_auction, mdatas);
        adapter.addHeaderView(headView);
        // Two columns laid out vertically, with items of differing heights allowed.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Zero-length change animations let items redraw at once when the list is refreshed.
        recyclerView.getItemAnimator().setChangeDuration(0);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // isNew 0 opens the new commodity details with auction status and id; any other
                // value opens the auction particulars screen with the id only.
                if (mdatas.get(position).getIsNew() == 0) {
                    NewCommodityDetailsActivity.startActivityInstance(CountDownActivity.this, mdatas.get(position).getAuctionStatus() + "", mdatas.get(position).getAuctionId() + "");
                } else {
                    MainAuctionParticularsActivity.startActivityInstance(CountDownActivity.this, mdatas.get(position).getAuctionId() + "");
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 组件实例化方法
     */
    public void initView() {
        ivTotop = rootView.findViewById(R.id.iv_totop);
        tvTitle = rootView.findViewById(R.id.tv_title);
        rootView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llDefault = rootView.findViewById(R.id.ll_default);
        headLinearLayout = rootView.findViewById(R.id.headLinearLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        llLinear = rootView.findViewById(R.id.ll_linear);//沉浸式
        springview = rootView.findViewById(R.id.springview);
        tvTitle.setText("一拍到底");
        // The status bar height becomes top padding, so the title bar sits below the immersive
        // status bar.
        stateBarHeight = MyApplication.getStateBar(CountDownActivity.this);
        llLinear.setPadding(0, stateBarHeight, 0, 0);
        setStateColor(false);
        textViews.add(firstTextView);
        textViews.add(secondTextView);
        textViews.add(thirdTextView);
        textViews.add(fourthTextView);
        textViews.add(fifthTextView);

        imageViews.add(firstImageView);
        imageViews.add(secondImageView);
        imageViews.add(thirdImageView);
        imageViews.add(fourthImageView);
        imageViews.add(fifthImageView);
    }

    /**
     * 创建SpringView上拉加载，下拉刷新
     */
    private void initSpringView() {
        defaultFooter = new DefaultFooter(CountDownActivity.this);
        springview.setFooter(defaultFooter);
        DefaultHeader header = new DefaultHeader(CountDownActivity.this);
        springview.setHeader(header);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                /**
                 * 加延迟手动结束刷新动画
                 */
                try {
                    // Resets the footer text, because an earlier load-more on an empty page may
                    // have left it at "no more".
                    defaultFooter.setTest("加载中...");
                    current = 1;
                    initData();
                    if (springview != null) {
                        // The animation is ended at once and again 2000 ms later; the null check
                        // guards the delayed task in case the view is gone.
                        springview.onFinishFreshAndLoad();
                    }
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (springview != null) {
                            springview.onFinishFreshAndLoad();
                        }
                    }, 2000);
                } catch (Exception ignored) {

                }
            }

            @Override
            public void onLoadmore() {
                // The page number is raised before the request; if that request fails, onFailure
                // lowers it again so the next load-more asks for the same page.
                springview.onFinishFreshAndLoad();
                current++;
                initData();
            }
        });
    }

    private void initData() {
        String userId = "";
        // A missing or empty user id is sent as "0".
        if (MyApplication.getUserId_2() != null && !MyApplication.getUserId_2().isEmpty()) {
            userId = MyApplication.getUserId_2();
        } else {
            userId = "0";
        }

        // The requested page is captured so the callback can drop stale answers: if a refresh sets
        // current back to 1 while page 3 is loading, page 3 > 1 and that response is ignored.
        final int page = current;
        ApiUtil.getApiService().getToEnd(MyApplication.getToken(), current + "", size + "", userId).enqueue(new Callback<AuctionEntity>() {
            @Override
            public void onResponse(Call<AuctionEntity> call, Response<AuctionEntity> response) {
                if (response.body() == null || page > current) {
                    return;
                }
                entity = response.body();
                if (entity.getCode() == 0) {
                    // Page 1 replaces the list: it is cleared here and refilled below, and the
                    // empty-state view shows only when no records came back.
                    if (page == 1) {
                        mdatas.clear();
                        if (entity.getData().getRecords().size() == 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        } else {
                            llDefault.setVisibility(View.GONE);
                        }
                        // With energy zero or less the no-energy popup opens instead of the header
                        // being filled, so the header keeps its previous values.
                        if (entity.getData().getEnergyValue() <= 0) {
                            initShowNotEnergy();
                        } else {
                            initHead();
                        }
                    } else {
                        // On later pages an empty result only changes the footer text; the list
                        // and the page number stay as they are.
                        if (entity.getData().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了！");
                        } else {
                            defaultFooter.setTest("加载中...");
                        }
                    }
                    // Records are appended for every accepted page; on page 1 the list was emptied
                    // first.
                    mdatas.addAll(entity.getData().getRecords());
                    adapter.notifyDataSetChanged();
                } else {
                    showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<AuctionEntity> call, Throwable t) {
                // Only a failed load-more for the newest page rolls back, e.g. current 3 fails and
                // becomes 2; a failed page 1 or a stale page leaves current unchanged.
                if (page > 1 && page == current) {
                    current--;
                }
                showToast("加载失败");
            }
        });
    }

    private void initHead() {
        if (entity != null && entity.getData() != null) {
            // Amounts are shown with unit suffixes taken straight from the response, with no
            // formatting.
            number.setText(entity.getData().getOrderNumber() + "件");
            cyanNumber.setText(entity.getData().getCurrencyNumber() + "颗");
            sum.setText(entity.getData().getTotalIncome() + "元");
            personage.setText("个人收益：" + entity.getData().getIncome() + "元");
            team.setText("团队收益：" + entity.getData().getTeamIncome() + "元");
            // All five labels are hidden first so only the one matching the current energy stays
            // visible.
            for (int i = 0; i < textViews.size(); i++) {
                textViews.get(i).setVisibility(View.INVISIBLE);
            }
            if (entity.getData().getEnergyValue() != 0) {
                // Worked example: energyValue 3 makes textViews[2] visible, and the loop below
                // fills images 0 to 2 and leaves 3 and 4 empty; this needs energyValue between 1
                // and 5, since each list holds five views.
                textViews.get(entity.getData().getEnergyValue() - 1).setVisibility(View.VISIBLE);
            }
            for (Integer i = 0; i < imageViews.size(); i++) {
                if (i <= entity.getData().getEnergyValue() - 1) {
                    imageViews.get(i).setBackgroundResource(R.mipmap.physical_power);
                } else {
                    imageViews.get(i).setBackgroundResource(R.mipmap.not_physical_power);
                }
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initPremissions() {
        // Asks for storage, phone state and camera access; the result is only logged either way.
        RxPermissions.getInstance(CountDownActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA).subscribe(aBoolean -> {
            //做相应的操作
            if (aBoolean) {
                Log.i("permissions", "btn_more_sametime：" + aBoolean);
            } else {
                Log.i("permissions", "btn_more_sametime：" + aBoolean);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings made against headView in onCreate.
        unbinder.unbind();
        try {
            // Any exception from EventBus unregistration is swallowed, so onDestroy continues
            // either way.
            EventBus.getDefault().unregister(CountDownActivity.this);
        } catch (Exception ignored) {

        }
        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null;
        }
    }

    @OnClick({R.id.strategy, R.id.add, R.id.teamQuestion, R.id.cyanQuestion})
    public void onViewClicked(View view) {
        // Taps arriving too soon after the previous one are dropped, so a double tap cannot open
        // two dialogs or load two ads.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            //添加体力
            case R.id.add:
                // Starts a reward video; watching it to the end is how energy gets refilled.
                advertising();
                break;
            case R.id.teamQuestion:
                new ConfirmCancelDialogBlue(CountDownActivity.this).setSureListener(() -> {

                }).show("温馨提示", "邀请好友在一拍到底出价成功，可以获得好友出价红包的20%收益", "", "我知道了", true);
                break;
            case R.id.strategy:
                // The strategy link comes from the last response, so nothing opens until initData
                // has stored one.
                if (entity != null) {
                    H5Web.startActivityInstance(CountDownActivity.this, "", entity.getData().getStrategyUrl());
                }
                break;
            case R.id.cyanQuestion:
                new ConfirmCancelDialogBlue(CountDownActivity.this).setSureListener(() -> {

                }).show("温馨提示", "每参加一场一拍到底消耗一颗青芒果，可以通过购买青芒卡或者参与拼赚获得", "", "我知道了", true);
                break;

        }
    }

    TTRewardVideoAd mttRewardVideoAd;

    /**
     * 展示广告
     */
    private void advertising() {
        // A fresh ad loader is created on every call, with a slot naming the user id and vertical
        // playback.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(CountDownActivity.this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945759395")
                .setUserID(MyApplication.getUserId_2())//用户id,必传参数
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();
        //请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                showToast(message);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onRewardVideoCached() {

            }

            //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Closes any energy popup first, such as the no-energy popup whose replenish
                // button started this load, so it does not cover the video.
                if (popupWindowEnergySupplement.isShowing()) {
                    popupWindowEnergySupplement.dismiss();
                }
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {
                        // Only a completed video claims energy from the server; onSkippedVideo
                        // below shows the failure popup instead.
                        EnergySupplement();
                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        initShowNotEnergySupplement();
                    }
                });
                if (mttRewardVideoAd != null) {
                    //在获取到广告后展示
                    mttRewardVideoAd.showRewardVideoAd(CountDownActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // The reference is cleared right after the video is shown, so it is not kept
                    // once playback has started.
                    mttRewardVideoAd = null;
                } else {
                    showToast("请先加载广告");
                }
            }
        });
    }

    private void EnergySupplement() {
        ApiUtil.getApiService().energySupplement(MyApplication.getToken()).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // A null body is handled together with a nonzero code: both lead to the failure
                // popup.
                BaseEntity baseEntity = response.body();
                try {
                    if (baseEntity != null && baseEntity.getCode() == 0) {
                        initShowEnergySupplement();
                    } else {
                        initShowNotEnergySupplement();
                    }
                } catch (Exception e) {

                }
            }

            // A network failure shows nothing, and no popup opens.
            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }

    private void initShowEnergySupplement() {
        // Requests the list again with the current page number before the success popup opens;
        // only a page-1 answer refreshes the header.
        initData();
        popupShareView = LayoutInflater.from(CountDownActivity.this).inflate(R.layout.energy_supplement_popup, null, false);
        popupShareView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowEnergySupplement.dismiss();
            }
        });
        popupWindowEnergySupplement.setContentView(popupShareView);
        //窗口背景透明度
        getWindow().setAttributes(attributes);
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindowEnergySupplement.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Image loader for a banner: loads the path through Glide with 6 px rounded corners, resized
     * to 300 by 300 and stretched to fill the view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions myOptions = new RequestOptions()
                    .transform(new RoundedCorners(6))
                    .override(300, 300);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(CountDownActivity.this)
                    .load(path)
                    .apply(myOptions)
                    .into(imageView);
        }
    }

    /**
     * Failure popup, shown after a skipped video or a rejected supplement; both of its close
     * buttons only dismiss it.
     */
    private void initShowNotEnergySupplement() {
        popupShareView = LayoutInflater.from(CountDownActivity.this).inflate(R.layout.not_energy_supplement_popup, null, false);
        popupShareView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowEnergySupplement.dismiss();
            }
        });
        popupShareView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowEnergySupplement.dismiss();
            }
        });
        popupWindowEnergySupplement.setContentView(popupShareView);
        //窗口背景透明度
        getWindow().setAttributes(attributes);
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindowEnergySupplement.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Shown when page 1 reports no energy; besides the two close buttons, its replenish button
     * starts a reward video, and advertising closes this popup once the ad has loaded.
     */
    private void initShowNotEnergy() {
        popupShareView = LayoutInflater.from(CountDownActivity.this).inflate(R.layout.not_energy_popup, null, false);
        popupShareView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowEnergySupplement.dismiss();
            }
        });
        popupShareView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowEnergySupplement.dismiss();
            }
        });
        popupShareView.findViewById(R.id.replenish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advertising();
            }
        });
        popupWindowEnergySupplement.setContentView(popupShareView);
        //窗口背景透明度
        getWindow().setAttributes(attributes);
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindowEnergySupplement.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * 跳转
     *
     * @param activity
     */
    public static void startActivityInstance(Activity activity) {
        // Starts the screen from any activity with no extras; all data is fetched in onResume.
        Intent intent = new Intent(activity, CountDownActivity.class);
        activity.startActivity(intent);
    }

    private void initPopupWindowEnergySupplement() {
        // A single popup instance serves all three energy popups; the show methods swap its
        // content view each time.
        popupWindowEnergySupplement = new PopupWindow(CountDownActivity.this);
        popupWindowEnergySupplement.setOutsideTouchable(true);
        // Full-screen width and height, so the popup layout covers the whole screen; outside
        // touches may dismiss it.
        popupWindowEnergySupplement.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowEnergySupplement.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Must run before any show method, since those methods change this attributes object.
        attributes = getWindow().getAttributes();
        // Every way of closing the popup ends here, so the window's full brightness is restored
        // whichever popup was shown.
        popupWindowEnergySupplement.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

}
