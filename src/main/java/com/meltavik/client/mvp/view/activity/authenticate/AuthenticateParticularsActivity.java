/*
 * Shows the details of one appraisal order, named by the "orderNo" extra. onCreate binds the views
 * and sets up the image list, and onStart loads the data each time the screen becomes visible.
 * With no "userId" extra it loads the order through getArtworkInfo and shows the bottom bar; with
 * a userId it loads through getArtworkUserInfo and hides that bar. Each response fills the owner
 * header, the image list split from one field, and the appraiser panel. The toAuction tap acts
 * only on data from the first path: it asks the server whether the item may go further, then shows
 * a re-upload dialog or opens the auction form.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.main.PhotoActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.ArtworkUserInfoEntity;
import com.meltavik.client.network.bean.ArtworkWhetherEntity;
import com.meltavik.client.network.bean.AuthenticateParticularsEntity;
import com.meltavik.client.utils.ActivityUtils;
import com.meltavik.client.utils.adapter.AuthenticateParticularsImageAdapter;
import com.meltavik.client.utils.dialog.AuthenticateParticularsDialog;
import com.meltavik.client.utils.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticateParticularsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.authenticatingImageView)
    ImageView authenticatingImageView;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.goodsTypeName)
    TextView goodsTypeName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.appraiserCircleImageView)
    CircleImageView appraiserCircleImageView;
    @BindView(R.id.appraiserName)
    TextView appraiserName;
    @BindView(R.id.appraiserIntroduction)
    TextView appraiserIntroduction;
    @BindView(R.id.appraiserDescribe)
    TextView appraiserDescribe;
    @BindView(R.id.marketPrice)
    TextView marketPrice;
    @BindView(R.id.appraiserResultStr)
    TextView appraiserResultStr;
    @BindView(R.id.appraiserResult)
    TextView appraiserResult;
    @BindView(R.id.degree)
    ImageView degree;
    @BindView(R.id.authenticatedLinearLayout)
    LinearLayout authenticatedLinearLayout;
    @BindView(R.id.toAuction)
    TextView toAuction;
    @BindView(R.id.bottomLinearLayout)
    LinearLayout bottomLinearLayout;

    Unbinder unbinder;
    /**
     * This is the same list object handed to the image adapter, so entries added to it appear once
     * notifyDataSetChanged is called.
     */
    List<String> imageList = new ArrayList<>();
    AuthenticateParticularsImageAdapter authenticateParticularsImageAdapter;

    /**
     * Both values are read from the launching intent; userId may be null, and that choice selects
     * which endpoint initData calls.
     */
    String orderNo, userId;
    /**
     * Set only by the getArtworkInfo path, including on non-zero codes; whetherAuction reads its
     * data for the auction form.
     */
    AuthenticateParticularsEntity authenticateParticularsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate_particulars);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading runs in onStart, not onCreate, so coming back from another screen fetches fresh
        // data; the image list guard keeps those repeat loads from duplicating images.
        initData();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        llLinear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        orderNo = getIntent().getStringExtra("orderNo");
        // The key includes orderNo, so screens for different orders register separately; a missing
        // extra makes the key end in "null".
        ActivityUtils.addDestroyActivity(this, "AuthenticateParticularsActivity" + orderNo, false);
        userId = getIntent().getStringExtra("userId");
        tvTitle.setText("鉴定详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        authenticateParticularsImageAdapter = new AuthenticateParticularsImageAdapter(imageList);
        // A tap on a child view in an image row opens PhotoActivity with the URL at that position.
        authenticateParticularsImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoActivity.startActivityInstance(AuthenticateParticularsActivity.this, imageList.get(position));
            }
        });
        recyclerView.setAdapter(authenticateParticularsImageAdapter);
        Log.e("XSD", "initView: " + orderNo);
    }

    public static int dp2px(Context context, float dipValue) {
        // Converts dp to pixels with rounding. For example, 15 dp at density 2.75 gives 41.25 +
        // 0.5 = 41.75, which the int cast truncates to 41.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    private void initData() {
        // A null userId and an empty one both take the owner path with the bottom bar shown.
        if (userId == null || userId.isEmpty()) {
            bottomLinearLayout.setVisibility(View.VISIBLE);
            ApiUtil.getApiService().getArtworkInfo(MyApplication.getToken(), orderNo).enqueue(new Callback<AuthenticateParticularsEntity>() {
                @Override
                public void onResponse(Call<AuthenticateParticularsEntity> call, Response<AuthenticateParticularsEntity> response) {
                    authenticateParticularsEntity = response.body();
                    // Any exception here, including a null body on an HTTP error, shows a load
                    // failure message; the page stays empty or partly filled.
                    try {
                        // A code of 0 means the data is usable; any other code shows the server's
                        // message and leaves the views unchanged.
                        if (authenticateParticularsEntity.getCode() == 0) {
                            // The appraiser panel is filled before the particulars, so an
                            // exception in the first skips the second as well.
                            initAppraiserMine(authenticateParticularsEntity.getData());
                            initParticularsMine(authenticateParticularsEntity.getData());
                        } else {
                            showToast(authenticateParticularsEntity.getMsg());
                        }
                    } catch (Exception e) {
                        Log.e("XSD", "getArtworkInfo onResponse: ", e);
                        showToast("加载失败，请重试");
                    }
                }

                @Override
                public void onFailure(Call<AuthenticateParticularsEntity> call, Throwable t) {
                    Log.e("XSD", "111111111111111111");
                }
            });
        } else {
            // The bottom bar, which holds toAuction, is hidden on this path, and
            // authenticateParticularsEntity stays null here, so the auction action never runs.
            bottomLinearLayout.setVisibility(View.GONE);
            ApiUtil.getApiService().getArtworkUserInfo(MyApplication.getToken(), orderNo, userId).enqueue(new Callback<ArtworkUserInfoEntity>() {
                @Override
                public void onResponse(Call<ArtworkUserInfoEntity> call, Response<ArtworkUserInfoEntity> response) {
                    ArtworkUserInfoEntity artworkUserInfoEntity = response.body();
                    // As on the other path, a null body or any exception during filling ends in
                    // the load failure toast.
                    try {
                        if (artworkUserInfoEntity.getCode() == 0) {
                            initAppraiser(artworkUserInfoEntity.getData());
                            initParticulars(artworkUserInfoEntity.getData());
                        } else {
                            showToast(artworkUserInfoEntity.getMsg());
                        }
                    } catch (Exception e) {
                        Log.e("XSD", "getArtworkUserInfo onResponse: ", e);
                        showToast("加载失败，请重试");
                    }
                }

                @Override
                public void onFailure(Call<ArtworkUserInfoEntity> call, Throwable t) {
                    Log.e("XSD", "111111111111111111");
                }
            });
        }
    }

    private void initParticularsMine(AuthenticateParticularsEntity.DataBean data) {
        // Statuses 0 and 2 hide toAuction and the view bound to R.id.view, and status 1 shows
        // both; any other value leaves their visibility as it was.
        if (data.getArtworkStatus() == 0) {
            toAuction.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else if (data.getArtworkStatus() == 1) {
            toAuction.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else if (data.getArtworkStatus() == 2) {
            toAuction.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        name.setText(data.getNickName());
        Glide.with(this)
                .load(data.getAvatar())
                .apply(new RequestOptions().error(R.color.gray_background).dontAnimate())
                .into(head);

        // Images are added only while the list is empty, so the reload on each onStart does not
        // append the same images again.
        if (imageList.size() <= 0) {
            String substring = data.getDetailsImage();
            // The detail image field holds a list joined by ";". An empty field gives one empty
            // entry, and a null field throws, which the caller reports as a load failure.
            String[] split = substring.split(";");
            for (int i = 0; i < split.length; i++) {
                imageList.add(split[i]);
                Log.e("XSD", "imageList: " + split[i]);
            }
            // The adapter is told once, after every split entry has been added.
            authenticateParticularsImageAdapter.notifyDataSetChanged();
        }
        // The type label joins the classify name and the artwork name with a hyphen, for example
        // "A-B".
        goodsTypeName.setText(data.getClassifyName() + "-" + data.getArtworkName());
    }

    private void initAppraiserMine(AuthenticateParticularsEntity.DataBean data) {
        // Status 0 shows only the in-progress image and the appraiser's name and picture; every
        // other status shows the result block with description, degree, price and result badge.
        if (data.getArtworkStatus() == 0) {
            authenticatingImageView.setVisibility(View.VISIBLE);
            authenticatedLinearLayout.setVisibility(View.GONE);
            Glide.with(this)
                    .load(data.getPersonalImage())
                    .apply(new RequestOptions().error(R.color.gray_background).dontAnimate())
                    .into(appraiserCircleImageView);
            appraiserName.setText(data.getAppraiserName());
            appraiserIntroduction.setText(data.getIntroduction());
        } else {
            authenticatingImageView.setVisibility(View.GONE);
            authenticatedLinearLayout.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(data.getPersonalImage())
                    .apply(new RequestOptions().error(R.color.gray_background).dontAnimate())
                    .into(appraiserCircleImageView);
            appraiserName.setText(data.getAppraiserName());
            appraiserIntroduction.setText(data.getIntroduction());
            appraiserDescribe.setText(data.getAppraiserDescribe());
            appraiserResultStr.setText("真品度" + data.getRealDegree());
            appraiserResult.setText(data.getRealDegree() + "");
            marketPrice.setText(data.getForecastPrice());
            // An isMall of 0 selects the failure background, and any other value selects the
            // normal one.
            if (data.getIsMall() == 0) {
                degree.setBackgroundResource(R.mipmap.bg_degrees_fail);
            } else {
                degree.setBackgroundResource(R.mipmap.bg_degree);
            }
        }
    }

    /**
     * Unlike initParticularsMine, this version never changes the visibility of toAuction or
     * R.id.view, whatever the artwork status.
     */
    private void initParticulars(ArtworkUserInfoEntity.DataBean data) {
        name.setText(data.getNickName());
        Glide.with(this)
                .load(data.getAvatar())
                .apply(new RequestOptions().error(R.color.gray_background).dontAnimate())
                .into(head);

        if (imageList.size() <= 0) {
            // The same ";" split rule applies here; a null field throws, and the caller reports
            // that as a load failure.
            String substring = data.getDetailsImage();
            String[] split = substring.split(";");
            for (int i = 0; i < split.length; i++) {
                imageList.add(split[i]);
            }
            authenticateParticularsImageAdapter.notifyDataSetChanged();
        }
        goodsTypeName.setText(data.getClassifyName() + "-" + data.getArtworkName());
    }

    /**
     * Unlike initAppraiserMine, this fills the result fields without checking the status, and it
     * leaves the panel visibility and the degree background unchanged.
     */
    private void initAppraiser(ArtworkUserInfoEntity.DataBean data) {
        Glide.with(this)
                .load(data.getPersonalImage())
                .apply(new RequestOptions().error(R.color.gray_background).dontAnimate())
                .into(appraiserCircleImageView);
        appraiserName.setText(data.getAppraiserName());
        appraiserIntroduction.setText(data.getIntroduction());
        appraiserDescribe.setText(data.getAppraiserDescribe());
        appraiserResultStr.setText("真品度" + data.getRealDegree());
        marketPrice.setText(data.getForecastPrice());
        appraiserResult.setText(data.getRealDegree() + "");
    }

    /**
     * Passing a null userId opens the owner's view with the bottom bar and the auction action.
     */
    public static void startActivityInstance(Activity activity, String orderNo, String userId) {
        activity.startActivity(new Intent(activity, AuthenticateParticularsActivity.class)
                .putExtra("orderNo", orderNo)
                .putExtra("userId", userId)
        );
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick({R.id.back, R.id.destroyAll, R.id.toAuction})
    public void onViewClicked(View view) {
        // back finishes only this screen, while destroyAll asks ActivityUtils to close every
        // registered activity.
        switch (view.getId()) {
            case R.id.back:
                Log.e("XSD", "onViewClicked: ");
                finish();
                break;
            case R.id.destroyAll:
                ActivityUtils.destroyAllActivity();
                break;
            case R.id.toAuction:
                // Before the first getArtworkInfo response, or on the userId path, a tap on
                // toAuction does nothing.
                if (authenticateParticularsEntity != null && authenticateParticularsEntity.getData() != null) {
                    whetherAuction();
                }
                break;
        }
    }

    private void whetherAuction() {
        // The server's answer for this orderNo decides between the re-upload dialog and the
        // auction form.
        ApiUtil.getApiService().artworkWhether(MyApplication.getToken(), orderNo).enqueue(new Callback<ArtworkWhetherEntity>() {
            @Override
            public void onResponse(Call<ArtworkWhetherEntity> call, Response<ArtworkWhetherEntity> response) {
                ArtworkWhetherEntity bean = response.body();
                try {
                    if (bean.getCode() == 0) {
                        // Status 1 shows a dialog with the server's remark, and its sure listener
                        // opens SendAuthenticateActivity for this order; any other status goes
                        // straight to the auction form.
                        if (bean.getData().getStatus() == 1) {
                            new AuthenticateParticularsDialog(AuthenticateParticularsActivity.this)
                                    .setSureListener(() -> {
                                        Log.e("XSD", "onResponse: 重新上传");
                                        //重新上传
                                        SendAuthenticateActivity.startActivityInstance(AuthenticateParticularsActivity.this, orderNo);
                                    })
                                    .show("温馨提示", bean.getData().getRemark(), "确定", "重新上传", "#0075FF", "#B63938");
                        } else {
                            // The auction form gets its name, images, class and order number from
                            // the earlier detail load, and its type and pricing values from this
                            // response.
                            PlatformAuctionActivity.startActivityInstance(AuthenticateParticularsActivity.this, authenticateParticularsEntity.getData().getArtworkName(), authenticateParticularsEntity.getData().getDetailsImage(), authenticateParticularsEntity.getData().getClassifyName(), bean.getData().getType(), bean.getData().getForecastPrice(), bean.getData().getFixed(), bean.getData().getPercentage(), authenticateParticularsEntity.getData().getOrderNo());
                        }
                    } else {
                        showToast(bean.getMsg());
                    }
                } catch (Exception e) {
                    Log.e("XSD", "artworkWhether onResponse: ", e);
                    showToast("操作失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<ArtworkWhetherEntity> call, Throwable t) {
                Log.e("XSD", "111111111111111111");
            }
        });
    }
}
