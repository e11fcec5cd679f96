/*
 * Shows one tab of a seller's order list as a paged RecyclerView with pull-to-refresh and
 * load-more, and handles the actions on each order row. getData sends the tab's status filter and
 * the page number held in current to the seller order list API. Page 1 replaces the adapter's
 * contents and later pages are appended. Pulling to refresh, becoming visible again, an
 * OrderListEntity posted on EventBus, and a successful delete or buyer reminder each reset current
 * to 1 and reload. Tapping a row opens its order details, and the row buttons delete the order
 * after a confirm dialog, open a chat with customer service or the buyer, or remind the buyer to
 * confirm receipt.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.meltavik.client.mvp.view.activity.mine.store.SellerOrderDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.CustomerServiceUserIdEntity;
import com.meltavik.client.network.bean.order.SellerOrderListEntity;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.SellerOrderAdapter;
import com.meltavik.client.utils.dialog.CommonDialog;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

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

public class SellerOrderListFragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.springview)
    SpringView springview;
    private View view;
    private DefaultFooter defaultFooter;
    /**
     * 1-based number of the page last requested. It is reset to 1 for every full reload and
     * stepped back when a page comes back empty or a load-more fails.
     */
    private int current = 1;
    /**
     * Handed to the adapter when it is built, then pointed at each response's records, so after
     * the first response it holds only the latest page and not the whole list.
     */
    private List<SellerOrderListEntity.DataBean.Records> datas = new ArrayList<>();
    private SellerOrderAdapter sellerOrderAdapter;
    private Intent intent;
    private CustomProgressDialog pd;
    private PopupWindow popupWindow;
    private CommonDialog deleteOrderDialog;
    /**
     * Tab index read from the arguments in onCreateView; getData maps it to the orderStatus
     * filter.
     */
    private int position;
    /**
     * Set once the view exists. Together with isFirst, it stops setUserVisibleHint from loading
     * before onCreateView has run, or on its first call.
     */
    private boolean viewStart = false;
    private boolean isFirst = true;

    // 下拉刷新
    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The header and footer close at once, when the gesture fires, not when the
                // response arrives.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                // Clearing datas here also empties the adapter while it still shares that list, so
                // the adapter is notified. The page-1 response resets the adapter through
                // setNewData.
                datas.clear();
                sellerOrderAdapter.notifyDataSetChanged();
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // current is rolled back when the server returns an empty page or the request
                // fails with a network error.
                current++;
                getData();
            }
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // Positions 1, 2 and 3 send orderStatus 0, 1 and 2. Any other position sends no
        // orderStatus, so the request carries only paging.
        if (position == 1) {
            map.put("orderStatus", 0);
        } else if (position == 2) {
            map.put("orderStatus", 1);
        } else if (position == 3) {
            map.put("orderStatus", 2);
        }
        map.put("current", current);
        // Each page holds at most 10 records.
        map.put("size", 10);
        // The requested page is captured so that onFailure can tell whether current has changed
        // since this request was sent.
        final int page = current;
        ApiUtil.getApiService().getSellerOrderList(MyApplication.getToken(), map).enqueue(new Callback<SellerOrderListEntity>() {
            @Override
            public void onResponse(Call<SellerOrderListEntity> call, Response<SellerOrderListEntity> response) {
                if (response.code() == 200) {
                    SellerOrderListEntity sellerOrderListEntity = response.body();
                    if (sellerOrderListEntity.getCode() == 0) {
                        datas = sellerOrderListEntity.getDate().getRecords();
                        // The branch depends on current when the response arrives, not on page. A
                        // current of 1, or 0 after an empty first page, replaces the adapter
                        // contents; anything higher appends.
                        if (current <= 1) {
                            sellerOrderAdapter.setNewData(datas);
                        } else {
                            sellerOrderAdapter.addData(datas);
                        }
                        // An empty page steps current back so the next load-more asks for the same
                        // page again. For example, if page 3 is empty, current goes from 3 to 2,
                        // and the next load-more requests 3 again. An empty page 1 also shows the
                        // empty-state view and leaves current at 0, which the next load-more turns
                        // back into 1.
                        if (datas == null || datas.size() == 0) {
                            if (current == 1) {
                                ImageView iv_default = llDefault.findViewById(R.id.iv_default);
                                iv_default.setImageResource(R.mipmap.empty);

                                TextView tv_default = llDefault.findViewById(R.id.tv_default);
                                tv_default.setText("暂无相关数据~");

                                llDefault.setVisibility(View.VISIBLE);
                            }
                            current--;
                        } else {
                            llDefault.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-zero code in the body is shown as a toast of its message, and the
                        // list is left as it was.
                        ToastUtils.showToast(sellerOrderListEntity.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<SellerOrderListEntity> call, Throwable t) {
                // Only a failed load-more is rolled back, and only if no later refresh or
                // load-more has changed current. For example, a load-more from 2 to 3 that fails
                // returns current to 2, while a failed page-1 load leaves current at 1.
                if (page > 1 && page == current) {
                    current--;
                }
                // llDefault is null after unbind, so a failure that arrives after the view is gone
                // shows no toast.
                if (llDefault != null) {
                    ToastUtils.showToast("加载失败", getActivity());
                }
            }
        });
    }

    /**
     * The position is stored in the arguments, where onCreateView reads it back, so it is still
     * there after the system recreates the fragment.
     */
    public static SellerOrderListFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        SellerOrderListFragment sellerOrderListFragment = new SellerOrderListFragment();
        sellerOrderListFragment.setArguments(bundle);
        return sellerOrderListFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first call only clears isFirst. Later calls that make the tab visible reload page 1,
        // but only once onCreateView has set viewStart, because getData writes to the adapter and
        // the views.
        if (isVisibleToUser && !isFirst && viewStart) {
            current = 1;
            getData();
        }
        isFirst = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh events are received for the
        // fragment's whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    // 收到订单列表事件时刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderListEntity orderListEntity) {
        // The event's contents are never read; any non-null OrderListEntity posted triggers a
        // page-1 reload on the main thread.
        if (orderListEntity != null) {
            current = 1;
            getData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_seller_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        popupWindow = new PopupWindow(getActivity());
        pd = CustomProgressDialog.createDialog(getActivity());
        // The arguments must come from newInstance; without them getArguments returns null and
        // this line throws.
        position = getArguments().getInt("position");
        initSpringView();
        // initView has to run before getData, because the response callback writes into
        // sellerOrderAdapter.
        initView();
        viewStart = true;
        getData();
        return view;
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts out on the datas list itself, which is why onRefresh can clear datas
        // and then notify the adapter.
        sellerOrderAdapter = new SellerOrderAdapter(datas);
        mRecyclerView.setAdapter(sellerOrderAdapter);

        sellerOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which DoubleClick.isFastDoubleClick returns true are ignored.
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }

                // The row is read from the adapter's own list, not from datas, because datas may
                // hold only the last page loaded.
                List data = adapter.getData();
                // 转一下
                SellerOrderListEntity.DataBean.Records records = (SellerOrderListEntity.DataBean.Records) data.get(position);
                // 订单详细
                intent = new Intent(getActivity(), SellerOrderDetailsActivity.class);
                intent.putExtra("orderId", records.getOrderId());
                startActivity(intent);
            }
        });

        sellerOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }

                List data = adapter.getData();
                // 转一下
                SellerOrderListEntity.DataBean.Records records = (SellerOrderListEntity.DataBean.Records) data.get(position);


                switch (view.getId()) {
                    // 删除订单
                    case R.id.order_bar_delete:
                        // The dialog is built once and reused. show is skipped while it is already
                        // open.
                        if (deleteOrderDialog == null) {
                            deleteOrderDialog = new CommonDialog(getActivity());
                            deleteOrderDialog.show("温馨提示", "确认要删除订单吗", "取消", "确定", false, "1");
                        } else if (!deleteOrderDialog.isShowing()) {
                            deleteOrderDialog.show("温馨提示", "确认要删除订单吗", "取消", "确定", false, "1");
                        }
                        // The sure listener is replaced on every tap, so confirming deletes the
                        // order of the row tapped last.
                        deleteOrderDialog.setSureListener(() -> {
                            if (deleteOrderDialog != null) {
                                deleteOrder(records.getOrderId());
                                deleteOrderDialog.dismiss();
                            }
                        });
                        break;

                    // 联系客服
                    case R.id.order_bar_state:
                        getServiceUserId();
                        break;

                    // 联系买家
                    case R.id.order_bar_relation_buyer:
                        // The buyer's userId is the chat target; if it is empty, a toast is shown
                        // and nothing else happens.
                        if (TextUtils.isEmpty(records.getUserId())) {
                            ToastUtils.showToast("客服不存在", getActivity());
                            return;
                        }
                        Conversation.ConversationType type1 = Conversation.ConversationType.PRIVATE;
                        String targetId1 = records.getUserId();
                        Bundle bundle1 = new Bundle();
                        // The buyer chat passes source 1 with the goods details, while the
                        // customer service chat passes source 0 with nothing else.
                        bundle1.putInt("source", 1);
                        // goodsImages holds entries separated by semicolons, and only the first
                        // entry is passed. The quantity is always sent as "1".
                        bundle1.putString("img", records.getGoodsImages().split(";")[0]);
                        bundle1.putString("name", records.getGoodsName());
                        bundle1.putString("goodId", records.getGoodsId());
                        bundle1.putString("goodNum", "1");
                        bundle1.putString("goodPrice", records.getGoodsPrice().toString());
                        RouteUtils.routeToConversationActivity(getActivity(), type1, targetId1, bundle1);
                        break;

                    // 提醒买家确认收货
                    case R.id.order_bar_remind_consignee:
                        sellerRemindBuyerReceive(records.getOrderId());
                        break;
                }
            }
        });
    }

    // 卖家提醒买家确认收货
    private void sellerRemindBuyerReceive(String orderId) {
        ApiUtil.getApiService().sellerRemindBuyerReceive(MyApplication.token, orderId)
                .enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, final Response<BaseEntity> response) {
                        if (response.code() == 200) {
                            BaseEntity baseEntity = response.body();
                            if (baseEntity.getCode() == 0) {
                                // After a zero code, page 1 is reloaded before the toast is shown;
                                // a network failure shows nothing.
                                current = 1;
                                getData();
                                ToastUtils.showToast("提醒成功", getActivity());
                            } else {
                                ToastUtils.showToast(baseEntity.getMsg(), getActivity());
                            }
                        } else {
                            ToastUtils.showToast(response.message(), getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity> call, Throwable t) {
                    }
                });
    }

    // 获取客服userId
    private void getServiceUserId() {
        ApiUtil.getApiService().getServiceUserId(MyApplication.getToken()).enqueue(new Callback<CustomerServiceUserIdEntity>() {
            @Override
            public void onResponse(Call<CustomerServiceUserIdEntity> call, Response<CustomerServiceUserIdEntity> response) {
                if (response.code() == 200) {
                    CustomerServiceUserIdEntity customerServiceUserIdEntity = response.body();
                    if (customerServiceUserIdEntity.getCode() == 0) {
                        // A success with no data shows a toast instead of opening a chat.
                        if (customerServiceUserIdEntity.getData() == null) {
                            ToastUtils.showToast("客服不存在", getActivity());
                            return;
                        }
                        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
                        String targetId = customerServiceUserIdEntity.getData().getUserId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("source", 0);
                        RouteUtils.routeToConversationActivity(getActivity(), type, targetId, bundle);
                    } else {
                        ToastUtils.showToast(customerServiceUserIdEntity.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<CustomerServiceUserIdEntity> call, Throwable t) {
            }
        });
    }

    private void deleteOrder(String orderId) {
        ApiUtil.getApiService().sellerDeleteOrder(MyApplication.getToken(), orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity baseEntity = response.body();
                    // A deleted order leaves the list only through this page-1 reload; the row is
                    // not removed locally.
                    if (baseEntity.getCode() == 0) {
                        current = 1;
                        getData();
                        ToastUtils.showToast("删除订单成功", getActivity());
                    } else {
                        ToastUtils.showToast(baseEntity.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind throws if the bindings were already cleared, and the try block keeps that from
        // escaping onDestroy. The EventBus unregister runs before the try block, so a failed
        // unbind cannot skip it.
        EventBus.getDefault().unregister(this);
        try {
            unbinder.unbind();
        } catch (Exception e) {
            Log.e("XSDOrderListDestroyView", "onDestroyView: " + e.toString());
        }
    }
}
