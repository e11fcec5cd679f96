/*
 * Shows one seller tab of buyer reviews, either awaiting a reply or already replied, as a paged
 * list with pull-to-refresh and load-more. The page index current drives every fetch. Refresh, a
 * repeat visible hint and an EventBus OrderListEntity post each reset it to 1 before calling
 * getData, while load-more increments it. The network callback steps it back when a page comes
 * back empty or fails. Tapping a record's reply button opens SellerOrderReplyActivity with that
 * record's details.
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
import com.meltavik.client.mvp.view.activity.mine.store.SellerOrderReplyActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.pingan.OrderListEntity;
import com.meltavik.client.network.bean.store.AppraiseByAnswerEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.SellerOrderEvaluateAdapter;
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

public class SellerOrderEvslustrFragment extends Fragment {
    /*
    状态，0待回复1已回复
     */
    private int orderStatus;
    /**
     * Root of the inflated layout, kept after onCreateView returns it.
     */
    private View view;
    private Unbinder unbinder;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springview)
    SpringView springview;
    //创建索引当前页数的字段,默认是第一页
    private int current = 1;
    /**
     * Handed to the adapter in setRecycler; onResponse later replaces this reference with each
     * fetched page's records.
     */
    private List<AppraiseByAnswerEntity.DataBean.Record> datas = new ArrayList<>();
    private SellerOrderEvaluateAdapter sellerOrderEvaluateAdapter;
    /**
     * Kept as a field so onRefresh can set the footer text back to its loading label.
     */
    private DefaultFooter defaultFooter;


    /**
     * The listener uses sellerOrderEvaluateAdapter, which setRecycler creates just after this in
     * onCreateView.
     */
    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Closes the pull animation at once rather than when the request finishes.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                // Clearing and notifying empties the visible list first, and resetting current to
                // 1 makes the response go through setNewData rather than addData.
                datas.clear();
                sellerOrderEvaluateAdapter.notifyDataSetChanged();
                current = 1;
                getData();


            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Moves to the next page before fetching; if that page comes back empty or fails,
                // the callback steps current back so the same page is requested next time.
                ++current;
                getData();
            }
        });

    }

    /**
     * Every reload path goes through this one method, so they all share getAppraiseByAnswer.
     */
    private void getData() {
        getAppraiseByAnswer();
    }

    /**
     * Stores the tab index under "position"; onCreateView reads it back as orderStatus, where 0
     * selects the awaiting-reply texts and any other value the replied ones.
     */
    public static SellerOrderEvslustrFragment newInstance(int position) {

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        SellerOrderEvslustrFragment fragment = new SellerOrderEvslustrFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    //首次可见性回调时不重新加载
    private boolean isFirst = true;
    //判断这个控件是否渲染了
    private boolean viewStart = false;

    /**
     * 再次可见且视图已创建时，从第一页重新加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first call only clears isFirst. Later calls reload page 1 only when visible and only
        // after onCreateView has set viewStart, and the page-1 response replaces the adapter's
        // data through setNewData.
        if (isVisibleToUser && !isFirst && viewStart) {
            current = 1;
            getData();
        }
        isFirst = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so refresh can receive posts for the
        // whole fragment lifetime, even while no view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Any non-null OrderListEntity posted on the default bus reloads page 1 on the main thread;
     * the adapter null check covers posts that arrive before setRecycler has created the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(OrderListEntity orderListEntity) {
        if (orderListEntity != null) {
            datas.clear();
            if (sellerOrderEvaluateAdapter != null) {
                sellerOrderEvaluateAdapter.notifyDataSetChanged();
            }
            current = 1;
            getData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_seller_order_evslustr, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Expects the arguments bundle set by newInstance; the value is sent both to the API and
        // to the adapter.
        orderStatus = getArguments().getInt("position");
        initSpringView();
        initView();
        //标记着层次树已经初始化完成了
        viewStart = true;
        getData();
        return view;
    }

    private void initView() {
        setRecycler();
    }


    private void setRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The only non-zero spacing given to the decoration is 10dp, converted to pixels for the
        // screen density.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, Util.dip2px(getActivity(), 10), false));
        sellerOrderEvaluateAdapter = new SellerOrderEvaluateAdapter(datas, orderStatus);
        mRecyclerView.setAdapter(sellerOrderEvaluateAdapter);
        sellerOrderEvaluateAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that DoubleClick reports as too quick a repeat, so one tap cannot
                // open the reply screen twice.
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                AppraiseByAnswerEntity.DataBean.Record record = (AppraiseByAnswerEntity.DataBean.Record) adapter.getData().get(position);
                // Only the reply button is handled; score is passed as a primitive double and the
                // other extras copy the tapped record's fields.
                switch (view.getId()) {
                    case R.id.seller_evaluate_order_list_reply:
                        Intent intent = new Intent(getActivity(), SellerOrderReplyActivity.class);
                        intent.putExtra("orderId", record.getOrderId());
                        intent.putExtra("goodsImg", record.getGoodsImages());
                        intent.putExtra("goodsName", record.getGoodsName());
                        intent.putExtra("goodsNum", record.getGoodsNumber());
                        intent.putExtra("goodsPrice", record.getGoodsPrice());
                        intent.putExtra("goodsType", record.getGoodsType());
                        intent.putExtra("city", record.getMallAddress());
                        intent.putExtra("userImg", record.getAvatar());
                        intent.putExtra("userName", record.getUserName());
                        intent.putExtra("score", record.getScore().doubleValue());
                        intent.putExtra("time", record.getCreateTime());
                        intent.putExtra("img", record.getImages());
                        intent.putExtra("content", record.getContent());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * 卖家中心，评价回复列表
     */
    private void getAppraiseByAnswer() {
        // Captures the requested page so onFailure can tell whether current has moved on since the
        // call, for example after a refresh reset it to 1.
        final int page = current;
        // Requests page current with a fixed page size of 10 and the tab status, all sent as
        // strings, together with the stored token.
        ApiUtil.getApiService().getAppraiseByAnswer(MyApplication.getToken(), current + "", "10", orderStatus + "").enqueue(new Callback<AppraiseByAnswerEntity>() {
            @Override
            public void onResponse(Call<AppraiseByAnswerEntity> call, Response<AppraiseByAnswerEntity> response) {
                // Unbind in onDestroy sets llDefault to null, so a null here means the views are
                // gone and the response is dropped.
                if (llDefault == null) {
                    return;
                }
                if (response.code() == 200) {
                    AppraiseByAnswerEntity result = response.body();
                    if (result == null) {
                        // A 200 reply with no body goes through onFailure, so the same page
                        // rollback and toast apply.
                        onFailure(call, null);
                        return;
                    }
                    if (result.getCode() == 0) {
                        datas = result.getData().getRecords();
                        // Page 1 replaces the adapter's contents and later pages append; only page
                        // 1 passes a null list on to the adapter.
                        if (current <= 1) {
                            sellerOrderEvaluateAdapter.setNewData(datas);
                        } else if (datas != null) {
                            sellerOrderEvaluateAdapter.addData(datas);
                        }
                        // An empty page ends paging. On page 1 the placeholder shows a message
                        // chosen by orderStatus, and in every case current steps back, so after an
                        // empty page 3 it returns to 2 and the next load-more asks for page 3
                        // again.
                        if (datas == null || datas.size() == 0) {
                            if (current == 1) {
                                llDefault.setVisibility(View.VISIBLE);
                                if (orderStatus == 0) {
                                    tvDefault.setText("您暂无待回复的订单");
                                } else {
                                    tvDefault.setText("您暂无已回复的订单");
                                }
                                ivDefault.setImageResource(R.mipmap.earnings);
                            }
                            --current;
                        } else {
                            llDefault.setVisibility(View.GONE);
                        }

                    } else {
                        // A non-zero business code shows the server's message and leaves current
                        // as it was.
                        ToastUtils.showToast(result.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<AppraiseByAnswerEntity> call, Throwable t) {
                // Rolls back only a load-more page that is still current. With page 3 requested
                // and current still 3, current becomes 2; if a refresh has since reset current to
                // 1, nothing changes.
                if (page > 1 && page == current) {
                    current--;
                }
                // No toast once the views have been unbound.
                if (llDefault != null) {
                    ToastUtils.showToast("加载失败", getActivity());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbind throws IllegalStateException when the bindings are already cleared, so it is
        // caught and logged. It also nulls the bound views, which makes late network callbacks
        // stop at the llDefault check.
        EventBus.getDefault().unregister(this);
        try {
            unbinder.unbind();
        } catch (Exception ex) {
            Log.e("XSDOrderListDestroyView", "onDestroyView: " + ex.toString());
        }

    }
}
