/*
 * onCreateView builds the list, header and footer, then loads the first batch. Pull-down resets
 * the cursor field and reloads; pull-up moves the cursor to the last row held and loads again.
 * getData decides from that field whether a reply replaces datas or extends it. The cursor is the
 * only state shared by the listener and the callback, so it is set before getData is called and is
 * read again when the reply arrives. An empty reply switches the footer to its end text, and a
 * refresh switches it back.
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
import com.meltavik.client.utils.adapter.Reward3Adapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 参与详情 tab of a points draw: who took part and how often, 20 at a time; each further page starts
 * after the activityLogId of the last row shown ("0" for the first page).
 */
public class ResaardDetail3 extends Fragment {

    SpringView springview;
    View llDefault;
    DefaultFooter defaultFooter;
    Reward3Adapter adapter;
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    String activityId;
    /**
     * Starts at the first-page value. onRefresh sets it back to that value, and onLoadmore
     * replaces it.
     */
    String activityLogId = "0";

    public static ResaardDetail3 newInstance(String activityId) {
        Bundle bundle = new Bundle();
        bundle.putString("activityId", activityId);
        ResaardDetail3 fragment = new ResaardDetail3();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resaard_detail, container, false);
        activityId = getArguments().getString("activityId");
        llDefault = view.findViewById(R.id.ll_default);
        RecyclerView recyclerView = view.findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Reward3Adapter(datas);
        recyclerView.setAdapter(adapter);
        springview = view.findViewById(R.id.springview);
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springview.onFinishFreshAndLoad();
                // Clears any end text left by an earlier empty reply.
                defaultFooter.setTest("加载中...");
                activityLogId = "0";
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // With no rows held, the cursor stays where it was, so a pull-up on an empty list
                // repeats the last request.
                if (datas.size() > 0) {
                    // For example, with 20 rows held, the 20th row's activityLogId becomes the
                    // cursor and the reply's rows are appended after it.
                    activityLogId = datas.get(datas.size() - 1).getActivityLogId();
                }
                getData();
            }
        });
        getData();
        return view;
    }

    private void getData() {
        // The page size is fixed here as the string "20".
        ApiUtil.getApiService().activityLogList(MyApplication.getToken(), activityId, activityLogId, "20").enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // Reads the field when the reply arrives, not the value the request sent.
                        // For this choice to match the request, the cursor must not change while a
                        // request is in flight.
                        if (activityLogId.equals("0")) {
                            datas.clear();
                            llDefault.setVisibility(body.getData().getRecords().size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        // An empty batch means the end; any other batch keeps the loading text.
                        defaultFooter.setTest(body.getData().getRecords().size() == 0 ? "没有更多了!" : "加载中...");
                        datas.addAll(body.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), body.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // On an exception the footer returns to the loading text, and datas and the
                    // cursor keep their values.
                    defaultFooter.setTest("加载中...");
                    // getContext is null once the fragment is detached, and the toast is then
                    // skipped.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "加载失败", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
            }
        });
    }
}
