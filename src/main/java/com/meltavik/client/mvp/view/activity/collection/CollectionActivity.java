/*
 * Shows the user's collected items as a paged list loaded through Retrofit, with SpringView
 * pull-to-refresh and load-more. onCreate binds the views, builds the spring header and footer,
 * builds the adapter with its inflated header view, and only then sends the first request, because
 * the response callback writes into the adapter, the footer and that header view. The fields
 * current and size form the page query: load-more raises current, refresh resets it to 1, and a
 * failed later page lowers it again. mdatas is the row list the adapter draws from, and the latest
 * request is kept in mCall so onDestroy can cancel it.
 */
package com.meltavik.client.mvp.view.activity.collection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.CollectionEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.CollectionAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionActivity extends BaseActivity {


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

    int stateBarHeight = 0;
    Unbinder unbinder;
    /**
     * Handed to the adapter in initAdapter and only cleared and appended in place, so the adapter
     * keeps seeing the same list after notifyDataSetChanged.
     */
    ArrayList<CollectionEntity.DataBean.PageBean.RecordsBean> mdatas = new ArrayList<>();
    CollectionAdapter adapter;
    /**
     * One-based page number sent with each request; page 1 means a fresh list, any higher page is
     * appended.
     */
    int current = 1;
    int size = 20;
    /**
     * Last successful response body; the header click reads the mall id from it.
     */
    CollectionEntity entity;
    private boolean mHasRequestedMore = true;
    /**
     * Replaced by every initData call, so only the most recent request is cancelled on destroy.
     */
    private Call<CollectionEntity> mCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // Must run before initView, which writes to the bound title and layout fields.
        unbinder = ButterKnife.bind(this);
        initView();
        initSpringView();
        initAdapter();
        initData();
    }


    /*
    数据请求接口
     */
    private void initData() {
        // Page size and page number travel as strings, alongside the token and user id taken from
        // MyApplication.
        mCall = ApiUtil.getApiService().getCollectionInfoList(
                MyApplication.getToken(), size + "", current + "", MyApplication.getUserId_2()
        );
        mCall.enqueue(new Callback<CollectionEntity>() {
            @Override
            public void onResponse(Call<CollectionEntity> call, Response<CollectionEntity> response) {
                // A response with no body is reported as a failed request.
                if (response.body() == null) {
                    // Undoes the increment made by onLoadmore so the next load-more asks for the
                    // same page again; for example a failed page 3 sets current back to 2, and the
                    // next load-more requests 3 again.
                    if (current > 1) {
                        current--;
                    }
                    Toast.makeText(CollectionActivity.this, "请求失败！", Toast.LENGTH_LONG).show();
                    return;
                }
                entity = response.body();
                // Code 0 is treated as success; any other code shows the server's message and
                // leaves the list unchanged.
                if (entity.getCode() == 0) {
                    // A first-page response replaces the list, so old rows are cleared, and the
                    // empty placeholder is shown only when the page has no records.
                    if (current == 1) {
                        mdatas.clear();
                        if (entity.getData().getPage().getRecords().size() < size) {
                            mHasRequestedMore = true;
                        } else {
                            mHasRequestedMore = false;
                        }
                        if (entity.getData().getPage().getRecords().size() == 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        }else {
                            llDefault.setVisibility(View.GONE);
                        }
                    } else {
                        // A later page with no records switches the footer text to its no-more
                        // message; a non-empty page restores the loading text.
                        if (entity.getData().getPage().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了！");
                            mHasRequestedMore = true;
                        }else {
                            defaultFooter.setTest("加载中...");
                            mHasRequestedMore = false;
                        }
                    }
                    // The header view exists once initAdapter has run; getIsOpen() equal to 1
                    // shows the mall block and fills it, any other value hides it.
                    if (collectionHead != null) {
                        if (entity.getData().getIsOpen() == 1) {
                            LinearLayout collectionLinearLayout = collectionHead.findViewById(R.id.collectionLinearLayout);
                            collectionLinearLayout.setVisibility(View.VISIBLE);
                            ImageView left = collectionHead.findViewById(R.id.left);
                            ImageView head = collectionHead.findViewById(R.id.head);
                            TextView name = collectionHead.findViewById(R.id.name);
                            TextView number = collectionHead.findViewById(R.id.number);
                            ImageView top = collectionHead.findViewById(R.id.top);
                            ImageView bottom = collectionHead.findViewById(R.id.bottom);
                            Glide.with(CollectionActivity.this).load(entity.getData().getMallInfo().getCoverImage())
                                    .apply(new RequestOptions().error(R.color.white).dontAnimate())
                                    .into(left);
                            Glide.with(CollectionActivity.this).load(entity.getData().getMallInfo().getAvatar())
                                    .apply(new RequestOptions().error(R.color.white).dontAnimate())
                                    .into(head);
                            name.setText(entity.getData().getMallInfo().getMallName());
                            // The goods count is shown with a unit suffix appended.
                            number.setText(entity.getData().getMallInfo().getGoodsNumber() + "件");
                            if (entity.getData().getMallInfo().getSmallImages() != null
                                    && !entity.getData().getMallInfo().getSmallImages().isEmpty()) {
                                // With one small image only the top view is filled. With two or
                                // more, the first two fill top and bottom, and any beyond those
                                // are ignored. An empty list fills neither.
                                if (entity.getData().getMallInfo().getSmallImages().size() == 1) {
                                    Glide.with(CollectionActivity.this).load(
                                            entity.getData().getMallInfo().getSmallImages().get(0)
                                    )
                                            .apply(new RequestOptions().error(R.color.white).dontAnimate())
                                            .into(top);
                                } else {
                                    Glide.with(CollectionActivity.this).load(
                                            entity.getData().getMallInfo().getSmallImages().get(0)
                                    )
                                            .apply(new RequestOptions().error(R.color.white).dontAnimate())
                                            .into(top);
                                    Glide.with(CollectionActivity.this).load(
                                            entity.getData().getMallInfo().getSmallImages().get(1)
                                    ).apply(new RequestOptions().error(R.color.white).dontAnimate())
                                            .into(bottom);
                                }
                            }
                        } else {
                            LinearLayout collectionLinearLayout = collectionHead.findViewById(R.id.collectionLinearLayout);
                            collectionLinearLayout.setVisibility(View.GONE);
                        }
                    }
                    // Because page 1 cleared the list first, a refresh replaces the rows while
                    // later pages extend them; for example 20 records from page 1 plus 5 from page
                    // 2 give 25 rows.
                    mdatas.addAll(entity.getData().getPage().getRecords());
                    adapter.notifyDataSetChanged();
                } else {
                    // 请求失败！
                    Toast.makeText(CollectionActivity.this, entity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<CollectionEntity> call, Throwable t) {
                // A call cancelled by onDestroy ends here silently, without a toast and without
                // touching current.
                if (call.isCanceled()) {
                    return;
                }
                // Same rollback as for an empty body, keeping current pointing at the last page
                // that loaded.
                if (current > 1) {
                    current--;
                }
                Toast.makeText(CollectionActivity.this, "请求失败！", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Inflated once in initAdapter and reused by every response that fills the mall block.
     */
    View collectionHead;

    private void initAdapter() {
        adapter = new CollectionAdapter(R.layout.item_collection, mdatas);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Inflated without a parent because the adapter attaches it as its header.
        collectionHead = LayoutInflater.from(this).inflate(R.layout.head_collection, null, false);
        collectionHead.findViewById(R.id.collectionLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the details screen for the mall id taken from the last successful
                // response.
                CollectionParticularsActivity.startActivityInstance(CollectionActivity.this, entity.getData().getMallInfo().getId());
            }
        });
        adapter.addHeaderView(collectionHead);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("XSD", "onItemClick: " + position);
                // The clicked position is used directly as an index into mdatas.
                CollectionParticularsActivity.startActivityInstance(CollectionActivity.this, mdatas.get(position).getId());
            }
        });
        myRecyclerView.setAdapter(adapter);
    }

    public void initView() {
        tvTitle.setText("个人收藏馆");
        stateBarHeight = MyApplication.getStateBar(this);
        // Top padding equal to the status bar height keeps the content below the status bar.
        llLinear.setPadding(0, stateBarHeight, 0, 0);
        setStateColor(false);
    }

    /**
     * Kept as a field so the response callback can change the footer text.
     */
    DefaultFooter defaultFooter;

    private void initSpringView() {
        defaultFooter = new DefaultFooter(this);
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(defaultFooter);

        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Resetting to page 1 makes the response clear the list before adding the new
                    // rows.
                    current = 1;
                    initData();
                    if(springview != null) {
                        // Closes the refresh indicator at once, and the delayed post closes it
                        // again after 2000 ms; both check for null because unbinding sets
                        // springview to null.
                        springview.onFinishFreshAndLoad();
                    }
                    new Handler().postDelayed(() -> {
                        if(springview != null) {
                            springview.onFinishFreshAndLoad();
                        }
                    }, 2000);
                } catch (Exception e) {
                }

            }

            @Override
            public void onLoadmore() {
                // The footer is closed before the request, and current is raised first so the
                // request carries the new page; for example current goes from 1 to 2 and page 2 is
                // fetched.
                springview.onFinishFreshAndLoad();
                current++;
                initData();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling makes onFailure return early instead of showing a toast on a finished screen.
        if (mCall != null) {
            mCall.cancel();
        }
        // Clears the bound view fields, which is why the delayed refresh callback checks
        // springview for null.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("XSD", "onResume: " + MyApplication.getToken());
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Rapid repeat taps, as judged by DoubleClick, are ignored.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Launches this screen from the given activity with no extras.
     */
    public static void startActivityInstance(Activity a) {
        Intent intent = new Intent(a, CollectionActivity.class);
        a.startActivity(intent);
    }
}
