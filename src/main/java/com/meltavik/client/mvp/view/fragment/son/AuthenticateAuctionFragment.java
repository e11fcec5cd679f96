/*
 * Lists the user's consignment orders in a paged, pull-to-refresh list, and lets each row lower
 * its price, cancel it, or open a detail screen. getData requests one page of size records, using
 * current as the page index and the page argument from newInstance. It then clears or appends to
 * datas, which backs the adapter. Pull-down refresh does not load directly: it posts a refresh
 * event on EventBus, and the refresh subscriber resets current to 1 and reloads. A successful
 * price cut or cancellation also resets current and reloads, so after any change the list restarts
 * from its first page.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.meltavik.client.mvp.view.activity.authenticate.AuthenticateParticularsActivity;
import com.meltavik.client.mvp.view.activity.authenticate.OnAuctionParticularsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.AuthenticateAuctionEntity;
import com.meltavik.client.network.bean.AuthenticateAuctionRefreshEntity;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.utils.adapter.AuthenticateAuctionAdapter;
import com.meltavik.client.utils.dialog.ConfirmCancelDialogBlue;
import com.meltavik.client.utils.dialog.ReducedPriceDialogBlue;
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

public class AuthenticateAuctionFragment extends Fragment {

    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    Unbinder unbinder;
    View rootView;

    /**
     * Backing list handed to the adapter; getData mutates it in place and then calls
     * notifyDataSetChanged, so rows reflect changes only after that call.
     */
    List<AuthenticateAuctionEntity.DataBean.RecordsBean> datas = new ArrayList<>();
    AuthenticateAuctionAdapter mAdapter;

    /**
     * One-based index of the last page requested. It is reset to 1 before every full reload and
     * incremented by load-more. A response is ignored if its page index is above this value when
     * it arrives.
     */
    int current = 1;
    /**
     * Number of records asked for per request.
     */
    int size = 20;
    /**
     * Read from the arguments in onCreateView and sent as the first list parameter of every
     * request; it is 0 until then.
     */
    int page = 0;

    /**
     * Kept so the fetch callback and the refresh handler can switch its text between the loading
     * and the end-of-list messages.
     */
    DefaultFooter defaultFooter;

    /**
     * Stores page in the arguments bundle, which onCreateView reads back with getArguments, so the
     * fragment needs to be created through here.
     */
    public static AuthenticateAuctionFragment newInstance(int page) {
        Bundle bundle = new Bundle();
        AuthenticateAuctionFragment fragment = new AuthenticateAuctionFragment();
        bundle.putInt("page", page);
        Log.e("XSD", "newInstance: " + page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy rather than the lifetime of the view.
        EventBus.getDefault().register(this);
    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        //处理刷新问题
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring animation is closed at once, so the reload that follows runs without
                // holding the header open.
                springview.onFinishFreshAndLoad();
                // A refresh restores the footer to its loading text, which an empty page may have
                // switched to the end-of-list text.
                defaultFooter.setTest("加载中...");
                current = 1;
                AuthenticateAuctionRefreshEntity authenticateAuctionRefreshEntity = new AuthenticateAuctionRefreshEntity();
                // The post reaches refresh in this instance and also any other registered
                // subscriber for this event type, such as other instances of this fragment, so
                // each of them reloads its first page.
                EventBus.getDefault().post(authenticateAuctionRefreshEntity);
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Asks for the next page. With current at 2, the request fetches page 3 and its
                // records are appended to datas.
                current = current + 1;
                getData();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_authenticate_auction, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        // Read before getData so the first request carries the argument value.
        page = bundle.getInt("page");
        initSpringView();
        initAdapter();
        // Starts from the first page each time the view is created, which also makes the response
        // clear datas before adding.
        current = 1;
        getData();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AuthenticateAuctionAdapter(datas);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The record is taken once at click time, so a reload while a dialog is open does
                // not change which order the dialog acts on.
                Log.e("XSD", "datas.get(position).getOrderNo(): " + datas.get(position).getOrderNo());
                final AuthenticateAuctionEntity.DataBean.RecordsBean record = datas.get(position);
                // The tapped child's id picks one of three actions; any other id does nothing.
                if (view.getId() == R.id.reducedPrice) {
                    ReducedPriceDialogBlue reducedPriceDialog = new ReducedPriceDialogBlue(getActivity());
                    // The dialog opens showing the record's current consignment price and a
                    // confirm label.
                    reducedPriceDialog.show(datas.get(position).getConsignmentPrice(), "确定");
                    reducedPriceDialog.setSureListener(new ReducedPriceDialogBlue.Sure() {
                        @Override
                        public void onSure(String price) {
                            Log.e("XSD", "onSure: " + price);
                            Log.e("XSD", "datas.get(position).getConsignmentPrice(): " + record.getConsignmentPrice());
                            // A null or empty entry keeps the dialog open and shows a prompt.
                            if (price == null || price.isEmpty()) {
                                Toast.makeText(getContext(), "请输入降价价格", Toast.LENGTH_LONG).show();
                            } else {//大于原价 - 不能等于原价
                                // Both prices are parsed as floats, so a non-numeric entry shows a
                                // message and nothing is sent. Only a price strictly lower than the
                                // original is sent. For example, with an original of 100, 100 and
                                // 120 are rejected and 99.5 is submitted.
                                float originalPrice;
                                float changePrice;
                                try {
                                    originalPrice = Float.parseFloat(record.getConsignmentPrice());
                                    changePrice = Float.parseFloat(price);
                                } catch (NumberFormatException e) {
                                    Toast.makeText(getContext(), "请输入正确的价格", Toast.LENGTH_LONG).show();
                                    return;
                                }
                                if (changePrice > originalPrice) {
                                    Toast.makeText(getContext(), "新的价格不能高于原价", Toast.LENGTH_LONG).show();
                                } else if (changePrice == originalPrice) {
                                    Toast.makeText(getContext(), "新的价格不能等于原价", Toast.LENGTH_LONG).show();
                                } else {
                                    Log.e("XSD", "price: " + price);
                                    Log.e("XSD", "changePrice: " + changePrice);
                                    // The entered text, not the parsed float, is sent. The dialog
                                    // closes only on this path, and every rejected entry leaves it
                                    // open.
                                    reducedPrice(record.getOrderNo(), price);
                                    reducedPriceDialog.dismiss();
                                }
                            }
                        }
                    });
                } else if (view.getId() == R.id.cancel) {
                    ConfirmCancelDialogBlue confirmCancelDialog = new ConfirmCancelDialogBlue(getActivity());
                    confirmCancelDialog.setSureListener(() -> {
                        // Cancellation runs only when the user confirms, and the record captured
                        // at click time supplies the order number.
                        cancelAuction(record.getOrderNo());
                    }).show("取消寄卖", "您确定要取消寄卖吗？", "取消", "确定", false);
                } else if (view.getId() == R.id.linearLayout) {
                    if (datas.get(position).getOrderStatus() != null &&
                            !datas.get(position).getOrderStatus().isEmpty()) {//有订单状态时进入寄卖详情
                        OnAuctionParticularsActivity.startActivityInstance(getActivity(), datas.get(position).getOrderNo());
                    } else {
                        // With no status, the order goes to the authenticate detail screen with an
                        // empty third argument.
                        AuthenticateParticularsActivity.startActivityInstance(getActivity(), datas.get(position).getOrderNo(), "");
                    }
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * Sends the cancel request for one order with the stored token. On code 0 it shows a success
     * message and reloads from page 1; otherwise it shows the server's message. A null body, an
     * exception in the handler, and a network failure all end without any message.
     */
    private void cancelAuction(String orderNo) {
        ApiUtil.getApiService().getArtworkCancel(MyApplication.getToken(), orderNo).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity entity = response.body();
                try {
                    if (entity != null) {
                        if (entity.getCode() == 0) {
                            Toast.makeText(getContext(), "取消寄卖成功", Toast.LENGTH_LONG).show();
                            current = 1;//刷新数据
                            getData();
                        } else {
                            Toast.makeText(getContext(), entity.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Submits the new price text for one order. Success reloads from page 1 so the changed row is
     * fetched again, and any other code shows the server's message. A null body or a network
     * failure shows nothing.
     */
    private void reducedPrice(String orderNo, String price) {
        Log.e("XSD", "price: " + price);
        ApiUtil.getApiService().artworkDepreciate(MyApplication.getToken(), orderNo, price).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity entity = response.body();
                try {
                    if (entity != null) {
                        if (entity.getCode() == 0) {
                            Toast.makeText(getContext(), "降价成功", Toast.LENGTH_LONG).show();
                            current = 1;//刷新数据
                            getData();
                        } else {
                            Toast.makeText(getContext(), entity.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound view fields to null before the framework tears down the view.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Each call captures current as requestPage, so the response can be matched to the page it
     * asked for even if current changes meanwhile.
     */
    private void getData() {
        final int requestPage = current;
        // The numeric parameters are sent as strings built by concatenation, and the user id comes
        // from the application class.
        ApiUtil.getApiService().getArtworkList(MyApplication.getToken(), "" + page, "" + current, "" + size, MyApplication.getUserId_2())
                .enqueue(new Callback<AuthenticateAuctionEntity>() {
                    @Override
                    public void onResponse(Call<AuthenticateAuctionEntity> call, Response<AuthenticateAuctionEntity> response) {
                        AuthenticateAuctionEntity entity = response.body();
                        try {
                            if (entity != null) {
                                if (entity.getCode() == 0) {
                                    // Drops a stale load-more. With page 3 in flight, a refresh
                                    // sets current to 1, so the page-3 response arrives with 3 > 1
                                    // and is ignored instead of being appended to the fresh list.
                                    if (requestPage > current) {
                                        return;
                                    }
                                    // Only a first-page response replaces the list; later pages
                                    // append. The empty placeholder is shown only when page 1 has
                                    // no records.
                                    if (requestPage == 1) {
                                        datas.clear();
                                        if (entity.getData().getRecords().size() == 0) {
                                            llDefault.setVisibility(View.VISIBLE);
                                        } else {
                                            llDefault.setVisibility(View.GONE);
                                        }
                                    }
                                    // An empty page switches the footer to the end-of-list text,
                                    // and any records switch it back to the loading text.
                                    if (entity.getData().getRecords().size() == 0) {
                                        defaultFooter.setTest("没有更多了!");
                                    } else {
                                        defaultFooter.setTest("加载中...");
                                    }
                                    datas.addAll(entity.getData().getRecords());
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // A non-zero code shows the empty placeholder and the server
                                    // message, but leaves datas and the footer as they were.
                                    llDefault.setVisibility(View.VISIBLE);
                                    Toast.makeText(getContext(), entity.getMsg(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthenticateAuctionEntity> call, Throwable t) {

                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(AuthenticateAuctionRefreshEntity authenticateAuctionRefreshEntity) {
        if (authenticateAuctionRefreshEntity != null) {
            current = 1;//刷新数据
            getData();
        }
    }

}
