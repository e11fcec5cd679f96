/*
 * Lists messages from the getMessJoinSpell endpoint in a RecyclerView, ten per page, with
 * pull-down refresh and pull-up load-more. Both gestures set the shared field current and then
 * call getData. Its callback replaces the rows for the first page and appends later pages. When a
 * page comes back empty or fails, it steps current back so the next load-more asks for that page
 * again. onCreate binds the views, builds the spring view and list, loads the first page and sends
 * a single saveMessJoinSpellRead call. Tapping a row opens GoodsDetailsActivity for that row's
 * goods id.
 */
package com.meltavik.client.mvp.view.activity.message;

import android.os.Bundle;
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
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.MessJoinSpellEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.AuctionMessageAdapter;
import com.meltavik.client.utils.view.SpaceItemDecoration2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuctionMessageActivity extends BaseActivity {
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
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private Unbinder unbinder;

    private DefaultFooter defaultFooter;
    private AuctionMessageAdapter auctionMessageAdapter;

    /**
     * Page number for the next request, starting at 1; onLoadmore raises it before asking, and
     * getData lowers it again on an empty or failed page.
     */
    private int current = 1;
    /**
     * Starts as the list handed to the adapter, but each successful response reassigns it to that
     * page's rows only, so after a load-more it holds the newest page rather than everything
     * shown.
     */
    private List<MessJoinSpellEntity.DataBean> datas = new ArrayList<>();

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Ends the pull animation at once, before the request is even sent, so the header
                // never waits on the network.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");

                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Example: with pages 1 and 2 shown, current becomes 3; if page 3 is empty or
                // fails, getData puts it back to 2.
                current++;
                getData();
            }
        });
    }

    private void getData() {
        ApiUtil.getApiService().getMessJoinSpell(MyApplication.getToken(), current + "", "10").enqueue(new Callback<MessJoinSpellEntity>() {
            @Override
            public void onResponse(Call<MessJoinSpellEntity> call, Response<MessJoinSpellEntity> response) {
                // Only an HTTP 200 body is read; any other status just shows its message and
                // leaves current unchanged.
                if (response.code() == 200) {
                    MessJoinSpellEntity entity = response.body();
                    // A body code of 0 means the page is usable; any other code counts as a failed
                    // page.
                    if (entity.getCode() == 0) {
                        // page that was requested, before an empty result steps current back
                        int page = current;
                        datas = entity.getData();
                        // The empty-state image and text appear only when the empty page is the
                        // first one, while an empty page at any depth lowers current by one.
                        if (datas == null || datas.size() == 0) {
                            if (current == 1) {
                                llDefault.setVisibility(View.VISIBLE);
                                ivDefault.setImageResource(R.mipmap.empty);
                                tvDefault.setText("暂无消息");
                            }
                            current--;
                        } else {
                            llDefault.setVisibility(View.GONE);
                        }
                        // Uses the saved page, since current may just have been lowered; page 1 or
                        // below replaces the adapter's rows, higher pages append, and a null page
                        // is not appended.
                        if (page <= 1) {
                            auctionMessageAdapter.setNewData(datas);
                        } else if (datas != null) {
                            auctionMessageAdapter.addData(datas);
                        }
                    } else if (current > 1) {
                        // A non-zero body code rolls back only pages above 1, so the counter never
                        // drops below 1 on this path.
                        current--;
                    }
                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<MessJoinSpellEntity> call, Throwable t) {
                // A network or parsing failure rolls back a load-more page the same way and leaves
                // page 1 at 1.
                if (current > 1) {
                    current--;
                }
                showToast("加载失败");
            }
        });
    }

    /**
     * Posts the token once; both callbacks are empty, so neither success nor failure changes the
     * screen or is retried.
     */
    public void saveMessJoinSpellRead() {
        ApiUtil.getApiService().saveMessJoinSpellRead(MyApplication.token).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {

            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_message);
        // Views must be bound before the padding, spring view and list setup below use them.
        unbinder = ButterKnife.bind(this);
        int statusStur = MyApplication.getStateBar(this);
        // Pushes the content down by the status bar height returned by getStateBar.
        flLayout.setPadding(0, statusStur, 0, 0);
        initSpringView();
        // initView creates the adapter that the getData callback writes to, so it runs before the
        // first request.
        initView();
        getData();
        saveMessJoinSpellRead();
    }

    private void initView() {
        tvTitle.setText("参拍消息");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(
                0, Util.dip2px(this, 20), 0, 0, false));
        auctionMessageAdapter = new AuctionMessageAdapter(datas);
        mRecyclerView.setAdapter(auctionMessageAdapter);
        auctionMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops a tap that DoubleClick treats as too soon after the last one.
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Reads the row from the adapter's own list, which holds every loaded page, not
                // from datas.
                MessJoinSpellEntity.DataBean dataBean = (MessJoinSpellEntity.DataBean) adapter.getData().get(position);
                GoodsDetailsActivity.startActivityInstance(AuctionMessageActivity.this, dataBean.getGoodsId(),1);
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
