/*
 * Shows one category's goods as a paged two-column staggered grid inside a header view pager,
 * fetching 20 items per page from the home commodity list service. onCreateView reads the category
 * and goods type from the arguments, starts the page-1 request, and then builds the adapter and
 * the spring footer. initData is the only loader; every path sets current first and then calls it:
 * load-more raises it, while the MainPageRefresh event and becoming visible again reset it to 1.
 * Responses replace the shared mdatas list for page 1 and append to it otherwise. Late callbacks
 * check llDefault against null because onDestroyView clears the bound views.
 */
package com.meltavik.client.mvp.view.fragment.son.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.IsScrollEntity;
import com.meltavik.client.network.bean.home.HomeCommodityListEntity;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.home.FixedPriceAdapter;
import com.meltavik.client.utils.event.MainPageRefresh;
import com.meltavik.client.utils.event.ToTopEvent;
import com.meltavik.client.utils.view.headerviewpager.HeaderViewPagerFragment;
import com.meltavik.client.utils.view.springview.DefaultFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FixedPriceFragment extends HeaderViewPagerFragment {

    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which nulls the bound
     * view fields.
     */
    Unbinder unbinder;
    /**
     * Built in initAdapter over mdatas itself, so edits to that list appear after
     * notifyDataSetChanged.
     */
    FixedPriceAdapter adapter;

    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * 1-based page number of the latest request. Load-more raises it, refresh and re-show set it
     * back to 1, and a failed load-more lowers it again.
     */
    int current=1;
    /**
     * Page size sent to the server; a first page with fewer records than this counts as the last
     * one.
     */
    int size=20;
    DefaultFooter defaultFooter;
    /**
     * Backing list shared with the adapter; only the callback in initData changes it.
     */
    ArrayList<HomeCommodityListEntity.DataBean.RecordsBean> mdatas=new ArrayList<>();
    /**
     * Category id, sent as categoryId; replaced from the arguments in onCreateView.
     */
    String page="0";
    /**
     * Set true when page 1 returns fewer than size records or a later page returns none, and false
     * otherwise; for example, 12 records on page 1 give true and 20 give false.
     */
    private boolean mHasRequestedMore = true;
    private String goodsType="0";
    /**
     * viewStart turns true once onCreateView has built the views, and isFirst turns false after
     * the first setUserVisibleHint call; a visibility change reloads only when both hold.
     */
    private boolean viewStart=false;
    private boolean isFirst=true;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_fixed_price,container, false);
        unbinder=ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // getArguments is dereferenced without a check, so the bundle set by newInstance must be
        // present.
        page=getArguments().getString("page");
        goodsType=getArguments().getString("goodsType");
        // The request starts before initAdapter and initSpringView run. Retrofit delivers the
        // callback later on the main thread, and by then the adapter and footer exist.
        initData();
        initAdapter();
        initSpringView();
        viewStart=true;
        return view;
    }


    private void initData(){
        // Query parameters: page number, page size, the category id held in page, and goodsType.
        Map<String,Object> map=new HashMap();
        map.put("current",current);
        map.put("size",size);
        map.put("categoryId",page);
        map.put("goodsType",goodsType);
        // One request path serves the first load, refresh, re-show and load-more. The page number
        // captured when the request starts decides whether the list is replaced or appended to.
        final int requestPage=current;
        ApiUtil.getApiService().getHomeCommodityList(MyApplication.getToken(),map).enqueue(new Callback<HomeCommodityListEntity>() {
            @Override
            public void onResponse(Call<HomeCommodityListEntity> call, Response<HomeCommodityListEntity> response) {
                // Drops a response whose page is past current, as when a refresh reset current to
                // 1 while page 3 was loading. It also drops any response arriving after
                // onDestroyView nulled the views.
                if (requestPage>current||llDefault==null){
                    return;
                }
                // Any HTTP status other than 200 shows the response's status message as a toast
                // and leaves the list as it was.
                if (response.code()==200){
                    HomeCommodityListEntity entity =response.body();
                    // A non-zero business code leaves the list and footer unchanged. Network
                    // failures are handled in onFailure.
                    if (entity.getCode()==0){
                        if (requestPage==1){
                            //避免添加重复数据
                            mdatas.clear();
                            if (entity.getData().getRecords().size()<size){
                                mHasRequestedMore=true;
                            }else {
                                mHasRequestedMore=false;
                            }
                            // An empty first page shows the ll_default placeholder; any records
                            // hide it.
                            if (entity.getData().getRecords().size()==0){
                                llDefault.setVisibility(View.VISIBLE);
                            }else {
                                llDefault.setVisibility(View.GONE);
                            }
                        }else {
                            // For later pages, an empty result switches the footer to its end text
                            // and a non-empty one restores the loading text.
                            if (entity.getData().getRecords().size()==0){
                                defaultFooter.setTest("没有更多了！");
                                mHasRequestedMore=true;
                            }else {
                                defaultFooter.setTest("加载中...");
                                mHasRequestedMore=false;
                            }
                        }
                        // Runs for every accepted page, so page 1 replaces the list after the
                        // clear above and other pages append.
                        mdatas.addAll(entity.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }

                }else {
                    ToastUtils.showToast(response.message(),getActivity());
                }

            }

            @Override
            public void onFailure(Call<HomeCommodityListEntity> call, Throwable t) {
                // Rolls back only the load-more that raised current. If page 3 fails while current
                // is still 3, current returns to 2 and the next load-more asks for page 3 again. A
                // failure that arrives after a refresh reset current to 1 changes nothing.
                if (requestPage>1&&requestPage==current){
                    current=current-1;
                }
                // The toast is skipped once the views are unbound.
                if (llDefault!=null){
                    ToastUtils.showToast("加载失败",getActivity());
                }
            }
        });

    }

    private void initAdapter(){
        adapter=new FixedPriceAdapter(mdatas,getContext());
        final StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        // Item change animations take zero time.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // Tells RecyclerView that its own size does not depend on the adapter's contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                // Posts false when scrolling stops and true while the list is dragged or settling,
                // so other subscribers can follow its scroll state.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){

                    EventBus.getDefault().post(new IsScrollEntity(false));

                }else{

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
                // Opening details needs a non-empty user id; without one the login screen opens
                // instead. position indexes mdatas directly, and the goods id is passed as a
                // string with 4 as the last argument.
                if (MyApplication.userId!=null&&!MyApplication.userId.isEmpty()){
                    GoodsDetailsActivity.startActivityInstance(getActivity(),""+mdatas.get(position).getGoodsId(),4);
                }else {
                    MyApplication.toLogin(getActivity());
                }

            }
        });
    }

    @Nullable
    @Override
    public View getScrollableView() {
        // Hands the list to the HeaderViewPagerFragment base as this page's scrollable view.
        return recyclerView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MainPageRefresh refresh){
        current=1;
        defaultFooter.setTest("加载中...");
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void totop(ToTopEvent toTopEvent){
        // Only positions 0, 1 and 2 scroll back to the first item; other positions are ignored.
        // The same layout manager is set again before the scroll.
        if (toTopEvent.getPosition() == 1 || toTopEvent.getPosition() == 2 || toTopEvent.getPosition() == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * page becomes the categoryId query value and goodsType is sent unchanged; onCreateView reads
     * both back.
     */
    public static FixedPriceFragment newInstance(String page,String goodsType){
        Bundle bundle=new Bundle();
        bundle.putString("page",page);
        bundle.putString("goodsType",goodsType);
        FixedPriceFragment fragment=new FixedPriceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initSpringView(){
        defaultFooter=new DefaultFooter(getActivity());
        mSpringView.setFooter(defaultFooter);
        // Pull-to-refresh only ends the spring animation and loads nothing; reloads come from
        // MainPageRefresh or from visibility changes.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // Ends the load-more animation at once, before the request is sent.
                mSpringView.onFinishFreshAndLoad();
                // The page number is raised before the response arrives, and is lowered again if
                // the request fails.
                current=current+1;
                initData();

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls llDefault and the other views, and pending callbacks rely on that to do
        // nothing.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Page 1 reloads only when the fragment becomes visible after the first hint call and
        // after onCreateView; the first call only clears isFirst.
        if (isVisibleToUser) {
            //这里可以做网络请求或者需要的数据刷新操作
            if (!isFirst&&viewStart){
                current=1;
                initData();
            }
        }
        isFirst=false;
    }
}
