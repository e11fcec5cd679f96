/*
 * Shows a swipeable list of group-buy goods the user can start ("开团") and runs the payment or
 * gold-mango flows that start one. initData fetches a page of records, fills the header fields
 * from the first record and builds one BeginFragment per record for the ViewPager; onPageSelected
 * keeps num and the header in step with the page shown. The normal start button calls begin, which
 * creates an order and opens a pay dialog. That dialog leads to Alipay SDK payment, an Alipay H5
 * page, or balance payment behind a pay password whose presence isSetPassword re-checks on every
 * resume. The gold start button opens a popup that starts with gold mangos either directly or
 * after a reward video ad, and every successful start reloads the list from page 1.
 */
package com.meltavik.client.mvp.view.activity.make;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.SetPasswordAActivity;
import com.meltavik.client.mvp.view.fragment.son.BeginFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.BeginEntity;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.MakeAlEntity;
import com.meltavik.client.network.bean.MakePayEntity;
import com.meltavik.client.network.bean.TakeEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ZoomOutPageTransformer;
import com.meltavik.client.utils.adapter.BeginPagerAdapter;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.ConfirmCancelDialogBlue;
import com.meltavik.client.utils.dialog.MakePayDialog;
import com.meltavik.client.utils.dialog.MakePayH5Dialog;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.dialog.PayPasswordDialog;
import com.meltavik.client.utils.pay.alipay.PayResult;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to its own ViewPager's page changes. num, list and entity are shared by that listener,
 * the click handlers and the Retrofit callbacks, which Retrofit on Android delivers on the main
 * thread.
 */
