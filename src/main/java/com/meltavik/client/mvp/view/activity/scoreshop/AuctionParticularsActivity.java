/*
 * Shows the details of one consignment auction order and lets the user act on it. The order comes
 * from the server by the id passed in the launching intent. onCreate binds the views, reads the id
 * and starts the detail request. Its callback stores the response in data, picks one of seven
 * layout routines by the numeric status to light up a five-step progress track and show or hide
 * the action buttons, then fills the price and text fields. Button taps start further asynchronous
 * Retrofit requests: remind to ship, cancel or reapply through a dimmed confirm popup, open the
 * contract, copy the order number, or open a share popup with a QR code.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity2;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.AnewEntity;
import com.meltavik.client.network.bean.BailmentAuctionParticularsEntity;
import com.meltavik.client.network.bean.FaddishGoodsEntity;
import com.meltavik.client.network.bean.ShareEntity;
import com.meltavik.client.network.bean.UndoAuctionEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.ShareUtils;

import java.util.Calendar;
import java.util.Hashtable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 寄拍详情
 */

public class AuctionParticularsActivity extends BaseActivity2 {
    View rootView;
    /**
     * Launching intent, kept here so initView can read the order id from it.
     */
    Intent intent;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_orderNumber)
    TextView tv_orderNumber;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.textNumber)
    TextView textNumber;
    @BindView(R.id.textType)
    TextView textType;
    @BindView(R.id.textTypeEnd)
    TextView textTypeEnd;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_ConsumptionIntegral)
    TextView tv_ConsumptionIntegral;                //消耗积分
    @BindView(R.id.tv_commoditytitle)
    TextView tv_commoditytitle;                //标题

    @BindView(R.id.tv_submit)
    TextView tv_submit;                //合同确认书
    @BindView(R.id.cashDeposit)
    TextView cashDeposit;                  //保证金
    @BindView(R.id.expenditure_rate)
    TextView expenditure_rate;               //费率
    @BindView(R.id.income_rate)
    TextView income_rate;                //到账费率显示
    @BindView(R.id.tv_serviceCharge)
    TextView tv_serviceCharge;              //手续费
    @BindView(R.id.tv_ManyTimes)
    TextView tv_ManyTimes;           //第几次购买
    @BindView(R.id.tv_finalPayment)
    TextView tv_finalPayment;           //尾款
    @BindView(R.id.tv_transactionPrice)
    TextView tv_transactionPrice;           //成交价
    @BindView(R.id.tv_income)
    TextView tv_income;           //实际到账
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.remind_goods)
    TextView remind_goods;            //提醒发货
    @BindView(R.id.before)
    TextView before;           //前面还有几笔寄拍在等待
    @BindView(R.id.barOne)
    ImageView barOne;           //竖线
    @BindView(R.id.tvCancellationOfContract)
    TextView tvCancellationOfContract;           //撤销寄拍
    @BindView(R.id.tvAnew)
    TextView tvAnew;           //重新申请寄拍


    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linear)
    View linear;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.message)
    LinearLayout message;
    @BindView(R.id.bar)
    ImageView bar;



    /**
     * Content and window of the confirm popup; initPopupWindow1 replaces both on every call, and
     * its button lambdas read the popupWindow field at click time.
     */
    View popupView;
    PopupWindow popupWindow;
    /**
     * Order id from the "orderId" extra; every server call in this screen sends it together with
     * the token.
     */
    String orderId;


    @BindView(R.id.linearLayoutOnTheAuction)
    LinearLayout linearLayoutOnTheAuction;     //正在拍卖
    @BindView(R.id.textOnTheAuction)
    TextView textOnTheAuction;
    @BindView(R.id.imageOnTheAuction)
    ImageView imageOnTheAuction;

    @BindView(R.id.linearLayoutAuctionCompletion)
    LinearLayout linearLayoutAuctionCompletion;   //拍卖完成
    @BindView(R.id.textAuctionCompletion)
    TextView textAuctionCompletion;
    @BindView(R.id.imageLayoutAuctionCompletion)
    ImageView imageLayoutAuctionCompletion;

    @BindView(R.id.linearLayoutPaid)
    LinearLayout linearLayoutPaid;   //已付款
    @BindView(R.id.textPaid)
    TextView textPaid;
    @BindView(R.id.imageLayoutPaid)
    ImageView imageLayoutPaid;

    @BindView(R.id.linearLayoutSent)
    LinearLayout linearLayoutSent;     //已发货
    @BindView(R.id.textSent)
    TextView textSent;
    @BindView(R.id.imageSent)
    ImageView imageSent;

    @BindView(R.id.linearLayoutSucceed)
    LinearLayout linearLayoutSucceed;      //交易成功
    @BindView(R.id.textAuctionSucceed)
    TextView textAuctionSucceed;
    @BindView(R.id.imageSucceed)
    ImageView imageSucceed;

    /**
     * Content and window of the share popup, rebuilt on every tap of the share button.
     */
    View popupShareView;
    PopupWindow popupWindowShare;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_particulars);
        // Binding must come before initView and initData because both touch the bound views.
        ButterKnife.bind(this);
        // initView runs before initData because it sets orderId, which the detail request sends.
        initView();
        initData();
    }

    /**
     * 付款失败
     */
    private void typePaymentFailure() {
        // Status 4 layout. The first two steps are marked reached, the paid step gets the failure
        // icon and new label, and the last two stay dimmed. Cancel and reapply are shown; the info
        // block and share are hidden. It reads data, so it must only run after initData has stored
        // the response.
        tv_nickname.setText("买家昵称：" + data.getBuyerNickName());
        tv_orderNumber.setText("订单编号：" + data.getAuctionOrderId());
        tv_order_time.setText("交易时间：" + data.getPayDate());

        // INVISIBLE keeps the info block's space in the layout, whereas GONE on before and
        // tv_share removes them entirely.
        message.setVisibility(View.INVISIBLE);
        before.setVisibility(View.GONE);//前面还有几笔寄拍在等待
        barOne.setVisibility(View.INVISIBLE);   //竖线
        bar.setVisibility(View.INVISIBLE);                     //竖线
        tv_share.setVisibility(View.GONE);//分享
        remind_goods.setVisibility(View.INVISIBLE);            //提醒发货
        tvCancellationOfContract.setVisibility(View.VISIBLE);  //撤销寄拍
        tvAnew.setVisibility(View.VISIBLE); //重新申请寄拍


        /**
         * 正在拍卖
         */
        linearLayoutOnTheAuction.setAlpha(1);
        // Every track step follows one convention: a reached step gets full opacity on its row and
        // label plus the yes icon, and a pending step gets 0.5 opacity and the dot drawable.
        textOnTheAuction.setAlpha(1);
        imageOnTheAuction.setImageResource(R.mipmap.yes);

        /**
         * 拍卖完成
         */
        linearLayoutAuctionCompletion.setAlpha(1);
        textAuctionCompletion.setAlpha(1);
        imageLayoutAuctionCompletion.setImageResource(R.mipmap.yes);

        /**
         * 付款失败
         */
        linearLayoutPaid.setAlpha(1);
        // The defeated icon with the changed label marks this step as failed rather than reached;
        // no other routine here sets textPaid's text.
        imageLayoutPaid.setImageResource(R.mipmap.defeated);
        textPaid.setAlpha(1);
        textPaid.setText("付款失败");

        /**
         * 已发货
         */
        linearLayoutSent.setAlpha(0.5f);
        imageSent.setImageResource(R.drawable.dot);
        textSent.setAlpha(0.5f);

        /**
         * 交易成功
         */
        linearLayoutSucceed.setAlpha(0.5f);
        imageSucceed.setImageResource(R.drawable.dot);
        textAuctionSucceed.setAlpha(0.5f);
    }


    /**
     * 已完成
     */
    private void typeSucceed() {
        // Status 7 layout: all five steps are marked reached, share is shown, and remind, cancel
        // and reapply are hidden.
        tv_nickname.setText("买家昵称：" + data.getBuyerNickName());
        tv_orderNumber.setText("订单编号：" + data.getAuctionOrderId());
        tv_order_time.setText("交易时间：" + data.getPayDate());

        message.setVisibility(View.VISIBLE);
        before.setVisibility(View.GONE);//前面还有几笔寄拍在等待
        barOne.setVisibility(View.VISIBLE);   //竖线
        bar.setVisibility(View.VISIBLE);                     //竖线
        remind_goods.setVisibility(View.INVISIBLE);            //提醒发货

        // initData overwrites this label right after the switch with data.getExplain(), so the
        // text that stays on screen comes from the server.
        textType.setText("交易成功");
        tv_share.setVisibility(View.VISIBLE);
        /**
         * 正在拍卖
         */
        message.setVisibility(View.VISIBLE);
        bar.setVisibility(View.VISIBLE);
        barOne.setVisibility(View.VISIBLE);
        linearLayoutOnTheAuction.setAlpha(1);
        textOnTheAuction.setAlpha(1);
        imageOnTheAuction.setImageResource(R.mipmap.yes);

        /**
         * 拍卖完成
         */
        linearLayoutAuctionCompletion.setAlpha(1);
        textAuctionCompletion.setAlpha(1);
        imageLayoutAuctionCompletion.setImageResource(R.mipmap.yes);

        /**
         * 已付款
         */
        linearLayoutPaid.setAlpha(1);
        imageLayoutPaid.setImageResource(R.mipmap.yes);
        textPaid.setAlpha(1);

        /**
         * 已发货
         */
        linearLayoutSent.setAlpha(1);
        imageSent.setImageResource(R.mipmap.yes);
        textSent.setAlpha(1);

        /**
         * 交易成功
         */
        linearLayoutSucceed.setAlpha(1);
        imageSucceed.setImageResource(R.mipmap.yes);
        textAuctionSucceed.setAlpha(1);
        tvCancellationOfContract.setVisibility(View.GONE);  //撤销寄拍
        tvAnew.setVisibility(View.GONE); //重新申请寄拍
    }

    /**
     * 已发货
     */
    private void typeSent() {
        // Status 6 layout: the first four steps are reached and only the final step is dimmed.
        // Cancel and reapply are not touched here, so they keep the state the layout inflated them
        // with.
        tv_nickname.setText("买家昵称：" + data.getBuyerNickName());
        tv_orderNumber.setText("订单编号：" + data.getAuctionOrderId());
        tv_order_time.setText("交易时间：" + data.getPayDate());

        message.setVisibility(View.VISIBLE);
        before.setVisibility(View.GONE);//前面还有几笔寄拍在等待
        barOne.setVisibility(View.VISIBLE);   //竖线
        bar.setVisibility(View.VISIBLE);                     //竖线

        tv_share.setVisibility(View.VISIBLE);
        /**
         * 正在拍卖
         */
        message.setVisibility(View.VISIBLE);
        bar.setVisibility(View.VISIBLE);
        barOne.setVisibility(View.VISIBLE);
        linearLayoutOnTheAuction.setAlpha(1);
        textOnTheAuction.setAlpha(1);
        imageOnTheAuction.setImageResource(R.mipmap.yes);

        /**
         * 拍卖完成
         */
        linearLayoutAuctionCompletion.setAlpha(1);
        textAuctionCompletion.setAlpha(1);
        imageLayoutAuctionCompletion.setImageResource(R.mipmap.yes);

        /**
         * 已付款
         */
        linearLayoutPaid.setAlpha(1);
        imageLayoutPaid.setImageResource(R.mipmap.yes);
        textPaid.setAlpha(1);

        /**
         * 已发货
         */
        linearLayoutSent.setAlpha(1);
        imageSent.setImageResource(R.mipmap.yes);
        textSent.setAlpha(1);

        /**
         * 交易成功
         */
        linearLayoutSucceed.setAlpha(0.5f);
        imageSucceed.setImageResource(R.drawable.dot);
        textAuctionSucceed.setAlpha(0.5f);

        // typeSent is the only routine here that makes remind_goods visible.
        remind_goods.setVisibility(View.VISIBLE);            //提醒发货
    }

    /**
     * 已付款
     */
    private void typePaid() {
        // Status 5 layout: the first three steps are reached, shipping and success stay dimmed.
        // Share is not shown here; the status 5 case in initData makes it visible after this call.
        tv_nickname.setText("买家昵称：" + data.getBuyerNickName());
        tv_orderNumber.setText("订单编号：" + data.getAuctionOrderId());
        tv_order_time.setText("交易时间：" + data.getPayDate());

        message.setVisibility(View.VISIBLE);
        before.setVisibility(View.GONE);//前面还有几笔寄拍在等待
        barOne.setVisibility(View.VISIBLE);   //竖线
        bar.setVisibility(View.VISIBLE);                     //竖线
        remind_goods.setVisibility(View.INVISIBLE);            //提醒发货

        message.setVisibility(View.VISIBLE);
        bar.setVisibility(View.VISIBLE);
        barOne.setVisibility(View.VISIBLE);
        linearLayoutOnTheAuction.setAlpha(1);
        textOnTheAuction.setAlpha(1);
        imageOnTheAuction.setImageResource(R.mipmap.yes);

        /**
         * 拍卖完成
         */
        linearLayoutAuctionCompletion.setAlpha(1);
        textAuctionCompletion.setAlpha(1);
        imageLayoutAuctionCompletion.setImageResource(R.mipmap.yes);

        /**
         * 已付款
         */
        linearLayoutPaid.setAlpha(1);
        imageLayoutPaid.setImageResource(R.mipmap.yes);
        textPaid.setAlpha(1);

        /**
         * 已发货
         */
        linearLayoutSent.setAlpha(.5f);
        imageSent.setImageResource(R.drawable.dot);
        textSent.setAlpha(.5f);

        /**
         * 交易成功
         */
        linearLayoutSucceed.setAlpha(.5f);
        imageSucceed.setImageResource(R.drawable.dot);
        textAuctionSucceed.setAlpha(.5f);
    }

    /**
     * 拍卖完成
     */
    private void typeAuctionCompletion() {
        // Status 3 layout: the first two steps are reached and the remaining three dimmed; cancel
        // is removed and share hidden.
        tv_nickname.setText("买家昵称：" + data.getBuyerNickName());
        tv_orderNumber.setText("订单编号：" + data.getAuctionOrderId());
        tv_order_time.setText("交易时间：" + data.getPayDate());

        before.setVisibility(View.GONE);//前面还有几笔寄拍在等待
        barOne.setVisibility(View.VISIBLE);   //竖线
        remind_goods.setVisibility(View.INVISIBLE);            //提醒发货
        tvCancellationOfContract.setVisibility(View.GONE);  //撤销寄拍
        /**
         * 正在拍卖
         */
        message.setVisibility(View.INVISIBLE);
        bar.setVisibility(View.INVISIBLE);
        linearLayoutOnTheAuction.setAlpha(1);
        textOnTheAuction.setAlpha(1);
        imageOnTheAuction.setImageResource(R.mipmap.yes);

        /**
         * 拍卖完成
         */
        linearLayoutAuctionCompletion.setAlpha(1);
        textAuctionCompletion.setAlpha(1);
        imageLayoutAuctionCompletion.setImageResource(R.mipmap.yes);

        /**
         * 已付款
         */
        linearLayoutPaid.setAlpha(.5f);
        imageLayoutPaid.setImageResource(R.drawable.dot);
        textPaid.setAlpha(.5f);
        /**
         * 已发货
         */
        linearLayoutSent.setAlpha(.5f);
        imageSent.setImageResource(R.drawable.dot);
        textSent.setAlpha(.5f);

        /**
         * 交易成功
         */
        linearLayoutSucceed.setAlpha(.5f);
        imageSucceed.setImageResource(R.drawable.dot);
        textAuctionSucceed.setAlpha(.5f);

        // barOne was made VISIBLE at the top of this routine; this later call wins, so the line
        // ends up hidden in this status.
        barOne.setVisibility(View.INVISIBLE);   //竖线
        tv_share.setVisibility(View.GONE);
    }


    /**
     * 正在拍卖
     */
    private void typeOnTheAuction() {
        // Status 2 layout: only the first step is reached. This is the one routine that shows
        // tv_startTime, which onResponse hides before the switch.
        tv_startTime.setVisibility(View.VISIBLE);
        remind_goods.setVisibility(View.INVISIBLE);            //提醒发货
        message.setVisibility(View.VISIBLE);

        before.setVisibility(View.GONE);//前面还有几笔寄拍在等待
        barOne.setVisibility(View.VISIBLE);   //竖线
        bar.setVisibility(View.VISIBLE);     //竖线
//正在拍卖
        message.setVisibility(View.INVISIBLE);
        bar.setVisibility(View.INVISIBLE);
        barOne.setVisibility(View.INVISIBLE);
        linearLayoutOnTheAuction.setAlpha(1);
        imageOnTheAuction.setImageResource(R.mipmap.yes);
        textOnTheAuction.setAlpha(1);
        imageOnTheAuction.setImageResource(R.mipmap.yes);

        /**
         * 拍卖完成
         */
        linearLayoutAuctionCompletion.setAlpha(.5f);
        imageLayoutAuctionCompletion.setImageResource(R.drawable.dot);
        textAuctionCompletion.setAlpha(.5f);
        /**
         * 已付款
         */
        linearLayoutPaid.setAlpha(.5f);
        imageLayoutPaid.setImageResource(R.drawable.dot);
        textPaid.setAlpha(.5f);

        /**
         * 已发货
         */
        linearLayoutSent.setAlpha(.5f);
        imageSent.setImageResource(R.drawable.dot);
        textSent.setAlpha(.5f);
        /**
         * 交易成功
         */
        linearLayoutSucceed.setAlpha(.5f);
        imageSucceed.setImageResource(R.drawable.dot);
        textAuctionSucceed.setAlpha(.5f);


        tv_share.setVisibility(View.GONE);
    }

    /**
     * Payload of the latest detail response, assigned before the code check. The status routines,
     * awaitAuction1 and the contract button read it, and it stays null until that response
     * arrives.
     */
    BailmentAuctionParticularsEntity.DataBean data;

    /**
     * Requests the order details and renders them in the callback. onFailure does nothing, so a
     * network error leaves the screen as inflated. Any exception thrown inside onResponse is
     * caught and printed, leaving the views as they were at that point.
     */
    public void initData() {
        ApiUtil.getApiService().bailmentAuctionParticulars(MyApplication.getToken(), orderId).enqueue(new Callback<BailmentAuctionParticularsEntity>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<BailmentAuctionParticularsEntity> call, Response<BailmentAuctionParticularsEntity> response) {
                try {
                    // Hidden up front so that only status 2, whose routine makes it visible again,
                    // shows the start time.
                    tv_startTime.setVisibility(View.INVISIBLE);
                    BailmentAuctionParticularsEntity entity = response.body();
                    data = entity.getData();
                    // Only code 0 fills the screen; any other code shows the server's msg as a
                    // long toast.
                    if (entity.getCode() == 0) {
                        switch (entity.getData().getMallStatus()) {
                            case 2://正在拍卖
                                typeOnTheAuction();
                                break;
                            case 3://拍卖完成
                                typeAuctionCompletion();
                                break;
                            case 5://已付款
                                typePaid();
                                tv_share.setVisibility(View.VISIBLE);
                                break;
                            case 6://已发货
                                typeSent();
                                break;
                            case 7://已完成
                                typeSucceed();
                                break;
                            // Status 0 shows the cancel button and, having no break, falls into
                            // case 1, so awaitAuction1 runs a second time. awaitAuction1 never
                            // touches tvCancellationOfContract, so the button stays visible.
                            // Status 1 leaves that button as the layout has it.
                            case 0:
                                awaitAuction1();
                                tvCancellationOfContract.setVisibility(View.VISIBLE);
                            case 1://等待拍卖
                                awaitAuction1();
                                break;
                            case 4://付款失败
                                typePaymentFailure();
                                break;
                            // Unknown statuses leave the track as inflated but still fill the
                            // fields below.
                            default:
                                break;
                        }
                        //添加文本框的值
                        textNumber.setText("寄拍编号：" + data.getMallNumber());
                        // Replaces any label a status routine wrote into textType, such as the one
                        // from typeSucceed.
                        textType.setText(data.getExplain());
                        tv_ConsumptionIntegral.setText("消耗积分：" + data.getIntegral());  //消费积分
                        tv_commoditytitle.setText("" + data.getGoodsName()); //标题
                        // times is inserted as-is; string concatenation turns a null into the text
                        // "null".
                        String times = data.getTimes();
                        // 购买次数
                        tv_ManyTimes.setText("第" + times + "次");
                        //保证金
                        cashDeposit.setText("￥" + amountOrZero("" + data.getPledgePrice()));

                        // Each amount is built as "" + value, so a null field becomes the text
                        // "null", which amountOrZero turns into 0.00. For example, a null order
                        // price shows ￥0.00, while 35.5 shows ￥35.5 unchanged.
                        tv_finalPayment.setText("￥" + amountOrZero("" + data.getOrderPrice())); //  尾款

                        tv_transactionPrice.setText("￥" + amountOrZero("" + data.getTransactionPrice())); // 成交价

                        tv_income.setText("￥" + amountOrZero("" + data.getIncome()));             //实际到账

                        tv_startTime.setText("开始时间：" + data.getStartTime());

                        // 费率
                        if (!data.getFeeRate().isEmpty())
                            expenditure_rate.setText(data.getFeeRate());
                        // 手续费
                        if (!data.getStartPrice().isEmpty())
                            tv_serviceCharge.setText("￥" + amountOrZero("" + data.getStartPrice()));// 手续费

                        //到账费率显示
                        income_rate.setText(data.getIncomeRate());// 到账费率显示
                        // Glide shows the line colour as a placeholder until the logo arrives,
                        // with no fade animation.
                        Glide.with(AuctionParticularsActivity.this)
                                .load(data.getLogo())
                                .apply(RequestOptions
                                        .placeholderOf(R.color.line)
                                        .dontAnimate())
                                .into(iv_logo);

                    } else {
                        Toast.makeText(AuctionParticularsActivity.this, entity.getMsg(), Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<BailmentAuctionParticularsEntity> call, Throwable t) {
            }
        });
    }

    /**
     * 等待拍卖
     */
    private void awaitAuction1() {
        // Layout for statuses 0 and 1: all five steps are dimmed and before shows the queue count
        // from data.getWaitNumber(). The info block, both lines, share and reapply are hidden.
        // data must be set before this runs.
        message.setVisibility(View.INVISIBLE);
        before.setVisibility(View.VISIBLE);
        before.setText("当前还有" + data.getWaitNumber() + "笔寄拍在等待");

        barOne.setVisibility(View.INVISIBLE);  //  竖线
        bar.setVisibility(View.INVISIBLE);  //  竖线
        linearLayoutOnTheAuction.setAlpha((float) 0.5);
        textOnTheAuction.setAlpha((float) 0.5);
        imageOnTheAuction.setImageResource(R.drawable.dot);


        linearLayoutAuctionCompletion.setAlpha((float) 0.5);
        textAuctionCompletion.setAlpha((float) 0.5);
        imageLayoutAuctionCompletion.setImageResource(R.drawable.dot);

        linearLayoutPaid.setAlpha((float) 0.5);
        imageLayoutPaid.setImageResource(R.drawable.dot);
        textPaid.setAlpha((float) 0.5);

        linearLayoutSent.setAlpha((float) 0.5);
        imageSent.setImageResource(R.drawable.dot);
        textSent.setAlpha((float) 0.5);

        linearLayoutSucceed.setAlpha((float) 0.5);
        imageSucceed.setImageResource(R.drawable.dot);
        textAuctionSucceed.setAlpha((float) 0.5);


        tv_share.setVisibility(View.GONE);

        tvAnew.setVisibility(View.GONE); //重新申请寄拍


    }

    /**
     * Returns "0.00" for an empty string or the literal text "null" and anything else unchanged:
     * "" gives "0.00", "null" gives "0.00", "12.5" gives "12.5". Every caller here builds the
     * argument with "" + value, so a null never reaches isEmpty.
     */
    public String amountOrZero(String amount) {
        if (amount.isEmpty() || amount.equals("null")) {

            return "0.00";
        }

        return amount;

    }

    /**
     * Launch helper; the "orderId" extra key must match the one initView reads.
     */
    public static void startActivityInstance(Context context, String orderId) {
        Intent intent = new Intent(context, AuctionParticularsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * Reads the order id and sets the title text. A launch without the extra leaves orderId null,
     * since getStringExtra returns null for a missing key.
     */
    private void initView() {
        intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("寄拍详情");
        // The window's decor view serves only as the anchor passed to showAtLocation by both
        // popups.
        rootView = getWindow().getDecorView();

    }


    /**
     * One handler for seven buttons. A tap that DoubleClick.isFastDoubleClick reports as a fast
     * repeat is dropped before any branch runs, so a double tap does not queue two requests or
     * open two popups.
     */
    @OnClick({R.id.back, R.id.remind_goods, R.id.tvAnew, R.id.tvCancellationOfContract, R.id.tv_copy, R.id.tv_submit, R.id.tv_share})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.remind_goods:  //提醒发货
                // The toast shows the body's msg when a body is present, otherwise the HTTP status
                // message.
                ApiUtil.getApiService().pushUserReceive(
                        MyApplication.getToken(),
                        orderId
                ).enqueue(new Callback<FaddishGoodsEntity>() {
                    @Override
                    public void onResponse(Call<FaddishGoodsEntity> call, Response<FaddishGoodsEntity> response) {
                        Toast.makeText(AuctionParticularsActivity.this, "" + (response.body() != null ? response.body().getMsg() : response.message()), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<FaddishGoodsEntity> call, Throwable t) {
                        Toast.makeText(AuctionParticularsActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                });

                break;

            case R.id.tvAnew://重新申请寄拍
                // Reapply is two-step. This request fetches the current queue count; its callback
                // then shows the confirm popup with action 2, whose confirm button calls initAnew.
                // A missing body or data shows a toast instead of the popup.
                ApiUtil.getApiService().mallNumber(MyApplication.getToken(), orderId)
                        .enqueue(new Callback<AnewEntity>() {
                            @Override
                            public void onResponse(Call<AnewEntity> call, Response<AnewEntity> response) {
                                Calendar.getInstance().getTimeInMillis();
                                AnewEntity anewEntity = response.body();
                                if (anewEntity == null || anewEntity.getData() == null) {
                                    Toast.makeText(AuctionParticularsActivity.this, "" + (anewEntity != null ? anewEntity.getMsg() : response.message()), Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                initPopupWindow1("重新申请寄拍", "重新申请后您的寄拍编号将发生变化，当前平台有" + anewEntity.getData().getNum() + "笔寄拍订单正在排号中", 2, R.mipmap.reapply);
                            }

                            @Override
                            public void onFailure(Call<AnewEntity> call, Throwable t) {
                                Toast.makeText(AuctionParticularsActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();

                            }
                        });


                break;

            case R.id.tvCancellationOfContract:
                Calendar.getInstance().getTimeInMillis();
                // Cancel needs no request before confirming; action 1 in the popup calls
                // initUndoSendPat.
                initPopupWindow1("撤销寄拍", "积分将原路返回，积分可用于兑换商品等其他用途", 1, R.mipmap.revocation);
                break;
            case R.id.tv_copy:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Strips the prefix the status routines put before the order id, so "订单编号："
                // followed by the id copies just the id. For statuses 0 to 2 no routine sets
                // tv_orderNumber, so the copied text is whatever the layout holds.
                ClipData clip = ClipData.newPlainText("Label", tv_orderNumber.getText().toString().replace("订单编号：", ""));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(AuctionParticularsActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            //合同确认书
            case R.id.tv_submit:
                // data is null until the detail response arrives, so a tap before then does
                // nothing; openBrower also ignores an empty URL.
                if (data != null) {
                    openBrower(data.getContractUrl());
                }
                break;
            //分享
            case R.id.tv_share:
                initPopupWindowShare();


                break;
        }
    }

    //合同确认书
    protected void openBrower(String Url) {
        // A null or empty Url returns at once; otherwise an ACTION_VIEW intent lets the system
        // pick an app to open the parsed URI.
        if (TextUtils.isEmpty(Url)) {
            return;
        } else {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(Url);
            intent.setData(content_url);
            startActivity(intent);
        }

    }

    /**
     * 重新申请寄拍
     */
    protected void initAnewAuction() {
        // Sends the same anewAuction request as initAnew, but the toast shows response.message(),
        // the HTTP status text, without checking the body's code.
        ApiUtil.getApiService().anewAuction(MyApplication.getToken(), orderId)
                .enqueue(new Callback<UndoAuctionEntity>() {
                    @Override
                    public void onResponse(Call<UndoAuctionEntity> call, Response<UndoAuctionEntity> response) {
                        Toast.makeText(AuctionParticularsActivity.this, "" + response.message(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onFailure(Call<UndoAuctionEntity> call, Throwable t) {
                        Toast.makeText(AuctionParticularsActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows the confirm dialog. heading is the title, body the message text and imageRes the
     * header image; action picks the confirm action, 1 to cancel the consignment and 2 to
     * reapply. The other button only closes the dialog.
     */
    private void initPopupWindow1(String heading, String body, int action, int imageRes) {
        // A new window and view are created on every call; the confirm lambda captures action from
        // this call.
        popupWindow = new PopupWindow(AuctionParticularsActivity.this);
        popupView = LayoutInflater.from(this).inflate(R.layout.item_auction_particulars_popup, null, false);
        TextView tetle = popupView.findViewById(R.id.tetle);
        ImageView imageView = popupView.findViewById(R.id.head_image);
        imageView.setImageResource(imageRes);
        tetle.setText(heading);
        TextView textMessage = popupView.findViewById(R.id.textMessage);
        textMessage.setText(body);
        TextView textwzdl = popupView.findViewById(R.id.textwzdl);
        // textwzdl only dismisses; textckxq runs the chosen action below.
        textwzdl.setOnClickListener(v -> popupWindow.dismiss());
        TextView textckxq = popupView.findViewById(R.id.textckxq);
        textckxq.setOnClickListener(v -> {
            switch (action) {
                case 1://撤销送拍
                    // The request is only enqueued; dismiss and finish run at once, so the result
                    // toast arrives after the screen has begun closing.
                    initUndoSendPat();
                    popupWindow.dismiss();
                    finish();
                    break;
                case 2://重新申请
                    initAnew();
                    popupWindow.dismiss();
                    finish();
                    // An action other than 1 or 2 leaves the confirm button doing nothing.
                    break;
            }
        });

        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is focusable and ignores touches outside it, so a tap outside does not close
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(null);
        // Dims the whole activity window to half alpha while the popup is up. The dismiss listener
        // restores alpha 1 on the same params object for any way the popup closes.
        WindowManager.LayoutParams layoutParams1 = getWindow().getAttributes();
        layoutParams1.alpha = 0.5f;
        getWindow().setAttributes(layoutParams1);

        popupWindow.setOnDismissListener(() -> {
            layoutParams1.alpha = 1f;
            getWindow().setAttributes(layoutParams1);
        });
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

    }

    /**
     * 分享
     */
    private void initPopupWindowShare() {
        // Builds the share popup and starts fetching share data together. The popup shows at once;
        // the QR code, images and price fill in when the response arrives.
        popupWindowShare = new PopupWindow();
        popupShareView = LayoutInflater.from(this).inflate(R.layout.popup_share, null, false);
        ImageView ivCode = popupShareView.findViewById(R.id.iv_code);
        ImageView image_share_bg = popupShareView.findViewById(R.id.image_share_bg);
        CircleImageView image_share_head = popupShareView.findViewById(R.id.image_share_head);
        TextView share_money = popupShareView.findViewById(R.id.share_money);
        ApiUtil.getApiService().shareAuction(
                MyApplication.getToken(),
                orderId
        ).enqueue(new Callback<ShareEntity>() {
            @Override
            public void onResponse(Call<ShareEntity> call, Response<ShareEntity> response) {
                ShareEntity entity = response.body();
                try {
                    // Only code 0 fills the popup. The price text drops every ".00", so 128.00
                    // becomes "128元" while 12.50 stays "12.50元".
                    if (entity.getCode() == 0) {
                        // The share URL goes into the static url and shareUrl fields, which every
                        // instance of this class shares.
                        url = entity.getData().getShareUrl();
                        shareUrl = entity.getData().getShareUrl();
                        // The QR content is the share URL plus a parentInvitationCode query taken
                        // from MyApplication.getCode(). The bitmap is 500 dp square, converted to
                        // pixels by ScreenAdaptive.dp2px.
                        ivCode.setImageBitmap(generateBitmap(url + "?parentInvitationCode=" + MyApplication.getCode(), ScreenAdaptive.dp2px(AuctionParticularsActivity.this, 500.0f), ScreenAdaptive.dp2px(AuctionParticularsActivity.this, 500.0f)));
                        //背景图
                        Glide.with(image_share_bg.getContext())
                                .load(entity.getData().getShareImageUrl())
                                .apply(new RequestOptions().placeholder(R.mipmap.icon_tx_default)
                                        .error(R.mipmap.icon_tx_default))//加载失败显示的图片，一般跟异常图一样即可
                                .into(image_share_bg);
                        //头像
                        Glide.with(image_share_head.getContext())
                                .load(entity.getData().getAvatar())
                                .apply(new RequestOptions().placeholder(R.mipmap.icon_tx_default)
                                        .error(R.mipmap.icon_tx_default))//加载失败显示的图片，一般跟异常图一样即可
                                .into(image_share_head);
                        //价格
                        share_money.setText((entity.getData().getTransactionPrice() + "").replace(".00", "") + "元");

                    } else {
                        Toast.makeText(AuctionParticularsActivity.this, entity.getMsg(), Toast.LENGTH_LONG).show();
                    }


                } catch (Exception e) {
                    // Any exception in this handler, such as from a missing body, is printed and
                    // logged under TAG.
                    e.printStackTrace();
                    Log.e(TAG, "onClick: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<ShareEntity> call, Throwable t) {
                Toast.makeText(AuctionParticularsActivity.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

        // Both share targets snapshot ll_saveview into a bitmap and pass it to
        // ShareUtils.shareImg, this one for WEIXIN and the next for WEIXIN_CIRCLE. Any exception,
        // such as createBitmap rejecting a zero-sized view, is caught and printed.
        popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RelativeLayout ll_saveview = popupShareView.findViewById(R.id.ll_saveview);
                    ShareUtils.shareImg(AuctionParticularsActivity.this, "示例商城分享", "赚了的钱", createViewBitmap(ll_saveview), SHARE_MEDIA.WEIXIN);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        popupShareView.findViewById(R.id.friendLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RelativeLayout ll_saveview = popupShareView.findViewById(R.id.ll_saveview);
                    ShareUtils.shareImg(AuctionParticularsActivity.this, "示例商城分享", "赚了的钱", createViewBitmap(ll_saveview), SHARE_MEDIA.WEIXIN_CIRCLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        popupShareView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowShare.dismiss();
            }
        });

        // The share popup fills the screen and closes on an outside tap or the cancel button.
        popupWindowShare.setOutsideTouchable(true);
        popupWindowShare.setContentView(popupShareView);
        popupWindowShare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowShare.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // Same dimming as the confirm popup: half alpha while shown, restored to 1 by the dismiss
        // listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindowShare.setOnDismissListener(() -> {
            lp.alpha = 1f;
            getWindow().setAttributes(lp);
        });
        popupWindowShare.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    //截取View生成图片
    public Bitmap createViewBitmap(View v) {
        // Draws v's current content into a new ARGB_8888 bitmap of its laid-out size. v must
        // already be measured and laid out, because Bitmap.createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(
                v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);

        return bitmap;
    }

    /**
     * 重新申请寄拍
     */
    private void initAnew() {
        // Reapply request behind the confirm popup. Only a body with code 0 counts as success; any
        // other code, a missing body or a network failure shows the failure toast.
        ApiUtil.getApiService().anewAuction(MyApplication.getToken(), orderId)
                .enqueue(new Callback<UndoAuctionEntity>() {
                    @Override
                    public void onResponse(Call<UndoAuctionEntity> call, Response<UndoAuctionEntity> response) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            Toast.makeText(AuctionParticularsActivity.this, "重新寄拍成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AuctionParticularsActivity.this, "重新寄拍失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<UndoAuctionEntity> call, Throwable t) {
                        Toast.makeText(AuctionParticularsActivity.this, "重新寄拍失败", Toast.LENGTH_SHORT).show();
                    }
                });


    }

    /**
     * 撤销送拍
     */
    private void initUndoSendPat() {
        // Cancel request behind the confirm popup, with the same rule: only a body with code 0
        // shows success, anything else shows failure.
        ApiUtil.getApiService().undoAuction(MyApplication.getToken(), orderId)
                .enqueue(new Callback<UndoAuctionEntity>() {
                    @Override
                    public void onResponse(Call<UndoAuctionEntity> call, Response<UndoAuctionEntity> response) {
                        if (response.body() != null && response.body().getCode() == 0) {
                            Toast.makeText(AuctionParticularsActivity.this, "撤销寄拍成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(AuctionParticularsActivity.this, "撤销寄拍失败", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFailure(Call<UndoAuctionEntity> call, Throwable t) {
                        Toast.makeText(AuctionParticularsActivity.this, "撤销寄拍失败", Toast.LENGTH_SHORT).show();

                    }
                });

    }

    /**
     * Static, so every instance of this activity shares them; each share response overwrites both
     * with the same URL.
     */
    public static String shareUrl = "";
    public static String url = "";

    public static String title = "示例商城";
    public static String text = "拍得多，赚得多";

    /**
     * Encodes content as a UTF-8 QR code of exactly width by height pixels. Returns null for null
     * or empty content or when encoding throws. Dark modules become opaque black 0xff000000; light
     * ones become 0x00ffffff, whose alpha is zero, so whatever lies behind the image shows
     * through.
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        try {
            if (content == null || "".equals(content) || content.length() < 1) {
                return null;
            }
            Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The pixel array is row-major: pixel (x, y) sits at y * width + x, so with width 500
            // the module at x 3, y 2 lands at index 1003.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0x00ffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // setPixels copies the array with width as the stride, matching the row-major layout
            // filled above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


}
