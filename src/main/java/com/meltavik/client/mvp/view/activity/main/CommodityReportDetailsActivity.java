/*
 * Shows a commodity passed in through the intent and collects a report on it: written text,
 * uploaded pictures and, for report types 2 and 3, one of two sub-causes, then posts it with
 * goodsTipOff. onCreate binds the views, then initView reads the intent extras, fills the
 * commodity card and sets up the picture grid, whose backing list ends in a placeholder entry "1".
 * Pictures arrive through uploadPicture, which sends the file with uploadMobileFileList and
 * inserts the returned address before that placeholder. Clicks go through onViewClicked, which
 * switches the selected cause or calls submit. submit checks the text and pictures, builds the
 * request map and, on success, shows a dialog whose confirm button posts a BaseEvent and finishes
 * the activity.
 */
package com.meltavik.client.mvp.view.activity.main;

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

import com.allenliu.versionchecklib.v2.eventbus.BaseEvent;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.MessageForListString;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.OrderEvaluateAddImgAdapter;
import com.meltavik.client.utils.dialog.CommonDialog;
import com.meltavik.client.utils.dialog.DialogPhoto;
import com.meltavik.client.utils.interfaces.InterfaceUtils;
import com.meltavik.client.utils.interfaces.UploadPicturesInterface;
import com.meltavik.client.utils.view.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商品举报详情自定义情况填写
 */
public class CommodityReportDetailsActivity extends BaseActivity implements UploadPicturesInterface {

