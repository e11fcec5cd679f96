/*
 * Shows the user's membership-card status and price, and lets the user get a card in one of three
 * ways: by buying it, by redeeming a code, or by entering a card number and password. onCreate
 * reads an optional invitation code from the intent and builds the explanation list. It then calls
 * initData, whose server reply fills the list, switches between the card-detail view and the
 * purchase views, and stores the amount to pay. Tapping a tab sets location, and location decides
 * what the confirm button submits. A purchase goes either straight to Alipay or through
 * BelowPayDialog, where the password route encrypts the password and calls buy. The Alipay result
 * comes back through mHandler. Replies to purchases and activations reload the screen through
 * initData.
 */
package com.meltavik.client.mvp.view.activity.mine.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.SetPasswordAActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.BoundMangoCardEntity;
import com.meltavik.client.network.bean.CardNumberEntity;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.MangoCardEntity;
import com.meltavik.client.network.bean.MangoPayAlEntity;
import com.meltavik.client.utils.adapter.CardAdapter;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.BelowPayDialog;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.dialog.PayPasswordDialog;
import com.meltavik.client.utils.pay.alipay.PayResult;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MangoCardActivity extends BaseActivity {


    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 直接购买
     */
    @BindView(R.id.buyLinearLayout)
    LinearLayout buyLinearLayout;

    /**
     * 购买的底部文字
     */
    @BindView(R.id.buyTextLinearLayout)
    LinearLayout buyTextLinearLayout;
    /**
     * The price line in the buy panel. The load callbacks put the regular price in buyMoney. When
     * the special-price flag is set, they also rewrite the start and end text, recolour all three
     * views and replace buyMoney with the activity price.
     */
    @BindView(R.id.buyTextStart)
    TextView buyTextStart;

    @BindView(R.id.buyMoney)
    TextView buyMoney;
    @BindView(R.id.buyTextEnd)
    TextView buyTextEnd;

    /**
     * 底部的价格
     */
    @BindView(R.id.moneyLinearLayout)
    LinearLayout moneyLinearLayout;
    /**
     * The bottom price row mirrors the buy-panel price line. It gets the same price or activity
     * price, but a lighter colour is used in the special-price case.
     */
    @BindView(R.id.moneyStart)
    TextView moneyStart;

    @BindView(R.id.money)
    TextView money;

    @BindView(R.id.moneyEnd)
    TextView moneyEnd;


    /**
     * 直接购买
     * 占位（根据状态 隐藏／展示）
     */
    @BindView(R.id.buyNow)
    TextView buyNow;
    /**
     * Stays hidden unless the load reply has a non-zero flag. In that case it is made visible and
     * shows the regular price struck through.
     */
    @BindView(R.id.originalPrice)
    TextView originalPrice;

    /**
     * 兑换
     */
    @BindView(R.id.conversionLinearLayout)
    LinearLayout conversionLinearLayout;
    /**
     * Read by conversion() when the confirm button is pressed while location is 2.
     */
    @BindView(R.id.redeemCode)
    EditText redeemCode;

    /**
     * 口令开通
     */
    @BindView(R.id.passwordLinearLayout)
    LinearLayout passwordLinearLayout;
    /**
     * Read by open(), together with cardPassword, when the confirm button is pressed while
     * location is 3.
     */
    @BindView(R.id.cardNumber)
    EditText cardNumber;
    /**
     * Set to INVISIBLE, not GONE, when another tab is selected. INVISIBLE keeps the view's space
     * in the layout, so the panel below it does not shift when the user switches tabs.
     */
    @BindView(R.id.cardPasswordLinearLayout)
    LinearLayout cardPasswordLinearLayout;
    @BindView(R.id.cardPassword)
    EditText cardPassword;

    /**
     * 兑换的布局
     */
    @BindView(R.id.cardConversionLinearLayout)
    LinearLayout cardConversionLinearLayout;


    /**
     * Labels of the buy tab. The second pair belongs to the redeem tab and the third pair to the
     * card-number tab. The selected tab's pair is coloured #C6A877 and the other two pairs are
     * coloured #666666.
     */
    @BindView(R.id.firstTop)
    TextView firstTop;
    @BindView(R.id.firstBottom)
    TextView firstBottom;


    @BindView(R.id.secondTop)
    TextView secondTop;
    @BindView(R.id.secondBottom)
    TextView secondBottom;


    @BindView(R.id.thirdTop)
    TextView thirdTop;
    @BindView(R.id.thirdBottom)
    TextView thirdBottom;


    /**
     * 说明
     */
    @BindView(R.id.textRecyclerView)
    RecyclerView textRecyclerView;


    /**
     * 开通青芒卡的布局，已开通时隐藏
     */
    @BindView(R.id.open)
    LinearLayout open;

    /**
     * 有’青芒卡‘的时候
     * 青芒卡的卡号 包含（有效期）
     */
    @BindView(R.id.mangoNumberLinearLayout)
    LinearLayout mangoNumberLinearLayout;

    /**
     * ’青芒卡‘的有效期
     */
    @BindView(R.id.isOpen)
    TextView isOpen;

    /**
     * ’青芒卡‘的卡号
     */
    @BindView(R.id.numberTextView)
    TextView numberTextView;

    /**
     * 芒果
     */
    @BindView(R.id.mangoNumber)
    TextView mangoNumber;

    /**
     * 确定按钮
     */
    @BindView(R.id.notarize)
    TextView notarize;

    /**
     * 底部
     */
    @BindView(R.id.bottom)
    LinearLayout bottom;

    /**
     * 最外层的布局
     * 为了做状态栏的高度设置
     */
    @BindView(R.id.linear)
    LinearLayout linear;



    /**
     * Sends the invitation code only when it is non-null and non-empty; otherwise noShare sends an
     * empty string. Besides onCreate, it runs after an Alipay result, a password purchase and an
     * activation reply, so the screen always reflects the server's latest state.
     */
    private void initData() {
        // The code can be null here, because getStringExtra returns null when the activity was
        // started without the extra. The check on the next line handles that case.
        Log.e("XSD", "initData: " + invitationCode);
        if (invitationCode != null && !invitationCode.isEmpty()) {
            share(invitationCode);
        } else {
            noShare();
        }

    }

    /**
     * Created in initView. onCreate runs initView before initData, so the adapter exists before
     * any load callback calls notifyDataSetChanged on it.
     */
    CardAdapter cardAdapter;

    /**
     * Retrofit's enqueue delivers onResponse on the Android main thread, so this callback can
     * update views directly.
     */
    private void share(String invitationCode) {
        ApiUtil.getApiService().getMangoCard(MyApplication.getToken(), invitationCode).enqueue(new Callback<MangoCardEntity>() {
            @Override
            public void onResponse(Call<MangoCardEntity> call, Response<MangoCardEntity> response) {
                mangoCardEntity = response.body();
                try {
                    // A null body (for example a non-2xx response) throws inside this try and the
                    // catch below shows a load failure message.
                    if (mangoCardEntity.getCode() == 0) {
                        // Clearing the list first keeps repeated reloads from adding the
                        // explanation lines twice. Each entry gets its position as its id, so
                        // three strings become entries 0, 1 and 2.
                        explain.clear();
                        for (int i = 0; i < mangoCardEntity.getData().getExplain().size(); i++) {
                            explain.add(new CardNumberEntity(i, mangoCardEntity.getData().getExplain().get(i)));
                        }
                        cardAdapter.notifyDataSetChanged();

                        // A status of 1 switches to the card-detail view and hides the purchase
                        // panels and the bottom bar. Any other status hides the card row and
                        // starts the password-state query that patternOfPayment later relies on.
                        if (mangoCardEntity.getData().getStatus() == 1) {
                            mangoNumberLinearLayout.setVisibility(View.VISIBLE);
                            isOpen.setText("有效期至 " + mangoCardEntity.getData().getExpireDate());
                            numberTextView.setText(mangoCardEntity.getData().getCardNo());
                            mangoNumber.setText("" + mangoCardEntity.getData().getNumber());
                            open.setVisibility(View.GONE);
                            bottom.setVisibility(View.GONE);
                        } else {
                            mangoNumberLinearLayout.setVisibility(View.GONE);
                            isSetPassword();
                        }

                        // The regular price goes into both price rows first. It stays there when
                        // flag is 0. Any other flag overwrites both rows with the activity price
                        // in the branch below.
                        if (mangoCardEntity.getData().getPrice() != null) {
                            buyMoney.setText(mangoCardEntity.getData().getPrice());
                            money.setText(mangoCardEntity.getData().getPrice());
                        }

                        // When flag is null, price keeps its earlier value, which is null on the
                        // first load. That value is what the payment dialog shows.
                        if (mangoCardEntity.getData().getFlag() != null) {
                            if (mangoCardEntity.getData().getFlag() == 0) {
                                // price is the amount string handed to BelowPayDialog in
                                // patternOfPayment.
                                price = mangoCardEntity.getData().getPrice();
                            } else {
                                //划掉的原价
                                originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                // Worked example: with price "99" and activityPrice "59", this
                                // view reads 原价：99元/张 with a line through it, both price rows show
                                // 59, and price becomes "59".
                                originalPrice.setText("原价：" + mangoCardEntity.getData().getPrice() + "元/张");

                                buyTextStart.setTextColor(Color.parseColor("#C6A877"));
                                buyMoney.setTextColor(Color.parseColor("#C6A877"));
                                buyTextEnd.setTextColor(Color.parseColor("#C6A877"));
                                buyTextStart.setText("限时特价：￥");
                                buyTextEnd.setText("元/张");
                                buyMoney.setText(mangoCardEntity.getData().getActivityPrice());

                                moneyStart.setTextColor(Color.parseColor("#FCE9C3"));
                                money.setTextColor(Color.parseColor("#FCE9C3"));
                                moneyEnd.setTextColor(Color.parseColor("#FCE9C3"));
                                moneyStart.setText("限时特价：￥");
                                moneyEnd.setText("元/张");
                                money.setText(mangoCardEntity.getData().getActivityPrice());
                                //显示原价
                                originalPrice.setVisibility(View.VISIBLE);
                                //背景
                                buyTextLinearLayout.setBackgroundResource(R.drawable.app_mango_card_line);
                                //特价需要的钱数
                                price = mangoCardEntity.getData().getActivityPrice();

                            }

                        }


                    } else {
                        // A non-zero code only shows the server's message. Views filled by an
                        // earlier successful load keep their content.
                        Toast.makeText(MangoCardActivity.this, "" + mangoCardEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception p) {
                    Toast.makeText(MangoCardActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MangoCardEntity> call, Throwable t) {

            }
        });
    }


    /**
     * 青芒卡信息
     */
    MangoCardEntity mangoCardEntity;
    /**
     * The amount to pay, taken from either the regular price or the activity price, depending on
     * flag.
     */
    String price;

    /**
     * Makes the same request as share, with an empty invitation code, and handles the reply in
     * exactly the same way. A change to the reply handling in one method has to be made in the
     * other as well.
     */
    private void noShare() {
        ApiUtil.getApiService().getMangoCard(MyApplication.getToken(), "").enqueue(new Callback<MangoCardEntity>() {
            @Override
            public void onResponse(Call<MangoCardEntity> call, Response<MangoCardEntity> response) {
                mangoCardEntity = response.body();
                try {
                    // A null body throws inside this try and the catch below shows a load failure
                    // message.
                    if (mangoCardEntity.getCode() == 0) {
                        explain.clear();
                        for (int i = 0; i < mangoCardEntity.getData().getExplain().size(); i++) {
                            explain.add(new CardNumberEntity(i, mangoCardEntity.getData().getExplain().get(i)));
                        }
                        cardAdapter.notifyDataSetChanged();

                        if (mangoCardEntity.getData().getStatus() == 1) {
                            mangoNumberLinearLayout.setVisibility(View.VISIBLE);
                            isOpen.setText("有效期至 " + mangoCardEntity.getData().getExpireDate());
                            numberTextView.setText(mangoCardEntity.getData().getCardNo());
                            mangoNumber.setText("" + mangoCardEntity.getData().getNumber());
                            open.setVisibility(View.GONE);
                            bottom.setVisibility(View.GONE);
                        } else {
                            mangoNumberLinearLayout.setVisibility(View.GONE);
                            isSetPassword();
                        }

                        if (mangoCardEntity.getData().getPrice() != null) {
                            buyMoney.setText(mangoCardEntity.getData().getPrice());
                            money.setText(mangoCardEntity.getData().getPrice());
                        }

                        if (mangoCardEntity.getData().getFlag() != null) {
                            if (mangoCardEntity.getData().getFlag() == 0) {
                                price = mangoCardEntity.getData().getPrice();
                            } else {
                                //划掉的原价
                                originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                originalPrice.setText("原价：" + mangoCardEntity.getData().getPrice() + "元/张");

                                buyTextStart.setTextColor(Color.parseColor("#C6A877"));
                                buyMoney.setTextColor(Color.parseColor("#C6A877"));
                                buyTextEnd.setTextColor(Color.parseColor("#C6A877"));
                                buyTextStart.setText("限时特价：￥");
                                buyTextEnd.setText("元/张");
                                buyMoney.setText(mangoCardEntity.getData().getActivityPrice());

                                moneyStart.setTextColor(Color.parseColor("#FCE9C3"));
                                money.setTextColor(Color.parseColor("#FCE9C3"));
                                moneyEnd.setTextColor(Color.parseColor("#FCE9C3"));
                                moneyStart.setText("限时特价：￥");
                                moneyEnd.setText("元/张");
                                money.setText(mangoCardEntity.getData().getActivityPrice());
                                //显示原价
                                originalPrice.setVisibility(View.VISIBLE);
                                //背景
                                buyTextLinearLayout.setBackgroundResource(R.drawable.app_mango_card_line);
                                //特价需要的钱数
                                price = mangoCardEntity.getData().getActivityPrice();

                            }

                        }


                    } else {
                        Toast.makeText(MangoCardActivity.this, "" + mangoCardEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception p) {
                    Toast.makeText(MangoCardActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MangoCardEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Backing list shared with cardAdapter. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same list.
     */
    List<CardNumberEntity> explain = new ArrayList<>();

    /**
     * Creates pd, which gopayforAli and mHandler use, and cardAdapter, which the load callbacks
     * use. It must run before initData.
     */
    private void initView() {
        tvTitle.setText("青芒卡");
        setStateColor(false);

        pd = CustomProgressDialog.createDialog(this);


        cardAdapter = new CardAdapter(explain);
        textRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        textRecyclerView.setAdapter(cardAdapter);




    }


    int i = 0;

    /**
     * Back closes the screen. The three tab layouts change which panel is visible and which tab is
     * highlighted. The confirm button submits according to location, and buyNow starts a purchase.
     */
    @OnClick({R.id.back, R.id.buyLinearLayout, R.id.conversionLinearLayout, R.id.passwordLinearLayout, R.id.notarize, R.id.buyNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // This tab leaves location unchanged, so it may still be 2 or 3 from an earlier tab.
            // Because the confirm button is hidden here, that stale value cannot trigger a submit.
            case R.id.buyLinearLayout:

                buyTextLinearLayout.setVisibility(View.VISIBLE);
                moneyLinearLayout.setVisibility(View.VISIBLE);
                buyNow.setVisibility(View.VISIBLE);
                cardPasswordLinearLayout.setVisibility(View.INVISIBLE);
                cardConversionLinearLayout.setVisibility(View.GONE);
                notarize.setVisibility(View.GONE);

                buyLinearLayout.setBackgroundResource(R.mipmap.card_buy);
                conversionLinearLayout.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                passwordLinearLayout.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                firstTop.setTextColor(Color.parseColor("#C6A877"));
                firstBottom.setTextColor(Color.parseColor("#C6A877"));

                secondTop.setTextColor(Color.parseColor("#666666"));
                secondBottom.setTextColor(Color.parseColor("#666666"));
                thirdTop.setTextColor(Color.parseColor("#666666"));
                thirdBottom.setTextColor(Color.parseColor("#666666"));
                break;
            case R.id.conversionLinearLayout:
                // Tells the confirm button to run conversion().
                location = 2;

                buyTextLinearLayout.setVisibility(View.GONE);
                moneyLinearLayout.setVisibility(View.GONE);
                buyNow.setVisibility(View.GONE);
                cardPasswordLinearLayout.setVisibility(View.INVISIBLE);
                cardConversionLinearLayout.setVisibility(View.VISIBLE);
                notarize.setVisibility(View.VISIBLE);


                conversionLinearLayout.setBackgroundResource(R.mipmap.card_conversion);
                passwordLinearLayout.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                buyLinearLayout.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                secondTop.setTextColor(Color.parseColor("#C6A877"));
                secondBottom.setTextColor(Color.parseColor("#C6A877"));

                firstTop.setTextColor(Color.parseColor("#666666"));
                firstBottom.setTextColor(Color.parseColor("#666666"));
                thirdTop.setTextColor(Color.parseColor("#666666"));
                thirdBottom.setTextColor(Color.parseColor("#666666"));
                break;
            case R.id.passwordLinearLayout:
                // Tells the confirm button to run open(), which sends the card number and
                // password.
                location = 3;

                buyTextLinearLayout.setVisibility(View.GONE);
                moneyLinearLayout.setVisibility(View.GONE);
                buyNow.setVisibility(View.GONE);
                cardPasswordLinearLayout.setVisibility(View.VISIBLE);
                cardConversionLinearLayout.setVisibility(View.GONE);
                notarize.setVisibility(View.VISIBLE);

                passwordLinearLayout.setBackgroundResource(R.mipmap.card_password);
                conversionLinearLayout.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                buyLinearLayout.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                thirdTop.setTextColor(Color.parseColor("#C6A877"));
                thirdBottom.setTextColor(Color.parseColor("#C6A877"));

                secondTop.setTextColor(Color.parseColor("#666666"));
                secondBottom.setTextColor(Color.parseColor("#666666"));
                firstTop.setTextColor(Color.parseColor("#666666"));
                firstBottom.setTextColor(Color.parseColor("#666666"));
                break;
            case R.id.notarize:
                // While location is still 0, before any redeem or card-number tab has been chosen,
                // neither branch runs and the tap does nothing.
                if (location == 2) {
                    conversion();
                } else if (location == 3) {
                    open();
                }
                break;
            case R.id.buyNow:
                // mangoCardEntity is null until the first load succeeds, so tapping here earlier
                // reloads it instead. payType 0 lets the user pick a method; any other value goes
                // straight to Alipay.
                if (mangoCardEntity == null || mangoCardEntity.getData() == null) {
                    initData();
                } else if (mangoCardEntity.getData().getPayType() == 0) {
                    patternOfPayment();
                } else {
                    // An empty string is sent in place of a missing code, the same rule initData
                    // applies.
                    if (invitationCode != null && !invitationCode.isEmpty()) {
                        gopayforAli(invitationCode);
                    } else {
                        gopayforAli("");
                    }
                }
                break;
        }
        i++;
    }

    /**
     * 0 until a tab is chosen; 2 for the redeem panel and 3 for the card-number panel.
     */
    int location = 0;

    /**
     * Both flags are written only by the isSetPassword callback. passwordChecked stays false until
     * a reply with code "0" arrives, so the password route cannot open before the check has
     * finished.
     */
    private boolean issetPassword = false;
    private boolean passwordChecked;

    /**
     * 查询是否设置密码
     */
    private void isSetPassword() {
        // Only called from the load callbacks, when the status is not 1. Each reload therefore
        // repeats the query. After the user sets a password elsewhere, issetPassword is refreshed
        // only by a later reload.
        ApiUtil.getApiService().isSetPassword(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entity = response.body();
                try {
                    // Here code is compared as a string and data must be exactly "true". Any other
                    // data, including null with code "0", leaves issetPassword false or is
                    // swallowed by the catch, and paying by password then asks to try again.
                    if (entity.getCode().equals("0")) {
                        if (!entity.getData().equals("true")) {
                            issetPassword = false;
                        } else {
                            issetPassword = true;
                        }
                        // Set only in the code "0" branch. A server error or a thrown exception
                        // leaves it false.
                        passwordChecked = true;
                    } else {
                        Toast.makeText(MangoCardActivity.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception exception) {

                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

            }
        });
    }

    /**
     * 付款方式的弹窗
     */
    private void patternOfPayment() {
        // The dialog reports the chosen option as an int. 3 goes to gopayforAli, 1 and 6 go to the
        // password route, and 2 does nothing.
        new BelowPayDialog(MangoCardActivity.this).setSureListener(distinguish -> {
            if (distinguish == 3) {
                if (invitationCode != null && !invitationCode.isEmpty()) {
                    gopayforAli(invitationCode);
                } else {
                    gopayforAli("");
                }
            } else if (distinguish == 2) {

            } else if (distinguish == 1 || distinguish == 6) {
                // Checked in this order: query not finished, then password set, then password
                // missing. The user therefore gets the network message, the password dialog, or
                // the prompt to set a password.
                if (!passwordChecked) {
                    Toast.makeText(MangoCardActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                } else if (issetPassword) {
                    // Kept in a field so that buy's reply callback can dismiss it after the
                    // request finishes.
                    payPasswordDialog = new PayPasswordDialog(MangoCardActivity.this);
                    payPasswordDialog.setSureListener(string -> {

                        if (invitationCode != null && !invitationCode.isEmpty()) {
                            buy(string, invitationCode);
                        } else {
                            buy(string, "");
                        }

                    }).show();
                } else {

                    // Confirming opens the password-setting screen. Choosing close finishes this
                    // activity.
                    new MiddleDialogWithoutTitle(this)
                            .setSureListener(() -> SetPasswordAActivity.startActivityInstance(MangoCardActivity.this))
                            .setCancelListener(() -> finish())
                            .show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                }
            }
        }).show(price, "aaaa", "0", "0");
    }

    /**
     * 支付宝支付
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Shown by gopayforAli. It is dismissed on an empty body, a non-zero code or a network
     * failure. After a successful order request it stays up until mHandler gets the SDK result.
     */
    private CustomProgressDialog pd;

    /**
     * Asks the server for an Alipay order string, using pay type "4" and the invitation code. With
     * code 0, the string is handed to payV2 and pd stays visible until mHandler dismisses it.
     */
    private void gopayforAli(String invitationCode) {
        pd.show();
        ApiUtil.getApiService().buyAlMangoCard(MyApplication.getToken(), "", "4", invitationCode).enqueue(new Callback<MangoPayAlEntity>() {
            @Override
            public void onResponse(Call<MangoPayAlEntity> call, Response<MangoPayAlEntity> response) {
                MangoPayAlEntity entity = response.body();
                // A null body dismisses pd and returns before getCode is read.
                if (entity == null) {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    showToast("支付失败");
                    return;
                }
                Log.e("XSD", "gopayforAli: " + entity.getData());
                if (entity.getCode() == 0) {
                    // mHandler is passed in so the payment thread can post its result back to the
                    // main thread.
                    payV2(entity.getData().getOrderStr(), "2", mHandler);
                } else {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    showToast(entity.getMsg());
                }

            }

            @Override
            public void onFailure(Call<MangoPayAlEntity> call, Throwable t) {
                Log.e("XSD", "Throwable" + t.toString());
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }


    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates it. This
     * field is initialised while the activity is built on the main thread, so handleMessage runs
     * there and can show toasts and reload views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the map that PayTask.payV2 returned on the payment thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(MangoCardActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MangoCardActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    // Reloads whether the payment succeeded or failed, so the card status and
                    // price match the server.
                    initData();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread to keep the main
     * thread free. The false argument asks the SDK not to show its own loading view, because pd is
     * already on screen.
     */
    @Override
    public void payV2(String orderinfo, String orderId, Handler mHandler) {
        Log.d("orderinfo", orderinfo);
        final String orderInfo = orderinfo;
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(MangoCardActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, false);
            Log.i("msp", result.toString());
            // SDK_PAY_FLAG is the only what value that handleMessage acts on. Without it, the
            // result would fall to the default case and be ignored.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    PayPasswordDialog payPasswordDialog;

    /**
     * Encrypts the typed password with RsaCipherUtil and sends it with pay type "3" and the
     * invitation code. If encryption throws, an empty password is sent instead.
     */
    private void buy(String string, String invitationCode) {
        String passWord = "";
        try {
            passWord = RsaCipherUtil.encrypt(string);
        } catch (Exception e) {
            e.printStackTrace();
            passWord = "";
        }
        ApiUtil.getApiService().buyMangoCard(MyApplication.getToken(), passWord, "3", invitationCode).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity entity = response.body();

                // A null body shows a failure message, then the screen is reloaded and the
                // password dialog closed as for any other reply.
                if (entity == null) {
                    Toast.makeText(MangoCardActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                } else if (entity.getCode() == 0) {
                    Toast.makeText(MangoCardActivity.this, "" + entity.getData(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MangoCardActivity.this, "" + entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // Reloads first, then closes the password dialog. payPasswordDialog is always
                // assigned in patternOfPayment before this callback can run.
                initData();
                payPasswordDialog.dismiss();
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }


    /**
     * 兑换青芒卡
     */
    private void conversion() {
        // getText().toString() yields an empty string for an empty field, so the empty check is
        // what blocks the request and shows the prompt.
        String mangoNumber = redeemCode.getText().toString();
        if (mangoNumber == null || mangoNumber.isEmpty()) {
            Toast.makeText(this, "请输入兑换码", Toast.LENGTH_SHORT).show();
        } else {
            // Code 0 shows a success toast, and any other code shows the server message. Both
            // cases reload, so a card that is now active switches the screen to the card-detail
            // view. An empty body throws before initData and the catch shows nothing.
            ApiUtil.getApiService().activationMangoCard(MyApplication.getToken(), mangoNumber).enqueue(new Callback<BoundMangoCardEntity>() {
                @Override
                public void onResponse(Call<BoundMangoCardEntity> call, Response<BoundMangoCardEntity> response) {
                    BoundMangoCardEntity entity = response.body();
                    try {
                        if (entity.getCode() == 0) {
                            Toast.makeText(MangoCardActivity.this, "开通青芒卡成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MangoCardActivity.this, "" + entity.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                        initData();
                    } catch (Exception p) {

                    }
                }

                @Override
                public void onFailure(Call<BoundMangoCardEntity> call, Throwable t) {

                }
            });
        }
    }

    /**
     * 通过卡号密码开通
     */
    private void open() {
        // The card number is checked before the password, so when both fields are empty only the
        // card-number prompt appears.
        String mangoNumber = cardNumber.getText().toString();
        String password = cardPassword.getText().toString();
        if (mangoNumber == null || mangoNumber.isEmpty()) {
            Toast.makeText(this, "请输入青芒卡号", Toast.LENGTH_SHORT).show();
        } else {
            if (password == null || password.isEmpty()) {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            } else {
                // The reply is handled the same way as in conversion(): a toast for either
                // outcome, then a reload through initData.
                ApiUtil.getApiService().boundMangoCard(MyApplication.getToken(), mangoNumber, password).enqueue(new Callback<BoundMangoCardEntity>() {
                    @Override
                    public void onResponse(Call<BoundMangoCardEntity> call, Response<BoundMangoCardEntity> response) {
                        BoundMangoCardEntity entity = response.body();
                        try {
                            if (entity.getCode() == 0) {
                                Toast.makeText(MangoCardActivity.this, "开通青芒卡成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(MangoCardActivity.this, "" + entity.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                            initData();
                        } catch (Exception p) {

                        }
                    }

                    @Override
                    public void onFailure(Call<BoundMangoCardEntity> call, Throwable t) {

                    }
                });

            }
        }
    }

    /**
     * onCreate overwrites this default with getStringExtra, which is null when no code was passed.
     * That is why every use checks for null as well as empty.
     */
    private String invitationCode = "";

    /**
     * Starts the screen without an invitation code, so initData takes the noShare path.
     */
    public static void startActivityInstance(Context context) {
        Intent intent = new Intent(context, MangoCardActivity.class);
        context.startActivity(intent);
    }


    /**
     * Stores the code under the key that onCreate reads. A null or empty code still leads to
     * noShare.
     */
    public static void startCardInvitationCodeActivityInstance(Context context, String code) {
        Log.e("XSD", "startActivityInstance: " + code);
        Intent intent = new Intent(context, MangoCardActivity.class);
        intent.putExtra("invitationCode", code);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mango_card);
        ButterKnife.bind(this);
        // linear is only non-null after ButterKnife.bind, so this padding has to follow the bind
        // call.
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);

        setStateColor(true);
        Intent intent = getIntent();
        invitationCode = intent.getStringExtra("invitationCode");
        // initView must run before initData, because the load callbacks use cardAdapter and the
        // payment path uses pd.
        initView();
        initData();
    }
}
