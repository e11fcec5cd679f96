/*
 * Lists the buyer's refund and after-sale orders in a vertical list, 10 per request, filtered by
 * an order status taken from the position argument (0 gives 5, 1 gives 6, and other values keep
 * 5). Pull-down, an OrderListEntity event, a successful revoke and the tab becoming visible again
 * all set current to 1 and call getBuyerOrderRefundList. Its page-1 reply replaces the rows and
 * later pages are appended; pull-up raises current, and an empty or failed later page lowers it
 * again. Tapping a row opens the details screen with the refund id, and the row buttons open a
 * confirm dialog, open details, remind the seller, or revoke the application.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.meltavik.client.mvp.view.activity.mine.order.OrderAfterSaleDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.order.BuyerRefundOrderListEntity;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.AffterSaleAdapter;
import com.meltavik.client.utils.dialog.CommonDialog;
import com.meltavik.client.utils.view.SpaceItemDecoration2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 售后界面
 */

public class OrderAfterSaleFragment extends Fragment {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    private Intent intent;
    private View view;
    private Unbinder unbinder;
    private int position;
    /**
     * Status filter sent with each list request; onCreateView sets 5 for position 0 and 6 for
     * position 1, and other positions keep this default.
     */
    private int orderStatus = 5;
    private AffterSaleAdapter affterSaleAdapter;
    private CommonDialog commonDialog;
    /**
     * Handed to the adapter at creation, but each successful list reply reassigns it to that
     * reply's records, so after loading it holds only the latest page, not every row on screen.
     */
    private List<BuyerRefundOrderListEntity.DataBean.Records> datas = new ArrayList<>();
    /**
     * Page of the latest list request, starting at 1.
     */
    private int current = 1;
    private DefaultFooter defaultFooter;
    /**
     * isFirst and viewStart gate the reload in setUserVisibleHint: the first hint call is skipped,
     * and no reload runs before onCreateView has built the views.
     */
    private boolean isFirst = true;
    private boolean viewStart = false;

    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;