public class BeginActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.spellMakePriceInfoTextView)
    TextView spellMakePriceInfoTextView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linearViewPager)
    ViewPager linearViewPager;
    @BindView(R.id.presentPrice)
    TextView presentPrice;
    @BindView(R.id.processImageView)
    ImageView processImageView;
    @BindView(R.id.noticeImageView)
    ImageView noticeImageView;
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.originalPrice)
    TextView originalPrice;
    @BindView(R.id.goodName)
    TextView goodName;
    @BindView(R.id.people)
    TextView people;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.sumPrice)
    TextView sumPrice;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.sum)
    TextView sum;
    /**
     * Whether the server reports an existing pay password; only meaningful once passwordChecked is
     * true.
     */
    private boolean issetPassword = false;
    /**
     * Becomes true only after isSetPassword gets a code "0" reply; until then choosing balance
     * payment shows a network toast instead of asking for the password.
     */
    private boolean passwordChecked;
    /**
     * Records from the server, index-aligned with ViewPager positions, so num selects both the
     * shown page and its record.
     */
    List<BeginEntity.DataBean.IPageBean.RecordsBean> list = new ArrayList<>();
    /**
     * Last list reply; goldenBegin and showBeginPopupWindow read the user's gold count from it.
     */
    BeginEntity entity;
    BeginPagerAdapter beginPagerAdapter;
    /**
     * Held in a field so the callbacks in goPaybalance can dismiss the dialog that supplied the
     * password.
     */
    PayPasswordDialog payPasswordDialog;

    /**
     * One BeginFragment per record, handed to the pager adapter.
     */
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Page number and page size sent to getBeginList; each reload after a start sets current back
     * to 1 so initData clears the old data first.
     */
    int current = 1, size = 20;
    /**
     * Reused by initPopupWindow for the mango reward popup.
     */
    PopupWindow popupWindow;
    /**
     * Message.what tag that payV2's worker thread posts to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    View popupView;
    /**
     * Shared by the gold-start choice popup and its success popup; created once in
     * initBeginPopupWindow.
     */
    PopupWindow BeginPopupWindow;
    View beginPopupView;
    //最外层整体布局
    View rootView;
    //广告相关
    TTRewardVideoAd mttRewardVideoAd;
    //当前选中页的位置
    int num;
    /**
     * Window attributes captured in initBeginPopupWindow; alpha goes to 0.5 to dim the screen
     * while BeginPopupWindow shows and back to 1 on dismiss.
     */
    WindowManager.LayoutParams attributes;
    /**
     * Rule value sent with toGoldenBegin: empty for a direct gold start, set to the item's low
     * rules after a reward video ends, and cleared when the server replies.
     */
    String theRules = "";
    /**
     * Progress dialog that covers an Alipay SDK payment from the order request until mHandler gets
     * the result.
     */
    private CustomProgressDialog pd;
    /**
     * Reward popup data taken from the Alipay order reply and held until mHandler sees a
     * successful payment.
     */
    String popupType, popupText, popupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_begin);
        rootView = findViewById(android.R.id.content);
        // Views are bound before initData because the list callback writes straight into them.
        unbinder = ButterKnife.bind(this);

        // initData only enqueues a request; its callback cannot run before onCreate returns, so
        // initView and initBeginPopupWindow have already created pd, popupWindow and attributes by
        // then.
        initData();
        initView();
        initBeginPopupWindow();
    }

    /**
     * Requests page current of size records with the user's token. On code 0 the records are
     * appended to list, the header is filled from record 0, fragments get a page per record, a new
     * adapter is set and the notice and process images load through Glide. Other codes show the
     * server message; a null body throws inside the try and is only logged, and a failed request
     * does nothing.
     */
    private void initData() {
        ApiUtil.getApiService().getBeginList(MyApplication.getToken(),
                current + "", size + "").enqueue(new Callback<BeginEntity>() {
            @Override
            public void onResponse(Call<BeginEntity> call, Response<BeginEntity> response) {
                entity = response.body();
                Log.e("XSD", "activity_begin: " + new Gson().toJson(entity));
                try {
                    // Only a reload from page 1 drops old records and fragments. Example: after a
                    // start succeeds current is 1, so the previous 20 records are cleared before
                    // the new ones are added.
                    if (entity.getCode() == 0 && current == 1) {
                        list.clear();
                        fragments.clear();
                    }
                        if (entity.getCode() == 0) {
                            list.addAll(entity.getData().getIPage().getRecords());
                            if (list != null && list.size() > 0) {
                                // Counter reads 1 of list.size(), e.g. "1" and "20" for a full
                                // page, matching the first page the pager shows.
                                number.setText("1");
                                sum.setText(list.size() + "");
                                presentPrice.setText(list.get(0).getSpellMakePrice() + "");
                                originalPrice.setText("市场价￥" + list.get(0).getMarketPrice());
                                spellMakePriceInfoTextView.setText(list.get(0).getSpellMakePriceInfo());
                                goodName.setText(list.get(0).getGoodsName());
                                people.setText(list.get(0).getRequiredNumber() + "人");
                                day.setText(list.get(0).getTimeLimit() + "天");
                                min.setText("￥ " + list.get(0).getMinimumPrice());
                                sumPrice.setText("￥ " + list.get(0).getValueAdded());
                            }

                            for (int i = 0; i < list.size(); i++) {
                                // Each page gets the record's logo, daily number as text and goods
                                // detail.
                                fragments.add(new BeginFragment(list.get(i).getLogo(), list.get(i).getDailyNumber() + "", list.get(i).getGoodsDetail()));
                            }
                            // A fresh adapter replaces any old one, so the pager starts over on
                            // these fragments.
                            beginPagerAdapter = new BeginPagerAdapter(getSupportFragmentManager(), fragments);
                            linearViewPager.setAdapter(beginPagerAdapter);
                            Glide.with(BeginActivity.this).load(entity.getData().getNoticeUrl())
                                    .into(noticeImageView);
                            Glide.with(BeginActivity.this).load(entity.getData().getProcessUrl())
                                    .into(processImageView);
                        } else {
                            // Non-zero codes leave list and the pager as they were.
                            Toast.makeText(BeginActivity.this, entity.getMsg(), Toast.LENGTH_LONG).show();
                        }
                } catch (Exception e) {
                    Log.e("XSD", "rankingListLinearLayoutHeight" + e.toString());
                }
            }

            @Override
            public void onFailure(Call<BeginEntity> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the pay password on each resume, so coming back from SetPasswordAActivity
        // after setting one lets balance payment ask for it.
        isSetPassword();

    }

    /**
     * Builds the reused popup and progress dialog, pads the title bar down by the status bar
     * height, and strikes through the market price.
     */
    public void initView() {
        popupWindow = new PopupWindow(this);
        pd = CustomProgressDialog.createDialog(this);
        linear.setPadding(0, MyApplication.getStateBar(BeginActivity.this), 0, 0);
        setStateColor(false);
        tvTitle.setText("开团");
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //设置滑动效果
        linearViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        linearViewPager.addOnPageChangeListener(this);
        // Keeps up to three pages on each side alive, and the negative margin pulls neighbouring
        // pages 18 pixels closer so the zoom-out transform shows them beside the current one.
        linearViewPager.setOffscreenPageLimit(3);
        linearViewPager.setPageMargin(-18);
        linearViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
    }

    /**
     * Opens this screen with a plain intent carrying no extras.
     */
    public static void startActivityInstance(Context context) {
        Intent intent = new Intent(context, BeginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Handles the four bound buttons; taps that DoubleClick reports as too quick are dropped so a
     * start or payment request is not sent twice.
     */
    @OnClick({R.id.toBegin, R.id.question, R.id.toGoldenBegin, R.id.back})
    public void onViewClicked(View view) {
        //是快速点击， 则进行拦截
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.question:
                H5Web.startActivityInstance(BeginActivity.this,
                        "", "http://h5.app.example/h5/index.html#/commonQA");
                break;
            case R.id.toBegin:
                // Starts a paid group for the item at num.
                begin();
                break;
            case R.id.toGoldenBegin:
                // Opens the gold-mango choice popup instead of starting at once.
                showBeginPopupWindow();
                break;
        }
    }

    /**
     * Starts a group for the item at num with gold mangos, sending theRules along. Nothing happens
     * until the list has loaded and num points into it. With zero gold a failure dialog is shown
     * locally and no request is made. On code 0 the success popup replaces the choice popup and
     * the list reloads from page 1; other codes show the server message in a dialog.
     */
    private void goldenBegin() {
        if (entity == null || entity.getData() == null || num >= list.size()) {
            return;
        }
        if (entity.getData().getGold() > 0) {
            ApiUtil.getApiService().toGoldenBegin(MyApplication.getToken(), "" + list.get(num).getId(), theRules).enqueue(new Callback<BaseEntity>() {
                @Override
                public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                    // Cleared on any reply, so the next direct gold start sends an empty rule even
                    // if this one followed a reward video.
                    theRules = "";
                    BaseEntity entity = response.body();
                    try {
                        Log.e("XSD", "onResponse: " + entity.getMsg());
                        if (entity.getCode() == 0) {
                            showBeginSucceedPopupWindow();
                            current = 1;
                            initData();
                        } else {
                            // Dialog has only an acknowledge button whose listener does nothing.
                            new ConfirmCancelDialogBlue(BeginActivity.this)
                                    .setSureListener(() -> {
                                    }).show("开团失败", entity.getMsg(), "", "我知道了", true);
                        }
                    } catch (Exception e) {
                        Log.e("XSD", "rankingListLinearLayoutHeight" + e.toString());
                    }
                }

                @Override
                public void onFailure(Call<BaseEntity> call, Throwable t) {

                }
            });
        } else {
            new ConfirmCancelDialogBlue(BeginActivity.this)
                    .setSureListener(() -> {
                    }).show("开团失败", "你拥有0个金芒果，参与并完成拼赚可获取金芒果", "", "我知道了", true);
        }
    }

    /**
     * Creates an order for the item at num, then lets the user choose how to pay. Pay type "1"
     * from the server picks MakePayH5Dialog, which adds an H5 option; any other value picks
     * MakePayDialog. Both dialogs report a numeric choice pos that is routed to a pay method
     * together with the order's detail id.
     */
    private void begin() {
        if (num >= list.size()) {
            return;
        }
        ApiUtil.getApiService().toBegin(MyApplication.getToken(), "" + list.get(num).getId()).enqueue(new Callback<TakeEntity>() {
            @Override
            public void onResponse(Call<TakeEntity> call, Response<TakeEntity> response) {
                TakeEntity entity = response.body();
                Log.e("XSD", "onResponse: " + issetPassword);
                try {
                    if (entity.getCode() == 0) {
                        if (entity.getData().getPayType().equals("1")) {
                            //H5站点页面
                            new MakePayH5Dialog(BeginActivity.this)
                                    .setSureListener(pos -> {
                                        // pos 3 pays through the Alipay SDK, pos 4 opens the
                                        // Alipay H5 page, pos 1 and 6 pay from balance after a
                                        // password, and pos 2 does nothing here.
                                        if (pos == 3) {
                                            //封装好的支付宝接口支付
                                            gopayforAli(entity.getData().getSpellMakeOrderDetailsId() + "");
                                        } else if (pos == 2) {
                                        } else if (pos == 4) {
                                            //H5站点支付宝页面
                                            gopayforH5(entity.getData().getSpellMakeOrderDetailsId() + "");
                                        } else if (pos == 1 || pos == 6) {
                                            // Balance payment needs a known password state: before
                                            // isSetPassword has succeeded a network toast shows;
                                            // with a password the pay password dialog collects it
                                            // and passes pos on as the pay type; without one the
                                            // user is offered the set-password screen, and
                                            // choosing close finishes this activity.
                                            if (!passwordChecked) {
                                                showToast("网络异常，请稍后重试");
                                            } else if (issetPassword) {
                                                payPasswordDialog = new PayPasswordDialog(BeginActivity.this);
                                                payPasswordDialog.setSureListener(password -> {
                                                    goPaybalance(password, pos, entity.getData().getSpellMakeOrderDetailsId() + "");
                                                })
                                                        .show();
                                            } else {
                                                //跳转至设置安全密码页面
                                                new MiddleDialogWithoutTitle(BeginActivity.this)
                                                        .setSureListener(() -> SetPasswordAActivity.startActivityInstance(BeginActivity.this))
                                                        .setCancelListener(() -> {
                                                            finish();
                                                        })
                                                        .show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                            }
                                        }
                                    })
                                    .show(entity.getData().getPrice() + "", "aaaa", "0", "0", entity.getData().getPayTime());
                        } else {
                            //弹窗
                            new MakePayDialog(BeginActivity.this)
                                    .setSureListener(pos -> {
                                        // Same routing as the H5 dialog, without the H5 option pos
                                        // 4.
                                        if (pos == 3) {
                                            //封装好的支付宝接口支付
                                            gopayforAli(entity.getData().getSpellMakeOrderDetailsId() + "");
                                        } else if (pos == 2) {
                                        } else if (pos == 1 || pos == 6) {
                                            if (!passwordChecked) {
                                                showToast("网络异常，请稍后重试");
                                            } else if (issetPassword) {
                                                payPasswordDialog = new PayPasswordDialog(BeginActivity.this);
                                                payPasswordDialog.setSureListener(password -> {
                                                    goPaybalance(password, pos, entity.getData().getSpellMakeOrderDetailsId() + "");
                                                }).show();
                                            } else {
                                                //跳转至设置安全密码页面
                                                new MiddleDialogWithoutTitle(BeginActivity.this)
                                                        .setSureListener(() -> SetPasswordAActivity.startActivityInstance(BeginActivity.this))
                                                        .setCancelListener(() -> {
                                                            finish();
                                                        })
                                                        .show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                            }
                                        }
                                    })
                                    .show(entity.getData().getPrice() + "", "aaaa", "0", "0", entity.getData().getPayTime());
                        }
                    } else {
                        Toast.makeText(BeginActivity.this, entity.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Log.e("XSD", "rankingListLinearLayoutHeight" + e.toString());
                }
            }

            @Override
            public void onFailure(Call<TakeEntity> call, Throwable t) {
                // Shows the network error text for a failed order request.
                showToast(t.getMessage());
                Log.e("XSD", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * Requests Alipay order info with pay type "3" while the progress dialog shows. On code 0 the
     * reward popup data is saved into the popup fields and the order string goes to payV2, leaving
     * pd open until mHandler receives the SDK result. A null body, another code or a failed
     * request closes pd instead.
     */
    private void gopayforAli(String orderId) {
        pd.show();
        Log.e("XSD", "gopayforAli: " + orderId);
        ApiUtil.getApiService().makeAlPay(MyApplication.getToken(), orderId, "3", "").enqueue(new Callback<MakeAlEntity>() {
            @Override
            public void onResponse(Call<MakeAlEntity> call, Response<MakeAlEntity> response) {
                MakeAlEntity entity = response.body();
                if (entity == null) {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    showToast("支付失败");
                    return;
                }
                Log.e("XSD", "gopayforAli: " + entity.getData());
                if (entity.getCode() == 0) {
                    popupType = "" + entity.getData().getToastVo().getType();
                    popupText = entity.getData().getToastVo().getParticulars();
                    popupId = entity.getData().getToastVo().getAuctionId();
                    payV2(entity.getData().getOrderStr(), "2", mHandler);
                } else {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<MakeAlEntity> call, Throwable t) {
                Log.e("XSD", "Throwable" + t.toString());
                pd.dismiss();
            }
        });
    }

    /**
     * Requests the order with pay type "5" and opens the returned order string as a URL in
     * whichever app handles ACTION_VIEW, after appending a URL-encoded meta_option parameter that
     * names this app, plus a fragment. No progress dialog is shown and a failed request is only
     * logged.
     */
    private void gopayforH5(String orderId) {
        Log.e("XSD", "gopayforAli: " + orderId);
        ApiUtil.getApiService().makeAlPay(MyApplication.getToken(), orderId, "5", "").enqueue(new Callback<MakeAlEntity>() {
            @Override
            public void onResponse(Call<MakeAlEntity> call, Response<MakeAlEntity> response) {
                MakeAlEntity entity = response.body();
                if (entity == null) {
                    showToast("支付失败");
                    return;
                }
                Log.e("XSD", "gopayforAli: " + entity.getData());
                if (entity.getCode() == 0) {
                    String s_n = "示例应用";
                    String s = "Android";
                    String id = "com.meltavik.client";
                    Uri uri = Uri.parse(entity.getData().getOrderStr() + "&" + "meta_option=" + URLEncoder.encode("[{\"s\":\"" + s + "\",\"n\":\"" + s_n + "\",\"id\":\"" + id + "\",\"sc\":\"\"},{\"s\":\"IOS\",\"n\":\"\",\"id\":\"\",\"sc\":\"\"}]") + "#/alipayh5");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    showToast(entity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<MakeAlEntity> call, Throwable t) {
                Log.e("XSD", "Throwable" + t.toString());
            }
        });
    }

    @Override
    public void payV2(final String orderInfo, String flag, Handler mHandler) {
        Log.d("orderinfo", orderInfo);
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(BeginActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, false);

            Log.i("msp", result.toString());
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Pays the order from balance: the password is RSA-encrypted and sent with pos as the pay
     * type. On code 0 the password dialog closes, a success toast shows, the list reloads from
     * page 1, and when isShow is 1 the mango reward popup opens. Any other code, a parse error or
     * a failed request closes the dialog and shows a message.
     */
    private void goPaybalance(final String password, int pos, String orderId) {
        String encrypt = "";
        try {
            encrypt = RsaCipherUtil.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiUtil.getApiService().makePay(MyApplication.getToken(), orderId, pos + "", encrypt).enqueue(new Callback<MakePayEntity>() {
            @Override
            public void onResponse(Call<MakePayEntity> call, Response<MakePayEntity> response) {
                MakePayEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        payPasswordDialog.dismiss();
                        Toast.makeText(BeginActivity.this, "开团成功", Toast.LENGTH_SHORT).show();
                        current = 1;
                        initData();
                        Log.e("XSD", "onResponse: " + entity.getData().getIsShow());
                        // Reward popup data here comes from the balance reply itself, not from the
                        // popup fields used by the Alipay path.
                        if (entity.getData().getIsShow() == 1) {
                            initPopupWindow(entity.getData().getType() + "", entity.getData().getParticulars(),
                                    entity.getData().getAuctionId());
                        }

                    } else {
                        payPasswordDialog.dismiss();
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    payPasswordDialog.dismiss();
                    showToast("支付失败");
                }
            }

            @Override
            public void onFailure(Call<MakePayEntity> call, Throwable t) {
                payPasswordDialog.dismiss();
                showToast("支付失败");
            }
        });
    }

    /**
     * Built during field initialisation on the main thread, so it uses the main looper and
     * handleMessage may touch views; payV2's results arrive here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // Uses the toast data saved by gopayforAli before payment started, then
                        // reloads the list from page 1.
                        initPopupWindow(popupType, popupText, popupId);
                        current = 1;
                        initData();

                    } else {
                        showToast("支付失败");
                    }
                    // pd, shown in gopayforAli, closes here on success and on failure alike.
                    if (pd != null && pd.isShowing()) {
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
     * Shows the full-screen mango reward popup. Type "0" gets the golden image and a
     * white-to-pale-yellow gradient on both texts; any other type gets the green image and brown
     * text. The lower close button also opens the commodity detail page when type is "1" and
     * actionId is present. The window is dimmed to half alpha until the popup closes, and any
     * exception, such as a null type, simply skips the popup.
     */
    private void initPopupWindow(String type, String text, String actionId) {
        try {
            popupView = LayoutInflater.from(this).inflate(R.layout.mango_popup, null, false);
            ImageView mangoImage = popupView.findViewById(R.id.image);
            TextView mangoNumberView = popupView.findViewById(R.id.mango);
            TextView textView = popupView.findViewById(R.id.text);
            if (type.equals("0")) {
                mangoImage.setBackgroundResource(R.mipmap.golden_mango);
                mangoNumberView.setTextColor(Color.WHITE);
                // Gradient height is the text's descent minus ascent, so one colour sweep spans
                // one text line and repeats below it.
                LinearGradient titleLinearGradient = new LinearGradient(0, 0, 0,
                        mangoNumberView.getPaint().descent() -
                                mangoNumberView.getPaint().ascent(), Color.parseColor("#FFFFFF"),
                        Color.parseColor("#FFF6C4"), Shader.TileMode.REPEAT);
                mangoNumberView.getPaint().setShader(titleLinearGradient);
                mangoNumberView.invalidate();
                // Built from mangoNumberView's metrics, this same gradient is applied to the
                // message text.
                LinearGradient mNameLinearGradient = new LinearGradient(0, 0, 0,
                        mangoNumberView.getPaint().descent() -
                                mangoNumberView.getPaint().ascent(), Color.parseColor("#FFFFFF"),
                        Color.parseColor("#FFF6C4"), Shader.TileMode.REPEAT);
                textView.getPaint().setShader(mNameLinearGradient);
                textView.invalidate();
                mangoNumberView.setText("送您金芒果");
                textView.setText(text);
            } else {
                mangoImage.setBackgroundResource(R.mipmap.green_mango);
                mangoNumberView.setTextColor(Color.parseColor("#A24A25"));
                textView.setTextColor(Color.parseColor("#A24A25"));
                mangoNumberView.setText("送您青芒果");
                textView.setText(text);
            }
            popupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        popupWindow.dismiss();
                    } catch (Exception e) {
                    }
                }
            });
            popupView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only type "1" popups link to a commodity; both close buttons dismiss the
                        // popup afterwards.
                        if (actionId != null && type.equals("1")) {
                            NewCommodityDetailsActivity.startActivityInstance(BeginActivity.this, "", actionId);
                        }
                        popupWindow.dismiss();
                    } catch (Exception e) {
                    }
                }
            });

            popupWindow.setContentView(popupView);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(null);
            // This local copy shadows the attributes field; the dismiss listener below restores
            // alpha on this copy.
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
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
            // Anchored to the content root and centred, covering the whole screen.
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
        }
    }

    /**
     * Releases ButterKnife's bindings and drops the ad reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unbinder.unbind();
            if (mttRewardVideoAd != null) {
                mttRewardVideoAd = null;
            }
        } catch (Exception e) {

        }

    }

    /**
     * Asks the server whether the user has a pay password. Only code "0" changes state: data
     * "true" sets issetPassword, anything else clears it, and passwordChecked becomes true. Other
     * codes toast the message, and a null body or failed request leaves both flags unchanged.
     */
    private void isSetPassword() {
        ApiUtil.getApiService().isSetPassword(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString passwordEntity = response.body();
                try {
                    if (passwordEntity.getCode().equals("0")) {
                        if (!passwordEntity.getData().equals("true")) {
                            issetPassword = false;
                        } else {
                            issetPassword = true;

                        }
                        passwordChecked = true;
                    } else {
                        showToast(passwordEntity.getMsg());
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

            }
        });
    }

    @Override
    public void onPageScrolled(int num, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Keeps num and the header in step with the page shown. The counter is 1-based, so selecting
     * position 2 shows "3".
     */
    @Override
    public void onPageSelected(int num) {
        this.num = num;
        number.setText(num + 1 + "");
        spellMakePriceInfoTextView.setText(list.get(num).getSpellMakePriceInfo());
        presentPrice.setText(list.get(num).getSpellMakePrice() + "");
        originalPrice.setText("市场价￥" + list.get(num).getMarketPrice());
        goodName.setText(list.get(num).getGoodsName());
        people.setText(list.get(num).getRequiredNumber() + "人");
        day.setText(list.get(num).getTimeLimit() + "天");
        min.setText("￥ " + list.get(num).getMinimumPrice());
        sumPrice.setText("￥ " + list.get(num).getValueAdded());
        Log.e("XSD", "onPageScrolled: " + num);
        Log.e("XSD", "list.get(num).getId(): " + list.get(this.num).getId());
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Configures the shared popup once: full screen, dismissed by an outside touch, and restoring
     * window alpha on every dismiss. attributes is captured here for the show methods to reuse.
     */
    private void initBeginPopupWindow() {
        BeginPopupWindow = new PopupWindow(this);
        BeginPopupWindow.setOutsideTouchable(true);
        BeginPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        BeginPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        attributes = getWindow().getAttributes();
        BeginPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Fills the gold-mango choice popup with the user's gold count and the selected item's two
     * rule values, wires its buttons, dims the window and shows it. not_discounts starts a gold
     * group at once, discounts first plays a reward video. entity and the current record must
     * already be loaded.
     */
    private void showBeginPopupWindow() {
        beginPopupView = LayoutInflater.from(BeginActivity.this).inflate(R.layout.begin_golden_mango_popup, null, false);
        //持有的金芒果数量
        TextView mangoNumber = beginPopupView.findViewById(R.id.mangoNumber);
        mangoNumber.setText(entity.getData().getGold() + "个");
        //不砍价金芒果数量
        TextView notDiscountsNumber = beginPopupView.findViewById(R.id.notDiscountsNumber);
        notDiscountsNumber.setText("*" + list.get(num).getTheRules());
        TextView discountsNumber = beginPopupView.findViewById(R.id.discountsNumber);
        discountsNumber.setText("*" + list.get(num).getLowRules());
        beginPopupView.findViewById(R.id.not_discounts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goldenBegin();
            }
        });
        beginPopupView.findViewById(R.id.discounts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advertising();
            }
        });
        beginPopupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeginPopupWindow.dismiss();
            }
        });
        BeginPopupWindow.setContentView(beginPopupView);
        getWindow().setAttributes(attributes);
        // Dims the activity behind the popup; the dismiss listener set in initBeginPopupWindow
        // restores it.
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        BeginPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Swaps the shared popup's content to the success layout after a gold start. Dismissing first
     * restores alpha through the listener, which is then set back to 0.5 for the new view; both
     * close buttons dismiss it.
     */
    private void showBeginSucceedPopupWindow() {
        BeginPopupWindow.dismiss();
        beginPopupView = LayoutInflater.from(BeginActivity.this).inflate(R.layout.begin_golden_mango_succeed_popup, null, false);
        beginPopupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeginPopupWindow.dismiss();
            }
        });
        beginPopupView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BeginPopupWindow.dismiss();
            }
        });
        BeginPopupWindow.setContentView(beginPopupView);
        getWindow().setAttributes(attributes);
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        BeginPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    /**
     * Loads a vertical reward video for the current user. Once loaded, the choice popup closes and
     * the ad plays straight away. Watching to the end sets theRules to the selected item's low
     * rules and starts a gold group; skipping shows a failure dialog; a load error toasts the SDK
     * message.
     */
    private void advertising() {
        TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(
                new AdSlot.Builder().setCodeId("YOUR_AD_CODE_ID")
                        .setUserID(MyApplication.getUserId_2())//用户id
                        .setOrientation(TTAdConstant.VERTICAL)
                        .build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        showToast(message);
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        if (BeginPopupWindow.isShowing()) {
                            BeginPopupWindow.dismiss();
                        }
                        //获取到ad对象
                        mttRewardVideoAd = ttRewardVideoAd;
                        //广告展示监听回调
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
                                //播放完成回调
                                theRules = list.get(num).getLowRules() + "";
                                //播放完成后开团
                                goldenBegin();
                            }

                            @Override
                            public void onVideoError() {
                            }

                            @Override
                            public void onRewardVerify(boolean b, int i, String s, int i1, String s1) {
                            }

                            @Override
                            public void onSkippedVideo() {
                                // No request is sent when the video is skipped; only this dialog
                                // is shown.
                                new ConfirmCancelDialogBlue(BeginActivity.this)
                                        .setSureListener(() -> {
                                        }).show("开团失败", "本次开团没有成功", "", "我知道了", true);
                            }
                        });
                        if (mttRewardVideoAd != null) {
                            // The field is cleared right after showing, so onDestroy normally
                            // finds it already null.
                            mttRewardVideoAd.showRewardVideoAd(BeginActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                            mttRewardVideoAd = null;
                        } else {
                            showToast("请先加载广告");
                        }
                    }

                    @Override
                    public void onRewardVideoCached() {

                    }
                });
    }
}
