/*
 * Shows the signed-in user's followed stores as a paged list, ten per request, with SpringView
 * handling pull-to-refresh and load-more. The refresh and load-more listeners change the shared
 * page counter current and then call getData. The response to that call either replaces the
 * adapter's rows or adds to them. Tapping a row opens StoreDetailsActivity for that row's mallId.
 * Tapping the row's cancel control unfollows the store through storePass and removes the row once
 * the server reports success.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.meltavik.client.network.bean.AttentionStoreListEntity;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.AttentionStoreAdapter;
import com.meltavik.client.utils.view.SpaceItemDecoration2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AttentionStoreActivity extends BaseActivity {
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
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springview)
    SpringView springview;
    private Unbinder unbinder;
    /**
     * Page number sent with the next list request, starting at 1. Load-more increments it, refresh
     * resets it to 1, and an empty page steps it back by one so the same page is requested again.
     */
    private int current = 1;
    /**
     * List handed to the adapter when the adapter is created; refresh clears it before reloading
     * the first page.
     */
    private List<AttentionStoreListEntity.DataBean.RecordsBean> datas = new ArrayList<>();
    private AttentionStoreAdapter attentionStoreAdapter;
    /**
     * Kept in a field so onRefresh can set the footer's label again.
     */
    private DefaultFooter defaultFooter;
    /**
     * List request in flight, or null when none is pending.
     */
    private Call<AttentionStoreListEntity> listCall;


    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Ends the pull animation at once, before the request is sent, so the spinner
                // never waits for the network.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                // A pending request belongs to the list being replaced, so it is dropped.
                if (listCall != null) {
                    listCall.cancel();
                    listCall = null;
                }
                // Clearing the list and resetting to page 1 makes the next response count as the
                // first page, so it replaces the rows instead of being appended to them.
                datas.clear();
                attentionStoreAdapter.notifyDataSetChanged();
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Advances to the next page before requesting it; if that page comes back empty
                // the response handler steps current back, so a later pull asks for the same page.
                // While a page is still pending no further page is requested, so pages stay in order.
                if (listCall != null) return;
                current++;
                getData();
            }
        });
    }

    private void getData() {
        getStoreFollows();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_store);
        unbinder = ButterKnife.bind(this);
        // Pads the root frame by the status bar height so the content starts below the status bar.
        int stateBarHeight = MyApplication.getStateBar(this);
        flLayout.setPadding(0, stateBarHeight, 0, 0);
        // The listeners and the adapter must exist before the first getData, because its response
        // writes into attentionStoreAdapter and llDefault.
        initSpringView();
        initView();
        getData();
    }

    private void initView() {
        tvTitle.setText("关注的店铺");
        setRecycler();
    }

    private void setRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, Util.dip2px(this, 1), false));
        attentionStoreAdapter = new AttentionStoreAdapter(datas);
        mRecyclerView.setAdapter(attentionStoreAdapter);
        attentionStoreAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that DoubleClick.isFastDoubleClick flags as rapid repeats, so a
                // single tap sends a single unfollow request.
                if (DoubleClick.isFastDoubleClick()) return;
                // position indexes the adapter's current data, so this reads the record of the row
                // that was tapped.
                AttentionStoreListEntity.DataBean.RecordsBean item = (AttentionStoreListEntity.DataBean.RecordsBean) adapter.getData().get(position);
                switch (view.getId()) {
                    // Only the cancel control inside a row reacts; other child ids match no case
                    // and do nothing.
                    case R.id.attention_store_cancel:
                        storePass(item.getMallId(), position);
                        break;
                }
            }
        });
        attentionStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleClick.isFastDoubleClick()) return;
                AttentionStoreListEntity.DataBean.RecordsBean item = (AttentionStoreListEntity.DataBean.RecordsBean) adapter.getData().get(position);
                Intent intent = new Intent(AttentionStoreActivity.this, StoreDetailsActivity.class);
                // StoreDetailsActivity learns which store to show only from the mallId extra.
                intent.putExtra("mallId", item.getMallId());
                startActivity(intent);
            }
        });
    }

    private void storePass(String mallId, int position) {
        // Sends the unfollow request with the session token. The result is checked at two levels:
        // first the HTTP status, then the code field in the body, where 0 means success.
        ApiUtil.getApiService().storePass(MyApplication.getToken(), mallId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity result = response.body();
                    if (result.getCode() == 0) {
                        showToast("取消关注成功");
                        // Removes the row that holds this store now, wherever it has moved since
                        // the cancel control was tapped.
                        for (int i = 0; i < attentionStoreAdapter.getData().size(); i++) {
                            if (TextUtils.equals(mallId, attentionStoreAdapter.getData().get(i).getMallId())) {
                                attentionStoreAdapter.remove(i);
                                break;
                            }
                        }
                    } else {
                        showToast(result.getMsg());
                    }
                } else {
                    // For an HTTP status other than 200, the status message is shown instead.
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    private void getStoreFollows() {
        // Requests page current with a page size of 10, both sent as strings.
        final int page = current;
        listCall = ApiUtil.getApiService().getStoreFollows(MyApplication.getToken(), page + "", "10");
        listCall.enqueue(new Callback<AttentionStoreListEntity>() {
            @Override
            public void onResponse(Call<AttentionStoreListEntity> call, Response<AttentionStoreListEntity> response) {
                listCall = null;
                if (response.code() == 200) {
                    AttentionStoreListEntity result = response.body();
                    if (result.getCode() == 0) {
                        datas = result.getData().getRecords();
                        // decide replace vs. append from the page that was requested
                        boolean firstPage = page <= 1;
                        if (datas == null || datas.size() == 0) {
                            if (page == 1) {
                                // The empty-state view is shown only when the very first page has
                                // no records.
                                llDefault.setVisibility(View.VISIBLE);
                            }
                            current--;
                        } else if (firstPage) {
                            llDefault.setVisibility(View.GONE);
                        }
                        if (firstPage) {
                            // On the first page the received records replace everything shown;
                            // later pages are appended to the end.
                            attentionStoreAdapter.setNewData(datas);
                        } else {
                            attentionStoreAdapter.addData(datas);
                        }
                    } else {
                        showToast(result.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<AttentionStoreListEntity> call, Throwable t) {
                // A cancelled request was replaced by a refresh or dropped when the screen closed.
                if (call.isCanceled()) return;
                listCall = null;
                // The page was not loaded, so the next request asks for it again.
                current = page - 1;
                showToast("网络异常，请稍后重试");
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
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
        if (listCall != null) {
            listCall.cancel();
        }
        // Releases the views bound in onCreate; after this the bound view fields are null.
        unbinder.unbind();
    }
}
