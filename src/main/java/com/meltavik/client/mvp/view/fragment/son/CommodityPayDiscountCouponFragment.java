/*
 * Shows a pageable list of discount coupons for a payment and reports the one the user picks.
 * newInstance stores page, regionId and amount as arguments. onCreateView binds the views, reads
 * those arguments, sets up pull-to-refresh and the adapter, then fetches the first page. getData
 * asks for page current of size records and either replaces the list (page 1) or appends to it,
 * toggling the llDefault placeholder and the footer text. Tapping an item's button marks that
 * coupon as the only one selected and posts its id on the default EventBus.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.ChooseCouponEventBusEntity;
import com.meltavik.client.network.bean.CommodityPayDiscountCouponEntity;
import com.meltavik.client.utils.adapter.BuyDiscountCouponAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommodityPayDiscountCouponFragment extends Fragment {
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    View rootView;
    /**
     * The list backing the adapter; it is changed in place and the adapter is notified, so it must
     * not be replaced by a new list.
     */
    List<CommodityPayDiscountCouponEntity.DataBean.RecordsBean> datas = new ArrayList<>();
    BuyDiscountCouponAdapter mAdapter;
    DefaultFooter defaultFooter;

    /**
     * page is sent as the last request parameter; regionId and amount are sent as strings.
     */
    public static CommodityPayDiscountCouponFragment newInstance(int page, String regionId, String amount) {
        Bundle bundle = new Bundle();
        CommodityPayDiscountCouponFragment fragment = new CommodityPayDiscountCouponFragment();
        bundle.putInt("page", page);
        bundle.putString("regionId", regionId);
        bundle.putString("amount", amount);
        Log.e("XSD", "newInstance: " + page);
        Log.e("XSD", "CommodityPayDiscountCouponFragmentregionId: " + regionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initSpringView() {
        //下拉刷新上拉加载
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        // Refresh resets current to 1 so the next response replaces the list instead of appending
        // to it.
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // current is advanced before the request; onFailure steps it back if this page
                // fails.
                current++;
                getData();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_commodity_pay_discount_coupon, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The arguments must be read before getData, which sends them in the request.
        page = getArguments().getInt("page");
        regionId = getArguments().getString("regionId");
        amount = getArguments().getString("amount");
        // The footer and adapter are created before the first request because the response handler
        // writes to both.
        initSpringView();
        initAdapter();
        //加载数据
        getData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BuyDiscountCouponAdapter(datas);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.button:
                        // All items are cleared before one is set, so at most one coupon is
                        // selected at a time.
                        for (int j = 0; j < datas.size(); j++) {
                            datas.get(j).setSelected(false);
                        }
                        datas.get(position).setSelected(true);
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new ChooseCouponEventBusEntity(datas.get(position).getId() + ""));
                        break;
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * current is the page being shown or requested, starting at 1; size is the fixed page length
     * of 20.
     */
    int current = 1;
    int size = 20;
    String regionId;
    String amount;
    int page = 0;

    @Override
    public void onDestroyView() {
        // After unbind the bound fields are null, which the callbacks read as a sign that the view
        // is gone.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void getData() {
        // The requested page is captured so each callback can tell whether it is stale.
        final int requestPage = current;
        ApiUtil.getApiService().getListByTypeAndAmount(MyApplication.getToken(),
                regionId + "", amount ,
                current + "",
                size + "",
                page + "").enqueue(new Callback<CommodityPayDiscountCouponEntity>() {
            @Override
            public void onResponse(Call<CommodityPayDiscountCouponEntity> call, Response<CommodityPayDiscountCouponEntity> response) {
                CommodityPayDiscountCouponEntity entity = response.body();
                // Drops the response if the view is gone or current has moved back since the
                // request was sent; for example, if a refresh resets current to 1 while page 3 is
                // loading, then requestPage 3 > current 1 and page 3 is not appended.
                if (llDefault == null || requestPage > current) {
                    return;
                }
                if (entity == null) {
                    // A missing body takes the failure path with a null throwable.
                    onFailure(call, null);
                    return;
                }
                if (entity.getCode() == 0) {
                    // Only the first page clears the list, and it shows the placeholder only when
                    // that page is empty.
                    if (requestPage == 1) {
                        datas.clear();
                        if (entity.getData().getRecords().size() == 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        } else {
                            llDefault.setVisibility(View.GONE);
                        }
                    }
                    // An empty page switches the footer to its no-more text; a page with records
                    // restores the loading text.
                    if (entity.getData().getRecords().size() == 0) {
                        defaultFooter.setTest("没有更多了!");
                    } else {
                        defaultFooter.setTest("加载中...");
                    }
                    datas.addAll(entity.getData().getRecords());
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code keeps the current list, shows the placeholder and shows the
                    // server's message.
                    llDefault.setVisibility(View.VISIBLE);
                    Toast.makeText(getContext(),entity.getMsg(),Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<CommodityPayDiscountCouponEntity> call, Throwable t) {
                if (requestPage > current) {
                    return;
                }
                // A failed load-more steps current back only if no newer request has moved it; for
                // example, if page 2 fails while current is 2, current becomes 1 and the next
                // load-more asks for page 2 again.
                if (requestPage > 1 && current == requestPage) {
                    current--;
                }
                if (llDefault == null) {
                    return;
                }
                // The placeholder appears only when the first page fails and nothing is shown yet.
                if (requestPage == 1 && datas.isEmpty()) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
            }
        });
    }
}
