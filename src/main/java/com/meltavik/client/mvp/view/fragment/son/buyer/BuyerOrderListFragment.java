/*
 * Shows one tab of a buyer's order list, loading pages of 10 records from the order-list endpoint
 * filtered by a status derived from the tab index given to newInstance. A SpringView drives
 * pull-to-refresh, which resets to page 1, and load-more, which advances the page; both go through
 * getData. getData replaces the adapter's rows for page 1, appends them for later pages, and rolls
 * the shared page counter back when a page is empty or fails. Row taps open a detail screen, and
 * row buttons call cancel, confirm-receipt, delete, remind or refund-check endpoints, most of them
 * behind a confirm dialog. The fragment listens on EventBus from onCreate to onDestroy, and it
 * reloads page 1 on a payment event of type "1" or when it becomes visible again.
 */
package com.meltavik.client.mvp.view.fragment.son.buyer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.meltavik.client.mvp.view.activity.goods.CommodityPayNewActivity;
import com.meltavik.client.mvp.view.activity.mine.order.ApplyRefundActivity;
import com.meltavik.client.mvp.view.activity.mine.order.EvaluateOrderActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderAfterSaleDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderDetailsNewActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderEvaluateActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.order.BuyerOrderListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.BuyerOrderAdapter;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.CommonDialog;
import com.meltavik.client.utils.event.OrderPaySuccess;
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

