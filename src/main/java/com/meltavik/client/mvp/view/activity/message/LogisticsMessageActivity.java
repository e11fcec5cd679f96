/*
 * Lists logistics records from orderLogisticsList ten per page, with pull-down refresh resetting
 * to page 1 and pull-up load-more raising the shared counter current. Each request captures its
 * own page number. The callback compares that number with current to ignore late pages and to
 * decide whether a failure should step current back. rollBack does that only for the newest page
 * above 1. Page 1 replaces the adapter's rows, later pages append, and tapping a row opens
 * LogisticsMessageDetailsActivity with its order id.
 */
package com.meltavik.client.mvp.view.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.LogisticsListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.LogisticsMessageAdapter;
import com.meltavik.client.utils.view.SpaceItemDecoration2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogisticsMessageActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private Unbinder unbinder;

    private DefaultFooter defaultFooter;
    private LogisticsMessageAdapter logisticsMessageAdapter;

    /**
     * Page number for the next request; onLoadmore raises it before asking, and an empty or failed
     * page lowers it again.
     */
    private int current = 1;
    /**
     * Once a response arrives this holds only that response's records; the adapter keeps its own
     * list of everything shown.
     */
    private List<LogisticsListEntity.DataBean.RecordsBean> datas = new ArrayList<>();

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Ends the pull animation at once, before the request returns.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");

                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Example: showing pages 1 and 2, this asks for page 3; if it fails, rollBack
                // returns current to 2 so the next pull asks for page 3 again.
                current++;
                getData();
            }
        });
    }

    private void getData() {
        // Copy of current at send time, since refresh and load-more can change current before the
        // response comes back.
        final int page = current;
        ApiUtil.getApiService().orderLogisticsList(MyApplication.getToken(), current + "", "10").enqueue(new Callback<LogisticsListEntity>() {
            @Override
            public void onResponse(Call<LogisticsListEntity> call, Response<LogisticsListEntity> response) {
                // A page asked before a refresh is dropped.
                if (page > current) {
                    // Example: page 3 is pending when a refresh sets current to 1; its response
                    // has 3 > 1 and returns here without touching the list or the counter.
                    return;
                }
                if (response.code() == 200) {
                    LogisticsListEntity entity = response.body();
                    // A body code of 0 means the records are usable; any other code shows the
                    // server's message.
                    if (entity.getCode() == 0) {
                        datas = entity.getData().getRecords();
                        // Checks the page this request asked for, so page 1 always
                        // replaces the list.
                        if (page == 1) {
                            logisticsMessageAdapter.setNewData(datas);
                        } else {
                            logisticsMessageAdapter.addData(datas);
                        }
                        // The adapter is updated first, so an empty page 1 also clears the old
                        // rows; the empty state shows only for page 1, while any empty page lowers
                        // current by one.
                        if (datas == null || datas.size() == 0) {
                            if (page == 1) {
                                llDefault.setVisibility(View.VISIBLE);
                            }
                            current--;
                        } else {
                            llDefault.setVisibility(View.GONE);
                        }
                    } else {
                        showToast(entity.getMsg());
                        // Goes through rollBack rather than a plain decrement, so a failure of
                        // page 1 or of a stale page leaves current alone.
                        rollBack(page);
                    }
                } else {
                    showToast(response.message());
                    rollBack(page);
                }
            }

            @Override
            public void onFailure(Call<LogisticsListEntity> call, Throwable t) {
                showToast(t.getMessage());
                rollBack(page);
            }
        });
    }

    /**
     * Lowers current only when the failed page is the latest one requested and is above 1.
     * Example: page 2 failing with current at 2 gives 1; page 2 failing after a refresh set
     * current to 1 changes nothing.
     */
    private void rollBack(int page) {
        if (page > 1 && page == current) {
            current--;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_message);
        unbinder = ButterKnife.bind(this);
        int statusStur = MyApplication.getStateBar(this);
        flLayout.setPadding(0, statusStur, 0, 0);
        initSpringView();
        // The spring view and adapter are set up before the first request, whose callback uses
        // both.
        initView();
        getData();
    }

    private void initView() {
        tvTitle.setText("物流消息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(
                0, Util.dip2px(this, 20), 0, 0, false));
        // The adapter begins on the empty datas list and is filled later by setNewData and
        // addData.
        logisticsMessageAdapter = new LogisticsMessageAdapter(datas);
        mRecyclerView.setAdapter(logisticsMessageAdapter);
        logisticsMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Reads the row from the adapter's list, which holds all loaded pages.
                LogisticsListEntity.DataBean.RecordsBean recordsBean = (LogisticsListEntity.DataBean.RecordsBean) adapter.getData().get(position);
                Intent intent = new Intent(LogisticsMessageActivity.this, LogisticsMessageDetailsActivity.class);
                // The details screen receives the row's order id under the key "orderId".
                intent.putExtra("orderId", recordsBean.getOrderId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Ignores a back tap that DoubleClick treats as coming too soon after the last one.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
