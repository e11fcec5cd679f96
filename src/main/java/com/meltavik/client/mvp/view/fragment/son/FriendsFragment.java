/*
 * Lists the user's fans in one column, 20 per page. Each request uses the direct-fans call for
 * type 0 and the all-fans call for any other type. Pull-down resets current to 1 and pull-up
 * advances it. getData captures that page, and its callbacks ignore replies for a page above
 * current, so a reply arriving after a refresh cannot append old rows. A first page with no
 * records shows an invite panel whose button opens the share page.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.meltavik.client.mvp.view.activity.mine.ShareActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.adapter.FriendsAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的好友：type 0 lists the user's direct fans, type 1 all fans, 20 per page. With none, the
 * invite button opens the share page.
 */
public class FriendsFragment extends Fragment {

    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.noFriendLinearLayout)
    LinearLayout noFriendLinearLayout;
    @BindView(R.id.noFriendButton)
    Button noFriendButton;
    Unbinder unbinder;

    FriendsAdapter mAdapter;
    DefaultFooter defaultFooter;
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    int current = 1;
    int size = 20;
    /**
     * Read from the arguments; 0 selects getMyFans and every other value selects getAllMyFans.
     */
    int type;

    public static FriendsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        FriendsFragment fragment = new FriendsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_friends, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        type = getArguments().getInt("type");
        // Wired before any data loads, so the button already works when the empty panel appears.
        noFriendButton.setOnClickListener(v -> ShareActivity.startActivityInstance(getActivity()));
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                current++;
                getData();
            }
        });
        mAdapter = new FriendsAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        getData();
        return rootView;
    }

    private void getData() {
        final int page = current;
        // Both calls take token, page and size in that order; current still equals page at this
        // point, since nothing runs in between.
        Call<MessageForSimple> call = type == 0
                ? ApiUtil.getApiService().getMyFans(MyApplication.getToken(), current + "", size + "")
                : ApiUtil.getApiService().getAllMyFans(MyApplication.getToken(), current + "", size + "");
        call.enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                // Guard against superseded requests. E.g. load-more sends page 3, then a refresh
                // sets current to 1 before the reply arrives. Since 3 > 1, the page-3 rows are
                // dropped instead of being appended to the fresh list.
                if (page > current) {
                    return;
                }
                try {
                    if (body.getCode().equals("0")) {
                        // Keyed on the captured page rather than current, so only a genuine page-1
                        // reply clears the list and decides the invite panel.
                        if (page == 1) {
                            datas.clear();
                            noFriendLinearLayout.setVisibility(body.getData().getRecords().size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        // An empty page switches the footer to no-more, while a short but
                        // non-empty page keeps the loading text.
                        defaultFooter.setTest(body.getData().getRecords().size() == 0 ? "没有更多了!" : "加载中...");
                        datas.addAll(body.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), body.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A null body or any other error while reading it counts as a failed load of
                    // this page.
                    onLoadFailed(page);
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                // Same guard as in onResponse, so a failed superseded request neither toasts nor
                // moves current.
                if (page > current) {
                    return;
                }
                onLoadFailed(page);
            }
        });
    }

    private void onLoadFailed(int page) {
        // Rolls back only the newest page and never below 1. E.g. page 2 failing while current is
        // 2 returns current to 1, so the next pull-up asks for page 2 again.
        if (page > 1 && page == current) {
            current--;
        }
        if (getContext() != null) {
            Toast.makeText(getContext(), "加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