public class BuyerOrderListFragment extends Fragment {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private View view;
    /**
     * Shared by every click and network handler; each one assigns a fresh Intent here right before
     * calling startActivity, so no earlier value is ever reused.
     */
    private Intent intent;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.springview)
    SpringView springview;
    private PopupWindow popupWindow;
    /**
     * 1-based page number sent as "current". Refresh, load-more, events and actions all write it,
     * and the getData callbacks roll it back after an empty or failed page.
     */
    private int current=1;
    private LinearLayoutManager linearLayoutManager;
    private Unbinder unbinder;
    private CustomProgressDialog pd;
    /**
     * Handed to the adapter at construction, but getData later reassigns this field to each
     * response's records. The click handlers therefore read rows through adapter.getData(), not
     * through this list.
     */
    private List<BuyerOrderListEntity.DataBean.RecordsBean> datas=new ArrayList<>();
    private BuyerOrderAdapter buyerOrderAdapter;
    /**
     * Tab index taken from the arguments. getData maps 1..4 to orderStatus 0..3, and any other
     * value sends no orderStatus key. The click callbacks declare their own position parameter,
     * which hides this field inside them.
     */
    private int position;
    /**
     * Each dialog is created on the first tap of its button and kept for reuse, so only one
     * instance per action exists.
     */
    private CommonDialog affirmOrderDialog, cancelOrderDialog, deleteOrderDialog,remindOrderDialog;
    /**
     * viewStart turns true only once onCreateView has loaded data, and isFirst turns false after
     * the first visibility hint. setUserVisibleHint needs both to avoid reloading before the view
     * exists or on the very first hint.
     */
    private boolean viewStart=false, isFirst=true;

    //    , 1待支付, 2待发货,3待收货, 4待评价;
    public static BuyerOrderListFragment newInstance(int position) {
        // onCreateView reads "position" with getArguments(). A fragment built without these
        // arguments has null arguments and fails there, so instances should come from this
        // factory.
        Bundle args = new Bundle();
        args.putInt("position", position);
        BuyerOrderListFragment fragment = new BuyerOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the subscriber stays registered for the
        // fragment's whole life, not just while its view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread because the handler touches the adapter and the page counter,
     * which the UI code also uses. Only events whose type is "1" reload; every other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void order(OrderPaySuccess orderPaySuccess){
        if(orderPaySuccess!=null){
            if(orderPaySuccess.getType().equals("1")){
                datas.clear();
                // initAdapter creates the adapter in onCreateView, so an event that arrives before
                // the view is built finds it null and only the request is sent.
                if(buyerOrderAdapter!=null){
                    buyerOrderAdapter.notifyDataSetChanged();
                }
                current=1;
                getData();
            }
        }
    }

    private DefaultFooter defaultFooter;
    /**
     * Must run after ButterKnife.bind because springview is a bound view. defaultFooter is kept in
     * a field so the refresh callback can reset its text.
     */
    private void initSpringView(){
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Ends the spring animation at once instead of waiting for the response, so the
                // indicator closes before the new data arrives.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                datas.clear();
                buyerOrderAdapter.notifyDataSetChanged();
                current = 1;
                getData();
            }
            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Advanced before the request is sent. If the page comes back empty or fails,
                // getData's callback lowers it again, so the next load-more asks for the same page
                // instead of skipping one.
                current++;
                getData();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_buyer_order_list, container, false);
        // Binding comes first because initSpringView, initAdapter and getData's callback all use
        // bound views.
        unbinder = ButterKnife.bind(this, view);
        popupWindow = new PopupWindow(getActivity());
        pd = CustomProgressDialog.createDialog(getActivity());
        // Read before getData, which picks orderStatus from it. initAdapter must also run before
        // getData, because the response callback writes into buyerOrderAdapter.
        position=getArguments().getInt("position");
        initView();
        initSpringView();
        initAdapter();
        getData();
        // Set only after the first load has been sent, so the visibility hook cannot start a
        // second load while the view is still being built.
        viewStart=true;
        return view;
    }

    private void getData(){
        Map<String,Object>map=new HashMap<>();
        // Example: tab 2 sends orderStatus 1 and tab 4 sends orderStatus 3. A position of 0 or
        // above 4 leaves the key out of the query entirely.
        if(position==1){
            map.put("orderStatus",0);
        }else if(position==2){
            map.put("orderStatus",1);
        }else if(position==3){
            map.put("orderStatus",2);
        }else if(position==4){
            map.put("orderStatus",3);
        }
        map.put("current",current);
        // The page size is fixed at 10. Nothing here decides that the end of the list was reached
        // from a short page; only an empty page rolls the counter back.
        map.put("size",10);
        // Records which page this request was sent for. The onFailure check compares it with
        // current, so a failure rolls the counter back only if nothing moved it in the meantime.
        final int page=current;
        ApiUtil.getApiService().getBuyerOrderList(MyApplication.getToken(),map).enqueue(new Callback<BuyerOrderListEntity>() {
            @Override
            public void onResponse(Call<BuyerOrderListEntity> call, Response<BuyerOrderListEntity> response) {
                if (response.code() == 200) {
                    BuyerOrderListEntity data = response.body();
                    if (data == null) {
                        // A 200 reply with no body goes through onFailure with a null Throwable,
                        // so it gets the same page rollback and "加载失败" toast as a network error.
                        onFailure(call, null);
                        return;
                    }
                    // Code 0 in the body envelope means success. Any other code only shows the
                    // server's msg, and the page counter is left as it was.
                    if (data.getCode() == 0) {
                        datas=data.getData().getRecords();
                        // Page 1 or below replaces all adapter rows, even with a null or empty
                        // list, which is how a refresh clears old orders. Later pages append and
                        // skip null lists.
                        if(current<=1){
                            buyerOrderAdapter.setNewData(datas);
                        }else if(datas!=null){
                            buyerOrderAdapter.addData(datas);
                        }
                        // An empty or null page lowers current in every case. Example: load-more
                        // raises current from 3 to 4; page 4 is empty, so current goes back to 3
                        // and the next pull asks for 4 again. An empty first page also shows the
                        // placeholder and leaves current at 0.
                        if(datas==null || datas.size()==0){
                            if(current==1){
                                // Tab 4 gets its own empty-state image and its own message; every
                                // other tab shares the generic image and message.
                                if(position==4){
                                    ((ImageView)llDefault.findViewById(R.id.iv_default)).setImageResource(R.mipmap.earnings);
                                    ((TextView)llDefault.findViewById(R.id.tv_default)).setText("您暂无待评价的订单");
                                }else{
                                    ((ImageView)llDefault.findViewById(R.id.iv_default)).setImageResource(R.mipmap.empty);
                                    ((TextView)llDefault.findViewById(R.id.tv_default)).setText("暂无相关数据~");
                                }
                                llDefault.setVisibility(View.VISIBLE);
                            }
                            current--;
                        }else{
                            // The placeholder is hidden only when a page brings rows; an empty
                            // later page leaves it as it was.
                            llDefault.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.showToast(data.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }
            @Override
            public void onFailure(Call<BuyerOrderListEntity> call, Throwable t) {
                // Only load-more pages roll back. Example: the request for page 3 fails while
                // current is still 3, so current becomes 2. If a refresh had reset current to 1
                // first, 3 != 1 and the counter is left alone.
                if(page>1 && page==current){
                    current--;
                }
                // ButterKnife clears bound fields on unbind, so a null llDefault means the views
                // are gone and the toast is skipped.
                if(llDefault!=null){
                    ToastUtils.showToast("加载失败", getActivity());
                }
            }
        });
    }

    private void initAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        // The 10 passed through Util.dip2px is in dp, so the item spacing matches across screen
        // densities.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, Util.dip2px(getActivity(), 10), false));
        mRecyclerView.setLayoutManager(linearLayoutManager);
        buyerOrderAdapter=new BuyerOrderAdapter(datas);
        mRecyclerView.setAdapter(buyerOrderAdapter);
        buyerOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BuyerOrderListEntity.DataBean.RecordsBean bean= (BuyerOrderListEntity.DataBean.RecordsBean) adapter.getData().get(position);
                if(bean.getRefundStatus()==null){
                    intent=new Intent(getActivity(), OrderDetailsNewActivity.class);
                }else{
                    intent=new Intent(getActivity(), OrderAfterSaleDetailsActivity.class);
                }
                intent.putExtra("orderId",bean.getOrderId());
                startActivity(intent);
            }
        });
        buyerOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Drops a button tap that comes too soon after the previous one, so one tap cannot
                // fire two requests or open two screens.
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                BuyerOrderListEntity.DataBean.RecordsBean bean= (BuyerOrderListEntity.DataBean.RecordsBean) baseQuickAdapter.getData().get(i);
                switch (view.getId()) {
//                    取消订单
                    case R.id.order_bar_cancel:
                        // The dialog is shown only if it is not already visible, but the sure
                        // listener below is replaced on every tap. That way the lambda always
                        // holds the bean of the row tapped last, and confirming acts on that
                        // order.
                        if (cancelOrderDialog == null) {
                            cancelOrderDialog = new CommonDialog(getActivity());
                            cancelOrderDialog.show("温馨提示", "确认要取消订单吗", "取消", "确定", false, "1");
                        } else if (!cancelOrderDialog.isShowing()) {
                            cancelOrderDialog.show("温馨提示", "确认要取消订单吗", "取消", "确定", false, "1");
                        }
                        cancelOrderDialog.setSureListener(() -> {
                            if (cancelOrderDialog != null) {
                                buyerCancelOrder(bean.getOrderId());
                                cancelOrderDialog.dismiss();
                            }
                        });
                        break;
//                    确认收货
                    case R.id.order_bar_affirm_goods:
                        // Same lazy-create and listener-replacement pattern as cancel, so
                        // confirming always uses the order of the latest tap.
                        if (affirmOrderDialog == null) {
                            affirmOrderDialog = new CommonDialog(getActivity());
                            affirmOrderDialog.show("温馨提示", "确认收货后将打款给卖家", "取消", "确定", false, "1");
                        } else if (!affirmOrderDialog.isShowing()) {
                            affirmOrderDialog.show("温馨提示", "确认收货后将打款给卖家", "取消", "确定", false, "1");
                        }
                        affirmOrderDialog.setSureListener(() -> {
                            if (affirmOrderDialog != null) {
                                buyerConfirmReceipt(bean.getOrderId());
                                affirmOrderDialog.dismiss();
                            }
                        });
                        break;
//                    删除订单
                    case R.id.order_bar_delete:
                        // Same pattern again; the delete request is sent only after the user
                        // presses "确定" in the dialog.
                        if (deleteOrderDialog == null) {
                            deleteOrderDialog = new CommonDialog(getActivity());
                            deleteOrderDialog.show("温馨提示", "确认要删除订单吗", "取消", "确定", false, "1");
                        } else if (!deleteOrderDialog.isShowing()) {
                            deleteOrderDialog.show("温馨提示", "确认要删除订单吗", "取消", "确定", false, "1");
                        }
                        deleteOrderDialog.setSureListener(() -> {
                            if (deleteOrderDialog != null) {
                                buyerDeleterOrder(bean.getOrderId());
                                deleteOrderDialog.dismiss();
                            }
                        });
                        break;
//                    评价
                    case R.id.order_bar_evaluate:
                        // The image extra is the first entry of the semicolon-separated
                        // getGoodsImages() string; with no ';' in it, split returns the whole
                        // string. The price sent here is getGoodsPrice.
                        intent = new Intent(getActivity(), EvaluateOrderActivity.class);
                        intent.putExtra("goodsOrderNo", bean.getOrderId());
                        intent.putExtra("commodityName", bean.getGoodsName());
                        intent.putExtra("commodityImg", bean.getGoodsImages().split(";")[0]);
                        intent.putExtra("commodityPrice", bean.getGoodsPrice().toString());
                        intent.putExtra("type", bean.getGoodsType());
                        intent.putExtra("address", bean.getMallAddress());
                        startActivity(intent);
                        break;
//                    提醒发货
                    case R.id.order_bar_remind_shipments:
                        // No confirmation is asked before the call; the dialog is shown only after
                        // the server accepts the reminder.
                        buyerRemindSellerDeliver(bean.getOrderId());
                        break;
//                     申请退款
                    case R.id.order_bar_refund_money:
                        // Asks the server first whether this order may be refunded; the refund
                        // form opens only if that check returns code 0.
                        buyerOrderIsRefund(bean);
                        break;
//                    立即支付
                    case R.id.order_bar_pay:
                        // Unlike the evaluate and refund screens, the pay screen receives
                        // getActualPrice as commodityPrice, along with goodsId and goodsType.
                        intent = new Intent(getActivity(), CommodityPayNewActivity.class);
                        intent.putExtra("goodsType", bean.getGoodsType());
                        intent.putExtra("goodsId", bean.getGoodsId());
                        intent.putExtra("goodsOrderNo", bean.getOrderId());
                        intent.putExtra("commodityName", bean.getGoodsName());
                        intent.putExtra("commodityImg", bean.getGoodsImages().split(";")[0]);
                        intent.putExtra("commodityPrice", bean.getActualPrice().toString());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
    }
//    申请退款
    private void buyerOrderIsRefund(BuyerOrderListEntity.DataBean.RecordsBean recordsBean){
        // A network failure here ends in the empty onFailure, so the tap produces no visible
        // result.
        ApiUtil.getApiService().buyerOrderIsRefund(MyApplication.getToken(),recordsBean.getOrderId()).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // A list left before the answer has no screen to open the form from.
                if (!isAdded()) {
                    return;
                }
                if (response.code() == 200) {
                    BaseEntity data = response.body();
                    if (data.getCode() == 0) {
                        // Both goods price and actual price are passed, together with quantity,
                        // type and mall address, so the refund form can show both amounts.
                        intent=new Intent(getActivity(), ApplyRefundActivity.class);
                        intent.putExtra("goodsOrderNo", recordsBean.getOrderId());
                        intent.putExtra("commodityName", recordsBean.getGoodsName());
                        intent.putExtra("commodityImg", recordsBean.getGoodsImages().split(";")[0]);
                        intent.putExtra("commodityPrice", recordsBean.getGoodsPrice().toString());
                        intent.putExtra("actualPrice", recordsBean.getActualPrice().toString());
                        intent.putExtra("num", recordsBean.getGoodsNumber());
                        intent.putExtra("type", recordsBean.getGoodsType());
                        intent.putExtra("address", recordsBean.getMallAddress());
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(data.getMsg(), getActivity());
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
    //    提醒发货
    private void buyerRemindSellerDeliver(String orderId) {
        ApiUtil.getApiService().buyerRemindSellerDeliver(MyApplication.getToken(), orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity data = response.body();
                    if (data.getCode() == 0) {
                        // Unlike the other dialogs, the sure listener is set once, at creation,
                        // because it captures no order. Pressing "好的" reloads page 1 so the list
                        // reflects the reminder.
                        if (remindOrderDialog == null) {
                            remindOrderDialog = new CommonDialog(getActivity());
                            remindOrderDialog.setSureListener(() -> {
                                if (remindOrderDialog != null) {
                                    // current is reset without clearing the rows, because getData
                                    // replaces the adapter data wholesale when the page is 1.
                                    current = 1;
                                    getData();
                                    remindOrderDialog.dismiss();
                                }
                            });
                            remindOrderDialog.show("温馨提示", "已为您催促卖家发货", "取消", "好的", true, "1");
                        } else if (!remindOrderDialog.isShowing()) {
                            remindOrderDialog.show("温馨提示", "已为您催促卖家发货", "取消", "好的", true, "1");
                        }
                    } else {
                        ToastUtils.showToast(data.getMsg(), getActivity());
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
//    删除订单
    private void buyerDeleterOrder(String orderId) {
        ApiUtil.getApiService().buyerDeleterOrder(MyApplication.getToken(), orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity data = response.body();
                    if (data.getCode() == 0) {
                        // Reloading page 1 makes the adapter drop its old rows through setNewData,
                        // so the deleted order leaves the list.
                        current = 1;
                        getData();
                        ToastUtils.showToast("删除订单成功", getActivity());
                    } else {
                        ToastUtils.showToast(data.getMsg(), getActivity());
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
//     确认收货
    private void buyerConfirmReceipt(String orderId) {
        ApiUtil.getApiService().buyerConfirmReceipt(MyApplication.getToken(), orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity data = response.body();
                    if (data.getCode() == 0) {
                        // Opens the evaluate screen without any extras, and the list is not
                        // reloaded here.
                        startActivity(new Intent(getActivity(), OrderEvaluateActivity.class));
                        ToastUtils.showToast("确认收货成功", getActivity());
                    } else {
                        ToastUtils.showToast(data.getMsg(), getActivity());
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

    //    取消订单
    private void buyerCancelOrder(String orderId) {
        ApiUtil.getApiService().buyerCancelOrder(MyApplication.getToken(), orderId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity data = response.body();
                    if (data.getCode() == 0) {
                        // Same reload as after a delete, so the cancelled order shows its new
                        // state or leaves a status-filtered tab.
                        current = 1;
                        getData();
                        ToastUtils.showToast("取消订单成功", getActivity());
                    } else {
                        ToastUtils.showToast(data.getMsg(), getActivity());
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The first hint only clears isFirst, since onCreateView already loaded data. Example:
        // shown first, no reload; swiped away and back, current resets to 1 and the tab reloads
        // once viewStart is true.
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && !isFirst && viewStart){
            current=1;
            getData();
        }
        isFirst=false;
    }

    private void initView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering runs first, so a failed unbind cannot skip it. Unbinding is wrapped so that
        // a failure is only logged and does not break the destroy callback.
        EventBus.getDefault().unregister(this);
        try {
            // If onCreateView never ran, unbinder is null, and the catch logs the exception here
            // instead of letting it escape.
            unbinder.unbind();
        }catch (Exception e){
            Log.e("XSDOrderListDestroyView", "onDestroyView: "+e.toString());
        }
    }

}
