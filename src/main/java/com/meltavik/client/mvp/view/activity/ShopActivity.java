/*
 * Shows a shop screen: a RecyclerView laid out as a two-column staggered grid, topped by a header
 * view that holds category shortcuts, a rotating image banner and two featured-goods cards. Three
 * independent Retrofit calls fill it: one for goods pages, one for the banner and one for featured
 * goods. Each callback writes into fields shared with the click handlers (datas, bannerList,
 * records) and into the header views in viewHolder. Pull-to-refresh reruns all three from page
 * one, and load-more asks for the next page of 30 goods and appends it to the datas list the
 * adapter reads. A one-time popup is shown a second after the first visit, and a flag in
 * SharedPreferences keeps it from appearing again.
 */
package com.meltavik.client.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.main.ActionH5Web;
import com.meltavik.client.mvp.view.activity.main.CommodityList;
import com.meltavik.client.mvp.view.activity.main.CommodityTypeActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.scoreshop.CheckDistrictActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.MyCheck;
import com.meltavik.client.mvp.view.activity.scoreshop.MyOrder;
import com.meltavik.client.mvp.view.activity.scoreshop.ShopCommodityTypeActivity;
import com.meltavik.client.mvp.view.activity.shop.BailmentInvestmentActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.FaddishGoodsEntity;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.ShopBannerEntity;
import com.meltavik.client.utils.adapter.ShopAdapter2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 商城
public class ShopActivity extends BaseActivity {

    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.iv_totop)
    ImageView ivTotop;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;

    /**
     * Set to true when a reply holds no records (end of list) and to false when it holds some.
     */
    boolean mHasRequestedMore = true;
    /**
     * One-based page number shared by refresh, load-more and the failure rollback in initData.
     */
    int current = 1;
    /**
     * Page size sent with every goods request; a full page has 30 records.
     */
    int size = 30;
    DefaultFooter defaultFooter;
    /**
     * The adapter is built around this same list instance, so it is only ever changed in place
     * with clear and addAll and is never reassigned.
     */
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    View view;
    Unbinder unbinder;
    ShopAdapter2 mAdapter;
    View headView;
    ViewHolder viewHolder;
    public Intent intent;
    public Bundle bundle;

    /**
     * Fixed paging values sent as strings with every banner request; none of them changes anywhere
     * in this class.
     */
    int banner_size = 10;
    int banner_current = 1;
    int banner_positionId = 9;
    /**
     * Entries in the order the banner shows their images, so a banner click position indexes
     * straight into this list.
     */
    ArrayList<ShopBannerEntity.DataBean.RecordsBean> bannerList = new ArrayList<>();

    View popup, popupView;
    PopupWindow popupWindow;
    /**
     * Preference file that holds the "isShow" flag for the one-time popup.
     */
    SharedPreferences sharedPreferences;

    /**
     * Featured goods; initFaddish fills it and the header click handler reads it, and only its
     * last two entries are used.
     */
    List<FaddishGoodsEntity.DataBean.RecordsBean> records = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = LayoutInflater.from(this).inflate(R.layout.fragment_shop, null, false);
        // ButterKnife.bind resolves the @BindView ids against the content view, so it must come
        // after setContentView.
        setContentView(R.layout.fragment_shop);
        unbinder = ButterKnife.bind(this);
        // The layout-fullscreen flag lets content draw under the status bar, which is why the top
        // bar is padded below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        llLinear.setPadding(0, MyApplication.getStateBar(ShopActivity.this), 0, 0);

        // Order matters: initView creates viewHolder and mAdapter, and initSpringView creates
        // defaultFooter, and the request callbacks started after them use all three.
        initView();
        initSpringView();
        initBanner();
        initFaddish();
        initData();
        // Only the window object is created here; its content, size and anchor are set in
        // initPopup.
        popupWindow = new PopupWindow(this);
        popupView = LayoutInflater.from(this).inflate(R.layout.popup_shop, null, false);
        sharedPreferences = this.getSharedPreferences("BailmentInvestment", Context.MODE_PRIVATE);
        // The flag defaults to false, so the popup is scheduled on the first visit and on every
        // later visit until initPopup has run once.
        boolean isShow = sharedPreferences.getBoolean("isShow", false);
        if (!isShow) {
            //在handle中延迟1s后弹窗
            Handler handler = new Handler();
            // The Handler is created on the main thread, so the runnable runs there 1000 ms later
            // and may touch views.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //弹窗显示的代码；已离开则下次进入再弹
                    if (!isFinishing()) {
                        initPopup();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Sets up the pull-down header and the load-more footer. defaultFooter is kept in a field so
     * initData can change its text.
     */
    private void initSpringView() {
        springview.setHeader(new DefaultHeader(ShopActivity.this));
        defaultFooter = new DefaultFooter(ShopActivity.this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the goods reply clear datas before adding, so
                // refreshed data replaces the list instead of being appended.
                current = 1;
                defaultFooter.setTest("加载中...");
                initData();
                initBanner();
                initBanner();
                initFaddish();
                // The header closes after a fixed 1 s whether or not the requests have answered
                // yet.
                new Handler().postDelayed(() -> {
                    springview.onFinishFreshAndLoad();
                }, 1000);
            }

            @Override
            public void onLoadmore() {
                // The footer closes before the request is sent; the page number goes up before the
                // request and is stepped back if the request fails.
                springview.onFinishFreshAndLoad();
                // The increment comes before initData because initData reads current when it
                // builds the request.
                current++;
                initData();
            }
        });
    }


    private void initView() {
        initHeaderView();
        initAdapter();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The header is inflated without a parent and given to the adapter later. Every clickable part
     * of it shares one listener that branches on the view id.
     */
    private void initHeaderView() {
        headView = LayoutInflater.from(this).inflate(R.layout.item_headerview, null, false);
        viewHolder = new ViewHolder(headView);
        viewHolder.tvType1.setOnClickListener(listener);
        viewHolder.back.setOnClickListener(listener);
        viewHolder.tvType2.setOnClickListener(listener);
        viewHolder.tvType3.setOnClickListener(listener);
        viewHolder.tvType4.setOnClickListener(listener);
        viewHolder.bailmentInvestmentTextView.setOnClickListener(listener);
        viewHolder.head_linearLayout_one.setOnClickListener(listener);
        viewHolder.head_linearLayout_two.setOnClickListener(listener);
    }

    /**
     * Requests page current of goods and, on success, adds the records to datas. The first page
     * replaces the list and later pages are appended.
     */
    private void initData() {
        // The page is captured so onFailure can tell whether this request is still the newest one
        // before rolling the counter back.
        final int page = current;
        // The first three arguments are left null; size and page are sent as strings, such as "30"
        // and "1".
        ApiUtil.getApiService().goodsInfolist(
                null,
                null,
                null,
                size + "",
                current + ""
        ).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple messageForSimple = response.body();
                // An empty body (e.g. a non-2xx reply) is ignored, leaving the list unchanged; a
                // network failure is handled in onFailure.
                if (messageForSimple == null) {
                    return;
                }
                // Success for this endpoint is the string code "0"; any other code shows the
                // server message as a toast.
                if (messageForSimple.getCode().equals("0")) {
                    // This reads current as it stands when the reply arrives, not the captured
                    // page.
                    if (current == 1) {
                        datas.clear();
                        // The empty-page check below overwrites the value on every response anyway.
                        if (messageForSimple.getData().getRecords().size() < size) {
                            mHasRequestedMore = true;
                        } else {
                            mHasRequestedMore = false;
                        }
                    }
                    // Example: when page 4 comes back with 0 records, the footer shows the
                    // end-of-list text and the flag becomes true; any non-empty page puts the
                    // loading text back.
                    if (messageForSimple.getData().getRecords().size() == 0) {
                        defaultFooter.setTest("没有更多了!");
                        mHasRequestedMore = true;
                    } else {
                        defaultFooter.setTest("加载中...");
                        mHasRequestedMore = false;
                    }
                    datas.addAll(messageForSimple.getData().getRecords());
                    // The whole data set is redrawn rather than only the inserted range.
                    mAdapter.notifyDataSetChanged();
                } else {
                    showToast(messageForSimple.getMsg());
                }

            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                // Example: when the page 3 request fails and current is still 3, current drops to
                // 2, so the next load-more asks for page 3 again. A page 1 failure, or one
                // overtaken by a newer request, leaves current alone.
                if (page > 1 && page == current) {
                    current--;
                }
                showToast("加载失败");
            }
        });
    }

    /**
     * The header is added before the adapter is attached. The adapter shares the datas list, so
     * later changes only need a notify call.
     */
    private void initAdapter() {
        mAdapter = new ShopAdapter2(datas);
        mAdapter.addHeaderView(headView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used directly as an index into datas to get the goods id for the
                // details screen.
                CommodityDetailsActivity.startActivityInstance(ShopActivity.this, datas.get(position).getGoodsId());

            }
        });
    }

    /**
     * The to-top button attaches the same adapter again instead of calling a scroll method; the
     * data and the header stay as they are.
     */
    @OnClick(R.id.iv_totop)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_totop:
                mRecyclerView.setAdapter(mAdapter);
                break;
        }
    }

    //点击监听
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.bailmentInvestmentTextView://保证金投入
                    if (MyApplication.getToken().isEmpty()) {
                        MyApplication.toLogin(ShopActivity.this);
                    } else {
                        BailmentInvestmentActivity.startActivityInstance(ShopActivity.this);
                    }
                    break;
                case R.id.tv_type1:
//                    金额
                    CheckDistrictActivity.startActivityInstance(ShopActivity.this, "2", 0);
                    break;
                case R.id.tv_type2:
//                    幸运盲盒
                    CheckDistrictActivity.startActivityInstance(ShopActivity.this, "1", 0);
                    break;
                case R.id.tv_type3:
//                    实物领取
                    if (MyApplication.getToken().equals("")) {
                        MyApplication.toLogin(ShopActivity.this);
                    } else {
                        MyCheck.startActivityInstance(ShopActivity.this);
                    }
                    break;
                case R.id.tv_type4:
//                    我的订单
                    if (MyApplication.getToken().equals("")) {
                        MyApplication.toLogin(ShopActivity.this);
                    } else {
                        MyOrder.startActivityInstance(ShopActivity.this);
                    }
                    break;
                case R.id.back:
//                    返回
                    finish();
                    break;
                // These indexes match initFaddish, which fills card one from the second-to-last
                // record and card two from the last; the size checks keep a short list from
                // throwing.
                case R.id.head_linearLayout_one://倒数第二个热门商品
                    if (records.size() >= 2) {
                        CommodityDetailsActivity.startActivityInstance(ShopActivity.this, records.get(records.size() - 2).getGoodsId());
                    }
                    break;
                case R.id.head_linearLayout_two://最后一个热门商品
                    if (records.size() >= 1) {
                        CommodityDetailsActivity.startActivityInstance(ShopActivity.this, records.get(records.size() - 1).getGoodsId());
                    }
                    break;
            }
        }
    };

    /**
     * Loads the banner records and then rebuilds the banner. The image URL list is a new local
     * list for each call, which the callback fills.
     */
    private void initBanner() {
        ArrayList<String> list = new ArrayList<>();
        ApiUtil.getApiService().integralBannerPageList(
                MyApplication.getToken(),
                banner_size + "",
                banner_current + "",
                banner_positionId + ""
        ).enqueue(new Callback<ShopBannerEntity>() {
            @Override
            public void onResponse(Call<ShopBannerEntity> call, Response<ShopBannerEntity> response) {
                ShopBannerEntity shopBannerEntity = response.body();
                // When the body is null or the code is non-zero, bannerList keeps its earlier
                // entries, while the local list stays empty and is still handed to the banner
                // below.
                if (shopBannerEntity != null && shopBannerEntity.getCode() == 0) {
                    bannerList.clear();
                    list.clear();
                    bannerList.addAll(shopBannerEntity.getData().getRecords());
                    for (ShopBannerEntity.DataBean.RecordsBean recordsBean : bannerList) {
                        list.add(recordsBean.getImage());
                    }
                }
                // A new click listener is set on every reply. The position indexes bannerList, and
                // types not handled here (4, 6 and others) do nothing.
                viewHolder.headerBanner.setOnBannerListener(position -> {
                    if (bannerList.size() > 0) {
                        switch (bannerList.get(position).getType()) {
                            case 1:
                                // 自定义h5网页链接
                                H5Web.startActivityInstance(ShopActivity.this, "", bannerList.get(position).getLinkId());
                                break;
                            case 2:
                                // 跳转的商品品牌编号
                                CommodityList.startActivityInstance(ShopActivity.this, bannerList.get(position).getName(), bannerList.get(position).getLinkId());
                                break;
                            case 3:
                                //跳转的商品分类id
                                ShopCommodityTypeActivity.startActivityInstance(ShopActivity.this, bannerList.get(position).getName(), bannerList.get(position).getLinkId(), "", "");
                                break;
                            case 5:
                                // A link id of "9" only opens login when there is no token; a
                                // logged-in user gets no navigation for it.
                                if (bannerList.get(position).getLinkId().equals("9")) {
                                    if (MyApplication.getToken().equals("")) {
                                        LoginActivity.startActivityInstance(ShopActivity.this);
                                    }
                                } else {
                                    CommodityTypeActivity.startActivityInstance(ShopActivity.this, bannerList.get(position).getName(), bannerList.get(position).getLinkId(), "", "");
                                }
                                break;
                            case 7:
                                //跳转的H5网页的地址
                                String url = bannerList.get(position).getLinkId() + MyApplication.getToken();
                                ActionH5Web.startActivityInstance(ShopActivity.this, url);
                                break;
                            case 8:
                                //跳转的商品信息
                                CommodityDetailsActivity.startActivityInstance(ShopActivity.this, bannerList.get(position).getLinkId());
                                break;
                        }
                    }
                });
                // Loader, images, round indicator, autoplay every 3000 ms and a centred indicator
                // are set again and the banner restarted on each reply, including refreshes.
                viewHolder.headerBanner.setImageLoader(new GlideImageLoader());
                viewHolder.headerBanner.setImages(list);
                viewHolder.headerBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                viewHolder.headerBanner.setBannerAnimation(Transformer.Default);
                viewHolder.headerBanner.isAutoPlay(true);
                viewHolder.headerBanner.setDelayTime(3000);
                viewHolder.headerBanner.setIndicatorGravity(BannerConfig.CENTER);
                viewHolder.headerBanner.start();
            }

            // A failed banner call leaves the current banner and bannerList as they were.
            @Override
            public void onFailure(Call<ShopBannerEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the featured goods into records and fills the two header cards from the end of that
     * list.
     */
    private void initFaddish() {
        ApiUtil.getApiService().faddishGoods(
                MyApplication.getToken()
        ).enqueue(new Callback<FaddishGoodsEntity>() {
            @Override
            public void onResponse(Call<FaddishGoodsEntity> call, Response<FaddishGoodsEntity> response) {
                FaddishGoodsEntity faddishGoodsEntity = response.body();
                if (faddishGoodsEntity == null) {
                    return;
                }
                if (faddishGoodsEntity.getCode() == 0) {
                    FaddishGoodsEntity.DataBean data = faddishGoodsEntity.getData();
                    if (data != null) {
                        records.clear();
                        records.addAll(data.getRecords());
                        // Example: with 5 records, index 3 fills card one and index 4 fills card
                        // two. With 1 record only card two is filled, and with none both cards
                        // keep their earlier content.
                        for (int i = 0; i < records.size(); i++) {
                            if (i == records.size() - 2) {
                                viewHolder.head_title_one.setText(records.get(i).getGoodsName());
                                viewHolder.number_one.setText("已售" + records.get(i).getSalesCount() + "件");
                                viewHolder.integral_one.setText(records.get(i).getIntegral()+"");
                                Glide.with(ShopActivity.this)
                                        .load(records.get(i).getLogo())
                                        .into(viewHolder.head_image_one);
                            }
                            if (i == records.size() - 1) {
                                viewHolder.head_title_two.setText(records.get(i).getGoodsName()+"");
                                viewHolder.number_two.setText("已售" + records.get(i).getSalesCount() + "件");
                                viewHolder.integral_two.setText(records.get(i).getIntegral()+"");
                                Glide.with(ShopActivity.this)
                                        .load(records.get(i).getLogo())
                                        .into(viewHolder.head_image_two);
                            }
                        }
                    }
                } else {
                    // A non-zero code shows a generic failure toast; a null body or a network
                    // failure shows nothing.
                    Toast.makeText(ShopActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<FaddishGoodsEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Saves the shown flag first, with a synchronous commit, so the popup will not be scheduled
     * again on later visits even if it is closed at once.
     */
    private void initPopup() {
        //定义编辑对象
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("isShow", true);
        editor.commit();
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        //点击弹窗外不隐藏
        popupWindow.setOutsideTouchable(false);
        // The popup draws no window background of its own; only the inflated view is seen.
        popupWindow.setBackgroundDrawable(null);
        // The whole activity window is dimmed to alpha 0.3 while the popup is up, and the dismiss
        // listener below sets it back to 1.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.3f;//设置阴影透明度
        getWindow().setAttributes(attributes);
        // The button with id now is the only close action set up here, because outside touches do
        // not dismiss the popup.
        popupView.findViewById(R.id.now).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        // The popup is anchored just below the popup view in the header, with no offset.
        popupWindow.showAsDropDown(viewHolder.popup, 0, 0);
    }

    /**
     * Holds the header views, which are bound from the view passed to its constructor; the
     * Unbinder from that bind call is not kept.
     */
    static class ViewHolder {
        @BindView(R.id.tv_type1)
        TextView tvType1;
        @BindView(R.id.tv_type2)
        TextView tvType2;
        @BindView(R.id.tv_type3)
        TextView tvType3;
        @BindView(R.id.tv_type4)
        TextView tvType4;
        @BindView(R.id.bailmentInvestmentTextView)
        TextView bailmentInvestmentTextView;
        @BindView(R.id.header_banner)
        Banner headerBanner;
        @BindView(R.id.back)
        FrameLayout back;
        @BindView(R.id.head_image_one)
        ImageView head_image_one;
        @BindView(R.id.head_title_one)
        TextView head_title_one;
        @BindView(R.id.number_one)
        TextView number_one;
        @BindView(R.id.integral_one)
        TextView integral_one;
        @BindView(R.id.to_change_one)
        TextView to_change_one;
        @BindView(R.id.head_linearLayout_one)
        LinearLayout head_linearLayout_one;
        @BindView(R.id.head_image_two)
        ImageView head_image_two;
        @BindView(R.id.head_title_two)
        TextView head_title_two;
        @BindView(R.id.number_two)
        TextView number_two;
        @BindView(R.id.integral_two)
        TextView integral_two;
        @BindView(R.id.to_change_two)
        TextView to_change_two;
        @BindView(R.id.head_linearLayout_two)
        LinearLayout head_linearLayout_two;
        @BindView(R.id.popup)
        View popup;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lets the banner load each image URL with Glide, showing a placeholder until the image
     * arrives and skipping the fade-in.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(ShopActivity.this).load(path).apply(new RequestOptions().placeholder(R.mipmap.integral_banner).dontAnimate()).into(imageView);
        }
    }

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, ShopActivity.class));
    }
}
