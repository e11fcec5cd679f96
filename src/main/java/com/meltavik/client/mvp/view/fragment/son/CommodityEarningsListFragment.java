/*
 * Lists the logged-in user's earnings records of one type in a single column, 20 per page. The
 * fragment registers on the default EventBus when its view is created and unregisters when the
 * view is destroyed. While registered, a posted EarningsParticularsRefreshEntity runs refresh and
 * reloads from page 1, just like a pull-down. getData captures the page it asks for, so failure
 * handling can tell whether that page is still the latest and roll current back only then.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EarningsParticularsEntity;
import com.meltavik.client.network.bean.EarningsParticularsRefreshEntity;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.utils.adapter.BalanceDetailAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 拼赚收益明细：the spell-make earnings records of one type, 20 per page.
 */
public class CommodityEarningsListFragment extends Fragment {

    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    Unbinder unbinder;

    BalanceDetailAdapter mAdapter;
    DefaultFooter defaultFooter;
    /**
     * Rows for the adapter; a reply taken as page 1 clears it first, and every successful reply
     * appends its records.
     */
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    int current = 1;
    int size = 20;
    String type;

    public static CommodityEarningsListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        CommodityEarningsListFragment fragment = new CommodityEarningsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_commodity_earnings_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView, so refresh events only arrive while the
        // view and footer exist.
        EventBus.getDefault().register(this);
        type = getArguments().getString("type");
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springview.onFinishFreshAndLoad();
                // Reuses the event handler with a null event; refresh never reads its argument.
                refresh(null);
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                current++;
                getData();
            }
        });
        mAdapter = new BalanceDetailAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        getData();
        return rootView;
    }

    /**
     * Delivered on the main thread, so it can update the footer directly before starting the
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EarningsParticularsRefreshEntity entity) {
        defaultFooter.setTest("加载中...");
        current = 1;
        getData();
    }

    private void getData() {
        // Snapshot of the requested page, since current may change before the reply comes back.
        final int page = current;
        // Sends token, type, page and then size, e.g. the second page sends "2" then "20".
        ApiUtil.getApiService().getEarningsDetails(MyApplication.getToken(), type, page + "", size + "").enqueue(new Callback<EarningsParticularsEntity>() {
            @Override
            public void onResponse(Call<EarningsParticularsEntity> call, Response<EarningsParticularsEntity> response) {
                EarningsParticularsEntity body = response.body();
                try {
                    // The code is compared as an int here. A non-zero code only shows the server
                    // message and leaves current as it is.
                    if (body.getCode() == 0) {
                        // Checks current at reply time, so once a refresh has reset it to 1, the
                        // arriving reply replaces the list.
                        if (current == 1) {
                            datas.clear();
                        }
                        defaultFooter.setTest(body.getData().getRecords().size() == 0 ? "没有更多了!" : "加载中...");
                        datas.addAll(body.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), body.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // An exception while reading the body, such as a null body, is handled as a
                    // failed load of this page.
                    onLoadFailed(page);
                }
            }

            @Override
            public void onFailure(Call<EarningsParticularsEntity> call, Throwable t) {
                onLoadFailed(page);
            }
        });
    }

    private void onLoadFailed(int page) {
        // Steps back only when this call is still the latest page and above 1. E.g. page 3 failing
        // while current is 3 sets it to 2. If a refresh has already reset current to 1, nothing
        // changes.
        if (page > 1 && page == current) {
            current--;
        }
        // The toast is skipped when the fragment no longer has a context.
        if (getContext() != null) {
            Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Unregisters after unbinding, matching the registration order in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
