/*
 * Runs the form for submitting an item for authentication. It loads the item categories from the
 * server and shows them in a label row. The user fills in name, specification and introduction,
 * attaches photos to three grids, and everything is posted in one request. A photo tap records in
 * the shared type field which grid is waiting and opens a camera-or-album dialog; the uploaded
 * picture comes back through uploadPicture, which writes the returned URL into that grid. A
 * four-entry progressList tracks category, name, product images and specification, and
 * sendAuthenticate submits only when all four are set.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.ImageEntity;
import com.meltavik.client.network.bean.MessageForListString;
import com.meltavik.client.network.bean.ProgressEntity;
import com.meltavik.client.network.bean.SendAuthenticateEntity;
import com.meltavik.client.network.bean.SendAuthenticateTypeEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.SendAuthenticateImageAdapter;
import com.meltavik.client.utils.adapter.SendAuthenticateReplenishImageAdapter;
import com.meltavik.client.utils.dialog.DialogPhoto;
import com.meltavik.client.utils.interfaces.InterfaceUtils;
import com.meltavik.client.utils.interfaces.UploadPicturesInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered through InterfaceUtils.setListener in initView as the UploadPicturesInterface
 * listener, so upload results for this screen arrive in uploadPicture on this instance.
 */
public class SendAuthenticateActivity extends BaseActivity implements UploadPicturesInterface {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    /**
     * Full category response, kept so a later label click can look up the category at its position
     * and rebuild the product image rows from it.
     */
    SendAuthenticateTypeEntity sendAuthenticateTypeEntity;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.imageRecyclerView)
    RecyclerView imageRecyclerView;
    @BindView(R.id.specificationEditText)
    EditText specificationEditText;
    @BindView(R.id.replenishPhotoRecyclerView)
    RecyclerView replenishPhotoRecyclerView;
    @BindView(R.id.certificatePhotoRecyclerView)
    RecyclerView certificatePhotoRecyclerView;
    @BindView(R.id.introductionEditText)
    EditText introductionEditText;
    /**
     * Holds the ButterKnife binding made in initView and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressTextView)
    TextView progressTextView;
    View headView;
    /**
     * Id of the selected category, sent with the submission; taken from the first category on load
     * and replaced on each label click.
     */
    String id;
    SendAuthenticateImageAdapter sendAuthenticateImageAdapter;
    SendAuthenticateReplenishImageAdapter replenishImageAdapter;
    SendAuthenticateReplenishImageAdapter replenishCertificateImageAdapter;
    /**
     * Which picker is waiting for an upload: 1 for the product image rows, 2 for the supplementary
     * grid, 3 for the certificate grid. It is set on each tap and read by uploadPicture when the
     * server answers, so the last tap decides where a result lands.
     */
    int type;
    /**
     * goodsPosition is the product row whose user image the next type 1 upload fills.
     */
    int goodsPosition, positionPosition;
    /**
     * Progress dialog shown while a picture uploads and dismissed in the upload callbacks.
     */
    private CustomProgressDialog pd;
    /**
     * Order number from the launching intent; when it is non-null and non-empty, submission goes
     * to the resubmission call and carries it along.
     */
    String orderNo = "";

    // 进度
    ArrayList<ProgressEntity> progressList = new ArrayList<>();
    // 数据源
    ArrayList<SendAuthenticateTypeEntity.DataBean.ClassifyVosBean> classifyVosBeans = new ArrayList<>();
    /**
     * Supplementary and certificate grids share one layout rule: uploaded entries have isType true
     * and occupied 0, placeholders have isType false and the upload drawable as occupied, and
     * uploadPicture keeps each list at four items or fewer.
     */
    List<ImageEntity> replenishList = new ArrayList<>();
    List<ImageEntity> certificateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must come first because it binds the views and fills progressList. The category
        // request is asynchronous, and its callback uses sendAuthenticateImageAdapter, which the
        // next call creates. Retrofit delivers callbacks on the main thread, so no response is
        // handled before onCreate returns.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_authenticate);
        initPremissions();
        initView();
        initSendAuthenticateType();
        initSendAuthenticateImageAdapter();
        initSendReplenishImageAdapter();
        initSendReplenishCertificateImageAdapter();
    }

    /**
     * 初始化卖家证书图片
     */
    private void initSendReplenishCertificateImageAdapter() {
        // 默认一张证书占位图片
        certificateList.add(new ImageEntity("", false, R.mipmap.certificate_upload));
        // 设置布局管理器
        certificatePhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // 设置滑动到此不可滑动
        certificatePhotoRecyclerView.setNestedScrollingEnabled(false);
        // Ops：为了提高效率
        certificatePhotoRecyclerView.setHasFixedSize(true);
        // 绑定适配器
        replenishCertificateImageAdapter = new SendAuthenticateReplenishImageAdapter(certificateList);
        // Image taps open the photo dialog only when the tapped cell is not an uploaded photo and
        // the list still holds a placeholder; close taps drop the entry and restore a placeholder
        // if none is left.
        replenishCertificateImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imageView:
                        // 记录占位图的位置
                        type = 3;
                        // 查找当前点击的是否为图片如果是的当前不进行拍照
                        if (!certificateList.get(position).isType()) {
                            // A placeholder can only remain while three or fewer photos are in, so
                            // this size check and the placeholder count below together stop a
                            // fifth picture.
                            if (certificateList.size() <= 4) {
                                // 查询有没有占位图
                                int occupiedSize = 0;
                                for (int index = 0; index < certificateList.size(); index++) {
                                    if (certificateList.get(index).getOccupied() == R.mipmap.certificate_upload) {
                                        // 存在占位图
                                        occupiedSize++;
                                    }
                                }
                                // 如果存在占位图
                                if (occupiedSize > 0) {
                                    // 拍照
                                    DialogPhoto dialog = new DialogPhoto(SendAuthenticateActivity.this).setSureListener(which -> {
                                        // Choice 1 goes to cameraPhoto and choice 2 to
                                        // systemPhoto; any other value triggers nothing here.
                                        if (which == 1) {
                                            // 拍照
                                            cameraPhoto();
                                        } else if (which == 2) {
                                            // 系统相册
                                            systemPhoto();
                                        }
                                    });
                                    dialog.show();
                                }
                            }
                        }
                        break;
                    case R.id.close:
                        // Removing an uploaded photo puts the placeholder back when none is left.
                        certificateList.remove(position);
                        // With photos A, B and a placeholder, removing A leaves B and the
                        // placeholder, so nothing is added. With A, B, C and D full, removing D
                        // leaves three photos and a placeholder is appended.
                        restorePlaceholder(certificateList, R.mipmap.certificate_upload);
                        // 刷新适配器
                        replenishCertificateImageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        certificatePhotoRecyclerView.setAdapter(replenishCertificateImageAdapter);
    }

    /**
     * 初始化卖家补充图片
     */
    private void initSendReplenishImageAdapter() {
        // 默认一张补充图片
        replenishList.add(new ImageEntity("", false, R.mipmap.image_upload));
        // 设置布局管理器
        replenishPhotoRecyclerView.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // 设置滑动到此不可滑动
        replenishPhotoRecyclerView.setNestedScrollingEnabled(false);
        // Ops：为了提高效率
        replenishPhotoRecyclerView.setHasFixedSize(true);
        // 绑定适配器
        replenishImageAdapter = new SendAuthenticateReplenishImageAdapter(replenishList);
        replenishImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imageView:
                        // 记录占位图的位置
                        type = 2;
                        // Unlike the certificate grid, a tap on an uploaded photo also opens the
                        // dialog as long as a placeholder exists somewhere in the list. The new
                        // picture is then appended at the end rather than replacing the tapped
                        // one.
                        if (replenishList.size() <= 4) {
                            // 查询有没有占位图
                            int occupiedSize = 0;
                            for (int index = 0; index < replenishList.size(); index++) {
                                if (replenishList.get(index).getOccupied() == R.mipmap.image_upload) {
                                    // 存在占位图
                                    occupiedSize++;
                                }
                            }
                            // 如果存在占位图
                            if (occupiedSize > 0) {
                                // 拍照
                                DialogPhoto dialog = new DialogPhoto(SendAuthenticateActivity.this).setSureListener(which -> {
                                    if (which == 1) {
                                        // 拍照
                                        cameraPhoto();
                                    } else if (which == 2) {
                                        // 系统相册
                                        systemPhoto();
                                    }
                                });
                                dialog.show();

                            }
                        }
                        break;
                    case R.id.close:
                        replenishList.remove(position);
                        // Same placeholder rule as the certificate grid, using the supplementary
                        // upload drawable.
                        restorePlaceholder(replenishList, R.mipmap.image_upload);
                        // 刷新适配器
                        replenishImageAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        replenishPhotoRecyclerView.setAdapter(replenishImageAdapter);
    }

    /**
     * 上传图片适配器
     */
    private void initSendAuthenticateImageAdapter() {
        // 设置布局管理器
        imageRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // 设置滑动到此不可滑动
        imageRecyclerView.setNestedScrollingEnabled(false);
        // Ops：为了提高效率
        imageRecyclerView.setHasFixedSize(true);
        // 绑定适配器
        sendAuthenticateImageAdapter = new SendAuthenticateImageAdapter(classifyVosBeans);
        // Rows come from classifyVosBeans, one per image the chosen category asks for; a tap
        // records the row so uploadPicture can fill its user image URL, and close empties it.
        sendAuthenticateImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imageView:
                        // 记录点击图片的位置
                        type = 1;
                        // Saved before the dialog opens because the upload answer arrives later
                        // and needs to know which row to fill.
                        goodsPosition = position;
                        DialogPhoto dialog = new DialogPhoto(SendAuthenticateActivity.this).setSureListener(which -> {
                            if (which == 1) {
                                // 拍照
                                cameraPhoto();
                            } else if (which == 2) {
                                // 系统相册
                                systemPhoto();
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.close:
                        // An empty string makes the row count as missing both in the count below
                        // and in sendAuthenticate.
                        classifyVosBeans.get(position).setUserImageUrl("");
                        // 刷新适配器
                        sendAuthenticateImageAdapter.notifyDataSetChanged();
                        // 判断有没有数据
                        int cnt = 0;
                        // Step 2 is cleared only once every row is empty. With three rows and one
                        // filled, clearing that one gives cnt 3, equal to the size, and the
                        // counter drops; if another row is still filled, the step stays set.
                        for (int index = 0; index < classifyVosBeans.size(); index++) {
                            if (classifyVosBeans.get(index).getUserImageUrl() == null || classifyVosBeans.get(index).getUserImageUrl().isEmpty()) {
                                cnt++;
                            }
                        }
                        if (cnt == classifyVosBeans.size()) {
                            progressList.get(2).setSelect(false);
                            refreshProgress();
                        }
                        break;
                }
            }
        });
        imageRecyclerView.setAdapter(sendAuthenticateImageAdapter);
    }

    /**
     * 获取提交鉴定的发品种类
     */
    private void initSendAuthenticateType() {
        // Requests the categories with the user's token. On code 0, the first category's image
        // rows fill the product list and the label row shows every category name.
        ApiUtil.getApiService().getSendAuthenticateType(MyApplication.getToken()).enqueue(new Callback<SendAuthenticateTypeEntity>() {
            @Override
            public void onResponse(Call<SendAuthenticateTypeEntity> call, Response<SendAuthenticateTypeEntity> response) {
                clearClipboard();
                // A null body, for example on an HTTP error, stops here with a failure toast and
                // leaves the lists empty.
                sendAuthenticateTypeEntity = response.body();
                if (sendAuthenticateTypeEntity == null) {
                    showToast("加载失败");
                    return;
                }
                if (sendAuthenticateTypeEntity.getCode() == 0) {
                    // 设置分类
                    List<SendAuthenticateTypeEntity.DataBean> data = sendAuthenticateTypeEntity.getData();
                    // 设置list数据
                    for (int i = 0; i < sendAuthenticateTypeEntity.getData().get(0).getClassifyVos().size(); i++) {
                        SendAuthenticateTypeEntity.DataBean.ClassifyVosBean listBean =
                                sendAuthenticateTypeEntity.getData().get(0).getClassifyVos().get(i);
                        listBean.setOccupiedImage(R.mipmap.upload_pictures);
                        classifyVosBeans.add(listBean);
                    }
                    sendAuthenticateImageAdapter.notifyDataSetChanged();

                    // The submission uses the first category until the user picks another label.
                    id = data.get(0).getId();
                    labels.setLabels(data, new LabelsView.LabelTextProvider<SendAuthenticateTypeEntity.DataBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, SendAuthenticateTypeEntity.DataBean data) {
                            return data.getClassifyName();
                        }
                    });
                    // Preselects the first category, matching progress step 0, which is created as
                    // done.
                    labels.setSelects(0);
                } else {
                    // 失败提示消息
                    showToast(sendAuthenticateTypeEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<SendAuthenticateTypeEntity> call, Throwable t) {
                Log.e("XSD", "111111111111111111");
                // Only a toast is shown; the labels and product rows stay empty until the screen
                // is opened again.
                showToast("加载失败");
            }
        });
    }


    /**
     * Converts dp to pixels using the screen density and rounds to nearest: 10 dp at density 1.5
     * gives 15 + 0.5 = 15.5, cast to 15.
     */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Must run before anything below, because every @BindView field is null until ButterKnife
        // binds it.
        unbinder = ButterKnife.bind(this);
        InterfaceUtils.setListener(this);
        // Adjust-pan keeps the window size and shifts the content so the focused field stays above
        // the soft keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 设置状态栏高度
        llLinear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        // 设置状态栏颜色
        setStateColor(false);

        pd = CustomProgressDialog.createDialog(this);
        // getStringExtra returns null when the extra is absent, which sendAuthenticate treats like
        // an empty order number.
        orderNo = getIntent().getStringExtra("orderNo");
        Log.e("XSD", "certificateImageUrl: orderNo" + orderNo);
        // 设置标题
        tvTitle.setText("发起鉴定");
        // 看看有没有输入在进度
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Step 1 follows whether the name field is empty after each change.
                if (nameEditText.getText().toString().isEmpty()) {
                    progressList.get(1).setSelect(false);
                } else {
                    progressList.get(1).setSelect(true);
                }
                refreshProgress();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 如果规格也输入了
        // 看看有没有输入在进度
        specificationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Step 3 follows the specification field the same way.
                if (specificationEditText.getText().toString().isEmpty()) {
                    progressList.get(3).setSelect(false);
                } else {
                    progressList.get(3).setSelect(true);
                }
                refreshProgress();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Step order is fixed: 0 category, done from the start because a category is preselected;
        // 1 name; 2 product images; 3 specification. Every listener indexes into this list by
        // these positions, and the watchers above only fire on later edits, after these entries
        // exist.
        progressList.add(new ProgressEntity(true));
        progressList.add(new ProgressEntity(false));
        progressList.add(new ProgressEntity(false));
        progressList.add(new ProgressEntity(false));

        // Switching category resets the form. Clearing the fields goes through the text watchers,
        // which unset steps 1 and 3, and the product rows are rebuilt from the chosen category
        // with step 2 unset.
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // 清除其他的数据
                nameEditText.setText("");
                specificationEditText.setText("");
                introductionEditText.setText("");
                classifyVosBeans.clear();
                progressList.get(2).setSelect(false);

                // 开始配置数据
                id = sendAuthenticateTypeEntity.getData().get(position).getId();
                if (!progressList.get(0).isSelect()) {
                    progressList.get(0).setSelect(true);
                    refreshProgress();
                }
                Log.e("XSD", "onLabelClick: " + position);
                for (int index = 0; index < sendAuthenticateTypeEntity.getData().get(position).getClassifyVos().size(); index++) {
                    SendAuthenticateTypeEntity.DataBean.ClassifyVosBean listBean =
                            sendAuthenticateTypeEntity.getData().get(position).getClassifyVos().get(index);
                    // Fresh rows with an empty user image URL are built per click, so uploads made
                    // under an earlier category never carry over.
                    classifyVosBeans.add(new SendAuthenticateTypeEntity.DataBean.ClassifyVosBean(listBean.getImageName(),
                            listBean.getImageUrl(), "", R.mipmap.upload_pictures));
                }
                sendAuthenticateImageAdapter.notifyDataSetChanged();
                refreshProgress();
            }
        });
    }

    /**
     * 页面启动入口
     */
    public static void startActivityInstance(Activity context, String orderNo) {
        // Callers pass the order number of an existing order to resubmit it, or null or empty for
        // a new submission.
        context.startActivity(new Intent(context, SendAuthenticateActivity.class).putExtra("orderNo", orderNo));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings after the base class has torn down.
        unbinder.unbind();
    }

    @OnClick({R.id.back, R.id.sendAuthenticate})
    public void onViewClicked(View view) {
        // Ignores the click entirely when DoubleClick reports a fast repeat, so a submission is
        // not sent twice from one double tap.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sendAuthenticate:
                sendAuthenticate();
                break;
        }
    }

    /**
     * 提交鉴定
     * 判断所有的进度是不是都满足
     */
    private void sendAuthenticate() {
        // Walks the steps in order and shows the message for the first unset one among steps 1 to
        // 3. Step 0 has no message, so if it alone were unset, cnt stays below 4 and nothing
        // happens.
        int cnt = 0;
        for (int index = 0; index < progressList.size(); index++) {
            if (!progressList.get(index).isSelect()) {
                if (index == 1) {
                    showToast("请填写名称");
                    return;
                } else if (index == 2) {
                    showToast("请上传商品图片");
                    return;
                } else if (index == 3) {
                    showToast("请填写规格");
                    return;
                }
            } else {
                cnt++;
            }
        }
        if (cnt == 4) {
            // 先判断有没有都输入了
            // 判断商品大图
            int userImageUrlSize = 0;
            // Every product row needs an uploaded image; the first missing one is named in the
            // toast and submission stops.
            for (int index = 0; index < classifyVosBeans.size(); index++) {
                if (classifyVosBeans.get(index).getUserImageUrl() == null ||
                        classifyVosBeans.get(index).getUserImageUrl().isEmpty()) {
                    // 商品图片不完整
                    showToast(classifyVosBeans.get(index).getImageName() + "您还没有上传");
                    return;
                }
                userImageUrlSize++;
            }
            if (userImageUrlSize == classifyVosBeans.size()) {
                // 全部上传
                String userImageUrl = "";
                // Joins the product image URLs with ';' and then appends each uploaded
                // supplementary photo: products a and b plus supplementary c give 'a;b;c'.
                // Placeholders are skipped by their isType flag, even though they can carry a URL
                // set in uploadPicture.
                for (int index = 0; index < classifyVosBeans.size(); index++) {
                    if (index == 0) {
                        userImageUrl = classifyVosBeans.get(index).getUserImageUrl();
                    } else {
                        userImageUrl += ";" + classifyVosBeans.get(index).getUserImageUrl();
                    }
                }
                for (int index = 0; index < replenishList.size(); index++) {
                    if (replenishList.get(index).isType()) {
                        userImageUrl += ";" + replenishList.get(index).getPhoto();
                    }
                }

                String certificateImageUrl = "";
                // Certificate URLs are joined the same way but without a leading separator, giving
                // an empty string when none were uploaded.
                for (int index = 0; index < certificateList.size(); index++) {
                    if (certificateList.get(index).isType()) {
                        if (certificateImageUrl.equals("")) {
                            certificateImageUrl = certificateList.get(index).getPhoto();
                        } else {
                            certificateImageUrl += ";" + certificateList.get(index).getPhoto();
                        }
                    }
                }
                Log.e("XSD", "userImageUrl: 所以上面的图片" + userImageUrl);
                Log.e("XSD", "certificateImageUrl: 证书图片" + certificateImageUrl);
                Log.e("XSD", "certificateImageUrl: orderNo" + orderNo);
                //接口调用
                if (orderNo != null && !orderNo.isEmpty()) {
                    // The first product image is sent on its own as well as being the first part
                    // of userImageUrl.
                    ApiUtil.getApiService().sendAuthenticateAgain(MyApplication.getToken(), id,
                            nameEditText.getText().toString(),
                            userImageUrl,
                            classifyVosBeans.get(0).getUserImageUrl(),
                            certificateImageUrl,
                            specificationEditText.getText().toString(),
                            introductionEditText.getText().toString(), orderNo).enqueue(new Callback<SendAuthenticateEntity>() {
                        @Override
                        public void onResponse(Call<SendAuthenticateEntity> call, Response<SendAuthenticateEntity> response) {
                            clearClipboard();
                            SendAuthenticateEntity sendAuthenticateEntity = response.body();
                            if (sendAuthenticateEntity == null) {
                                showToast("提交失败");
                                return;
                            }
                            // Code 0 opens the success screen with the returned artwork name and
                            // detail image and closes this form; any other code shows the server
                            // message and keeps the form.
                            if (sendAuthenticateEntity.getCode() == 0) {
                                Log.e("XSD", "onResponse: 提交成功" + sendAuthenticateEntity.getData().getDetailsImage());
                                // 提交成功
                                AuthenticateSubmitSuccessfullyActivity.startActivityInstance(SendAuthenticateActivity.this,
                                        sendAuthenticateEntity.getData().getArtworkName(),
                                        sendAuthenticateEntity.getData().getDetailsImage(),
                                        "0");
                                finish();
                            } else {
                                // 提交失败
                                showToast(sendAuthenticateEntity.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<SendAuthenticateEntity> call, Throwable t) {
                            // Network failures are only logged; the form stays open with its data,
                            // so the user can press submit again.
                            Log.e("XSD", "111111111111111111");
                        }
                    });
                } else {
                    // New submission with the same fields as above, minus the order number.
                    ApiUtil.getApiService().sendAuthenticate(MyApplication.getToken(), id,
                            nameEditText.getText().toString(),
                            userImageUrl,
                            classifyVosBeans.get(0).getUserImageUrl(),
                            certificateImageUrl,
                            specificationEditText.getText().toString(),
                            introductionEditText.getText().toString()).enqueue(new Callback<SendAuthenticateEntity>() {
                        @Override
                        public void onResponse(Call<SendAuthenticateEntity> call, Response<SendAuthenticateEntity> response) {
                            clearClipboard();
                            SendAuthenticateEntity sendAuthenticateEntity = response.body();
                            if (sendAuthenticateEntity == null) {
                                showToast("提交失败");
                                return;
                            }
                            if (sendAuthenticateEntity.getCode() == 0) {
                                Log.e("XSD", "onResponse: 提交成功" + sendAuthenticateEntity.getData().getDetailsImage());
                                // 提交成功
                                AuthenticateSubmitSuccessfullyActivity.startActivityInstance(SendAuthenticateActivity.this,
                                        sendAuthenticateEntity.getData().getArtworkName(),
                                        sendAuthenticateEntity.getData().getDetailsImage(),
                                        "0");
                                finish();
                            } else {
                                // 提交失败
                                showToast(sendAuthenticateEntity.getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<SendAuthenticateEntity> call, Throwable t) {
                            Log.e("XSD", "111111111111111111");
                        }
                    });
                }
            }
        }
    }


    /**
     * Appends an add-photo placeholder with the given image when the list has none.
     */
    private void restorePlaceholder(List<ImageEntity> list, int occupied) {
        // Matching by drawable id means a list that already holds a placeholder of that kind is
        // left unchanged, so repeated removals never stack placeholders.
        for (ImageEntity entity : list) {
            if (entity.getOccupied() == occupied) {
                return;
            }
        }
        list.add(new ImageEntity("", false, occupied));
    }

    /**
     * 刷新进度
     */
    private void refreshProgress() {
        // Counts the set steps; with category and name done the text reads '2/4'. The bar receives
        // the raw count, 0 to 4, not a percentage.
        int progress = 0;
        for (int index = 0; index < progressList.size(); index++) {
            if (progressList.get(index).isSelect()) {
                progress++;
            }
        }
        // 总数是4
        progressTextView.setText(progress + "/" + progressList.size());
        progressBar.setProgress(progress);

    }

    @Override
    public void uploadPicture(String path, Bitmap bitmap) {
        Log.e("XSD", "uploadPicture: " + path);
        // Shown before the request; each branch of the callback below is responsible for
        // dismissing it.
        pd.show();
        // Sends the picked file; the server answers with a list of URLs, and only the first is
        // used.
        ApiUtil.getApiService().uploadMobileFileList(MyApplication.getToken(), ApiUtil.upload(path)).enqueue(new Callback<MessageForListString>() {
            @Override
            public void onResponse(Call<MessageForListString> call, Response<MessageForListString> response) {
                try {
                    MessageForListString entity = response.body();
                    // Here the code is compared as a string, unlike the numeric codes of the other
                    // responses. A null body throws inside the try and lands in the catch, which
                    // dismisses the dialog and shows a failure toast.
                    if (entity.getCode().equals("0")) {
                        if (entity.getData().size() > 0) {
                            Log.e("XSD", "type:" + type);
                            Log.e("XSD", "entity.getData().get(0): " + entity.getData().get(0));
                            if (type == 1) {
                                // Fills the row recorded in goodsPosition and marks step 2 done,
                                // since at least one product image now exists.
                                classifyVosBeans.get(goodsPosition).setUserImageUrl(entity.getData().get(0));
                                sendAuthenticateImageAdapter.notifyDataSetChanged();
                                progressList.get(2).setSelect(true);
                                refreshProgress();
                            } else if (type == 2) {
                                // 拿到数据的之后直接进行显示
                                for (int index = 0; index < replenishList.size(); index++) {
                                    if (replenishList.get(index).getOccupied() == R.mipmap.image_upload) {
                                        replenishList.remove(index);
                                    }
                                }
                                replenishList.add(new ImageEntity(entity.getData().get(0), true, 0));
                                if (replenishList.size() != 4) {
                                    // The new placeholder reuses the uploaded URL as its photo,
                                    // but with isType false it is ignored by sendAuthenticate and
                                    // by the tap checks.
                                    replenishList.add(new ImageEntity(entity.getData().get(0), false, R.mipmap.image_upload));
                                }
                                // 刷新适配器
                                replenishImageAdapter.notifyDataSetChanged();
                            } else if (type == 3) {
                                // 拿到数据的之后直接进行显示
                                for (int index = 0; index < certificateList.size(); index++) {
                                    // Same placeholder handling and four-item limit as the
                                    // supplementary grid, using the certificate drawable.
                                    if (certificateList.get(index).getOccupied() == R.mipmap.certificate_upload) {
                                        certificateList.remove(index);
                                    }
                                }
                                certificateList.add(new ImageEntity(entity.getData().get(0), true, 0));
                                if (certificateList.size() != 4) {
                                    certificateList.add(new ImageEntity(entity.getData().get(0), false, R.mipmap.certificate_upload));
                                }
                                // 刷新适配器
                                replenishCertificateImageAdapter.notifyDataSetChanged();
                            }


                            // The dialog is dismissed only after the matching list has been
                            // updated.
                            if (pd != null && pd.isShowing()) {
                                pd.dismiss();
                            }
                        }
                    } else {
                        // 上传失败
                        showToast(entity.getMsg());
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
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
                // Transport failures close the dialog without a message, and the grids stay as
                // they were.
                pd.dismiss();
            }
        });
    }


}
