/*
 * Pages through the user's withdrawals ten at a time into a RecyclerView, with pull-to-refresh and
 * load-more from a SpringView, and shows the total withdrawn above the list. The listener and
 * getData share the page number current. Refresh resets it to 1, load-more increments it before
 * fetching, and a failed fetch of a later page steps it back. Each successful response replaces or
 * extends datas, the list the adapter renders, then updates the footer text and the empty-state
 * view.
 */
package com.meltavik.client.mvp.view.activity.mine.balance;

import android.os.Bundle;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My withdrawals, 10 a page, with the total withdrawn on top.
 */
public class WithDrawRecordActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    private Unbinder unbinder;
    /**
     * Backing list handed to the adapter. It is mutated in place and followed by
     * notifyDataSetChanged, so it must never be reassigned.
     */
    private List<EntityForSimple> datas = new ArrayList<>();
    private BaseQuickAdapter<EntityForSimple, BaseViewHolder> mAdapter;
    /**
     * Kept so its text can change once a page comes back empty.
     */
    private DefaultFooter defaultFooter;
    /**
     * One-based page to request next. Page 1 replaces the list, while higher pages append to it.
     */
    private int current = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw_record);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("提现记录");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<EntityForSimple, BaseViewHolder>(R.layout.item_withdraw_record, datas) {
            @Override
            protected void convert(BaseViewHolder helper, EntityForSimple item) {
                // Each amount is shown with a leading minus sign.
                helper.setText(R.id.tv_amount, "-" + item.getAmount());
                helper.setText(R.id.tv_time, item.getCreateTime());
                // "0" reads as under review and "1" as received. Every other status, null
                // included, reads as rejected.
                helper.setText(R.id.tv_status, "0".equals(item.getStatus()) ? "审核中"
                        : "1".equals(item.getStatus()) ? "已到账" : "已驳回");
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring animation ends at once, before the request goes out; the list updates
                // whenever the response arrives.
                springview.onFinishFreshAndLoad();
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Advanced before fetching; the error paths in getData undo this step.
                current++;
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Sends the page number and the fixed page size of 10 as strings.
        ApiUtil.getApiService().withdrawlist(MyApplication.getToken(), current + "", "10").enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // The total comes back with every page, so refresh and load-more both
                        // update it.
                        tvAmount.setText("累计提现：￥" + body.getData().getAmount());
                        // Only page 1 clears, so a refresh replaces the list while later pages
                        // append.
                        if (current == 1) {
                            datas.clear();
                        }
                        datas.addAll(body.getData().getRecords());
                        // An empty page switches the footer to the no-more text. A non-empty page
                        // keeps the loading text, even when it is shorter than 10.
                        defaultFooter.setTest(body.getData().getRecords().isEmpty() ? "没有更多了!" : "加载中...");
                        // The empty-state view shows only when no records are held at all, as when
                        // page 1 returns nothing.
                        llDefault.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Stepping back keeps the next load-more on the page that failed. For
                        // example, a failed page 3 leaves current at 2, so the next pull asks for
                        // 3 again; page 1 is never decremented.
                        if (current > 1) current--;
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    // A null body or malformed data lands here and gets the same step-back.
                    if (current > 1) current--;
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                if (current > 1) current--;
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // Any click that passes the double-click check closes the screen, since back is the only
        // bound view.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
