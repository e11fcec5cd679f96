/*
 * Shows the goods of one category, chosen by the "categoryId" and "title" intent extras, in a
 * two-column staggered grid backed by mDatas. onCreate binds the views, sets up the pull view and
 * the adapter, and then sends the first request. The Retrofit callback clears and refills mDatas,
 * shows or hides the empty view, sets the footer text and notifies the adapter. Pull-to-refresh
 * resets current to 1 and sends the request again. Tapping a card opens goods details when
 * MyApplication.userId is set, and the login flow otherwise.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.home.BuyerSubGoodsListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.home.CtaegoryNewAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen listing goods of one category in a two-column staggered grid; pull-to-refresh reloads
 * the list and load-more sends no request.
 */
public class HomeCategoryActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.linear)
    FrameLayout linear;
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
    /**
     * Page counter; the shown code only ever sets it to 1, so onResponse always takes the branch
     * that clears mDatas before adding.
     */
    private int current = 1;
    private boolean mHasRequestedMore = true;
    private CtaegoryNewAdapter ctaegoryNewAdapter;
    /**
     * Backs the grid: the item click handler indexes this list by adapter position, so entries
     * must stay in the order the adapter shows them.
     */
    List<BuyerSubGoodsListEntity.DataBean.RecordsBean> mDatas=new ArrayList();
    /**
     * Kept as a field so onResponse can change the footer text after setup.
     */
    private DefaultFooter defaultFooter;
    /**
     * Read from the intent in initView and sent with every list request; it is null when the extra
     * is absent.
     */
    private String categoryId;

    private void initSpringView() {
        defaultFooter = new DefaultFooter(this);
        springview.setHeader(new DefaultHeader(this));
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Closes the header at once rather than when the answer arrives, so the spinner
                // does not wait on the network.
                springview.onFinishFreshAndLoad();
                current = 1;
                initData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // The list request takes no page, so the first answer already holds every record.
                mHasRequestedMore = true;
            }
        });
    }

    private void initData() {
        // Sends the session token and categoryId. On Android, Retrofit delivers the answer to this
        // callback on the main thread, after onCreate has returned.
        ApiUtil.getApiService().getBuyerSubGoodsList(MyApplication.token,categoryId).enqueue(new Callback<BuyerSubGoodsListEntity>() {
            @Override
            public void onResponse(Call<BuyerSubGoodsListEntity> call, Response<BuyerSubGoodsListEntity> response) {
                // Only HTTP 200 is parsed; any other status shows the HTTP reason phrase and
                // leaves the list as it was.
                if (response.code() == 200){
                    BuyerSubGoodsListEntity body = response.body();
                    // A body code of 0 is the success case; any other code shows the empty view
                    // and the server's message.
                    if (body.getCode()==0){
                        if (current==1){
                            mDatas.clear();
                            // On a first page, the empty view follows the record count: no records
                            // shows it, and one or more hides it.
                            if (body.getData().getRecords().size()==0){
                                llDefault.setVisibility(View.VISIBLE);
                            } else {
                                llDefault.setVisibility(View.GONE);
                            }
                            // A page of fewer than 30 records sets the flag to true, 30 or more to
                            // false; the empty-page check below overwrites this right after.
                            if (body.getData().getRecords().size() < 30) {
                                mHasRequestedMore = true;
                            } else {
                                mHasRequestedMore = false;
                            }
                        }
                        // Footer text and flag follow the record count. For example, 0 records in
                        // an empty category gives the first text and true, while 12 records gives
                        // the second text and false.
                        if (body.getData().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了!");
                            mHasRequestedMore = true;
                        } else {
                            defaultFooter.setTest("加载中");
                            mHasRequestedMore = false;
                        }
                        // Records are appended after the clear above, so a refresh that returns 12
                        // records leaves exactly 12 items.
                        mDatas.addAll(body.getData().getRecords());
                        ctaegoryNewAdapter.notifyDataSetChanged();
                    } else {
                        llDefault.setVisibility(View.VISIBLE);
                        showToast(body.getMsg());
                    }
                } else {
                    showToast(response.message());
                }
            }

            // Network failures show a toast, and the empty view when the list holds nothing.
            @Override
            public void onFailure(Call<BuyerSubGoodsListEntity> call, Throwable t) {
                if (mDatas.isEmpty()) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                showToast("加载失败");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_category);
        ButterKnife.bind(this);
        // Pads the root by MyApplication.getStateBar so the title bar starts below that height;
        // bind must run first or linear is null.
        linear.setPadding(0,MyApplication.getStateBar(this),0,0);
        setStateColor(false);
        // initSpringView and initView must run before initData. The callback writes to
        // defaultFooter and ctaegoryNewAdapter, and the request reads categoryId.
        initSpringView();
        initView();
        initData();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        categoryId = getIntent().getStringExtra("categoryId");
        ctaegoryNewAdapter = new CtaegoryNewAdapter(mDatas);
        mRecyclerView.setAdapter(ctaegoryNewAdapter);
        // Two vertical columns whose cells keep their own heights, so cards of different heights
        // pack without row gaps.
        StaggeredGridLayoutManager gridLayoutManager=new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        ctaegoryNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null or empty userId counts as logged out and sends the user to login instead
                // of the details screen.
                if (MyApplication.userId == null || MyApplication.userId.isEmpty()) {
                    MyApplication.toLogin(HomeCategoryActivity.this);
                } else {
                    // Passes the tapped record's goodsId and the constant 4 to
                    // GoodsDetailsActivity.
                    GoodsDetailsActivity.startActivityInstance(HomeCategoryActivity.this, mDatas.get(position).getGoodsId(),4);
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Taps that DoubleClick flags as too fast are ignored, so a quick second tap on back is
        // dropped.
        if (DoubleClick.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
