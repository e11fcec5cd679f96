/*
 * Shows a fixed store-entry step with the shared title bar and four header images, padded below
 * the status bar. Its back button closes the screen.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.utils.DoubleClick;

public class StoreEnterFourActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Holds the binding that ButterKnife.bind returns in onCreate; that binding is what can clear
     * the annotated fields.
     */
    private Unbinder unbinder;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because binding looks up the annotated ids among the
        // window's views.
        setContentView(R.layout.activity_store_enter_four);
        unbinder = ButterKnife.bind(this);
        int StateBar = MyApplication.getStateBar(this);
        // Top padding equal to the status bar height from MyApplication keeps the header below the
        // status bar.
        flLayout.setPadding(0, StateBar, 0, 0);
        initView();
        getData();
    }

    private void getData() {

    }

    private void initView() {
        tvTitle.setText("店铺入驻");
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // When DoubleClick reports a fast repeat, the method returns before the switch, so no
        // branch runs for that tap.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.stroe_enter_three_next:
                finish();
                break;
        }
    }
}
