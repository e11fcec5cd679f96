/*
 * Lists the items of one display area in a two-column staggered grid, paged 20 at a time through
 * listFatherCategory, using the linkId extra plus the isGiveIntegral and isLimitPrice filters.
 * Each request captures its own page number and the generation at send time. A pull-down refresh
 * increments generation, so responses to older requests are dropped when they arrive. Pending
 * calls are kept in mCalls, removed as each one completes, and all cancelled in onDestroy before
 * the bindings are released. A failed load-more rolls current back only when it was the newest
 * page of the current generation.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.MainFragmentAdapterTwo;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 专区拍品列表：按展示专区(displayArea)分页列出拍品，如新人专区；点击拍品由适配器打开详情
 */
public class CommodityTypeActivity extends BaseActivity {

    @BindView(R.id.linear)
    View linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    Unbinder unbinder;

    MainFragmentAdapterTwo mAdapter;
    List<EntityForSimple> mDatas = new ArrayList<>();
    DefaultFooter defaultFooter;
    int current = 1;
    /**
     * Counts refreshes. A callback whose captured value no longer matches this belongs to an
     * earlier list and is ignored.
     */
    int generation = 0;
    /**
     * Holds the calls not yet answered so onDestroy can cancel them. Retrofit delivers callbacks
     * on the main thread, the same thread as onDestroy.
     */
    List<Call<MessageForSimple>> mCalls = new ArrayList<>();
    int size = 20;
    String displayArea;
    String isGiveIntegral;
    String isLimitPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commoditytype);
        // Fills the @BindView fields and connects back to onViewClicked, so it must run before any
        // field such as linear is used.
        unbinder = ButterKnife.bind(this);
        setStateColor(false);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText(getIntent().getStringExtra("name"));
        // The display area arrives under the "linkId" extra key.
        displayArea = getIntent().getStringExtra("linkId");
        isGiveIntegral = getIntent().getStringExtra("isGiveIntegral");
        isLimitPrice = getIntent().getStringExtra("isLimitPrice");
        initAdapter();
        initSpringView();
        initData();
    }

    private void initAdapter() {
        // 点击拍品由适配器按拍品状态打开对应的详情页
        mAdapter = new MainFragmentAdapterTwo(mDatas);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                current = 1;
                // Refreshing starts a new generation, so a load-more sent earlier cannot append
                // its late response to the reloaded list.
                generation++;
                initData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                current++;
                initData();
            }
        });
    }

    private void initData() {
        // Example: a load-more sends page 3 with gen 0, then the user refreshes, making generation
        // 1. When the page-3 reply comes back, 0 != 1 and it is discarded.
        final int page = current;
        final int gen = generation;
        Call<MessageForSimple> request = ApiUtil.getApiService().listFatherCategory(page + "", size + "", displayArea, isGiveIntegral, isLimitPrice);
        mCalls.add(request);
        request.enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                // Removing the call before the generation check means stale calls also leave
                // mCalls.
                mCalls.remove(call);
                if (gen != generation) {
                    return;
                }
                MessageForSimple messageForSimple = response.body();
                try {
                    if (messageForSimple.getCode().equals("0")) {
                        // 第一页替换列表并决定是否显示缺省图，空页提示没有更多
                        if (page == 1) {
                            mDatas.clear();
                            if (messageForSimple.getData().getRecords().size() > 0) {
                                llDefault.setVisibility(View.GONE);
                            } else {
                                llDefault.setVisibility(View.VISIBLE);
                            }
                        }
                        if (messageForSimple.getData().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了！");
                        } else {
                            defaultFooter.setTest("加载中...");
                        }
                        mDatas.addAll(messageForSimple.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showToast(messageForSimple.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                mCalls.remove(call);
                // Example: pages 2 and 3 are both pending. If page 2 fails, page != current (3),
                // so current stays 3. If page 3 fails while current is 3, current drops to 2.
                if (gen == generation && page > 1 && page == current) {
                    current--;
                }
            }
        });
    }

    /**
     * A tap is ignored when DoubleClick reports it as a fast repeat; otherwise the screen closes.
     */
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
        // Iterates over a copy so a callback removing itself from mCalls during the loop cannot
        // disturb the iteration.
        for (Call<MessageForSimple> call : new ArrayList<>(mCalls)) {
            call.cancel();
        }
        mCalls.clear();
        // Runs after the cancels, and it clears the bound view fields.
        unbinder.unbind();
    }

    /**
     * name 为标题，linkId 为展示专区，后两个为是否送积分、是否限价的筛选条件（空串表示不限）
     */
    public static void startActivityInstance(Activity activity, String name, String linkId, String isGiveIntegral, String isLimitPrice) {
        Intent intent = new Intent(activity, CommodityTypeActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("linkId", linkId);
        intent.putExtra("isGiveIntegral", isGiveIntegral);
        intent.putExtra("isLimitPrice", isLimitPrice);
        activity.startActivity(intent);
    }
}
