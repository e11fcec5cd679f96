/*
 * Shows a seller's store balance and deposit, a paged list of asset records filtered by category
 * and month, and lets the seller withdraw from the balance after a pay-password check. onCreate
 * binds views and builds the category strip, the detail list and the month picker. It then fires
 * separate Retrofit requests for withdraw accounts, balance info and the first page of records.
 * The fields type, sign, month and current hold the filter and page; each time filter change or
 * list refresh resets or moves current and calls getData, which also rechecks the pay-password
 * status. A withdrawal needs dataBean from the balance request and passwordChecked from the
 * password request before it can reach sellerCenterWithdraw, whose success reloads both balance
 * and records.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.SetPasswordAActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.AfterSaleCaseResponse;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.MessageForList;
import com.meltavik.client.network.bean.store.StoreAssetsDetailsEntity;
import com.meltavik.client.network.bean.store.StoreAssetsInfoEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.SellerAssetCategoryAdapter;
import com.meltavik.client.utils.adapter.SellerAssetDetailsAdapter;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.dialog.PayPasswordDialog;
import com.meltavik.client.utils.dialog.StoreAssetWithdrawDialog;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;
import com.meltavik.client.utils.view.AutoFitTextView;
import com.meltavik.client.utils.view.SpaceItemDecoration2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each onFailure in this class is empty, so a request that fails at the network level shows
 * nothing and leaves fields and views as they were.
 */
