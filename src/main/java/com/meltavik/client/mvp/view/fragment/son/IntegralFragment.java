/*
 * Lists the user's points records in one column, 20 per page. Refresh and load-more adjust the
 * shared current counter and call getData, which captures the requested page. Replies and failures
 * for a page above current are ignored, so a refresh that lands before an older load-more reply is
 * never mixed with it. The placeholder text is set once in onCreateView and shown only when the
 * first page is empty.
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
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForList;
import com.meltavik.client.utils.adapter.BalanceDetailAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分明细：the user's points records, 20 per page, newest first as the server sends them.
 */
public class IntegralFragment extends Fragment {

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
    Unbinder unbinder;

    BalanceDetailAdapter mAdapter;
    DefaultFooter defaultFooter;
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    int current = 1;
    int size = 20;

    public static IntegralFragment newInstance() {
        return new IntegralFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_integral, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Set before the first request, so the placeholder already has its text if page 1 comes
        // back empty.
        tvDefault.setText("暂无积分明细~");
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
        mAdapter = new BalanceDetailAdapter(datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        getData();
        return rootView;
    }

    private void getData() {
        final int page = current;
        // MessageForList holds the records directly as its data list, so sizes and rows are read
        // from getData() itself.
        ApiUtil.getApiService().myIntegrate(MyApplication.getToken(), page + "", size + "").enqueue(new Callback<MessageForList>() {
            @Override
            public void onResponse(Call<MessageForList> call, Response<MessageForList> response) {
                // Checked before the body is touched; e.g. a page-4 reply arriving after a refresh
                // set current to 1 is dropped.
                if (page > current) {
                    return;
                }
                MessageForList body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // Keyed on the captured page, so only the page-1 reply clears the list and
                        // decides whether the placeholder shows.
                        if (page == 1) {
                            datas.clear();
                            llDefault.setVisibility(body.getData().size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        // Any empty page, not only the first, switches the footer to no-more.
                        defaultFooter.setTest(body.getData().size() == 0 ? "没有更多了!" : "加载中...");
                        datas.addAll(body.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), body.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Reading a null body throws inside the try and ends up here as a failed load.
                    onLoadFailed(page);
                }
            }

            @Override
            public void onFailure(Call<MessageForList> call, Throwable t) {
                // The superseded-page check for this path is done inside onLoadFailed.
                onLoadFailed(page);
            }
        });
    }

    private void onLoadFailed(int page) {
        // Failures of superseded requests are ignored entirely, with no toast and no change to
        // current.
        if (page > current) {
            return;
        }
        // Rolls back only the latest page and never below 1, so the next pull-up retries it; e.g.
        // page 3 failing while current is 3 leaves current at 2.
        if (page > 1 && page == current) {
            current--;
        }
        if (getContext() != null) {
            Toast.makeText(getContext(), "加载失败，请重试", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
