/*
 * Lists one category's repair-auction goods in a two-column staggered grid under a header view
 * pager. It fetches 20 at a time from the home commodity list service and shows them through
 * RepairAuctionAdapter with the item_auction layout. newInstance stores the category and goods
 * type, and onCreateView reads them and starts page 1 before wiring the adapter and the spring
 * footer. Load-more, the MainPageRefresh event and re-showing the page all adjust current and then
 * call initData, whose callback either replaces or extends mdatas. Unlike the load-more path, a
 * 200 reply with no body is routed to onFailure.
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
import com.meltavik.client.utils.adapter.home.RepairAuctionAdapter;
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

public class RepairPatFragment extends HeaderViewPagerFragment {
    Unbinder unbinder;
    RepairAuctionAdapter adapter;

    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * 1-based page of the newest request; onFailure decrements it only for the load-more that
     * raised it.
     */
    int current=1;
    /**
     * Items requested per page; a first page shorter than this marks the end of the data.
     */
    int size=20;
    DefaultFooter defaultFooter;
    /**
     * List the adapter renders; initData's callback clears or extends it.
     */
    ArrayList<HomeCommodityListEntity.DataBean.RecordsBean> mdatas=new ArrayList<>();
    /**
     * Category id sent as categoryId, taken from the arguments in onCreateView.
     */
    String page="0";

    private String goodsType="0";
    /**
     * True after a short first page or an empty later page, false after a full first page or a
     * non-empty later one.
     */
    private boolean mHasRequestedMore = true;
    /**
     * Together with isFirst, this gates the reload in setUserVisibleHint until the view exists and
     * the first hint has passed.
     */
    private boolean viewStart=false;
    private boolean isFirst=true;
    /**
     * The two strings are read back with getArguments in onCreateView, which needs them to be
     * present.
     */
    public static RepairPatFragment newInstance(String page,String goodsType){
        Bundle bundle=new Bundle();
        bundle.putString("page",page);
        bundle.putString("goodsType",goodsType);
        RepairPatFragment fragment=new RepairPatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initSpringView(){
        defaultFooter=new DefaultFooter(getActivity());
        mSpringView.setFooter(defaultFooter);
        // Pull-to-refresh just closes the spring at once; no request is made here.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                // The spring closes before the next page is requested.
                mSpringView.onFinishFreshAndLoad();
                // The page number is raised before the request, and is lowered again if the request
                // fails.
                current=current+1;
                initData();

            }
        });
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_repair_pat,container, false);
        unbinder=ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        page=getArguments().getString("page");
        goodsType=getArguments().getString("goodsType");
        Log.e("XSD","Userid: "+MyApplication.getUserId_2());
        // The first request goes out before the adapter exists; its main-thread callback runs only
        // after onCreateView has returned.
        initData();
        initAdapter();
        initSpringView();
        viewStart=true;
        return view;
    }
    private void initAdapter(){
        // The adapter takes the item layout and the shared mdatas list, so notifyDataSetChanged
        // after editing mdatas updates the grid.
        adapter=new RepairAuctionAdapter(R.layout.item_auction,mdatas);
        final StaggeredGridLayoutManager manager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(manager);
        // Change animations finish instantly.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override

            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                // Idle posts false; dragging or settling posts true.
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

                // Without a non-empty user id the login screen opens instead. The goods id at
                // position in mdatas is passed as a string, with 1 as the last argument.
                if (MyApplication.userId!=null&&!MyApplication.userId.isEmpty()){
                    GoodsDetailsActivity.startActivityInstance(getActivity(),""+mdatas.get(position).getGoodsId(),1);
                }else {
                    MyApplication.toLogin(getActivity());
                }

            }
        });

    }

    @Nullable
    @Override
    public View getScrollableView() {
        // The list is what the HeaderViewPagerFragment base treats as scrollable.
        return recyclerView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MainPageRefresh refresh){
        current=1;
        defaultFooter.setTest("加载中...");
        initData();
    }
    private void initData(){
        // Same four query parameters for every page.
        Map<String,Object> map=new HashMap();
        map.put("current",current);
        map.put("size",size);
        map.put("categoryId",page);
        map.put("goodsType",goodsType);
        // The page number captured when the request starts decides replace or append. A load-more
        // that finishes after a refresh is ignored.
        final int requestPage=current;
        ApiUtil.getApiService().getHomeCommodityList(MyApplication.getToken(),map).enqueue(new Callback<HomeCommodityListEntity>() {
            @Override
            public void onResponse(Call<HomeCommodityListEntity> call, Response<HomeCommodityListEntity> response) {
                // Ignores a response for a page past current, such as page 2 arriving after a
                // refresh set current to 1, and any response after the views were unbound.
                if (requestPage>current||llDefault==null){
                    return;
                }
                // Any other HTTP status toasts the response message.
                if (response.code()==200){
                    HomeCommodityListEntity entity =response.body();
                    // A 200 reply with no body is treated as a failure. onFailure receives a null
                    // Throwable, rolls back a load-more page and shows the failure toast.
                    if (entity==null){
                        onFailure(call,null);
                        return;
                    }
                    // A non-zero business code leaves the list unchanged. Network failures are
                    // handled in onFailure.
                    if (entity.getCode()==0){
                        if (requestPage==1){
                            //避免添加重复数据
                            mdatas.clear();
                            if (entity.getData().getRecords().size()<size){
                                mHasRequestedMore=true;
                            }else {
                                mHasRequestedMore=false;
                            }
                            // ll_default appears only when page 1 has no records.
                            if (entity.getData().getRecords().size()==0){
                                llDefault.setVisibility(View.VISIBLE);
                            }else {
                                llDefault.setVisibility(View.GONE);
                            }
                        }else {
                            // An empty later page sets the footer's end text; otherwise the footer
                            // keeps its loading text.
                            if (entity.getData().getRecords().size()==0){
                                defaultFooter.setTest("没有更多了！");
                                mHasRequestedMore=true;
                            }else {
                                defaultFooter.setTest("加载中...");
                                mHasRequestedMore=false;
                            }
                        }
                        // Appends in both branches; for page 1 the list was cleared just before.
                        mdatas.addAll(entity.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }

                }else {
                    ToastUtils.showToast(response.message(),getActivity());
                }

            }

            @Override
            public void onFailure(Call<HomeCommodityListEntity> call, Throwable t) {
                // If page 2 fails while current is still 2, current drops to 1 so the next
                // load-more retries page 2.
                if (requestPage>1&&requestPage==current){
                    current=current-1;
                }
                // No toast once onDestroyView has nulled the views.
                if (llDefault!=null){
                    ToastUtils.showToast("加载失败",getActivity());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void totop(ToTopEvent toTopEvent){
        // Positions other than 0, 1 and 2 leave the list where it is.
        if (toTopEvent.getPosition() == 1 || toTopEvent.getPosition() == 2 || toTopEvent.getPosition() == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the null llDefault makes pending callbacks return early.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 when the page is shown again, but never on the first hint or before the
        // view exists.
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
