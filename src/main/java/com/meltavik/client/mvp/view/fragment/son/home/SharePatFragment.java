/*
 * Shows a two-column staggered grid of commodity records, fetched page by page for the category
 * and goods type given in the fragment arguments. onCreateView binds the views, registers for
 * EventBus, starts the first request and then builds the adapter and load-more listener. Retrofit
 * delivers the reply on the main thread after onCreateView returns, so the adapter already exists
 * when the reply fills mdatas. The shared field current is the page being shown: load-more
 * advances it, a refresh event or a return to visibility resets it, and a failure rolls it back.
 * Each reply compares current with the page it asked for.
 */
package com.meltavik.client.mvp.view.fragment.son.home;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.IsScrollEntity;
import com.meltavik.client.network.bean.home.HomeCommodityListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.home.ShapeAuctionAdapter;
import com.meltavik.client.utils.event.MainPageRefresh;
import com.meltavik.client.utils.event.ToTopEvent;
import com.meltavik.client.utils.view.headerviewpager.HeaderViewPagerFragment;
import com.meltavik.client.utils.view.springview.DefaultFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SharePatFragment extends HeaderViewPagerFragment {

    private Unbinder unbinder;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * Category id sent as categoryId. The "page" argument overwrites it in onCreateView.
     */
    private String page = "0";

    private DefaultFooter defaultFooter;

    /**
     * One-based page number. Page 1 replaces the list and any higher page appends to it.
     */
    int current = 1;

    /**
     * Page size. A first page with fewer records than this means nothing more is available.
     */
    int size = 20;

    /**
     * param1 is stored under "page" and used as the category id. param2 is stored as goodsType.
     * onCreateView reads both back from the arguments.
     */
    public static SharePatFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("page", param1);
        args.putString("goodsType", param2);
        SharePatFragment fragment = new SharePatFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void initSpringView() {
        // Kept in a field because replies and refresh events change its text.
        defaultFooter = new DefaultFooter(getActivity());
        mSpringView.setFooter(defaultFooter);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Only closes the pull indicator. The list reloads from page 1 through the
                // MainPageRefresh event or by becoming visible again.
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                mSpringView.onFinishFreshAndLoad();
                // Advances the page. onFailure rolls it back, so a failed page is requested
                // again on the next load.
                current = current + 1;
                initData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_pat, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, since both subscribers touch bound views.
        EventBus.getDefault().register(this);
        page = getArguments().getString("page");
        goodsType = getArguments().getString("goodsType");
        Log.e("XSD", "Userid: " + MyApplication.getUserId_2());
        initData();
        initAdapter();
        initSpringView();
        // Lets setUserVisibleHint reload only once the views and adapter exist.
        viewStart = true;
        return view;
    }

    ShapeAuctionAdapter adapter;
    List<HomeCommodityListEntity.DataBean.RecordsBean> mdatas = new ArrayList<>();

    private String goodsType = "0";
    private void initAdapter() {
        // The adapter is given mdatas itself, so replies change that list and then call
        // notifyDataSetChanged.
        adapter = new ShapeAuctionAdapter(R.layout.item_auction, mdatas);
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Item changes appear without a change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //通知列表是否在滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new IsScrollEntity(false));
                } else {
                    EventBus.getDefault().post(new IsScrollEntity(true));
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Repeated taps in quick succession are dropped.
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                // A missing or empty user id opens the login screen instead of the details.
                if (MyApplication.userId == null || MyApplication.userId.isEmpty()) {
                    MyApplication.toLogin(getActivity());
                } else {
                    //跳转商品详情
                    GoodsDetailsActivity.startActivityInstance(getActivity(), mdatas.get(position).getGoodsId() + "", 1);
                }
            }
        });
    }

    //首页商品列表接口
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);//当前页码
        map.put("size", size);//页尺寸
        map.put("categoryId", page);//商品分类
        map.put("goodsType", goodsType);//商品属性
        // Captures the page this call asked for, because current can change before the reply
        // arrives.
        final int requestPage = current;
        ApiUtil.getApiService().getHomeCommodityList(MyApplication.getToken(), map).enqueue(new Callback<HomeCommodityListEntity>() {
            @Override
            public void onResponse(Call<HomeCommodityListEntity> call, Response<HomeCommodityListEntity> response) {
                // Replies for a page beyond the current one, or arriving after the views are gone, are ignored.
                if (requestPage > current || recyclerView == null) {
                    return;
                }
                if (response.code() == 200) {
                    HomeCommodityListEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // Only a first-page reply clears the list. The placeholder then depends on
                        // whether the first page is empty.
                        if (requestPage == 1) {
                            mdatas.clear();
                            if (entity.getData().getRecords().size() < size) {
                                mHasRequestedMore = true;
                            } else {
                                mHasRequestedMore = false;
                            }

                            //第一页无商品，显示默认图
                            if (entity.getData().getRecords().size() == 0) {
                                llDefault.setVisibility(View.VISIBLE);
                            } else {
                                llDefault.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty later page changes the footer text to "no more". A
                            // non-empty one restores the loading text.
                            if (entity.getData().getRecords().size() == 0) {
                                defaultFooter.setTest("没有更多了！");
                                mHasRequestedMore = true;
                            } else {
                                defaultFooter.setTest("加载中...");
                                mHasRequestedMore = false;
                            }
                        }
                        // Runs for every page, so page 1 refills the list it just cleared.
                        mdatas.addAll(entity.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Error bodies leave the list as it is. A non-200 status shows a toast here,
                    // and a network failure shows 加载失败 in onFailure.
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<HomeCommodityListEntity> call, Throwable t) {
                Log.e("XSD", "getHomeCommodityList failed", t);
                // For example, current is 3 and page 3 fails: current becomes 2, and the next
                // load-more asks for 3 again. A failed page 1 is left as it is, and so is an older
                // page that current has already moved past.
                if (requestPage == current && requestPage > 1) {
                    current = requestPage - 1;
                }
                // recyclerView is null once unbind has run, so no toast is shown for a destroyed
                // view.
                if (recyclerView != null) {
                    ToastUtils.showToast("加载失败", getActivity());
                }
            }
        });
    }

    private boolean mHasRequestedMore = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MainPageRefresh mainPageRefresh) {
        // The page-1 reply clears mdatas, so the list is replaced rather than extended.
        current = 1;
        defaultFooter.setTest("加载中...");
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void totop(ToTopEvent event) {
        // Only positions 0, 1 and 2 scroll this grid back to its first item. Other positions are
        // ignored.
        if (event.getPosition() == 1 || event.getPosition() == 2 || event.getPosition() == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View getScrollableView() {
        // Hands the grid to the HeaderViewPagerFragment base as its scrollable view.
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters before unbinding, so no event handler runs against views that have been
        // cleared.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    private boolean viewStart = false;
    /**
     * The first call to setUserVisibleHint never reloads, and it can arrive before onCreateView.
     * Each later call that makes the fragment visible reloads page 1, but only once viewStart
     * shows the views were built.
     */
    private boolean isFirst = true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isFirst) {
                if (viewStart) {
                    current = 1;
                    initData();
                }
            }
        }
        isFirst = false;
    }
}
