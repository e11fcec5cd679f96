/*
 * Loads the whole list of entries for one activityId in a single request and shows them through
 * Reward2Adapter, with an empty placeholder. onCreateView reads the id, builds the list and the
 * pull-to-refresh header, then calls getData. Each pull-down calls getData again and replaces
 * datas in full, while pulling up only closes the spinner. There is no paging cursor and no
 * footer.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.adapter.Reward2Adapter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的参与码 tab of a points draw: the draw codes the user holds for the activity.
 */
public class ResaardDetail2 extends Fragment {

    SpringView springview;
    /**
     * The placeholder, shown whenever datas is empty after a handled reply.
     */
    View llDefault;
    Reward2Adapter adapter;
    /**
     * Holds only the latest successful reply's records; each such reply clears it first.
     */
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    String activityId;

    public static ResaardDetail2 newInstance(String activityId) {
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityId);
        ResaardDetail2 fragment = new ResaardDetail2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resaard_detail, container, false);
        // Expects the bundle that newInstance sets.
        activityId = getArguments().getString("activityId");
        llDefault = view.findViewById(R.id.ll_default);
        RecyclerView recyclerView = view.findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Reward2Adapter(datas);
        recyclerView.setAdapter(adapter);
        springview = view.findViewById(R.id.springview);
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springview.onFinishFreshAndLoad();
                getData();
            }

            @Override
            public void onLoadmore() {
                // Loads nothing; the list only comes whole from getData.
                springview.onFinishFreshAndLoad();
            }
        });
        getData();
        return view;
    }

    private void getData() {
        ApiUtil.getApiService().myActivityCodeList(MyApplication.getToken(), activityId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                // getView is null after onDestroyView, and a reply that arrives then is ignored.
                if (getView() == null) {
                    return;
                }
                MessageForSimple body = response.body();
                try {
                    // code is a String here, compared with "0". A null body or a null code throws
                    // and lands in the catch.
                    if (body.getCode().equals("0")) {
                        datas.clear();
                        datas.addAll(body.getData().getRecords());
                        // For example, a reply with 0 records shows the placeholder, and one with
                        // 3 records hides it.
                        llDefault.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), body.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // On any exception, datas keeps what it held and is redrawn, and the
                    // placeholder follows its size. A failing first load therefore leaves it empty
                    // with the placeholder shown.
                    adapter.notifyDataSetChanged();
                    llDefault.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
                    Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
                }
            }

            // A network failure changes nothing: no toast, and the list stays as it was.
            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
            }
        });
    }
}
