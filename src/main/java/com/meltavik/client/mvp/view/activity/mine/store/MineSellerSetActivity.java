/*
 * Shows and edits a seller's store settings: the avatar, background image, main category,
 * introduction, phone and the shipping and return addresses. The category list is fetched once on
 * creation, and the store info is fetched again on every resume, so edits made in the child
 * screens appear on return. Taps on the rows open other activities, a photo-source dialog or a
 * category dialog. A picked image arrives through uploadPicture, which uploads it and passes the
 * returned URL to updateInfo. After a successful update the store info is fetched again. The
 * shared state is dataBean, whose id goes with every edit; imgType, which must be set before the
 * photo dialog opens; and dataList, which feeds the category dialog.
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
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.MessageForListString;
import com.meltavik.client.network.bean.store.CategoryEntity;
import com.meltavik.client.network.bean.store.SellerStoreSetInfoEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.DialogPhoto;
import com.meltavik.client.utils.dialog.StoreEnterCategoryDialog;
import com.meltavik.client.utils.interfaces.InterfaceUtils;
import com.meltavik.client.utils.interfaces.UploadPicturesInterface;
import com.meltavik.client.utils.view.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MineSellerSetActivity extends BaseActivity implements UploadPicturesInterface {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_mine_seller_set_icon)
    CircleImageView ivMineSellerSetIcon;
    @BindView(R.id.ll_mine_seller_set_icon)
    LinearLayout llMineSellerSetIcon;
    @BindView(R.id.tv_mine_seller_store_name)
    TextView tvMineSellerStoreName;
    @BindView(R.id.tv_mine_seller_store_introduce)
    TextView tvMineSellerStoreIntroduce;
    @BindView(R.id.ll_store_seller_store_introduce)
    LinearLayout llStoreSellerStoreIntroduce;
    @BindView(R.id.tv_mine_seller_store_business_nature)
    TextView tvMineSellerStoreBusinessNature;
    @BindView(R.id.iv_mine_seller_store_business_nature)
    ImageView ivMineSellerStoreBusinessNature;
    @BindView(R.id.ll_store_seller_store_business_nature)
    LinearLayout llStoreSellerStoreBusinessNature;
    @BindView(R.id.tv_mine_seller_store_category)
    TextView tvMineSellerStoreCategory;
    @BindView(R.id.ll_store_seller_store_category)
    LinearLayout llStoreSellerStoreCategory;
    @BindView(R.id.tv_mine_seller_store_phone)
    TextView tvMineSellerStorePhone;
    @BindView(R.id.ll_store_seller_store_phone)
    LinearLayout llStoreSellerStorePhone;
    @BindView(R.id.tv_mine_seller_store_from_address)
    TextView tvMineSellerStoreFromAddress;
    @BindView(R.id.ll_store_seller_store_from_address)
    LinearLayout llStoreSellerStoreFromAddress;
    @BindView(R.id.tv_mine_seller_store_return_address)
    TextView tvMineSellerStoreReturnAddress;
    @BindView(R.id.ll_store_seller_store_return_address)
    LinearLayout llStoreSellerStoreReturnAddress;
    @BindView(R.id.iv_mine_seller_set_store_bj)
    ImageView ivMineSellerSetStoreBj;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;

    private Unbinder unbinder;
    private Intent intent;
    private CustomProgressDialog pd;
    // 1 = store avatar, 2 = store background image
    private int imgType = 1;
    /**
     * Created the first time the category row is tapped while categories are loaded, then kept and
     * reused for later taps.
     */
    private StoreEnterCategoryDialog storeEnterCategoryDialog;
    /**
     * Starts as an empty bean so the click handlers can call its getters before the first
     * store-info response arrives; each successful load replaces it.
     */
    private SellerStoreSetInfoEntity.DataBean dataBean = new SellerStoreSetInfoEntity.DataBean();
    /**
     * Starts empty and is replaced only by a non-empty category response; the category tap checks
     * its size before building the dialog.
     */
    private List<CategoryEntity.DataBean> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_seller_set);
        // Created here because uploadPicture shows and dismisses this same dialog around each
        // upload.
        pd = CustomProgressDialog.createDialog(this);
        unbinder = ButterKnife.bind(this);
        // Pads the top container by the value from MyApplication.getStateBar; this must follow
        // ButterKnife.bind, because flLayout is null until then.
        int statusBar = com.meltavik.client.MyApplication.getStateBar(this);
        flLayout.setPadding(0, statusBar, 0, 0);
        // Categories load once per creation, while the store info loads in onResume, which runs
        // right after this on first start.
        initView();
        getCategory();
    }

    /**
     * Called from onResume so each return to this screen fetches fresh store data.
     */
    private void getData() {
        getSellerStoreSetInfo();
    }

    /**
     * Network failures and non-zero codes are ignored, so dataList keeps its previous contents.
     */
    private void getCategory() {
        Call<CategoryEntity> call = ApiUtil.getApiService().getCateGory(MyApplication.getToken());
        call.enqueue(new Callback<CategoryEntity>() {
            @Override
            public void onResponse(Call<CategoryEntity> call, Response<CategoryEntity> response) {
                CategoryEntity entity = response.body();
                if (entity != null && entity.getCode() == 0) {
                    // An empty list is not stored, so the empty initial list stays and the
                    // category tap then shows no dialog.
                    if (entity.getData().size() > 0) {
                        dataList = entity.getData();
                    }
                }
            }

            @Override
            public void onFailure(Call<CategoryEntity> call, Throwable t) {

            }
        });
    }

    private void getSellerStoreSetInfo() {
        Call<SellerStoreSetInfoEntity> call = ApiUtil.getApiService().getSellerStoreSetInfo(MyApplication.getToken());
        call.enqueue(new Callback<SellerStoreSetInfoEntity>() {
            @Override
            public void onResponse(Call<SellerStoreSetInfoEntity> call, Response<SellerStoreSetInfoEntity> response) {
                // A non-200 HTTP status shows the HTTP status message; a 200 response with a
                // non-zero code changes nothing on screen.
                if (response.code() == 200) {
                    SellerStoreSetInfoEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        dataBean = entity.getData();
                        // An empty avatar URL leaves whatever image the view already shows.
                        if (!TextUtils.isEmpty(dataBean.getAvatar())) {
                            Glide.with(MineSellerSetActivity.this).load(dataBean.getAvatar()).into(ivMineSellerSetIcon);
                        }
                        tvMineSellerStoreName.setText(dataBean.getMallName());
                        if (!TextUtils.isEmpty(dataBean.getMallExplain()))
                            tvMineSellerStoreIntroduce.setText(dataBean.getMallExplain());
                        // mallType 2 is shown as personal certification with the arrow icon
                        // visible; any other value is shown as enterprise certification. INVISIBLE
                        // hides the icon but keeps its layout space, and the row is disabled.
                        if (dataBean.getMallType() == 2) {
                            tvMineSellerStoreBusinessNature.setText("个人认证");
                            ivMineSellerStoreBusinessNature.setVisibility(View.VISIBLE);
                        } else {
                            tvMineSellerStoreBusinessNature.setText("企业认证");
                            ivMineSellerStoreBusinessNature.setVisibility(View.INVISIBLE);
                            llStoreSellerStoreBusinessNature.setEnabled(false);
                        }
                        tvMineSellerStoreCategory.setText(dataBean.getCategoryName());
                        if (!TextUtils.isEmpty(dataBean.getPhone()))
                            tvMineSellerStorePhone.setText(dataBean.getPhone());
                        // The address itself is not displayed; the row only prompts to modify an
                        // existing address or to complete a missing one. The return-address row
                        // below does the same.
                        if (!TextUtils.isEmpty(dataBean.getDeliverAddress()))
                            tvMineSellerStoreFromAddress.setText("修改发货地址");
                        else
                            tvMineSellerStoreFromAddress.setText("请完善发货地址");
                        if (!TextUtils.isEmpty(dataBean.getReturnAddress()))
                            tvMineSellerStoreReturnAddress.setText("修改退货地址");
                        else
                            tvMineSellerStoreReturnAddress.setText("请完善退货地址");
                        if (!TextUtils.isEmpty(dataBean.getBackgroundImage())) {
                            Glide.with(MineSellerSetActivity.this).load(dataBean.getBackgroundImage()).into(ivMineSellerSetStoreBj);
                        }
                    }
                } else {
                    // Shows the HTTP status message, not a server msg field.
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<SellerStoreSetInfoEntity> call, Throwable t) {

            }
        });
    }

    private void initView() {
        tvTitle.setText("店铺设置");
        // Registers this activity with InterfaceUtils; this activity implements
        // UploadPicturesInterface, whose uploadPicture method receives the picked image.
        InterfaceUtils.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after StoreIntroduceActivity, the phone screen or the address screen finishes,
        // which refreshes the rows they may have changed.
        getData();
    }

    /**
     * Which field the uploaded URL updates depends on imgType, set by the row that opened the
     * photo dialog. For example, an avatar tap sets imgType to 1, so the first returned URL goes
     * to updateInfo("7", url, "", "").
     */
    @Override
    public void uploadPicture(String path, Bitmap bitmap) {
        Log.e("XSD", "uploadPicture: " + path);
        pd.show();
        Call<MessageForListString> call = ApiUtil.getApiService().uploadMobileFileList(MyApplication.getToken(), ApiUtil.upload(path));
        call.enqueue(new Callback<MessageForListString>() {
            @Override
            public void onResponse(Call<MessageForListString> call, Response<MessageForListString> response) {
                try {
                    MessageForListString message = response.body();
                    // Here the code is compared as the string "0", unlike the int code checks in
                    // the other callbacks. Only the first returned URL is used.
                    if (message.getCode().equals("0")) {
                        if (message.getData().size() > 0) {
                            if (imgType == 1) {
                                updateInfo("7", message.getData().get(0), "", "");
                            } else if (imgType == 2) {
                                updateInfo("6", "", message.getData().get(0), "");
                            }
                        }
                        // Dismissed once the update request is queued, without waiting for its
                        // reply; updateInfo shows its own toasts.
                        pd.dismiss();
                    } else {
                        showToast(message.getMsg());
                        if (pd != null && pd.isShowing())
                            pd.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception raised while reading the upload response ends up here; the
                    // dialog is closed and an upload-failed toast is shown.
                    e.printStackTrace();
                    if (pd != null && pd.isShowing())
                        pd.dismiss();
                    showToast("上传失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForListString> call, Throwable t) {
                if (pd != null && pd.isShowing())
                    pd.dismiss();
                showToast("上传失败");
            }
        });
    }

    /**
     * type selects which single field is sent: "7" avatar, "6" backgroundImage, "2" categoryId;
     * any other type sends only type and id.
     */
    private void updateInfo(String type, String avatar, String backgroundImage, String categoryId) {
        // Example: updateInfo("2", "", "", "15") sends categoryId "15", type "2" and the current
        // store id; the other arguments are ignored for that type.
        Map<String, Object> params = new HashMap<>();
        if ("7".equals(type)) {
            params.put("avatar", avatar);
        } else if ("6".equals(type)) {
            params.put("backgroundImage", backgroundImage);
        } else if ("2".equals(type)) {
            params.put("categoryId", categoryId);
        }
        params.put("type", type);
        // The id comes from the latest store-info load, so an update made before any load sends
        // the empty bean's id.
        params.put("id", dataBean.getId());
        Call<BaseEntity> call = ApiUtil.getApiService().storeRevise(MyApplication.getToken(), params);
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // On success the server's data text is shown as the toast, and the store
                        // info is fetched again so the rows show the new value.
                        showToast(entity.getData());
                        getSellerStoreSetInfo();
                    } else {
                        showToast(entity.getMsg());
                    }
                } else {
                    // An HTTP failure shows the status message, while a network failure in
                    // onFailure shows a network-error toast.
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_mine_seller_set_icon, R.id.iv_mine_seller_set_store_bj, R.id.ll_store_seller_store_business_nature, R.id.ll_store_seller_store_phone, R.id.ll_store_seller_store_introduce, R.id.ll_store_seller_store_from_address, R.id.ll_store_seller_store_category, R.id.ll_store_seller_store_return_address})
    public void onViewClicked(View view) {
        // Quick repeat taps are dropped, so one tap cannot open two dialogs or two activities.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_mine_seller_set_icon:
                // Set before the dialog opens, because uploadPicture reads it once the picked
                // image arrives.
                imgType = 1;
                // Choice 1 calls cameraPhoto and choice 2 calls systemPhoto; any other value does
                // nothing.
                new DialogPhoto(MineSellerSetActivity.this, true).setSureListener(which -> {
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
            case R.id.ll_store_seller_store_introduce:
                intent = new Intent(MineSellerSetActivity.this, StoreIntroduceActivity.class);
                // The introduction screen gets only the store id; its result shows up through the
                // onResume reload.
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
                break;
            case R.id.ll_store_seller_store_category:
                // A modifiable value of 0 blocks the change with a toast saying the main category
                // cannot be modified for six months.
                if (dataBean.getModifiable() == 0) {
                    ToastUtils.showCenterCharacter(MineSellerSetActivity.this, "主营类目6个月不\n可修改");
                } else {
                    // If categories never loaded, no dialog is created, nothing is shown and no
                    // listener is attached below.
                    if (storeEnterCategoryDialog == null) {
                        if (dataList != null && dataList.size() > 0) {
                            storeEnterCategoryDialog = new StoreEnterCategoryDialog(MineSellerSetActivity.this);
                            // The last argument is 1 for a personal store (mallType 2) and 2
                            // otherwise.
                            storeEnterCategoryDialog.show(dataList, 0, -1, dataBean.getMallType() == 2 ? 1 : 2);
                        }
                    } else {
                        storeEnterCategoryDialog.show(dataList, 0, -1, dataBean.getMallType() == 2 ? 1 : 2);
                    }
                    if (storeEnterCategoryDialog != null) {
                        // The listener is set again on every tap, replacing the one set before on
                        // the same reused dialog.
                        storeEnterCategoryDialog.setOnCheckClickListener(new StoreEnterCategoryDialog.OnCheckOnClickListener() {
                            @Override
                            public void onCheckClick(int id, String name) {
                                // An id of -1 from the dialog gets a toast saying the category
                                // needs enterprise certification; any other id is sent as a string
                                // with type "2".
                                if (id == -1) {
                                    ToastUtils.showCenterCharacter(MineSellerSetActivity.this, "该类目需要企业认证");
                                } else {
                                    updateInfo("2", "", "", id + "");
                                }
                            }
                        });
                    }
                }

                break;
            case R.id.ll_store_seller_store_phone:
                intent = new Intent(MineSellerSetActivity.this, MineSellerSetUpdatePhoneActivity.class);
                // The phone screen gets the current phone and the store id to edit it.
                intent.putExtra("phone", dataBean.getPhone());
                intent.putExtra("id", dataBean.getId());
                startActivity(intent);
                break;
            case R.id.ll_store_seller_store_from_address:
                intent = new Intent(MineSellerSetActivity.this, SellerDeliverGoodsActivity.class);
                // Both address rows open SellerDeliverGoodsActivity; type 4 marks the shipping
                // address and type 5 the return address below, each with the current address and
                // the store id.
                intent.putExtra("type", 4);
                intent.putExtra("id", dataBean.getId());
                intent.putExtra("address", dataBean.getDeliverAddress());
                startActivity(intent);
                break;
            case R.id.ll_store_seller_store_return_address:
                intent = new Intent(MineSellerSetActivity.this, SellerDeliverGoodsActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("id", dataBean.getId());
                intent.putExtra("address", dataBean.getReturnAddress());
                startActivity(intent);
                break;
            case R.id.iv_mine_seller_set_store_bj:
                // Selects the background image as the upload target, so the uploaded URL goes out
                // with type "6".
                imgType = 2;
                new DialogPhoto(MineSellerSetActivity.this, true).setSureListener(which -> {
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
        }
    }
}
