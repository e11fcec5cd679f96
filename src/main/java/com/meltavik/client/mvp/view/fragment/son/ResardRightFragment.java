/*
 * Shows a grid of activity entries loaded in pages keyed by a cursor. `initData` asks for up to
 * `size` entries after the activity id held in `id`, where "0" means the first page. A first-page
 * response replaces `mdatas` and shows or hides the empty placeholder, and a later page is
 * appended. `onScroll` starts the next page when the last row is on screen, using the last entry's
 * activity id as the cursor, unless `mHasRequestedMore` is true. EventBus events reset to the
 * first page or return the grid to the top; registration happens in `onCreateView` and is undone
 * in `onDestroyView`.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.reward.RewardDetails;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForList;
import com.meltavik.client.utils.adapter.ResardRightAdapter;
import com.meltavik.client.utils.event.MainPageRefresh;
import com.meltavik.client.utils.event.ToTopEvent;
import com.meltavik.client.utils.view.headerviewpager.HeaderViewPagerFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResardRightFragment extends HeaderViewPagerFragment implements AbsListView.OnScrollListener{
    Unbinder unbinder;
    /**
     * Page size sent with each request, and the threshold for the first page: a first page with
     * fewer than 20 entries stops scroll loading.
     */
    int size = 20;

    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.mRecyclerView)
    GridView gridView;

    ResardRightAdapter adapter;
    /**
     * Backing list passed to the adapter and read by the click listener; responses mutate it and
     * then call notifyDataSetChanged.
     */
    ArrayList<EntityForSimple> mdatas = new ArrayList<>();
    int page = 2;
    /**
     * Paging cursor: "0" asks for the first page, otherwise it holds the activity id of the last
     * loaded entry.
     */
    String id = "0";
    /**
     * While true, onScroll will not request another page; it starts true so no scroll can load
     * before the first response decides.
     */
    private boolean mHasRequestedMore = true;

    public static ResardRightFragment newInstance(int page) {

        Bundle args = new Bundle();
        args.putInt("page", page);
        ResardRightFragment fragment = new ResardRightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reward_left, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Needs the arguments Bundle set by newInstance.
        page = getArguments().getInt("page") + 1;
        initAdapter(mdatas);
        // First load runs with id still "0", so its response takes the first-page branch.
        initData();
        return view;
    }
    private void initAdapter(List<EntityForSimple> mdatas) {
        adapter = new ResardRightAdapter(getActivity(), mdatas);
        gridView.setAdapter(adapter);
        gridView.setOnScrollListener(this);
        // The click position indexes mdatas directly, so the grid must show mdatas in the same
        // order.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            RewardDetails.startActivityInstance(getActivity(), mdatas.get(position).getGoodsId(), mdatas.get(position).getActivityId());
        });
    }

    @Override
    public View getScrollableView() {
        return gridView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(MainPageRefresh refresh) {
        // Resetting the cursor makes the response clear mdatas before adding the new first page.
        id = "0";
        initData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void totop(ToTopEvent toTopEvent) {
        // Only position 1 reacts; setting the same adapter again makes the grid lay out from its
        // first item.
        if (toTopEvent.getPosition() == 1) {
            gridView.setAdapter(adapter);
        }
    }

    private void initData() {
        ApiUtil.getApiService().activitylist(MyApplication.getToken(),
                "3", id, size + "")
                .enqueue(new Callback<MessageForList>() {
                    @Override
                    public void onResponse(Call<MessageForList> call, Response<MessageForList> response) {
                        MessageForList body = response.body();
                        try {
                            // Any exception in this block, such as a null body or missing data,
                            // reopens the gate and shows 加载失败.
                            if (body.getCode().equals("0")) {
                                // id "0" marks a first-page response, from the initial load or a
                                // MainPageRefresh.
                                if (id.equals("0")) {
                                    mdatas.clear();
                                    // With size 20, a response of 20 entries opens scroll loading
                                    // (more may exist), while 7 entries keeps it closed.
                                    if (body.getData().size() < size) {
                                        mHasRequestedMore = true;
                                    } else {
                                        mHasRequestedMore = false;
                                    }
                                    if (body.getData().size() == 0) {
                                        llDefault.setVisibility(View.VISIBLE);
                                    }else{
                                        llDefault.setVisibility(View.GONE);
                                    }
                                } else {
                                    // For later pages only an empty response stops loading; a
                                    // short but non-empty page leaves it open, so the next bottom
                                    // reach asks again and gets the empty page.
                                    if (body.getData().size() == 0) {
                                        Toast.makeText(getActivity(), "没有更多了", Toast.LENGTH_LONG).show();
                                        mHasRequestedMore = true;
                                    }else{
                                        mHasRequestedMore = false;
                                    }
                                }
                                // Runs for both branches; on a first page it fills the list just
                                // cleared.
                                mdatas.addAll(body.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getContext(), body.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        }catch (Exception e){
                            mHasRequestedMore = false;
                            adapter.notifyDataSetChanged();
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageForList> call, Throwable t) {
                        // Reopening lets the next scroll to the bottom retry the same cursor.
                        mHasRequestedMore = false;
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so no MainPageRefresh or ToTopEvent
        // reaches a fragment whose view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        Log.d("22222222", "onScroll firstVisibleItem:" + firstVisibleItem + " visibleItemCount:"+
                visibleItemCount + " totalItemCount:" + totalItemCount);
        // 是否滚动到了最后一个item
        boolean lastInScreen = (firstVisibleItem + visibleItemCount >= totalItemCount);
        //判断是否滚动到底部，并且是否有更多数据
        if (!mHasRequestedMore && lastInScreen) {
            Log.d("11111", "onScroll lastInScreen - so load more");
            // Closing the gate before the request stops the repeated onScroll calls during a fling
            // from sending duplicate requests.
            mHasRequestedMore = true;
            try {
                // With mdatas empty, get(-1) throws and the exception is swallowed, so the gate
                // stays closed until a refresh response reopens it.
                id = mdatas.get(mdatas.size() - 1).getActivityId();
                initData();
            }catch (Exception e){}
        }
    }
}
