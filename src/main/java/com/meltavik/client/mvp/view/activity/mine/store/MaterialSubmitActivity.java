/*
 * Lets a seller pick one of four material categories, upload the document photos that category
 * needs, and submit the resulting image URLs for review. onCreate shows tab 1, then
 * getMaterialInfo loads any saved submission. Its specialType moves the screen to the saved
 * category, setImage fills the slots and URL fields, and its status sets the banner. Tapping a
 * slot sets imgType from typePosition and opens a photo dialog; uploadPicture then routes the
 * returned URL by the same pair into a field and slot. submitInfo checks the fields the current
 * category requires, posts them, and on success fetches the state again.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.H5NewActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.MessageForListString;
import com.meltavik.client.network.bean.store.MaterialInfoEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.DialogPhoto;
import com.meltavik.client.utils.interfaces.InterfaceUtils;
import com.meltavik.client.utils.interfaces.UploadPicturesInterface;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaterialSubmitActivity extends BaseActivity implements UploadPicturesInterface {

    /**
     * Bound by ButterKnife.bind in onCreate, so these views are null until that call and every
     * method that touches them must run after it.
     */
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_material_submit_tab_01)
    TextView tvMaterialSubmitTab01;
    @BindView(R.id.v_material_submit_tab_01)
    View vMaterialSubmitTab01;
    @BindView(R.id.ll_material_submit_tab_01)
    LinearLayout llMaterialSubmitTab01;
    @BindView(R.id.tv_material_submit_tab_02)
    TextView tvMaterialSubmitTab02;
    @BindView(R.id.t_material_submit_tab_02)
    View tMaterialSubmitTab02;
    @BindView(R.id.ll_material_submit_tab_02)
    LinearLayout llMaterialSubmitTab02;
    @BindView(R.id.tv_material_submit_tab_03)
    TextView tvMaterialSubmitTab03;
    @BindView(R.id.v_material_submit_tab_03)
    View vMaterialSubmitTab03;
    @BindView(R.id.ll_material_submit_tab_03)
    LinearLayout llMaterialSubmitTab03;
    @BindView(R.id.tv_material_submit_tab_04)
    TextView tvMaterialSubmitTab04;
    @BindView(R.id.v_material_submit_tab_04)
    View vMaterialSubmitTab04;
    @BindView(R.id.ll_material_submit_tab_04)
    LinearLayout llMaterialSubmitTab04;
    @BindView(R.id.ll_mine_seller_category)
    LinearLayout llMineSellerCategory;
    @BindView(R.id.tv_mine_seller_category)
    TextView tvMineSellerCategory;
    @BindView(R.id.mine_seller_category_close)
    ImageView mineSellerCategoryClose;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    /**
     * Handle returned by ButterKnife.bind for the views bound above.
     */
    private Unbinder unbinder;
    //这是选项
    @BindView(R.id.iv_fragment_material_submit_image_01)
    ImageView ivFragmentMaterialSubmitImage01;
    /**
     * Upload slots 01 to 05 each pair an ImageView for the picture with this LinearLayout
     * placeholder. setImage, uploadPicture and initializeImage always switch the two together, one
     * VISIBLE and the other GONE.
     */
    @BindView(R.id.ll_fragment_material_submit_image_01)
    LinearLayout llFragmentMaterialSubmitImage01;
    @BindView(R.id.rl_fragment_material_submit_image_01)
    RelativeLayout rlFragmentMaterialSubmitImage01;
    /**
     * The three _line rows group the slots. initByType shows only row 01 for categories 1, 3 and
     * 4, and all three rows for category 2.
     */
    @BindView(R.id.rl_fragment_material_submit_image_01_line)
    RelativeLayout rlFragmentMaterialSubmitImage01Line;
    @BindView(R.id.iv_fragment_material_submit_image_02)
    ImageView ivFragmentMaterialSubmitImage02;
    @BindView(R.id.ll_fragment_material_submit_image_02)
    LinearLayout llFragmentMaterialSubmitImage02;
    @BindView(R.id.rl_fragment_material_submit_image_02)
    RelativeLayout rlFragmentMaterialSubmitImage02;
    @BindView(R.id.rl_fragment_material_submit_image_02_line)
    RelativeLayout rlFragmentMaterialSubmitImage02Line;
    @BindView(R.id.iv_fragment_material_submit_image_03)
    ImageView ivFragmentMaterialSubmitImage03;
    @BindView(R.id.ll_fragment_material_submit_image_03)
    LinearLayout llFragmentMaterialSubmitImage03;
    @BindView(R.id.rl_fragment_material_submit_image_03)
    RelativeLayout rlFragmentMaterialSubmitImage03;
    @BindView(R.id.rl_fragment_material_submit_image_03_line)
    RelativeLayout rlFragmentMaterialSubmitImage03Line;
    @BindView(R.id.iv_fragment_material_submit_image_04)
    ImageView ivFragmentMaterialSubmitImage04;
    @BindView(R.id.ll_fragment_material_submit_image_04)
    LinearLayout llFragmentMaterialSubmitImage04;
    @BindView(R.id.rl_fragment_material_submit_image_04)
    RelativeLayout rlFragmentMaterialSubmitImage04;
    @BindView(R.id.iv_fragment_material_submit_image_05)
    ImageView ivFragmentMaterialSubmitImage05;
    @BindView(R.id.ll_fragment_material_submit_image_05)
    LinearLayout llFragmentMaterialSubmitImage05;
    @BindView(R.id.rl_fragment_material_submit_image_05)
    RelativeLayout rlFragmentMaterialSubmitImage05;
    @BindView(R.id.tv_fragment_material_submit_image_01)
    TextView tvFragmentMaterialSubmitImage01;
    @BindView(R.id.tv_fragment_material_submit_image_02)
    TextView tvFragmentMaterialSubmitImage02;
    @BindView(R.id.tv_fragment_material_submit_image_03)
    TextView tvFragmentMaterialSubmitImage03;
    @BindView(R.id.tv_fragment_material_submit_image_04)
    TextView tvFragmentMaterialSubmitImage04;
    @BindView(R.id.tv_fragment_material_submit_image_05)
    TextView tvFragmentMaterialSubmitImage05;
    @BindView(R.id.tv_fragment_material_submit)
    TextView tvFragmentMaterialSubmit;
    @BindView(R.id.tv_fragment_material_submit_letter)
    TextView tvFragmentMaterialSubmitLetter;
    @BindView(R.id.tv_fragment_material_submit_hint)
    TextView tvFragmentMaterialSubmitHint;

    /**
     * Selected tab, 1 to 4. Set only by initByType, and used both to choose which upload slots
     * map to which paper field and as "specialType" in the submit request.
     */
    private int typePosition;//第几个选项
    /**
     * Paper type the next uploaded picture is meant for, written by the slot click handler before
     * the photo dialog opens. For example, slot 1 in category 2 gives 3, which is storePhoto. -1
     * marks a slot with no paper in the current category, and no case in uploadPicture matches it.
     */
    private int imgType = 1;//第几个图片
    /**
     * Saved submission from the server, null until getMaterialInfo gets a body code of 0. Its
     * specialType is the category already filed, and the submit click compares it with
     * typePosition.
     */
    private MaterialInfoEntity.DataBean dataBean;
    /**
     * Created in onCreate before any upload can start; uploadPicture shows it and each of its
     * outcomes dismisses it.
     */
    private CustomProgressDialog pd;
    /**
     * The nine URL fields hold one uploaded image per paper type and are filled by setImage or
     * uploadPicture. They are not cleared on a tab switch, and two of them are shared: letter
     * serves paper 2 in categories 1 and 2, and brand serves paper 7 in categories 3 and 4.
     */
    private String foodLicense;//食品许可证
    private String letter;//假一赔三承诺书
    private String storePhoto;//线下门店照片
    private String luxury;//鉴定师奢侈品鉴定证书
    private String prove;//鉴定师劳动关系证明
    private String authorize;//授权证明
    private String brand;//品牌授权书/商标注册证
    private String report;//检测报告
    private String contract;//品牌加盟或直营合同

    /**
     * The order matters: setContentView must come before ButterKnife.bind, and bind before any use
     * of a view. initView shows tab 1 first, and getData's response may later move the screen to
     * the saved category.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_submit);
        pd = CustomProgressDialog.createDialog(this);
        unbinder = ButterKnife.bind(this);
        // Pads the root FrameLayout at the top by the height from MyApplication.getStateBar, so
        // the content starts below that strip.
        int mHeight = MyApplication.getStateBar(this);
        flLayout.setPadding(0, mHeight, 0, 0);
        initView();
        getData();
    }

    /**
     * Only forwards to getMaterialInfo, the single load done at start-up.
     */
    private void getData() {
        getMaterialInfo();
    }

    /**
     * Loads the saved submission with the user token. It runs from onCreate and again after a
     * submit succeeds, so the tab, the slots and the banner reflect the server's latest state.
     */
    private void getMaterialInfo() {
        ApiUtil.getApiService().getMaterialInfo(MyApplication.getToken()).enqueue(new Callback<MaterialInfoEntity>() {
            @Override
            public void onResponse(Call<MaterialInfoEntity> call, Response<MaterialInfoEntity> response) {
                // Two checks apply in turn: HTTP 200 first, then the body code must be 0.
                // Otherwise the transport message or the server message is shown as a toast and
                // nothing else changes.
                if (response.code() == 200) {

                    MaterialInfoEntity entity = response.body();

                    if (entity.getCode() == 0) {
                        dataBean = entity.getData();
                        // A specialType of 1 to 4 selects that tab and sets typePosition through
                        // initByType. For example, 3 shows the tab 03 underline and labels the
                        // slots for brand and report. Any other value leaves the tab and
                        // typePosition as they were. Unlike a tab click, this path does not call
                        // initializeImage first, so pictures already shown stay in place.
                        if (dataBean.getSpecialType() == 1) {
                            cleanView();
                            vMaterialSubmitTab01.setVisibility(View.VISIBLE);
                            initByType(1);
                        } else if (dataBean.getSpecialType() == 2) {
                            cleanView();
                            tMaterialSubmitTab02.setVisibility(View.VISIBLE);
                            initByType(2);
                        } else if (dataBean.getSpecialType() == 3) {
                            cleanView();
                            vMaterialSubmitTab03.setVisibility(View.VISIBLE);
                            initByType(3);
                        } else if (dataBean.getSpecialType() == 4) {
                            cleanView();
                            vMaterialSubmitTab04.setVisibility(View.VISIBLE);
                            initByType(4);
                        }

                        // Banner text by review status: 0 asks for more material, 1 says it is
                        // under review, 3 shows the rejection with the server's reason, and 2 or
                        // any other value hides the banner.
                        if (dataBean.getStatus() == 0) {
                            llMineSellerCategory.setVisibility(View.VISIBLE);
                            tvMineSellerCategory.setText("请补充资料");
                        } else if (dataBean.getStatus() == 1) {
                            llMineSellerCategory.setVisibility(View.VISIBLE);
                            tvMineSellerCategory.setText("您的资料正在审核中");
                        } else if (dataBean.getStatus() == 2) {
                            llMineSellerCategory.setVisibility(View.GONE);
                        } else if (dataBean.getStatus() == 3) {
                            llMineSellerCategory.setVisibility(View.VISIBLE);
                            tvMineSellerCategory.setText("审核不通过  理由：" + dataBean.getReason());
                        } else {
                            llMineSellerCategory.setVisibility(View.GONE);
                        }
                        // Runs after initByType, so the slot labels already match the category the
                        // stored papers are mapped into.
                        setImage();

                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            // A network failure leaves the screen as initView set it, with tab 1 shown and
            // dataBean still null, and shows no message.
            @Override
            public void onFailure(Call<MaterialInfoEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Resets all five slots to the empty placeholder without touching the URL fields. Tab clicks
     * call it so that a new category starts visually empty before setImage may refill it.
     */
    private void initializeImage() {
        ivFragmentMaterialSubmitImage01.setVisibility(View.GONE);
        ivFragmentMaterialSubmitImage02.setVisibility(View.GONE);
        ivFragmentMaterialSubmitImage03.setVisibility(View.GONE);
        ivFragmentMaterialSubmitImage04.setVisibility(View.GONE);
        ivFragmentMaterialSubmitImage05.setVisibility(View.GONE);
        llFragmentMaterialSubmitImage01.setVisibility(View.VISIBLE);
        llFragmentMaterialSubmitImage02.setVisibility(View.VISIBLE);
        llFragmentMaterialSubmitImage03.setVisibility(View.VISIBLE);
        llFragmentMaterialSubmitImage04.setVisibility(View.VISIBLE);
        llFragmentMaterialSubmitImage05.setVisibility(View.VISIBLE);
    }

    /**
     * Maps each stored paper to a slot and a URL field, using dataBean's specialType rather than
     * typePosition. Callers reach it only when the shown tab equals that type. Papers with an
     * empty image, or with a paperType that has no case in their category, are skipped. Example:
     * in specialType 2, paper type 5 loads into slot 4 and sets prove. Precondition: dataBean is
     * non-null, which every caller ensures.
     */
    private void setImage() {
        // A null or empty paper list leaves the slots and fields unchanged.
        if (dataBean.getPapers() != null && dataBean.getPapers().size() > 0) {
            for (int i = 0; i < dataBean.getPapers().size(); i++) {
                // Category 1 uses paper type 1 (foodLicense) in slot 1 and type 2 (letter) in slot
                // 2.
                if (dataBean.getSpecialType() == 1) {
                    switch (dataBean.getPapers().get(i).getPaperType()) {
                        case 1:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage01.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage01);
                                foodLicense = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage01.setVisibility(View.GONE);
                            }
                            break;
                        case 2:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage02.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage02);
                                letter = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage02.setVisibility(View.GONE);
                            }
                            break;
                    }

                } else if (dataBean.getSpecialType() == 2) {
                    switch (dataBean.getPapers().get(i).getPaperType()) {
                        // In category 2, paper 2 lands in slot 2 while paper 3 takes slot 1. This
                        // mirrors the order of labels set in initByType(2).
                        case 2:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage02.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage02);
                                letter = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage02.setVisibility(View.GONE);
                            }
                            break;
                        case 3:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage01.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage01);
                                storePhoto = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage01.setVisibility(View.GONE);
                            }
                            break;
                        case 4:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage03.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage03);
                                luxury = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage03.setVisibility(View.GONE);
                            }
                            break;
                        case 5:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage04.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage04);
                                prove = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage04.setVisibility(View.GONE);
                            }
                            break;
                        case 6:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage05.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage05);
                                authorize = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage05.setVisibility(View.GONE);
                            }
                            break;
                    }

                } else if (dataBean.getSpecialType() == 3) {
                    switch (dataBean.getPapers().get(i).getPaperType()) {
                        case 7:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage01.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage01);
                                brand = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage01.setVisibility(View.GONE);
                            }
                            break;
                        case 8:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage02.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage02);
                                report = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage02.setVisibility(View.GONE);
                            }
                            break;
                    }

                } else if (dataBean.getSpecialType() == 4) {
                    switch (dataBean.getPapers().get(i).getPaperType()) {
                        case 7:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage01.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage01);
                                brand = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage01.setVisibility(View.GONE);
                            }
                            break;
                        case 9:
                            if (!TextUtils.isEmpty(dataBean.getPapers().get(i).getPaperImage())) {
                                ivFragmentMaterialSubmitImage02.setVisibility(View.VISIBLE);
                                Glide.with(this).load(dataBean.getPapers().get(i).getPaperImage()).into(ivFragmentMaterialSubmitImage02);
                                contract = dataBean.getPapers().get(i).getPaperImage();
                                llFragmentMaterialSubmitImage02.setVisibility(View.GONE);
                            }
                            break;
                    }

                }
            }
        }
    }


    /**
     * Builds the submit body for typePosition and checks the required fields in a fixed order. The
     * first empty one shows its toast and returns before any request is made. Example: in category
     * 2, with storePhoto and letter set but luxury empty, the appraiser-certificate toast appears
     * and prove is never checked. The authorize field is optional and is sent only when present.
     */
    private void submitInfo() {
        Map<String, Object> params = new HashMap<>();
        // specialType is always sent, and the server's saved category comes from this value.
        params.put("specialType", typePosition);
        if (typePosition == 1) {
            if (TextUtils.isEmpty(foodLicense)) {
                showToast("请上传食品许可证");
                return;
            } else if (TextUtils.isEmpty(letter)) {
                showToast("请上传假一赔三承诺书");
                return;
            } else {
                params.put("foodLicense", foodLicense);
                params.put("letter", letter);
            }
        } else if (typePosition == 2) {
            if (TextUtils.isEmpty(storePhoto)) {
                showToast("请上传线下门店照片");
                return;
            } else if (TextUtils.isEmpty(letter)) {
                showToast("请上传假一赔三承诺书");
                return;
            } else if (TextUtils.isEmpty(luxury)) {
                showToast("请上传鉴定师奢侈品鉴定证书");
                return;
            } else if (TextUtils.isEmpty(prove)) {
                showToast("请上传鉴定师劳动关系证明");
                return;
            } else {
                params.put("storePhoto", storePhoto);
                params.put("letter", letter);
                params.put("luxury", luxury);
                params.put("prove", prove);
                if (!TextUtils.isEmpty(authorize)) {
                    params.put("authorize", authorize);
                }
            }
        } else if (typePosition == 3) {
            if (TextUtils.isEmpty(brand)) {
                showToast("请上传品牌授权书/商标注册证");
                return;
            } else if (TextUtils.isEmpty(report)) {
                showToast("请上传检测报告");
                return;
            } else {
                params.put("brand", brand);
                params.put("report", report);
            }
        } else if (typePosition == 4) {
            if (TextUtils.isEmpty(brand)) {
                showToast("请上传品牌授权书/商标注册证");
                return;
            } else if (TextUtils.isEmpty(contract)) {
                showToast("请上传品牌加盟或直营合同");
                return;
            } else {
                params.put("brand", brand);
                params.put("contract", contract);
            }
        }
        // Sends the checked fields with the user token. HTTP 200 with code 0 counts as success;
        // other outcomes only show a toast and keep the local URLs for a retry.
        ApiUtil.getApiService().materialSubmitInfo(MyApplication.getToken(), params).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        showToast("提交成功—平台会在1—3个工作日给您结果，请耐心等待");
                        // Fetching again updates dataBean.status, which the submit click checks to
                        // stop a second submission while the material is under review.
                        getMaterialInfo();
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("提交失败，请检查网络");
            }
        });
    }

    /**
     * Sets the title, hands this activity to InterfaceUtils.setListener, and selects tab 1 as the
     * default until the server response arrives.
     */
    private void initView() {
        tvTitle.setText("资料提交");
        // The activity implements UploadPicturesInterface, whose uploadPicture below receives the
        // path of a chosen picture.
        InterfaceUtils.setListener(this);
        cleanView();
        vMaterialSubmitTab01.setVisibility(View.VISIBLE);
        initByType(1);
    }

    /**
     * Uploads the file at picturePath; the bitmap argument is not read. typePosition and imgType
     * are read only when the response arrives, not when the picture was chosen. Only the first URL
     * in the returned list is used.
     */
    @Override
    public void uploadPicture(String picturePath, Bitmap bitmap) {
        Log.e("XSD", "uploadPicture: " + picturePath);
        // The dialog is dismissed on every response, including one that throws, and on a
        // transport failure.
        pd.show();
        // The upload body is built from picturePath by ApiUtil.upload, and the user token goes
        // with it.
        ApiUtil.getApiService().uploadMobileFileList(MyApplication.getToken(), ApiUtil.upload(picturePath)).enqueue(new Callback<MessageForListString>() {
            @Override
            public void onResponse(Call<MessageForListString> call, Response<MessageForListString> response) {
                try {
                    MessageForListString message = response.body();

                    // Here the code is compared as the string "0", unlike the int checks
                    // elsewhere. A null body or null code throws, and the catch below dismisses
                    // the dialog and shows the upload-failed toast.
                    if (message.getCode().equals("0")) {
                        // An empty URL list skips routing but still reaches the dismiss below.
                        if (message.getData().size() > 0) {
                            // Routing matches setImage. Category 1 maps imgType 1 and 2, category
                            // 2 maps 2 to 6, category 3 maps 7 and 8, and category 4 maps 7 and 9.
                            // Example: typePosition 4 with imgType 9 loads slot 2 and sets
                            // contract.
                            if (typePosition == 1) {
                                switch (imgType) {
                                    case 1:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage01);
                                            foodLicense = message.getData().get(0);
                                            llFragmentMaterialSubmitImage01.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage01.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 2:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage02);
                                            letter = message.getData().get(0);
                                            llFragmentMaterialSubmitImage02.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage02.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                }

                            } else if (typePosition == 2) {
                                switch (imgType) {
                                    case 2:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage02);
                                            letter = message.getData().get(0);
                                            llFragmentMaterialSubmitImage02.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage02.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 3:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage01);
                                            storePhoto = message.getData().get(0);
                                            llFragmentMaterialSubmitImage01.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage01.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 4:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage03);
                                            luxury = message.getData().get(0);
                                            llFragmentMaterialSubmitImage03.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage03.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 5:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage04);
                                            prove = message.getData().get(0);
                                            llFragmentMaterialSubmitImage04.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage04.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 6:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage05);
                                            authorize = message.getData().get(0);
                                            llFragmentMaterialSubmitImage05.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage05.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                }
                            } else if (typePosition == 3) {
                                switch (imgType) {
                                    case 7:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage01);
                                            brand = message.getData().get(0);
                                            llFragmentMaterialSubmitImage01.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage01.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 8:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage02);
                                            report = message.getData().get(0);
                                            llFragmentMaterialSubmitImage02.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage02.setVisibility(View.VISIBLE);
                                        }
                                        break;

                                }
                            } else if (typePosition == 4) {
                                switch (imgType) {
                                    case 7:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage01);
                                            brand = message.getData().get(0);
                                            llFragmentMaterialSubmitImage01.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage01.setVisibility(View.VISIBLE);
                                        }
                                        break;
                                    case 9:
                                        if (!TextUtils.isEmpty(message.getData().get(0))) {
                                            Glide.with(MaterialSubmitActivity.this).load(message.getData().get(0)).into(ivFragmentMaterialSubmitImage02);
                                            contract = message.getData().get(0);
                                            llFragmentMaterialSubmitImage02.setVisibility(View.GONE);
                                            ivFragmentMaterialSubmitImage02.setVisibility(View.VISIBLE);
                                        }
                                        break;

                                }
                            }
                        }
                        // Dismissed after routing, so it also runs when imgType has no case
                        // (-1) and the URL is discarded, or when the list is empty.
                        if (pd != null && pd.isShowing()) {
                            pd.dismiss();
                        }
                    } else {
                        showToast(message.getMsg());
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

            // On a transport failure the dialog is dismissed and no toast is shown.
            @Override
            public void onFailure(Call<MessageForListString> call, Throwable t) {
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });


    }

    /**
     * Records the category in typePosition and sets the hint, the row visibility, the slot labels
     * and the letter-template link. It does not change the slot images, so callers pair it with
     * initializeImage or setImage. Only category 2 labels all five slots; the others set labels 01
     * and 02 and hide rows 02 and 03. The template link shows for categories 1 and 2, the two that
     * require the letter paper.
     */
    private void initByType(int type) {
        typePosition = type;
        if (type == 1) {
            tvFragmentMaterialSubmitHint.setText("温馨提醒：茶酒滋补中除茶道器具外，均需提供食品许可证、假一赔三承诺书。");
            rlFragmentMaterialSubmitImage01Line.setVisibility(View.VISIBLE);
            rlFragmentMaterialSubmitImage02Line.setVisibility(View.GONE);
            rlFragmentMaterialSubmitImage03Line.setVisibility(View.GONE);
            tvFragmentMaterialSubmitImage01.setText("食品许可证");
            tvFragmentMaterialSubmitImage02.setText("假一赔三承诺书");
            tvFragmentMaterialSubmitLetter.setText("*假一赔三承诺书模版");
            tvFragmentMaterialSubmitLetter.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            tvFragmentMaterialSubmitHint.setText("温馨提示：奢侈品类目需国检卡+商品实物拍摄图、线下实体店照片、假一赔三承诺书，一手商品销售需要提供完整的授权证明，二手商品销售需要提供本人鉴定师证书或认证企业与鉴定师所签署的劳动关系证明；");
            rlFragmentMaterialSubmitImage01Line.setVisibility(View.VISIBLE);
            rlFragmentMaterialSubmitImage02Line.setVisibility(View.VISIBLE);
            rlFragmentMaterialSubmitImage03Line.setVisibility(View.VISIBLE);
            tvFragmentMaterialSubmitImage01.setText("线下门店照片");
            tvFragmentMaterialSubmitImage02.setText("假一赔三承诺书");
            tvFragmentMaterialSubmitImage03.setText("鉴定师奢侈品\n鉴定证书");
            tvFragmentMaterialSubmitImage04.setText("鉴定师劳动关\n系证明");
            tvFragmentMaterialSubmitImage05.setText("授权证明\n(一手需提供)");
            tvFragmentMaterialSubmitLetter.setText("*假一赔三承诺书模版");
            tvFragmentMaterialSubmitLetter.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            tvFragmentMaterialSubmitHint.setText("温馨提醒：皮具类目需提供品牌授权书/商标注册证、检测报告；");
            rlFragmentMaterialSubmitImage01Line.setVisibility(View.VISIBLE);
            rlFragmentMaterialSubmitImage02Line.setVisibility(View.GONE);
            rlFragmentMaterialSubmitImage03Line.setVisibility(View.GONE);
            tvFragmentMaterialSubmitImage01.setText("品牌授权书或\n商标注册证");
            tvFragmentMaterialSubmitImage02.setText("检测报告");
            tvFragmentMaterialSubmitLetter.setVisibility(View.GONE);

        } else if (type == 4) {
            tvFragmentMaterialSubmitHint.setText("温馨提醒：皮具类目需提供品牌授权书/商标注册证、检测报告；");
            rlFragmentMaterialSubmitImage01Line.setVisibility(View.VISIBLE);
            rlFragmentMaterialSubmitImage02Line.setVisibility(View.GONE);
            rlFragmentMaterialSubmitImage03Line.setVisibility(View.GONE);
            tvFragmentMaterialSubmitImage01.setText("品牌授权书或\n商标注册证");
            tvFragmentMaterialSubmitImage02.setText("品牌加盟或\n直营合同");
            tvFragmentMaterialSubmitLetter.setVisibility(View.GONE);
        }
    }

    /**
     * Sets all four tab underlines to INVISIBLE, which keeps their space in the layout. Every tab
     * change calls it before showing the selected underline.
     */
    private void cleanView() {
        vMaterialSubmitTab01.setVisibility(View.INVISIBLE);
        tMaterialSubmitTab02.setVisibility(View.INVISIBLE);
        vMaterialSubmitTab03.setVisibility(View.INVISIBLE);
        vMaterialSubmitTab04.setVisibility(View.INVISIBLE);
    }

    /**
     * One handler serves every clickable view. DoubleClick.isFastDoubleClick drops a tap that
     * follows another too quickly, so one tap cannot open two dialogs or send two submits.
     */
    @OnClick({R.id.back, R.id.ll_material_submit_tab_01, R.id.ll_material_submit_tab_02, R.id.ll_material_submit_tab_03, R.id.ll_material_submit_tab_04, R.id.mine_seller_category_close, R.id.rl_fragment_material_submit_image_01, R.id.rl_fragment_material_submit_image_02, R.id.rl_fragment_material_submit_image_03, R.id.rl_fragment_material_submit_image_04, R.id.rl_fragment_material_submit_image_05, R.id.tv_fragment_material_submit, R.id.tv_fragment_material_submit_letter})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_material_submit_tab_01:
            case R.id.ll_material_submit_tab_02:
            case R.id.ll_material_submit_tab_03:
            case R.id.ll_material_submit_tab_04:
                // Each tab shows its underline, relabels the slots, resets the pictures, and
                // refills them only when the tab matches the saved category. Other tabs look empty
                // even while the URL fields still hold earlier values.
                switch (view.getId()) {
                    case R.id.ll_material_submit_tab_01:
                        cleanView();
                        vMaterialSubmitTab01.setVisibility(View.VISIBLE);
                        initByType(1);
                        initializeImage();
                        if (dataBean != null && dataBean.getSpecialType() == 1) {
                            setImage();
                        }
                        break;
                    case R.id.ll_material_submit_tab_02:
                        cleanView();
                        tMaterialSubmitTab02.setVisibility(View.VISIBLE);
                        initByType(2);
                        initializeImage();
                        if (dataBean != null && dataBean.getSpecialType() == 2) {
                            setImage();
                        }
                        break;
                    case R.id.ll_material_submit_tab_03:
                        cleanView();
                        vMaterialSubmitTab03.setVisibility(View.VISIBLE);
                        initByType(3);
                        initializeImage();
                        if (dataBean != null && dataBean.getSpecialType() == 3) {
                            setImage();
                        }
                        break;
                    case R.id.ll_material_submit_tab_04:
                        cleanView();
                        vMaterialSubmitTab04.setVisibility(View.VISIBLE);
                        initByType(4);
                        initializeImage();
                        if (dataBean != null && dataBean.getSpecialType() == 4) {
                            setImage();
                        }
                        break;
                }

                break;
            case R.id.mine_seller_category_close:
                llMineSellerCategory.setVisibility(View.GONE);
                break;
            // Paper type for slot 1 by category: 1 gives 1, 2 gives 3, and both 3 and 4 give 7.
            case R.id.rl_fragment_material_submit_image_01://素材1
                if (typePosition == 1) {
                    imgType = 1;
                } else if (typePosition == 2) {
                    imgType = 3;
                } else if (typePosition == 3) {
                    imgType = 7;
                } else if (typePosition == 4) {
                    imgType = 7;
                }
                // In DialogPhoto, choice 1 takes a camera photo and choice 2 picks from the system
                // gallery; any other value does nothing. imgType is already set, so the later
                // upload response knows where the picture belongs.
                new DialogPhoto(this, true).setSureListener(which -> {
                    if (which != 1) {
                        if (which == 2) {
                            systemPhoto();
                        }
                    } else {
                        cameraPhoto();
                    }
                }).show();
                break;
            // Paper type for slot 2 by category: 1 and 2 give 2, 3 gives 8, and 4 gives 9.
            case R.id.rl_fragment_material_submit_image_02:
                if (typePosition == 1) {
                    imgType = 2;
                } else if (typePosition == 2) {
                    imgType = 2;
                } else if (typePosition == 3) {
                    imgType = 8;
                } else if (typePosition == 4) {
                    imgType = 9;
                }
                new DialogPhoto(this, true).setSureListener(which -> {
                    if (which != 1) {
                        if (which == 2) {
                            systemPhoto();
                        }
                    } else {
                        cameraPhoto();
                    }
                }).show();
                break;
            // Slots 3 to 5 carry papers only in category 2, as types 4, 5 and 6. In other
            // categories imgType becomes -1, so the dialog still opens but the uploaded URL
            // matches no case and is dropped.
            case R.id.rl_fragment_material_submit_image_03:
                if (typePosition == 2) {
                    imgType = 4;
                } else {
                    imgType = -1;
                }
                new DialogPhoto(this, true).setSureListener(which -> {
                    if (which != 1) {
                        if (which == 2) {
                            systemPhoto();
                        }
                    } else {
                        cameraPhoto();
                    }
                }).show();
                break;
            case R.id.rl_fragment_material_submit_image_04:
                if (typePosition == 2) {
                    imgType = 5;
                } else {
                    imgType = -1;
                }
                new DialogPhoto(this, true).setSureListener(which -> {
                    if (which != 1) {
                        if (which == 2) {
                            systemPhoto();
                        }
                    } else {
                        cameraPhoto();
                    }
                }).show();
                break;
            case R.id.rl_fragment_material_submit_image_05:
                if (typePosition == 2) {
                    imgType = 6;
                } else {
                    imgType = -1;
                }
                new DialogPhoto(this, true).setSureListener(which -> {
                    if (which != 1) {
                        if (which == 2) {
                            systemPhoto();
                        }
                    } else {
                        cameraPhoto();
                    }
                }).show();
                break;
            // Submit gate. If the tab equals the saved category, status 1 (under review) and
            // status 2 (approved) block the submit, while 0, 3 and other values allow it. If a
            // saved category exists and the tab differs, a wrong-category toast stops it. With no
            // dataBean, for example after a failed load, submitInfo runs directly.
            case R.id.tv_fragment_material_submit:
                if (dataBean != null && typePosition == dataBean.getSpecialType()) {
                    if (dataBean.getStatus() == 1) {
                        showToast("您的资料正在审核，无需重复提交");
                        return;
                    } else if (dataBean.getStatus() == 2) {
                        showToast("您的资料已审核通过，暂时不需要重新提交");
                        return;
                    }
                } else {
                    if (dataBean != null) {
                        showToast("类目选择错误");
                        return;
                    }
                }
                submitInfo();
                break;
            // Opens the letter template by requesting agreement id "9" and using the letter's name
            // as the page title.
            case R.id.tv_fragment_material_submit_letter:
                getH5("9", "假一赔三承诺书");
                break;
        }
    }

    /**
     * Fetches a URL for an agreement page and opens it in H5NewActivity. Non-200 responses show the
     * transport message, non-zero codes the server's message, and network failures are ignored.
     */
    private void getH5(String id, String title) {
        ApiUtil.getApiService().getAgreement(MyApplication.token, id)
                .enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        if (response.code() == 200) {
                            BaseEntity bean = response.body();
                            if (bean.getCode() == 0) {
                                // The title and the URL returned in the body's data go to
                                // H5NewActivity as the "title" and "url" extras.
                                Intent intent = new Intent(MaterialSubmitActivity.this, H5NewActivity.class);
                                intent.putExtra("title", title);
                                intent.putExtra("url", bean.getData());
                                startActivity(intent);
                            } else {
                                ToastUtils.showToast(bean.getMsg(), MyApplication.getInstance());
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
}
