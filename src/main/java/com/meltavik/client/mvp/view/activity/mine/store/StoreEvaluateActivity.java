/*
 * Shows a store's reviews in a paged, pull-to-refresh list with three filter tabs. onCreate binds
 * the views, wires the SpringView refresh and load-more callbacks, reads the store id from the
 * intent, builds the adapter and fetches page 1 for the default filter. Every fetch goes through
 * getData, which reads the shared page counter, filter code and store id. Its response replaces
 * the list on page 1 or appends to it, updates the tab counts and toggles the empty-state view.
 * Tab clicks, refresh and load-more only change those shared fields and call getData again.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.store.StoreAppraisListEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.StoreEvaluateAdapter;
import com.meltavik.client.utils.view.SpaceItemDecoration2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreEvaluateActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_store_evaluate_all)
    TextView tvStoreEvaluateAll;
    @BindView(R.id.v_store_evaluate_all)
    View vStoreEvaluateAll;
    @BindView(R.id.ll_store_evaluate_all)
    LinearLayout llStoreEvaluateAll;
    @BindView(R.id.tv_store_evaluate_img)
    TextView tvStoreEvaluateImg;
    @BindView(R.id.v_store_evaluate_img)
    View vStoreEvaluateImg;
    @BindView(R.id.ll_store_evaluate_img)
    LinearLayout llStoreEvaluateImg;
    @BindView(R.id.tv_store_evaluate_good)
    TextView tvStoreEvaluateGood;
    @BindView(R.id.v_store_evaluate_good)
    View vStoreEvaluateGood;
    @BindView(R.id.ll_store_evaluate_good)
    LinearLayout llStoreEvaluateGood;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private Unbinder unbinder;
    private StoreEvaluateAdapter storeEvaluateAdapter;
    /**
     * 1-based page number sent as current. Load-more raises it before the request; it is lowered
     * again when that page comes back empty or fails, so the next load-more retries the same page.
     */
    private int current = 1;
    /**
     * Filter code sent to the server: the all, image and good tabs set it to 1, 2 and 3 in
     * onViewClicked.
     */
    private int type=1;
    private String mallId;
    /**
     * Holds the records of the latest response; its first instance is the list the adapter is
     * created with.
     */
    private  List<StoreAppraisListEntity.DataBean.AppraisesBean.RecordsBean> datas = new ArrayList<>();
    private DefaultFooter defaultFooter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_evaluate);
        unbinder = ButterKnife.bind(this);
        int mStatusHeight = MyApplication.getStateBar(this);
        // Top padding equal to the status bar height keeps the content below the status bar.
        flLayout.setPadding(0, mStatusHeight, 0, 0);
        initSpringView();
        // initView must run before getData, because it reads mallId from the intent and creates
        // the adapter that the response handler writes to.
        initView();
        getData();
        // Hides all three tab underlines; the next line then marks the all tab, which matches the
        // initial type of 1.
        restore();
        vStoreEvaluateAll.setVisibility(View.VISIBLE);
    }

    private void getData() {
        Map<String, Object> map=new HashMap<>();
        map.put("current",current);
        // The page size goes as the string 10, while current and type go as integers.
        map.put("size","10");
        map.put("mallId",mallId);
        map.put("type",type);
        // enqueue runs the request asynchronously; Retrofit on Android delivers the callback on
        // the main thread, so the views are updated directly.
        ApiUtil.getApiService().storeAppraise(MyApplication.getToken(),map).enqueue(new Callback<StoreAppraisListEntity>() {
            @Override
            public void onResponse(Call<StoreAppraisListEntity> call, Response<StoreAppraisListEntity> response) {
                // Any non-200 HTTP status falls to the else branch and toasts the response
                // message, leaving the list and page counter unchanged.
                if (response.code()==200){
                    StoreAppraisListEntity entity= response.body();
                    if (entity.getCode()==0){
                        // When appraises is null, the empty-state view is shown. The tab counts
                        // stay as they were, and on page 1 the list is emptied.
                        if (entity.getData().getAppraises()==null){
                            if (current==1){
                                storeEvaluateAdapter.setNewData(new ArrayList<>());
                            }
                            llDefault.setVisibility(View.VISIBLE);
                        }else {
                            tvStoreEvaluateAll.setText("全部("+entity.getData().getAllNumber()+")");
                            tvStoreEvaluateImg.setText("有图("+entity.getData().getImageNumber()+")");
                            tvStoreEvaluateGood.setText("好评("+entity.getData().getGoodNumber()+")");
                            // datas now holds only this page's records; later pages are handed to
                            // addData rather than merged here.
                            datas = entity.getData().getAppraises().getRecords();
                            if (current==1){
                                storeEvaluateAdapter.setNewData(datas);
                            }else if (datas!=null){
                                storeEvaluateAdapter.addData(datas);
                            }
                            // An empty page rolls the counter back. Example: load-more raised
                            // current from 2 to 3 and page 3 is empty, so current returns to 2 and
                            // the next load-more asks for page 3 again. On page 1 the empty-state
                            // view is also shown and current drops to 0; the next load-more brings
                            // it back to 1.
                            if (datas==null||datas.size()==0){
                                if (current==1){
                                    llDefault.setVisibility(View.VISIBLE);
                                }
                                current--;
                            }else{
                                // Hidden only when this page has records, so a later empty page
                                // keeps whatever state the earlier pages left.
                                llDefault.setVisibility(View.GONE);
                            }
                        }
                    }else{
                        showToast(entity.getMsg());
                    }
                }else{
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<StoreAppraisListEntity> call, Throwable t) {
                // A failed first page keeps current at 1. A failed later page is undone so the
                // next load-more retries it.
                if (current > 1) {
                    current--;
                }
                showToast("网络连接失败");
            }
        });
    }

    private void initView() {
        tvTitle.setText("店铺评价");
        mallId=getIntent().getStringExtra("mallId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, Util.dip2px(this, 10.0F), false));
        // The adapter starts from the initially empty datas list; its rows come from getData
        // responses.
        storeEvaluateAdapter=new StoreEvaluateAdapter(datas);
        mRecyclerView.setAdapter(storeEvaluateAdapter);
    }

    private void initSpringView() {
        //设置指示类型
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The refresh animation finishes at once instead of waiting for the response.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                // datas gets a fresh empty list, so the adapter's own list is left untouched
                // until the page-1 response replaces it.
                datas = new ArrayList<>();
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // The page number is advanced before the request, so getData asks for the next
                // page; its handlers undo this on an empty page or a failure.
                current++;
                getData();
            }
        });
    }

    /**
     * 标记归位
     */
    private void restore() {
        // INVISIBLE rather than GONE keeps each underline's space, so the tab row does not shift
        // when the selection changes.
        vStoreEvaluateAll.setVisibility(View.INVISIBLE);
        vStoreEvaluateImg.setVisibility(View.INVISIBLE);
        vStoreEvaluateGood.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.back, R.id.ll_store_evaluate_all, R.id.ll_store_evaluate_img, R.id.ll_store_evaluate_good})
    public void onViewClicked(View view) {
        // 防连击
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_store_evaluate_all:
                restore();
                vStoreEvaluateAll.setVisibility(View.VISIBLE);
                // Switching tabs resets to page 1, so the response replaces the list instead of
                // appending to it, and the tab counts are rewritten from that response.
                type=1;
                current=1;
                getData();
                break;
            case R.id.ll_store_evaluate_img:
                restore();
                vStoreEvaluateImg.setVisibility(View.VISIBLE);
                type=2;
                current=1;
                getData();
                break;
            case R.id.ll_store_evaluate_good:
                restore();
                vStoreEvaluateGood.setVisibility(View.VISIBLE);
                type=3;
                current=1;
                getData();
                break;
        }
    }
}
