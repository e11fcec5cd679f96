/*
 * Shows one tab's paged list of auction items and lets the user act on single rows. The tab
 * position from the arguments picks a list type, which goes into every list request.
 * getAuctionItemsList fetches the page held in current, 10 rows at a time. Reloads (view creation,
 * resume, a type-1 EventBus event, pull-to-refresh) reset current to 1, and load-more advances it;
 * an empty or failed page steps it back. Row buttons either open another screen or send an
 * operation through goodsHendle, which updates that row in the adapter without refetching.
 * EventBus is registered in onCreate and unregistered in onDestroy.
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
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.mvp.view.activity.mine.store.IssueCommodityActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.EventBusParam;
import com.meltavik.client.network.bean.store.AuctionItemsListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.AuctionItemsAdapter;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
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

public class AuctionItemsFragment extends Fragment {
    private DefaultFooter defaultFooter;
    private View view;
    private Intent intent;
    private PopupWindow popupWindow;
    /**
     * Set from position in onCreateView; sent as "type" in every list request and passed to the
     * adapter.
     */
    private int listType;
    private int position;
    private Unbinder unbinder;
    /**
     * 1-based page number of the latest request; the list callback reads this field when the
     * response arrives, so a reset made in between changes how that response is applied.
     */
    private int current = 1;
    private AuctionItemsAdapter auctionItemsAdapter;
    private CustomProgressDialog pd;
    /**
     * Starts as the adapter's backing list; each successful fetch reassigns it to that page's
     * records, which go to setNewData on page 1 and to addData on later pages.
     */
    private List<AuctionItemsListEntity.DataBean.ListBean.RecordsBean> dataList = new ArrayList<>();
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

    /**
     * onCreateView reads "position" back through getArguments(), so the fragment must be created
     * here or given a bundle holding that key.
     */
    public static AuctionItemsFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        AuctionItemsFragment fragment = new AuctionItemsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so refresh events can arrive from creation until
        // destruction, including while the view is torn down.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventBusParam eventBusParam) {
        if (eventBusParam.getType() == 1) {
            current = 1;
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, such as coming back from a screen started by a row button, reloads page 1.
        current = 1;
        getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_auction_items, container, false);
        unbinder = ButterKnife.bind(this, view);
        popupWindow = new PopupWindow(getActivity());
        pd = CustomProgressDialog.createDialog(getActivity());
        position = getArguments().getInt("position");
        // maps the tab index to the list type sent to the server
        if (position == 0) {
            listType = 1;
        } else if (position == 1) {
            listType = 2;
        } else if (position == 2) {
            listType = 3;
        } else if (position == 3) {
            listType = 4;
        } else if (position == 4) {
            // Tab 4 gets type 0, which is also the field default, so a position outside 0 to 4
            // ends up with type 0 as well.
            listType = 0;
        }
        // Views must be bound and the type set before the adapter is built in initView, since the
        // adapter receives listType.
        initSpringView();
        initView();
        // Fields outlive a recreated view, so the page is reset before the first fetch for this
        // view.
        current = 1;
        getData();
        return view;
    }


    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring animation is closed right away instead of when the response arrives.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Advances the page before the request; if that page comes back empty or fails,
                // getAuctionItemsList steps current back so the next load-more asks for the same
                // number again.
                current++;
                getData();
            }
        });
    }

    /**
     * All reload paths go through here, and it fetches whatever page current holds at the time of
     * the call.
     */
    private void getData() {
        getAuctionItemsList();
    }


    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The spacing value is 10dp converted to pixels by Util.dip2px, passed as the fourth
        // argument.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, Util.dip2px(getActivity(), 10), false));
        auctionItemsAdapter = new AuctionItemsAdapter(dataList,listType);
        mRecyclerView.setAdapter(auctionItemsAdapter);

        auctionItemsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's own data, not dataList, because after a
                // load-more dataList holds only the last fetched page.
                AuctionItemsListEntity.DataBean.ListBean.RecordsBean recordsBean = (AuctionItemsListEntity.DataBean.ListBean.RecordsBean) adapter.getData().get(position);
                // When isFastDoubleClick reports true, the tap is dropped and nothing is started
                // or sent.
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.order_bar_details:
                        GoodsDetailsActivity.startActivityInstance(getActivity(), recordsBean.getGoodsId() + "", 4);
                        break;
                    // Both buttons open the same editor with source 1 and the goods id; the list
                    // reloads when this fragment resumes afterwards.
                    case R.id.order_bar_reshelf:
                    case R.id.order_bar_putaway:
                        intent = new Intent(getActivity(), IssueCommodityActivity.class);
                        intent.putExtra("source", 1);//下架重新上架1
                        intent.putExtra("goodsId", recordsBean.getGoodsId());
                        startActivity(intent);
                        break;
                    case R.id.order_bar_sold_out:
                        goodsHendle(3, recordsBean.getGoodsId(), position);
                        break;
                    case R.id.order_bar_delete:
                        goodsHendle(5, recordsBean.getGoodsId(), position);
                        break;
                    case R.id.order_bar_stick:
                        // Toggle: a row with isTop 1 sends type 6, and any other value sends type
                        // 1.
                        if (recordsBean.getIsTop() == 1) {
                            goodsHendle(6, recordsBean.getGoodsId(), position);
                        } else {
                            goodsHendle(1, recordsBean.getGoodsId(), position);
                        }
                        break;
                    case R.id.order_bar_recommend:
                        // Same toggle for recommendation: isRecommend 1 sends type 7, and any
                        // other value sends type 2.
                        if (recordsBean.getIsRecommend() == 1) {
                            goodsHendle(7, recordsBean.getGoodsId(), position);
                        } else {
                            goodsHendle(2, recordsBean.getGoodsId(), position);
                        }
                        break;
                }
            }
        });
    }


    /**
     * 商品操作
     *
     * @param type  操作类型 1置顶 2推荐 3下架 4. 5删除 6取消置顶 7取消推荐
     */
    private void goodsHendle(int type, String goodsId, int position) {
        // The body holds only the operation type and goods id; the token is a separate argument.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("goodsId", goodsId);
        ApiUtil.getApiService().goodsHandle(MyApplication.getToken(), map).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // A non-200 status shows response.message(), a 200 whose body code is not 0 shows
                // the server msg, and only code 0 changes the list.
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {

                        // Delete and take-down drop the row at the position captured when it was
                        // tapped, so that position has to still point at the same row when the
                        // response arrives.
                        if (type == 5) {
                            ToastUtils.showCenterCharacter(getActivity(), "删除成功");
                            auctionItemsAdapter.remove(position);
                            // Once the last row is gone, the empty placeholder is shown and the
                            // adapter is given a fresh empty list.
                            if (auctionItemsAdapter.getDataSize() == 0) {
                                ImageView iv_default = llDefault.findViewById(R.id.iv_default);
                                TextView tv_default = llDefault.findViewById(R.id.tv_default);
                                iv_default.setImageResource(R.mipmap.empty);
                                tv_default.setText("暂无相关数据~");
                                llDefault.setVisibility(View.VISIBLE);
                                auctionItemsAdapter.setNewData(new ArrayList<>());
                            }
                        } else if (type == 1) {
                            ToastUtils.showCenterCharacter(getActivity(), "设置置顶成功");
                            // The same adapter call serves setting (1) and cancelling (6), as
                            // setRecommend does for 2 and 7; no new value is passed, only the row
                            // position.
                            auctionItemsAdapter.setTop(position);
                        } else if (type == 2) {
                            ToastUtils.showCenterCharacter(getActivity(), "设置推荐成功");
                            auctionItemsAdapter.setRecommend(position);
                        } else if (type == 3) {
                            ToastUtils.showCenterCharacter(getActivity(), "下架成功");
                            auctionItemsAdapter.remove(position);
                            if (auctionItemsAdapter.getDataSize() == 0) {
                                ImageView iv_default = llDefault.findViewById(R.id.iv_default);
                                TextView tv_default = llDefault.findViewById(R.id.tv_default);
                                iv_default.setImageResource(R.mipmap.empty);
                                tv_default.setText("暂无相关数据~");
                                llDefault.setVisibility(View.VISIBLE);
                                auctionItemsAdapter.setNewData(new ArrayList<>());
                            }
                        } else if (type == 4) {

                        } else if (type == 6) {
                            ToastUtils.showCenterCharacter(getActivity(), "取消置顶成功");
                            auctionItemsAdapter.setTop(position);
                        } else if (type == 7) {
                            ToastUtils.showCenterCharacter(getActivity(), "取消推荐成功");
                            auctionItemsAdapter.setRecommend(position);
                        }
                    } else {
                        ToastUtils.showCenterCharacter(getActivity(), entity.getMsg());
                    }
                } else {
                    ToastUtils.showCenterCharacter(getActivity(), response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
            }
        });
    }


    private void getAuctionItemsList() {
        Map<String, Object> paramMap = new HashMap<>();
        // The page number and the page size "10" travel as separate arguments.
        paramMap.put("type", listType);
        // Keeps the requested page so onFailure can tell whether current has moved on since this
        // request.
        final int page = current;
        ApiUtil.getApiService().getAuctionItemsList(MyApplication.getToken(), paramMap, current + "", "10").enqueue(new Callback<AuctionItemsListEntity>() {
            @Override
            public void onResponse(Call<AuctionItemsListEntity> call, Response<AuctionItemsListEntity> response) {
                // The views are unbound once the screen is gone.
                if (llDefault == null) {
                    return;
                }
                if (response.code() == 200) {
                    AuctionItemsListEntity auctionItemsListEntity = response.body();
                    if (auctionItemsListEntity == null) {
                        // A 200 with no body is handled as a failure with a null throwable, which
                        // rolls back current only if this page is still the latest.
                        onFailure(call, null);
                        return;
                    }
                    if (auctionItemsListEntity.getCode() == 0) {
                        dataList = auctionItemsListEntity.getData().getList().getRecords();
                        // Replace or append is decided by the field current at response time; page
                        // 1 calls setNewData even when the record list is null.
                        if (current <= 1) {
                            auctionItemsAdapter.setNewData(dataList);
                        } else if (dataList != null) {
                            auctionItemsAdapter.addData(dataList);
                        }
                        // A null record list counts as an empty page.
                        if (dataList == null || dataList.size() == 0) {
                            if (current == 1) {
                                ImageView iv_default = llDefault.findViewById(R.id.iv_default);
                                TextView tv_default = llDefault.findViewById(R.id.tv_default);
                                iv_default.setImageResource(R.mipmap.empty);
                                tv_default.setText("暂无相关数据~");
                                llDefault.setVisibility(View.VISIBLE);
                            }
                            // Each empty page steps current back by one: an empty first page
                            // leaves current at 0, so the next load-more requests page 1, and an
                            // empty page 3 returns current to 2.
                            current--;
                        } else {
                            // Any non-empty page hides the placeholder.
                            llDefault.setVisibility(View.GONE);
                        }
                    } else {
                        // On a server error code, the adapter and current are left as they are.
                        ToastUtils.showToast(auctionItemsListEntity.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<AuctionItemsListEntity> call, Throwable t) {
                // Rolls back only a load-more that is still the latest request: with page 3 and
                // current 3, current becomes 2, but if a refresh has since set current to 1, it
                // stays 1.
                if (page > 1 && page == current) {
                    current--;
                }
                // llDefault is null once the views are unbound, so the toast is skipped after
                // that.
                if (llDefault != null) {
                    ToastUtils.showToast("加载失败", getActivity());
                }
            }
        });
    }


    /**
     * The unbind call is wrapped so that an IllegalStateException from unbinding twice, or a
     * similar error, is only logged; the EventBus unregister runs first, so it is never skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        try {
            unbinder.unbind();
        } catch (Exception e) {
            Log.e("XSDOrderListDestroyView", "onDestroyView: " + e.toString());
        }
    }
}
