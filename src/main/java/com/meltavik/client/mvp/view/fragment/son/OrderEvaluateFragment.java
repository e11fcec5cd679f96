/*
 * Shows one tab of the buyer's evaluation orders, either pending (status 3) or already evaluated
 * (status 4), as a paged list that can be pulled to refresh or extended. onCreateView picks the
 * status from the tab position and sets up the list and springview, then loads page 1.
 * getAppraiseList asks the server for ten rows per page, and its reply either replaces or extends
 * the adapter's data or shows the empty placeholder. Page 1 is reloaded when the tab becomes
 * visible again and when an OrderListEntity event arrives. Each row can open the evaluate screen,
 * and a row tap on the pending tab opens the order details.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.mine.order.EvaluateOrderActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderDetailsNewActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.order.BuyerEvaluateOrderListEntity;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.OrderEvaluateAdapter;
import com.meltavik.client.utils.view.SpaceItemDecoration2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderEvaluateFragment extends Fragment {

    @BindView(R.id.mRecyclerView)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    private View view;
    private Intent intent;
    /**
     * Page number sent to the server, starting at 1. It goes up on load more and back down after
     * an empty, null or failed page, and it can reach 0 after an empty first page.
     */
    private int current=1;
    private Unbinder unbinder;
    private DefaultFooter defaultFooter;
    private OrderEvaluateAdapter orderEvaluateAdapter;
    private List<BuyerEvaluateOrderListEntity.DataBean.Records> datas = new ArrayList<>();


    /**
     * 订单状态：3待评价，4已评价
     *
     */
    private int orderStatus=3;
    /**
     * Lets the first visibility hint pass without loading, since onCreateView already loads page
     * 1.
     */
    private boolean isFirst=true;
    /**
     * Pull to refresh restarts at page 1, whose reply replaces the rows shown; load more asks for
     * the next page.
     */
    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        // Kept in a field so onRefresh can reset the footer's text.
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新正在调用
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                current=1;
                getData();
            }

            @Override
            public void onLoadmore() {
                //加载更多正在调用···
                springview.onFinishFreshAndLoad();
                current+=1;
                getData();
            }
        });
    }
    /**
     * Single entry point for loading; every caller sets current first.
     */
    private void getData() {
        getAppraiseList();
    }

    private int position;
    /**
     * position is the tab index; onCreateView maps 0 to pending and 1 to evaluated and also hands
     * it to the adapter.
     */
    public static OrderEvaluateFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        OrderEvaluateFragment fragment = new OrderEvaluateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life and unregistered in onDestroy, so refresh
        // events arrive even while the tab is hidden.
        EventBus.getDefault().register(this);
    }
    /**
     * Any non-null OrderListEntity posted on the default bus reloads page 1 on the main thread;
     * the event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderListEntity bean) {
        if(bean!=null){
            current=1;
            getData();
        }
    }
    /**
     * Set once the views are bound, so visibility hints that come before onCreateView do not start
     * a request against missing views.
     */
    private boolean viewStart=false;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint reloads page 1 only when the tab turns visible, it is not the first hint and the
        // view exists; every other case just clears isFirst.
        if (!isVisibleToUser || isFirst || !viewStart) {
            isFirst = false;
            return;
        }else{
            current=1;
            getData();
        }
        isFirst = false;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view =
                inflater.inflate(R.layout.fragment_order_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Expects the fragment to have been built by newInstance, which puts position into the
        // arguments; any value other than 0 or 1 keeps the default status 3.
        position=getArguments().getInt("position");
        if (position==0){
            orderStatus=3;
        }else if (position==1){
            orderStatus=4;
        }
        initSpringView();
        initView();
        // viewStart is set before the first load so that later visibility hints can also reload.
        viewStart=true;
        getData();
        return view;
    }

    private void initView() {
        setRecycler();
    }

    private void setRecycler() {
        LinearLayoutManager  linearLayoutManager = new LinearLayoutManager(getActivity(),
                OrientationHelper.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Space between rows comes from 10dp converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, Util.dip2px(getActivity(), 10.0F), false));
        // The adapter is given the fragment's list at this point; the response handler later
        // hands each page's records to the adapter directly rather than filling this list in place.
        orderEvaluateAdapter = new OrderEvaluateAdapter(datas,position);
        mRecyclerView.setAdapter(orderEvaluateAdapter);
        orderEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Fast repeat taps are ignored so one tap starts only one screen.
                if (com.meltavik.client.utils.DoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Reads the row from the adapter's current data, which holds the records of every
                // page loaded so far.
                BuyerEvaluateOrderListEntity.DataBean.Records mine = (BuyerEvaluateOrderListEntity.DataBean.Records) adapter.getData().get(position);
                switch (view.getId()){
                    case R.id.order_bar_evaluate:
                        intent = new Intent(getActivity(), EvaluateOrderActivity.class);
                        intent.putExtra("goodsOrderNo",mine.getOrderId());
                        intent.putExtra("commodityName",mine.getGoodsName());
                        // Only the first of the semicolon-separated image paths is passed; for
                        // "a.jpg;b.jpg" the extra is "a.jpg".
                        intent.putExtra("commodityImg",mine.getGoodsImages().split(";")[0]);
                        intent.putExtra("commodityPrice",mine.getGoodsPrice().toString());
                        intent.putExtra("type", mine.getGoodsType());
                        intent.putExtra("address", mine.getMallAddress());
                        startActivity(intent);
                        break;
                }
            }
        });
        orderEvaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (com.meltavik.client.utils.DoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Uses the fragment's tab position, not the row index passed to this method; only
                // the pending tab opens order details on a row tap.
                if (OrderEvaluateFragment.this.position==0){
                    BuyerEvaluateOrderListEntity.DataBean.Records mine = (BuyerEvaluateOrderListEntity.DataBean.Records) adapter.getData().get(position);
                    intent = new Intent(getActivity(), OrderDetailsNewActivity.class);
                    intent.putExtra("orderId", mine.getOrderId());
                    startActivity(intent);
                }


            }
        });
    }

    private void getAppraiseList() {
        // Remembers which page this request asked for, so onFailure can tell whether current has
        // since been changed by another request.
        final int page = current;
        // Arguments are the token, the page number, a page size of 10 and the status, all as
        // strings.
        ApiUtil.getApiService().getAppraiselList(MyApplication.getToken(),current+"","10",orderStatus+"").enqueue(new Callback<BuyerEvaluateOrderListEntity>() {
            @Override
            public void onResponse(Call<BuyerEvaluateOrderListEntity> call, Response<BuyerEvaluateOrderListEntity> response) {
                // The bindings null llDefault on teardown, so a reply that arrives after the views
                // are gone is dropped here.
                if (llDefault == null) {
                    return;
                }
                // Two checks: the HTTP status must be 200 and the body's own code must be 0; each
                // failure toasts its own message.
                if (response.code() == 200) {
                    BuyerEvaluateOrderListEntity mBean = response.body();
                    if (mBean.getCode() == 0) {
                        // Each page goes to the adapter directly; datas is only the adapter's
                        // first, empty list.
                        List<BuyerEvaluateOrderListEntity.DataBean.Records> records = mBean.getData().getRecords();
                        // Reads current when the reply arrives, not page; page 1 (or 0 after an
                        // earlier empty first page) replaces the list, and later pages append.
                        if (current<=1){
                            orderEvaluateAdapter.setNewData(records);
                        }else if (records != null){
                            orderEvaluateAdapter.addData(records);
                        }
                        // A null or empty page counts as the end of the data; the placeholder text
                        // depends on the tab.
                        if (records == null) {
                            if (current==1) {
                                llDefault.setVisibility(View.VISIBLE);
                                ivDefault.setImageResource(R.mipmap.earnings);
                                if (OrderEvaluateFragment.this.position==0){
                                    tvDefault.setText("您暂无待评价的订单");
                                }else{
                                    tvDefault.setText("您暂无已评价的订单");
                                }
                            }
                            // Undoes the load-more increment so the same page is asked for again;
                            // for example an empty page 3 sets current back to 2 and the next load
                            // more requests 3 again.
                            current-=1;
                        } else {
                            if (records.size() == 0) {
                                if (current==1) {
                                    llDefault.setVisibility(View.VISIBLE);
                                    ivDefault.setImageResource(R.mipmap.earnings);
                                    if (OrderEvaluateFragment.this.position==0){
                                        tvDefault.setText("您暂无待评价的订单");
                                    }else{
                                        tvDefault.setText("您暂无已评价的订单");
                                    }
                                }
                                current-=1;
                            } else {
                                // Any non-empty page hides the placeholder, including one that
                                // comes after an earlier empty result.
                                llDefault.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        ToastUtils.showToast(mBean.getMsg(), getActivity());
                    }
                }else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<BuyerEvaluateOrderListEntity> call, Throwable t) {
                Log.i("asda","asdsad");
                // Steps back only for a later page and only if no other request has moved current
                // since this one started; a failed page 1 leaves current at 1.
                if (page > 1 && page == current) {
                    current -= 1;
                }
                // The toast is shown only while the views are still bound.
                if (llDefault != null) {
                    ToastUtils.showToast("网络异常，请稍后重试", getActivity());
                }
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Clears the view fields and the event subscription; an exception here is logged, not
            // thrown.
            unbinder.unbind();
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            Log.e("XSDOrderListDestroyView", "onDestroyView: " + e.toString());
        }
    }
}
