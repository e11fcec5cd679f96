/*
 * Shows the account balance and a paged list of balance records, both fetched again each time the
 * screen resumes. The list datas is shared with BalanceDetailAdapter. After a full page of SIZE
 * records a checked placeholder entry is appended, and tapping its tv_more child removes it and
 * requests the page after the last real record. A failed next-page load puts the placeholder back,
 * while a failed first load leaves the list as it was.
 */
package com.meltavik.client.mvp.view.activity.mine.balance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForList;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.BalanceDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My balance and its records. Records come 10 at a time after the last shown record's id; a
 * full page ends in a "查看更多" row (a checked entry) that loads the next one.
 */
public class BalanceActivity extends BaseActivity {
    /**
     * Page size sent to the server and the count that signals more pages may exist: exactly 10
     * records returned adds the placeholder, fewer does not.
     */
    private static final int SIZE = 10;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private Unbinder unbinder;
    /**
     * Held by the adapter, so every change is followed by notifyDataSetChanged. Records are added
     * in page order, with any placeholder appended after them.
     */
    private List<EntityForSimple> datas = new ArrayList<>();
    private BalanceDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("我的余额");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BalanceDetailAdapter(datas);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the placeholder row reacts. For example, with 11 entries the placeholder at
            // index 10 is removed and the next page is asked for after the id of the entry at
            // index 9.
            if (view.getId() == R.id.tv_more && datas.get(position).isChecked()) {
                datas.remove(position);
                mAdapter.notifyDataSetChanged();
                getList(datas.get(datas.size() - 1).getId());
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getAmount();
        // Reloading from "" on every resume replaces the list once the first page arrives,
        // dropping any extra pages loaded before.
        getList("");
    }

    private void getAmount() {
        ApiUtil.getApiService().accountdetail(MyApplication.getToken()).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple body = response.body();
                // A null body or null data throws inside the try and is ignored, leaving the shown
                // amount as it was.
                try {
                    if (body.getCode().equals("0")) {
                        tvAmount.setText(body.getData().getAmount());
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the records after the one with the given id ("" for the first page).
     */
    private void getList(String id) {
        // The id is that of the last shown record, or "" for the first page; SIZE is sent as text.
        ApiUtil.getApiService().myAmount(MyApplication.getToken(), id, SIZE + "", null).enqueue(new Callback<MessageForList>() {
            @Override
            public void onResponse(Call<MessageForList> call, Response<MessageForList> response) {
                MessageForList body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // The list is cleared only here, after a successful first-page answer, so
                        // a failed reload keeps the old rows.
                        if (id.isEmpty()) {
                            datas.clear();
                        }
                        datas.addAll(body.getData());
                        // If exactly 10 records come back another page may exist. When the total
                        // is a multiple of 10, the last tap returns 0 records and the list simply
                        // ends.
                        if (body.getData().size() == SIZE) {
                            EntityForSimple more = new EntityForSimple();
                            more.setChecked(true);
                            datas.add(more);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        showToast(body.getMsg());
                        restoreMore(id);
                    }
                } catch (Exception e) {
                    showToast("加载失败");
                    restoreMore(id);
                }
            }

            @Override
            public void onFailure(Call<MessageForList> call, Throwable t) {
                showToast("加载失败");
                restoreMore(id);
            }
        });
    }

    /**
     * Puts the placeholder back after a failed next-page load so it can be tapped again. The first
     * page, with an empty id, gets none.
     */
    private void restoreMore(String id) {
        if (!id.isEmpty()) {
            EntityForSimple more = new EntityForSimple();
            more.setChecked(true);
            datas.add(more);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.back, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_withdraw:
                startActivity(new Intent(this, WithDrawActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, BalanceActivity.class));
    }
}
