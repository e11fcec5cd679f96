/*
 * Shows the detail screen for one item, keyed by the spellMakeGoodsId extra, and lets the user
 * join, pay, invite others or save a share card. initData fetches the item and fills the banner,
 * prices, progress bar, status area and two lists, and it sets the labels of the begin and
 * participation buttons. onViewClicked later reads those labels to decide what a tap does. Joining
 * goes through toTake, which requests an order and opens a pay dialog. The dialog's choice leads
 * to gopayforAli, gopayforH5 or goPaybalance, and the balance path depends on the password state
 * that onResume refreshes. A successful Alipay payment, any balance-pay reply and the end of the
 * countdown all call initData again, which clears and refills the shared lists in place.
 */
package com.meltavik.client.mvp.view.activity.make;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.SetPasswordAActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.MakeAlEntity;
import com.meltavik.client.network.bean.MakeParticularsEntity;
import com.meltavik.client.network.bean.MakePayEntity;
import com.meltavik.client.network.bean.TakeEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.MyImageGetter;
import com.meltavik.client.utils.ShareUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.ParticularsMinAdapter;
import com.meltavik.client.utils.adapter.ParticularsTakeAdapter;
import com.meltavik.client.utils.dialog.MakeDialog;
import com.meltavik.client.utils.dialog.MakePayDialog;
import com.meltavik.client.utils.dialog.MakePayH5Dialog;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.dialog.PayPasswordDialog;
import com.meltavik.client.utils.pay.alipay.PayResult;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity whose state is built by asynchronous Retrofit callbacks. Fields set in one callback,
 * such as entity, popupType and issetPassword, are read later by click handlers and dialogs, so
 * what they hold depends on which replies have already arrived.
 */
