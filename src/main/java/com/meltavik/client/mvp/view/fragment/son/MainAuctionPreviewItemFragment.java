/*
 * Shows a two-column, paged grid of auction records fetched from getPreAuctionList, filtered by
 * the page string the fragment was created with. onCreateView binds the views, registers for
 * EventBus events, starts the first request and then sets up the adapter and the pull-to-load
 * footer. The request's callback later fills mdatas, the list the adapter was given, and notifies
 * the adapter. current is the page counter shared by load-more, the MainPageRefresh handler and
 * the callbacks; the callbacks compare it with the page they asked for so they can drop late or
 * outdated answers. Scroll state changes are broadcast as IsScrollEntity events.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.main.MainAuctionParticularsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.AuctionEntity;
import com.meltavik.client.network.bean.IsScrollEntity;
import com.meltavik.client.utils.adapter.AuctionAdapter;
import com.meltavik.client.utils.event.MainPageRefresh;
import com.meltavik.client.utils.view.headerviewpager.HeaderViewPagerFragment;
import com.meltavik.client.utils.view.springview.DefaultFooter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainAuctionPreviewItemFragment extends HeaderViewPagerFragment {
    AuctionAdapter adapter;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    Unbinder unbinder;
    /**
     * One-based number of the page most recently requested; load-more raises it, a refresh resets
     * it to 1 and a failed load-more lowers it again.
     */
    int current = 1;
    DefaultFooter defaultFooter;

    /**
     * Page size sent to the server; a first page with fewer records than this marks the list as
     * exhausted.
     */
    int size = 20;
    /**
     * Backing list for the adapter: page 1 replaces its contents and later pages are appended.
     */
    ArrayList<AuctionEntity.DataBean.RecordsBean> mdatas = new ArrayList<>();

    /**
     * Filter sent with every request; the default is replaced from the arguments in onCreateView.
     */
    String page="0";

    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    public MainAuctionPreviewItemFragment() {

    }

    /**
     * Stores page in the arguments that onCreateView reads back, so an instance made with the bare
     * constructor and no arguments would fail there.
     */
    public static MainAuctionPreviewItemFragment newInstance(String page) {

        Bundle args = new Bundle();
        args.putString("page",page);
        MainAuctionPreviewItemFragment fragment = new MainAuctionPreviewItemFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set to true when the first page is shorter than size or a later page comes back empty, and
     * to false otherwise.
     */
    private boolean mHasRequestedMore = true;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainitem, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Undone in onDestroyView; the two must stay paired because EventBus rejects registering
        // the same subscriber twice.
        EventBus.getDefault().register(this);
        page = getArguments().getString("page");
        Log.e("XSD","Userid: "+ MyApplication.getUserId_2());
        // The request is only enqueued here; Retrofit delivers its callback on the main thread
        // after this method returns, by which time initAdapter and initSpringView have created the
        // adapter and footer it uses.
        initData();
        initAdapter();
        initSpringView();
        return view;
    }

    private void initAdapter() {
        adapter = new AuctionAdapter(R.layout.item_auction, mdatas);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Posts IsScrollEntity(true) on every change into dragging or settling and
        // IsScrollEntity(false) once the list comes to rest, so listeners can track whether the
        // grid is moving.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == recyclerView.SCROLL_STATE_IDLE) {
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

                // Opens the particulars screen for the clicked record in mdatas, passing its
                // auction id as a string.
                MainAuctionParticularsActivity.startActivityInstance(getActivity(), mdatas.get(position).getAuctionId() + "");


            }
        });


    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    /**
     * Reloads from page 1 when a MainPageRefresh event arrives; resetting the footer text undoes
     * the end-of-list text that an earlier empty page may have set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MainPageRefresh mainPageRefresh){
        current = 1;
        defaultFooter.setTest("加载中...");
        initData();
    }

    private void initData() {

        // Captured so the callbacks can tell whether current has moved since this request was
        // sent.
        final int requestPage = current;
        ApiUtil.getApiService()
                .getPreAuctionList(MyApplication.getToken(), current + "", size + "",page,MyApplication.getUserId_2())
                .enqueue(new Callback<AuctionEntity>() {
                    @Override
                    public void onResponse(Call<AuctionEntity> call, Response<AuctionEntity> response) {

                        // Drops the answer when a refresh has reset current below this page, for
                        // example page 3 still loading when a refresh sets current to 1. It also
                        // drops the answer when unbind has already cleared the views.
                        if (requestPage > current || llDefault == null) {
                            return;
                        }
                        // body() is null for an unsuccessful HTTP response; the resulting
                        // exception, like any other in this block, is handed to onFailure.
                        AuctionEntity auctionEntity = response.body();
                        try {
                            if (auctionEntity.getCode() == 0) {
                                // Page 1 clears the list first, so a refresh replaces rather than
                                // appends; it also shows the empty-state layout when there are no
                                // records.
                                if (requestPage == 1) {
                                    mdatas.clear();
                                    if (auctionEntity.getData().getRecords().size() < size) {//如果第一页数据不够条数
                                        mHasRequestedMore = true;
                                    } else {
                                        mHasRequestedMore = false;
                                    }
                                    if (auctionEntity.getData().getRecords().size() == 0) {
                                        llDefault.setVisibility(View.VISIBLE);
                                    } else {
                                        llDefault.setVisibility(View.GONE);
                                    }
                                } else {//超过一页后，数据为空
                                    // A later page with no records switches the footer to its
                                    // end-of-list text; one with records keeps the loading text.
                                    if (auctionEntity.getData().getRecords().size() == 0) {
                                        defaultFooter.setTest("没有更多了！");
                                        mHasRequestedMore = true;
                                    } else {
                                        defaultFooter.setTest("加载中...");
                                        mHasRequestedMore = false;
                                    }
                                }


                                mdatas.addAll(auctionEntity.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            } else {
                                // A nonzero code shows the server's message and leaves the list as
                                // it was.
                                Toast.makeText(getContext(), auctionEntity.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            onFailure(call, e);
                        }


                    }

                    // A failed load-more steps current back, so the next load-more asks for the
                    // same page again.
                    @Override
                    public void onFailure(Call<AuctionEntity> call, Throwable t) {
                        // Ignores failures of requests made outdated by a refresh; a failed page 1
                        // leaves current at 1.
                        if (requestPage > current) {
                            return;
                        }
                        if (requestPage > 1 && requestPage == current) {
                            current--;
                        }
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });


    }

    /**
     * Pull-down refresh only closes the spring view; pull-up closes it, advances current (for
     * example from 1 to 2) and requests that page.
     */
    private void initSpringView() {
        defaultFooter = new DefaultFooter(getActivity());
        mSpringView.setFooter(defaultFooter);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                mSpringView.onFinishFreshAndLoad();
                current++;
                initData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Unbinding nulls the bound views, which is what makes the callbacks' llDefault check skip
        // answers that arrive after the view is gone.
        unbinder.unbind();
    }
}
