/*
 * Shows a chat screen for one other user. onCreate binds the views, pads the header, and
 * optionally fills a goods card from intent extras. It then starts an asynchronous request for the
 * other user's info. The title is written only when that Retrofit callback runs on a later
 * main-thread turn, and onDestroy releases the bound views.
 */
package com.meltavik.client.mvp.view.activity.ronyun;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.meltavik.client.network.bean.ronyun.ImUserInfoEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The IM conversation screen that RouteUtils opens: "targetId" is the other side, titled with
 * their name; with "source" 1 (opened from an order) the caller's goods card (img, name, goodNum,
 * goodPrice) is shown above the messages.
 */
public class ConversationActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.goodsLinearLayout)
    LinearLayout goodsLinearLayout;
    @BindView(R.id.goodsImageView)
    ImageView goodsImageView;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.goodsNum)
    TextView goodsNum;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        unbinder = ButterKnife.bind(this);
        // Moves the header's content down by the value MyApplication.getStateBar returns for this
        // activity.
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        // A missing "source" extra reads as 0, so the goods card keeps its layout-defined
        // visibility unless the caller put exactly the int 1.
        if (getIntent().getIntExtra("source", 0) == 1) {
            goodsLinearLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(getIntent().getStringExtra("img")).into(goodsImageView);
            goodsName.setText(getIntent().getStringExtra("name"));
            // "goodPrice" and "goodNum" are read with getStringExtra, so callers must put them as
            // Strings; an int extra reads as null and shows as "￥null" or "xnull".
            goodsPrice.setText("￥" + getIntent().getStringExtra("goodPrice"));
            goodsNum.setText("x" + getIntent().getStringExtra("goodNum"));
        }
        // Until the reply arrives, tvTitle keeps whatever text the layout gives it.
        initTitle(getIntent().getStringExtra("targetId"));
    }

    private void initTitle(String targetId) {
        ApiUtil.getApiService().getImUserInfo(MyApplication.getToken(), targetId).enqueue(new Callback<ImUserInfoEntity>() {
            @Override
            public void onResponse(Call<ImUserInfoEntity> call, Response<ImUserInfoEntity> response) {
                // body() is null for a non-2xx reply; the getCode call on it then throws, the
                // empty catch swallows it, and the title stays unchanged with no toast.
                ImUserInfoEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        tvTitle.setText(entity.getData().getName());
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            // A transport failure is ignored, so the title simply never changes.
            @Override
            public void onFailure(Call<ImUserInfoEntity> call, Throwable t) {
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulls every bound field; any code that touches those fields later would see null.
        unbinder.unbind();
    }
}
