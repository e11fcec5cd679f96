/*
 * Shows a screen with a title, a placeholder image and a back button that closes it. onCreate sets
 * the layout, binds the fields with ButterKnife, pads the top container by the value from
 * MyApplication.getStateBar, and then initView fills in the views. onDestroy releases the bindings
 * made in onCreate.
 */
package com.meltavik.client.mvp.view.activity.mine.merchant;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.utils.DoubleClick;

public class MerchantEnterActivity extends BaseActivity {

    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because binding looks up each view by id in the
        // window and fails on any that is missing.
        setContentView(R.layout.activity_merchant_enter);
        unbinder = ButterKnife.bind(this);
        int stateBar = MyApplication.getStateBar(this);
        // Only the top padding changes, by the value from MyApplication.getStateBar; left, right
        // and bottom stay zero.
        flLayout.setPadding(0 ,stateBar ,0 ,0);
        initView();
    }

    private void initView() {
        tvTitle.setText("商家入驻");

        // The placeholder block is shown with its image, while its text is hidden.
        llDefault.setVisibility(View.VISIBLE);
        tvDefault.setVisibility(View.GONE);
        ivDefault.setImageResource(R.mipmap.expectation);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Taps that DoubleClick flags as coming too fast are ignored before the id is checked.
        if (DoubleClick.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding is released once here; calling unbind a second time on the same binding
        // throws.
        unbinder.unbind();
    }
}
