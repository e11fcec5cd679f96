/*
 * Shows the result screen of a store application. It fetches the application's review status from
 * the server once, at creation, and rewrites the texts to match. onCreate binds the views, pads
 * the header below the status bar and sets the title, then calls getData, which sends an
 * asynchronous sellerExamineInfo request with the app token. The Retrofit callback changes the
 * views only for status 1 or 3. The back-to-edit link opens StoreEnterActivity with a source extra
 * of 1, while the back and next buttons finish this screen.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.Intent;
import android.os.Bundle;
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

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.store.SellerExamineInfoEntity;
import com.meltavik.client.utils.DoubleClick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreEnterThreeActivity extends BaseActivity {

    private Unbinder unbinder;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.store_enter_head_01)
    ImageView storeEnterHead01;
    @BindView(R.id.store_enter_head_02)
    ImageView storeEnterHead02;
    @BindView(R.id.store_enter_head_03)
    ImageView storeEnterHead03;
    @BindView(R.id.store_enter_head_04)
    ImageView storeEnterHead04;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.store_enter_three_img)
    ImageView storeEnterThreeImg;
    @BindView(R.id.store_enter_three_text_01)
    TextView storeEnterThreeText01;
    @BindView(R.id.store_enter_three_text_02)
    TextView storeEnterThreeText02;
    @BindView(R.id.store_enter_three_text_03)
    TextView storeEnterThreeText03;
    @BindView(R.id.stroe_enter_three_button)
    LinearLayout stroeEnterThreeButton;
    @BindView(R.id.stroe_enter_three_next)
    TextView stroeEnterThreeNext;
    @BindView(R.id.store_enter_three_back)
    LinearLayout storeEnterThreeBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_enter_three);
        unbinder = ButterKnife.bind(this);
        int StateBar = MyApplication.getStateBar(this);
        flLayout.setPadding(0, StateBar, 0, 0);
        initView();
        getData();
    }

    private void getData() {
        getStatus();
    }

    //获取店铺入驻审核状态与信息
    private void getStatus() {
        // enqueue returns at once, and the texts keep their layout defaults until a callback runs.
        // Retrofit on Android delivers callbacks on the main thread by default, so the views are
        // changed directly.
        ApiUtil.getApiService().sellerExamineInfo(MyApplication.getToken()).enqueue(new Callback<SellerExamineInfoEntity>() {
            @Override
            public void onResponse(Call<SellerExamineInfoEntity> call, Response<SellerExamineInfoEntity> response) {
                // The HTTP code is checked first, then the body's own code; only body code 0 goes
                // on to the status check. A non-200 reply shows the HTTP status message in a
                // toast, while a 200 reply with a nonzero body code shows nothing.
                if (response.code() == 200){
                    SellerExamineInfoEntity examineInfoEntity = response.body();
                    if (examineInfoEntity.getCode() == 0){
                        // Status 1 hides the reason text and the back-to-edit link and shows the
                        // wording for a received application. Any status other than 1 or 3 leaves
                        // the views unchanged.
                        if (examineInfoEntity.getData().getRatifyStatus() == 1){
                            storeEnterThreeText03.setVisibility(View.GONE);
                            storeEnterThreeBack.setVisibility(View.GONE);
                            storeEnterThreeText02.setText("已收到您的开店申请，审核时间1～5个\n工作日，请留意审核结果");
                            storeEnterThreeText01.setText("已收到您的开店申请");
                        }else if (examineInfoEntity.getData().getRatifyStatus() == 3){
                            // Status 3 shows both views again, since an earlier reply may have
                            // hidden them, and fills the reason text with refuseReason from the
                            // response.
                            storeEnterThreeText03.setVisibility(View.VISIBLE);
                            storeEnterThreeBack.setVisibility(View.VISIBLE);
                            storeEnterThreeText02.setText("很遗憾您的店铺入驻申请未通过，修改后\n可重新提交");
                            storeEnterThreeText01.setText("您的审核未通过");
                            storeEnterThreeText03.setText(examineInfoEntity.getData().getRefuseReason());
                        }
                    }
                }else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<SellerExamineInfoEntity> call, Throwable t) {
                // Network and conversion failures end here with a fixed toast and leave the texts
                // unchanged.
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void initView() {
        tvTitle.setText("店铺入驻");
    }

    @OnClick({R.id.back, R.id.store_enter_three_back, R.id.stroe_enter_three_next})
    public void onViewClicked(View view) {
        // A tap that DoubleClick reports as a fast repeat is ignored before any branch runs.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.store_enter_three_back:
                // Opens the form screen without finishing this one, so this screen stays on the
                // back stack. It passes source as an int extra of 1.
                Intent intent = new Intent(this, StoreEnterActivity.class);
                intent.putExtra("source", 1);
                startActivity(intent);
                break;
            case R.id.stroe_enter_three_next:
                finish();
                break;
        }
    }
}
