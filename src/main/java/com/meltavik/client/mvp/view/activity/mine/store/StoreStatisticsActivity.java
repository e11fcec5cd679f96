/*
 * Shows a titled screen with a vertical list backed by datas and a hint whose visibility depends
 * on that list's size. The only action is the back button, which finishes the activity after the
 * click throttle.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.StoreStatisticsRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺统计: the store statistics list. No request serves statistics, so the list stays empty and
 * the empty hint shows.
 */
public class StoreStatisticsActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    private Unbinder unbinder;
    /**
     * Shared with the adapter. Nothing in this class adds to it, so it stays empty.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_statistics);
        unbinder = ButterKnife.bind(this);
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("店铺统计");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new StoreStatisticsRecycleAdapter(datas));
        // Evaluated once, in onCreate. With zero items the hint is VISIBLE, so filling datas later
        // would need both a notify on the adapter and this check again.
        llDefault.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
