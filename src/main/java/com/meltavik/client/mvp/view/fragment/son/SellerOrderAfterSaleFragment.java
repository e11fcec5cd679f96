/*
 * Lists seller after-sale orders for one tab, with pull-to-refresh and load-more from a
 * SpringView. The tab position from newInstance picks `orderStatus` 5 or 6, and `current` holds
 * the 1-based page number sent with a page size of 10. Page 1 replaces the adapter's data and
 * later pages are appended; an empty page moves `current` back so the next load-more asks for the
 * same page again. Page 1 is also reloaded on an `OrderListEntity` event or when the tab becomes
 * visible again. EventBus registration in `onCreate` is undone, along with the view binding, in
 * `onDestroy`.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.mine.store.SellerAfterSaleOrderDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.order.SellerOrderListEntity;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.SellerFoundOrderAdapter;
import com.meltavik.client.utils.view.SpaceItemDecoration2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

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

public class SellerOrderAfterSaleFragment extends Fragment {

    private int position;
    /**
     * Default status; it stays 5 for any tab position other than 0 or 1.
     */
    private int orderStatus = 5;
    private int current = 1;

    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private DefaultFooter defaultFooter;
    private SellerFoundOrderAdapter sellerFoundOrderAdapter;
    private List<SellerOrderListEntity.DataBean.Records> datas = new ArrayList<>();
    private Intent intent;

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Ends the spring animation at once, before the request returns.
                springview.onFinishFreshAndLoad();
                // setTest resets the footer label, which may have been changed while loading.
                defaultFooter.setTest("加载中...");
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Incremented before the request; the response and failure paths step it back when
                // nothing new arrives.
                current++;
                getData();
            }
        });
    }

    private void getData() {
        getSellerOrderRefundList();
    }

    private void getSellerOrderRefundList() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderStatus", orderStatus);
        map.put("current", current);
        map.put("size", 10);
        // Snapshot of the requested page. onFailure compares it with current so it only undoes its
        // own increment: page 3 failing while current is still 3 sets current to 2, but a refresh
        // that set current to 1 is left alone.
        final int page = current;
        ApiUtil.getApiService().sellerOrderRefundList(MyApplication.getToken(), map).enqueue(new Callback<SellerOrderListEntity>() {
            @Override
            public void onResponse(Call<SellerOrderListEntity> call, Response<SellerOrderListEntity> response) {
                // A non-200 HTTP status shows response.message() and leaves the list and current
                // unchanged.
                if (response.code() == 200) {
                    SellerOrderListEntity sellerOrderListEntity = response.body();
                    if (sellerOrderListEntity.getCode() == 0) {

                        // Replaces the field with the server list; the adapter gets its own copy
                        // of page 1, and later pages are added to that copy.
                        datas = sellerOrderListEntity.getDate().getRecords();
                        if (datas == null) {
                            datas = new ArrayList<>();
                        }
                        // Checks current as it is when the response arrives, not the requested
                        // page.
                        if (current > 1) {
                            sellerFoundOrderAdapter.addData(datas);
                        } else {
                            sellerFoundOrderAdapter.setNewData(new ArrayList<>(datas));
                        }
                        // Example: a load-more to page 4 that returns nothing sets current back to
                        // 3 and keeps the placeholder hidden; an empty page 1 shows the
                        // placeholder and leaves current at 0, so the next load-more asks for page
                        // 1.
                        if (datas.size() == 0) {
                            if (current == 1) {
                                ((ImageView) llDefault.findViewById(R.id.iv_default)).setImageResource(R.mipmap.empty);
                                ((TextView) llDefault.findViewById(R.id.tv_default)).setText("暂无相关数据~");
                                llDefault.setVisibility(View.VISIBLE);
                            }
                            current--;
                        } else {
                            // Any non-empty page hides the placeholder, including one shown by an
                            // earlier empty page 1.
                            llDefault.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showToast(sellerOrderListEntity.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<SellerOrderListEntity> call, Throwable t) {
                if (page > 1 && page == current) {
                    current--;
                }
                // llDefault is null once the view is unbound, so no toast is shown after the view
                // is gone.
                if (llDefault != null) {
                    ToastUtils.showToast("加载失败", getActivity());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, matching the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    public static SellerOrderAfterSaleFragment newInstance(int position) {

        Bundle args = new Bundle();
        args.putInt("position", position);

        SellerOrderAfterSaleFragment fragment = new SellerOrderAfterSaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isFirst=true;
    private boolean viewStart=false;

    private View view;
    private Unbinder unbinder;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderListEntity mInfo) {
        // Any non-null event reloads page 1; its contents are not read.
        if (mInfo != null) {
            current = 1;
            getData();
        }
    }

    /**
     * Reloads page 1 on becoming visible, except for the very first hint, once the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            if (!isFirst&&viewStart){
                current = 1;
                getData();
            }
        }
        isFirst=false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_seller_order_after_sale, parent, false);
        unbinder = ButterKnife.bind(this, view);

        // Needs the arguments Bundle set by newInstance.
        position = getArguments().getInt("position");

        if (position == 0) {
            orderStatus = 5;
        } else if (position == 1) {
            orderStatus = 6;
        }

        initSpringView();
        initView();
        // Set only after the views and adapter exist, so setUserVisibleHint cannot call getData
        // against unbound views.
        viewStart=true;
        getData();
        return view;
    }

    private void initView() {
        setRecycler();
    }

    private void setRecycler() {
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Spacing value of 10 dp converted to pixels with Util.dip2px.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, Util.dip2px(getActivity(), 10.0F), false));
        // The adapter starts with the still-empty datas list; later responses replace datas, so
        // rows are read from the adapter.
        sellerFoundOrderAdapter = new SellerFoundOrderAdapter(datas, position);
        mRecyclerView.setAdapter(sellerFoundOrderAdapter);
        sellerFoundOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeated taps so the details screen opens once.
                if (DoubleClick.isFastDoubleClick()){
                    return;
                }
                // Reads from the adapter's data, not datas, because datas holds only the most
                // recent response.
                SellerOrderListEntity.DataBean.Records records = (SellerOrderListEntity.DataBean.Records) adapter.getData().get(position);
                intent = new Intent(getActivity(), SellerAfterSaleOrderDetailsActivity.class);
                intent.putExtra("orderId", records.getRefundId());
                // This position is the clicked row index from the listener parameter, not the tab
                // position field it shadows.
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Errors are logged, not rethrown; if unbind throws, unregister does not run.
        try {
            unbinder.unbind();
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            Log.e("XSDOrderListDestroyView", "onDestroyView: "+e.toString());
        }
    }
}