public class MakeMoneyParticularsActivity extends BaseActivity {
    /**
     * Public and static, so one value is shared by every instance of this screen. The two share
     * buttons pass it to ShareUtils.shareImg, and this class never assigns it.
     */
    public static String text = "";
    /**
     * Static like text, and read the same way as the share title by both share buttons.
     */
    public static String title = "";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.makeProgressBar)
    ProgressBar makeProgressBar;
    @BindView(R.id.goodName)
    TextView goodName;
    @BindView(R.id.noticeImageView)
    ImageView noticeImageView;
    @BindView(R.id.processImageView)
    ImageView processImageView;
    @BindView(R.id.rankingListRecyclerView)
    RecyclerView rankingListRecyclerView;
    @BindView(R.id.takeLinearLayout)
    LinearLayout takeLinearLayout;
    @BindView(R.id.minRecyclerView)
    RecyclerView minRecyclerView;
    @BindView(R.id.minListLinearLayout)
    LinearLayout minListLinearLayout;
    @BindView(R.id.presentPrice)
    TextView presentPrice;
    @BindView(R.id.marketPrice)
    TextView marketPrice;
    @BindView(R.id.minPrice)
    TextView minPrice;
    @BindView(R.id.sumPrice)
    TextView sumPrice;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.tv_longimage)
    TextView longimage;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.countDown)
    TextView countDown;
    @BindView(R.id.residue)
    TextView residue;
    @BindView(R.id.begin)
    TextView begin;
    @BindView(R.id.center)
    View center;
    @BindView(R.id.rankingListLinearLayout)
    LinearLayout rankingListLinearLayout;
    @BindView(R.id.minRelativeLayout)
    RelativeLayout minRelativeLayout;
    /**
     * Item key read from the intent in onCreate and sent with every details and join request. If
     * the extra is absent it is null, and the string concatenation in isSetPassword then passes
     * the text null.
     */
    String spellMakeGoodsId = "";
    @BindView(R.id.rl_chujia)
    RelativeLayout rlChujia;
    @BindView(R.id.mango)
    ImageView mango;
    @BindView(R.id.shouyi)
    TextView shouyi;
    @BindView(R.id.remarkTextView)
    TextView remarkTextView;
    @BindView(R.id.participation)
    TextView participation;
    @BindView(R.id.progressBarRelativeLayout)
    RelativeLayout progressBarRelativeLayout;
    /**
     * Whether the account has a payment password, as last reported by the onResume check. Every
     * balance-pay path uses it to choose between the password dialog and the set-password prompt.
     */
    private boolean issetPassword = false;
    /**
     * Stays false until an onResume check returns code "0". While it is false, choosing balance
     * payment shows a retry toast instead of reading issetPassword. Once it is set to true,
     * nothing in this class resets it.
     */
    private boolean passwordChecked;
    /**
     * Value of Message.what for the Alipay result, so mHandler can tell that message apart from
     * other messages.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Progress dialog that gopayforAli shows. It is dismissed by whichever reply, error or handler
     * message ends that payment.
     */
    private CustomProgressDialog pd;
    /**
     * Optional inviter id from the userId extra. toTake turns null or empty into "0", and it sends
     * the id only when it is not "0" and the begin button does not read 再次参与.
     */
    String userId = "";
    int pagecounts = 1;
    /**
     * Reward popup window, created once in initView. Each initPopupWindow call reuses it and
     * replaces its content view.
     */
    PopupWindow popupWindow;
    View rootView;
    View popupView;
    Unbinder unbinder;
    /**
     * Both adapters are built over takePartList and minimumList themselves. initData must
     * therefore clear and refill those same list objects, because assigning new lists would leave
     * the adapters showing the old ones.
     */
    ParticularsTakeAdapter particularsTakeAdapter;
    ParticularsMinAdapter particularsMinAdapter;
    LinearLayoutManager linearLayoutManagerTask;
    LinearLayoutManager linearLayoutManagerMin;
    PayPasswordDialog payPasswordDialog;
    /**
     * Participant rows shown by rankingListRecyclerView, refilled from getTakePartList on each
     * successful details reply.
     */
    ArrayList<MakeParticularsEntity.DataBean.TakePartListBean> takePartList = new ArrayList<>();
    /**
     * Rows shown by minRecyclerView, refilled from getMinimumList on each successful details
     * reply.
     */
    ArrayList<MakeParticularsEntity.DataBean.MinimumListBean> minimumList = new ArrayList<>();
    /**
     * Banner image paths. Each reply replaces this with a new list parsed from headImage, and
     * initBanner hands it to the banner.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Most recent details reply. The invite and reservation click handlers read it, so it is null
     * until the first reply arrives.
     */
    MakeParticularsEntity entity;
    public Bundle bundle;
    public Intent intent;
    EntityForSimple entityForSimple;
    Double markupPrice;
    /**
     * Image getter for the HTML goods detail. It is kept in a field so onDestroy can recycle the
     * bitmap it holds.
     */
    MyImageGetter myImageGetter;

    /**
     * One handler serves all eight clickable views. The begin and participation cases act on the
     * button's current text, which initData sets, so any label change in initData needs the same
     * change in the matching case here.
     */
    @OnClick({R.id.back, R.id.begin, R.id.question, R.id.sumQuestion, R.id.participation, R.id.more, R.id.bigQuestion, R.id.minQuestion})
    public void onViewClicked(View view) {
        // Taps that DoubleClick reports as too fast are dropped, so one quick double tap cannot
        // start two joins or open two pages.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // Back closes the screen, the three question views open explanation dialogs, and question
        // and more open web pages through H5Web.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.begin:
                // The label 有奖开团 opens BeginActivity, 保底价预约 opens the reservation page for the
                // current order, and 再次参与 starts another join. Any other text does nothing.
                if (begin.getText().toString().equals("有奖开团")) {
                    BeginActivity.startActivityInstance(this);
                } else if (begin.getText().toString().equals("保底价预约")) {
                    // Reads entity.getData() with no check, so this branch expects a details reply
                    // to have set entity already.
                    H5Web.startActivityInstance(this, "", "https://app.example/h5/index.html#/baseReserve?spellMakeOrderId=" + spellMakeGoodsId
                            , entity.getData().getSpellMakeOrderId());
                    Log.e("XSD", "onViewClicked: " + entity.getData().getSpellMakeOrderId());
                } else if (begin.getText().toString().equals("再次参与")) {
                    // Because the button reads 再次参与 at this point, toTake will pick the join
                    // request that carries no userId.
                    isSetPassword(spellMakeGoodsId);
                }
                break;
            case R.id.participation:
                // The label 参与拼赚 starts a join and 邀请拼赚 opens the share card. initData picks
                // between them from getParticipate().
                if (participation.getText().toString().equals("参与拼赚")) {
                    Log.e("XSD", "onViewClicked:参与拼赚 ");
                    isSetPassword(spellMakeGoodsId);
                } else if (participation.getText().toString().equals("邀请拼赚")) {
                    // The share card is built from the last details reply, so the price, name and
                    // QR address it shows come from that reply.
                    initPopupWindowShare(entity);

                }
                break;
            case R.id.question:
                H5Web.startActivityInstance(this, "", "https://app.example/h5/index.html#/commonQA");

                break;
            case R.id.sumQuestion:
                // The three question dialogs only show an example text with one button, and their
                // sure listeners do nothing.
                new MakeDialog(this).setSureListener(new MakeDialog.SureListener() {
                    @Override
                    public void onsure() {
                    }
                }).show("例：拍品在拍场中的最终成交价减去拍品的总拼赚价为预估总增值", "", "", "好的", false);
                break;
            case R.id.minQuestion:
                new MakeDialog(this).setSureListener(new MakeDialog.SureListener() {
                    @Override
                    public void onsure() {
                    }
                }).show("例：某拍品拼团成功后被安排在首页一拍到底中进行拍卖，为保障拼团人收益，平台设置一个保护价，此保护价不得低于拼团时的总拼赚价，保护价亦为保底价。", "", "", "好的", false);
                break;
            case R.id.bigQuestion:
                new MakeDialog(this).setSureListener(new MakeDialog.SureListener() {
                    @Override
                    public void onsure() {
                    }
                }).show("例：某拍品拼赚总价为480元，成团总需3人，人均需支付160元，此价格为平台拼赚价", "", "", "好的", false);
                break;
            case R.id.more:
                // Unlike the begin case, this case checks entity and its data first, so a tap
                // before the details reply arrives is ignored.
                if (entity == null || entity.getData() == null) {
                    break;
                }
                H5Web.startActivityInstance(this, "", "https://app.example/h5/index.html#/baseReserve?spellMakeOrderId=" + spellMakeGoodsId
                        , entity.getData().getSpellMakeOrderId());

                break;
        }
    }

    /**
     * Binding must come before initView, which touches the bound views. initData runs last because
     * its callback fills those views and the adapters that initView creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money_particulars);
        // The Unbinder is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this);
        MyApplication.getStateBar(this);
        // Either extra may be missing. spellMakeGoodsId then stays null, and toTake normalises
        // userId later.
        spellMakeGoodsId = getIntent().getStringExtra("spellMakeGoodsId");
        userId = getIntent().getStringExtra("userId");
        Log.e("XSD", "MakeMoneyParticularsActivity" + userId);
        Log.e("XSDOkhttp", "spellMakeGoodsId" + spellMakeGoodsId);
        initView();
        initData();
    }

    /**
     * Prepares everything the initData callback relies on: the progress dialog, both popup
     * windows, the popup anchor, and the two adapters with their layout managers. It must run
     * before initData so that none of these is null when the reply arrives.
     */
    private void initView() {
        Log.e("XSD", "initView: " + spellMakeGoodsId);
        // The progress dialog is created once here and reused by every Alipay payment.
        pd = CustomProgressDialog.createDialog(this);
        // The share popup is created once here, and initPopupWindowShare fills it each time it
        // opens.
        popupWindowShare = new PopupWindow(this);
        // Top padding equal to the value from MyApplication.getStateBar moves the content below
        // the status bar.
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // The window's decor view serves only as the popup anchor.
        rootView = getWindow().getDecorView();

        popupWindow = new PopupWindow(this);
        particularsMinAdapter = new ParticularsMinAdapter(minimumList);
        particularsTakeAdapter = new ParticularsTakeAdapter(takePartList);
        // canScrollVertically returns false, so these lists never scroll by themselves. The second
        // layout manager is built the same way for minRecyclerView.
        linearLayoutManagerTask = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManagerMin = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Each RecyclerView gets its own layout manager, because one manager cannot serve two
        // lists.
        rankingListRecyclerView.setLayoutManager(linearLayoutManagerTask);
        rankingListRecyclerView.setAdapter(particularsTakeAdapter);
        minRecyclerView.setLayoutManager(linearLayoutManagerMin);
        minRecyclerView.setAdapter(particularsMinAdapter);
        tvTitle.setText("拼赚详情");
    }

    /**
     * Fetches the details and redraws the whole screen from them. It runs at start, after a
     * successful Alipay payment, after any balance-pay reply and when the countdown ends, so every
     * step must cope with views that are already filled. Any exception in the reply handler,
     * including one from a null body, is caught and ignored, and the screen keeps its earlier
     * contents.
     */
    private void initData() {
        Log.e("XSD", "Throwable" + spellMakeGoodsId);
        // The request sends the user token from MyApplication together with the item key.
        ApiUtil.getApiService().getMakeParticulars(MyApplication.getToken(), spellMakeGoodsId).enqueue(new Callback<MakeParticularsEntity>() {
            @Override
            public void onResponse(Call<MakeParticularsEntity> call, Response<MakeParticularsEntity> response) {
                // entity is stored before the code check, so click handlers see the newest reply
                // even when its code is non-zero.
                entity = response.body();
                Log.e("XSD", "Throwable" + spellMakeGoodsId);
                try {
                    // A zero code means success. Any other code only shows the server message.
                    if (entity.getCode() == 0) {

                        // Clearing first stops repeated calls from stacking duplicate rows in the
                        // two lists.
                        if (minimumList.size() > 0) {
                            minimumList.clear();
                        }
                        if (takePartList.size() > 0) {
                            takePartList.clear();
                        }
                        // The reward popup opens only when there is a toastVo, isShow is 1 and
                        // both type and particulars are non-null.
                        if (entity.getData().getToastVo() != null && entity.getData().getToastVo().getIsShow() == 1 && entity.getData().getToastVo().getType() != null && entity.getData().getToastVo().getParticulars() != null) {
                            // The reward popup opens as soon as the details arrive.
                            // initPopupWindow explains how the type chooses its look.
                            initPopupWindow(entity.getData().getToastVo().getType(), entity.getData().getToastVo().getParticulars(), entity.getData().getToastVo().getAuctionId());
                        }
                        // A null remark and an empty remark both hide the view. Any other text is
                        // shown.
                        if (entity.getData().getRemark() == null) {
                            remarkTextView.setVisibility(View.GONE);
                        } else if (entity.getData().getRemark().isEmpty()) {
                            remarkTextView.setVisibility(View.GONE);
                        } else {
                            remarkTextView.setText("" + entity.getData().getRemark());
                            remarkTextView.setVisibility(View.VISIBLE);
                        }
                        // The two Glide loads below fill the notice and process images from
                        // addresses in the reply.
                        goodName.setText(entity.getData().getGoodsName());
                        Glide.with(MakeMoneyParticularsActivity.this).load(entity.getData().getNoticeUrl()).into(noticeImageView);
                        Glide.with(MakeMoneyParticularsActivity.this).load(entity.getData().getProcessUrl()).into(processImageView);
                        // The prices and the added value are shown exactly as the server sends
                        // them, turned into text by string concatenation with no formatting.
                        presentPrice.setText("" + entity.getData().getSpellMakePrice());
                        presentPrice.setText("" + entity.getData().getSpellMakePrice());
                        marketPrice.setText("" + entity.getData().getMarketPrice());
                        minPrice.setText("" + entity.getData().getMinimumPrice());
                        sumPrice.setText("" + entity.getData().getValueAdded());
                        // The team-size label is getRequiredNumber followed by 人团.
                        people.setText(entity.getData().getStatusVo().getRequiredNumber() + "人团");

                        // The bar's maximum is the required number, and its progress is that
                        // number minus getNumberParticipants. This screen treats
                        // getNumberParticipants as seats still free, since 0 shows 席位已满. For
                        // example, 5 required and 2 free gives progress 3 of 5.
                        makeProgressBar.setMax(entity.getData().getStatusVo().getRequiredNumber());
                        makeProgressBar.setProgress(entity.getData().getStatusVo().getRequiredNumber() - entity.getData().getStatusVo().getNumberParticipants());
                        // headImage is a JSON string that holds an array of strings. Gson parses
                        // it into a new list through the TypeToken. A malformed value throws into
                        // the outer catch before the banner or anything below it is updated.
                        String json = entity.getData().getHeadImage();
                        arrayList = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
                        }.getType());
                        // The banner is rebuilt from the new list each time the details load.
                        initBanner();
                        // Splits the status display into two cases. With no free seats, the
                        // participation button is hidden and status icons are used. With free
                        // seats, the button shows along with a seat count. In both cases
                        // getOrderStatus then decides what the time area and the begin button
                        // show.
                        if (entity.getData().getStatusVo().getNumberParticipants() == 0) {
                            residue.setText("席位已满");
                            center.setVisibility(View.GONE);
                            participation.setVisibility(View.GONE);
                            // Status 3 hides the progress area and shows the make3 icon, the
                            // getEarningsTag text, and the mango and shouyi views.
                            if (entity.getData().getOrderStatus() == 3) {
                                progressBarRelativeLayout.setVisibility(View.GONE);
                                time.setVisibility(View.VISIBLE);
                                countDown.setText("");
                                countDown.setBackgroundResource(R.mipmap.make3);
                                time.setVisibility(View.VISIBLE);
                                // Icon statuses use text size 21, while countdown and start-time
                                // text use 23.
                                time.setTextSize(21);
                                time.setText(entity.getData().getStatusVo().getEarningsTag());
                                mango.setVisibility(View.VISIBLE);
                                shouyi.setVisibility(View.VISIBLE);
                                begin.setText("有奖开团");
                            } else if (entity.getData().getOrderStatus() == 5) {
                                // Status 5 brings the participation button back even though the
                                // seats are full. Whether the user has joined sets both button
                                // labels.
                                countDown.setText("拼赚倒计时");
                                time.setTextSize(23);
                                // getCountdown is a string of milliseconds. countDown1 parses it
                                // and replaces any timer already running.
                                countDown1(entity.getData().getStatusVo().getCountdown());
                                center.setVisibility(View.VISIBLE);
                                participation.setVisibility(View.VISIBLE);
                                // A getParticipate value of 0 offers a join and the reservation
                                // page. Any other value offers an invite and a repeat join.
                                if (entity.getData().getParticipate() == 0) {
                                    participation.setText("参与拼赚");
                                    begin.setText("保底价预约");
                                } else {
                                    participation.setText("邀请拼赚");
                                    begin.setText("再次参与");

                                }
                            } else if (entity.getData().getOrderStatus() == 6) {
                                // Status 6 shows getActionTime as plain text, and begin offers
                                // 有奖开团.
                                countDown.setText("开拍时间");
                                time.setTextSize(23);
                                Log.e("XSDKP", "onResponse: " + entity.getData().getStatusVo().getActionTime());
                                time.setText("" + entity.getData().getStatusVo().getActionTime());
                                begin.setText("有奖开团");
                            } else if (entity.getData().getOrderStatus() == 8) {
                                progressBarRelativeLayout.setVisibility(View.GONE);
                                countDown.setText("");
                                countDown.setBackgroundResource(R.mipmap.make8);
                                time.setTextSize(21);
                                time.setText(entity.getData().getStatusVo().getRemark());
                                begin.setText("有奖开团");
                            } else if (entity.getData().getOrderStatus() == 1) {
                                progressBarRelativeLayout.setVisibility(View.GONE);
                                countDown.setText("");
                                countDown.setBackgroundResource(R.mipmap.make1);
                                time.setTextSize(21);
                                time.setText(entity.getData().getStatusVo().getRemark());
                                begin.setText("有奖开团");
                            } else if (entity.getData().getOrderStatus() == 0) {
                                progressBarRelativeLayout.setVisibility(View.GONE);
                                countDown.setText("");
                                countDown.setBackgroundResource(R.mipmap.make0);
                                time.setTextSize(21);
                                time.setText(entity.getData().getStatusVo().getRemark());
                                begin.setText("有奖开团");
                            } else if (entity.getData().getOrderStatus() == 2) {
                                progressBarRelativeLayout.setVisibility(View.GONE);
                                countDown.setText("");
                                countDown.setBackgroundResource(R.mipmap.make2);
                                time.setTextSize(21);
                                time.setText(entity.getData().getStatusVo().getRemark());
                                begin.setText("有奖开团");
                            } else {
                                // Any other status hides the countDown label and shows getRemark
                                // in the time area.
                                begin.setText("有奖开团");
                                time.setVisibility(View.VISIBLE);
                                countDown.setVisibility(View.GONE);
                                time.setTextSize(23);
                                time.setText(entity.getData().getStatusVo().getRemark());

                            }

                        } else {
                            // With seats free, the participation button is visible and begin
                            // starts as 保底价预约. The status checks below may change begin.
                            center.setVisibility(View.VISIBLE);
                            participation.setVisibility(View.VISIBLE);
                            if (entity.getData().getParticipate() == 0) {
                                participation.setText("参与拼赚");
                            } else {
                                participation.setText("邀请拼赚");

                            }
                            begin.setText("保底价预约");
                            // For example, 3 free seats give 仅剩3席.
                            residue.setText("仅剩" + entity.getData().getStatusVo().getNumberParticipants() + "席");
                            // Status 3 matches the full-seat layout, including switching begin to
                            // 有奖开团.
                            if (entity.getData().getOrderStatus() == 3) {
                                progressBarRelativeLayout.setVisibility(View.GONE);
                                time.setVisibility(View.VISIBLE);
                                countDown.setText("");
                                countDown.setBackgroundResource(R.mipmap.make3);
                                time.setVisibility(View.VISIBLE);
                                time.setTextSize(21);
                                time.setText(entity.getData().getStatusVo().getEarningsTag());
                                mango.setVisibility(View.VISIBLE);
                                shouyi.setVisibility(View.VISIBLE);
                                begin.setText("有奖开团");
                            } else if (entity.getData().getOrderStatus() == 5) {
                                // Status 5 matches the full-seat case: the countdown starts and
                                // getParticipate chooses both labels.
                                countDown.setText("拼赚倒计时");
                                time.setTextSize(23);
                                countDown1(entity.getData().getStatusVo().getCountdown());
                                center.setVisibility(View.VISIBLE);
                                participation.setVisibility(View.VISIBLE);
                                if (entity.getData().getParticipate() == 0) {
                                    participation.setText("参与拼赚");
                                    begin.setText("保底价预约");
                                } else {
                                    participation.setText("邀请拼赚");
                                    begin.setText("再次参与");

                                }
                            } else if (entity.getData().getOrderStatus() == 6) {
                                // Unlike the full-seat case, status 6 here leaves begin as 保底价预约.
                                countDown.setText("开拍时间");
                                time.setTextSize(23);
                                time.setText("" + entity.getData().getStatusVo().getActionTime());
                            } else {
                                // Every remaining status keeps begin at 保底价预约 and shows getRemark
                                // without the countDown label.
                                time.setVisibility(View.VISIBLE);
                                countDown.setVisibility(View.GONE);
                                time.setTextSize(23);
                                time.setText(entity.getData().getStatusVo().getRemark());
                            }
                        }
                        // A new MyImageGetter bound to longimage is made for each reply and stored
                        // in the field that onDestroy recycles. Only the latest one is kept.
                        myImageGetter = new MyImageGetter(MakeMoneyParticularsActivity.this, longimage);
                        // getGoodsDetail holds HTML, and Html.fromHtml asks the getter for each
                        // image it contains.
                        longimage.setText(Html.fromHtml(entity.getData().getGoodsDetail(), myImageGetter, null));

                        // The participant section and its heading are visible only when the list
                        // has rows.
                        takePartList.addAll(entity.getData().getTakePartList());
                        if (takePartList.size() > 0) {
                            takeLinearLayout.setVisibility(View.VISIBLE);
                            rankingListLinearLayout.setVisibility(View.VISIBLE);


                        } else {
                            takeLinearLayout.setVisibility(View.GONE);
                            rankingListLinearLayout.setVisibility(View.GONE);
                        }
                        // The adapter holds this same list, so notifying it after the refill is
                        // enough to redraw.
                        particularsTakeAdapter.notifyDataSetChanged();
                        // The minimum list follows the same pattern with its own two containers.
                        minimumList.addAll(entity.getData().getMinimumList());
                        if (minimumList.size() > 0) {
                            minListLinearLayout.setVisibility(View.VISIBLE);
                            minRelativeLayout.setVisibility(View.VISIBLE);
                        } else {
                            minListLinearLayout.setVisibility(View.GONE);
                            minRelativeLayout.setVisibility(View.GONE);
                        }
                        particularsMinAdapter.notifyDataSetChanged();

                    } else {
                        // A non-zero code shows the server message and leaves the views as they
                        // were, though entity already holds this reply.
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                }
            }


            // A network failure is only logged, and the screen keeps whatever it showed before.
            @Override
            public void onFailure(Call<MakeParticularsEntity> call, Throwable t) {
                Log.e("XSD", "Throwable" + t.toString());
            }
        });
    }

    /**
     * Shows the full-screen reward popup. type "0" gets the golden image and gradient text; any
     * other type gets the green image and a solid text colour. text is the message body, and only
     * the close button uses auctionId. The window is dimmed while the popup shows and restored
     * when it is dismissed. Any exception, such as one from a null type, drops the popup without a
     * message.
     */
    private void initPopupWindow(String type, String text, String auctionId) {
        try {
            popupView = LayoutInflater.from(this).inflate(R.layout.mango_popup, null, false);
            ImageView image = popupView.findViewById(R.id.image);
            TextView mango = popupView.findViewById(R.id.mango);
            TextView textTextView = popupView.findViewById(R.id.text);
            // Comparing the string "0" means any other value, including "1", takes the green
            // branch.
            if (type.equals("0")) {
                image.setBackgroundResource(R.mipmap.golden_mango);
                mango.setTextColor(Color.WHITE);
                // The gradient runs vertically over one text line's height, measured as the
                // paint's descent minus its ascent, and REPEAT tiles it over further lines. The
                // body text gets a second shader with the same values.
                Shader shader = new LinearGradient(0, 0, 0, mango.getPaint().descent() - mango.getPaint().ascent(),
                        Color.parseColor("#FFFFFF"), Color.parseColor("#FFF6C4"), Shader.TileMode.REPEAT);
                mango.getPaint().setShader(shader);
                mango.invalidate();
                Shader shader2 = new LinearGradient(0, 0, 0, mango.getPaint().descent() - mango.getPaint().ascent(),
                        Color.parseColor("#FFFFFF"), Color.parseColor("#FFF6C4"), Shader.TileMode.REPEAT);
                textTextView.getPaint().setShader(shader2);
                textTextView.invalidate();
                mango.setText("送您金芒果");
                textTextView.setText(text);
            } else {
                // The green variant uses a plain colour for both texts and no shader.
                image.setBackgroundResource(R.mipmap.green_mango);
                mango.setTextColor(Color.parseColor("#A24A25"));
                textTextView.setTextColor(Color.parseColor("#A24A25"));
                mango.setText("送您青芒果");
                textTextView.setText(text);
            }
            // iv_close only dismisses. The dismiss listener set below then restores the window
            // alpha.
            popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        popupWindow.dismiss();
                    } catch (Exception e) {
                    }
                }
            });
            // The close view also opens NewCommodityDetailsActivity for the auction, but only when
            // type is "1" and auctionId is not null. It dismisses in every case.
            popupView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (auctionId != null) {
                            if (type.equals("1")) {
                                NewCommodityDetailsActivity.startActivityInstance(MakeMoneyParticularsActivity.this, "", auctionId);
                            }
                        }
                        popupWindow.dismiss();
                    } catch (Exception e) {
                    }
                }
            });
            // Match-parent size with a null background makes the popup cover the screen. Being
            // focusable lets it take focus from the activity while it shows.
            popupWindow.setContentView(popupView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(null);
            // One LayoutParams object is set to alpha 0.5 here and back to 1 in the dismiss
            // listener, so the dim and the restore act on the same instance.
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            getWindow().setAttributes(attributes);
            attributes.alpha = 0.5f;
            getWindow().setAttributes(attributes);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    attributes.alpha = 1f;
                    getWindow().setAttributes(attributes);
                }
            });
            // rootView is the window's decor view, used only as the anchor passed to showAtLocation.
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        } catch (Exception e) {
        }

    }

    /***
     * 多图时初始化图片
     */
    public void initBanner() {

        // Each banner page loads its path through GlideImageLoader. The list set here is the one
        // initData has just parsed.
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(arrayList);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // With auto play on, the banner moves to the next image every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
        //获取屏幕宽信息
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();
        // The banner becomes a square whose sides equal the display width. For example, a
        // 1080-pixel-wide display gives 1080 by 1080.
        ViewGroup.LayoutParams linearParams = banner.getLayoutParams();
        linearParams.height = width;
        linearParams.width = width;
        banner.setLayoutParams(linearParams);
    }

    /**
     * Banner image loader that hands each path to Glide bound to this activity, so loads follow
     * the activity's lifecycle.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The context argument is ignored, and the activity itself is used for Glide.
            Glide.with(MakeMoneyParticularsActivity.this).load(path).into(imageView);
        }
    }

    /**
     * Opens the screen without an inviter id, so every join uses the request that carries no
     * userId.
     */
    public static void startActivityInstance(Context context, String spellMakeGoodsId) {
        context.startActivity(new Intent(context, MakeMoneyParticularsActivity.class).putExtra("spellMakeGoodsId", spellMakeGoodsId));
    }

    /**
     * Also passes userId. toTake sends it with the join request unless it is empty or the begin
     * button reads 再次参与.
     */
    public static void startActivityInstance1(Context context, String spellMakeGoodsId, String userId) {
        context.startActivity(new Intent(context, MakeMoneyParticularsActivity.class).putExtra("spellMakeGoodsId", spellMakeGoodsId).putExtra("userId", userId));
    }

    /**
     * Cancelling the timer stops onTick and onFinish from writing to views or calling initData
     * after the screen closes. The bound views are then released, and the last image getter's
     * bitmap is recycled and cleared unless it was already recycled. Any exception ends the
     * cleanup quietly.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (timeCount1 != null) {
                timeCount1.cancel();
            }
            unbinder.unbind();
            // All three checks are needed: no getter before the first reply, no bitmap before an
            // image loads, and no second recycle.
            if (myImageGetter != null && myImageGetter.getBitmap() != null && !myImageGetter.getBitmap().isRecycled()) {
                myImageGetter.getBitmap().recycle();
                myImageGetter.setBitmap(null);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server again whether a payment password exists each time the screen comes back,
     * including after SetPasswordAActivity. The balance-pay paths therefore see a fresh flag.
     * onResume also follows onCreate, so the first check starts at launch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ApiUtil.getApiService().isSetPassword(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(@NonNull Call<EntityForSimpleString> call, @NonNull Response<EntityForSimpleString> response) {
                EntityForSimpleString entityForSimpleString = response.body();
                try {
                    // Both code and data arrive as strings. Only data equal to "true" sets the
                    // flag, and any other value clears it.
                    if (entityForSimpleString.getCode().equals("0")) {
                        if (!entityForSimpleString.getData().equals("true")) {
                            issetPassword = false;
                        } else {
                            issetPassword = true;
                        }
                        // Marks the flag as known. A non-zero code leaves both fields unchanged
                        // and shows the message instead.
                        passwordChecked = true;
                    } else {
                        showToast(entityForSimpleString.getMsg());
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(@NonNull Call<EntityForSimpleString> call, @NonNull Throwable t) {
                // A network failure shows the error text and leaves passwordChecked unchanged.
                showToast(t.getMessage());

            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Forwards straight to toTake with the id turned into a string. The password state is checked
     * later, when the user chooses a balance payment.
     */
    private void isSetPassword(String spellMakeGoodsId) {
        toTake("" + spellMakeGoodsId);
    }

    /**
     * Requests a join order and opens the matching pay dialog. Which request is sent depends on
     * state: begin reading 再次参与, or a userId of "0", uses the two-argument call, and any other
     * userId uses the three-argument call. All three replies are handled the same way. Code 0
     * opens MakePayH5Dialog when payType is "1" and MakePayDialog otherwise, and a non-zero code
     * shows the message in a long toast.
     */
    private void toTake(String spellMakeGoodsId) {
        // A null or empty userId becomes "0", which later selects the request without an inviter.
        // For example, an empty extra gives "0", while "123" stays as it is and is sent.
        if (userId != null) {
            if (userId.isEmpty()) {
                userId = "0";
            }
        } else {
            userId = "0";
        }

        // The 再次参与 check comes first, so a repeat join never sends userId even when one was passed
        // in.
        if (begin.getText().toString().equals("再次参与")) {
            ApiUtil.getApiService().toTake(MyApplication.getToken(), spellMakeGoodsId).enqueue(new Callback<TakeEntity>() {
                @Override
                public void onResponse(@NonNull Call<TakeEntity> call, @NonNull Response<TakeEntity> response) {
                    // Declared final so the nested dialog listeners can still read the order id
                    // and price when the user chooses a payment.
                    final TakeEntity takeEntity = response.body();
                    try {
                        Log.e("XSD", "onResponse: " + issetPassword);
                        // A body that is null or lacks data throws here, and the catch below
                        // swallows it with no message.
                        if (takeEntity.getCode() == 0) {
                            // payType "1" selects the dialog whose listener also handles type 4,
                            // the browser page. The other dialog's listener handles only types 3,
                            // 1 and 6.
                            if (takeEntity.getData().getPayType().equals("1")) {
                                new MakePayH5Dialog(MakeMoneyParticularsActivity.this).setSureListener(new MakePayH5Dialog.SureListener() {
                                    @Override
                                    public void onsure(int type) {
                                        // Type 3 pays through the Alipay SDK and type 4 through
                                        // the browser page. Types 1 and 6 go to goPaybalance after
                                        // the password step. Any other type does nothing here.
                                        if (type == 3) {
                                            gopayforAli("" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                        } else if (type == 4) {
                                            gopayforH5("" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                        } else if (type == 1 || type == 6) {
                                            // issetPassword is refreshed in onResume. Until that
                                            // request answers, paying asks to try again.
                                            if (!passwordChecked) {
                                                showToast("网络异常，请稍后重试");
                                            } else if (issetPassword) {
                                                payPasswordDialog = new PayPasswordDialog(MakeMoneyParticularsActivity.this);
                                                payPasswordDialog.setSureListener(new PayPasswordDialog.SureListener() {
                                                    @Override
                                                    public void onsure(String text) {
                                                        // The password typed by the user and the chosen type
                                                        // go to goPaybalance, together with the order
                                                        // details id from this join.
                                                        goPaybalance(text, type, "" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                                    }
                                                }).show();
                                            } else {
                                                // Without a password, the prompt offers to open
                                                // SetPasswordAActivity. Choosing the other button
                                                // closes this screen altogether.
                                                new MiddleDialogWithoutTitle(MakeMoneyParticularsActivity.this).setSureListener(new MiddleDialogWithoutTitle.SureListener() {
                                                    @Override
                                                    public void onsure() {
                                                        SetPasswordAActivity.startActivityInstance(MakeMoneyParticularsActivity.this);
                                                    }
                                                }).setCancelListener(new MiddleDialogWithoutTitle.CancelListener() {
                                                    @Override
                                                    public void OnCancel() {
                                                        finish();
                                                    }
                                                }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                            }
                                        }
                                    }
                                }).show("" + takeEntity.getData().getPrice(), "aaaa", "0", "0", takeEntity.getData().getPayTime());
                            } else {
                                // Same flow as the dialog above, without the type 4 option.
                                new MakePayDialog(MakeMoneyParticularsActivity.this).setSureListener(new MakePayDialog.SureListener() {
                                    @Override
                                    public void onsure(int type) {
                                        if (type == 3) {
                                            gopayforAli("" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                        } else if (type == 1 || type == 6) {
                                            if (!passwordChecked) {
                                                showToast("网络异常，请稍后重试");
                                            } else if (issetPassword) {
                                                payPasswordDialog = new PayPasswordDialog(MakeMoneyParticularsActivity.this);
                                                payPasswordDialog.setSureListener(new PayPasswordDialog.SureListener() {
                                                    @Override
                                                    public void onsure(String text) {
                                                        goPaybalance(text, type, "" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                                    }
                                                }).show();
                                            } else {
                                                new MiddleDialogWithoutTitle(MakeMoneyParticularsActivity.this).setSureListener(new MiddleDialogWithoutTitle.SureListener() {
                                                    @Override
                                                    public void onsure() {
                                                        SetPasswordAActivity.startActivityInstance(MakeMoneyParticularsActivity.this);
                                                    }
                                                }).setCancelListener(new MiddleDialogWithoutTitle.CancelListener() {
                                                    @Override
                                                    public void OnCancel() {
                                                        finish();
                                                    }
                                                }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                            }
                                        }
                                    }
                                }).show("" + takeEntity.getData().getPrice(), "aaaa", "0", "0", takeEntity.getData().getPayTime());
                            }
                        } else {
                            Toast.makeText(MakeMoneyParticularsActivity.this, takeEntity.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                    }
                }

                // A failed join request is dropped with no message.
                @Override
                public void onFailure(@NonNull Call<TakeEntity> call, @NonNull Throwable t) {

                }
            });
        } else if (userId.equals("0")) {
            // Reached when no inviter id is held. The reply is handled exactly as in the 再次参与
            // branch.
            ApiUtil.getApiService().toTake(MyApplication.getToken(), spellMakeGoodsId).enqueue(new Callback<TakeEntity>() {
                @Override
                public void onResponse(@NonNull Call<TakeEntity> call, @NonNull Response<TakeEntity> response) {
                    final TakeEntity takeEntity = response.body();
                    try {
                        if (takeEntity.getCode() == 0) {
                            if (takeEntity.getData().getPayType().equals("1")) {
                                new MakePayH5Dialog(MakeMoneyParticularsActivity.this).setSureListener(new MakePayH5Dialog.SureListener() {
                                    @Override
                                    public void onsure(int type) {
                                        if (type == 3) {
                                            gopayforAli("" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                        } else if (type == 4) {
                                            gopayforH5("" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                        } else if (type == 1 || type == 6) {
                                            if (!passwordChecked) {
                                                showToast("网络异常，请稍后重试");
                                            } else if (issetPassword) {
                                                payPasswordDialog = new PayPasswordDialog(MakeMoneyParticularsActivity.this);
                                                payPasswordDialog.setSureListener(new PayPasswordDialog.SureListener() {
                                                    @Override
                                                    public void onsure(String text) {
                                                        goPaybalance(text, type, "" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                                    }
                                                }).show();
                                            } else {
                                                new MiddleDialogWithoutTitle(MakeMoneyParticularsActivity.this).setSureListener(new MiddleDialogWithoutTitle.SureListener() {
                                                    @Override
                                                    public void onsure() {
                                                        SetPasswordAActivity.startActivityInstance(MakeMoneyParticularsActivity.this);
                                                    }
                                                }).setCancelListener(new MiddleDialogWithoutTitle.CancelListener() {
                                                    @Override
                                                    public void OnCancel() {
                                                        finish();
                                                    }
                                                }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                            }
                                        }
                                    }
                                }).show("" + takeEntity.getData().getPrice(), "aaaa", "0", "0", takeEntity.getData().getPayTime());
                            } else {
                                new MakePayDialog(MakeMoneyParticularsActivity.this).setSureListener(new MakePayDialog.SureListener() {
                                    @Override
                                    public void onsure(int type) {
                                        if (type == 3) {
                                            gopayforAli("" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                        } else if (type == 1 || type == 6) {
                                            if (!passwordChecked) {
                                                showToast("网络异常，请稍后重试");
                                            } else if (issetPassword) {
                                                payPasswordDialog = new PayPasswordDialog(MakeMoneyParticularsActivity.this);
                                                payPasswordDialog.setSureListener(new PayPasswordDialog.SureListener() {
                                                    @Override
                                                    public void onsure(String text) {
                                                        goPaybalance(text, type, "" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                                    }
                                                }).show();
                                            } else {
                                                new MiddleDialogWithoutTitle(MakeMoneyParticularsActivity.this).setSureListener(new MiddleDialogWithoutTitle.SureListener() {
                                                    @Override
                                                    public void onsure() {
                                                        SetPasswordAActivity.startActivityInstance(MakeMoneyParticularsActivity.this);
                                                    }
                                                }).setCancelListener(new MiddleDialogWithoutTitle.CancelListener() {
                                                    @Override
                                                    public void OnCancel() {
                                                        finish();
                                                    }
                                                }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                            }
                                        }
                                    }
                                }).show("" + takeEntity.getData().getPrice(), "aaaa", "0", "0", takeEntity.getData().getPayTime());
                            }
                        } else {
                            Toast.makeText(MakeMoneyParticularsActivity.this, takeEntity.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onFailure(@NonNull Call<TakeEntity> call, @NonNull Throwable t) {

                }
            });
        } else {
            // Sends userId as the third argument. The reply is handled the same way as in the
            // other two branches.
            ApiUtil.getApiService().toTake(MyApplication.getToken(), spellMakeGoodsId, userId).enqueue(new Callback<TakeEntity>() {
                @Override
                public void onResponse(@NonNull Call<TakeEntity> call, @NonNull Response<TakeEntity> response) {
                    final TakeEntity takeEntity = response.body();
                    try {
                        if (takeEntity.getCode() == 0) {
                            if (takeEntity.getData().getPayType().equals("1")) {
                                new MakePayH5Dialog(MakeMoneyParticularsActivity.this).setSureListener(new MakePayH5Dialog.SureListener() {
                                    @Override
                                    public void onsure(int type) {
                                        if (type == 3) {
                                            gopayforAli("" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                        } else if (type == 4) {
                                            gopayforH5("" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                        } else if (type == 1 || type == 6) {
                                            if (!passwordChecked) {
                                                showToast("网络异常，请稍后重试");
                                            } else if (issetPassword) {
                                                payPasswordDialog = new PayPasswordDialog(MakeMoneyParticularsActivity.this);
                                                payPasswordDialog.setSureListener(new PayPasswordDialog.SureListener() {
                                                    @Override
                                                    public void onsure(String text) {
                                                        goPaybalance(text, type, "" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                                    }
                                                }).show();
                                            } else {
                                                new MiddleDialogWithoutTitle(MakeMoneyParticularsActivity.this).setSureListener(new MiddleDialogWithoutTitle.SureListener() {
                                                    @Override
                                                    public void onsure() {
                                                        SetPasswordAActivity.startActivityInstance(MakeMoneyParticularsActivity.this);
                                                    }
                                                }).setCancelListener(new MiddleDialogWithoutTitle.CancelListener() {
                                                    @Override
                                                    public void OnCancel() {
                                                        finish();
                                                    }
                                                }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                            }
                                        }
                                    }
                                }).show("" + takeEntity.getData().getPrice(), "aaaa", "0", "0", takeEntity.getData().getPayTime());
                            } else {
                                new MakePayDialog(MakeMoneyParticularsActivity.this).setSureListener(new MakePayDialog.SureListener() {
                                    @Override
                                    public void onsure(int type) {
                                        if (type == 3) {
                                            gopayforAli("" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                        } else if (type == 1 || type == 6) {
                                            if (!passwordChecked) {
                                                showToast("网络异常，请稍后重试");
                                            } else if (issetPassword) {
                                                payPasswordDialog = new PayPasswordDialog(MakeMoneyParticularsActivity.this);
                                                payPasswordDialog.setSureListener(new PayPasswordDialog.SureListener() {
                                                    @Override
                                                    public void onsure(String text) {
                                                        goPaybalance(text, type, "" + takeEntity.getData().getSpellMakeOrderDetailsId());
                                                    }
                                                }).show();
                                            } else {
                                                new MiddleDialogWithoutTitle(MakeMoneyParticularsActivity.this).setSureListener(new MiddleDialogWithoutTitle.SureListener() {
                                                    @Override
                                                    public void onsure() {
                                                        SetPasswordAActivity.startActivityInstance(MakeMoneyParticularsActivity.this);
                                                    }
                                                }).setCancelListener(new MiddleDialogWithoutTitle.CancelListener() {
                                                    @Override
                                                    public void OnCancel() {
                                                        finish();
                                                    }
                                                }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                            }
                                        }
                                    }
                                }).show("" + takeEntity.getData().getPrice(), "aaaa", "0", "0", takeEntity.getData().getPayTime());
                            }
                        } else {
                            Toast.makeText(MakeMoneyParticularsActivity.this, takeEntity.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(@NonNull Call<TakeEntity> call, @NonNull Throwable t) {

                }
            });
        }
    }

    /**
     * h5支付
     */
    private void gopayforH5(String orderId) {
        // Asks makeAlPay for an order string with mode "5", then opens it as a URL with
        // ACTION_VIEW in whatever app handles it. The address is orderStr followed by a
        // URL-encoded meta_option JSON array and the #/alipayh5 fragment. Unlike gopayforAli, no
        // progress dialog is shown and the details are not reloaded afterwards.
        Log.e("XSD", "gopayforAli: " + orderId);
        ApiUtil.getApiService().makeAlPay(MyApplication.getToken(), orderId, "5", "").enqueue(new Callback<MakeAlEntity>() {
            @Override
            public void onResponse(Call<MakeAlEntity> call, Response<MakeAlEntity> response) {
                // A null body returns early, since this callback has no try block.
                final MakeAlEntity makeAlEntity = response.body();
                if (makeAlEntity == null) {
                    return;
                }
                Log.e("XSD", "gopayforAli: " + makeAlEntity.getData());
                // A non-zero code shows the server message, and no page is opened.
                if (makeAlEntity.getCode() == 0) {
                    Uri uri = Uri.parse(makeAlEntity.getData().getOrderStr() + "&meta_option=" + URLEncoder.encode("[{\"s\":\"Android\",\"n\":\"示例应用\",\"id\":\"com.xypp.client\",\"sc\":\"\"},{\"s\":\"IOS\",\"n\":\"\",\"id\":\"\",\"sc\":\"\"}]") + "#/alipayh5");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    showToast(makeAlEntity.getMsg());
                }

            }

            @Override
            public void onFailure(Call<MakeAlEntity> call, Throwable t) {
                Log.e("XSD", "Throwable" + t.toString());
            }
        });


    }

    /**
     * 支付宝支付业务
     */
    private void gopayforAli(String orderId) {
        // Shows the progress dialog, asks makeAlPay for an order string with mode "3", and passes
        // it to payV2. Before paying, it saves the reply's reward popup in popupType, popupText
        // and popupId, or clears popupType, so mHandler can show the popup only after a successful
        // payment. This method dismisses the dialog on a non-zero code, an exception or a network
        // failure; otherwise mHandler dismisses it.
        pd.show();
        ApiUtil.getApiService().makeAlPay(MyApplication.getToken(), orderId, "3", "").enqueue(new Callback<MakeAlEntity>() {
            @Override
            public void onResponse(Call<MakeAlEntity> call, Response<MakeAlEntity> response) {
                final MakeAlEntity makeAlEntity = response.body();
                try {
                    // A null body throws into the catch, which closes the progress dialog without
                    // a message.
                    if (makeAlEntity.getCode() == 0) {
                        if (makeAlEntity.getData().getToastVo() != null && makeAlEntity.getData().getToastVo().getIsShow() == 1) {
                            // String concatenation gives popupType a non-null value whenever the
                            // popup is wanted, so a null in mHandler means only that there is no
                            // popup.
                            popupType = ""+makeAlEntity.getData().getToastVo().getType();
                            popupText = makeAlEntity.getData().getToastVo().getParticulars();
                            popupId = makeAlEntity.getData().getToastVo().getAuctionId();
                            Log.e("XSD", "popupText: " + makeAlEntity.getData().getToastVo().getParticulars());
                            Log.e("XSD", "popupText: " + popupText);
                        } else {
                            // A null popupType tells mHandler to skip the reward popup.
                            popupType = null;
                        }
                        // mHandler is passed in so the background payment thread can hand the
                        // result back to the main thread.
                        payV2(makeAlEntity.getData().getOrderStr(), "3", mHandler);
                    } else {
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                        showToast(makeAlEntity.getMsg());
                    }

                } catch (Exception e) {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                }

            }

            @Override
            public void onFailure(Call<MakeAlEntity> call, Throwable t) {
                pd.dismiss();
            }
        });
    }

    /**
     * Runs the Alipay SDK's blocking payV2 call on a new thread and posts its result map to the
     * given handler as an SDK_PAY_FLAG message. The payType parameter is not read here.
     */
    @Override
    public void payV2(final String orderInfo, final String payType, final Handler mHandler) {
        Log.d("orderinfo", orderInfo);

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MakeMoneyParticularsActivity.this);
                // The false argument asks the SDK not to show its own loading view. The call
                // returns only when the payment flow ends.
                Map<String, String> result = alipay.payV2(orderInfo, false);
                Log.i("msp", result.toString());

                // The result map travels in obj, and mHandler casts it back to Map<String,
                // String>.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // The thread reference is not kept. Its only output is the message it posts.
        payThread.start();
    }

    /**
     * The handler is created while the activity is being constructed on the main thread, so the
     * no-argument Handler binds to the main looper and handleMessage may touch views. It wraps the
     * Alipay result map in a PayResult. Status "9000" shows a success toast, any saved reward
     * popup and a reload, and every other status shows 支付失败.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");
                        // gopayforAli set popupType just before paying. Null means the order reply
                        // carried no popup to show.
                        if (popupType != null) {
                            initPopupWindow(popupType,popupText,popupId);
                        }
                        // Reloads the details so the counts, lists and buttons reflect the new
                        // participation.
                        initData();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showToast("支付失败");
                    }
                    // The progress dialog opened in gopayforAli is closed here on both outcomes.
                    // On a server error or network failure it is closed in gopayforAli instead.
                    if (pd != null && pd.isShowing()) {
                        // The dialog is dismissed after both outcomes, so a failed payment also
                        // frees the screen.
                        pd.dismiss();
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * 余额支付业务
     */
    private void goPaybalance(String password, final int payType, String orderId) {
        // Pays by balance. The password is RSA-encrypted by RsaCipherUtil and sent to makePay with
        // the order id and the chosen type as text. Every reply that has a body dismisses the
        // password dialog and reloads the details. A zero code also shows 参与拼赚成功 and, when isShow
        // is 1, the reward popup.
        String code = "";
        try {
            code = RsaCipherUtil.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // payType + "" turns the dialog's int choice, 1 or 6, into the string parameter.
        ApiUtil.getApiService().makePay(MyApplication.getToken(), orderId, payType + "", code).enqueue(new Callback<MakePayEntity>() {
            @Override
            public void onResponse(Call<MakePayEntity> call, Response<MakePayEntity> response) {
                final MakePayEntity makePayEntity = response.body();
                try {
                    Log.e("XSD", "makePay:entity.getCode() " + makePayEntity.getCode());
                    if (makePayEntity.getCode() == 0) {
                        Log.e("XSD", "makePay:entity.getMsg()" + makePayEntity.getMsg());
                        // The password dialog is closed after the server has answered, not when
                        // the password is entered.
                        payPasswordDialog.dismiss();
                        Toast.makeText(MakeMoneyParticularsActivity.this, "参与拼赚成功", Toast.LENGTH_SHORT).show();
                        // initData only queues a request, so the popup below opens before the
                        // refreshed details arrive.
                        initData();
                        // The reward fields sit directly on the reply data here, not under a
                        // toastVo as in the other replies.
                        if (makePayEntity.getData().getIsShow() == 1) {
                            initPopupWindow("" + makePayEntity.getData().getType(), makePayEntity.getData().getParticulars(), makePayEntity.getData().getAuctionId());
                        }
                    } else {
                        // A rejected payment also reloads the details, so the screen matches the
                        // server after a failure.
                        payPasswordDialog.dismiss();
                        Toast.makeText(MakeMoneyParticularsActivity.this, makePayEntity.getMsg(), Toast.LENGTH_SHORT).show();
                        initData();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MakePayEntity> call, @NonNull Throwable t) {
                // A network failure only logs the error and leaves the password dialog open.
                Log.e("XSD", "makePay:Throwable " + t.getMessage());

            }
        });
    }

    /**
     * Passes results on to UMShareAPI, so the share SDK receives the outcome of screens it opened
     * from the share card.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each call to countDown1 cancels the previous timer before creating a new one, and onDestroy
     * cancels the last one.
     */
    TimeCount1 timeCount1;

    /**
     * Parses time with Long.valueOf as a millisecond count and starts a TimeCount1 that ticks
     * every second. A null or non-numeric value throws and is caught, so no new timer runs and the
     * time view keeps its text. For example, "90000" ticks for about 90 seconds, and then onFinish
     * reloads the details.
     */
    private void countDown1(String time) {
        try {
            if (timeCount1 != null) {
                timeCount1.cancel();
            }
            timeCount1 = new TimeCount1(Long.valueOf(time), 1000);// 参数依次为总时长,和计时的时间间隔
            timeCount1.start();
        } catch (Exception e) {
        }
    }

    /**
     * Share popup created once in initView. initPopupWindowShare replaces its content each time it
     * opens.
     */
    PopupWindow popupWindowShare;
    /**
     * The card that the share and save buttons capture as an image. It must have been laid out
     * before createViewBitmap reads its size.
     */
    CardView shareCardView;
    View popupShareView;
    /**
     * These three fields carry the reward popup from gopayforAli's order reply to mHandler, which
     * shows it only after a successful Alipay payment.
     */
    String popupText;
    String popupType;
    String popupId;

    /**
     * Builds and shows the full-screen share card from the given details reply. The card holds the
     * price, added value, user's avatar and masked name, item logo, name, end time, and a QR code
     * for getShareUrl. Its buttons share a bitmap of the card to WEIXIN or WEIXIN_CIRCLE, or save
     * it once storage permission is granted, and each then dismisses the popup. The window is
     * dimmed while it shows, as in initPopupWindow.
     */
    private void initPopupWindowShare(MakeParticularsEntity amwayEntity) {
        try {
            popupShareView = LayoutInflater.from(this).inflate(R.layout.popup_make_share, null, false);
            shareCardView = popupShareView.findViewById(R.id.shareCardView);
            TextView priceTextView = popupShareView.findViewById(R.id.priceTextView);
            // The price and the added value are concatenated without formatting, and the added
            // value gets a ￥ prefix.
            priceTextView.setText("" + amwayEntity.getData().getSpellMakePrice());
            TextView sum = popupShareView.findViewById(R.id.sum);
            sum.setText("￥" + amwayEntity.getData().getValueAdded());
            ImageView image_code = popupShareView.findViewById(R.id.image_code);
            ImageView headCircleImageView = popupShareView.findViewById(R.id.headCircleImageView);
            Glide.with(this).load(MyApplication.getAvatar()).into(headCircleImageView);
            ImageView shareImageView = popupShareView.findViewById(R.id.shareImageView);
            shareImageView.setScaleType(ImageView.ScaleType.FIT_XY);

            Glide.with(this).load(amwayEntity.getData().getLogo()).into(shareImageView);
            TextView userNameTextView = popupShareView.findViewById(R.id.userNameTextView);
            String username = "";
            // Names of four or more characters keep the first two and the last, with ** between.
            // For example, abcdef becomes ab**f, and shorter names are shown whole. A null
            // username throws, and the catch then stops the card from showing.
            if (MyApplication.getUsername().length() >= 4) {
                char[] array = MyApplication.getUsername().toCharArray();
                username = array[0] + "" + array[1] + "**" + array[MyApplication.getUsername().length() - 1];
            } else {
                username = MyApplication.getUsername();
            }

            userNameTextView.setText(username);
            TextView textTitle = popupShareView.findViewById(R.id.textTitle);
            textTitle.setText(amwayEntity.getData().getGoodsName());
            TextView timeTextView = popupShareView.findViewById(R.id.timeTextView);
            timeTextView.setText(amwayEntity.getData().getEndTime());


            // The QR code needs image_code's real width, which is zero until the popup has been
            // laid out. Generation therefore waits for a global layout, and the listener removes
            // itself so it runs only once.
            ViewTreeObserver vto2 = image_code.getViewTreeObserver();
            vto2.addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener () {
                @Override
                public void onGlobalLayout() {
                    ViewTreeObserver obs = image_code.getViewTreeObserver();
                    obs.removeGlobalOnLayoutListener(this);

                    final int height = image_code.getHeight();
                    final int width = image_code.getWidth();
                    Log.e("XSD", "initPopupWindowShare: " + width);

                    // The width is used for both sides, so the request is square. The result may
                    // be smaller than requested after the border is trimmed, or null if encoding
                    // fails.
                    Bitmap bitmap = QrCodeGenerator.generateBitmap(amwayEntity.getData().getShareUrl(), width, width, true);
                    image_code.setImageBitmap(bitmap);
                }
            });
            popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        // title and text are the static fields. The card is rendered to a new
                        // bitmap when the button is tapped, so it includes the QR code drawn by
                        // then.
                        ShareUtils.shareImg(MakeMoneyParticularsActivity.this, title, text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN);

                        popupWindowShare.dismiss();
                    } catch (Exception e) {
                    }
                }
            });
            // close only dismisses, and the dismiss listener restores the window alpha.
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
                        // Same as the WEIXIN button, with WEIXIN_CIRCLE as the target.
                        ShareUtils.shareImg(MakeMoneyParticularsActivity.this, title, text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN_CIRCLE);
                        popupWindowShare.dismiss();
                    } catch (Exception e) {
                    }
                }
            });
            popupShareView.findViewById(R.id.save_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The popup is dismissed right away, while the permission request and the
                        // save go on afterwards.
                        initPremissions();
                        popupWindowShare.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            popupWindowShare.setContentView(popupShareView);
            popupWindowShare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowShare.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowShare.setFocusable(true);
            popupWindowShare.setBackgroundDrawable(null);
            // Uses the same dim-and-restore pattern as the reward popup, with one LayoutParams
            // object shared by both steps.
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            getWindow().setAttributes(attributes);
            attributes.alpha = 0.5f;
            getWindow().setAttributes(attributes);
            popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    attributes.alpha = 1f;
                    getWindow().setAttributes(attributes);

                }
            });
            // The popup is centred on the decor view, and the match-parent size above makes it
            // fill the window.
            popupWindowShare.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        } catch (Exception e) {

        }

    }

    /**
     * Holds the QR encoder. The private constructor means it is never instantiated, and
     * generateBitmap is called statically.
     */
    private static class QrCodeGenerator {
        private QrCodeGenerator() {
        }

        /**
         * 生成条形码（二维码样式）的图片
         *
         * @param content    内容
         * @param reqWidth   条形码要生成的图片宽度
         * @param reqHeight  条形码要生成的图片高度
         * @param deleteWhtl 是否删除白边
         */
        private static Bitmap generateBitmap(String content, int reqWidth, int reqHeight,
                                             boolean deleteWhtl) {
            // Encodes content as a QR code with UTF-8, error correction level H and a margin of
            // one module. It can trim the blank border with deleteWhite, then paints set modules
            // black and the rest white. Any exception returns null.
            Bitmap bitmap = null;
            try {
                Hashtable<EncodeHintType, Object> hst = new Hashtable();
                // 编码类型
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                // 纠错级别
                hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                // 条码间空白的多少，默认是4
                hst.put(EncodeHintType.MARGIN, 1);
                QRCodeWriter writer = new QRCodeWriter();
                BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, reqWidth, reqHeight, hst);
                // The share card passes true, so its QR code has no blank border beyond what
                // deleteWhite keeps.
                if (deleteWhtl) { // 删除白边
                    matrix = deleteWhite(matrix);
                }
                // The bitmap takes the matrix's own size, which after trimming can differ from the
                // request.
                reqWidth = matrix.getWidth();
                reqHeight = matrix.getHeight();
                // Pixels are stored row by row at index y * width + x. For example, width 21 with
                // x 2 and y 1 gives index 23.
                int[] pixels = new int[reqWidth * reqHeight];
                // 下面这里按照二维码的算法，逐个生成二维码的图片，
                for (int y = 0; y < reqHeight; y++) {
                    for (int x = 0; x < reqWidth; x++) {
                        // Set modules become opaque black 0xff000000, and clear ones opaque white
                        // 0xffffffff.
                        if (matrix.get(x, y)) {
                            pixels[y * reqWidth + x] = 0xff000000;
                        } else {
                            pixels[y * reqWidth + x] = 0xffffffff;
                        }
                    }
                }
                // ARGB_8888 matches the 32-bit colour values written into the array above.
                bitmap = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, reqWidth, 0, 0, reqWidth, reqHeight);
            } catch (Exception e) {
            }
            return bitmap;
        }
    }

    /**
     * Copies the area holding all set modules into a new matrix, dropping the blank border around
     * it. getEnclosingRectangle returns left, top, width and height. The copy is one larger than
     * the width and height, and it reads from the left and top offset. For example, {4, 4, 25, 25}
     * gives a 26 by 26 matrix read from (4, 4).
     */
    private static BitMatrix deleteWhite(BitMatrix matrix) {
        int[] rec = matrix.getEnclosingRectangle();
        int resWidth = rec[2] + 1;
        int resHeight = rec[3] + 1;
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        resMatrix.clear();
        for (int i = 0; i < resWidth; i++) {
            for (int j = 0; j < resHeight; j++) {
                // Source coordinates are shifted by the rectangle's left and top, so target (0, 0)
                // maps to the first set column and row.
                if (matrix.get(i + rec[0], j + rec[1])) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }

    //将图片保存到相册
    public void saveBmp2Gallery(Bitmap bmp, String picName) {

        // Writes bmp as picName.jpg into the DCIM/Camera folder of external storage. It then
        // broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for the file so the gallery indexes it, and
        // shows 已保存到相册.
        String fileName = null;

        //系统相册目录
        String galleryPath= Environment.getExternalStorageDirectory()
                +File.separator+Environment.DIRECTORY_DCIM
                +File.separator+"Camera"+File.separator;

        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;

        try {
            // 创建文件对象
            file = new File(galleryPath, picName+ ".jpg");

            // 获得文件路径
            fileName = file.toString();
            // 获得输出流
            outStream = new FileOutputStream(fileName);
            // The image is written as a JPEG at quality 90. A failure shows 保存失败 instead.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

        } catch (Exception e) {
            e.getStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            // Returning here skips the scan broadcast and the success toast. The finally block
            // still closes the stream.
            return;
        } finally {
            try {
                if (outStream != null) {
                    // The stream is null when opening the file failed, so it is closed only when
                    // it was opened.
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
       /*
         * 通知相册更新
         * */
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan request names the exact file that was written, so the gallery picks up that
        // file.
        intent.setData(Uri.fromFile(file));
        sendBroadcast(intent);
        Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show();
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current size. The view must already
     * be laid out, because a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException. The share buttons catch that exception.
     */
    public Bitmap createViewBitmap(View addViewContent) {
        Bitmap bitmap = Bitmap.createBitmap(addViewContent.getWidth(), addViewContent.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the view and its children at their present state, including the QR image
        // set after layout.
        addViewContent.draw(canvas);

        return bitmap;
    }


    /**
     * Requests WRITE_EXTERNAL_STORAGE through RxPermissions. When it is granted, the share card is
     * saved under xypp plus a millisecond timestamp, so each save gets a new file name. A denial
     * is only logged.
     */
    @Override
    public void initPremissions() {
        RxPermissions.getInstance(this)
                .request("android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(granted -> {
                    if (granted) {
                        Log.i("permissions", "btn_more_sametime：" + granted);
                        // shareCardView is the card from the most recent share popup, rendered
                        // again at the moment permission is granted.
                        saveBmp2Gallery(createViewBitmap(shareCardView), "xypp" + System.currentTimeMillis());
                    } else {
                        Log.i("permissions", "btn_more_sametime：" + granted);
                    }
                });
    }


    /**
     * Countdown for the status-5 display. Each tick formats the remaining milliseconds with
     * DateUtils.getDistanceTimeDay into the time view. At the end it reloads the details, so the
     * screen shows whatever status the server then reports.
     */
    public class TimeCount1 extends CountDownTimer {
        /**
         * @param millisInFuture    总共要倒计的时间
         * @param countDownInterval 间隔时间
         */
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {

            try {
                // The reload can start another countdown if the server still reports status 5, and
                // countDown1 cancels this timer first.
                initData();
            } catch (Exception e) {
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // The timer was started from a Retrofit callback on the main thread, so its ticks
                // arrive there too and may set view text.
                String tv = DateUtils.getDistanceTimeDay(millisUntilFinished);
                time.setText(tv);
            } catch (Exception e) {
            }
        }
    }
}