    /**
     * Fields marked with BindView are filled by ButterKnife.bind in onCreate, so they are null
     * before that call and again after unbind.
     */
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.order_commodity_img)
    ImageView orderCommodityImg;
    @BindView(R.id.order_commodity_name)
    TextView orderCommodityName;
    @BindView(R.id.tv_order_label)
    TextView tvOrderLabel;
    @BindView(R.id.tv_order_city)
    TextView tvOrderCity;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.apply_refund_remark)
    EditText applyRefundRemark;
    @BindView(R.id.apply_refund_remark_hint)
    LinearLayout applyRefundRemarkHint;
    @BindView(R.id.apply_refund_remark_img_recycle)
    RecyclerView applyRefundRemarkImgRecycle;
    @BindView(R.id.tv_commodity_report_details_cause_01)
    TextView tvCommodityReportDetailsCause01;
    @BindView(R.id.iv_commodity_report_details_cause_01)
    ImageView ivCommodityReportDetailsCause01;
    @BindView(R.id.tv_commodity_report_details_cause_02)
    TextView tvCommodityReportDetailsCause02;
    @BindView(R.id.iv_commodity_report_details_cause_02)
    ImageView ivCommodityReportDetailsCause02;
    @BindView(R.id.ll_commodity_report_details_cause)
    LinearLayout llCommodityReportDetailsCause;
    @BindView(R.id.commodity_report_details_submit)
    TextView commodityReportDetailsSubmit;
    /**
     * Handle returned by ButterKnife.bind; calling its unbind nulls the bound fields and removes
     * the four click listeners.
     */
    private Unbinder unbinder;
    /**
     * Report kind from the intent extra "type", or -1 when absent. Types 2 and 3 show the
     * two-cause selector and decide the "type" request value, and submit sends this value minus
     * one as "reason".
     */
    private Integer type;
    private String title;
    private String commodityId;
    private String commodityName;
    private String commodityImg;
    private String commodityPrice;
    /**
     * Commodity kind from the extra "commodityType". Values 1 to 4 each pick a label, and anything
     * else, including the default -1, falls through to the last label.
     */
    private int commodityType;
    private String address;
    //举报原因
    private int causePosition = 1;
    /**
     * Uploaded picture addresses followed by the placeholder "1". submit skips every "1" entry,
     * and the placeholder is dropped once nine addresses are held.
     */
    private ArrayList<String> list;
    private OrderEvaluateAddImgAdapter orderEvaluateAddImgAdapter;
    private CustomProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_report_details);
        // Progress dialog shown while a picture upload is in flight and dismissed by the upload
        // callbacks.
        pd = CustomProgressDialog.createDialog(this);
        // Binding must come after setContentView, because the views are looked up in the window's
        // decor view, which holds the inflated layout only after that call.
        unbinder = ButterKnife.bind(this);
        int stateBar = MyApplication.getStateBar(this);
        // Top padding of flLayout is set to the value returned by MyApplication.getStateBar.
        flLayout.setPadding(0, stateBar, 0, 0);
        initView();
        initDate();

    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", -1);
        // Starts with cause 1 selected, so the icons match causePosition before any click.
        ivCommodityReportDetailsCause01.setImageResource(R.mipmap.select_report_details_ok);
        ivCommodityReportDetailsCause02.setImageResource(R.mipmap.select_report_details_no);
        causePosition = 1;
        // Types 2 and 3 only relabel the two causes. Any other type hides the cause row, and
        // submit then puts no "type" key in the request.
        if (type == 2) {
            llCommodityReportDetailsCause.setVisibility(View.VISIBLE);
            tvCommodityReportDetailsCause01.setText("商家承认售假");
            tvCommodityReportDetailsCause02.setText("其他涉嫌售假场景");
        } else if (type == 3) {
            llCommodityReportDetailsCause.setVisibility(View.VISIBLE);
            tvCommodityReportDetailsCause01.setText("盗图");
            tvCommodityReportDetailsCause02.setText("知识产权侵权");
        } else {
            llCommodityReportDetailsCause.setVisibility(View.GONE);
        }


        commodityId = getIntent().getStringExtra("commodityId");
        commodityName = getIntent().getStringExtra("commodityName");
        commodityImg = getIntent().getStringExtra("commodityImg");
        commodityPrice = getIntent().getStringExtra("commodityPrice");
        commodityType = getIntent().getIntExtra("commodityType", -1);
        address = getIntent().getStringExtra("address");

        // Glide loads only when an image address was passed, so an empty or missing extra leaves
        // the image view as the layout defines it.
        if (!TextUtils.isEmpty(commodityImg)) {
            Glide.with(this).load(commodityImg).into(orderCommodityImg);
        }

        orderCommodityName.setText(commodityName);

        if (commodityType == 1) {
            tvOrderLabel.setText("捡漏专区");
        } else if (commodityType == 2) {
            tvOrderLabel.setText("分享拍");
        } else if (commodityType == 3) {
            tvOrderLabel.setText("一元拍");
        } else if (commodityType == 4) {
            tvOrderLabel.setText("一口价");
        } else {
            tvOrderLabel.setText("竞拍");
        }
        tvOrderPrice.setText(commodityPrice);
        // The city is shown in brackets only when an address was passed; for example, "Hangzhou"
        // is shown as "[Hangzhou]". Otherwise the view is removed from layout with GONE.
        if (!TextUtils.isEmpty(address)) {
            tvOrderCity.setVisibility(View.VISIBLE);
            tvOrderCity.setText("[" + address + "]");
        } else {
            tvOrderCity.setVisibility(View.GONE);
        }

        applyRefundRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps the hint overlay visible only while the remark box is empty, and re-checks it
            // after every edit.
            @Override
            public void afterTextChanged(Editable s) {
                //不为空时
                if (!TextUtils.isEmpty(s.toString())) {
                    applyRefundRemarkHint.setVisibility(View.GONE);
                } else {
                    applyRefundRemarkHint.setVisibility(View.VISIBLE);
                }
            }
        });

        tvTitle.setText(title);
        // Registers this activity with InterfaceUtils; uploadPicture is this class's
        // UploadPicturesInterface method.
        InterfaceUtils.setListener(this);
        initImgRecycle();
    }

    private void initImgRecycle() {
        // Three-column vertical grid of picture cells.
        GridLayoutManager layoutManage = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        applyRefundRemarkImgRecycle.addItemDecoration(new SpaceItemDecoration2(0, 20, 40, 20, false));
        applyRefundRemarkImgRecycle.setLayoutManager(layoutManage);
        // The list starts as just the placeholder "1", so before any upload the grid holds one
        // cell.
        list = new ArrayList<>();
        list.add("1");
        orderEvaluateAddImgAdapter = new OrderEvaluateAddImgAdapter(list);
        applyRefundRemarkImgRecycle.setAdapter(orderEvaluateAddImgAdapter);
        orderEvaluateAddImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.order_evaluate_img_2: //添加图片
                        // Choice 1 from DialogPhoto calls cameraPhoto and choice 2 calls
                        // systemPhoto; any other value does nothing.
                        new DialogPhoto(CommodityReportDetailsActivity.this, true)
                                .setSureListener(which -> {
                                    switch (which) {
                                        case 1:
                                            cameraPhoto();
                                            break;
                                        case 2:
                                            systemPhoto();
                                            break;
                                    }
                                }).show();
                        break;
                    case R.id.order_evaluate_delete_img: //删除图片
                        // Removes the entry at the clicked position through the adapter.
                        orderEvaluateAddImgAdapter.remove(position);
                        break;
                }
            }
        });


    }

    /**
     * Called with a picture path; shows the progress dialog and uploads the file built by
     * ApiUtil.upload. On code "0" with a non-empty data list, only the first returned address is
     * kept.
     */
    @Override
    public void uploadPicture(String img, Bitmap bitmap) {
        Log.e("XSD", "uploadPicture: " + img);
        pd.show();
        ApiUtil.getApiService().uploadMobileFileList(MyApplication.getToken(), ApiUtil.upload(img)).enqueue(new Callback<MessageForListString>() {
            @Override
            public void onResponse(Call<MessageForListString> call, Response<MessageForListString> response) {
                try {
                    MessageForListString messageForListString = response.body();
                    if (messageForListString.getCode().equals("0")) {
                        if (messageForListString.getData().size() > 0) {
                            // Inserts before the last entry so the placeholder stays at the end.
                            // For example, ["a","1"] plus "b" becomes ["a","b","1"].
                            list.add(list.size() - 1, messageForListString.getData().get(0));
                            // A size of 10 means nine addresses plus the placeholder. Removing the
                            // last entry drops the placeholder, so the list holds at most nine
                            // pictures.
                            if (list.size() == 10) {
                                list.remove(list.size() - 1);
                            }
                            orderEvaluateAddImgAdapter.setNewData(list);
                            //关闭加载框
                            if (pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                        }
                    } else {
                        showToast(messageForListString.getMsg());
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    showToast("图片上传失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForListString> call, Throwable t) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                showToast("网络异常，请稍后重试");
            }
        });
    }

    /**
     * ButterKnife's binding sends clicks on these four ids here.
     */
    @OnClick({R.id.back, R.id.iv_commodity_report_details_cause_01, R.id.iv_commodity_report_details_cause_02, R.id.commodity_report_details_submit})
    public void onViewClicked(View view) {
        // A click that DoubleClick reports as a fast repeat is dropped before any case runs.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_commodity_report_details_cause_01:
                ivCommodityReportDetailsCause01.setImageResource(R.mipmap.select_report_details_ok);
                ivCommodityReportDetailsCause02.setImageResource(R.mipmap.select_report_details_no);
                causePosition = 1;
                break;
            // Selecting a cause swaps which icon shows the "ok" image and records the choice in
            // causePosition.
            case R.id.iv_commodity_report_details_cause_02:
                ivCommodityReportDetailsCause01.setImageResource(R.mipmap.select_report_details_no);
                ivCommodityReportDetailsCause02.setImageResource(R.mipmap.select_report_details_ok);
                causePosition = 2;
                break;
            case R.id.commodity_report_details_submit:
                submit();
                break;
        }
    }

    /**
     * Created on the first successful submit and reused on later ones.
     */
    private CommonDialog commonDialog;
    /**
     * Text read from the remark box on the latest submit.
     */
    private String remark;

    //提交
    private void submit() {
        // Request body. It is built before validation, and an early return simply discards it.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("goodsId", commodityId);
        //举报原因 传给服务器的参数
        stringObjectMap.put("reason", type - 1);

        // Combined cause code: type 2 maps causes 1 and 2 to 0 and 1, and type 3 maps them to 2
        // and 3.
        if (type == 2) {
            if (causePosition == 1) {
                stringObjectMap.put("type", 0);
            } else if (causePosition == 2) {
                stringObjectMap.put("type", 1);
            }
        } else if (type == 3) {
            if (causePosition == 1) {
                stringObjectMap.put("type", 2);
            } else if (causePosition == 2) {
                stringObjectMap.put("type", 3);
            }
        }
//        原因填写(文字)
        remark = applyRefundRemark.getText().toString();
        // The text is checked before the pictures. Fewer than five characters stops the submit
        // without a request.
        if (TextUtils.isEmpty(remark) || remark.length() < 5) {
            showToast("举报内容最少5个字");
            return;
        }
        stringObjectMap.put("content", remark);

//        图片
        String images = "";
        // Joins every non-placeholder entry with a trailing ";". For example, ["a","b","1"] gives
        // "a;b;".
        for (int i = 0; i < list.size(); i++) {
            if (!"1".equals(list.get(i))) {
                images = images + list.get(i) + ";";
            }
        }
        if (TextUtils.isEmpty(images)) {
            showToast("请上传图片");
            return;
        } else {
            // Strips the final ";", so "a;b;" becomes "a;b".
            String substring = images.substring(0, images.length() - 1);
            if (!TextUtils.isEmpty(substring)) {
                stringObjectMap.put("images", substring);
                //提交
                ApiUtil.getApiService().goodsTipOff(MyApplication.getToken(), stringObjectMap).enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        // The body is read only for HTTP 200; any other status shows the response
                        // message instead.
                        if (response.code() == 200) {
                            BaseEntity body = response.body();
                            if (body.getCode() == 0) {
                                // The dialog is built once with its confirm listener. Later
                                // successes reuse it and show it only if it is not already
                                // showing.
                                if (commonDialog == null) {
                                    commonDialog = new CommonDialog(CommodityReportDetailsActivity.this);
                                    // Confirm posts a BaseEvent on the default EventBus, then
                                    // finishes this activity, then dismisses the dialog.
                                    commonDialog.setSureListener(() -> {
                                        if (commonDialog != null) {
                                            EventBus.getDefault().post(new BaseEvent());
                                            finish();
                                            commonDialog.dismiss();
                                        }
                                    });
                                    commonDialog.show("提交成功", "感谢您的监督，我们会尽快核实并处理", "取消", "我知道了", true, "1");
                                } else {
                                    if (!commonDialog.isShowing()) {
                                        commonDialog.show("提交成功", "感谢您的监督，我们会尽快核实并处理", "取消", "我知道了", true, "1");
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
                        showToast("网络异常，请稍后重试");
                    }
                });
            } else {
                showToast("请上传图片");
                return;
            }
        }
    }

    private void initDate() {

    }


}
