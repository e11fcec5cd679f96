/*
 * Shows a paged list of auctions with pull-to-refresh and load-more. onCreate binds the views,
 * then sets up the spring view, the adapter and the first request in that order, since the
 * response callback uses both the footer and the adapter. The page number current is shared state:
 * refresh resets it to 1, load-more raises it, and the callback compares it with the page each
 * request was made for to drop stale answers. mdatas backs the adapter, is cleared on page 1 and
 * appended to on later pages. Tapping a row opens that auction's detail screen.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.meltavik.client.network.bean.AuctionEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.AuctionAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrawCloseActivity extends BaseActivity {

    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.myRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    /**
     * Returned by ButterKnife.bind and released in onDestroy, after which the view fields are
     * null.
     */
    Unbinder unbinder;
    int stateBarHeight = 0;
    AuctionAdapter adapter;
    ArrayList<AuctionEntity.DataBean.RecordsBean> mdatas = new ArrayList<>();
    /**
     * One-based page index sent to the server. size is the number of rows per page, and both are
     * sent as strings.
     */
    int current = 1;
    int size = 20;
    /**
     * Set true when the first page has fewer than size rows or a later page has none, and false
     * otherwise.
     */
    private boolean mHasRequestedMore = true;
    /**
     * Kept so the response callback can change its text when later pages arrive.
     */
    DefaultFooter defaultFooter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_close);
        unbinder = ButterKnife.bind(this);
        initView();
        initSpringView();
        initAdapter();
        initData();
    }

    private void initData() {
        // Captures the page this request is for, because current may change through refresh or
        // load-more before the answer arrives.
        final int page = current;
        ApiUtil.getApiService().getAuctionPage(MyApplication.getToken(), (size + ""), (current + ""), MyApplication.getUserId_2()).enqueue(new Callback<AuctionEntity>() {
            @Override
            public void onResponse(Call<AuctionEntity> call, Response<AuctionEntity> response) {
                // An error response with no body is ignored, and so is a response for a page asked
                // before a refresh or one that arrives after the views are unbound.
                AuctionEntity entity = response.body();
                // For example, load-more asks for page 3 and then refresh sets current to 1. The
                // page-3 answer then arrives with 3 > 1 and is dropped.
                if (entity == null || page > current || llDefault == null) {
                    return;
                }
                // Code 0 is treated as success; any other code shows the server's message in a
                // toast and leaves the list as it was.
                if (entity.getCode() == 0) {
                    // Page 1 replaces the list. With size 20, a page of 12 rows sets the flag
                    // true, 20 rows set it false, and 0 rows shows the empty-state layout instead
                    // of the list.
                    if (current == 1) {
                        mdatas.clear();
                        if (entity.getData().getRecords().size() < size) {
                            //设置加载更多
                            mHasRequestedMore = true;
                        } else {
                            //设置加载更多
                            mHasRequestedMore = false;
                        }
                        if (entity.getData().getRecords().size() == 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        } else {
                            llDefault.setVisibility(View.GONE);
                        }
                    } else {
                        // Later pages only append rows; an empty page changes the footer text to
                        // say there is no more.
                        if (entity.getData().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了！");
                            //如果到底了则屏蔽下拉加载
                            mHasRequestedMore = true;
                        } else {
                            defaultFooter.setTest("加载中...");
                            mHasRequestedMore = false;
                        }
                    }

                    // Rows are appended in server order, after the clear above on page 1, and then
                    // the whole list is redrawn.
                    mdatas.addAll(entity.getData().getRecords());
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(DrawCloseActivity.this, entity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            // Failures leave the list as it was; the page number raised by load-more is rolled back.
            @Override
            public void onFailure(Call<AuctionEntity> call, Throwable t) {
                // For example, load-more raised current from 2 to 3 and the page-3 request fails,
                // so current goes back to 2 and the next load-more asks for page 3 again. A failed
                // page-1 request, or one already superseded by a refresh, leaves current alone.
                if (page == current && current > 1) {
                    current = current - 1;
                }
            }
        });
    }

    private void initAdapter() {
        // The item click below reads rows from mdatas by position, so mdatas and what the adapter
        // shows must stay in step.
        adapter = new AuctionAdapter(R.layout.item_auction_zero, mdatas);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped row's auction id passed as a string.
                MainAuctionParticularsActivity.startActivityInstance(DrawCloseActivity.this, mdatas.get(position).getAuctionId() + "");
            }
        });
    }

    public void initView() {
        tvTitle.setText("即将结拍");
        // Top padding equal to the status bar height keeps the header below the status bar.
        stateBarHeight = MyApplication.getStateBar(this);
        llLinear.setPadding(0, stateBarHeight, 0, 0);
        setStateColor(false);
    }

    private void initSpringView() {
        defaultFooter = new DefaultFooter(this);
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(defaultFooter);
        //设置监听器
        springview.setListener(new SpringView.OnFreshListener() {
            //下拉刷新
            @Override
            public void onRefresh() {
                // Resets to page 1 and requests it. The spring view is finished at once and again
                // after 2000 ms, and the null checks cover the views having been unbound by then.
                try {
                    current = 1;
                    initData();
                    if (springview != null) {
                        springview.onFinishFreshAndLoad();
                    }
                    //2秒后结束刷新
                    new Handler().postDelayed(() -> {
                        if (springview != null) {
                            springview.onFinishFreshAndLoad();
                        }
                    }, 2000);

                } catch (Exception e) {

                }
            }

            @Override
            public void onLoadmore() {
                //加载更多
                springview.onFinishFreshAndLoad();
                // Raised before the request so initData asks for the next page; onFailure lowers
                // it again if that request fails.
                current = current + 1;
                initData();
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the view fields, so a response arriving later sees llDefault as null and returns
        // early.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("XSD", "onResume");

    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Ignores a tap that DoubleClick reports as coming too quickly after the previous one.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, DrawCloseActivity.class));
    }
}
