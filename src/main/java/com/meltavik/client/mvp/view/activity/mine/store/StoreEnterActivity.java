/*
 * Collects a store-entry application for a personal or a company seller on one screen and submits
 * it. onCreate binds the views, initView reads the "source" extra, and getData then loads the
 * category list and, for source 1, a saved draft that pre-fills the form. Picture slots are filled
 * through uploadPicture, which stores each returned URL in imgStr01 to imgStr03 according to
 * imgType. The category picked in StoreEnterCategoryDialog goes into subCategoryId. The next
 * button checks these fields against storeEnterType and the agreement flag, then enterSubmit posts
 * them and opens StoreEnterTwoActivity with the returned id.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.meltavik.client.network.bean.store.CategoryEntity;
import com.meltavik.client.network.bean.store.EnterInfoDetailsEntity;
import com.meltavik.client.network.bean.store.EnterInfoEntity;
import com.meltavik.client.utils.CheckIdCardUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.DialogPhoto;
import com.meltavik.client.utils.dialog.StoreEnterCategoryDialog;
import com.meltavik.client.utils.dialog.StoreEnterCategoryRuleDialog;
import com.meltavik.client.utils.interfaces.InterfaceUtils;
import com.meltavik.client.utils.interfaces.UploadPicturesInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreEnterActivity extends BaseActivity implements UploadPicturesInterface {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.store_enter_type_01)
    TextView storeEnterType01;
    @BindView(R.id.store_enter_type_02)
    TextView storeEnterType02;
    @BindView(R.id.store_enter_store_name)
    EditText storeEnterStoreName;
    @BindView(R.id.ll_store_enter_category)
    LinearLayout llStoreEnterCategory;
    @BindView(R.id.tv_store_enter_category)
    TextView tvStoreEnterCategory;
    @BindView(R.id.store_enter_head_01)
    ImageView storeEnterHead01;
    @BindView(R.id.store_enter_head_02)
    ImageView storeEnterHead02;
    @BindView(R.id.store_enter_head_03)
    ImageView storeEnterHead03;
    @BindView(R.id.store_enter_head_04)
    ImageView storeEnterHead04;
    @BindView(R.id.store_enter_people_name_01)
    TextView storeEnterPeopleName01;
    @BindView(R.id.store_enter_people_name)
    EditText storeEnterPeopleName;
    @BindView(R.id.store_enter_people_card_02)
    TextView storeEnterPeopleCard02;
    @BindView(R.id.store_enter_people_card)
    EditText storeEnterPeopleCard;
    @BindView(R.id.iv_identity_card_front_example_img)
    ImageView ivIdentityCardFrontExampleImg;
    @BindView(R.id.iv_identity_card_front_example_img_add)
    ImageView ivIdentityCardFrontExampleImgAdd;
    @BindView(R.id.tv_store_enter_personage_card_front_img)
    TextView tvStoreEnterPersonageCardFrontImg;
    @BindView(R.id.iv_identity_card_verso_example_img)
    ImageView ivIdentityCardVersoExampleImg;
    @BindView(R.id.iv_identity_card_verso_example_img_add)
    ImageView ivIdentityCardVersoExampleImgAdd;
    @BindView(R.id.tv_store_enter_personage_card_verso_img)
    TextView tvStoreEnterPersonageCardVersoImg;
    @BindView(R.id.iv_identity_card_other_example_img)
    ImageView ivIdentityCardOtherExampleImg;
    @BindView(R.id.iv_identity_card_other_example_img_add)
    ImageView ivIdentityCardOtherExampleImgAdd;
    @BindView(R.id.tv_store_enter_personage_card_other_img)
    TextView tvStoreEnterPersonageCardOtherImg;
    @BindView(R.id.select_store_enter_agreement)
    ImageView selectStoreEnterAgreement;
    @BindView(R.id.store_enter_agreement)
    TextView storeEnterAgreement;
    @BindView(R.id.store_enter_transaction)
    TextView storeEnterTransaction;
    @BindView(R.id.store_enter_next)
    TextView storeEnterNext;
    private Unbinder unbinder;
    /**
     * Starts true, so the agreement box counts as ticked until the user unticks it; the next
     * button refuses to submit while it is false.
     */
    private boolean isAgreement = true;
    /**
     * Drives the labels, the sample third image, which validation branch runs and whether imgStr03
     * is sent as holdful or licenseful; enterSubmit sends 1 as "2" and 2 as "3".
     */
    private int storeEnterType = 1;//1：个人，，2企业

    /**
     * The three image fields hold URLs returned by the upload or by the draft. imgStr03 is the
     * hand-held ID photo for the personal type and the business licence for the company type. The
     * three text fields are copied from their inputs only when next is pressed.
     */
    private String storeName, peopleName, peopleCard, imgStr01, imgStr02, imgStr03;//店铺名称，姓名，身份证号码，正面，反面，
    private Intent intent;
    /**
     * -1 means no category has been chosen and blocks submission; it is replaced by a pick from
     * the category dialog or by the draft's category id.
     */
    private int subCategoryId = -1;//类别id
    private CustomProgressDialog pd;
    /**
     * 1, 2 or 3 names the slot (front, back, third image) that the next upload result fills; a tap
     * on a slot sets it before the photo dialog opens.
     */
    private int imgType = 1;
    /**
     * Starts empty, so a tap on the category row opens nothing until getCategory has stored a
     * non-empty list.
     */
    private List<CategoryEntity.DataBean> dataList = new ArrayList<>();
    /**
     * Created on the first category tap that finds data, then reused for later taps.
     */
    private StoreEnterCategoryDialog storeEnterCategoryDialog;
    /**
     * Filled from getIntExtra with -1 as the default; 1 marks a re-entry, which loads the draft
     * and skips the rule dialog.
     */
    private Integer source;//入驻来源  1重新入驻
    /**
     * Keeps the last draft response that enterDraft received.
     */
    private EnterInfoDetailsEntity enterInfoDetailsEntity;//重新入驻详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_enter);
        pd = CustomProgressDialog.createDialog(this);
        // Views must be bound before flLayout and the other fields are used below.
        unbinder = ButterKnife.bind(this);
        // Pads the title area by the status bar height so the title does not sit under the status
        // bar.
        int stateBar = MyApplication.getStateBar(this);
        flLayout.setPadding(0, stateBar, 0, 0);
        // initView must run before getData, because getData compares source, which initView sets;
        // with source still null the unboxing in source == 1 would throw.
        initView();
        getData();
    }

    private void getData() {
        getCategory();
        // For example, source -1 loads only the categories and leaves every field empty; source 1
        // also fetches the draft.
        if (source == 1) {
            enterDraft();
            // A re-entrant's agreement box is shown ticked and the flag matches it.
            selectStoreEnterAgreement.setImageResource(R.mipmap.box_select_true);
            isAgreement = true;
        }
    }

    private void initView() {
        // A missing extra gives -1, which counts as a first-time entry.
        source = getIntent().getIntExtra("source", -1);
        tvTitle.setText("店铺入驻");
        // Registers this activity, which implements UploadPicturesInterface, with InterfaceUtils.
        InterfaceUtils.setListener(StoreEnterActivity.this);
        if (source != 1) {
            // Only first-time entrants see the rule dialog; its check link opens the agreement
            // with id "4".
            StoreEnterCategoryRuleDialog dialog = new StoreEnterCategoryRuleDialog(this);
            dialog.show();
            dialog.setOnCheckClickListener(new StoreEnterCategoryRuleDialog.OnCheckOnClickListener() {
                @Override
                public void onCheckClick() {
                    getH5("4", "特殊类目协议");
                }
            });
        }
    }

    //获取H5页面
    private void getH5(String id, String title) {
        // Asks the server for the agreement page by id ("4", "5" and "6" are used here) and opens
        // H5NewActivity with the given title and the returned data as its url.
        ApiUtil.getApiService().getAgreement(MyApplication.token, id)
                .enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        // A non-200 response shows the HTTP message, a non-zero code the server's
                        // message. A network failure shows nothing.
                        if (response.code() == 200) {
                            BaseEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                Intent intent = new Intent(StoreEnterActivity.this, H5NewActivity.class);
                                intent.putExtra("title", title);//标题
                                intent.putExtra("url", entity.getData());//链接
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

    //提交
    private void enterSubmit() {
        // Both start as empty strings and imgStr03 goes into just one of them. A personal entry
        // therefore sends the hand-held photo with an empty licence, and a company entry sends the
        // opposite.
        String licenseful = "";//执照
        String holdful = "";//手持
        if (storeEnterType == 1) {
            holdful = imgStr03;
        } else {
            licenseful = imgStr03;
        }
        // subCategoryId + "" sends the id as text, for example 12 becomes "12"; the type code is
        // "2" for personal and "3" for company.
        ApiUtil.getApiService().enterSubmit(MyApplication.getToken(), storeEnterType == 1 ? "2" : "3", storeName, subCategoryId + "",
                peopleName, peopleCard, imgStr01, imgStr02, holdful, licenseful
        ).enqueue(new Callback<EnterInfoEntity>() {
            @Override
            public void onResponse(Call<EnterInfoEntity> call, Response<EnterInfoEntity> response) {
                if (response.code() == 200) {
                    EnterInfoEntity entity = response.body();
                    // On code 0 the returned id is handed to the next step and this screen is
                    // finished, so back does not return to the filled form.
                    if (entity.getCode() == 0) {
                        intent = new Intent(StoreEnterActivity.this, StoreEnterTwoActivity.class);
                        intent.putExtra("id", entity.getData().getId());
                        startActivity(intent);
                        finish();
                    } else {
                        // A non-zero code shows the server's message and leaves the form as it is.
                        showToast(entity.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            // A network failure shows nothing and the form stays open for another try.
            @Override
            public void onFailure(Call<EnterInfoEntity> call, Throwable t) {

            }
        });
    }

    //获取类目
    private void getCategory() {
        // Called once from getData; the result is only stored, and the dialog reads it on a later
        // tap.
        ApiUtil.getApiService().getCateGory(MyApplication.getToken())
                .enqueue(new Callback<CategoryEntity>() {
                    @Override
                    public void onResponse(Call<CategoryEntity> call, Response<CategoryEntity> response) {
                        if (response.code() == 200) {
                            CategoryEntity entity = response.body();
                            if (entity != null) {
                                if (entity.getCode() == 0) {
                                    // An empty list keeps the earlier dataList, so the category
                                    // row still opens nothing.
                                    if (entity.getData().size() > 0) {
                                        dataList = entity.getData();
                                    }
                                }
                            }
                        }
                    }

                    // A failure leaves dataList unchanged and shows nothing.
                    @Override
                    public void onFailure(Call<CategoryEntity> call, Throwable t) {

                    }
                });
    }

    @Override
    public void uploadPicture(final String img, Bitmap bm) {
        Log.e("XSD", "uploadPicture: " + img);
        pd.show();
        // The progress dialog is shown before the request is sent. A network failure dismisses it
        // and shows a message.
        ApiUtil.getApiService().uploadMobileFileList(MyApplication.getToken(), ApiUtil.upload(img))
                .enqueue(new Callback<MessageForListString>() {
                    @Override
                    public void onResponse(Call<MessageForListString> call,
                                           Response<MessageForListString> response) {
                        try {
                            MessageForListString entity = response.body();
                            // The code is compared as the string "0" here, while the other
                            // responses compare an int with 0.
                            if (entity.getCode().equals("0")) {
                                if (entity.getData().size() > 0) {
                                    Log.e("XSD", "entity.getData().get(0): " + entity.getData().get(0));
                                    // imgType is read when the response arrives, so the URL goes
                                    // to whichever slot was tapped last.
                                    if (imgType == 1) {
                                        imgStr01 = entity.getData().get(0);
                                        // Glide loads the returned URL into the same image the
                                        // user tapped, replacing its placeholder.
                                        Glide.with(StoreEnterActivity.this).load(entity.getData().get(0)).into(ivIdentityCardFrontExampleImgAdd);
                                    } else if (imgType == 2) {
                                        imgStr02 = entity.getData().get(0);
                                        Glide.with(StoreEnterActivity.this).load(entity.getData().get(0)).into(ivIdentityCardVersoExampleImgAdd);
                                    } else if (imgType == 3) {
                                        imgStr03 = entity.getData().get(0);
                                        Glide.with(StoreEnterActivity.this).load(entity.getData().get(0)).into(ivIdentityCardOtherExampleImgAdd);

                                    }
                                    if (null != pd && pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                }
                            } else {
                                // A non-zero code shows the server message, dismisses the dialog
                                // and leaves the slot's URL unchanged.
                                showToast(entity.getMsg());
                                if (null != pd && pd.isShowing()) {
                                    pd.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (null != pd && pd.isShowing()) {
                                pd.dismiss();
                            }
                            showToast("上传失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageForListString> call, Throwable t) {
                        if (null != pd && pd.isShowing()) {
                            pd.dismiss();
                        }
                        showToast("上传失败");
                    }
                });
    }

    @OnClick({R.id.back, R.id.iv_identity_card_front_example_img_add, R.id.iv_identity_card_verso_example_img_add, R.id.iv_identity_card_other_example_img_add, R.id.store_enter_transaction, R.id.store_enter_agreement, R.id.ll_store_enter_category, R.id.select_store_enter_agreement, R.id.store_enter_next, R.id.store_enter_type_01, R.id.store_enter_type_02})
    public void onViewClicked(View view) {
        // Drops the tap when DoubleClick reports it as a fast repeat, for every id listed above.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_store_enter_category:
                // For example, a first tap before the categories have loaded finds dataList empty,
                // creates no dialog, and the branch below stops there.
                if (storeEnterCategoryDialog == null) {
                    if (dataList != null && dataList.size() > 0) {
                        storeEnterCategoryDialog = new StoreEnterCategoryDialog(this);
                        // The current storeEnterType is passed to the dialog on every show, so a
                        // type switch reaches it on the next tap.
                        storeEnterCategoryDialog.show(dataList, 0, -1, storeEnterType);
                    }
                } else {
                    storeEnterCategoryDialog.show(dataList, 0, -1, storeEnterType);
                }
                //类目尚未加载时没有弹窗
                if (storeEnterCategoryDialog == null) {
                    break;
                }
                // The listener is set again on each tap, replacing the one from the previous tap.
                storeEnterCategoryDialog.setOnCheckClickListener(new StoreEnterCategoryDialog.OnCheckOnClickListener() {
                    @Override
                    public void onCheckClick(int categoryId, String categoryName) {
                        // -1 from the dialog shows the company-certification message, and
                        // subCategoryId and the label keep their previous values.
                        if (categoryId == -1) {
                            ToastUtils.showCenterCharacter(StoreEnterActivity.this, "该类目需要企业认证");
                        } else {
                            subCategoryId = categoryId;
                            tvStoreEnterCategory.setText(categoryName);
                        }
                    }
                });
                break;
            case R.id.iv_identity_card_front_example_img_add:
                // The slot type is set before the photo dialog; choice 1 calls cameraPhoto and
                // choice 2 calls systemPhoto.
                imgType = 1;
                new DialogPhoto(this, true).setSureListener(i -> {
                    switch (i) {
                        case 1:
                            cameraPhoto();
                            break;
                        case 2:
                            systemPhoto();
                            break;
                    }
                }).show();
                break;
            case R.id.iv_identity_card_other_example_img_add:
                // Type 3 is the third slot, which is the hand-held photo or the licence depending
                // on storeEnterType.
                imgType = 3;
                new DialogPhoto(this, true).setSureListener(i -> {
                    switch (i) {
                        case 1:
                            cameraPhoto();
                            break;
                        case 2:
                            systemPhoto();
                            break;
                    }
                }).show();
                break;
            case R.id.iv_identity_card_verso_example_img_add:
                // Type 2 is the back of the ID card.
                imgType = 2;
                new DialogPhoto(this, true).setSureListener(i -> {
                    switch (i) {
                        case 1:
                            cameraPhoto();
                            break;
                        case 2:
                            systemPhoto();
                            break;
                    }
                }).show();
                break;
            // The switch restyles both buttons, changes the labels and swaps the sample image.
            // Uploaded URLs and the chosen category are kept across the switch.
            case R.id.store_enter_type_01:
                storeEnterType01.setTextColor(getResources().getColor(R.color.D74443));
                storeEnterType01.setBackground(getDrawable(R.drawable.shape_fbfbf6_d74443_100_no));
                storeEnterType02.setTextColor(getResources().getColor(R.color.textcolor7));
                storeEnterType02.setBackground(getDrawable(R.drawable.shape_fbf6f6_100));
                storeEnterType = 1;
                storeEnterPeopleName01.setText("真实姓名");
                storeEnterPeopleCard02.setText("身份证号码");
                tvStoreEnterPersonageCardFrontImg.setText("个人身份证正面图");
                tvStoreEnterPersonageCardVersoImg.setText("个人身份证反面图");
                tvStoreEnterPersonageCardOtherImg.setText("手持身份证");
                storeEnterAgreement.setText("《示例商城卖家入驻协议》");
                ivIdentityCardOtherExampleImg.setImageResource(R.mipmap.identity_card_other_example_img);
                break;
            // Same changes as the personal branch, with the legal-representative labels and the
            // business-licence sample.
            case R.id.store_enter_type_02:
                storeEnterType02.setTextColor(getResources().getColor(R.color.D74443));
                storeEnterType02.setBackground(getDrawable(R.drawable.shape_fbfbf6_d74443_100_no));
                storeEnterType01.setTextColor(getResources().getColor(R.color.textcolor7));
                storeEnterType01.setBackground(getDrawable(R.drawable.shape_fbf6f6_100));
                storeEnterType = 2;
                storeEnterPeopleName01.setText("法人姓名");
                storeEnterPeopleCard02.setText("法人身份证号码");
                tvStoreEnterPersonageCardFrontImg.setText("法人身份证正面图");
                tvStoreEnterPersonageCardVersoImg.setText("法人身份证反面图");
                tvStoreEnterPersonageCardOtherImg.setText("营业执照");
                storeEnterAgreement.setText("《示例商城卖家入驻协议》");
                ivIdentityCardOtherExampleImg.setImageResource(R.mipmap.business_license_example);
                break;
            case R.id.select_store_enter_agreement:
                // Each tap flips the flag and the checkbox image together, so they always match.
                if (isAgreement) {
                    selectStoreEnterAgreement.setImageResource(R.mipmap.box_select_false);
                    isAgreement = false;
                } else {
                    selectStoreEnterAgreement.setImageResource(R.mipmap.box_select_true);
                    isAgreement = true;
                }
                break;
            case R.id.store_enter_agreement:
                // Agreement id "6" is the entry agreement.
                getH5("6", "入驻协议");
                break;
            case R.id.store_enter_transaction:
                // Agreement id "5" is the transaction-management agreement.
                getH5("5", "交易管理协议");
                break;
            case R.id.store_enter_next:
                // The inputs are read only now, so edits made after an earlier tap are picked up.
                storeName = storeEnterStoreName.getText().toString();
                peopleName = storeEnterPeopleName.getText().toString();
                peopleCard = storeEnterPeopleCard.getText().toString();
                // Checks run in order and the first failure shows its toast and returns, so one
                // tap gives one message. For example, an empty store name with everything else
                // filled shows only the store-name prompt.
                if (TextUtils.isEmpty(storeName)) {
                    ToastUtils.showCenterCharacter(this, "请输入店铺名称");
                    return;
                }
                if (subCategoryId == -1) {
                    ToastUtils.showCenterCharacter(this, "请选中主营类目");
                    return;
                }
                // The personal branch checks the ID number with CheckIdCardUtils.check, while the
                // company branch below only requires it to be non-empty.
                if (storeEnterType == 1) {
                    if (TextUtils.isEmpty(peopleName)) {
                        ToastUtils.showCenterCharacter(this, "请输入真实姓名");
                        return;
                    }
                    if (!CheckIdCardUtils.check(peopleCard)) {
                        ToastUtils.showCenterCharacter(this, "请输入正确的身份证号码");
                        return;
                    }
                    if (TextUtils.isEmpty(imgStr01)) {
                        ToastUtils.showCenterCharacter(this, "请上传个人身份证正面照");
                        return;
                    }
                    if (TextUtils.isEmpty(imgStr02)) {
                        ToastUtils.showCenterCharacter(this, "请上传个人身份证反面照");
                        return;
                    }
                    if (TextUtils.isEmpty(imgStr03)) {
                        ToastUtils.showCenterCharacter(this, "请上传手持身份证照");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(peopleName)) {
                        ToastUtils.showCenterCharacter(this, "请输入法人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(peopleCard)) {
                        ToastUtils.showCenterCharacter(this, "请输入法人身份证号码");
                        return;
                    }
                    if (TextUtils.isEmpty(imgStr01)) {
                        ToastUtils.showCenterCharacter(this, "请上传法人身份证正面照");
                        return;
                    }
                    if (TextUtils.isEmpty(imgStr02)) {
                        ToastUtils.showCenterCharacter(this, "请上传法人身份证反面照");
                        return;
                    }
                    if (TextUtils.isEmpty(imgStr03)) {
                        ToastUtils.showCenterCharacter(this, "请上传营业执照");
                        return;
                    }
                }

                // The agreement is checked last, after every field has passed.
                if (!isAgreement) {
                    ToastUtils.showCenterCharacter(this, "请同意入驻协议");
                    return;
                }
                enterSubmit();
                break;
        }
    }

    //我的草稿箱接口
    private void enterDraft() {
        // Runs only for source 1 and fills the form from the server's saved entry.
        ApiUtil.getApiService().enterDraft(MyApplication.getToken())
                .enqueue(new Callback<EnterInfoDetailsEntity>() {
                    @Override
                    public void onResponse(Call<EnterInfoDetailsEntity> call, Response<EnterInfoDetailsEntity> response) {
                        if (response.code() == 200) {
                            // Stored in the field before its code is checked.
                            enterInfoDetailsEntity = response.body();
                            if (enterInfoDetailsEntity.getCode() == 0) {
                                // mallType 2 is shown as the personal type (storeEnterType 1) and
                                // any other value as company (storeEnterType 2), so validation and
                                // submission follow the draft's type.
                                if (enterInfoDetailsEntity.getData().getMallType() == 2) {
                                    //个人
                                    storeEnterType01.setTextColor(getResources().getColor(R.color.D74443));
                                    storeEnterType01.setBackground(getDrawable(R.drawable.shape_fbfbf6_d74443_100_no));
                                    storeEnterType02.setTextColor(getResources().getColor(R.color.textcolor7));
                                    storeEnterType02.setBackground(getDrawable(R.drawable.shape_fbf6f6_100));
                                    storeEnterType = 1;
                                    storeEnterPeopleName01.setText("真实姓名");
                                    storeEnterPeopleCard02.setText("身份证号码");
                                    tvStoreEnterPersonageCardFrontImg.setText("个人身份证正面图");
                                    tvStoreEnterPersonageCardVersoImg.setText("个人身份证反面图");
                                    tvStoreEnterPersonageCardOtherImg.setText("手持身份证");
                                    storeEnterAgreement.setText("《示例商城卖家入驻协议》");
                                    ivIdentityCardOtherExampleImg.setImageResource(R.mipmap.identity_card_other_example_img);

                                } else {
                                    //公司
                                    storeEnterType02.setTextColor(getResources().getColor(R.color.D74443));
                                    storeEnterType02.setBackground(getDrawable(R.drawable.shape_fbfbf6_d74443_100_no));
                                    storeEnterType01.setTextColor(getResources().getColor(R.color.textcolor7));
                                    storeEnterType01.setBackground(getDrawable(R.drawable.shape_fbf6f6_100));
                                    storeEnterType = 2;
                                    storeEnterPeopleName01.setText("法人姓名");
                                    storeEnterPeopleCard02.setText("法人身份证号码");
                                    tvStoreEnterPersonageCardFrontImg.setText("法人身份证正面图");
                                    tvStoreEnterPersonageCardVersoImg.setText("法人身份证反面图");
                                    tvStoreEnterPersonageCardOtherImg.setText("营业执照");
                                    storeEnterAgreement.setText("《示例商城企家入驻协议》");
                                    ivIdentityCardOtherExampleImg.setImageResource(R.mipmap.business_license_example);
                                }

                                //正面照
                                imgStr01 = enterInfoDetailsEntity.getData().getFrontImage();
                                Glide.with(StoreEnterActivity.this).load(enterInfoDetailsEntity.getData().getFrontImage()).into(ivIdentityCardFrontExampleImgAdd);

                                //反面照
                                imgStr02 = enterInfoDetailsEntity.getData().getBackImage();
                                Glide.with(StoreEnterActivity.this).load(enterInfoDetailsEntity.getData().getBackImage()).into(ivIdentityCardVersoExampleImgAdd);

                                //第三张图片
                                if (enterInfoDetailsEntity.getData().getMallType() == 2) {
                                    imgStr03 = enterInfoDetailsEntity.getData().getHoldImage();
                                    Glide.with(StoreEnterActivity.this).load(enterInfoDetailsEntity.getData().getHoldImage()).into(ivIdentityCardOtherExampleImgAdd);
                                } else {
                                    imgStr03 = enterInfoDetailsEntity.getData().getLicenseImage();
                                    Glide.with(StoreEnterActivity.this).load(enterInfoDetailsEntity.getData().getLicenseImage()).into(ivIdentityCardOtherExampleImgAdd);
                                }

                                //店铺名称
                                storeEnterStoreName.setText(enterInfoDetailsEntity.getData().getMallName());

                                //真实姓名
                                storeEnterPeopleName.setText(enterInfoDetailsEntity.getData().getRealName());

                                //身份证号码
                                storeEnterPeopleCard.setText(enterInfoDetailsEntity.getData().getIdentityNo());

                                //主营类目
                                tvStoreEnterCategory.setText(enterInfoDetailsEntity.getData().getCategoryName());

                                // Setting the id lets the category check pass without opening the
                                // dialog.
                                subCategoryId = enterInfoDetailsEntity.getData().getCategoryId();

                            } else {
                                // A non-zero code shows the server message and leaves the form
                                // empty.
                                showToast(enterInfoDetailsEntity.getMsg());
                            }
                        } else {
                            showToast(response.message());
                        }
                    }

                    // A network failure leaves the form empty and shows nothing.
                    @Override
                    public void onFailure(Call<EnterInfoDetailsEntity> call, Throwable t) {

                    }
                });
    }
}
