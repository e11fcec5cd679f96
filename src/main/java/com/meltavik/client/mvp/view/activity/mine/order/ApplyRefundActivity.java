/*
 * Lets a buyer file a return and refund request for one order item. The screen is filled from
 * Intent extras; the buyer picks a service and a reason from two fixed lists in selection dialogs,
 * edits the prefilled amount, adds an optional remark and attaches up to nine images. Each image
 * is uploaded as soon as it is picked, and its returned URL is stored in a shared list ahead of a
 * trailing "1" placeholder that stands for the add-image tile. Submitting checks the fields in a
 * fixed order, joins the URLs and sends one request. On success a confirmation dialog appears, and
 * its confirm button posts an OrderPaySuccess event and closes the screen.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.AfterSaleCaseResponse;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.MessageForListString;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.OrderEvaluateAddImgAdapter;
import com.meltavik.client.utils.dialog.CommonDialog;
import com.meltavik.client.utils.dialog.DialogPhoto;
import com.meltavik.client.utils.dialog.SelectAfterSaleCauseDialog;
import com.meltavik.client.utils.event.OrderPaySuccess;
import com.meltavik.client.utils.interfaces.InterfaceUtils;
import com.meltavik.client.utils.interfaces.UploadPicturesInterface;
import com.meltavik.client.utils.view.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements UploadPicturesInterface so that uploadPicture can be called back once initView
 * registers this activity through InterfaceUtils.setListener.
 */
