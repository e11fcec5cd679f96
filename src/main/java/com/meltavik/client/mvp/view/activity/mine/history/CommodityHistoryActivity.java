/*
 * Pages through past auctions from listHistory, ten per request, into datas, a list that the
 * MainFragmentAdapter shares. Pulling down resets current to 1, pushing up increments it, and each
 * change calls getData. getData snapshots the page number: page 1 replaces the list and later
 * pages append to it. A failed or rejected request winds current back through restorePage, so the
 * next load-more asks for the same page again.
 */
package com.meltavik.client.mvp.view.activity.mine.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.MainFragmentAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Past auctions, 10 a page; a row opens the auction.
 */
public class CommodityHistoryActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    private Unbinder unbinder;
    /**
     * The same list instance the adapter displays; changes become visible only after
     * notifyDataSetChanged.
     */
    private List<EntityForSimple> datas = new ArrayList<>();
    private MainFragmentAdapter mAdapter;
    private DefaultFooter defaultFooter;
    /**
     * 1-based number of the most recently requested page.
     */
    private int current = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_history);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("历史拍品");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MainFragmentAdapter(datas);
        mRecyclerView.setAdapter(mAdapter);
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Closes the pull header at once instead of waiting for the request to finish.
                springview.onFinishFreshAndLoad();
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // Closes the footer at once, then requests the next page.
                springview.onFinishFreshAndLoad();
                current++;
                getData();
            }
        });
        getData();
    }

    /**
     * Undoes a failed load-more. Example: current is 3, page 3 fails, current drops to 2, and the
     * next push retries page 3. Page 1 is never decremented. If a refresh has already reset
     * current, the values differ and nothing changes.
     */
    private void restorePage(int page) {
        if (page > 1 && current == page) {
            current--;
        }
    }

    private void getData() {
        // Captured so the callback works with the page this request asked for, even if current
        // changes before the reply arrives.
        final int page = current;
        // The page number and the page size of 10 are sent as strings.
        ApiUtil.getApiService().listHistory(page + "", "10").enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    // A null body or any code other than "0" goes to the else branch.
                    if (body != null && "0".equals(body.getCode())) {
                        if (page == 1) {
                            // Only page 1 clears the list, so a refresh replaces the rows while
                            // load-more appends to them.
                            datas.clear();
                        }
                        datas.addAll(body.getData().getRecords());
                        // An empty page switches the footer to the end-of-list text. A later push
                        // still requests the following page.
                        defaultFooter.setTest(body.getData().getRecords().isEmpty() ? "没有更多了!" : "加载中...");
                        // The empty view depends on the whole list, not on this page, so an empty
                        // later page leaves the earlier rows showing.
                        llDefault.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // Winds current back before the message is shown.
                        restorePage(page);
                        showToast(body == null ? "加载失败" : body.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                // A network failure also winds current back, so the page can be retried.
                restorePage(page);
                showToast("加载失败");
            }
        });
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
        // After this point the bound views are null. A callback that arrives later throws inside
        // its try block, where the exception is dropped.
        unbinder.unbind();
    }

    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, CommodityHistoryActivity.class));
    }
}
