/*
 * Lists goods for one category in a two-column staggered grid, loaded page by page from
 * goodsInfolist. The title and the three query values come from Intent extras written by
 * startActivityInstance and stay fixed for the screen's life. initData uses the current and size
 * fields: pull-to-refresh resets current to 1, pull-up increments it, page 1 replaces datas and
 * sets the empty placeholder, and later pages append. Tapping an item opens
 * CommodityDetailsActivity with that item's goods id.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.adapter.ShopAdapter2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分商城分类商品
 */
public class ShopCommodityTypeActivity extends BaseActivity {
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    Unbinder unbinder;
    DefaultFooter defaultFooter;
    ShopAdapter2 mAdapter;
    List<EntityForSimple> datas = new ArrayList<>();
    /**
     * Read once in onCreate from the extras and sent unchanged with every page request.
     */
    String categoryId;
    String goodsType;
    String sortNum;
    /**
     * 1-based page number; page 1 replaces the list and higher pages append to it.
     */
    int current = 1;
    /**
     * Number of items asked for per request, sent as a string.
     */
    int size = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoreshop_list);
        unbinder = ButterKnife.bind(this);
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText(getIntent().getStringExtra("name"));
        categoryId = getIntent().getStringExtra("categoryId");
        goodsType = getIntent().getStringExtra("goodsType");
        sortNum = getIntent().getStringExtra("sortNum");
        initSpringView();
        // Two columns, scrolling vertically.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new ShopAdapter2(datas);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into datas.
                CommodityDetailsActivity.startActivityInstance(ShopCommodityTypeActivity.this, datas.get(position).getGoodsId());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Loads once here rather than in onStart, so returning from the detail screen keeps the
        // pages already loaded.
        initData();
    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Closes the spring animation at once; the request completes in the background.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                current = 1;
                initData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Increments before requesting; onFailure steps the page back if the call fails.
                current++;
                initData();
            }
        });
    }

    private void initData() {
        // Argument order is goodsType, categoryId, sortNum, page size, page number, with the last
        // two sent as strings.
        ApiUtil.getApiService().goodsInfolist(goodsType, categoryId, sortNum, size + "", current + "").enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                // A null body throws inside the try and is caught there.
                MessageForSimple simple = response.body();
                try {
                    if (simple.getCode().equals("0")) {
                        if (current == 1) {
                            datas.clear();
                            // Example: a first page with 0 records shows llDefault, and one with
                            // 12 records hides it; later pages never change it.
                            llDefault.setVisibility(simple.getData().getRecords().size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        // An empty page switches the footer to its end text, but the next pull-up
                        // still requests the following page.
                        defaultFooter.setTest(simple.getData().getRecords().size() == 0 ? "没有更多了!" : "加载中...");
                        datas.addAll(simple.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Server errors show the returned message; the list is left as it was.
                        showToast(simple.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                // Example: pull-up moved current from 2 to 3 and the call failed, so it returns to
                // 2 and the next pull-up asks for 3 again.
                if (current > 1) {
                    current--;
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * The extra keys written here must match those read in onCreate.
     */
    public static void startActivityInstance(Context context, String name, String categoryId, String goodsType, String sortNum) {
        Intent intent = new Intent(context, ShopCommodityTypeActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("sortNum", sortNum);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
