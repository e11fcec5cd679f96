/*
 * Shows the points-mall goods of one zone and sort order as a two-column staggered grid, 20
 * records a page. newInstance stores both keys in the arguments, and onCreateView reads them,
 * wires the pull-to-refresh view and the adapter, then requests page 1. Refresh and load-more both
 * go through getData. getData shares the current page counter and the datas list with the adapter.
 * A reply taken as page 1 replaces the list, and later pages append to it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.adapter.ShopAdapter2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 专区商品：the points-mall goods of one zone (goodsType, e.g. "2" 金额, "1" 幸运盲盒) in one sort
 * order, two columns, 20 per page; a tap opens the goods details.
 */
public class CheckDistrictFragment extends Fragment {

    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    Unbinder unbinder;

    ShopAdapter2 mAdapter;
    DefaultFooter defaultFooter;
    /**
     * Rows shown in the grid; getData clears or extends it, and the click handler indexes into it
     * by adapter position.
     */
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    /**
     * One-based page number of the latest request. Refresh resets it to 1 and load-more increments
     * it before requesting. A failed call steps it back unless it is already 1.
     */
    int current = 1;
    int size = 20;
    String goodsType, sortNum;

    public static CheckDistrictFragment newInstance(String goodsType, String sortNum) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsType", goodsType);
        bundle.putString("sortNum", sortNum);
        CheckDistrictFragment fragment = new CheckDistrictFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_check_district, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        goodsType = getArguments().getString("goodsType");
        sortNum = getArguments().getString("sortNum");
        initSpringView();
        mAdapter = new ShopAdapter2(datas);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        // The tapped position is used directly as an index into datas, the same list handed to the
        // adapter.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                CommodityDetailsActivity.startActivityInstance(getActivity(), datas.get(position).getGoodsId()));
        getData();
        return rootView;
    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Ends the pull animation at once rather than when the reply arrives. The footer
                // text is reset so an earlier no-more state does not persist after a refresh.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Advances the page before fetching; if the request fails, onFailure moves it back
                // so the next pull asks for the same page again.
                current++;
                getData();
            }
        });
    }

    private void getData() {
        // Passes size before current, e.g. the second page sends "20" then "2"; the second
        // argument is passed as null.
        ApiUtil.getApiService().goodsInfolist(goodsType, null, sortNum, size + "", current + "").enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                // Any exception while reading the body, e.g. a null body from an unsuccessful
                // response, ends the handler with the list and current unchanged.
                try {
                    if (body.getCode().equals("0")) {
                        // current is read when the reply arrives, not when the call was sent, so a
                        // reply counts as page 1 whenever current is 1 at that moment.
                        if (current == 1) {
                            datas.clear();
                            // The empty placeholder is decided only on page 1: zero records there
                            // shows it, and later empty pages leave it as it was.
                            llDefault.setVisibility(body.getData().getRecords().size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        // An empty page switches the footer to the no-more text, while any
                        // non-empty page, even one shorter than size, keeps the loading text.
                        defaultFooter.setTest(body.getData().getRecords().size() == 0 ? "没有更多了!" : "加载中...");
                        datas.addAll(body.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), body.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                // Only pages above 1 step back, so current never drops below 1; e.g. a failed load
                // of page 3 leaves current at 2.
                if (current > 1) {
                    current--;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }
}