public class ApplyRefundActivity extends BaseActivity implements UploadPicturesInterface {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.order_after_sale_details_content_commodity)
    RelativeLayout orderAfterSaleDetailsContentCommodity;
    @BindView(R.id.order_details_new_commodity_img)
    ImageView orderDetailsNewCommodityImg;
    @BindView(R.id.order_details_new_commodity_label)
    TextView orderDetailsNewCommodityLabel;
    @BindView(R.id.order_details_new_commodity_name)
    TextView orderDetailsNewCommodityName;
    @BindView(R.id.order_details_new_commodity_city)
    TextView orderDetailsNewCommodityCity;
    @BindView(R.id.order_details_new_commodity_price)
    TextView orderDetailsNewCommodityPrice;
    @BindView(R.id.order_details_new_commodity_num)
    TextView orderDetailsNewCommodityNum;
    @BindView(R.id.apply_refund_serve)
    LinearLayout applyRefundServe;
    @BindView(R.id.apply_refund_cause)
    LinearLayout applyRefundCause;
    @BindView(R.id.apply_refund_price)
    LinearLayout applyRefundPrice;
    @BindView(R.id.apply_refund_remark_hint)
    LinearLayout applyRefundRemarkHint;
    @BindView(R.id.apply_refund_submit)
    TextView applyRefundSubmit;
    @BindView(R.id.tv_apply_refund_serve)
    TextView tvApplyRefundServe;
    @BindView(R.id.tv_apply_refund_cause)
    TextView tvApplyRefundCause;
    @BindView(R.id.apply_refund_real_price)
    EditText applyRefundRealPrice;
    @BindView(R.id.apply_refund_remark)
    EditText applyRefundRemark;
    @BindView(R.id.apply_refund_remark_img_recycle)
    RecyclerView applyRefundRemarkImgRecycle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private OrderEvaluateAddImgAdapter orderEvaluateAddImgAdapter;
    /**
     * Holds the uploaded image URLs in order, followed by the string "1" as the placeholder for
     * the add-image tile. The adapter, uploadPicture and buyerOrderRefund all read this same list.
     */
    private ArrayList<String> list;
    private Unbinder unbinder;
    private SelectAfterSaleCauseDialog selectAfterSaleCauseDialog;
    private SelectAfterSaleCauseDialog selectAfterSaleServeDialog;
    private List<AfterSaleCaseResponse> serveList;
    private List<AfterSaleCaseResponse> causeList;
    /**
     * "-1" means no option has been picked yet, and buyerOrderRefund refuses to submit in that
     * case. A dialog pick replaces it with the id of the chosen AfterSaleCaseResponse, for example
     * "0" or "1" for the service and "0" to "9" for the reason.
     */
    private String refundService = "-1";
    private String refundReason = "-1";
    /**
     * Progress dialog that stays on screen while an image upload is running.
     */
    private CustomProgressDialog pd;
    private CommonDialog commonDialog;
    private String goodsOrderNo, commodityName, commodityImg, commodityPrice, actualPrice, address;
    /**
     * Both default to -1 when the extra is missing; type selects the category label shown in
     * initView.
     */
    private int num, type;
    private String contentStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        pd = CustomProgressDialog.createDialog(this);
        // Binding must happen before flLayout is padded and before initView runs, because every
        // @BindView field is null until then.
        unbinder = ButterKnife.bind(this);
        int statusBarHeight = MyApplication.getStateBar(this);
        // Adds top padding equal to the status bar height so the layout starts below the status
        // bar.
        flLayout.setPadding(0, statusBarHeight, 0, 0);
        initView();
        getData();
    }

    private void initView() {
        tvTitle.setText("申请退货");
        // Registers this activity with InterfaceUtils as the UploadPicturesInterface listener,
        // which is how uploadPicture gets called.
        InterfaceUtils.setListener(this);
        goodsOrderNo = getIntent().getStringExtra("goodsOrderNo");
        commodityName = getIntent().getStringExtra("commodityName");
        commodityImg = getIntent().getStringExtra("commodityImg");
        commodityPrice = getIntent().getStringExtra("commodityPrice");
        actualPrice = getIntent().getStringExtra("actualPrice");
        num = getIntent().getIntExtra("num", -1);
        type = getIntent().getIntExtra("type", -1);
        address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(commodityImg)) {
            Glide.with(this).load(commodityImg).into(orderDetailsNewCommodityImg);
        }
        orderDetailsNewCommodityName.setText(commodityName);
        // Type codes 0 to 4 each map to one category label. Any other value, including the -1
        // default, leaves the label as the layout set it.
        if (type == 0) {
            orderDetailsNewCommodityLabel.setText("竞拍");
        } else if (type == 1) {
            orderDetailsNewCommodityLabel.setText("捡漏专区");
        } else if (type == 2) {
            orderDetailsNewCommodityLabel.setText("分享拍");
        } else if (type == 3) {
            orderDetailsNewCommodityLabel.setText("一元拍");
        } else if (type == 4) {
            orderDetailsNewCommodityLabel.setText("一口价");
        }
        // The city line is shown only when address is non-empty, and the text is wrapped in
        // brackets, so "abc" is displayed as "[abc]".
        if (!TextUtils.isEmpty(address)) {
            orderDetailsNewCommodityCity.setVisibility(View.VISIBLE);
            orderDetailsNewCommodityCity.setText("[" + address + "]");
        } else {
            orderDetailsNewCommodityCity.setVisibility(View.GONE);
        }
        orderDetailsNewCommodityPrice.setText(commodityPrice);
        orderDetailsNewCommodityNum.setText("x" + num);
        // Prefills the refund amount with actualPrice. The field stays editable, and whatever text
        // it holds at submit time is sent as-is.
        applyRefundRealPrice.setText(actualPrice);
        // The image grid and both option lists must exist before any click handler can open a
        // dialog or add an image.
        initImgRecycle();
        initServe();
        initCause();
        applyRefundRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint overlay is hidden while the remark has any text and shown again once
                // the remark is cleared to empty.
                String toString = s.toString();
                if (!TextUtils.isEmpty(toString)) {
                    applyRefundRemarkHint.setVisibility(View.GONE);
                } else {
                    applyRefundRemarkHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Reason options are listed so that each position equals its id, "0" to "9". onCheckClick
     * looks them up by position and copies the id into refundReason.
     */
    private void initCause() {
        causeList = new ArrayList<>();
        causeList.add(new AfterSaleCaseResponse("大小/尺寸与商品描述不符", "0", false));
        causeList.add(new AfterSaleCaseResponse("颜色/图案/款式/与商品描述不符", "1", false));
        causeList.add(new AfterSaleCaseResponse("材质与商品描述不符", "2", false));
        causeList.add(new AfterSaleCaseResponse("做工粗糙/有瑕疵", "3", false));
        causeList.add(new AfterSaleCaseResponse("质量问题", "4", false));
        causeList.add(new AfterSaleCaseResponse("少件/漏发", "5", false));
        causeList.add(new AfterSaleCaseResponse("商品破损/变形/裂痕", "6", false));
        causeList.add(new AfterSaleCaseResponse("未按约定时间发货", "7", false));
        causeList.add(new AfterSaleCaseResponse("卖家发错货", "8", false));
        causeList.add(new AfterSaleCaseResponse("其他", "9", false));
    }

    /**
     * Two service options with ids "0" and "1"; the id that is picked becomes refundService.
     */
    private void initServe() {
        serveList = new ArrayList<>();
        serveList.add(new AfterSaleCaseResponse("未收到货，与商家协商后申请", "0", false));
        serveList.add(new AfterSaleCaseResponse("已收到货，需要退还已收到的货物", "1", false));
    }

    private void initImgRecycle() {
        // Lays the image tiles out in a vertical grid of three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        applyRefundRemarkImgRecycle.addItemDecoration(new SpaceItemDecoration2(0, 20, 40, 20, false));
        applyRefundRemarkImgRecycle.setLayoutManager(gridLayoutManager);
        list = new ArrayList<>();
        // The list starts with only the "1" placeholder, so the grid first shows just the add
        // tile.
        list.add("1");
        orderEvaluateAddImgAdapter = new OrderEvaluateAddImgAdapter(list);
        applyRefundRemarkImgRecycle.setAdapter(orderEvaluateAddImgAdapter);
        orderEvaluateAddImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.order_evaluate_img_2) {
                    // The add tile opens DialogPhoto. Mode 1 calls cameraPhoto, mode 2 calls
                    // systemPhoto, and any other mode does nothing.
                    new DialogPhoto(ApplyRefundActivity.this, true).setSureListener(mode -> {
                        if (mode == 1) {
                            cameraPhoto();
                        } else if (mode == 2) {
                            systemPhoto();
                        }
                    }).show();
                } else if (id == R.id.order_evaluate_delete_img) {
                    // The delete icon removes the tapped position through the adapter.
                    orderEvaluateAddImgAdapter.remove(position);
                }
            }
        });
    }

    @Override
    public void uploadPicture(String path, Bitmap bitmap) {
        Log.e("XSD", "uploadPicture: " + path);
        // Dismissed again in the error, exception and network-failure paths, and after a
        // successful insert.
        pd.show();
        ApiUtil.getApiService().uploadMobileFileList(MyApplication.getToken(), ApiUtil.upload(path)).enqueue(new Callback<MessageForListString>() {
            @Override
            public void onResponse(Call<MessageForListString> call, Response<MessageForListString> response) {
                try {
                    MessageForListString body = response.body();
                    // A null body from a non-2xx response throws here and is handled by the
                    // catch below.
                    if (body.getCode().equals("0")) {
                        if (body.getData().size() > 0) {
                            // Inserts before the last element so the "1" placeholder stays at the
                            // end. For example, ["u1","1"] becomes ["u1","u2","1"].
                            list.add(list.size() - 1, body.getData().get(0));
                            // Caps the list at nine entries. With eight URLs plus "1", a ninth
                            // upload gives ten entries, and remove(9) drops the placeholder, so
                            // nine images leave no add tile.
                            if (list.size() > 9) {
                                list.remove(9);
                            }
                            orderEvaluateAddImgAdapter.setNewData(list);
                            if (pd != null) {
                                if (pd.isShowing()) {
                                    pd.dismiss();
                                }
                            }
                        }
                    } else {
                        // A non-"0" code shows the server's message instead of adding an image.
                        showToast(body.getMsg());
                        if (pd != null) {
                            if (pd.isShowing()) {
                                pd.dismiss();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    showToast("上传失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForListString> call, Throwable t) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                showToast("上传失败");
            }
        });
    }

    @OnClick({R.id.back, R.id.apply_refund_cause, R.id.apply_refund_serve, R.id.apply_refund_submit})
    public void onViewClicked(View view) {
        // Taps that DoubleClick.isFastDoubleClick reports as too quick are dropped before any
        // action, including submit.
        if (DoubleClick.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.apply_refund_serve:
                // The dialog is built and its listener attached only on the first tap. Later taps
                // reuse the same instance and call show only when it is not already visible.
                if (selectAfterSaleServeDialog == null) {
                    selectAfterSaleServeDialog = new SelectAfterSaleCauseDialog(this);
                    selectAfterSaleServeDialog.show(serveList, "退款服务");
                    selectAfterSaleServeDialog.setOnCheckClickListener(new SelectAfterSaleCauseDialog.OnCheckOnClickListener() {
                        @Override
                        public void onCheckClick(int position) {
                            // position indexes into serveList, the same list that was passed to
                            // show.
                            refundService = serveList.get(position).getId();
                            tvApplyRefundServe.setText(serveList.get(position).getContent());
                        }
                    });
                } else {
                    if (!selectAfterSaleServeDialog.isShowing()) {
                        selectAfterSaleServeDialog.show(serveList, "退款服务");
                    }
                }
                break;
            case R.id.apply_refund_cause:
                // Same lazy create-then-reuse pattern as the service dialog, using causeList.
                if (selectAfterSaleCauseDialog == null) {
                    selectAfterSaleCauseDialog = new SelectAfterSaleCauseDialog(this);
                    selectAfterSaleCauseDialog.show(causeList, "退款原因");
                    selectAfterSaleCauseDialog.setOnCheckClickListener(new SelectAfterSaleCauseDialog.OnCheckOnClickListener() {
                        @Override
                        public void onCheckClick(int position) {
                            refundReason = causeList.get(position).getId();
                            tvApplyRefundCause.setText(causeList.get(position).getContent());
                        }
                    });
                } else {
                    if (!selectAfterSaleCauseDialog.isShowing()) {
                        selectAfterSaleCauseDialog.show(causeList, "退款原因");
                    }
                }
                break;
            case R.id.apply_refund_submit:
                buyerOrderRefund();
                break;
        }
    }

    private void buyerOrderRefund() {
        Map<String, Object> map = new HashMap<>();
        // orderId is always included, even when the extra was missing and goodsOrderNo is null.
        map.put("orderId", goodsOrderNo);
        //若退款服务为-1，则进行提示
        if ("-1".equals(refundService)) {
            showToast("请选择退款服务");
            return;
        }
        //若退款原因为-1，则进行提示
        if ("-1".equals(refundReason)) {
            showToast("请选择退款原因");
            return;
        }
        map.put("refundService", refundService);
        map.put("refundReason", refundReason);
        // The amount is only checked for emptiness. Any non-empty text, such as "12.5", is sent as
        // a string.
        String refund_real_price = applyRefundRealPrice.getText().toString();
        if (TextUtils.isEmpty(refund_real_price)) {
            showToast("请输入退款金额");
            return;
        }
        map.put("refundPrice", refund_real_price);
        contentStr = applyRefundRemark.getText().toString();
        // The content key is left out entirely when the remark is empty.
        if (!TextUtils.isEmpty(contentStr)) {
            map.put("content", contentStr);
        }
        String imgUrl = "";
        // Joins every entry except the "1" placeholder, each followed by ";". For example,
        // ["a","b","1"] produces "a;b;".
        for (int i = 0; i < list.size(); i++) {
            if (!"1".equals(list.get(i))) {
                imgUrl += list.get(i) + ";";
            }
        }
        if (!TextUtils.isEmpty(imgUrl)) {
            // Drops the trailing separator, so "a;b;" becomes "a;b". When there are no images, the
            // images key is omitted.
            map.put("images", imgUrl.substring(0, imgUrl.length() - 1));
        }
        ApiUtil.getApiService().buyerOrderRefund(MyApplication.getToken(), map).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // The body is read only for HTTP 200. Any other status shows response.message()
                // instead.
                if (response.code() == 200) {
                    BaseEntity body = response.body();
                    // Success is the integer code 0 here, while the upload response compares its
                    // code with the string "0".
                    if (body.getCode() == 0) {
                        // The confirmation dialog is created and its confirm listener attached
                        // only once. Later successes reuse it and show it again only if it is
                        // hidden.
                        if (commonDialog == null) {
                            commonDialog = new CommonDialog(ApplyRefundActivity.this);
                            // Confirming dismisses the dialog, posts OrderPaySuccess("1") on the
                            // default EventBus and then finishes this activity.
                            commonDialog.setSureListener(() -> {
                                if (commonDialog != null) {
                                    commonDialog.dismiss();
                                    EventBus.getDefault().post(new OrderPaySuccess("1"));
                                    finish();
                                }
                            });
                            commonDialog.show("温馨提示", "提交成功，已收到您的退款申请\n等待卖家处理", "取消", "确定", true, "1");
                        } else {
                            if (!commonDialog.isShowing()) {
                                commonDialog.show("温馨提示", "提交成功，已收到您的退款申请\n等待卖家处理", "取消", "确定", true, "1");
                            }
                        }
                    } else {
                        showToast(body.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                // Network failure leaves every field as entered, so the buyer can tap submit
                // again.
                showToast("提交失败");
            }
        });
    }

    private void getData() {
    }
}
