/*
 * Shows auction records as a tab inside a header view pager, in a two-column staggered grid
 * wrapped in a SpringView with pull-to-refresh and load-more. The "page" argument names the tab,
 * and EventBus refresh events are compared against it. The fragment registers with EventBus in
 * onCreateView and unregisters in onDestroyView. While the grid scrolls, it posts IsScrollEntity
 * events so other listeners know whether it is moving. Tapping an item opens
 * MainAuctionParticularsActivity for that record's auction id.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.main.MainAuctionParticularsActivity;
import com.meltavik.client.network.bean.AuctionEntity;
import com.meltavik.client.network.bean.AuctionPageRefreshEntity;
import com.meltavik.client.network.bean.AuctionRefreshEntity;
import com.meltavik.client.network.bean.IsScrollEntity;
import com.meltavik.client.utils.adapter.GameRankingAdapter;
import com.meltavik.client.utils.view.headerviewpager.HeaderViewPagerFragment;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameRankingFragment extends HeaderViewPagerFragment {
    SpringView mSpringView;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_default)
    ImageView ivDefault;

    Unbinder unbinder;

    /**
     * Paging counter. Refresh or a matching AuctionPageRefreshEntity sets it back to 1, and each
     * load-more raises it by one, e.g. 1, 2, 3.
     */
    int current = 1;
    int size = 20;
    /**
     * Handed to the adapter, and item clicks read the record at the clicked position from this
     * list.
     */
    ArrayList<AuctionEntity.DataBean.RecordsBean> mdatas = new ArrayList<>();
    /**
     * Tab key taken from the "page" argument in onCreateView.
     */
    String page = "0";
    GameRankingAdapter adapter;

    /**
     * Only param1 is stored, as the "page" argument that onCreateView later reads.
     */
    public static GameRankingFragment newInstance(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString("page", param1);
        GameRankingFragment fragment = new GameRankingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    DefaultFooter defaultFooter;

    private void initSpringView() {

        defaultFooter = new DefaultFooter(getActivity());
        mSpringView.setFooter(defaultFooter);
        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Each callback ends the header or footer animation before updating the paging
                // counter.
                mSpringView.onFinishFreshAndLoad();
                current = 1;
                // Refreshing goes back to the first page and restores the footer's loading text.
                defaultFooter.setTest("加载中...");
            }

            @Override
            public void onLoadmore() {
                mSpringView.onFinishFreshAndLoad();
                current++;
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.game_ranking_fagment, container, false);
        // Binding must come before initAdapter, which uses recyclerView. mSpringView has no
        // @BindView, so it is looked up by hand before initSpringView uses it.
        unbinder = ButterKnife.bind(this, mView);
        mSpringView = mView.findViewById(R.id.mSpringView);
        // This registration is paired with the unregister in onDestroyView, so events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
        // Assumes the fragment was created through newInstance; otherwise getArguments() is null.
        page = getArguments().getString("page");
        // Together with isVisible from setUserVisibleHint, this decides whether isCanLoadData
        // passes. Visibility may change before or after the view is built, so both paths run the
        // check.
        isInitView = true;
        isCanLoadData();
        initAdapter();
        initSpringView();
        return mView;
    }

    private boolean isInitView = false;
    private boolean isVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            isCanLoadData();
        } else {
            isVisible = false;
        }
    }

    /**
     * 判断是否可以加载数据
     */
    private void isCanLoadData() {
        // Passes only when the view exists and the tab is visible. It then clears both flags, so
        // it passes at most once for each onCreateView.
        if (isInitView && isVisible) {
            isInitView = false;
            isVisible = false;
        }
    }


    private void initAdapter() {
        adapter = new GameRankingAdapter(mdatas);
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A zero change duration keeps the item animator from cross-fading items that change.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle posts false; dragging or settling posts true,
                // so listeners learn when scrolling starts and stops.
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
                MainAuctionParticularsActivity.startActivityInstance(getActivity(), mdatas.get(position).getAuctionId() + "");
            }
        });
    }


    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clears the bound fields when the view goes away; the next onCreateView binds them again.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AuctionRefresh(AuctionRefreshEntity entity) {
        Log.e("XSD", "AuctionRefresh: " + entity.getPage());
        entity.getPage().equals(page);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void AuctionPageRefresh(AuctionPageRefreshEntity entity) {
        // Events for other tabs are ignored; only the matching page resets paging and the footer
        // text.
        if (entity.getPage().equals(page)) {
            current = 1;
            defaultFooter.setTest("加载中...");
        }
    }
}
