/*
 * Lists the user's activity orders from activityOrderlist, 20 per request, into datas, which the
 * MyAuctionAdapter shares. Paging uses a cursor instead of page numbers: refresh sets
 * activityOrderId back to "0", and load-more sets it to the orderId of the last row. getData
 * snapshots the cursor and ignores any reply whose cursor no longer matches, so a slow reply
 * cannot mix into a newer list. Tapping a row's tv_more child opens MyActionDetails with that
 * row's activityLogId.
 */
package com.meltavik.client.mvp.view.activity.mine.myaction;

import android.app.Activity;
import android.content.Intent;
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

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForList;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.MyAuctionAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的活动：已领取的活动奖品；实物奖品可查看详情
 */
public class MyActionActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    Unbinder unbinder;
    DefaultFooter defaultFooter;
    MyAuctionAdapter mAdapter;
    List<EntityForSimple> datas = new ArrayList<>();
    /**
     * 分页游标：已加载的最后一条活动订单 id，"0" 为第一页
     */
    String activityOrderId = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_action);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("我的活动");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyAuctionAdapter(datas);
        // Only clicks on the tv_more child act. position indexes datas directly because the
        // adapter holds the same list.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_more) {
                MyActionDetails.startActivityInstance(this, datas.get(position).getActivityLogId());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springview.onFinishFreshAndLoad();
                // Resets the footer, which may still show the end-of-list text from an earlier
                // load.
                defaultFooter.setTest("加载中...");
                activityOrderId = "0";
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // With an empty list the cursor keeps its value. From "0", a load-more therefore
                // requests the first page again, which clears and refills the list.
                if (datas.size() > 0) {
                    activityOrderId = datas.get(datas.size() - 1).getOrderId();
                }
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // The cursor this request was sent with. The callback compares it with the field at reply
        // time.
        final String requestOrderId = activityOrderId;
        ApiUtil.getApiService().activityOrderlist(MyApplication.getToken(), requestOrderId, "20").enqueue(new Callback<MessageForList>() {
            @Override
            public void onResponse(Call<MessageForList> call, Response<MessageForList> response) {
                // Example: a load-more goes out with cursor "57", and the user refreshes, setting
                // the cursor to "0". When the "57" reply arrives it is dropped, so old rows are
                // not appended after the refreshed list.
                if (!requestOrderId.equals(activityOrderId)) {
                    return;
                }
                MessageForList body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // Only the first page clears the list and decides whether the empty view
                        // shows. Later pages never change the empty view.
                        if (requestOrderId.equals("0")) {
                            datas.clear();
                            llDefault.setVisibility(body.getData().size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        // An empty reply switches the footer to the end-of-list text.
                        defaultFooter.setTest(body.getData().size() == 0 ? "没有更多了!" : "加载中...");
                        datas.addAll(body.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageForList> call, Throwable t) {
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bound views are null after this point. A late reply throws inside the try block and
        // the exception is dropped there.
        unbinder.unbind();
    }

    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, MyActionActivity.class));
    }
}
