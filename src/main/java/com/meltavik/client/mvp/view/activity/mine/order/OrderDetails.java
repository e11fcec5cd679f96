/*
 * Shows one auction order loaded by id. initData fetches the detail, stores it in data and calls
 * initView, which fills prices, times, address and meal, then picks the action panel by
 * orderStatus. Clicks go through onViewClicked, which waits for data and then hands off to
 * payment, meal selection, logistics, contract, receipt, deposit investment or lucky-bag requests.
 * Each of those server actions posts an OrderPaySuccess of type "1", which this screen also
 * receives and answers by reloading, so the view redraws from fresh data. A CountDownTimer shows
 * the time left until endTime and reloads when it ends, and a meal picked in SelectMealActivity is
 * held in auctionMealId until the next reload replaces it.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.customerservice.ContractWebCenter;
import com.meltavik.client.mvp.view.activity.scoreshop.PhysicalActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.SignEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.event.OrderPaySuccess;
import com.meltavik.client.utils.view.FullListview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 拍卖订单详情：状态与付款倒计时、收货地址、拍品与价格、套餐和订单信息；按状态可去支付、更换套餐、
 * 查看物流、确认收货、查看合同、保证金寄投、打开福袋
 */
public class OrderDetails extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_commoditytitle)
    TextView tvCommoditytitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_firstprice)
    TextView tvFirstprice;
    @BindView(R.id.tv_finalprice)
    TextView tvFinalprice;
    @BindView(R.id.tv_allprice)
    TextView tvAllprice;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_states)
    TextView tvStates;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.tv_firstpricetitle)
    TextView tvFirstpricetitle;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tv_finalpricetitle)
    TextView tvFinalpricetitle;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @BindView(R.id.ll_order_contract)
    LinearLayout llOrderContract;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_paytime)
    TextView tvOrderPaytime;
    @BindView(R.id.ll_gopay)
    RelativeLayout llGopay;
    @BindView(R.id.ll_take)
    LinearLayout llTake;
    @BindView(R.id.ll_finish)
    LinearLayout llFinish;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.v_allprice)
    View vAllprice;
    @BindView(R.id.v_realprice)
    View vRealprice;
    @BindView(R.id.tv_realprice)
    TextView tvRealprice;
    @BindView(R.id.ll_realprice)
    LinearLayout llRealprice;
    @BindView(R.id.tv_gopay)
    TextView tvGopay;
    @BindView(R.id.tv_seelogistics)
    TextView tvSeelogistics;
    @BindView(R.id.tv_submittake)
    TextView tvSubmittake;
    @BindView(R.id.tv_seelogistics1)
    TextView tvSeelogistics1;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_order_fahuo)
    TextView tvOrderFahuo;
    @BindView(R.id.tv_order_chengjiao)
    TextView tvOrderChengjiao;
    @BindView(R.id.iv_states)
    ImageView ivStates;
    @BindView(R.id.iv_address_right)
    ImageView ivAddressRight;
    @BindView(R.id.tv_order_close)
    TextView tvOrderClose;
    @BindView(R.id.ll_address_add)
    LinearLayout llAddressAdd;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.discounts)
    TextView discounts;
    @BindView(R.id.tv_endprice)
    TextView tvEndprice;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_meal)
    TextView tvMeal;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhuiquan;
    @BindView(R.id.ll_youhuiquan)
    LinearLayout llYouhuiquan;
    @BindView(R.id.iv_youhuiquan)
    ImageView ivYouhuiquan;
    @BindView(R.id.ll_yhallprice)
    LinearLayout llYhallprice;
    @BindView(R.id.bailmentInvestmentLinearLayout)
    LinearLayout bailmentInvestmentLinearLayout;
    @BindView(R.id.ll_lookContract)
    LinearLayout ll_lookContract;
    @BindView(R.id.tv_daifukuan1)
    TextView tvDaifukuan1;
    @BindView(R.id.tv_lookContract)
    TextView tv_lookContract;
    @BindView(R.id.tv_daifukuan)
    TextView tvDaifukuan;
    @BindView(R.id.tv_shifukuan)
    TextView tvShifukuan;
    @BindView(R.id.tv_songjifen)
    TextView tvSongjifen;
    @BindView(R.id.bailmentInvestmentText)
    TextView bailmentInvestmentText;
    @BindView(R.id.bailmentInvestmentTime)
    TextView bailmentInvestmentTime;
    @BindView(R.id.goBailmentInvestment)
    TextView goBailmentInvestment;
    @BindView(R.id.ll_songjifen)
    LinearLayout llSongjifen;
    @BindView(R.id.lv_meal)
    FullListview lvMeal;
    @BindView(R.id.ll_meal)
    LinearLayout llMeal;
    @BindView(R.id.tv_selectmeal)
    TextView tvSelectmeal;
    @BindView(R.id.ll_selectmeal)
    LinearLayout llSelectmeal;
    @BindView(R.id.textLinearLayout)
    LinearLayout textLinearLayout;
    @BindView(R.id.ll_open)
    RelativeLayout llOpen;
    @BindView(R.id.openLuckyBagTextView)
    TextView openLuckyBagTextView;
    @BindView(R.id.hintTitle)
    TextView hintTitle;
    @BindView(R.id.hintText)
    TextView hintText;
    @BindView(R.id.openLuckyBag)
    TextView openLuckyBag;
    @BindView(R.id.discountCouponNumber)
    TextView discountCouponNumber;
    @BindView(R.id.discountCouponLinearLayout)
    LinearLayout discountCouponLinearLayout;
    Unbinder unbinder;
    /**
     * Order id from the launching intent's "orderId" extra; it is the key for every request made
     * here.
     */
    String orderId;
    /**
     * Last loaded detail; null until the first successful load and replaced on each reload.
     */
    EntityForSimple data;
    /**
     * 带套餐订单所选的套餐（"0" 为未选）及其在套餐列表中的位置
     */
    String auctionMealId;
    /**
     * Index of the chosen meal in SelectMealActivity's list, -1 before any choice; it is passed
     * back to that screen on the next launch.
     */
    int mealPosition = -1;
    /**
     * Only one countdown runs at a time: startTime cancels the previous one and onDestroy cancels
     * the last.
     */
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        unbinder = ButterKnife.bind(this);
        // Registered before the first load so reload events are received; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        // Pads the top by the height MyApplication.getStateBar reports for this activity.
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        initData();
    }

    private void initData() {
        // Asynchronous; on Android, Retrofit delivers this callback on the main thread, so
        // initView can touch views directly.
        ApiUtil.getApiService().orderorderdetail(MyApplication.getToken(), orderId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                // A null body throws inside the try and ends in the generic failure toast, as does
                // any exception raised while initView fills the screen.
                try {
                    if (body.getCode().equals("0")) {
                        data = body.getData();
                        initView();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("订单详情加载失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void initView() {
        Glide.with(this).load(data.getLogo()).into(ivLogo);
        tvCommoditytitle.setText(data.getTitle());
        // The transaction price goes to three labels and the pay price to three more, each shown
        // as returned with only the ￥ prefix.
        tvPrice.setText("￥" + data.getTransactionPrice());
        tvFirstprice.setText("￥" + data.getStartPrice());
        tvFinalprice.setText("￥" + data.getTransactionPrice());
        tvAllprice.setText("￥" + data.getTransactionPrice());
        tvRealprice.setText("￥" + data.getPayPrice());
        tvEndprice.setText("￥" + data.getPayPrice());
        tvShifukuan.setText("￥" + data.getPayPrice());
        tvOrderno.setText(data.getOrderId());
        // Each time row is hidden when its value is empty; see setTime.
        setTime(tvOrderTime, "下单时间：", data.getCreateTime());
        setTime(tvOrderPaytime, "付款时间：", data.getPayTime());
        setTime(tvOrderFahuo, "发货时间：", data.getSendTime());
        //收货地址在支付时选择，未支付的订单尚无地址
        if (TextUtils.isEmpty(data.getConsignee())) {
            llEdit.setVisibility(View.GONE);
            llAddressAdd.setVisibility(View.VISIBLE);
        } else {
            llEdit.setVisibility(View.VISIBLE);
            llAddressAdd.setVisibility(View.GONE);
            tvName.setText(data.getConsignee());
            tvPhone.setText(data.getMobile());
            tvAddress.setText("地址：" + data.getProvinceText() + data.getCityText() + data.getDistrictText() + data.getAddress());
        }
        //积分类型 2 为带套餐的订单
        auctionMealId = data.getAuctionMealId();
        if ("2".equals(data.getIntegralType())) {
            llSongjifen.setVisibility(View.GONE);
            // Meal content shows only when a meal is already chosen ("0" means none); while the
            // order is unpaid, the user can pick one from the select-meal row.
            if (!"0".equals(auctionMealId)) {
                showMeal(data);
            }
        } else if (!TextUtils.isEmpty(data.getIntegral()) && !data.getIntegral().equals("0")) {
            llSongjifen.setVisibility(View.VISIBLE);
            tvSongjifen.setText(data.getIntegral() + "积分");
        }
        // Resets every status-dependent panel first, because initView runs again on each reload;
        // without this, a panel from the previous status, such as the pay bar after payment, would
        // stay visible.
        llGopay.setVisibility(View.GONE);
        llTake.setVisibility(View.GONE);
        llFinish.setVisibility(View.GONE);
        llRealprice.setVisibility(View.VISIBLE);
        textLinearLayout.setVisibility(View.GONE);
        llSelectmeal.setVisibility(View.GONE);
        bailmentInvestmentLinearLayout.setVisibility(View.GONE);
        llOrderContract.setVisibility(View.GONE);
        llOpen.setVisibility(View.GONE);
        tvOrderChengjiao.setVisibility(View.GONE);
        tvOrderClose.setVisibility(View.GONE);
        String status = data.getOrderStatus();
        // Unpaid: hides the paid-amount row and shows the pay bar and countdown; for type 2 it
        // also offers meal selection, labelled by whether a meal is chosen.
        if ("0".equals(status)) {
            tvStates.setText("待付款");
            llRealprice.setVisibility(View.GONE);
            llGopay.setVisibility(View.VISIBLE);
            textLinearLayout.setVisibility(View.VISIBLE);
            if ("2".equals(data.getIntegralType())) {
                llSelectmeal.setVisibility(View.VISIBLE);
                tvSelectmeal.setText("0".equals(auctionMealId) ? "请选择套餐" : "更换套餐");
            }
            startTime();
        } else if ("1".equals(status)) {
            tvStates.setText("待发货");
            //保证金寄投：buttonStatus 为 4 时不显示
            if (data.getButtonStatus() != null && !data.getButtonStatus().equals("4")) {
                bailmentInvestmentLinearLayout.setVisibility(View.VISIBLE);
                // Deposit investment shares the endTime countdown; when buttonStatus is null or
                // "4", the panel stays hidden and no timer starts.
                startTime();
            }
        } else if ("2".equals(status)) {
            tvStates.setText("待收货");
            llTake.setVisibility(View.VISIBLE);
        } else if ("3".equals(status)) {
            tvStates.setText("交易成功");
            llFinish.setVisibility(View.VISIBLE);
            // Completion and closing times both read data.getTime(); the status decides which
            // label shows it.
            setTime(tvOrderChengjiao, "成交时间：", data.getTime());
            //buttonStatus 3 以查看合同代替查看物流
            if ("3".equals(data.getButtonStatus())) {
                llOrderContract.setVisibility(View.VISIBLE);
                tvSeelogistics1.setVisibility(View.GONE);
            }
            //福袋专区：isOpen 0 未打开，1 已打开
            if ("10".equals(data.getDisplayArea()) && data.getIsOpen() != null) {
                llOpen.setVisibility(View.VISIBLE);
                tvSeelogistics1.setVisibility(View.GONE);
                // Exactly one of the open button and the result text is visible: isOpen 0 shows
                // the button, and any other value shows getExtraExplain.
                openLuckyBag.setVisibility(data.getIsOpen() == 0 ? View.VISIBLE : View.GONE);
                openLuckyBagTextView.setVisibility(data.getIsOpen() == 0 ? View.GONE : View.VISIBLE);
                openLuckyBagTextView.setText(data.getExtraExplain());
            }
        } else {
            // Any status other than "0" to "3", including null, is shown as closed.
            tvStates.setText("已关闭");
            llRealprice.setVisibility(View.GONE);
            setTime(tvOrderClose, "关闭时间：", data.getTime());
        }
    }

    private void setTime(TextView textView, String title, String time) {
        // Hides the row for a null or empty time; the text is still set, so a null time would read
        // title + "null" but stays hidden.
        textView.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
        textView.setText(title + time);
    }

    /**
     * 套餐内容：超值积分 + 积分，及套餐所含商品
     */
    private void showMeal(EntityForSimple meal) {
        // Called with either the loaded order or a meal returned from SelectMealActivity; both are
        // EntityForSimple and are read through the same getters.
        llMeal.setVisibility(View.VISIBLE);
        // Builds the summary from the nonzero parts: integral 100 and worth 50 give
        // "100超值积分+50积分", worth 50 alone gives "50积分", and both zero leave the label empty.
        String money = "";
        if (!TextUtils.isEmpty(meal.getIntegral()) && !"0".equals(meal.getIntegral())) {
            money = meal.getIntegral() + "超值积分";
        }
        if (!TextUtils.isEmpty(meal.getWorthIntegral()) && !"0".equals(meal.getWorthIntegral())) {
            money += (money.isEmpty() ? "" : "+") + meal.getWorthIntegral() + "积分";
        }
        tvMeal.setText(money);
        // Goods names fill a one-line-per-item list; a null goods list gives an empty list, which
        // replaces any earlier adapter.
        List<String> names = new ArrayList<>();
        if (meal.getAuctionMealGoodsVoList() != null) {
            for (EntityForSimple goods : meal.getAuctionMealGoodsVoList()) {
                names.add(goods.getGoodsName());
            }
        }
        lvMeal.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    /**
     * 待付款倒计时到付款截止时间（endTime，毫秒）；待发货时同一截止时间用于保证金寄投
     */
    private void startTime() {
        // Cancelling first matters because startTime runs again on each reload; two timers would
        // both write to the same labels.
        if (timer != null) {
            timer.cancel();
        }
        // endTime is an epoch-millisecond string; for example, an endTime 90000 ms ahead gives l =
        // 90000 and a timer that ticks each second for 90 s.
        long l = Long.valueOf(data.getEndTime()) - System.currentTimeMillis();
        // Already expired: shows zeros and starts no timer, so a reload triggered from onFinish
        // does not loop.
        if (l <= 0) {
            endTime.setText("00:00:00");
            bailmentInvestmentTime.setText("00:00:00");
            return;
        }
        timer = new CountDownTimer(l, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                endTime.setText(DateUtils.getDistanceTime(millisUntilFinished));
                bailmentInvestmentTime.setText(DateUtils.getDistanceTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // At zero it reloads the detail; if the server still reports the same status,
                // startTime then finds l <= 0 and shows zeros.
                initData();
            }
        }.start();
    }

    @OnClick({R.id.back, R.id.tv_gopay, R.id.ll_address, R.id.ll_address_add, R.id.tv_selectmeal, R.id.ll_selectmeal,
            R.id.tv_seelogistics, R.id.tv_seelogistics1, R.id.tv_submittake, R.id.tv_lookContract,
            R.id.goBailmentInvestment, R.id.openLuckyBag, R.id.tv_copy, R.id.tv_see, R.id.ll_youhuiquan, R.id.discountCouponLinearLayout})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before anything else, including back.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // Back works before the detail loads; every other action needs data and is ignored until
        // it arrives.
        if (view.getId() == R.id.back) {
            finish();
            return;
        }
        if (data == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_gopay:
            case R.id.ll_address:
            case R.id.ll_address_add:
                //收货地址与支付方式在支付页选择
                if ("0".equals(data.getOrderStatus())) {
                    goPay();
                }
                break;
            case R.id.tv_selectmeal:
            case R.id.ll_selectmeal:
                // Opens meal selection with the current position; the pick comes back through
                // onActivityResult.
                SelectMealActivity.startActivityInstance(this, "2", orderId, data.getAuctionId(), mealPosition);
                break;
            case R.id.tv_seelogistics:
            case R.id.tv_seelogistics1:
                // Logistics uses the tracking number and company from the loaded detail.
                PhysicalActivity.startActivityInstance(this, orderId, "1", data.getLogo(), data.getLogisticsNo(), data.getLogisticsName(), "1");
                break;
            case R.id.tv_submittake:
                receipt();
                break;
            case R.id.tv_lookContract:
                // The contract URL opens in an app that handles ACTION_VIEW; an empty URL does
                // nothing.
                if (!TextUtils.isEmpty(data.getContractUrl())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getContractUrl())));
                }
                break;
            case R.id.goBailmentInvestment:
                goBailmentInvestment();
                break;
            case R.id.openLuckyBag:
                openLuckyBag();
                break;
            case R.id.tv_copy:
                // Copies the same order number shown in tvOrderno.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", data.getOrderId()));
                showToast("复制成功");
                break;
            case R.id.tv_see:
                // Toggles the meal goods list between shown and hidden.
                lvMeal.setVisibility(lvMeal.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    private void goPay() {
        // Type 2 orders cannot be paid until a meal is chosen; auctionMealId may come from the
        // server or from a pick made on this screen.
        if ("2".equals(data.getIntegralType())) {
            if ("0".equals(auctionMealId)) {
                showToast("请选择套餐");
            } else {
                OrderPay.startActivityInstance(this, orderId, auctionMealId, data.getDisplayArea());
            }
        } else {
            // Other types go to payment without a meal id.
            OrderPay.startActivityInstance(this, orderId, null, data.getDisplayArea());
        }
    }

    private void receipt() {
        ApiUtil.getApiService().receipt(MyApplication.getToken(), orderId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        showToast("确认收货成功");
                        // Success posts type "1", which reloads this screen through order() and
                        // also reaches any other subscriber.
                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("确认收货失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * 保证金寄投：buttonStatus 1 积分不足，否则取签约地址打开合同页
     */
    private void goBailmentInvestment() {
        if ("1".equals(data.getButtonStatus())) {
            showToast("剩余积分不足，请获取足够积分再申请寄投");
            return;
        }
        // Signs with the deposit investment order id, not orderId.
        ApiUtil.getApiService().getSign(MyApplication.getToken(), data.getAuctionInvestOrderId()).enqueue(new Callback<SignEntity>() {
            @Override
            public void onResponse(Call<SignEntity> call, Response<SignEntity> response) {
                SignEntity signEntity = response.body();
                try {
                    // SignEntity carries a numeric code, unlike MessageForSimple's string code.
                    if (signEntity.getCode() == 0) {
                        // EventBus MAIN delivery from the main thread runs order() at once, so the
                        // reload is already under way when the contract page opens.
                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                        startActivity(new Intent(OrderDetails.this, ContractWebCenter.class).putExtra("OpenUrl", signEntity.getData()).putExtra("displayArea", "11"));
                    } else {
                        showToast(signEntity.getMsg());
                    }
                } catch (Exception e) {
                    showToast("合同页打开失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<SignEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void openLuckyBag() {
        ApiUtil.getApiService().getDraw(MyApplication.getToken(), orderId).enqueue(new Callback<SignEntity>() {
            @Override
            public void onResponse(Call<SignEntity> call, Response<SignEntity> response) {
                SignEntity msg = response.body();
                try {
                    if (msg.getCode() == 0) {
                        // Shows the returned data text as the result; the reload that follows
                        // redraws the lucky-bag panel from the server's isOpen.
                        showToast(msg.getData());
                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                    } else {
                        showToast(msg.getMsg());
                    }
                } catch (Exception e) {
                    showToast("打开福袋失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<SignEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Applies only a successful meal pick that carries data; a cancelled pick keeps the
        // current meal.
        if (requestCode == SelectMealActivity.REQUEST_MEAL && resultCode == RESULT_OK && intent != null) {
            // The chosen meal arrives as JSON in the "meal" extra and its list index in
            // "position".
            EntityForSimple meal = new Gson().fromJson(intent.getStringExtra("meal"), EntityForSimple.class);
            mealPosition = intent.getIntExtra("position", -1);
            // Kept only locally: goPay sends it to OrderPay, but a reload sets auctionMealId back
            // to the server's value.
            auctionMealId = meal.getAuctionMealId();
            tvSelectmeal.setText("更换套餐");
            showMeal(meal);
        }
    }

    /**
     * 支付、收货、寄投、福袋后重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void order(OrderPaySuccess orderPaySuccess) {
        // Only type "1" events reload; other types are ignored.
        if (orderPaySuccess != null && orderPaySuccess.getType().equals("1")) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps onFinish from calling initData after the views are unbound.
        if (timer != null) {
            timer.cancel();
        }
        EventBus.getDefault().unregister(this);
        // Unbinds last, after the timer and event callbacks that touch views are stopped.
        unbinder.unbind();
    }

    /**
     * The screen reads only the "orderId" extra; the status comes from the loaded detail.
     */
    public static void startActivityInstance(Activity activity, String orderId, String orderStatus) {
        Intent intent = new Intent(activity, OrderDetails.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    /**
     * 推送与消息中的订单消息
     */
    public static void startActivityInstance1(Context context, String orderId, String orderStatus) {
        // Same launch as startActivityInstance, but it accepts any Context instead of an Activity.
        Intent intent = new Intent(context, OrderDetails.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }
}
