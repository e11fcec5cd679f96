/*
 * Shows one paged list of auctions in a two-column staggered grid and opens an auction's detail
 * screen on tap. Pages are fetched one at a time through the API service. current holds the page
 * number, and each successful response either replaces mdatas (page 1) or appends to it; the
 * adapter displays that same list. Pull-up in the SpringView asks for the next page, while
 * EventBus events reset the list to page 1 or scroll it to the top.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.meltavik.client.utils.event.ToTopEvent;
import com.meltavik.client.utils.view.headerviewpager.HeaderViewPagerFragment;
import com.meltavik.client.utils.view.springview.DefaultFooter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainAuctionItemFragment extends HeaderViewPagerFragment {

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

    Unbinder unbinder;

    AuctionAdapter adapter;

    /**
     * Page number of the latest request, starting at 1; size is the page length, sent as text with
     * each request.
     */
    int current = 1;
    int size = 20;
    /**
     * Backs the adapter directly, so changes here only show after a notify call.
     */
    ArrayList<AuctionEntity.DataBean.RecordsBean> mdatas = new ArrayList<>();
    private boolean mHasRequestedMore = true;
    /**
     * Replaced in onCreateView by the "page" argument and sent unchanged with every request.
     */
    String page = "0";

    /**
     * Puts the list key in the arguments so it is kept when the system recreates the fragment.
     */
    public static MainAuctionItemFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("page", param1);
        MainAuctionItemFragment fragment = new MainAuctionItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initSpringView() {
        defaultFooter = new DefaultFooter(getActivity());
        mSpringView.setFooter(defaultFooter);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down only ends the refresh animation; reloading happens through the
                // MainPageRefresh event instead.
                mSpringView.onFinishFreshAndLoad();

            }

            @Override
            public void onLoadmore() {
                // The page number goes up before the request, and onLoadFailed rolls it back if the
                // request fails while it is still the latest page asked for.
                mSpringView.onFinishFreshAndLoad();
                current += 1;
                initData();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainitem, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so each view lifetime holds one
        // registration.
        EventBus.getDefault().register(this);
        page = getArguments().getString("page");
        Log.e("XSD","Userid: "+ MyApplication.getUserId_2());
        // The request is queued before the adapter and footer exist. Retrofit delivers the
        // callback later on the main thread, after this method has finished.
        initData();
        initAdapter();
        initSpringView();
        return view;
    }

    private void initAdapter() {
        adapter = new AuctionAdapter(R.layout.item_auction, mdatas);
        StaggeredGridLayoutManager rlm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(rlm);
        // Item change animations take no time.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            // Broadcasts whether the list is currently scrolling (state 0 = idle)
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both count as scrolling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new IsScrollEntity(false));
                } else {
                    EventBus.getDefault().post(new IsScrollEntity(true));
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mdatas because the adapter was built on that same list; the
                // auction id is passed as a string.
                MainAuctionParticularsActivity.startActivityInstance(getActivity(), mdatas.get(position).getAuctionId() + "");
            }
        });
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MainPageRefresh msg) {
        // Resetting to page 1 makes the response handler clear the list before adding the new
        // records.
        current = 1;
        // Restores the loading text in case an earlier load set the end-of-list text.
        defaultFooter.setTest("加载中...");
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void totop(ToTopEvent msg) {
        // Only positions 0, 1 and 2 scroll this list back to the top; other positions leave it as
        // is.
        if (msg.getPosition() == 1 || msg.getPosition() == 2 || msg.getPosition() == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        }

    }

    private void initData() {
        // Captured so that a failure rolls back only the page this request asked for, even if
        // current changes before the answer arrives.
        final int requestPage = current;
        ApiUtil.getApiService().getListToLeak(
                MyApplication.getToken()
                , current + ""
                , size + ""
                , page
                , MyApplication.getUserId_2() )
                .enqueue(new Callback<AuctionEntity>() {
                    @Override
                    public void onResponse(Call<AuctionEntity> call, Response<AuctionEntity> response) {
                        // The body is null on a non-2xx response. The catch below then reports
                        // the failure through onLoadFailed.
                        AuctionEntity auctionEntity = response.body();
                        try {
                            if (auctionEntity.getCode() == 0) {
                                // Page 1 replaces the list: old records are cleared, and the
                                // empty-state layout is shown only if the page has no records.
                                // Example: a refresh that returns 0 records leaves mdatas empty
                                // and shows ll_default.
                                if (current == 1) {
                                    mdatas.clear();
                                    if (auctionEntity.getData().getRecords().size() < size) {
                                        mHasRequestedMore = true;
                                    } else {
                                        mHasRequestedMore = false;
                                    }

                                    if (auctionEntity.getData().getRecords().size() == 0) {
                                        llDefault.setVisibility(View.VISIBLE);
                                    }else {
                                        llDefault.setVisibility(View.GONE);
                                    }


                                } else {
                                    // On a later page, an empty answer switches the footer to the
                                    // end-of-list text, and any records restore the loading text.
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
                                // A non-zero code shows the server's message and leaves the list
                                // and page number unchanged.
                                Toast toast = Toast.makeText(getContext(), auctionEntity.getMsg(), Toast.LENGTH_LONG);
                                toast.show();
                            }
                        } catch (Exception e) {
                            Log.e("XSD", "load failed", e);
                            onLoadFailed(requestPage);
                        }
                    }

                    @Override
                    public void onFailure(Call<AuctionEntity> call, Throwable t) {
                        onLoadFailed(requestPage);
                    }
                });
    }

    /**
     * Undoes the page step after a failed load. Example: current is 3 and the page 3 request
     * fails, so current goes back to 2 and the next pull-up asks for page 3 again. If a refresh
     * has since set current to 1, a late page 3 failure leaves it alone. A failed first page shows
     * the empty-state layout only if nothing is listed yet.
     */
    private void onLoadFailed(int requestPage) {
        if (requestPage > 1) {
            if (requestPage == current) {
                current -= 1;
            }
        } else if (mdatas.isEmpty()) {
            llDefault.setVisibility(View.VISIBLE);
        }
        // The callback can arrive after the fragment is detached, when there is no context for a
        // toast.
        if (getContext() != null) {
            Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Created in initSpringView; refresh and the response handler change its text.
     */
    DefaultFooter defaultFooter;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
