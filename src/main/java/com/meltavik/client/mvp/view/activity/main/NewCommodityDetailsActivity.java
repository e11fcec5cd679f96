/*
 * Shows one auction item. onCreate reads the launch extras, then initData fetches the item detail
 * and fills the prices, banner and HTML description. It picks the pre-start, live or ended layout
 * and places an AddPriceFragment in the right-hand bidding drawer. TimeCount counts down to the
 * start, then switches the page to the live layout and starts TimeCount1; TimeCount1 counts down
 * to the end and switches to the ended layout. The fetched response is kept in the entity field,
 * and the timers, the share poster and the bid fragment read it later, so those need initData to
 * have succeeded first.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.mine.ShardActivity;
import com.meltavik.client.mvp.view.fragment.son.AddPriceFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.DrawerEntity;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.MessageForList;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.RankingListEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.MyImageGetter;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.ShareUtils;
import com.meltavik.client.utils.adapter.EarningsAdapter1;
import com.meltavik.client.utils.adapter.RankingListAdapter;
import com.meltavik.client.utils.dialog.BelowShardDialog;
import com.meltavik.client.utils.event.CloseDrawlayoutEvent;
import com.meltavik.client.utils.event.DetailStatesEvent;
import com.meltavik.client.utils.event.GoodsDetails;
import com.meltavik.client.utils.event.SendPrice;
import com.meltavik.client.utils.view.FullListview;
import com.meltavik.client.utils.view.ObservableScrollView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.functions.Action1;

public class NewCommodityDetailsActivity extends BaseActivity {
    /**
     * Static, so every instance of the page shares the same value. They are passed as the title
     * and text arguments of ShareUtils.shareImg when the poster is sent from the share popup.
     */
    public static String text = "";
    public static String title = "";
    @BindView(R.id.rl_chujia)
    RelativeLayout rlChujia;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_offer_immediately)
    TextView tv_offer_immediately;
    @BindView(R.id.isMine)
    ImageView isMine;
    /**
     * The window's decor view; the share popup is shown against it.
     */
    View rootView;
    private PopupWindow popupWindowShare;
    /**
     * Created on the first detail response whose isSelf is 1 and reused after that. It moves
     * isMine along X from 0 to width, undoing the negative margin set in initView.
     */
    ObjectAnimator objectAnimatorX;
    /**
     * Natural size of isMine, measured in initView. The width is used both as the negative left
     * margin and as the distance of the slide-in animation.
     */
    int width;
    int height;
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.rankingListLinearLayout)
    LinearLayout rankingListLinearLayout;
    @BindView(R.id.rankingListRecyclerView)
    RecyclerView rankingListRecyclerView;
    @BindView(R.id.commodityDetailsNewShare)
    ImageView commodityDetailsNewShare;
    ArrayList<RankingListEntity.DataBean> rankingListEntityList = new ArrayList<>();
    RankingListAdapter rankingListAdapter;
    @BindView(R.id.dutchAuctionImageView)
    ImageView dutchAuctionImageView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_rank)
    LinearLayout llRank;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy, which detaches every
     * bound view.
     */
    Unbinder unbinder;

    /**
     * Handles the back button, the share buttons, the drawer toggle, the bid bar and the poster
     * share icon. Each branch checks the login token itself, because a login is needed for sharing
     * and bidding but not for viewing.
     */
    @OnClick({R.id.back, R.id.ll_right, R.id.ll_shard, R.id.ll_shard1, R.id.rl_chujia, R.id.commodityDetailsNewShare})
    public void onViewClicked(View view) {
        // A second tap within DoubleClick's window is dropped, so a fast double tap cannot open
        // two dialogs, two login screens or two drawers.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Sharing needs a token. Without a stored invitation code, the code is fetched first
            // and the dialog opens from that callback; otherwise the dialog opens at once. Every
            // link is url + auctionId + "/" + code, so auctionId 42 with code AB12 gives url
            // followed by 42/AB12.
            case R.id.ll_shard:
            case R.id.ll_shard1:
                if (MyApplication.getToken().equals("")) {
                    MyApplication.toLogin(this);
                } else {
                    if (MyApplication.getCode().equals("")) {
                        getBlanceAndIntegralAndFans();
                    } else {
                        new BelowShardDialog(this)
                                .setSureListener(new BelowShardDialog.OnSureListener() {
                                    @Override
                                    public void sure(int type) {
                                        Log.d("shard", url + auctionId + "/" + MyApplication.getCode());
                                        // Type 1 opens ShardActivity with the item data and the
                                        // link. Type 2 calls ShareUtils.shareUmMin with a page
                                        // path carrying id and invitCode query parameters. Type 3
                                        // shares the web link with the logo to WEIXIN_CIRCLE. Any
                                        // other type does nothing.
                                        switch (type) {
                                            case 1:
                                                ShardActivity.startActivityInstance(NewCommodityDetailsActivity.this, entityForSimple, "0", url + auctionId + "/" + MyApplication.getCode());
                                                break;
                                            case 2:
                                                String minWebUrl = "pages/goodsDetail/goodsDetail?id=" + auctionId + "&invitCode=" + MyApplication.getCode();
                                                ShareUtils.shareUmMin(NewCommodityDetailsActivity.this, url + auctionId + "/" + MyApplication.getCode(), tvGoodsName.getText().toString(), "", logourl, minWebUrl);
                                                break;
                                            case 3:
                                                ShareUtils.shareWeb(NewCommodityDetailsActivity.this, url + auctionId + "/" + MyApplication.getCode(), tvGoodsName.getText().toString(), "", logourl, R.mipmap.icon_wx, SHARE_MEDIA.WEIXIN_CIRCLE);
                                                break;
                                        }
                                    }
                                }).show();
                    }
                }
                break;
            case R.id.ll_right:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            // Bidding is refused when initData marked the item as new-user-only for a user who is
            // not new. Otherwise the drawer is locked open before it opens, so a swipe cannot
            // close it mid-bid. SendPrice is posted sticky, so a subscriber that registers
            // afterwards still receives it.
            case R.id.rl_chujia:
                if (isNewPeopel) {
                    showToast("你已不是新用户，不能出价该商品！");
                    return;
                }
                if (MyApplication.getToken().equals("")) {
                    MyApplication.toLogin(this);
                } else {
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                    drawerLayout.openDrawer(Gravity.RIGHT);
                    EventBus.getDefault().postSticky(new SendPrice());
                }
                break;
            // With an empty token, the whole stored session is wiped: the JPush alias is cleared,
            // the token, name, id, avatar, push token and code are reset, and the toMain flag is
            // set before the login screen opens. With a token, the share poster popup is built and
            // shown.
            case R.id.commodityDetailsNewShare:
                //分享
                if (MyApplication.getToken().isEmpty()) {
                    JPushInterface.setAlias(this, (int) System.currentTimeMillis(), "");
                    MyApplication.toMain = true;
                    MyApplication.setToken("");
                    MyApplication.setUsername("");
                    MyApplication.setUserId("");
                    MyApplication.setAvatar("");
                    MyApplication.setPushToken("");
                    MyApplication.setCode("");
                    LoginActivity.startActivityInstance(this);
                } else {
                    initPopupWindowShare();
                }
                break;
        }
    }

    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.busongRelativeLayout)
    RelativeLayout busongRelativeLayout;
    @BindView(R.id.minRelativeLayout)
    RelativeLayout minRelativeLayout;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.tv_topprice)
    TextView tvTopprice;

    /**
     * Closes the page on a tap of the back view, with the same fast double-tap guard as the
     * multi-id handler.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        finish();
    }

    /**
     * Fetches the account summary only to learn the invitation code. On code "0" the code is
     * stored in MyApplication, so later share taps skip this request and open the dialog at once;
     * the same BelowShardDialog as in onViewClicked is shown here. A null body, any exception in
     * the handler and any network failure end silently with no dialog.
     */
    private void getBlanceAndIntegralAndFans() {
        ApiUtil.getApiService().balanceAndIntegralAndFans(MyApplication.getToken()).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple simple = response.body();
                try {
                    if (simple.getCode().equals("0")) {
                        MyApplication.setCode(simple.getData().getInvitationCode());
                        new BelowShardDialog(NewCommodityDetailsActivity.this)
                                .setSureListener(new BelowShardDialog.OnSureListener() {
                                    @Override
                                    public void sure(int type) {
                                        Log.d("shard", url + auctionId + "/" + MyApplication.getCode());
                                        switch (type) {
                                            case 1:
                                                ShardActivity.startActivityInstance(NewCommodityDetailsActivity.this, entityForSimple, "0", url + auctionId + "/" + MyApplication.getCode());
                                                break;
                                            case 2:
                                                String minWebUrl = "pages/goodsDetail/goodsDetail?id=" + auctionId + "&invitCode=" + MyApplication.getCode();
                                                ShareUtils.shareUmMin(NewCommodityDetailsActivity.this, url + auctionId + "/" + MyApplication.getCode(), tvGoodsName.getText().toString(), "", logourl, minWebUrl);
                                                break;
                                            case 3:
                                                ShareUtils.shareWeb(NewCommodityDetailsActivity.this, url + auctionId + "/" + MyApplication.getCode(), tvGoodsName.getText().toString(), "", logourl, R.mipmap.icon_wx, SHARE_MEDIA.WEIXIN_CIRCLE);
                                                break;
                                        }
                                    }
                                }).show();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });
    }

    @BindView(R.id.money)
    TextView money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks every @BindView
        // id up in the content view. Every bound field is null until the bind call below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_details_new);
        rootView = getWindow().getDecorView();
        unbinder = ButterKnife.bind(this);
        // The status bar height is added as top padding to both header layers so their content
        // starts below the status bar. The hint layer is the one the scroll listener fades in.
        int padding = MyApplication.getStateBar(this);
        flLayoutShow.setPadding(0, padding, 0, 0);
        flLayoutHint.setPadding(0, padding, 0, 0);
        // Extras can be missing: the two-argument starter sends no topPrice or goodsname, so they
        // arrive as null. The states value here is provisional, because initData replaces it with
        // the server's auction status.
        Intent intent = getIntent();
        states = intent.getStringExtra("states");
        auctionId = intent.getStringExtra("auctionId");
        topPrice = intent.getStringExtra("topPrice");
        goodsname = intent.getStringExtra("goodsname");
        // Order matters here. initView creates the adapters, layout manager and listeners that the
        // initData and initRankingList responses later update, so it must run before either
        // request is sent.
        initView();
        initData();
        initRankingList();
        geturl();
        Log.e("XSDMyApplication", "initData: " + MyApplication.getToken() + "\n--------" + auctionId + "\n--------" + MyApplication.userId);
        Log.e("XSDauctionId", auctionId);

    }

    /**
     * Loads the bidder ranking into rankingListEntityList and shows the section only when at least
     * one row came back; an empty list hides it. Rows are appended without clearing, so each call
     * adds to what is already there; onCreate calls it once. A non-zero code leaves the section as
     * the layout set it, and exceptions in the handler are only logged.
     */
    private void initRankingList() {
        if (auctionId.isEmpty()) {
            return;
        }
        ApiUtil.getApiService().getRankingList(MyApplication.getToken(), auctionId).enqueue(new Callback<RankingListEntity>() {
            @Override
            public void onResponse(Call<RankingListEntity> call, Response<RankingListEntity> response) {
                RankingListEntity body = response.body();
                try {
                    if (body.getCode() == 0) {
                        rankingListEntityList.addAll(body.getData());
                        if (rankingListEntityList.size() > 0) {
                            rankingListLinearLayout.setVisibility(View.VISIBLE);
                            rankingListAdapter.notifyDataSetChanged();
                            return;
                        }
                        rankingListLinearLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("XSD", "rankingListLinearLayoutHeight" + e.toString());
                }
            }

            @Override
            public void onFailure(Call<RankingListEntity> call, Throwable t) {

            }
        });
    }

    private void initView() {
        popupWindowShare = new PopupWindow();
        // Measuring with UNSPECIFIED specs gives isMine its natural size before any layout pass
        // has run. The negative left margin of that width then pushes the badge left by its own
        // width, where it stays until the animator in initData slides it back.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        isMine.measure(w, h);
        height = isMine.getMeasuredHeight();
        width = isMine.getMeasuredWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(-width, 20, 0, 0);
        isMine.setLayoutParams(layoutParams);
        commodityDetailsNewShare.setVisibility(View.VISIBLE);
        rankingListAdapter = new RankingListAdapter(rankingListEntityList);
        // Vertical scrolling is disabled, so the ranking list never scrolls on its own. All drags
        // go to the outer ObservableScrollView, and the list shows every row at full height.
        linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rankingListRecyclerView.setLayoutManager(linearLayoutManager);
        rankingListRecyclerView.setAdapter(rankingListAdapter);
        tvTitle.setText("商品详情");
        drawerLayout.setFocusableInTouchMode(false);
        // The hint header fades in with scrolling. Alpha is 0 up to y = 100, (y - 100) /
        // flLayoutHeight while y is between 100 and flLayoutHeight, and 1 beyond that. For
        // example, with flLayoutHeight 690 px, y = 445 gives 345 / 690 = 0.5, and y = 100 still
        // gives 0.
        int flLayoutHeight = ScreenAdaptive.dp2px(this, 230);
        scrollview.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
            @Override
            public void onScollChanged(View view, int x, int y, int oldx, int oldy) {
                if (flLayoutHeight > y && y > 100) {
                    flLayoutHint.setAlpha((float) (y - 100) / flLayoutHeight);
                } else if (flLayoutHeight <= y) {
                    flLayoutHint.setAlpha(1);
                } else {
                    flLayoutHint.setAlpha(0);
                }
            }
        });
        // Locking the drawer open when it opens stops it from being swiped shut during a bid.
        // Closing it through closeDrawers, from the back key or a CloseDrawlayoutEvent, unlocks it
        // again. The pre-start branch of initData locks it closed instead, until TimeCount
        // finishes and unlocks it.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Not focusable, so the list does not take focus and make the scroll view jump to it. The
        // adapter wraps the datas list, which getRankData appends to and then refreshes.
        listview.setFocusable(false);
        adapter = new EarningsAdapter1(NewCommodityDetailsActivity.this, datas);
        listview.setAdapter(adapter);
    }

    /**
     * Next bid = markupPrice + current top price, passed through MyApplication.fourAndFive and
     * rvZeroAndDot and written to both next-price views. markupPrice must already be set. With
     * markupPrice 10 and topPrice "100" the sum is 110.0; a markup string with a minus sign, as in
     * reduction auctions, gives -5 + 100 = 95.0 instead. A non-numeric topPrice throws
     * NumberFormatException.
     */
    private void setNextPirce(String topPrice) {
        tvNextprice.setText("￥" + MyApplication.rvZeroAndDot(MyApplication.fourAndFive("" + (markupPrice + Double.valueOf(topPrice)))));
        tvNextprice2.setText("￥" + MyApplication.rvZeroAndDot(MyApplication.fourAndFive("" + (markupPrice + Double.valueOf(topPrice)))));
    }

    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;

    /**
     * Replaces whatever is in R.id.contentfragment with a fresh AddPriceFragment for this item.
     * The highest price, name, markup flag, tips and isRed flag are read from entity, and states,
     * auctionId and logourl from fields, so all of them must be set first, as initData does. The
     * transaction is added to the back stack under the tag "tag".
     */
    private void initAddPriceView(String topPrice, String markupPrice, double nextCashDeposit, String goodName, String time, String displayArea, String auctionTips) {
        FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.contentfragment, AddPriceFragment.newInstance("1", states, auctionId, entity.getData().getHighestPrice(), markupPrice, nextCashDeposit, entity.getData().getName(), time, logourl, "", "",
                displayArea, entity.getData().getMarkupFlag() + "",
                entity.getData().getAuctionTips(),
                entity.getData().getIsRed() + ""));
        beginTransaction.addToBackStack("tag");
        beginTransaction.commit();
    }

    /**
     * Fetches the auction detail and builds almost the whole page from it. The response is stored
     * in the entity field before anything else, because the share poster, both timers and the bid
     * fragment read it later. Any exception in the handler, including one from a null body, is
     * caught and ends the update part-way. Views set before the failing step keep their new
     * values, and later views keep their layout defaults.
     */
    private void initData() {
        Log.e("XSD", "auctionId: " + auctionId + "userId" + MyApplication.userId);
        ApiUtil.getApiService().auctionRecordInfodetail(MyApplication.getToken(), auctionId, MyApplication.userId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                entity = response.body();
                try {
                    if (entity.getCode().equals("0")) {
                        // The guarantee count line appears only for a positive count; for example,
                        // 3 shows 已有3人保底. A missing count or missing data leaves the view as it
                        // was.
                        if (null != entity.getData() && entity.getData().getGuaranteeNumber() != null) {
                            if (entity.getData().getGuaranteeNumber() > 0) {
                                min.setVisibility(View.VISIBLE);
                            } else {
                                min.setVisibility(View.GONE);
                            }
                            min.setText("已有" + entity.getData().getGuaranteeNumber() + "人保底");
                        }
                        // When the item belongs to this user, the isMine badge slides in over 2000
                        // ms. A later response with isSelf 1 restarts the same animator.
                        if (entity.getData().getIsSelf() == 1) {
                            if (objectAnimatorX == null) {
                                objectAnimatorX = ObjectAnimator.ofFloat(isMine, "translationX", 0, width);
                                objectAnimatorX.setDuration(2000);
                            }
                            objectAnimatorX.start();
                        }
                        // From here on, states follows the server rather than the launch extra,
                        // and it selects the layout branch below.
                        entityForSimple = entity.getData();
                        states = entity.getData().getAuctionStatus();
                        //是否是限制价格(0否 1是)   有保底价格限价不显示，没保底价格显示限价
                        if (entity.getData().getIsLimitPrice().equals("1")) {
                            if (entity.getData().getGuaranteePrice() != null && !entity.getData().getGuaranteePrice().isEmpty()) {
                                llXiaojia.setVisibility(View.GONE);
                                minRelativeLayout.setVisibility(View.VISIBLE);
                                tv_min.setText("￥" + entity.getData().getGuaranteePrice());
                            } else {
                                llXiaojia.setVisibility(View.VISIBLE);
                                tvXiaogaoorice.setText("￥" + entity.getData().getLimitPrice());
                            }
                        } else {
                            llXiaojia.setVisibility(View.GONE);
                            minRelativeLayout.setVisibility(View.GONE);
                        }
                        Log.e("XSD", "getIntegralExplain(): " + entity.getData().getIntegralExplain());
                        // A non-empty integral explanation fills tv_busong and shows its row; an
                        // empty one hides the row. For reduction auctions, the block below may
                        // replace this text with the red info or hide the row again.
                        if (entity.getData().getIntegralExplain().isEmpty()) {
                            busongRelativeLayout.setVisibility(View.GONE);
                        } else {
                            tvBusong.setText(entity.getData().getIntegralExplain());
                            busongRelativeLayout.setVisibility(View.VISIBLE);
                            tvBusong.setVisibility(View.VISIBLE);
                        }
                        //显示加价幅度，或减价幅度
                        if (entity.getData().getMarkupFlag() == 0) {
                            // Markup flag 0 shows the increase label and the bargain background.
                            // Any other value shows the reduction label and the reduction icon,
                            // and uses the red info row: with red info present it gets red text
                            // and a red background, and with none it is hidden.
                            add.setText("加价幅度:");
                            dutchAuctionImageView.setVisibility(View.GONE);
                            busongRelativeLayout.setBackgroundResource(R.drawable.make_a_bargain_background);
                        } else {
                            add.setText("减价幅度:");
                            dutchAuctionImageView.setVisibility(View.VISIBLE);
                            if (entity.getData().getRedInfo() == null || entity.getData().getRedInfo().isEmpty()) {
                                busongRelativeLayout.setVisibility(View.GONE);
                            } else {
                                tvBusong.setText(entity.getData().getRedInfo());
                                tvBusong.setTextColor(Color.parseColor("#EF4844"));
                                busongRelativeLayout.setVisibility(View.VISIBLE);
                                busongRelativeLayout.setBackgroundResource(R.drawable.bg_red_3);
                            }
                        }
                        // State "2" selects the pre-start layout, "3" the live layout and any
                        // other value the ended layout. Each branch posts a sticky GoodsDetails
                        // with the HTML detail, marked "1" for the first two states and "0" for
                        // ended. TimeCount.onFinish and TimeCount1.onFinish repeat the live and
                        // ended setups, so a layout change must be made in those places too.
                        if (states.equals("2")) {
                            llRight.setVisibility(View.GONE);
                            EventBus.getDefault().postSticky(new GoodsDetails(entity.getData().getAuctionDetail(), "1"));
                            typeImage.setBackgroundResource(R.mipmap.time_pic);
                            typeText.setText("即将开始");
                            typeText.setTextColor(Color.parseColor("#4B4B4B"));
                            tv_offer_immediately.setTextColor(Color.parseColor("#FFFFFF"));
                            pagecounts = 1;
                            llNowprice.setBackgroundResource(R.mipmap.begin_bar);
                            tvPriceTitle.setText("起拍价");
                            llBlowState1.setVisibility(View.GONE);
                            llBlowState2.setVisibility(View.VISIBLE);
                            // difference is the number of milliseconds until the start, taken from
                            // getLongStartTime, and the timer counts it down. The drawer is locked
                            // closed, so no bid can be opened before the start.
                            difference = Long.valueOf(entity.getData().getLongStartTime());
                            countDown(difference + "");
                            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                        } else if (states.equals("3")) {//正在热拍
                            llRight.setVisibility(View.VISIBLE);
                            typeMessage.setText("距结拍时间还剩");
                            EventBus.getDefault().postSticky(new GoodsDetails(entity.getData().getAuctionDetail(), "1"));
                            pagecounts = 1;
                            llNowprice.setBackgroundResource(R.mipmap.auction_bar);
                            tvPriceTitle.setText("当前价");
                            typeImage.setBackgroundResource(R.mipmap.fire);
                            typeText.setText("正在热拍");
                            typeText.setTextColor(getResources().getColor(R.color.white));
                            llBlowState1.setVisibility(View.VISIBLE);
                            llBlowState2.setVisibility(View.GONE);
                            hours.setVisibility(View.GONE);
                            hoursPoint.setVisibility(View.GONE);
                            // difference is still 0 here unless the pre-start branch ran earlier,
                            // so this starts the end countdown at most once per page. When the
                            // page passed through the pre-start state, TimeCount.onFinish starts
                            // the end countdown instead, with the end value reduced by difference.
                            if (difference == 0) {
                                countDown1(entity.getData().getLongEndTime());
                            }
                        } else {
                            llRight.setVisibility(View.VISIBLE);
                            typeLinearLayout.setVisibility(View.GONE);
                            EventBus.getDefault().postSticky(new GoodsDetails(entity.getData().getAuctionDetail(), "0"));
                            pagecounts = 2;
                            llNowprice.setBackgroundColor(getResources().getColor(R.color.gray_background));
                            tvPriceTitle.setText("成交价");
                            tvPriceTitle.setTextColor(Color.parseColor("#999999"));
                            money.setTextColor(Color.parseColor("#999999"));
                            tvTopprice.setTextColor(Color.parseColor("#999999"));
                            llBlowState1.setVisibility(View.GONE);
                            llBlowState2.setVisibility(View.GONE);
                            typeImage.setBackgroundResource(R.mipmap.hammer);
                            typeText.setText("拍卖已结束");

                        }
                        // Set before initAddPriceView, which passes logourl on to the fragment.
                        // The share dialogs also send it as the link image.
                        logourl = entity.getData().getLogo();

                        initAddPriceView(entity.getData().getHighestPrice(), entity.getData().getMarkupPrice(), entity.getData().getNextFrozenBond(), entity.getData().getTitle(), entity.getData().getStartTime(), entity.getData().getDisplayArea(), entity.getData().getAuctionTips());
                        tvAssessPrice.setText("￥" + entity.getData().getValuationPrice());
                        tvGoodsName.setText(entity.getData().getTitle().replace("\n", ""));
                        tvBrokerage.setText("￥" + entity.getData().getRewardAmount());
                        // The markup is displayed without its minus sign, while markupPrice below
                        // keeps the sign for arithmetic.
                        tvMarkupPrice.setText("￥" + entity.getData().getMarkupPrice().replace("-", ""));
                        tvStartPrice.setText("￥" + entity.getData().getStartPrice());
                        tvTopprice.setText(entity.getData().getHighestPrice());
                        // The deposit for the next bid is rounded through fourAndFive and written
                        // to both deposit lines, e.g. （保证金：￥...）.
                        tvNextCashDeposit.setText("（保证金：￥" + MyApplication.fourAndFive("" + entity.getData().getNextFrozenBond()) + "）");
                        tvNextCashDeposit2.setText("（保证金：￥" + MyApplication.fourAndFive("" + entity.getData().getNextFrozenBond()) + "）");

                        // Must be set before setNextPirce and before any socket event arrives,
                        // because both add it to a price. getMarkupPrice has to parse as a number;
                        // if it does not, the rest of the update stops here.
                        markupPrice = Double.valueOf(entity.getData().getMarkupPrice());
                        setNextPirce(entity.getData().getHighestPrice());

                        // headImage is a JSON array of image URLs. Gson turns, for example,
                        // ["a.jpg","b.jpg"] into a two-element list, which becomes two banner
                        // pages; the first entry is also the poster image.
                        String image = entity.getData().getHeadImage();
                        arrayList = new Gson().fromJson(image, new TypeToken<ArrayList<String>>() {
                        }.getType());
                        initBanner();
                        // The getter is kept in a field so onDestroy can recycle the bitmap it
                        // holds. Html.fromHtml asks it for a drawable for each img tag in the
                        // detail HTML.
                        myImageGetter = new MyImageGetter(NewCommodityDetailsActivity.this, tvLongimage);
                        tvLongimage.setText(Html.fromHtml(entity.getData().getAuctionDetail(), myImageGetter, null));
                        Log.d("longimage", entity.getData().getAuctionDetail());
                        // Only a user who is not new is restricted. An item whose displayArea is
                        // "9" then gets a grey bid bar and sets isNewPeopel, which onViewClicked
                        // checks before it opens the bid drawer.
                        if (!MyApplication.isNewPeople) {//非新用户
                            if (entity.getData().getDisplayArea().equals("9")) {//如果商品是新用户专享
                                rlChujia.setBackgroundColor(Color.parseColor("#AEAEAE"));
                                isNewPeopel = true;
                            }
                        }
                    } else {
                        // Any non-"0" code shows the server's message and changes no view.
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                Log.d("json", t.toString());
            }
        });
    }


    /**
     * Appends the server's ranking rows for this auction to datas and refreshes the list adapter.
     * A non-"0" code, a null body or a network failure changes nothing.
     */
    private void getRankData() {
        ApiUtil.getApiService().rankingList(auctionId).enqueue(new Callback<MessageForList>() {
            @Override
            public void onResponse(Call<MessageForList> call, Response<MessageForList> response) {
                MessageForList entity = response.body();
                try {
                    if (entity.getCode().equals("0")) {
                        datas.addAll(entity.getData());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForList> call, Throwable t) {

            }
        });
    }


    //分享网址
    private void geturl() {
        // Looks up the system key app_goods_share and stores the returned data in url, the prefix
        // of every share link built in the dialogs. A non-"0" code or a failure keeps the previous
        // value.
        ApiUtil.getApiService().syskey("app_goods_share").enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entity = response.body();
                try {
                    if (entity.getCode().equals("0")) {
                        url = entity.getData();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

            }
        });
    }

    //广告轮播（Banner）
    public void initBanner() {
        // Images load through the Glide-backed loader below. The banner uses a centred circle
        // indicator, the default page transition and auto-play every 3000 ms. start must follow
        // the settings so the banner uses them.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(arrayList);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
        // The banner is made a square as wide as the screen, e.g. 1080 x 1080 px on a 1080 px wide
        // display, whatever the layout file says.
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        int screenWidth = defaultDisplay.getWidth();
        defaultDisplay.getHeight();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = screenWidth;
        layoutParams.width = screenWidth;
        banner.setLayoutParams(layoutParams);

    }

    /**
     * Loads each banner image with Glide tied to this activity rather than to the passed context,
     * so pending loads follow this page's lifecycle.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(NewCommodityDetailsActivity.this).load(path).into(imageView);
        }
    }

    public Bundle bundle;

    public Intent intent;

    /**
     * Sends all four extras that onCreate reads. Its caller's context must be able to start
     * activities without a new task.
     */
    public static void startActivityInstance(Context context, String states, String auctionId, String topPrice, String goodsname) {
        Intent intent = new Intent(context, NewCommodityDetailsActivity.class);
        intent.putExtra("states", states);
        intent.putExtra("auctionId", auctionId);
        intent.putExtra("goodsname", goodsname);
        intent.putExtra("topPrice", topPrice);
        context.startActivity(intent);
    }

    /**
     * Sends only states and auctionId; topPrice and goodsname then arrive as null in onCreate.
     */
    public static void startActivityInstance(Context context, String states, String auctionId) {
        Intent intent = new Intent(context, NewCommodityDetailsActivity.class);
        intent.putExtra("states", states);
        intent.putExtra("auctionId", auctionId);
        context.startActivity(intent);
    }

    /**
     * Same extras as the four-argument starter, plus FLAG_ACTIVITY_NEW_TASK, which Android
     * requires when an activity is started from a context that is not an activity, such as a
     * service or receiver.
     */
    public static void startActivityInstance1(Context context, String states, String auctionId, String topPrice, String goodsname) {
        Intent intent = new Intent(context, NewCommodityDetailsActivity.class);
        intent.putExtra("states", states);
        intent.putExtra("auctionId", auctionId);
        intent.putExtra("goodsname", goodsname);
        intent.putExtra("topPrice", topPrice);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    String logourl = "";
    /**
     * Auction status string. It starts as the launch extra, is replaced by initData from the
     * server, and is set to "4" when TimeCount1 finishes.
     */
    String states = "";
    String auctionId = "";
    String topPrice = "";
    String goodsname = "";
    /**
     * Set to 1 by the pre-start and live setups and to 2 by the ended setups.
     */
    int pagecounts = 1;
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    ArrayList<EntityForSimple> mealDatas;
    EarningsAdapter1 adapter;

    /**
     * Views are unbound first. The description bitmap is then recycled and removed from the getter
     * so it is not handed out again, and both timers are cancelled so no tick or finish callback
     * runs against this page. Any exception during this cleanup is swallowed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();

        try {
            if (myImageGetter != null && myImageGetter.getBitmap() != null && !myImageGetter
                    .getBitmap().isRecycled()) {
                myImageGetter.getBitmap().recycle();
                myImageGetter.setBitmap(null);
            }


            if (time != null) {
                time.cancel();
                time = null;
            }

            if (time1 != null) {
                time1.cancel();
                time1 = null;
            }

        } catch (Exception e) {

        }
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
     * Forwards every activity result to UMShareAPI, so share flows that return through another app
     * can report their outcome.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * time counts down to the start and time1 to the end. difference is the pre-start length in
     * milliseconds; it stays 0 until the pre-start branch of initData sets it, and
     * TimeCount.onFinish subtracts it from the end value.
     */
    TimeCount time;
    TimeCount1 time1;
    long difference = 0;

    /**
     * The menu key is consumed and ignored. Back on key-down either closes the open right drawer
     * or finishes the page, posting DrawerEntity in both cases, and is consumed, so the default
     * back handling does not run from here. Other keys fall through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawers();
                EventBus.getDefault().post(new DrawerEntity());
            } else {
                finish();
                EventBus.getDefault().post(new DrawerEntity());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs on the main thread when a CloseDrawlayoutEvent is delivered and closes the right drawer
     * if it is open; the drawer listener then unlocks it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void exit(CloseDrawlayoutEvent event) {
        if (event != null) {
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawers();
            }
        }
    }

    /**
     * Parses topTime as milliseconds and ticks once a second. A null or non-numeric value throws,
     * the exception is caught and no clock starts. The timer is kept in time so onDestroy can
     * cancel it.
     */
    private void countDown(String topTime) {
        try {
            //倒计时器
            time = new TimeCount(Long.valueOf(topTime), 1000);
            time.start();
        } catch (Exception e) {

        }
    }

    /**
     * Same as countDown, for the end clock kept in time1. A second call replaces the field with a
     * new timer and leaves the earlier one running.
     */
    private void countDown1(String topTime) {
        try {
            time1 = new TimeCount1(Long.valueOf(topTime), 1000);
            time1.start();
        } catch (Exception e) {

        }
    }

    /**
     * Live price update delivered on the main thread. It shows the new top price and recomputes
     * the first next-price view as markupPrice + payPrice; for example, 10 + 120 gives 130.0
     * before formatting. It also refreshes the first deposit line from getNextFrozenBond.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void socket(EntityForSimple event) {

        if (event != null) {
            tvTopprice.setText(event.getPayPrice());
            tvNextprice.setText("￥" + MyApplication.rvZeroAndDot(MyApplication.fourAndFive(
                    "" + (markupPrice + Double.valueOf(event.getPayPrice())))));
            tvNextCashDeposit.setText("（保证金：￥" + MyApplication.fourAndFive("" + event.getNextFrozenBond()) + "）");
        }
    }


    @BindView(R.id.ll_blow_state1)
    LinearLayout llBlowState1;
    @BindView(R.id.ll_nowprice)
    LinearLayout llNowprice;
    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.minutes)
    TextView minutes;
    @BindView(R.id.seconds)
    TextView seconds;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.tv_assessPrice)
    TextView tvAssessPrice;
    @BindView(R.id.tv_brokerage)
    TextView tvBrokerage;
    @BindView(R.id.tv_markupPrice)
    TextView tvMarkupPrice;
    @BindView(R.id.tv_startPrice)
    TextView tvStartPrice;
    @BindView(R.id.tv_busong)
    TextView tvBusong;
    @BindView(R.id.hours)
    TextView hours;
    @BindView(R.id.hoursPoint)
    TextView hoursPoint;
    @BindView(R.id.typeMessage)
    TextView typeMessage;
    @BindView(R.id.typeImage)
    ImageView typeImage;
    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.typeLinearLayout)
    LinearLayout typeLinearLayout;
    @BindView(R.id.tv_longimage)
    TextView tvLongimage;
    @BindView(R.id.fl_layout_hint)
    FrameLayout flLayoutHint;
    @BindView(R.id.fl_layout_show)
    LinearLayout flLayoutShow;
    @BindView(R.id.listview)
    FullListview listview;

    @BindView(R.id.ll_blow_state2)
    LinearLayout llBlowState2;


    @BindView(R.id.ll_xiaojia)
    RelativeLayout llXiaojia;
    @BindView(R.id.tv_xiaogaoorice)
    TextView tvXiaogaoorice;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_nextprice2)
    TextView tvNextprice2;
    @BindView(R.id.tv_nextCashDeposit)
    TextView tvNextCashDeposit;
    @BindView(R.id.tv_nextCashDeposit2)
    TextView tvNextCashDeposit2;

    int bannerWidth;
    int bannerHeight;

    @BindView(R.id.tv_nextprice)
    TextView tvNextprice;
    MyImageGetter myImageGetter;
    /**
     * Boxed markup amount parsed from the detail. It stays null until initData sets it, and it
     * keeps any minus sign.
     */
    Double markupPrice;
    /**
     * True when the item is new-user-only and the current user is not new; set only in initData.
     */
    boolean isNewPeopel;

    /**
     * Static helpers built on ZXing. generateBitmap turns text into a black-and-white QR bitmap,
     * and decodeQrCode reads text back from a bitmap.
     */
    private static class QrCodeGenerator {
        /**
         * 生成二维码Bitmap
         *
         * @param content   内容
         * @param width     bitmap宽
         * @param height    bitmap高
         * @param deleteWhi 是否删除白边
         */
        private static Bitmap generateBitmap(String content, int width, int height, boolean deleteWhi) {
            // UTF-8 lets non-ASCII content encode, level H is the strongest error correction, and
            // margin 1 keeps a one-module quiet zone. Any encoding failure returns null, and
            // setImageBitmap shows null as no image.
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hst.put(EncodeHintType.MARGIN, 1);
            try {
                BitMatrix matrix = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
                if (deleteWhi) {//删除白边
                    matrix = deleteWhite(matrix);
                }
                // Width and height are read again from the matrix because trimming the white
                // border changes them. Pixels are row-major, so with width 100 the module at x 3,
                // y 2 lands at index 203. Set modules become opaque black and all others opaque
                // white.
                width = matrix.getWidth();
                height = matrix.getHeight();
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * getEnclosingRectangle gives the left, top, width and height of the set modules. The copy
         * is one unit larger in each direction, so a 33-wide code starting at left 4 gives a
         * 34-wide matrix copied from columns 4 to 37. A matrix with no set modules returns null
         * here, and the indexing then throws into generateBitmap's catch.
         */
        private static BitMatrix deleteWhite(BitMatrix matrix) {
            int[] rec = matrix.getEnclosingRectangle();
            int resWidth = rec[2] + 1;
            int resHeight = rec[3] + 1;

            BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
            resMatrix.clear();
            for (int i = 0; i < resWidth; i++) {
                for (int j = 0; j < resHeight; j++) {
                    if (matrix.get(i + rec[0], j + rec[1]))
                        resMatrix.set(i, j);
                }
            }
            return resMatrix;
        }

        /*** @description 解析二维码图像 */
        public String decodeQrCode(Bitmap bitmap) {
            // Copies the bitmap's ARGB pixels into an int array, wraps them as luminance,
            // binarises them with HybridBinarizer and lets MultiFormatReader try every format it
            // knows. It returns the decoded text, or null when nothing is found or decoding
            // throws.
            Result result = null;
            int[] intArray = new int[bitmap.getWidth() * bitmap.getHeight()];
            //copy pixel data from the Bitmap into the 'intArray' array
            bitmap.getPixels(intArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap
                    .getHeight());
            LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(),
                    intArray);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Reader reader = new MultiFormatReader();
            try {
                result = reader.decode(binaryBitmap);
            } catch (Exception e) {

            }
            return result != null ? result.getText() : null;
        }
    }


    /**
     * Pre-start clock. Each tick writes hours, minutes and seconds, and finishing switches the
     * page to the live state without fetching the detail again.
     */
    public class TimeCount extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Repeats the live setup from initData and unlocks the drawer that the pre-start
            // branch locked closed. It then starts TimeCount1 for getLongEndTime minus difference,
            // e.g. 600000 - 60000 = 540000 ms, and posts DetailStatesEvent("3"). Everything sits
            // in a try, so a missing entity leaves part of the pre-start layout in place.
            try {
                llBlowState1.setVisibility(View.VISIBLE);
                llBlowState2.setVisibility(View.GONE);
                llRight.setVisibility(View.VISIBLE);
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                llNowprice.setBackgroundResource(R.mipmap.auction_bar);
                hours.setVisibility(View.GONE);
                hoursPoint.setVisibility(View.GONE);
                typeMessage.setText("距结拍时间还剩");
                EventBus.getDefault().postSticky(new GoodsDetails(entity.getData().getAuctionDetail(), "1"));
                pagecounts = 1;
                tvPriceTitle.setText("当前价");
                typeImage.setBackgroundResource(R.mipmap.fire);
                typeText.setText("正在热拍");
                typeText.setTextColor(getResources().getColor(R.color.white));
                countDown1(Long.valueOf(entity.getData().getLongEndTime()) - difference + "");
                EventBus.getDefault().post(new DetailStatesEvent("3"));

            } catch (Exception e) {

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The text from DateUtils.getDistanceTime is split on colons into hours, minutes and
            // seconds. If there are fewer than three parts, the indexing throws and that tick is
            // skipped, so the previous digits stay on screen.
            try {
                String drawtime = DateUtils.getDistanceTime(millisUntilFinished);
                String[] drawtimes = drawtime.split(":");
                String hourth = drawtimes[0];
                String minute = drawtimes[1];
                String second = drawtimes[2];
                hours.setText("" + hourth);
                minutes.setText("" + minute);
                seconds.setText("" + second);
            } catch (Exception e) {

            }
        }

    }


    /**
     * End clock. It is started from initData for items that are already live, or from
     * TimeCount.onFinish after a pre-start countdown, and its finish switches the page to the
     * ended layout.
     */
    public class TimeCount1 extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }


        @Override
        public void onFinish() {//计时完毕时触发
            // Sets states to "4" and mirrors the ended branch of initData. It posts a sticky
            // GoodsDetails marked "0" and a sticky DetailStatesEvent("4"), so subscribers that
            // register later still see that the auction has ended.
            try {
                typeLinearLayout.setVisibility(View.GONE);
                llNowprice.setBackgroundColor(getResources().getColor(R.color.gray_background));
                tvPriceTitle.setText("成交价：");
                states = "4";
                llRight.setVisibility(View.VISIBLE);
                EventBus.getDefault().postSticky(new GoodsDetails(entity.getData().getAuctionDetail(), "0"));
                pagecounts = 2;
                tvPriceTitle.setTextColor(Color.parseColor("#999999"));
                money.setTextColor(Color.parseColor("#999999"));
                tvTopprice.setTextColor(Color.parseColor("#999999"));
                llBlowState1.setVisibility(View.GONE);
                llBlowState2.setVisibility(View.GONE);

                typeImage.setBackgroundResource(R.mipmap.hammer);
                typeText.setText("拍卖已结束");
                EventBus.getDefault().postSticky(new DetailStatesEvent("4"));
            } catch (Exception e) {

            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Splits the time the same way as TimeCount. The live layout hides the hours view,
                // so only minutes and seconds are visible.
                String drawtime = DateUtils.getDistanceTime(millisUntilFinished);
                String[] drawtimes = drawtime.split(":");
                String hourth = drawtimes[0];
                String minute = drawtimes[1];
                String second = drawtimes[2];

                hours.setText("" + hourth);
                minutes.setText("" + minute);
                seconds.setText("" + second);
            } catch (Exception e) {

            }
        }

    }


    /**
     * Builds the share poster from entity and the stored session: price, integral text, avatar,
     * first banner image, masked user name, title, share time and a QR code of getShareUrl. Each
     * call inflates a fresh poster into the single popupWindowShare. Any exception, such as an
     * empty image list or a missing entity, stops the build before the popup shows.
     */
    private void initPopupWindowShare() {
        try {
            //将布局转成view对象并实例化布局内的控件
            popupShareView = LayoutInflater.from(this).inflate(R.layout.popup_share4, null, false);
            shareCardView = popupShareView.findViewById(R.id.shareCardView);
            TextView priceTextView = popupShareView.findViewById(R.id.priceTextView);
            priceTextView.setText(entity.getData().getHighestPrice());
            TextView integralTextView = popupShareView.findViewById(R.id.integralTextView);
            integralTextView.setText(entity.getData().getIntegralExplain());
            final ImageView iv_code = popupShareView.findViewById(R.id.image_code);
            ImageView headCircleImageView = popupShareView.findViewById(R.id.headCircleImageView);
            Glide.with(this).load(MyApplication.getAvatar()).into(headCircleImageView);

            ImageView shareImageView = popupShareView.findViewById(R.id.shareImageView);
            shareImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(this).load(arrayList.get(0)).into(shareImageView);

            TextView userNameTextView = popupShareView.findViewById(R.id.userNameTextView);
            // Names of four or more characters keep the first two characters and the last one,
            // with two stars between, so abcdef becomes ab**f. Shorter names are shown whole.
            if (MyApplication.getUsername().length() >= 4) {
                char[] names = MyApplication.getUsername().toCharArray();
                String s = names[0] + "" + names[1] + "" + "*" + "*" + names[MyApplication.getUsername().length() - 1];
                userNameTextView.setText(s);
            } else {
                userNameTextView.setText(MyApplication.getUsername());
            }
            TextView textTitle = popupShareView.findViewById(R.id.textTitle);
            String s = entity.getData().getTitle().replace("\n", "");
            textTitle.setText(s);

            TextView timeTextView = popupShareView.findViewById(R.id.timeTextView);
            timeTextView.setText(entity.getData().getShareTime());

            // The QR code is drawn after layout because the ImageView's width is 0 before then.
            // The listener removes itself first, so it runs once, and the code is a square at that
            // width with its white border trimmed.
            iv_code.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    iv_code.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    iv_code.getHeight();
                    int weight = iv_code.getWidth();
                    Log.e("XSD", "initPopupWindowShare: " + weight);
                    iv_code.setImageBitmap(QrCodeGenerator.generateBitmap(entity.getData().getShareUrl(), weight, weight, true));

                }
            });


            // Renders the card as it is shown on screen into a bitmap and sends it to WEIXIN with
            // the static title and text, then dismisses the popup. Any exception keeps the popup
            // open.
            popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ShareUtils.shareImg(NewCommodityDetailsActivity.this, title, text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN);
                        popupWindowShare.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            popupShareView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        popupWindowShare.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            popupShareView.findViewById(R.id.friendLinearLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ShareUtils.shareImg(NewCommodityDetailsActivity.this, title, text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN_CIRCLE);
                        popupWindowShare.dismiss();
                    } catch (Exception e) {

                    }
                }
            });

            // Saving first asks for storage permission. The card bitmap is created later, in the
            // permission callback, from the card held when the request was made.
            popupShareView.findViewById(R.id.save_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        initPremissions();
                        popupWindowShare.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Full-screen and focusable, so the popup takes all touch and key input while open. A
            // null background is set.
            popupWindowShare.setContentView(popupShareView);
            popupWindowShare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowShare.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowShare.setFocusable(true);
            popupWindowShare.setBackgroundDrawable(null);

            // The activity window is dimmed to alpha 0.5 while the popup shows. The dismiss
            // listener restores alpha 1 and clears shareCardView.
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();//代表获得当前Activity的属性。
            getWindow().setAttributes(attributes);
            attributes.alpha = 0.5f;//0.0-1.0
            getWindow().setAttributes(attributes);
            popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    attributes.alpha = 1f;
                    getWindow().setAttributes(attributes);
                    shareCardView = null;
                }
            });

            // Shown centred over the window, anchored on rootView, the window's decor view.
            popupWindowShare.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {

        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through RxPermissions. When it is granted, the poster card
     * is rendered and saved under a name of xypp followed by the current time in milliseconds. A
     * refusal is only logged.
     */
    @Override
    public void initPremissions() {
        final RxPermissions rxPermissions = RxPermissions.getInstance(this);
        final CardView cardView = shareCardView;
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            Log.i("permissions", "btn_more_sametime：" + granted);
                            saveBmp2Gallery(createViewBitmap(cardView), "xypp" + System.currentTimeMillis());
                        } else {
                            Log.i("permissions", "btn_more_sametime：" + granted);
                        }
                    }
                });
    }


    /**
     * Writes bmp as a JPEG at quality 90 to picName.jpg in DCIM/Camera on external storage, and
     * closes the stream in finally even after an exception. After a successful write it broadcasts
     * ACTION_MEDIA_SCANNER_SCAN_FILE for the file so the media scanner indexes it, and shows a
     * saved toast.
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {

        String fileName = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;


        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;

        try {
            // 目标文件
            file = new File(galleryPath, picName + ".jpg");

            // 获得文件路径
            fileName = file.toString();
            // 获得输出流
            outStream = new FileOutputStream(fileName);
            if (null != outStream) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            }

        } catch (Exception e) {
            e.printStackTrace();
            showToast("保存失败");
            return;
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // 通知的图片
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
        showToast("已保存到相册");
    }

    /**
     * Draws v at its current laid-out size onto a new ARGB_8888 bitmap. v must already be laid
     * out, because a zero width or height makes createBitmap throw IllegalArgumentException.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));

        return bitmap;
    }

    /**
     * Item data from the last successful detail response. Share type 1 hands it to ShardActivity.
     */
    EntityForSimple entityForSimple;
    /**
     * Last detail response. The timers, the poster, the QR code and initAddPriceView all read it,
     * so it must be set before any of them runs.
     */
    MessageForSimple entity;

    /**
     * Share link prefix. Every dialog link is this value + auctionId + "/" + the invitation code.
     */
    String url = "";

    /**
     * Banner image URLs parsed from headImage. Entry 0 is also the poster image, so an empty list
     * stops the poster build.
     */
    ArrayList<String> arrayList = new ArrayList<>();

    /**
     * The inflated poster and its card. The dismiss listener clears the card field; a pending save
     * keeps its own reference to the card.
     */
    View popupShareView;
    CardView shareCardView;

}
