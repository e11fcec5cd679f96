/*
 * Shows a paged list of open groups for the requiredNumber passed to newInstance, loading 20
 * records per request into mdatas and redrawing the adapter. onCreateView reads the argument,
 * wires the pull-to-refresh view and the list, then fires the first load. Pulling down, a
 * MakeMoneyRefreshEntity event and pulling up all go through initData, after current is set to 1
 * or moved on by one. current is the page cursor shared by the listeners and the callbacks. A
 * reply for a page above it is dropped, and a failed later page steps it back so the next pull
 * asks for that page again.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.meltavik.client.mvp.view.activity.make.MakeMoneyParticularsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.GroupsWorkEntity;
import com.meltavik.client.network.bean.MakeMoneyIsScrollEntity;
import com.meltavik.client.network.bean.MakeMoneyRefreshEntity;
import com.meltavik.client.utils.adapter.MakeMoneyAdapter;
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
 * 拼赚：the open spell-make groups of one size (requiredNumber seats), 20 per page. A group's row or
 * button opens its details, where the user joins or invites.
 */
public class MakeMoneyFragment extends Fragment {

    /**
     * ButterKnife.bind in onCreateView fills these fields and unbinder.unbind in onDestroyView
     * clears them, so the views can only be used between those two calls.
     */
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    /**
     * llDefault is the empty-list placeholder; only a first-page reply shows or hides it.
     */
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;

    MakeMoneyAdapter adapter;
    DefaultFooter defaultFooter;
    /**
     * Holds the rows of every page loaded so far, in arrival order. A first-page reply empties it
     * before adding.
     */
    ArrayList<GroupsWorkEntity.DataBean.RecordsBean> mdatas = new ArrayList<>();
    /**
     * The 1-based page of the latest request. initData reads it when called, and onLoadFailed may
     * step it back.
     */
    int current = 1;
    /**
     * Sent as the page-size string with every request.
     */
    int size = 20;
    String requiredNumber;

    /**
     * requiredNumber goes into the arguments bundle rather than a field, so it survives when the
     * framework recreates the fragment.
     */
    public static MakeMoneyFragment newInstance(String requiredNumber) {
        Bundle args = new Bundle();
        args.putString("requiredNumber", requiredNumber);
        MakeMoneyFragment fragment = new MakeMoneyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainitem, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so refresh events arrive only while this view
        // exists.
        EventBus.getDefault().register(this);
        // Expects the bundle that newInstance sets.
        requiredNumber = getArguments().getString("requiredNumber");
        initSpringView();
        initAdapter();
        // Runs last because the reply callback uses adapter and defaultFooter, which the two calls
        // before it create.
        initData();
        return view;
    }

    private void initSpringView() {
        mSpringView.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        mSpringView.setFooter(defaultFooter);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Closes the header at once; the list changes later, when the reply arrives.
                mSpringView.onFinishFreshAndLoad();
                // Resets the footer, since the last page may have left it showing the end text.
                defaultFooter.setTest("加载中...");
                // Page 1 makes the callback clear mdatas instead of appending.
                current = 1;
                initData();
            }

            @Override
            public void onLoadmore() {
                mSpringView.onFinishFreshAndLoad();
                // Moves on before requesting. For example, current 2 becomes 3 and page 3 is
                // requested; if it fails, onLoadFailed puts current back to 2, so the next pull
                // asks for 3 again.
                current++;
                initData();
            }
        });
    }

    private void initAdapter() {
        adapter = new MakeMoneyAdapter(mdatas);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posted on every scroll-state change: true while the list is dragging or
                // settling, false once it is idle.
                EventBus.getDefault().post(new MakeMoneyIsScrollEntity(newState != RecyclerView.SCROLL_STATE_IDLE));
            }
        });
        // position is used as an index into mdatas, so this relies on the adapter's rows following
        // mdatas order.
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                MakeMoneyParticularsActivity.startActivityInstance(getActivity(), mdatas.get(position).getId()));
    }

    private void initData() {
        // Captures the page this request is for, because current can change before the callback
        // runs (refresh, another load-more, or a step back).
        final int page = current;
        // Page and size are sent as strings. The callbacks run on the main thread through the
        // executor that ApiUtil sets.
        ApiUtil.getApiService().getGroupsWork(MyApplication.getToken(), requiredNumber, page + "", size + "").enqueue(new Callback<GroupsWorkEntity>() {
            @Override
            public void onResponse(Call<GroupsWorkEntity> call, Response<GroupsWorkEntity> response) {
                // Drops a reply for a page beyond the cursor. For example, a page-3 reply that
                // arrives after a refresh has reset current to 1 is ignored, so old rows are not
                // added to the fresh list.
                if (page > current) {
                    return;
                }
                // body is null for an HTTP error status. The NullPointerException that follows
                // lands in the catch and is handled as a failed load.
                GroupsWorkEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        // The first page replaces the list and decides the placeholder; later
                        // pages only append.
                        if (page == 1) {
                            mdatas.clear();
                            llDefault.setVisibility(entity.getData().getRecords().size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        // Only an empty page sets the end text. For example, 45 records come as
                        // pages of 20, 20 and 5; page 3 still shows the loading text, and the
                        // fourth request returns none.
                        defaultFooter.setTest(entity.getData().getRecords().size() == 0 ? "没有更多了!" : "加载中...");
                        mdatas.addAll(entity.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    } else {
                        // A non-zero code shows the server's msg, and current stays where it was.
                        Toast.makeText(getContext(), entity.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    onLoadFailed(page);
                }
            }

            @Override
            public void onFailure(Call<GroupsWorkEntity> call, Throwable t) {
                onLoadFailed(page);
            }
        });
    }

    private void onLoadFailed(int page) {
        // Steps back only when no newer request has moved the cursor and the page is above 1. For
        // example, a failed page 3 with current 3 gives 2, while a failed page 1 leaves current at
        // 1.
        if (page == current && page > 1) {
            current--;
        }
        // getContext is null once the fragment is detached, and the toast is then skipped.
        if (getContext() != null) {
            Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Delivered on the main thread. It restarts at page 1 like a pull-down but does not touch the
     * spring view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MakeMoneyRefreshEntity entity) {
        current = 1;
        defaultFooter.setTest("加载中...");
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
