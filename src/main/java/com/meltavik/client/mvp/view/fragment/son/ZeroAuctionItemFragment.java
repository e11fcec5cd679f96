/*
 * Shows one tab of an auction list, fetched page by page from the server, in a pull-to-load list
 * with an empty-state panel. The page argument given to newInstance selects the list on the server
 * and decides which refresh events this instance answers. initData is the single loader: it sends
 * the current page number, and its callback either replaces the rows (page 1) or appends to them,
 * then redraws the adapter. Load-more bumps current before loading, a ZeroAuctionRefreshEntity
 * event resets it to 1, and a failed later page steps it back. EventBus registration spans
 * onCreateView to onDestroyView.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.main.MainAuctionParticularsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.MineAuctionEntity;
import com.meltavik.client.network.bean.MineAuctionImageEntity;
import com.meltavik.client.network.bean.ZeroAuctionRefreshEntity;
import com.meltavik.client.utils.adapter.MineAuctionAdapter;
import com.meltavik.client.utils.view.headerviewpager.HeaderViewPagerFragment;
import com.meltavik.client.utils.view.springview.DefaultFooter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ZeroAuctionItemFragment extends HeaderViewPagerFragment {
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    Unbinder unbinder;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    MineAuctionAdapter adapter;
    DefaultFooter defaultFooter;

    /**
     * One-based number of the page most recently requested; size is the page length sent with each
     * request and the threshold checked against the first page's record count.
     */
    int current = 1;
    int size = 20;
    /**
     * Backing list handed to the adapter; it is changed in place so notifyDataSetChanged picks up
     * the new rows.
     */
    ArrayList<MineAuctionEntity.DataBean.CreVoIPageBean.RecordsBean> mdatas = new ArrayList<>();

    /**
     * With isVisible, lets isCanLoadData fire its load once per created view, whichever of view
     * creation and visibility happens last.
     */
    private boolean isInitView = false;
    private boolean isVisible = false;
    String page = "0";

    private boolean mHasRequestedMore = true;

    public static ZeroAuctionItemFragment newInstance(String news) {
        Bundle args = new Bundle();
        args.putString("page", news);
        ZeroAuctionItemFragment fragment = new ZeroAuctionItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initSpringView() {
        defaultFooter = new DefaultFooter(getActivity());
        mSpringView.setFooter(defaultFooter);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                mSpringView.onFinishFreshAndLoad();
                // Incrementing before initData makes the request ask for the next page; onFailure
                // undoes this if that page fails.
                current++;
                initData();
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainitem, container, false);
        unbinder = ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        Log.e("XSD", "Userid: " + MyApplication.getUserId_2());
        // Needs the fragment to be built through newInstance, otherwise getArguments returns null
        // here.
        page = getArguments().getString("page");
        isInitView = true;
        isCanLoadData();
        initAdapter();
        initSpringView();
        initData();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
            isCanLoadData();
        } else {
            isVisible = false;
        }
    }


    private void isCanLoadData() {
        if (!isInitView) {
            return;
        }

        if (isVisible) {
            initData();
            isInitView = false;
            isVisible = false;
        }
    }

    private void initAdapter() {
        adapter = new MineAuctionAdapter(R.layout.item_auction_zero, mdatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MainAuctionParticularsActivity.startActivityInstance(getActivity(), mdatas.get(position).getAuctionId() + "");
            }
        });
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ZeroAuctionRefresh(ZeroAuctionRefreshEntity entity) {
        if (entity.getPage().equals(page)) {
            current = 1;
            defaultFooter.setTest("加载中...");
            initData();
        }
    }

    private void initData() {
        // Captured so the callback knows which page it answers even if current changes while the
        // call is pending.
        final int requestPage = current;
        ApiUtil.getApiService().getAuctionZeroList(MyApplication.getToken(),
                "" + size, "" + current, page, MyApplication.getUserId_2()).enqueue(new Callback<MineAuctionEntity>() {
            @Override
            public void onResponse(Call<MineAuctionEntity> call, Response<MineAuctionEntity> response) {
                MineAuctionEntity entity = response.body();
                // Drops responses that arrive after the view is gone or that belong to an outdated
                // run: if a refresh resets current to 1 while page 3 is pending, requestPage 3 >
                // current 1 and those rows are ignored.
                if (entity == null || getView() == null || requestPage > current) {
                    return;
                }
                if (entity.getCode() == 0) {
                    if (requestPage == 1) {
                        mdatas.clear();
                        // The flag is set when the first page comes back shorter than size, e.g.
                        // 12 records against 20.
                        if (entity.getData().getCreVoIPage().getRecords().size() < size) {
                            mHasRequestedMore = true;
                        } else {
                            mHasRequestedMore = false;
                        }
                        if (entity.getData().getCreVoIPage().getRecords().size() == 0) {
                            // The empty-state panel is toggled only from a first-page result, so
                            // an empty later page leaves the existing rows in place and only
                            // changes the footer text.
                            llDefault.setVisibility(View.VISIBLE);
                        } else {
                            llDefault.setVisibility(View.GONE);
                        }
                    } else {
                        if (entity.getData().getCreVoIPage().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了！");
                            mHasRequestedMore = true;
                        } else {
                            defaultFooter.setTest("加载中...");
                            mHasRequestedMore = false;
                        }
                    }
                    mdatas.addAll(entity.getData().getCreVoIPage().getRecords());
                    // Only the tab with page "2" forwards the top image URL, tagged 2, to EventBus
                    // listeners.
                    if (page.equals("2")) {
                        EventBus.getDefault().post(new MineAuctionImageEntity(entity.getData().getTopImageUrl(), 2));
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getContext(), entity.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<MineAuctionEntity> call, Throwable t) {
                Log.e("XSD", "getAuctionZeroList failed", t);
                // Rolls back the load-more increment so the same page is asked for again: if page
                // 3 fails, current returns to 2 and the next load-more requests 3. Page 1 and
                // superseded requests leave current alone.
                if (requestPage > 1 && requestPage == current) {
                    current--;
                }
                if (getView() != null) {
                    Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; a recreated view registers again there.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

}
