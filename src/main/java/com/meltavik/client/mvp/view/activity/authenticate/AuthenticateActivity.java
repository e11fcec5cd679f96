/*
 * Screen listing artwork entries below a header view, with buttons that open the send screen and
 * the auction screen. onCreate binds the views, pads the top layout by the status bar height,
 * registers the activity with ActivityUtils, builds the adapter on the shared dataBeans list and
 * requests the data. A successful response appends its items to dataBeans and tells the adapter to
 * redraw. onDestroy unbinds the views and removes the activity's registration.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.ArtworkHomeEntity;
import com.meltavik.client.utils.ActivityUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.ArtworkHomeAdapter;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;
import com.youth.banner.Banner;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticateActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.sendAuthenticate)
    TextView sendAuthenticate;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.bottomLinearLayout)
    LinearLayout bottomLinearLayout;
    @BindView(R.id.springViewLinearLayout)
    LinearLayout springViewLinearLayout;
    @BindView(R.id.authenticationRecyclerView)
    RecyclerView authenticationRecyclerView;
    @BindView(R.id.authenticationSpringView)
    SpringView authenticationSpringView;
    ArtworkHomeAdapter artworkHomeAdapter;
    View headView;
    public Bundle bundle;
    public Intent intent;
    Unbinder unbinder;
    DefaultFooter defaultFooter;
    boolean mHasRequestedMore = true;
    int current = 1;
    int size = 20;
    /**
     * This is the adapter's own backing list, so changes made here appear after
     * notifyDataSetChanged.
     */
    ArrayList<ArtworkHomeEntity.DataBean> dataBeans = new ArrayList<>();
    Banner itemBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate);
        unbinder = ButterKnife.bind(this);
        // Moves the content down by the status bar height reported by MyApplication.getStateBar.
        llLinear.setPadding(0, MyApplication.getStateBar(AuthenticateActivity.this), 0, 0);
        setStateColor(false);
        // The order matters: initView sets the layout manager, and initAdapter must run before
        // initData because the response callback uses artworkHomeAdapter.
        initView();
        initAdapter();
        initData();
    }

    private void initSpringView() {
        defaultFooter = new DefaultFooter(this);
        authenticationSpringView.setFooter(defaultFooter);
        authenticationSpringView.setHeader(new DefaultHeader(this));
        //监听
        authenticationSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                authenticationSpringView.onFinishFreshAndLoad();//刷新完成调用，否则一直显示加载中
                current = 1;
                initData();

            }
            @Override
            public void onLoadmore() {
                authenticationSpringView.onFinishFreshAndLoad();//刷新完成调用，否则一直显示加载中
                current++;
                initData();
            }
        });

    }

    private void initView() {
        // The name "AuthenticateActivity" is also used by destroyActivity in onViewClicked and
        // setDestroyMapActivity in onDestroy, so the three strings must match.
        ActivityUtils.addDestroyActivity(this, "AuthenticateActivity", false);
        tvTitle.setText("在线鉴定");
        authenticationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Adding 0.5 before truncation rounds positive results to the nearest pixel. For example, 10
     * dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initData() {
        ApiUtil.getApiService().getArtworkHome(MyApplication.getToken()).enqueue(new Callback<ArtworkHomeEntity>() {
            @Override
            public void onResponse(Call<ArtworkHomeEntity> call, Response<ArtworkHomeEntity> response) {
                ArtworkHomeEntity artworkHomeEntity = response.body();
                // Retrofit gives a null body for non-success HTTP responses; that case shows a
                // toast and stops.
                if (artworkHomeEntity == null) {
                    showToast("加载失败");
                    return;
                }
                // Any exception here is swallowed with no message, for example addAll throwing
                // NullPointerException on a null data list.
                try {
                    if (artworkHomeEntity.getCode() == 0) {
                        dataBeans.addAll(artworkHomeEntity.getData());
                        artworkHomeAdapter.notifyDataSetChanged();
                    } else {
                        // A nonzero code shows the server's message and leaves the list unchanged.
                        showToast(artworkHomeEntity.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ArtworkHomeEntity> call, Throwable t) {
                // A network or parsing failure is only logged; the list stays as it was.
                Log.e("XSD", "111111111111111111");
            }

        });
    }

    private void initAdapter() {
        artworkHomeAdapter = new ArtworkHomeAdapter(dataBeans);
        // Inflated without a parent; addHeaderView places it above the list items.
        headView = LayoutInflater.from(this).inflate(R.layout.head_authenticate, null, false);

        artworkHomeAdapter.addHeaderView(headView);
        authenticationRecyclerView.setAdapter(artworkHomeAdapter);
        artworkHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as an index into dataBeans to get the order
                // number and user id for the details screen.
                AuthenticateParticularsActivity.startActivityInstance(AuthenticateActivity.this, dataBeans.get(position).getOrderNo(), dataBeans.get(position).getUserId());
            }
        });
    }


    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, AuthenticateActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        ActivityUtils.setDestroyMapActivity("AuthenticateActivity");
    }

    @OnClick({R.id.back, R.id.sendAuthenticate, R.id.authenticateAuction})
    public void onViewClicked(View view) {
        // Clicks that isFastDoubleClick reports as too quick are dropped, on top of the binding's
        // debouncing listener.
        if (DoubleClick.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.back:
                // Back closes the screen through ActivityUtils by its registered name instead of
                // calling finish() directly.
                ActivityUtils.destroyActivity("AuthenticateActivity");
                break;
            case R.id.authenticateAuction:
                AuthenticateAuctionActivity.startActivityInstance(this);
                break;
            case R.id.sendAuthenticate:
                SendAuthenticateActivity.startActivityInstance(this, "");
                break;
        }
    }

}
