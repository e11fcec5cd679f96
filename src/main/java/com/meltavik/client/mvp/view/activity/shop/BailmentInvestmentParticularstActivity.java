/*
 * Shows the detail screen for one order: a totals panel filled by getTearningsInfo and a paged
 * record list filled by getInvestDetails, both keyed by the auctionInvestOrderId intent extra.
 * onCreate binds views and builds the adapter, header and pull-to-refresh control. onStart and a
 * pull-down refresh both reset to page 1, clear the shared list and fire both requests, while
 * pulling up asks only for the next page. The list field is the adapter's own backing list, so
 * responses append to it and then notify the adapter. The roll-out button's enabled state and the
 * amount it forwards both come from the last totals response.
 */
package com.meltavik.client.mvp.view.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.RollOutActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.InvestDetailsEntity;
import com.meltavik.client.network.bean.TearningsInfoEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.BailmentInvestmentParticularstAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BailmentInvestmentParticularstActivity extends BaseActivity {

    @BindView(R.id.linear)
    FrameLayout linear;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.sumIntegral)
    TextView sumIntegral;
    @BindView(R.id.accumulatedEarnings)
    TextView accumulatedEarnings;
    @BindView(R.id.toAccount)
    TextView toAccount;
    @BindView(R.id.rollOut)
    TextView rollOut;
    /**
     * Page number sent to getInvestDetails, starting at 1: reset to 1 on start and refresh,
     * incremented by load-more, and stepped back by a failed later page; size is the fixed page
     * size of 20 records.
     */
    int current = 1;
    int size = 20;
    Unbinder bind;
    /**
     * Read once in onCreate; it is null when the screen was opened through the one-argument
     * startActivityInstance, since no extra is put then.
     */
    String auctionInvestOrderId;
    DefaultFooter defaultFooter;
    /**
     * Same instance the adapter was built with, so it is cleared and appended in place rather than
     * replaced.
     */
    List<InvestDetailsEntity.DataBean.RecordsBean> list = new ArrayList<>();
    BailmentInvestmentParticularstAdapter bailmentInvestmentParticularstAdapter;
    /**
     * Last totals body received, kept for the roll-out click; stays null until a first response
     * arrives.
     */
    TearningsInfoEntity tearningsInfoEntity;
    /**
     * Raised each time a page-1 load starts; callbacks compare their captured copy against it to
     * drop answers from a superseded load.
     */
    int listGeneration;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bailment_investment_particulars);
        bind = ButterKnife.bind(this);
        auctionInvestOrderId = getIntent().getStringExtra("auctionInvestOrderId");


        initView();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so totals and list reload from page 1 each time;
        // defaultFooter already exists because initView ran in onCreate.
        defaultFooter.setTest("加载中...");
        current = 1;
        list.clear();
        initData();
        initList();
    }

    private void initList() {
        // Only a fresh load opens a new generation; a load-more request shares the generation of
        // the page-1 load it continues.
        if (current == 1) {
            listGeneration++;
        }
        final int generation = listGeneration;
        final int page = current;
        ApiUtil.getApiService()
                .getInvestDetails(
                        MyApplication.getToken(),
                        auctionInvestOrderId, "" + current, "" + size
                ).enqueue(new Callback<InvestDetailsEntity>() {
            @Override
            public void onResponse(Call<InvestDetailsEntity> call, Response<InvestDetailsEntity> response) {
                // Example: a refresh while page 3 is in flight raises listGeneration, so page 3's
                // late answer is dropped instead of being appended to the cleared list.
                if (generation != listGeneration) {
                    return;
                }
                InvestDetailsEntity entity = response.body();
                // A missing body or data makes the getters throw; the exception is swallowed and
                // the adapter is still notified below.
                try {
                    if (entity.getCode() == 0) {

                        // The empty placeholder is decided from the first page only; later empty
                        // pages leave it as it is.
                        if (current == 1) {
                            if (entity.getData().getRecords().size() == 0) {

                                llDefault.setVisibility(View.VISIBLE);
                            } else {
                                llDefault.setVisibility(View.GONE);
                            }
                        }

                        // An empty page marks the end of the records through the footer text; any
                        // non-empty page restores the loading text.
                        if (entity.getData().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了！");

                        } else {
                            defaultFooter.setTest("加载中...");

                        }
                        list.addAll(
                                entity.getData().getRecords()
                        );

                    }
                } catch (Exception e) {
                }
                bailmentInvestmentParticularstAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<InvestDetailsEntity> call, Throwable t) {
                // Rolls back only a failed later page of the current generation, and only if no
                // newer load-more has moved current on; e.g. page 2 fails with current still 2, so
                // current returns to 1 and the next pull retries page 2.
                if (generation == listGeneration && page > 1 && current == page) {
                    current--;
                }
            }
        });
    }

    private void initView() {
        setStateColor(false);
        tv_title.setText("寄投详情");

        initSpringView();


        int stateBar = MyApplication.getStateBar(BailmentInvestmentParticularstActivity.this);
        // Top padding equal to the status bar height keeps the content below it.
        linear.setPadding(0, stateBar, 0, 0);


        bailmentInvestmentParticularstAdapter = new BailmentInvestmentParticularstAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(bailmentInvestmentParticularstAdapter);

        // Inflated with a null parent, so the header root's layout attributes are not applied from
        // a container.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_tearnings_info, null, false);
        bailmentInvestmentParticularstAdapter.addHeaderView(inflate);

    }


    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is closed at once rather than when the requests return; the data
                // arrives later through the callbacks.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                // Same reset as onStart: page 1, emptied list, then totals and the first page.
                current = 1;
                list.clear();
                initData();
                initList();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Moves to the next page before the request; a failed request rolls the page
                // back.
                current++;
                initList();
            }
        });
    }


    /**
     * Loads the totals for the order and updates the three text views and the roll-out button;
     * failures are only logged.
     */
    private void initData() {
        ApiUtil.getApiService()
                .getTearningsInfo(
                        MyApplication.getToken(), auctionInvestOrderId
                ).enqueue(new Callback<TearningsInfoEntity>() {
            @Override
            public void onResponse(Call<TearningsInfoEntity> call, Response<TearningsInfoEntity> response) {
                tearningsInfoEntity = response.body();
                try {
                    if (tearningsInfoEntity.getCode() == 0) {
                        Log.e("XSD", "entity.getData().getTotalIntegral()" + tearningsInfoEntity.getData().getTotalIntegral());
                        sumIntegral.setText("" + tearningsInfoEntity.getData().getTotalIntegral());
                        accumulatedEarnings.setText("" + tearningsInfoEntity.getData().getTotalIncome());
                        toAccount.setText("" + tearningsInfoEntity.getData().getTotalWithdrawal());


                        // Each total is turned into a string and parsed back, so a non-numeric
                        // value throws here and is logged, after the text views were already set.
                        double totalIntegral = Double.parseDouble(""+tearningsInfoEntity.getData().getTotalIntegral());
                        double totalIncome = Double.parseDouble(""+tearningsInfoEntity.getData().getTotalIncome());
                        double totalWithdrawal = Double.parseDouble(""+tearningsInfoEntity.getData().getTotalWithdrawal());

                        // Examples: income 50 and withdrawal 50 disable the button as fully
                        // transferred; income 0, withdrawal 0, integral 10 disable it with the
                        // normal text; income 80, withdrawal 30 enable it, and so do income,
                        // withdrawal and integral all 0.
                        if(totalIncome == totalWithdrawal && totalIncome>0){
                            rollOut.setText("已全部转出");
                            rollOut.setBackgroundResource(R.drawable.bg_gray_6);
                            rollOut.setEnabled(false);
                        }else if(totalIncome == totalWithdrawal && totalIntegral > totalWithdrawal){
                            rollOut.setText("转出到账户余额");
                            rollOut.setBackgroundResource(R.drawable.bg_gray_6);
                            rollOut.setEnabled(false);
                        }else{
                            rollOut.setText("转出到账户余额");
                            rollOut.setBackgroundResource(R.drawable.bg_golden_6);
                            rollOut.setEnabled(true);
                        }
                    }
                } catch (Exception e) {
                    Log.e("XSDE", "onResponse: " + e.toString());
                }
            }

            @Override
            public void onFailure(Call<TearningsInfoEntity> call, Throwable t) {
                Log.e("XSDT", "onResponse: " + t.toString());
            }
        });
    }


    /**
     * Starts the screen without an order id extra.
     */
    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, BailmentInvestmentParticularstActivity.class));
    }


    @OnClick({R.id.back, R.id.rollOut})

    public void onViewClicked(View view) {
        // Returns early when DoubleClick.isFastDoubleClick reports a repeated tap, on top of the
        // binding's own debouncing listener.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rollOut:
                // The amount passed is income minus withdrawal turned into a string; for example
                // income 80 and withdrawal 30 passes "50.0" if the values are doubles. Taps before
                // initData has succeeded are ignored.
                if (tearningsInfoEntity == null || tearningsInfoEntity.getData() == null) {
                    break;
                }
                RollOutActivity.startActivityInstance(this,
                        auctionInvestOrderId,
                        ""
                                + (
                                tearningsInfoEntity.getData().getTotalIncome()
                                        -
                                        tearningsInfoEntity.getData().getTotalWithdrawal()
                        )
                );
                break;
        }
    }

    /**
     * Starts the screen for the given order; the extra key must match the one read in onCreate.
     */
    public static void startActivityInstance(Activity activity, String auctionInvestOrderId) {
        activity.startActivity(new Intent(activity, BailmentInvestmentParticularstActivity.class).putExtra(
                "auctionInvestOrderId",
                auctionInvestOrderId
        ));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Unbinding twice throws and is logged here; afterwards the bound view fields are
            // null, so callbacks arriving later hit their catch blocks when touching views.
            bind.unbind();
        } catch (Exception e) {
            Log.e("XSDE", "onResponse: " + e.toString());
        }
    }
}
