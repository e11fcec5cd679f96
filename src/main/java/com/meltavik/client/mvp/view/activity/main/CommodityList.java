/*
 * Shows the items of one category, named by the linkId extra, in a two-column staggered grid, with
 * the name extra as the title. Items are fetched 20 at a time from listFatherCategory. Pulling
 * down resets current to 1 and reloads, and pulling up increments current and fetches the next
 * page. A page-1 response replaces mDatas while later pages append to it. After a failed request
 * current is stepped back, so the next pull-up asks for the same page again.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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
 * 商品列表：按 linkId（一级分类/品牌编号）分页列出拍品，标题为 name
 */
public class CommodityList extends BaseActivity {

    View linear;
    TextView tvTitle;
    SpringView springview;
    RecyclerView mRecyclerView;
    LinearLayout llDefault;

    MainFragmentAdapterTwo mAdapter;
    List<EntityForSimple> mDatas = new ArrayList<>();
    DefaultFooter defaultFooter;
    /**
     * This is a 1-based page number shared by the pull listener and the callbacks. Callbacks read
     * it when they run, not when the request was sent.
     */
    int current = 1;
    /**
     * Sent as text, so page 3 goes out as "3" and "20".
     */
    int size = 20;
    String linkId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commoditytype);
        linear = findViewById(R.id.linear);
        tvTitle = findViewById(R.id.tv_title);
        springview = findViewById(R.id.springview);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        llDefault = findViewById(R.id.ll_default);
        // A tap is ignored when DoubleClick reports it as a fast repeat.
        findViewById(R.id.back).setOnClickListener(v -> {
            if (DoubleClick.isFastDoubleClick()) {
                return;
            }
            finish();
        });
        setStateColor(false);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText(getIntent().getStringExtra("name"));
        linkId = getIntent().getStringExtra("linkId");

        // The adapter works on mDatas itself, so changing that list and calling
        // notifyDataSetChanged is how the grid is updated.
        mAdapter = new MainFragmentAdapterTwo(mDatas);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        initSpringView();
        initData();
    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The pull animation is ended at once rather than when the request returns.
                springview.onFinishFreshAndLoad();
                // Clears a "no more" footer left from an earlier empty page before reloading from
                // page 1.
                defaultFooter.setTest("加载中...");
                current = 1;
                initData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // After pages 1 and 2 have loaded, a pull-up makes current 3 and requests page 3.
                current++;
                initData();
            }
        });
    }

    private void initData() {
        ApiUtil.getApiService().listFatherCategory(current + "", size + "", linkId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                // Retrofit gives a null body for a non-2xx response. The getCode call then throws,
                // and the catch below handles it.
                MessageForSimple messageForSimple = response.body();
                try {
                    if (messageForSimple.getCode().equals("0")) {
                        // Only page 1 clears the list and decides between the grid and the empty
                        // placeholder llDefault.
                        if (current == 1) {
                            mDatas.clear();
                            if (messageForSimple.getData().getRecords().size() > 0) {
                                llDefault.setVisibility(View.GONE);
                            } else {
                                llDefault.setVisibility(View.VISIBLE);
                            }
                        }
                        // Any empty page, page 1 included, switches the footer to "no more", and a
                        // non-empty page switches it back.
                        if (messageForSimple.getData().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了！");
                        } else {
                            defaultFooter.setTest("加载中...");
                        }
                        mDatas.addAll(messageForSimple.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // A non-"0" code shows the server's message and leaves current unchanged.
                        showToast(messageForSimple.getMsg());
                    }
                } catch (Exception e) {
                    // If loading page 3 fails, current goes back to 2 and the next pull-up
                    // requests 3 again. Page 1 is never stepped below 1.
                    if (current > 1) {
                        current--;
                    }
                    showToast("加载失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                if (current > 1) {
                    current--;
                }
                showToast("加载失败，请稍后重试");
            }
        });
    }

    /**
     * The two extras are read back in onCreate as the title and the category filter.
     */
    public static void startActivityInstance(Activity activity, String name, String linkId) {
        Intent intent = new Intent(activity, CommodityList.class);
        intent.putExtra("name", name);
        intent.putExtra("linkId", linkId);
        activity.startActivity(intent);
    }

    //从消息列表等非 Activity 的 Context 启动
    public static void startActivityInstance1(Context context, String name, String linkId) {
        Intent intent = new Intent(context, CommodityList.class);
        // Without NEW_TASK, starting an activity from a non-Activity context throws.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("name", name);
        intent.putExtra("linkId", linkId);
        context.startActivity(intent);
    }
}
