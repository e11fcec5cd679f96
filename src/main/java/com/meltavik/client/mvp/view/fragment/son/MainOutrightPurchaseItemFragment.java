/*
 * Shows a two-column, paged grid of goods from getMallList, filtered by the page string the
 * fragment was created with, and opens a purchase screen when one is tapped. onCreateView binds
 * the views, registers for EventBus events, enqueues the first request and then builds the adapter
 * and the pull-to-load footer; the callback fills mdatas and notifies the adapter. current is the
 * page counter shared by load-more, the MainPageRefresh handler and the callbacks, which compare
 * it with the page they asked for to ignore outdated answers. ToTopEvent scrolls the grid back to
 * its start, and scroll state changes are broadcast as IsScrollEntity events.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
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
import com.meltavik.client.mvp.view.activity.main.MainOutrightPurchaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.IsScrollEntity;
import com.meltavik.client.network.bean.OutrightPurchaseEntity;
import com.meltavik.client.utils.adapter.OutrightPurchaseAdapter;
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

public class MainOutrightPurchaseItemFragment extends HeaderViewPagerFragment {
    OutrightPurchaseAdapter adapter;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    Unbinder unbinder;
    /**
     * One-based page number of the latest request; load-more raises it, a refresh resets it to 1
     * and a failed load-more lowers it back.
     */
    int current = 1;
    DefaultFooter defaultFooter;

    /**
     * Page size sent with each request, and the threshold below which a first page counts as the
     * whole list.
     */
    int size = 20;
    /**
     * List shared with the adapter; page 1 replaces its contents and later pages are appended to
     * it.
     */
    ArrayList<OutrightPurchaseEntity.DataBean.RecordsBean> mdatas = new ArrayList<>();

    /**
     * Filter sent with every request; the default is overwritten from the arguments in
     * onCreateView.
     */
    String page = "0";

    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;

    public MainOutrightPurchaseItemFragment() {

    }

    /**
     * Stores page in the arguments that onCreateView reads, so an instance made with the bare
     * constructor and no arguments would fail there.
     */
    public static MainOutrightPurchaseItemFragment newInstance(String page) {

        Bundle args = new Bundle();
        args.putString("page", page);
        MainOutrightPurchaseItemFragment fragment = new MainOutrightPurchaseItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Becomes true when the first page is shorter than size or a later page is empty, and false
     * otherwise.
     */
    private boolean mHasRequestedMore = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_main_auction, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Paired with unregister in onDestroyView; EventBus refuses a second registration of the
        // same subscriber.
        EventBus.getDefault().register(this);

        page = getArguments().getString("page");

        // Only enqueues the call; Retrofit runs the callback on the main thread after this method
        // has returned, so the adapter and footer set up below exist by then.
        initData();
        initAdapter();
        initSpringView();
        return root;
    }


    private void initAdapter() {
        adapter = new OutrightPurchaseAdapter(mdatas,getContext());

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Posts IsScrollEntity(true) when the grid starts dragging or settling and
        // IsScrollEntity(false) when it stops.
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
                // Looks up the tapped record in mdatas by position and passes its goods id as a
                // string.
                MainOutrightPurchaseActivity.startActivityInstance(getActivity(), mdatas.get(position).getGoodsId() + "");


            }
        });



    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    /**
     * On MainPageRefresh, restarts from page 1 and restores the footer's loading text in case an
     * empty page had replaced it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MainPageRefresh mainPageRefresh){
        current = 1;
        defaultFooter.setTest("加载中...");
        initData();
    }


//首頁返回頂部事件功能
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void totop(ToTopEvent toTopEvent){
        // Reacts only to positions 0, 1 and 2; any other position leaves the grid where it is.
        if (toTopEvent.getPosition()==1||toTopEvent.getPosition()==2||toTopEvent.getPosition()==0){
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        }
    }


    private void initData() {

        // Kept so the callbacks can compare it with current, which may have changed while the
        // request was running.
        final int requestPage = current;
        ApiUtil.getApiService()
                .getMallList(MyApplication.getToken(), current + "", size + "",4+"",page)
                .enqueue(new Callback<OutrightPurchaseEntity>() {
                    @Override
                    public void onResponse(Call<OutrightPurchaseEntity> call, Response<OutrightPurchaseEntity> response) {

                        // Discards answers for a page above current, for example page 4 still
                        // loading after a refresh reset current to 1. It also discards answers
                        // that arrive after unbind has cleared the views.
                        if (requestPage > current || llDefault == null) {
                            return;
                        }
                        // An unsuccessful HTTP response gives a null body; the exception that
                        // follows is passed to onFailure along with any other error in this block.
                        OutrightPurchaseEntity outrightPurchaseEntity = response.body();
                        try {
                            if (outrightPurchaseEntity.getCode() == 0) {
                                // The first page clears the old records and toggles the
                                // empty-state layout, showing it for 0 records and hiding it
                                // otherwise.
                                if (requestPage == 1) {
                                    mdatas.clear();
                                    if (outrightPurchaseEntity.getData().getRecords().size() < size) {//如果第一页数据不够条数
                                        mHasRequestedMore = true;
                                    } else {
                                        mHasRequestedMore = false;
                                    }
                                    if (outrightPurchaseEntity.getData().getRecords().size() == 0) {
                                        llDefault.setVisibility(View.VISIBLE);
                                    } else {
                                        llDefault.setVisibility(View.GONE);
                                    }
                                } else {//超过一页后，数据为空
                                    // After the first page, an empty result switches the footer to
                                    // its end-of-list text and a non-empty one restores the
                                    // loading text.
                                    if (outrightPurchaseEntity.getData().getRecords().size() == 0) {
                                        defaultFooter.setTest("没有更多了！");
                                        mHasRequestedMore = true;
                                    } else {
                                        defaultFooter.setTest("加载中...");
                                        mHasRequestedMore = false;
                                    }
                                }


                                mdatas.addAll(outrightPurchaseEntity.getData().getRecords());
                                adapter.notifyDataSetChanged();
                            } else {
                                // A nonzero code shows the server's message and leaves the list
                                // unchanged.
                                Toast.makeText(getContext(), outrightPurchaseEntity.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            onFailure(call, e);
                        }


                    }

                    // A failed load-more steps current back, so the next load-more asks for the
                    // same page again.
                    @Override
                    public void onFailure(Call<OutrightPurchaseEntity> call, Throwable t) {
                        // Failures of requests made outdated by a refresh are ignored; when page 1
                        // fails, current stays at 1.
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
     * Pull-down only closes the spring view; pull-up closes it, moves current from, say, 2 to 3
     * and requests that page.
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
        // Nulling the views here is what lets the callback's llDefault check skip late answers.
        unbinder.unbind();
    }

}