public class SellerAssetActivity extends BaseActivity {


    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_seller_asset_balance)
    AutoFitTextView tvSellerAssetBalance;
    @BindView(R.id.tv_seller_asset_withdraw)
    TextView tvSellerAssetWithdraw;
    @BindView(R.id.tv_seller_asset_sash_deposit)
    AutoFitTextView tvSellerAssetSashDeposit;
    @BindView(R.id.ll_seller_asset_sash_deposit)
    LinearLayout llSellerAssetSashDeposit;
    @BindView(R.id.tv_seller_asset_month)
    TextView tvSellerAssetMonth;
    @BindView(R.id.ll_seller_asset_month)
    LinearLayout llSellerAssetMonth;
    @BindView(R.id.tv_seller_asset_all)
    TextView tvSellerAssetAll;
    @BindView(R.id.ll_seller_asset_all)
    LinearLayout llSellerAssetAll;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.seller_asset_details_category)
    RecyclerView sellerAssetDetailsCategory;
    private Intent intent;
    /**
     * Set true by withdrawAccountlist when any returned account has account type "1"; nothing in
     * this class sets it back to false.
     */
    private boolean alreadBand = false;
    /**
     * Balance info from the last successful getAssetsInfo; it stays null until then, and while
     * null the withdraw button does nothing.
     */
    private StoreAssetsInfoEntity.DataBean dataBean;
    /**
     * After the first reply this holds only the records of the latest page, not the whole list;
     * the adapter keeps the accumulated rows.
     */
    private List<StoreAssetsDetailsEntity.DataBean.RecordsBean> dataList = new ArrayList<>();
    private DefaultFooter defaultFooter;
    private StoreAssetWithdrawDialog storeAssetWithdrawDialog;
    private PayPasswordDialog payPasswordDialog;
    private SellerAssetCategoryAdapter sellerAssetCategoryAdapter;
    /**
     * One-based page number sent to the details request, which always asks for pages of 10.
     */
    private int current = 1;
    private SellerAssetDetailsAdapter sellerAssetDetailsAdapter;
    /**
     * Category filter, equal to the position of the tapped category, from 0 to 5.
     */
    private int type = 0;
    private Unbinder unbinder;
    private TimePickerView pvTime;
    /**
     * Time filter: 1 means the current month, 2 means the month held in month, and 0 is set by the
     * 全部 button; only 2 causes month to be sent.
     */
    private int sign = 1;
    private String month = null;
    /**
     * issetPassword means something only once passwordChecked is true, which happens on the first
     * password reply with code "0"; neither is cleared before a later recheck.
     */
    private boolean issetPassword = false;
    private boolean passwordChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_asset);
        unbinder = ButterKnife.bind(this);
        // The status bar height becomes top padding so the title area sits below the status bar.
        int stateBar = MyApplication.getStateBar(this);
        flLayout.setPadding(0, stateBar, 0, 0);
        // initView runs before the requests so both adapters exist by the time the callbacks write
        // into them, and setDateSelect builds pvTime before the month row can be tapped.
        initView();
        withdrawAccountlist();
        getAssetsInfo();
        getData();
        setDateSelect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads balance and deposit whenever the screen comes back, for example after setting a
        // password on another screen; on first launch this follows the request made in onCreate,
        // so the balance is fetched twice.
        getAssetsInfo();
    }

    /**
     * Requests the current page of records with the current filters, then the pay-password status.
     */
    private void getData() {
        getStoreAssetsDetails();
        // The password status is fetched again on every refresh and filter change. Until a reply
        // with code "0" arrives, a withdrawal asks to try again.
        ApiUtil.getApiService().isSetPassword(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString body = response.body();
                try {
                    // Only the exact text "true" in data counts as a set password. A null body or
                    // data throws into the empty catch and leaves both flags unchanged.
                    if (body.getCode().equals("0")) {
                        if (!body.getData().equals("true")) {
                            issetPassword = false;
                        } else {
                            issetPassword = true;
                        }
                        passwordChecked = true;
                    } else {
                        // A reply with any other code shows the server message and leaves
                        // passwordChecked as it was.
                        Toast.makeText(SellerAssetActivity.this, body.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

            }
        });
    }

    /**
     * 获取店铺资产信息
     */
    private void getAssetsInfo() {
        ApiUtil.getApiService().getStroeAssetsInfo(MyApplication.getToken()).enqueue(new Callback<StoreAssetsInfoEntity>() {
            @Override
            public void onResponse(Call<StoreAssetsInfoEntity> call, Response<StoreAssetsInfoEntity> response) {
                // HTTP 200 with body code 0 stores dataBean and shows amount and deposit through
                // toString; another body code shows the server message, and a non-200 status shows
                // the HTTP reason text.
                if(response.code() == 200){
                    StoreAssetsInfoEntity body = response.body();
                    if(body.getCode() == 0){
                        dataBean = body.getData();
                        tvSellerAssetBalance.setText(dataBean.getAmount().toString());
                        tvSellerAssetSashDeposit.setText(dataBean.getDeposit().toString());
                    } else {
                        showToast(body.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<StoreAssetsInfoEntity> call, Throwable t) {

            }
        });
    }

    private void withdrawAccountlist() {
        ApiUtil.getApiService().withdrawAccountlist(MyApplication.getToken()).enqueue(new Callback<MessageForList>() {
            @Override
            public void onResponse(Call<MessageForList> call, Response<MessageForList> response) {
                MessageForList body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        List<EntityForSimple> data = body.getData();
                        // Scans every account; one account of type "1" is enough, and later items
                        // cannot clear the flag.
                        for (EntityForSimple entityForSimple : data) {
                            if (entityForSimple.getAccountType().equals("1")) {
                                alreadBand = true;
                            }
                        }

                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForList> call, Throwable t) {

            }
        });
    }

    //获取店铺交易详情
    private void getStoreAssetsDetails() {
        Map<String, Object> map = new HashMap<>();
        // type and sign are always sent. month is sent only when sign is 2 and month is non-empty.
        // Example: after picking a past month, sign is 2 and month holds its text; tapping 全部 sets
        // sign to 0, so month stays stored but is no longer sent.
        map.put("type", type);
        map.put("sign", sign);
        if (!TextUtils.isEmpty(month)) {
            if(sign == 2){
                map.put("month", month);
            }
        }
        // The page number goes out as a string, with the page size fixed at "10".
        ApiUtil.getApiService().getStoreAssetsDetails(MyApplication.getToken(), map, current + "", "10")
                .enqueue(new Callback<StoreAssetsDetailsEntity>() {
                    @Override
                    public void onResponse(Call<StoreAssetsDetailsEntity> call, Response<StoreAssetsDetailsEntity> response) {
                        if(response.code() == 200){
                            StoreAssetsDetailsEntity body = response.body();
                            if(body.getCode() == 0){
                                dataList = body.getData().getRecords();
                                // Page 1 replaces the adapter contents, even when the list is
                                // null; later pages are appended only when non-null.
                                if (current <= 1) {
                                    sellerAssetDetailsAdapter.setNewData(dataList);
                                } else if (dataList != null) {
                                    sellerAssetDetailsAdapter.addData(dataList);
                                }
                                // An empty page steps current back by one, so the next load-more
                                // asks for the same page again. Example: page 3 comes back empty,
                                // current goes from 3 to 2, and the next pull-up requests page 3
                                // once more. On an empty first page the placeholder shows and
                                // current becomes 0, so the next load-more asks for page 1.
                                if (dataList == null || dataList.size() == 0) {
                                    if (current == 1) {
                                        llDefault.setVisibility(View.VISIBLE);
                                    }
                                    current -= 1;
                                } else {
                                    llDefault.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<StoreAssetsDetailsEntity> call, Throwable t) {

                    }
                });

    }

    private void initView() {
        tvTitle.setText("店铺资产");
        tvSellerAssetMonth.setText("本月");
        // The six category codes equal their list positions, so the click listener can use the
        // position directly as type; 全部 starts checked, matching the initial type 0.
        List<AfterSaleCaseResponse> categoryList = new ArrayList<>();
        categoryList.add(new AfterSaleCaseResponse("全部", "0", true));
        categoryList.add(new AfterSaleCaseResponse("在途", "1", false));
        categoryList.add(new AfterSaleCaseResponse("收款", "2", false));
        categoryList.add(new AfterSaleCaseResponse("退款", "3", false));
        categoryList.add(new AfterSaleCaseResponse("提现", "4", false));
        categoryList.add(new AfterSaleCaseResponse("支出", "5", false));

        sellerAssetCategoryAdapter = new SellerAssetCategoryAdapter(categoryList);
        sellerAssetDetailsCategory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        sellerAssetDetailsCategory.setAdapter(sellerAssetCategoryAdapter);
        sellerAssetCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Changing category goes back to page 1. Unlike the other filters, it calls
                // getStoreAssetsDetails alone and skips the password recheck.
                sellerAssetCategoryAdapter.setChick(position);
                type = position;
                current = 1;
                getStoreAssetsDetails();
            }
        });
        initSpringView();
        sellerAssetDetailsAdapter = new SellerAssetDetailsAdapter(dataList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 2, false));
        mRecyclerView.setAdapter(sellerAssetDetailsAdapter);
    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring animation closes at once, before the new data arrives.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                // Pull-to-refresh starts a new empty list and goes back to page 1 before fetching
                // again.
                dataList = new ArrayList<>();
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // The page moves forward first; if that page turns out empty, the details callback
                // steps it back.
                current++;
                getData();
            }
        });
    }

    /**
     * Fetches the page address for the given agreement type and opens CashDepositActivity with it
     * in the "url" extra; error toasts use the application instance rather than this activity.
     */
    private void getH5(String agreementType) {
        ApiUtil.getApiService().getAgreement(MyApplication.token, agreementType)
                .enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        if (response.code() == 200) {
                            BaseEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                Intent intent = new Intent(SellerAssetActivity.this, CashDepositActivity.class);
                                intent.putExtra("url", entity.getData());
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast(entity.getMsg(), MyApplication.getInstance());
                            }
                        } else {
                            ToastUtils.showToast(response.message(), MyApplication.getInstance());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity> call, Throwable t) {
                    }
                });
    }

    @OnClick({R.id.back, R.id.tv_seller_asset_withdraw, R.id.ll_seller_asset_sash_deposit, R.id.ll_seller_asset_all, R.id.ll_seller_asset_month})
    public void onViewClicked(View view) {
        // For every button here, a tap that comes too soon after the previous one is ignored.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_seller_asset_withdraw:
                // Without balance info the dialog has no amount to show, so the tap does nothing.
                if (dataBean == null) {
                    break;
                }
                // The withdraw dialog and its listener are built once and reused; later taps only
                // show it again, with the current balance, if it is not already visible.
                if (storeAssetWithdrawDialog == null) {
                    storeAssetWithdrawDialog = new StoreAssetWithdrawDialog(this);
                    storeAssetWithdrawDialog.setSureListener(new StoreAssetWithdrawDialog.Sure() {
                        @Override
                        public void onSure(String sum) {
                            if (storeAssetWithdrawDialog != null) {
                                // The amount entered in the dialog arrives as sum. Until a
                                // password reply with code "0" has arrived, the seller is told to
                                // try again.
                                if (!passwordChecked) {
                                    showToast("网络异常，请稍后重试");
                                } else if (issetPassword) {
                                    // A new pay-password dialog is built for each confirmation and
                                    // kept in the field, because sellerCenterWithdraw dismisses it
                                    // on success.
                                    payPasswordDialog =
                                            new PayPasswordDialog(SellerAssetActivity.this);
                                    payPasswordDialog.setSureListener(pwd -> {
                                        sellerCenterWithdraw(sum, pwd);
                                    }).show();
                                } else {
                                    // Without a password the seller is offered the setup screen;
                                    // the 关闭 choice finishes this whole activity, not only the
                                    // dialog.
                                    new MiddleDialogWithoutTitle(SellerAssetActivity.this).setSureListener(() -> {
                                        SetPasswordAActivity.startActivityInstance(SellerAssetActivity.this);
                                    }).setCancelListener(() -> {
                                        finish();
                                    }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                }
                            }
                        }
                    });
                    storeAssetWithdrawDialog.show(dataBean.getAmount().toString());
                } else {
                    if (!storeAssetWithdrawDialog.isShowing())
                        storeAssetWithdrawDialog.show(dataBean.getAmount().toString());
                }
                break;
            case R.id.ll_seller_asset_sash_deposit:
                // The deposit row asks for agreement type "3".
                getH5("3");
                break;
            case R.id.ll_seller_asset_month:
                pvTime.show();
                break;
            case R.id.ll_seller_asset_all:
                // The 全部 row takes the highlighted background and the month row loses it, the
                // reverse of what the month picker does; sign 0 keeps month out of the query.
                llSellerAssetAll.setBackground(getDrawable(R.drawable.shape_f2f2f2_100));
                llSellerAssetMonth.setBackground(getDrawable(R.drawable.shape_00000000_100));
                sign = 0;
                current = 1;
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the amount together with the RSA-encrypted trade password.
     */
    public void sellerCenterWithdraw(String amount, String tradePassword) {
        String rsaTradePassword = "";
        try {
            // If encryption throws, the stack trace is printed and the request still goes out with
            // the empty string.
            rsaTradePassword = RsaCipherUtil.encrypt(tradePassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiUtil.getApiService().sellerCenterWithdraw(MyApplication.getToken(), amount, rsaTradePassword)
                .enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        if(response.code() == 200){
                            BaseEntity body = response.body();
                            if(body.getCode() == 0){
                                // Success closes both dialogs, then reloads the balance and page 1
                                // of the records, and getData also rechecks the password status.
                                payPasswordDialog.dismiss();
                                storeAssetWithdrawDialog.dismiss();
                                getAssetsInfo();
                                current = 1;
                                getData(); //刷新全部
                                showToast("提现成功");
                            } else {
                                showToast(body.getMsg());
                            }
                        } else {
                            showToast(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity> call, Throwable t) {

                    }
                });
    }

    private void setDateSelect() {
        // Replaces the 本月 text set in initView with the current year and month, while sign stays
        // 1.
        tvSellerAssetMonth.setText(DateUtils.getTime(new Date(), "yyyy年MM月"));
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker cannot go back before the start of 2021 or forward past today.
        startDate.set(2021, Calendar.JANUARY, 1);
        // The end of the range is today, taken from the same Calendar that gives the initial
        // selection.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Choosing the current month goes back to sign 1 with no month. Any other month
                // sets sign 2 and uses the formatted "yyyy年MM月" text both as the label and as the
                // value sent in the query.
                if (DateUtils.isThisTime(date, "yyyy年MM月")) {
                    tvSellerAssetMonth.setText("本月");
                    sign = 1;
                    month = null;
                } else {
                    sign = 2;
                    month = DateUtils.getTime(date, "yyyy年MM月");
                    tvSellerAssetMonth.setText(month);
                }
                // The month row is highlighted and the 全部 row cleared, then the list starts again
                // at page 1.
                llSellerAssetMonth.setBackground(getDrawable(R.drawable.shape_f2f2f2_100));
                llSellerAssetAll.setBackground(getDrawable(R.drawable.shape_00000000_100));
                current = 1;
                getData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(20)//标题文字大小
                .setTitleText("请选择时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(0xFFAAAAAA)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }
}