    private void initSpringView() {

        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                // The list is cleared right away and the adapter is notified at once; the page-1
                // response then refills it through setNewData.
                datas.clear();
                affterSaleAdapter.notifyDataSetChanged();
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Raised before the request; getBuyerOrderRefundList lowers it again when that
                // page comes back empty or fails.
                current++;
                getData();

            }
        });
    }

    private void getData() {
        getBuyerOrderRefundList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole life, not just its view, so events and replies can
        // arrive when the views are not bound. refresh guards against a null adapter, and the list
        // callback returns once the views are unbound.
        EventBus.getDefault().register(this);
    }

    public static OrderAfterSaleFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        OrderAfterSaleFragment fragment = new OrderAfterSaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderListEntity orderListEntity) {
        // Any non-null event empties the rows at once and reloads page 1; the adapter check covers
        // events that arrive before onCreateView has built it.
        if (orderListEntity != null) {
            datas.clear();
            if (affterSaleAdapter != null) {
                affterSaleAdapter.notifyDataSetChanged();
            }
            current = 1;
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Reloads page 1 when the tab is shown again: once the view exists and an earlier hint
            // call has cleared isFirst, becoming visible sets current to 1, and the page-1 reply
            // replaces the rows.
            if (!isFirst && viewStart) {
                current = 1;
                getData();
            }
        }
        isFirst = false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order_after_sale, container, false);
        unbinder = ButterKnife.bind(this, view);
        position = getArguments().getInt("position");
        if (position == 0) {
            orderStatus = 5;
        } else if (position == 1) {
            orderStatus = 6;
        }
        initSpringView();
        initView();
        // Set before the first load so that later visibility hints are allowed to reload.
        viewStart = true;
        getData();
        return view;
    }

    private void initView() {
        setRecycler();
    }

    private void setRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, Util.dip2px(getActivity(), 10), false));

        affterSaleAdapter = new AffterSaleAdapter(datas, position);
        mRecyclerView.setAdapter(affterSaleAdapter);

        affterSaleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                // 点击条目跳转到详情页面
                BuyerRefundOrderListEntity.DataBean.Records records = (BuyerRefundOrderListEntity.DataBean.Records) adapter.getData().get(position);
                // The row is read from adapter.getData() rather than datas, because datas is
                // reassigned to each reply's page and need not match the adapter's positions.
                intent = new Intent(getActivity(), OrderAfterSaleDetailsActivity.class);
                intent.putExtra("orderId", records.getRefundId());
                startActivity(intent);

            }
        });
        affterSaleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                // 点击子布局
                BuyerRefundOrderListEntity.DataBean.Records records = (BuyerRefundOrderListEntity.DataBean.Records) adapter.getData().get(position);
                // Branches on which child view of the row was tapped; ids not listed do nothing.
                switch (view.getId()) {
                    case R.id.order_bar_delete:
                        // 删除订单
                        if (commonDialog == null) {
                            // 第一次进入
                            commonDialog = new CommonDialog(getActivity());
                            commonDialog.show("温馨提示", "确定要删除申请记录吗?", "取消", "确定", false, "");

                        } else {
                            // The dialog is created once and reused, and it is shown again only if
                            // it is not already on screen.
                            if (!commonDialog.isShowing()) {
                                commonDialog.show("温馨提示", "确定要删除申请记录吗?", "取消", "确定", false, "");
                            }
                        }
                        commonDialog.setSureListener(() -> {
                            // 点击确定按钮
                            if (commonDialog != null) {
                                commonDialog.dismiss();
                            }
                        });
                        break;
                    case R.id.order_bar_details:
                        // 查看详情
                        intent = new Intent(getActivity(), OrderAfterSaleDetailsActivity.class);
                        intent.putExtra("orderId", records.getRefundId());
                        startActivity(intent);
                        break;
                    case R.id.order_bar_remind_seller:
                        // 提醒卖家收货
                        ApiUtil.getApiService().buyerRemindSellerReceive(MyApplication.getToken(), records.getRefundId()).enqueue(new Callback<BaseEntity>() {
                            @Override
                            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                                // Success needs both HTTP 200 and a body code of 0; a non-zero
                                // code shows the server message, and any other HTTP status shows
                                // the HTTP reason text.
                                if (response.code() == 200) {
                                    BaseEntity entity = response.body();
                                    if (entity.getCode() == 0) {
                                        ToastUtils.showToast("已提醒卖家收货", getActivity());
                                    } else {
                                        ToastUtils.showToast(entity.getMsg(), getActivity());
                                    }
                                } else {
                                    ToastUtils.showToast(response.message(), getActivity());
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseEntity> call, Throwable t) {

                            }
                        });


                        break;

                    case R.id.order_bar_repeal_appeal:
                        // 撤销申请
                        if (commonDialog == null) {
                            // 第一次进入
                            commonDialog = new CommonDialog(getActivity());
                            commonDialog.show("温馨提示", "确定要撤销申请吗?", "取消", "确定", false, "");
                        } else {
                            if (!commonDialog.isShowing()) {
                                commonDialog.show("温馨提示", "确定要撤销申请吗?", "取消", "确定", false, "");
                            }
                        }
                        // The confirm action is replaced on every tap, so it revokes the refund id
                        // of the most recently tapped row and then dismisses the dialog.
                        commonDialog.setSureListener(() -> {

                            if (commonDialog != null) {
                                buyerRevokeRefundOrder(records.getRefundId());
                                commonDialog.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }

    //撤销退款申请
    private void buyerRevokeRefundOrder(String refundId) {
        ApiUtil.getApiService().buyerRevokeRefundOrder(MyApplication.token, refundId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // After a successful revoke, page 1 is requested again and its reply
                        // replaces the rows.
                        current = 1;
                        ToastUtils.showToast("申诉成功", getActivity());
                        getData();

                    } else {
                        ToastUtils.showToast(entity.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                // Shows the failure message only while the fragment is still attached.
                if (getActivity() != null) {
                    ToastUtils.showToast("撤销失败，请稍后重试", getActivity());
                }
            }
        });
    }

    /*
     * 买家退款/售后订单列表
     */
    private void getBuyerOrderRefundList() {
        // Remembers the requested page so onFailure can tell whether current has moved on since.
        final int page = current;
        // Page size is fixed at 10 here.
        ApiUtil.getApiService().getBuyerOrderRefundList(MyApplication.getToken(), current + "", "10", orderStatus + "").enqueue(new Callback<BuyerRefundOrderListEntity>() {
            @Override
            public void onResponse(Call<BuyerRefundOrderListEntity> call, Response<BuyerRefundOrderListEntity> response) {
                // llDefault is null once the views are unbound, so a reply that arrives after that
                // is dropped.
                if (llDefault == null) {
                    return;
                }
                if (response.code() == 200) {
                    BuyerRefundOrderListEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        // datas now holds only this reply's records; a page-1 reply replaces the
                        // adapter's rows with them, and later pages append them.
                        datas = entity.getData().getRecords();
                        if (current <= 1) {
                            affterSaleAdapter.setNewData(datas);
                        } else {
                            affterSaleAdapter.addData(datas);
                        }
                        // A null or empty page takes the else branch: on page 1 it shows the empty
                        // view with its text and image, and in every case current goes back by
                        // one. Example: a load-more to page 4 gets no rows, so current returns to
                        // 3 and the next pull-up asks for 4 again. An empty page 1 leaves current
                        // at 0, so the next pull-up asks for page 1 and replaces the rows.
                        if (datas != null && datas.size() != 0) {
                            llDefault.setVisibility(View.GONE);
                        } else {
                            if (current == 1) {
                                llDefault.setVisibility(View.VISIBLE);
                                tvDefault.setText("您暂无退款/售后的订单");
                                ivDefault.setImageResource(R.mipmap.earnings);
                            }
                            current--;
                        }
                    }

                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<BuyerRefundOrderListEntity> call, Throwable t) {
                // Only a later page that is still the current one is stepped back; page 1 and
                // superseded requests leave current alone.
                if (page > 1 && page == current) {
                    current--;
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Errors from unregistering or unbinding, such as unbinder still being null when no view
        // was ever created, are logged instead of thrown.
        try {
            EventBus.getDefault().unregister(this);
            unbinder.unbind();
        } catch (Exception e) {
            Log.e("XSDOrderListDestroyView", "onDestroyView: " + e.toString());
        }
    }
}
