/*
 * Shows a two-column staggered grid of auction items, loaded page by page at 20 rows per request
 * from one of two endpoints chosen by the page argument: "1" calls listToday, and any other value
 * calls getPreviewSuperList with the login token and that same value. onCreateView binds the
 * views, registers for EventBus, builds the adapter and spring view, then starts the first load.
 * Pull-down sets current to 1 and pull-up raises it, then each calls the same loader. The loaders
 * share current, mDatas and the adapter: a page-1 reply clears mDatas before appending, later
 * pages only append, and a failed later page steps current back. NewRageEntity events switch the
 * pull gestures on or off.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.NewRageEntity;
import com.meltavik.client.network.bean.ZoneEntity;
import com.meltavik.client.utils.adapter.MainFragmentAdapterTwo;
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

public class NewFragment extends Fragment {
    @BindView(R.id.springview)
    SpringView springview;
    Unbinder unbinder;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private MainFragmentAdapterTwo mAdapter;
    /**
     * Backing list handed to the adapter; it is only cleared and appended in place, never
     * reassigned, so the adapter and the click listener see the same rows.
     */
    List<EntityForSimple> mDatas = new ArrayList<>();
    List<ZoneEntity.DataBean> zoneDatas = new ArrayList<>();
    /**
     * Value of the "page" argument; "1" selects listToday, and anything else selects
     * getPreviewSuperList and is also sent to it as a parameter.
     */
    String page;
    @BindView(R.id.linear)
    FrameLayout linear;
    /**
     * Page number of the latest request, starting at 1; refresh resets it, load-more raises it,
     * and a failed later page lowers it back.
     */
    int current = 1;
    int size = 20;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    DefaultFooter defaultFooter;
    String displayArea;

    /**
     * Both values are stored as arguments; onCreateView reads them and calls equals on page, so
     * the page argument must not be null.
     */
    public static NewFragment newInstance(String page, String displayArea) {
        Bundle args = new Bundle();
        args.putString("page", page);
        args.putString("displayArea", displayArea);
        NewFragment fragment = new NewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initSpringView() {

        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Closes the pull indicator right away, before the request starts, not when its
                // reply arrives.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                // Reset before the request so it asks for page 1, whose reply clears the old rows
                // instead of appending.
                current = 1;
                if (page.equals("1"))
                    initData();
                else
                    initData1();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Raised before the request so it asks for the following page; if that request
                // fails, onFailure lowers it again.
                current++;
                if (page.equals("1"))
                    initData();
                else
                    initData1();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_commoditytype, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so refresh only receives events while
        // the views are bound.
        EventBus.getDefault().register(this);

        page = getArguments().getString("page");
        displayArea = getArguments().getString("displayArea");
        linear.setVisibility(View.GONE);

        initAdapter(mDatas);
        initSpringView();

        if (page.equals("1"))
            initData();
        else
            initData1();
        return view;
    }

    private void initAdapter(List<EntityForSimple> data) {
        mAdapter = new MainFragmentAdapterTwo(data);
        //设置适配器
        mRecyclerView.setAdapter(mAdapter);
        //设置布局管理器
        StaggeredGridLayoutManager stagger = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(stagger);

        //设置点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // data is the same list object as mDatas, so position indexes the row the adapter
                // drew; that row's status, auction id, highest price and title go to the details
                // screen.
                NewCommodityDetailsActivity.startActivityInstance(getActivity(), data.get(position).getStatus(), data.get(position).getAuctionId(), data.get(position).getHighestPrice(), data.get(position).getTitle());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Clears the bound views; callbacks that return after this point touch null views and land
        // in the catch, which only shows a short message.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void initData() {
        // Captures the page this request asks for, since current can change before the reply
        // arrives.
        final int requestPage = current;
        ApiUtil.getApiService().listToday(current + "", size + "", displayArea).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(@NonNull Call<MessageForSimple> call, @NonNull Response<MessageForSimple> response) {
                // Drops replies for a page beyond the current one. Example: page 3 is in flight
                // when the user pulls to refresh, so current becomes 1; the page-3 reply then
                // arrives with requestPage 3 > 1 and is ignored, so it cannot append onto the
                // fresh list.
                if (requestPage > current) {
                    return;
                }
                MessageForSimple messageForSimple = response.body();
                try {
                    // Code "0" means success, and any other code shows the server message as a
                    // long toast. A null body or data throws inside the try and ends in
                    // showLoadError.
                    if (messageForSimple.getCode().equals("0")) {
                        // Only a page-1 reply clears the rows and sets the empty view: it is shown
                        // when the first page has no records and hidden otherwise, and later pages
                        // leave it as it is.
                        if (requestPage == 1) {
                            mDatas.clear();
                            if (messageForSimple.getData().getRecords().size() > 0) {
                                llDefault.setVisibility(View.GONE);
                            } else {
                                llDefault.setVisibility(View.VISIBLE);
                            }
                        }
                        // An empty page switches the footer to its end-of-list text, and a
                        // non-empty page puts the loading text back.
                        if (messageForSimple.getData().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了！");
                        } else {
                            defaultFooter.setTest("加载中...");
                        }

                        mDatas.addAll(messageForSimple.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), messageForSimple.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    showLoadError();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MessageForSimple> call, @NonNull Throwable t) {
                // Steps back a failed later page so the next load-more asks for it again: if page
                // 3 fails, current goes from 3 to 2 and the next pull-up requests 3 again. Page 1
                // is never stepped back, and nothing changes if current has already moved on.
                if (requestPage > 1 && current == requestPage) current--;
                showLoadError();
            }
        });

    }

    private void initData1() {
        final int requestPage = current;
        ApiUtil.getApiService().getPreviewSuperList(MyApplication.getToken(), page, current + "", size + "", displayArea).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(@NonNull Call<MessageForSimple> call, @NonNull Response<MessageForSimple> response) {
                MessageForSimple messageForSimple = response.body();
                try {
                    if (messageForSimple.getCode().equals("0")) {
                        // This step keys off the live current value rather than requestPage.
                        if (current == 1) {
                            mDatas.clear();
                            if (messageForSimple.getData().getRecords().size() > 0) {
                                llDefault.setVisibility(View.GONE);
                            } else {
                                llDefault.setVisibility(View.VISIBLE);
                            }
                        }
                        if (messageForSimple.getData().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了！");
                        } else {
                            defaultFooter.setTest("加载中...");
                        }
                        mDatas.addAll(messageForSimple.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), messageForSimple.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    showLoadError();
                }
                // Runs after the try as well, so the adapter is redrawn even when the reply was an
                // error or threw.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<MessageForSimple> call, @NonNull Throwable t) {
                if (requestPage > 1 && current == requestPage) current--;
                showLoadError();
            }
        });
    }

    private void showLoadError() {
        // getContext is null once the fragment is detached, so late failures show no toast.
        if (getContext() != null) {
            Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(NewRageEntity newRageEntity) {
        // Turns the spring view's pull gestures on or off from the event's flag; EventBus delivers
        // this on the main thread.
        springview.setEnable(newRageEntity.isYesOrNo());
    }

}
