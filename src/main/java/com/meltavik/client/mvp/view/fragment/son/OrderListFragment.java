/*
 * Shows one tab of a paged order list. The tab index picks an order-status filter, getData pulls
 * pages of 30 records into the shared datas list, and OrderAdapter renders that list.
 * Pull-to-refresh, the two EventBus subscribers, onStart, onResume after a payment tap, a
 * confirmed receipt and closing the lucky-bag popup all reload the same way: they clear datas,
 * notify the adapter, set current to 1 and call getData. Row and button taps open detail, payment,
 * meal, logistics or contract screens, or call the server first. For tabs 0 to 2, a one-second
 * Timer started in onResume and cancelled in onStop posts to myHandler, which only redraws the
 * adapter.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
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
import com.meltavik.client.mvp.view.activity.customerservice.ContractWebCenter;
import com.meltavik.client.mvp.view.activity.mine.order.OrderDetails;
import com.meltavik.client.mvp.view.activity.mine.order.OrderPay;
import com.meltavik.client.mvp.view.activity.mine.order.SelectMealActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.PhysicalActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.SignEntity;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.utils.MyHandler;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.adapter.OrderAdapter;
import com.meltavik.client.utils.dialog.MiddleUpdata;
import com.meltavik.client.utils.event.OrderPaySuccess;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    MyHandler handler;
    MiddleUpdata middleUpdata;
    LinearLayoutManager linearLayoutManager;
    DefaultFooter defaultFooter;
    /**
     * Backing list shared with the adapter, which is built on this same instance. Every clear or
     * addAll must be followed by notifyDataSetChanged to keep the RecyclerView in step.
     */
    List<EntityForSimple> datas = new ArrayList<>();
    OrderAdapter mAdapter;
    /**
     * Filter sent with each orderlist call. It is empty for tab 0 and "0" to "3" for tabs 1 to 4.
     * The value "3" makes getData skip the request and show the empty view.
     */
    String orderStatus = "";
    /**
     * 1-based page number. It is reset to 1 before each full reload and incremented by load-more.
     */
    int current = 1;
    int size = 30;
    PopupWindow popupWindow;
    private CustomProgressDialog pd;
    View popupView;
    Handler myHandler;
    /**
     * Recreated in each onResume for tabs 0 to 2 and cancelled in onStop. A cancelled Timer cannot
     * be scheduled again, so a new instance is needed each time.
     */
    Timer timer;
    /**
     * Largest endTime seen among records whose orderStatus is "0". It only grows and is not reset
     * when the list reloads.
     */
    long maxEndTime = 0;
    /**
     * Set when a payment button is tapped so the next onResume reloads the list. onStart clears
     * it, and so does each reload that checks it.
     */
    boolean isRefresh = false;
    int number = 0;
    /**
     * Adapter position of the last tapped row. Each getData response scrolls back to it, and
     * onDestroy resets it to 0.
     */
    int roll = 0;

    /**
     * The tab index must be in the arguments, because onCreateView, onResume and onStop all read
     * it back from there.
     */
    public static OrderListFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    View view;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both @Subscribe methods receive events
        // for the whole life of the fragment.
        EventBus.getDefault().register(this);
    }

    /**
     * defaultFooter is kept in a field because getData rewrites its text after each page.
     */
    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spinner closes at once rather than when data arrives; the request then runs
                // in the background.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                datas.clear();
                mAdapter.notifyDataSetChanged();
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Next page. getData appends its records to datas instead of replacing them,
                // because only page 1 clears the list.
                current++;
                getData();
            }
        });
    }

    /**
     * Any non-null OrderListEntity triggers a full reload on the main thread; its contents are
     * never read. The adapter null check covers an event that arrives before onCreateView has
     * built the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderListEntity orderListEntity) {
        if (orderListEntity != null) {
            datas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            current = 1;
            getData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.fragment_order_orderlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        popupWindow = new PopupWindow(getActivity());
        pd = CustomProgressDialog.createDialog(getActivity());

        // Maps the tab index to the filter: 0 gives "", 1 gives "0", 2 gives "1", 3 gives "2" and
        // 4 gives "3". Any other index keeps the empty default.
        int position = getArguments().getInt("position");
        switch (position) {
            case 0:
                orderStatus = "";
                break;
            case 1:
                orderStatus = "0";
                break;
            case 2:
                orderStatus = "1";
                break;
            case 3:
                orderStatus = "2";
                break;
            case 4:
                orderStatus = "3";
                break;
        }
        // initAdapter must run before data arrives, because the refresh listener and the getData
        // callbacks use mAdapter and linearLayoutManager, which it creates.
        initView(position);
        initSpringView();
        initAdapter(datas);
        getData();
        // Created on the UI thread, so messages are handled on the main looper. Each message,
        // whatever its code, just redraws every bound row.
        myHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                mAdapter.notifyDataSetChanged();
            }
        };

        return view;
    }

    /**
     * Only tab 4 gets its own empty-state image and text; every other tab shares the generic ones.
     */
    private void initView(int position) {
        if (position == 4) {
            ((ImageView) llDefault.findViewById(R.id.iv_default)).setImageResource(R.mipmap.earnings);
            ((TextView) llDefault.findViewById(R.id.tv_default)).setText("您暂无待评价的订单");
        } else {
            ((ImageView) llDefault.findViewById(R.id.iv_default)).setImageResource(R.mipmap.empty);
            ((TextView) llDefault.findViewById(R.id.tv_default)).setText("暂无相关数据~");
        }
    }

    /**
     * The only caller passes the datas field, so datas inside the listeners and
     * OrderListFragment.this.datas are the same list.
     */
    private void initAdapter(List<EntityForSimple> datas) {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new OrderAdapter(datas);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so that, when the list reloads after the user returns, the response
                // scrolls back to this row.
                roll = position;
                OrderDetails.startActivityInstance(getActivity(), datas.get(position).getOrderId(), OrderListFragment.this.datas.get(position).getOrderStatus());
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                roll = position;
                Log.e("XSD", "initAdapter: setOnItemChildClickListener");
                switch (view.getId()) {
                    // openBrower ignores a null or empty URL. If no app can open the URL,
                    // startActivity throws, and that error is only logged here.
                    case R.id.lookContract://查看合同
                        try {
                            openBrower(OrderListFragment.this.datas.get(position).getContractUrl());
                        } catch (Exception e) {
                            Log.e("XSd", "initAdapter: " + e.getMessage());
                        }
                        break;
                    case R.id.affirmCollect://确认收货
                        receipt(OrderListFragment.this.datas.get(position).getOrderId());
                        break;
                    // isRefresh is set before leaving the screen. For orders with integralType
                    // "2", an auctionMealId of "0" leads to SelectMealActivity with "1" and -1,
                    // and any other value leads to OrderDetails. All other orders go to OrderPay
                    // with their displayArea. A null auctionMealId throws inside the try and is
                    // only logged.
                    case R.id.payment://立即支付
                        Log.e("XSD", "initAdapter:payment ");
                        try {
                            isRefresh = true;
                            if (datas.get(position).getIntegralType() != null && datas.get(position).getIntegralType().equals("2")) {
                                if (datas.get(position).getAuctionMealId().equals("0")) {
                                    SelectMealActivity.startActivityInstance(getActivity(), "1", datas.get(position).getOrderId(),
                                            datas.get(position).getAuctionId(), -1);
                                } else {
                                    OrderDetails.startActivityInstance(getActivity(), datas.get(position).getOrderId(), OrderListFragment.this.datas.get(position).getOrderStatus());
                                }
                            } else {
                                Log.e("XSD", "onResponse: OrderPay "+ datas.get(position).getDisplayArea() );
                                OrderPay.startActivityInstance(getActivity(), datas.get(position).getOrderId(), null,datas.get(position).getDisplayArea());
                            }
                        } catch (Exception e) {
                            Log.e("XSd", "initAdapter: " + e.getMessage());
                        }
                        break;
                    // On code 0, the data string returned by getDraw is shown in the popup, and
                    // closing the popup reloads the list. A null body throws inside onResponse and
                    // is only logged; a network failure shows the throwable's text in a toast.
                    case R.id.openLuckyBag://打开锦鲤福袋
                        try {
                            ApiUtil.getApiService().getDraw(MyApplication.getToken(), datas.get(position).getOrderId()).enqueue(new Callback<SignEntity>() {
                                @Override
                                public void onResponse(Call<SignEntity> call, Response<SignEntity> response) {
                                    SignEntity msg = response.body();
                                    try {
                                        if (msg.getCode() == 0) {
                                            initPopup(msg.getData());
                                        }
                                    } catch (Exception e) {
                                        Log.e("XSD", "openLuckyBag:success " + e.toString());
                                    }


                                }


                                @Override
                                public void onFailure(Call<SignEntity> call, Throwable t) {
                                    Toast.makeText(getActivity(), t.toString() + "", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (Exception e) {
                            Log.e("XSd", "initAdapter: " + e.getMessage());
                        }
                        break;
                    // A buttonStatus of "1" only shows a toast and sends no request. Otherwise the
                    // progress dialog stays up until the getSign callback dismisses it, and every
                    // callback path dismisses it.
                    case R.id.goBailmentInvestment://去保证金投资
                        try {
                            if (datas.get(position).getButtonStatus().equals("1")) {
                                Toast.makeText(getActivity(), "剩余积分不足，请获取足够积分再申请寄投", Toast.LENGTH_SHORT).show();
                            } else {
                                pd.show();
                                ApiUtil.getApiService().getSign(MyApplication.getToken(), datas.get(position).getAuctionInvestOrderId())
                                        .enqueue(new Callback<SignEntity>() {
                                            @Override
                                            public void onResponse(Call<SignEntity> call, Response<SignEntity> response) {
                                                SignEntity signEntity = response.body();
                                                try {
                                                    if (signEntity.getCode() == 0) {
                                                        // This fragment is registered too, so its order
                                                        // method reloads the list on this event before the
                                                        // signed URL opens in ContractWebCenter.
                                                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                                                        if (pd != null && pd.isShowing()) {
                                                            pd.dismiss();
                                                        }
                                                        OrderListFragment.this.startActivity(new Intent(getActivity(), ContractWebCenter.class).putExtra("OpenUrl", signEntity.getData()).putExtra("displayArea","11"));
                                                    } else {
                                                        if (pd != null && pd.isShowing()) {
                                                            pd.dismiss();
                                                        }
                                                        Toast.makeText(getActivity(), signEntity.getMsg(), Toast.LENGTH_LONG).show();
                                                    }
                                                } catch (Exception e) {
                                                    if (pd != null && pd.isShowing()) {
                                                        pd.dismiss();
                                                    }
                                                    if (getActivity() != null) {
                                                        Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<SignEntity> call, Throwable t) {
                                                if (pd != null && pd.isShowing()) {
                                                    pd.dismiss();
                                                }
                                                if (getActivity() != null) {
                                                    Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            }
                        } catch (Exception e) {

                        }

                        break;
                    case R.id.checkLogistics://查看物流
                        PhysicalActivity.startActivityInstance(getActivity(), datas.get(position).getOrderId(), "1",
                                datas.get(position).getLogo(), datas.get(position).getLogisticsNo(), datas.get(position).getLogisticsName(), "1");
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Any app that handles ACTION_VIEW for the parsed URI may open it.
     */
    protected void openBrower(String url) {
        if (url == null || url.equals("")) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Reloads page 1 each time the fragment becomes visible. It then clears isRefresh, so the
     * onResume that follows does not reload a second time. For example, after returning from
     * OrderPay with isRefresh true, onStart reloads once and onResume skips its own reload.
     */
    @Override
    public void onStart() {
        super.onStart();
        datas.clear();
        mAdapter.notifyDataSetChanged();
        current = 1;
        getData();
        isRefresh = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            datas.clear();
            mAdapter.notifyDataSetChanged();
            current = 1;
            getData();
            isRefresh = false;
        }
        // Tabs 0 to 2 get the ticking timer. Any existing timer is cancelled first so two never
        // run at once.
        if (getArguments().getInt("position") == 0 || getArguments().getInt("position") == 1 || getArguments().getInt("position") == 2) {
            Log.e("XSD", "onStart: "+getArguments().getInt("position"));
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            startTime();
        }

    }

    /**
     * On code "0", this posts OrderPaySuccess("1"), which this fragment also receives, and then
     * reloads directly as well. Non-zero codes, null bodies and network failures are ignored
     * without a message.
     */
    private void receipt(String id) {
        ApiUtil.getApiService().receipt(MyApplication.getToken(), id).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        EventBus.getDefault().post(new OrderPaySuccess("1"));
                        datas.clear();
                        mAdapter.notifyDataSetChanged();
                        current = 1;
                        getData();
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });


    }

    /**
     * Unbinding nulls the three bound views. The try keeps a second unbind, which throws
     * IllegalStateException, or a failed unregister from breaking teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            unbinder.unbind();
            EventBus.getDefault().unregister(this);
            roll = 0;
        } catch (Exception e) {
            Log.e("XSDOrderListDestroyView", "onDestroyView: " + e.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Drops the timer and clears queued ticks so no redraw messages arrive while the fragment is
     * stopped; onResume builds a new timer.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (getArguments().getInt("position") == 0 || getArguments().getInt("position") == 1 || getArguments().getInt("position") == 2) {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Requests page current with size and orderStatus. The page value captured at request time is
     * compared with current when the answer comes back. Example: a page-3 load-more answered after
     * a refresh has reset current to 1 gives 3 > 1, so that response is dropped.
     */
    private void getData() {
        // 状态"3"不请求接口，直接显示空视图
        if ("3".equals(orderStatus)) {
            llDefault.setVisibility(View.VISIBLE);
            return;
        }

        final int page = current;
        ApiUtil.getApiService().orderlist(MyApplication.getToken(), size + "", current + "", orderStatus).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                if (page > current) {
                    return;
                }
                MessageForSimple data = response.body();
                try {
                    if (data.getCode().equals("0")) {
                        // Page 1 replaces the list and decides whether the empty view shows; later
                        // pages only append.
                        if (page == 1) {
                            datas.clear();
                            if (data.getData().getRecords().size() == 0) {
                                llDefault.setVisibility(View.VISIBLE);
                            } else {
                                llDefault.setVisibility(View.GONE);
                            }
                        }


                        // An empty page switches the footer to the no-more text, and any non-empty
                        // page restores the loading text.
                        if (data.getData().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了!");
                        } else {
                            defaultFooter.setTest("加载中...");
                        }
                        datas.addAll(data.getData().getRecords());
                        // Scans the whole list built up so far, not just the new page. An endTime
                        // that does not parse as a long throws, and the rest of this block is
                        // skipped; the notify and scroll after the catch still run.
                        for (int i = 0; i < datas.size(); i++) {
                            if (datas.get(i).getOrderStatus().equals("0")) {
                                if (Long.valueOf(datas.get(i).getEndTime()) > maxEndTime) {
                                    maxEndTime = Long.valueOf(datas.get(i).getEndTime());
                                }
                            }
                        }
                        Date currentTime = new Date();
                        if (maxEndTime - currentTime.getTime() > 0) {
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-zero code, datas is left as it was, even for page 1.
                        Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_LONG).show();
                        llDefault.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                } catch (Exception e) {

                }
                // Runs even when handling the response threw, so the list always redraws before it
                // scrolls back to the last tapped row.
                mAdapter.notifyDataSetChanged();
                if(datas.size()>0){
                    linearLayoutManager.scrollToPosition(roll);
                }
            }


            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                // llDefault is null once unbind has run, and then the callback does nothing.
                if (llDefault == null) {
                    return;
                }
                mAdapter.notifyDataSetChanged();
                if (datas.size() == 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The first tick fires immediately. Ticks run on the timer's own thread, so they reach the UI
     * only through myHandler on the main thread.
     */
    private void startTime() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);//立即执行，之后每1000ms执行一次
    }

    /**
     * Only type "1" triggers a reload; other types are ignored. A null type would throw here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void order(OrderPaySuccess orderPaySuccess) {
        if (orderPaySuccess != null && orderPaySuccess.getType().equals("1")) {
            datas.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            current = 1;
            getData();
        }
    }

    /**
     * Builds a full-screen, focusable popup that shows the draw result and dims the activity
     * window to 0.4 alpha while it is open. When it closes, alpha goes back to 1 and page 1
     * reloads.
     */
    private void initPopup(String msg) {
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.success_popup, null, false);
        TextView textView = popupView.findViewById(R.id.moneyTextView);
        textView.setText(msg);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(null);
        popupView.findViewById(R.id.dismissView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The same attributes object is captured so the dismiss listener can undo the dimming.
        final WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getActivity().getWindow().setAttributes(attributes);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
                datas.clear();
                mAdapter.notifyDataSetChanged();
                current = 1;
                getData();
                isRefresh = false;
            }
        });
        // Anchored to the fragment's root view, so view must already be inflated.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
