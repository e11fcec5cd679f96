/*
 * Shows the ordered item passed in through Intent extras, lets the user pick a star score and type
 * a review, and posts it with any uploaded image URLs before closing. Images are uploaded one at a
 * time as they arrive in uploadPicture; only the returned URLs are kept in list, in front of a
 * placeholder entry "1". The score field starts at 5 and changes only on star taps. When submit is
 * tapped, orderAppraise reads score, the remark text and list. On success it posts two EventBus
 * events and finishes the activity.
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
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.MessageForListString;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.OrderEvaluateAddImgAdapter;
import com.meltavik.client.utils.dialog.DialogPhoto;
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
 * Screen for rating a finished order from one to five and leaving text and up to nine images; it
 * also receives picked images through UploadPicturesInterface.
 */
public class EvaluateOrderActivity extends BaseActivity implements UploadPicturesInterface {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    LinearLayout flLayout;
    @BindView(R.id.evaluate_order_commodity_icon)
    ImageView evaluateOrderCommodityIcon;
    @BindView(R.id.evaluate_order_commodity_name)
    TextView evaluateOrderCommodityName;
    @BindView(R.id.evaluate_order_commodity_label)
    TextView evaluateOrderCommodityLabel;
    @BindView(R.id.evaluate_order_commodity_city)
    TextView evaluateOrderCommodityCity;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.evaluate_order_grade_01)
    ImageView evaluateOrderGrade01;
    @BindView(R.id.evaluate_order_grade_02)
    ImageView evaluateOrderGrade02;
    @BindView(R.id.evaluate_order_grade_03)
    ImageView evaluateOrderGrade03;
    @BindView(R.id.evaluate_order_grade_04)
    ImageView evaluateOrderGrade04;
    @BindView(R.id.evaluate_order_grade_05)
    ImageView evaluateOrderGrade05;
    @BindView(R.id.evaluate_order_grade_text)
    TextView evaluateOrderGradeText;
    @BindView(R.id.evaluate_order_remark_hint)
    LinearLayout evaluateOrderRemarkHint;
    @BindView(R.id.evaluate_order_img_recycle)
    RecyclerView evaluateOrderImgRecycle;
    @BindView(R.id.evaluate_order_remark)
    EditText evaluateOrderRemark;
    @BindView(R.id.evaluate_order_submit)
    TextView evaluateOrderSubmit;
    private Unbinder unbinder;

    /**
     * Starts at 5 to match the five filled stars and the label set in initView. Only the star taps
     * in onViewClicked change it.
     */
    private int score = 5;
    private OrderEvaluateAddImgAdapter orderEvaluateAddImgAdapter;//图片
    /**
     * Adapter data for the image grid: uploaded image URLs followed by the literal "1"
     * placeholder, which is kept last and skipped when the images parameter is built.
     */
    private List<String> list;

    private String goodsOrderNo;
    private int type;//商品类型 0竞拍 1捡漏专区 2分享拍 3一元拍 4一口价
    private String commodityName;
    private String commodityImg;
    private String commodityPrice;
    private String address;

    private String remark;//评价信息

    /**
     * Progress dialog shown during an image upload. It is created in initView, so uploadPicture
     * relies on initView having run.
     */
    private CustomProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_order);
        // Binding must follow setContentView so the ids can be found, and initView then uses the
        // bound fields.
        unbinder = ButterKnife.bind(this);
        // Pads the top of the root layout by the height MyApplication.getStateBar returns.
        int statusBar = MyApplication.getStateBar(this);
        flLayout.setPadding(0, statusBar, 0, 0);
        initView();
    }

    private void initView() {
        tvTitle.setText("评价");
        pd = CustomProgressDialog.createDialog(this);
        // Hands this activity to InterfaceUtils as its UploadPicturesInterface listener, the route
        // by which uploadPicture is reached.
        InterfaceUtils.setListener(this);
        goodsOrderNo = getIntent().getStringExtra("goodsOrderNo");
        commodityName = getIntent().getStringExtra("commodityName");
        commodityImg = getIntent().getStringExtra("commodityImg");
        commodityPrice = getIntent().getStringExtra("commodityPrice");
        // A missing type extra gives -1, which matches none of the branches below, so the label
        // text is left unchanged.
        type = getIntent().getIntExtra("type", -1);
        address = getIntent().getStringExtra("address");
        // No image request is made for a null or empty URL, so the icon stays as laid out.
        if (!TextUtils.isEmpty(commodityImg))
            Glide.with(this).load(commodityImg).into(evaluateOrderCommodityIcon);
        evaluateOrderCommodityName.setText(commodityName);
        if (type == 0) {
            evaluateOrderCommodityLabel.setText("竞拍");
        } else if (type == 1) {
            evaluateOrderCommodityLabel.setText("捡漏专区");
        } else if (type == 2) {
            evaluateOrderCommodityLabel.setText("分享拍");
        } else if (type == 3) {
            evaluateOrderCommodityLabel.setText("一元拍");
        } else if (type == 4) {
            evaluateOrderCommodityLabel.setText("一口价");
        }
        // The city line is hidden entirely when no address was passed. Otherwise the address is
        // shown wrapped in square brackets.
        if (!TextUtils.isEmpty(address)) {
            evaluateOrderCommodityCity.setVisibility(View.VISIBLE);
            evaluateOrderCommodityCity.setText("[" + address + "]");
        } else {
            evaluateOrderCommodityCity.setVisibility(View.GONE);
        }
        tvOrderPrice.setText(commodityPrice);

        // The initial state matches score = 5: all five stars are filled and the top label is
        // shown.
        evaluateOrderGrade01.setImageResource(R.mipmap.evaluate_have);
        evaluateOrderGrade02.setImageResource(R.mipmap.evaluate_have);
        evaluateOrderGrade03.setImageResource(R.mipmap.evaluate_have);
        evaluateOrderGrade04.setImageResource(R.mipmap.evaluate_have);
        evaluateOrderGrade05.setImageResource(R.mipmap.evaluate_have);
        evaluateOrderGradeText.setVisibility(View.VISIBLE);
        evaluateOrderGradeText.setText("非常好");

        evaluateOrderRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The hint layout is visible only while the remark field is empty, and it
                // reappears if the text is cleared.
                if (!TextUtils.isEmpty(s.toString())) {
                    evaluateOrderRemarkHint.setVisibility(View.GONE);
                } else {
                    evaluateOrderRemarkHint.setVisibility(View.VISIBLE);
                }
            }
        });
        //选择图片 默认值
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        evaluateOrderImgRecycle.addItemDecoration(new SpaceItemDecoration2(0, 20, 40, 20, false));
        evaluateOrderImgRecycle.setLayoutManager(layoutManager);
        // The list starts with only the "1" entry, and uploads are inserted in front of it.
        list = new ArrayList<>();
        list.add("1");
        orderEvaluateAddImgAdapter = new OrderEvaluateAddImgAdapter(list);
        evaluateOrderImgRecycle.setAdapter(orderEvaluateAddImgAdapter);
        orderEvaluateAddImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.order_evaluate_delete_img://删除当前图片
                        // Removes the entry at the tapped cell's adapter position.
                        orderEvaluateAddImgAdapter.remove(position);
                        break;
                    case R.id.order_evaluate_img_2:
                        // Choice 1 goes to cameraPhoto(), choice 2 to systemPhoto(), and choice 3
                        // does nothing.
                        DialogPhoto dialogPhoto = new DialogPhoto(EvaluateOrderActivity.this, true);
                        dialogPhoto.setSureListener(i -> {
                            switch (i) {
                                case 1:
                                    cameraPhoto();
                                    break;
                                case 2:
                                    systemPhoto();
                                    break;
                                case 3:
                                    break;
                            }
                        }).show();
                        break;
                }
            }
        });
    }

    @Override
    public void uploadPicture(String path, Bitmap bitmap) {
        Log.e("XSD", "uploadPicture: " + path);
        // The dialog opened here is dismissed on every path of both callbacks, including the
        // exception branch.
        pd.show();
        // Uploads the single file at path with the user's token. The server answers with a list of
        // URLs.
        ApiUtil.getApiService().uploadMobileFileList(MyApplication.getToken(), ApiUtil.upload(path)).enqueue(new Callback<MessageForListString>() {
            @Override
            public void onResponse(Call<MessageForListString> call, Response<MessageForListString> response) {
                try {
                    MessageForListString data = response.body();
                    // A null body, a null code or a null list throws here and is handled by the
                    // catch below, which closes the progress dialog and tells the user.
                    if (data.getCode().equals("0")) {
                        // Only the first returned URL is used; an empty list shows the failure
                        // toast and adds nothing.
                        if (data.getData().size() > 0) {
                            // Inserting at size - 1 keeps the "1" entry last: ["1"] becomes [url1,
                            // "1"], then [url1, url2, "1"].
                            list.add(list.size() - 1, data.getData().get(0));
                            // With nine URLs plus the "1" entry the size reaches 10, and remove(9)
                            // drops that last entry, so the grid shows exactly nine images and no
                            // placeholder.
                            if (list.size() > 9) {
                                list.remove(9);
                            }
                            // Passes the mutated list back to the adapter so the grid redraws with
                            // it.
                            orderEvaluateAddImgAdapter.setNewData(list);
                        } else {
                            showToast("上传失败");
                        }
                        // The dialog is closed whether or not the data list holds a URL.
                        if (pd != null && pd.isShowing())
                            pd.dismiss();
                    } else {
                        // For a non-zero code the server's message is shown and nothing is added
                        // to list.
                        showToast(data.getMsg());
                        if (pd != null && pd.isShowing())
                            pd.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("上传失败");
                    if (pd != null && pd.isShowing())
                        pd.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MessageForListString> call, Throwable t) {
                // A network failure only closes the dialog. No message is shown and list is
                // unchanged.
                if (pd != null && pd.isShowing())
                    pd.dismiss();
            }
        });
    }

    @OnClick({R.id.back, R.id.evaluate_order_grade_01, R.id.evaluate_order_grade_02, R.id.evaluate_order_grade_03, R.id.evaluate_order_grade_04, R.id.evaluate_order_grade_05, R.id.evaluate_order_submit})
    public void onViewClicked(View view) {
        // When DoubleClick.isFastDoubleClick() returns true the tap is ignored for every button
        // here, back and submit included.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Each star case sets score to its own number, fills stars 1 through that number,
            // empties the rest and sets the matching word. For example, star 3 gives score 3 with
            // stars 1 to 3 filled and stars 4 and 5 empty.
            case R.id.evaluate_order_grade_01:
                score = 1;
                evaluateOrderGrade01.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade02.setImageResource(R.mipmap.evaluate_no);
                evaluateOrderGrade03.setImageResource(R.mipmap.evaluate_no);
                evaluateOrderGrade04.setImageResource(R.mipmap.evaluate_no);
                evaluateOrderGrade05.setImageResource(R.mipmap.evaluate_no);
                evaluateOrderGradeText.setVisibility(View.VISIBLE);
                evaluateOrderGradeText.setText("非常差");
                break;
            case R.id.evaluate_order_grade_02:
                score = 2;
                evaluateOrderGrade01.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade02.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade03.setImageResource(R.mipmap.evaluate_no);
                evaluateOrderGrade04.setImageResource(R.mipmap.evaluate_no);
                evaluateOrderGrade05.setImageResource(R.mipmap.evaluate_no);
                evaluateOrderGradeText.setVisibility(View.VISIBLE);
                evaluateOrderGradeText.setText("差");
                break;
            case R.id.evaluate_order_grade_03:
                score = 3;
                evaluateOrderGrade01.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade02.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade03.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade04.setImageResource(R.mipmap.evaluate_no);
                evaluateOrderGrade05.setImageResource(R.mipmap.evaluate_no);
                evaluateOrderGradeText.setVisibility(View.VISIBLE);
                evaluateOrderGradeText.setText("一般");
                break;
            case R.id.evaluate_order_grade_04:
                score = 4;
                evaluateOrderGrade01.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade02.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade03.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade04.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade05.setImageResource(R.mipmap.evaluate_no);
                evaluateOrderGradeText.setVisibility(View.VISIBLE);
                evaluateOrderGradeText.setText("好");
                break;
            case R.id.evaluate_order_grade_05:
                score = 5;
                evaluateOrderGrade01.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade02.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade03.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade04.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGrade05.setImageResource(R.mipmap.evaluate_have);
                evaluateOrderGradeText.setVisibility(View.VISIBLE);
                evaluateOrderGradeText.setText("非常好");
                break;
            // Submitting reads the current score; with no star tap it is still 5.
            case R.id.evaluate_order_submit:
                orderAppraise();
                break;
        }
    }

    private void orderAppraise() {
        Map<String, Object> map = new HashMap<>();
        // orderId is put before validation; if a check below fails, the map is discarded and no
        // request is sent.
        map.put("orderId", goodsOrderNo);
        if (score == -1) {
            showToast("请评分");
            return;
        }
        map.put("score", score);
        // The remark must be non-empty. Text of only spaces passes, since TextUtils.isEmpty checks
        // only for null or zero length.
        remark = evaluateOrderRemark.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            showToast("评价内容不能为空");
            return;
        } else {
            map.put("content", remark);
        }
        // Joins every entry except the "1" placeholder with ';' and strips the trailing separator:
        // [a, b, "1"] gives "a;b;" and then "a;b". With no uploaded images the images key is left
        // out.
        String images = "";
        for (int i = 0; i < list.size(); i++) {
            if (!"1".equals(list.get(i))) {
                images += list.get(i) + ";";
            }
        }
        if (!TextUtils.isEmpty(images)) {
            map.put("images", images.substring(0, images.length() - 1));
        }
        ApiUtil.getApiService().orderAppraise(MyApplication.getToken(), map).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // Success needs both HTTP 200 and a body code of 0, compared here as an int. Any
                // other HTTP status shows the response's status message.
                if (response.code() == 200) {
                    BaseEntity data = response.body();
                    if (data.getCode() == 0) {
                        showToast("评价成功");
                        // Two events are posted before finish(): an OrderPaySuccess carrying "1"
                        // and an empty OrderListEntity.
                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                        EventBus.getDefault().post(new OrderListEntity());
                        finish();
                    } else {
                        // On a non-zero code the server message is shown and the screen stays
                        // open, so the user can submit again.
                        showToast(data.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            // A network failure shows a message and keeps the screen open.
            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("网络异常，评价提交失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields bound in onCreate.
        unbinder.unbind();
    }
}
