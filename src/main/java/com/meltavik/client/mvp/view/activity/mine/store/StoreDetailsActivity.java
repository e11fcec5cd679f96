/*
 * Shows one store's page: a header card with the store's avatar, follow state and stats, above a
 * two-column staggered grid of its goods that loads page by page. onCreate binds the views, adds
 * the separately inflated header to the adapter, then calls initData, which fetches the store info
 * and, only when that succeeds, calls getData for the first goods page. The fields type, sort and
 * current are shared state: tab clicks set type, sort buttons set sort, and both reset current to
 * 1 before refetching, while pull-to-refresh and load-more move current. Each tab and sort control
 * exists twice, once in the scrolling header and once in a pinned bar shown after the header
 * scrolls away, so every click styles both copies. The share popup draws a QR code of the store's
 * share URL and turns its card view into a bitmap, which it shares or saves to the gallery.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.liaoinstan.springview.widget.SpringView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.store.StoreDetailsCommodityListEntity;
import com.meltavik.client.network.bean.store.StoreDetailsInfoEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ShareUtils;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.StoreDetailsAdapter;
import com.meltavik.client.utils.view.CircleImageView;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick switch serves both the header views and the ButterKnife-bound views, because setHead
 * registers this activity as the listener on all of them.
 */
public class StoreDetailsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields come from activity_store_details through ButterKnife.bind(this). The header
     * views further down are looked up by hand in setHead, because they live in the separately
     * inflated head layout.
     */
    @BindView(R.id.store_details_head_back)
    ImageView storeDetailsHeadBack;
    @BindView(R.id.store_details_head_name)
    TextView storeDetailsHeadName;
    @BindView(R.id.store_details_head_share)
    ImageView storeDetailsHeadShare;
    /**
     * Top bar overlay. The scroll listener fades its background from transparent to opaque white
     * as the header scrolls.
     */
    @BindView(R.id.store_details_head_shade)
    RelativeLayout storeDetailsHeadShade;
    @BindView(R.id.store_details_head_01)
    RelativeLayout storeDetailsHead01;
    @BindView(R.id.store_details_relation)
    LinearLayout storeDetailsRelation;
    @BindView(R.id.ll_store_details_host_recommend)
    LinearLayout llStoreDetailsHostRecommend;
    @BindView(R.id.tv_store_details_host_recommend)
    TextView tvStoreDetailsHostRecommend;
    @BindView(R.id.ll_store_details_host_auction)
    LinearLayout llStoreDetailsHostAuction;
    @BindView(R.id.tv_store_details_host_auction)
    TextView tvStoreDetailsHostAuction;
    @BindView(R.id.ll_store_details_host_fixed_price)
    LinearLayout llStoreDetailsHostFixedPrice;
    @BindView(R.id.tv_store_details_host_fixed_price)
    TextView tvStoreDetailsHostFixedPrice;
    /**
     * Pinned copy of the tab row. The scroll listener shows it only after the scroll passes
     * itemHeight.
     */
    @BindView(R.id.store_details_host)
    LinearLayout storeDetailsHost;
    @BindView(R.id.store_details_host_sort_new)
    TextView storeDetailsHostSortNew;
    @BindView(R.id.store_details_host_sort_price_litre)
    TextView storeDetailsHostSortPriceLitre;
    @BindView(R.id.store_details_host_sort_price_drop)
    TextView storeDetailsHostSortPriceDrop;
    /**
     * Pinned copy of the sort row. The auction and fixed-price tabs make it visible, and the
     * recommend tab hides it.
     */
    @BindView(R.id.store_details_host_sort)
    LinearLayout storeDetailsHostSort;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    /**
     * Empty-state block. It is shown when page 1 comes back with no records and hidden whenever a
     * page has data.
     */
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.springview)
    SpringView springview;


    /**
     * Root content view. It also serves as the anchor when the share popup is shown with
     * showAtLocation.
     */
    private View view;
    /**
     * Header layout. addHeaderView makes it adapter position 0, which the scroll listener relies
     * on to measure the scroll offset.
     */
    private View head;
    private Intent intent;

    private PopupWindow popupWindowShare;
    private View popupShareView;

    //刷新加载
    private DefaultFooter defaultFooter;
    /**
     * Built in initView with status 1. Tab clicks later switch the status to 1 or 2.
     */
    private StoreDetailsAdapter adapter;
    /**
     * First handed to the adapter in initView. Each goods response reassigns it to that page's
     * records, and onRefresh clears it.
     */
    List<StoreDetailsCommodityListEntity.DataBean.RecordsBean> mdatas = new ArrayList<>();

    private Unbinder unbinder;

    //head布局
    private View storeDetailsHeadContent;
    private TextView tvStoreDetailsRecommend;
    private TextView tvStoreDetailsAuction;
    private TextView tvStoreDetailsFixedPrice;
    private View storeDetailsSort;
    private TextView storeDetailsSortNew;
    private TextView storeDetailsSortPriceLitre;
    private TextView storeDetailsSortPriceDrop;
    private ImageView storeDetailsHeadBj;
    private View headStoreDetailsSelect;
    private CircleImageView storeIcon;
    private TextView storeAttention;
    private TextView storeName;
    private TextView storeStatus;
    private TextView storeCity;
    private TextView storeCashDeposit;
    private TextView storeAttentionNum;
    private TextView storeGrade;
    private TextView storeFavorableRate;

    /**
     * Null until initData succeeds. The follow and contact clicks check for null and do nothing
     * until then.
     */
    private StoreDetailsInfoEntity.DataBean storeDetails;

    /**
     * Read from the "mallId" intent extra in initView. It is sent as-is, even when null, in every
     * request on this page.
     */
    private String mallId;
    /**
     * 1-based page number for the goods list.
     */
    private int current = 1;
    /**
     * Selected tab: 1 recommend, 2 auction, 3 fixed price, as set by the tab cases in onClick.
     */
    private int type = 1;

    /**
     * Chosen sort order: 1 newest, 2 price ascending, 3 price descending. getData turns this into
     * the server's code for the current tab.
     */
    private int sort = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and then set as the content view. The reference is kept so
        // the share popup can be anchored to it.
        view = LayoutInflater.from(this).inflate(R.layout.activity_store_details, null, false);
        setContentView(view);
        // Inflated without a parent. It only joins the hierarchy once initView passes it to
        // adapter.addHeaderView.
        head = LayoutInflater.from(this).inflate(R.layout.head_store_details, null, false);

        // Binding must happen before setHead, because setHead sets click listeners on bound views
        // such as storeDetailsHeadShare and storeDetailsRelation.
        unbinder = ButterKnife.bind(this);
        setHead();

        // Top padding equal to the status-bar height, taken from MyApplication.getStateBar, keeps
        // the header content and the shade bar clear of the status-bar area.
        storeDetailsHeadContent.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        storeDetailsHeadShade.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(true);
        initSpringView();
        // initView must run before initData, because it reads mallId from the intent and creates
        // the adapter that getData fills.
        initView();

        // restore() clears every tab highlight. The next lines then highlight the recommend tab in
        // both copies and hide both sort rows, matching the initial type = 1.
        restore();
        tvStoreDetailsRecommend.setTextColor(getResources().getColor(R.color.white));
        tvStoreDetailsRecommend.setBackground(getDrawable(R.drawable.shape_333333_100));
        tvStoreDetailsHostRecommend.setTextColor(getResources().getColor(R.color.white));
        tvStoreDetailsHostRecommend.setBackground(getDrawable(R.drawable.shape_333333_100));
        storeDetailsSort.setVisibility(View.GONE);
        storeDetailsHostSort.setVisibility(View.GONE);

        // The goods list is not requested here. initData requests it only from its success path.
        initData();
    }

    /**
     * Fetches the store info and fills the header from it. It treats a response as success only if
     * the HTTP status is 200 and the body's code is 0, then chains into getData. Any other status
     * or code shows the message as a toast. onFailure does nothing, so after a network failure the
     * header keeps its layout defaults and no goods are requested.
     */
    private void initData() {
        Call<StoreDetailsInfoEntity> call = ApiUtil.getApiService().storeDetailsInfo(MyApplication.getToken(), mallId);
        call.enqueue(new Callback<StoreDetailsInfoEntity>() {
            @Override
            public void onResponse(Call<StoreDetailsInfoEntity> call, Response<StoreDetailsInfoEntity> response) {
                if (response.code() == 200) {
                    StoreDetailsInfoEntity storeDetailsInfoEntity = response.body();
                    if (storeDetailsInfoEntity.getCode() == 0) {

                        storeDetails = storeDetailsInfoEntity.getData();

                        // The avatar is loaded only when its URL is non-empty, with
                        // icon_tx_default as the error image. The background image is likewise
                        // loaded only when present.
                        if (!TextUtils.isEmpty(storeDetails.getAvatar())) {
                            Glide.with(StoreDetailsActivity.this).load(storeDetails.getAvatar())
                                    .apply(new RequestOptions()
                                            .error(R.mipmap.icon_tx_default))
                                    .into(storeIcon);
                        }
                        if (!TextUtils.isEmpty(storeDetails.getBackgroundImage())) {
                            Glide.with(StoreDetailsActivity.this).load(storeDetails.getBackgroundImage()).into(storeDetailsHeadBj);
                        }
                        // Follow value 1 means followed; any other value gets the unfollowed text
                        // and style. storeFocus and storePass apply these same two text and style
                        // pairs.
                        if (storeDetails.getFollow() == 1) {
                            storeAttention.setText("已关注");
                            storeAttention.setTextColor(getResources().getColor(R.color.white));
                            storeAttention.setBackground(getDrawable(R.drawable.fade_d74443_ea6303_3));
                        } else {
                            storeAttention.setText("加关注");
                            storeAttention.setTextColor(getResources().getColor(R.color.textcolor7));
                            storeAttention.setBackground(getDrawable(R.drawable.shape_fff_2));
                        }
                        storeName.setText(storeDetails.getMallName());
                        storeDetailsHeadName.setText(storeDetails.getMallName());
                        // Only mall types 2 and 3 set a seller label. Any other value leaves
                        // whatever text the layout already has.
                        if (storeDetails.getMallType() == 2) {
                            storeStatus.setText("个人卖家");
                        } else if (storeDetails.getMallType() == 3) {
                            storeStatus.setText("企业卖家");
                        }
                        storeCity.setText(storeDetails.getMallAddress());
                        // Deposit, score and praise rate are printed with toString(), and fans
                        // through string concatenation. A praise rate of 98, for example, shows as
                        // "98% ".
                        storeCashDeposit.setText(storeDetails.getDeposit().toString());
                        storeAttentionNum.setText(storeDetails.getFans() + "");
                        storeGrade.setText(storeDetails.getScore().toString());
                        storeFavorableRate.setText(storeDetails.getPraiseRate().toString() + "% ");

                        // Runs after the store info is applied, so the first goods page loads only
                        // once the header data is in.
                        getData();

                    } else {
                        showToast(storeDetailsInfoEntity.getMsg());
                    }

                } else {
                    showToast(response.message());
                }

            }

            @Override
            public void onFailure(Call<StoreDetailsInfoEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Finds every header view by id inside head and registers this activity as the click listener
     * for the header controls and the bound controls.
     */
    private void setHead() {
        storeDetailsHeadContent = head.findViewById(R.id.store_details_head_content);
        tvStoreDetailsRecommend = (TextView) head.findViewById(R.id.tv_store_details_recommend);
        storeDetailsSort = head.findViewById(R.id.store_details_sort);
        tvStoreDetailsAuction = (TextView) head.findViewById(R.id.tv_store_details_auction);
        tvStoreDetailsFixedPrice = (TextView) head.findViewById(R.id.tv_store_details_fixed_price);
        storeDetailsSortNew = (TextView) head.findViewById(R.id.store_details_sort_new);
        storeDetailsSortPriceLitre = (TextView) head.findViewById(R.id.store_details_sort_price_litre);
        storeDetailsSortPriceDrop = (TextView) head.findViewById(R.id.store_details_sort_price_drop);
        storeDetailsHeadBj = (ImageView) head.findViewById(R.id.store_details_head_bj);
        headStoreDetailsSelect = head.findViewById(R.id.head_store_details_select);
        storeIcon = (CircleImageView) head.findViewById(R.id.iv_store_details_head_icon);
        storeAttention = (TextView) head.findViewById(R.id.tv_store_details_head_attention);
        storeName = (TextView) head.findViewById(R.id.tv_store_details_head_name);
        storeStatus = (TextView) head.findViewById(R.id.tv_store_details_head_status);
        storeCity = (TextView) head.findViewById(R.id.tv_store_details_head_city);
        storeCashDeposit = (TextView) head.findViewById(R.id.tv_store_details_cash_deposit);
        storeAttentionNum = (TextView) head.findViewById(R.id.tv_store_details_attention);
        storeGrade = (TextView) head.findViewById(R.id.tv_store_details_grade);
        storeFavorableRate = (TextView) head.findViewById(R.id.tv_store_details_favorable_rate);

        //click
        head.findViewById(R.id.ll_store_details_recommend).setOnClickListener(this);
        head.findViewById(R.id.ll_store_details_auction).setOnClickListener(this);
        head.findViewById(R.id.ll_store_details_fixed_price).setOnClickListener(this);
        head.findViewById(R.id.ll_store_details_favorable_rate).setOnClickListener(this);
        storeDetailsSortNew.setOnClickListener(this);
        storeDetailsSortPriceLitre.setOnClickListener(this);
        storeDetailsSortPriceDrop.setOnClickListener(this);
        storeAttention.setOnClickListener(this);
        storeDetailsHeadShare.setOnClickListener(this);
        storeDetailsRelation.setOnClickListener(this);
        storeDetailsHeadBack.setOnClickListener(this);

        storeDetailsHostSortPriceDrop.setOnClickListener(this);
        storeDetailsHostSortPriceLitre.setOnClickListener(this);
        storeDetailsHostSortNew.setOnClickListener(this);
        llStoreDetailsHostRecommend.setOnClickListener(this);
        llStoreDetailsHostAuction.setOnClickListener(this);
        llStoreDetailsHostFixedPrice.setOnClickListener(this);
    }

    /**
     * Sets up pull-to-refresh and load-more. defaultFooter is kept in a field so onRefresh can
     * reset its text.
     */
    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        defaultFooter = new DefaultFooter(this);
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The refresh animation ends at once, before the request finishes. The new data
                // arrives later through getData's callback.
                springview.onFinishFreshAndLoad();
                defaultFooter.setTest("加载中...");
                // Clears the list and goes back to page 1. With current == 1, getData's response
                // replaces the adapter data through setNewData.
                mdatas.clear();
                current = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                springview.onFinishFreshAndLoad();
                // Moves to the next page. If that page comes back empty, getData decrements
                // current again, so the next load-more asks for the same page number.
                current++;
                getData();
            }
        });
    }

    /**
     * Builds the goods-list query and applies the response. The tab's sort choice maps to a server
     * code that differs by tab: auction sends 1, 2 or 3 unchanged, while fixed price sends 1, 4 or
     * 5. For example, type 3 with sort 2 sends sort=4. The recommend tab (type 1) sends no sort at
     * all.
     */
    private void getData() {
        Map<String, Object> params = new HashMap<>();
        params.put("mallId", mallId);
        params.put("type", type);
        if (type == 2) {//拍卖
            if (sort == 1) {//new
                params.put("sort", 1);
            } else if (sort == 2) {//价格升序
                params.put("sort", 2);
            } else if (sort == 3) {//价格降序
                params.put("sort", 3);
            }
        } else if (type == 3) {//一口价
            if (sort == 1) {//new
                params.put("sort", 1);
            } else if (sort == 2) {//价格升序
                params.put("sort", 4);
            } else if (sort == 3) {//价格降序
                params.put("sort", 5);
            }
        }
        params.put("current", current);
        // Page size is sent as the string "10".
        params.put("size", "10");
        Call<StoreDetailsCommodityListEntity> call = ApiUtil.getApiService().storeDetailsCommodityList(MyApplication.getToken(), params);
        call.enqueue(new Callback<StoreDetailsCommodityListEntity>() {
            @Override
            public void onResponse(Call<StoreDetailsCommodityListEntity> call, Response<StoreDetailsCommodityListEntity> response) {
                if (response.code() == 200) {
                    StoreDetailsCommodityListEntity storeDetailsCommodityListEntity = response.body();
                    if (storeDetailsCommodityListEntity.getCode() == 0) {

                        // Takes this page's records. Page 1 replaces the adapter data, and any
                        // later page is appended.
                        mdatas = storeDetailsCommodityListEntity.getData().getRecords();
                        if (current <= 1) {
                            adapter.setNewData(mdatas);
                        } else {
                            adapter.addData(mdatas);
                        }
                        // On a null or empty page, the empty state shows only for page 1, and
                        // current steps back one. At page 3 with no results, current becomes 2.
                        // When page 1 is empty, current becomes 0, and the next load-more raises
                        // it to 1 again.
                        if (mdatas == null || mdatas.size() == 0) {
                            if (current == 1) {
                                llDefault.setVisibility(View.VISIBLE);
                            }
                            current--;
                        } else {
                            llDefault.setVisibility(View.GONE);
                        }

                    } else {
                        // Code other than 0 shows the server message, and onFailure is empty, so
                        // failed loads leave the list and current unchanged.
                        showToast(storeDetailsCommodityListEntity.getMsg());
                    }

                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<StoreDetailsCommodityListEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Reads mallId, creates an empty PopupWindow that initPopupWindowShare fills later, and sets
     * up the adapter, a two-column vertical staggered grid, the scroll-driven top bar and item
     * clicks.
     */
    private void initView() {
        mallId = getIntent().getStringExtra("mallId");
        //popupwindow
        popupWindowShare = new PopupWindow();
        //adapter
        adapter = new StoreDetailsAdapter(R.layout.item_store_details, mdatas, 1);
        // The header becomes adapter position 0. The scroll listener finds it with
        // manager.findViewByPosition(0).
        adapter.addHeaderView(head);
        //mRecyclerView
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // A change duration of 0 makes item-change animations instant.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Kept across callbacks. Once the header is recycled and findViewByPosition(0) returns
            // null, the last measured value stays in use.
            int scrollY = 0;


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                View view = manager.findViewByPosition(0);
                // Scroll distance over which the top bar fades in: background image height, minus
                // headStoreDetailsSelect's height, minus the status-bar height.
                int itemHeight = storeDetailsHeadBj.getHeight() - headStoreDetailsSelect.getHeight() - MyApplication.getStateBar(StoreDetailsActivity.this);
                if (null != view) {
                    // The header's top goes negative as it scrolls up, so negating it gives how
                    // far the page has scrolled.
                    scrollY = -view.getTop();
                    Log.i(TAG, "asdadadsada: " + view.getBottom() + "-----" + view.getTop() + "------" + Util.dip2px(StoreDetailsActivity.this, 44));
                }
                Log.i(TAG, "mmRvScrollY: " + scrollY + "---" + head.getHeight());
                // Three bands. At 0 or less the bar is fully transparent with white icons. Between
                // 0 and itemHeight its alpha is proportional: itemHeight 600 and scrollY 150 give
                // (int)(150/600*255) = 63. At itemHeight or more it is opaque white with black
                // icons.
                if (scrollY <= 0) {
                    storeDetailsHeadShade.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    storeDetailsHeadName.setTextColor(Color.argb(0, 0, 0, 0));
                    setStateColor(true);
                    storeDetailsHeadBack.setImageResource(R.mipmap.back_white);
                    storeDetailsHeadShare.setImageResource(R.mipmap.share_white);
                } else if (scrollY > 0 && scrollY < itemHeight) {
                    storeDetailsHeadShade.setBackgroundColor(Color.argb((int) ((float) scrollY / itemHeight * 255), 255, 255, 255));
                    storeDetailsHeadName.setTextColor(Color.argb((int) ((float) scrollY / itemHeight * 255), 0, 0, 0));
                    // Inside the fading band, the icons switch to dark once the scroll passes a
                    // third of the background height, before the bar is fully opaque.
                    if (scrollY > storeDetailsHeadBj.getHeight() / 3) {
                        storeDetailsHeadBack.setImageResource(R.mipmap.icon_back_black);
                        storeDetailsHeadShare.setImageResource(R.mipmap.store_share_img_back);
                    } else {
                        storeDetailsHeadBack.setImageResource(R.mipmap.back_white);
                        storeDetailsHeadShare.setImageResource(R.mipmap.share_white);
                    }
                } else {
                    storeDetailsHeadShade.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    storeDetailsHeadName.setTextColor(Color.argb(255, 0, 0, 0));
                    setStateColor(false);
                    storeDetailsHeadBack.setImageResource(R.mipmap.icon_back_black);
                    storeDetailsHeadShare.setImageResource(R.mipmap.store_share_img_back);
                }

                // The pinned tab bar appears only when the scroll is strictly greater than
                // itemHeight. At exactly itemHeight the bar is opaque but the pinned copy stays
                // hidden.
                if (scrollY > itemHeight) {
                    storeDetailsHost.setVisibility(View.VISIBLE);
                } else {
                    storeDetailsHost.setVisibility(View.GONE);
                }
            }
        });


        // Opens the goods details for the tapped item, after the same fast double-click filter
        // that onClick uses.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (DoubleClick.isFastDoubleClick()) {
                    return;
                }
                StoreDetailsCommodityListEntity.DataBean.RecordsBean recordsBean = (StoreDetailsCommodityListEntity.DataBean.RecordsBean) adapter.getData().get(position);
                // The fixed-price tab opens details in mode 4. The recommend and auction tabs use
                // mode 1.
                if (type == 3) {
                    GoodsDetailsActivity.startActivityInstance(StoreDetailsActivity.this, recordsBean.getGoodsId() + "", 4);
                } else {
                    GoodsDetailsActivity.startActivityInstance(StoreDetailsActivity.this, recordsBean.getGoodsId() + "", 1);
                }
            }
        });
    }

    /**
     * Puts all three tabs, in both the header and the pinned copy, back to the unselected color
     * and background before one is highlighted.
     */
    private void restore() {
        tvStoreDetailsRecommend.setTextColor(getResources().getColor(R.color.textcolor7));
        tvStoreDetailsRecommend.setBackground(getDrawable(R.drawable.shape_00000000_100));
        tvStoreDetailsHostRecommend.setTextColor(getResources().getColor(R.color.textcolor7));
        tvStoreDetailsHostRecommend.setBackground(getDrawable(R.drawable.shape_00000000_100));
        tvStoreDetailsAuction.setTextColor(getResources().getColor(R.color.textcolor7));
        tvStoreDetailsAuction.setBackground(getDrawable(R.drawable.shape_00000000_100));
        tvStoreDetailsHostAuction.setTextColor(getResources().getColor(R.color.textcolor7));
        tvStoreDetailsHostAuction.setBackground(getDrawable(R.drawable.shape_00000000_100));
        tvStoreDetailsFixedPrice.setTextColor(getResources().getColor(R.color.textcolor7));
        tvStoreDetailsFixedPrice.setBackground(getDrawable(R.drawable.shape_00000000_100));
        tvStoreDetailsHostFixedPrice.setTextColor(getResources().getColor(R.color.textcolor7));
        tvStoreDetailsHostFixedPrice.setBackground(getDrawable(R.drawable.shape_00000000_100));
    }

    /**
     * Puts all three sort buttons, in both copies, back to the unselected style before one is
     * highlighted.
     */
    private void restoreSort() {
        storeDetailsSortNew.setTextColor(getResources().getColor(R.color.textcolor2));
        storeDetailsSortNew.setBackground(getDrawable(R.drawable.shape_f6f6f6_3));
        storeDetailsHostSortNew.setTextColor(getResources().getColor(R.color.textcolor2));
        storeDetailsHostSortNew.setBackground(getDrawable(R.drawable.shape_f6f6f6_3));
        storeDetailsSortPriceLitre.setTextColor(getResources().getColor(R.color.textcolor2));
        storeDetailsSortPriceLitre.setBackground(getDrawable(R.drawable.shape_f6f6f6_3));
        storeDetailsHostSortPriceLitre.setTextColor(getResources().getColor(R.color.textcolor2));
        storeDetailsHostSortPriceLitre.setBackground(getDrawable(R.drawable.shape_f6f6f6_3));
        storeDetailsSortPriceDrop.setTextColor(getResources().getColor(R.color.textcolor2));
        storeDetailsSortPriceDrop.setBackground(getDrawable(R.drawable.shape_f6f6f6_3));
        storeDetailsHostSortPriceDrop.setTextColor(getResources().getColor(R.color.textcolor2));
        storeDetailsHostSortPriceDrop.setBackground(getDrawable(R.drawable.shape_f6f6f6_3));
    }

    /**
     * Every click first goes through DoubleClick.isFastDoubleClick(), and a repeat tap inside its
     * window is dropped.
     */
    @Override
    public void onClick(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.store_details_head_back:
                finish();
                break;
            case R.id.store_details_host_sort_new:
            case R.id.store_details_sort_new:
                // Each sort case follows the same steps: reset the styles, highlight the chosen
                // button in both copies, store sort, go back to page 1 and refetch. mdatas is not
                // cleared, because a page-1 response replaces the adapter data anyway.
                restoreSort();
                storeDetailsSortNew.setTextColor(getResources().getColor(R.color.D74443));
                storeDetailsSortNew.setBackground(getDrawable(R.drawable.shape_f8eeee_3));
                storeDetailsHostSortNew.setTextColor(getResources().getColor(R.color.D74443));
                storeDetailsHostSortNew.setBackground(getDrawable(R.drawable.shape_f8eeee_3));
                sort = 1;
                current = 1;
                getData();
                break;
            case R.id.store_details_host_sort_price_litre:
            case R.id.store_details_sort_price_litre:
                restoreSort();
                storeDetailsSortPriceLitre.setTextColor(getResources().getColor(R.color.D74443));
                storeDetailsSortPriceLitre.setBackground(getDrawable(R.drawable.shape_f8eeee_3));
                storeDetailsHostSortPriceLitre.setTextColor(getResources().getColor(R.color.D74443));
                storeDetailsHostSortPriceLitre.setBackground(getDrawable(R.drawable.shape_f8eeee_3));
                sort = 2;
                current = 1;
                getData();
                break;
            case R.id.store_details_host_sort_price_drop:
            case R.id.store_details_sort_price_drop:
                restoreSort();
                storeDetailsSortPriceDrop.setTextColor(getResources().getColor(R.color.D74443));
                storeDetailsSortPriceDrop.setBackground(getDrawable(R.drawable.shape_f8eeee_3));
                storeDetailsHostSortPriceDrop.setTextColor(getResources().getColor(R.color.D74443));
                storeDetailsHostSortPriceDrop.setBackground(getDrawable(R.drawable.shape_f8eeee_3));
                sort = 3;
                current = 1;
                getData();
                break;
            case R.id.tv_store_details_head_attention:
                // storeDetails is null until initData succeeds, so follow taps before then are
                // ignored.
                if (storeDetails == null) {
                    break;
                }
                // The cached follow flag decides the request. storeFocus and storePass update that
                // flag on success, so taps alternate without reloading the store info.
                if (storeDetails.getFollow() == 1) {
                    storePass();
                } else {
                    storeFocus();
                }

                break;
            case R.id.store_details_relation:
                if (storeDetails == null) {
                    break;
                }
                // Opens a private chat with the store's imId through RouteUtils, passing source 0
                // in the bundle. An empty imId shows a toast instead.
                if (TextUtils.isEmpty(storeDetails.getImId())) {
                    ToastUtils.showToast("客服不存在", this);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("source", 0);
                    RouteUtils.routeToConversationActivity(this, Conversation.ConversationType.PRIVATE, storeDetails.getImId(), bundle);
                }
                break;
            case R.id.store_details_head_share:
                initPopupWindowShare();
                break;
            case R.id.ll_store_details_host_recommend:
            case R.id.ll_store_details_recommend:
                // Each tab case resets the tab styles, highlights the chosen tab in both copies,
                // sets the sort rows' visibility, sets type and the adapter status, goes back to
                // page 1 and refetches. sort is not reset, so the last chosen order and its
                // highlight carry over between the auction and fixed-price tabs.
                restore();
                tvStoreDetailsRecommend.setTextColor(getResources().getColor(R.color.white));
                tvStoreDetailsRecommend.setBackground(getDrawable(R.drawable.shape_333333_100));
                tvStoreDetailsHostRecommend.setTextColor(getResources().getColor(R.color.white));
                tvStoreDetailsHostRecommend.setBackground(getDrawable(R.drawable.shape_333333_100));
                storeDetailsSort.setVisibility(View.GONE);
                storeDetailsHostSort.setVisibility(View.GONE);
                type = 1;
                adapter.setStatus(1);
                current = 1;
                getData();
                break;
            case R.id.ll_store_details_host_auction:
            case R.id.ll_store_details_auction:
                restore();
                tvStoreDetailsAuction.setTextColor(getResources().getColor(R.color.white));
                tvStoreDetailsAuction.setBackground(getDrawable(R.drawable.shape_333333_100));
                tvStoreDetailsHostAuction.setTextColor(getResources().getColor(R.color.white));
                tvStoreDetailsHostAuction.setBackground(getDrawable(R.drawable.shape_333333_100));
                // Sort rows appear only for the auction and fixed-price tabs.
                storeDetailsSort.setVisibility(View.VISIBLE);
                storeDetailsHostSort.setVisibility(View.VISIBLE);
                type = 2;
                adapter.setStatus(1);
                current = 1;
                getData();
                break;
            case R.id.ll_store_details_host_fixed_price:
            case R.id.ll_store_details_fixed_price:
                restore();
                tvStoreDetailsFixedPrice.setTextColor(getResources().getColor(R.color.white));
                tvStoreDetailsFixedPrice.setBackground(getDrawable(R.drawable.shape_333333_100));
                tvStoreDetailsHostFixedPrice.setTextColor(getResources().getColor(R.color.white));
                tvStoreDetailsHostFixedPrice.setBackground(getDrawable(R.drawable.shape_333333_100));
                storeDetailsSort.setVisibility(View.VISIBLE);
                storeDetailsHostSort.setVisibility(View.VISIBLE);
                type = 3;
                // The fixed-price tab is the only one that switches the adapter to status 2.
                adapter.setStatus(2);
                current = 1;
                getData();
                break;
            case R.id.ll_store_details_favorable_rate:
                // The rating row opens StoreEvaluateActivity for the same mallId.
                intent = new Intent(this, StoreEvaluateActivity.class);
                intent.putExtra("mallId", mallId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a new popup view on every share tap, reusing the single PopupWindow from initView.
     * The whole body sits in a try: if store info has not loaded, storeDetails is null, the first
     * line throws, the exception is only logged and no popup appears.
     */
    private void initPopupWindowShare() {
        try {
            final String name = storeDetails.getMallName();
            popupShareView = LayoutInflater.from(this).inflate(R.layout.popup_share5, null, false);
            // Stored in a field so the share and save handlers, including the permission callback,
            // can capture the card drawn in this popup.
            shareCardView = popupShareView.findViewById(R.id.shareCardView);
            final ImageView image_code = popupShareView.findViewById(R.id.image_code);
            //用户名
            TextView popup_share5_user_name = popupShareView.findViewById(R.id.popup_share5_user_name);
            popup_share5_user_name.setText(name);
            //用户头像
            CircleImageView popup_share5_icon = popupShareView.findViewById(R.id.popup_share5_icon);
            if (!TextUtils.isEmpty(storeDetails.getAvatar())) {
                Glide.with(this).load(storeDetails.getAvatar()).into(popup_share5_icon);
            }
            //店铺名称
            TextView popup_share5_store_name = popupShareView.findViewById(R.id.popup_share5_store_name);
            popup_share5_store_name.setText("《" + storeDetails.getMallName() + "》");
            // The QR code can only be built after layout, since the image's width is 0 before
            // then. The listener removes itself first so it runs once, and the width is used for
            // both sides, giving a square code.
            image_code.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    image_code.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int height = image_code.getHeight();
                    int width2 = image_code.getWidth();
                    Log.e("XSD", "initPopupWindowShare: " + width2);
                    Bitmap bitmap = QrCodeGenerator.generateBitmap(storeDetails.getShareUrl(), width2, width2, true);
                    image_code.setImageBitmap(bitmap);

                }
            });
            popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The card is captured as a bitmap at tap time, so it includes the QR code
                        // drawn by the layout listener.
                        ShareUtils.shareImg(StoreDetailsActivity.this, "店铺分享", name, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN);
                        popupWindowShare.dismiss();
                    } catch (Exception e) {

                    }

                }
            });

            popupShareView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        popupWindowShare.dismiss();
                    } catch (Exception e) {

                    }
                }
            });

            popupShareView.findViewById(R.id.friendLinearLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Same as the other share option, but targets WEIXIN_CIRCLE instead of
                        // WEIXIN.
                        ShareUtils.shareImg(StoreDetailsActivity.this, "店铺分享", name, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN_CIRCLE);
                        popupWindowShare.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            popupShareView.findViewById(R.id.save_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Saving first asks for the storage permission. The popup is dismissed
                        // right away, and the bitmap is captured later, inside the permission
                        // callback.
                        initPremissions();
                        popupWindowShare.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            popupWindowShare.setContentView(popupShareView);
            popupWindowShare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowShare.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowShare.setFocusable(true);
            popupWindowShare.setBackgroundDrawable(null);

            // Dims the activity window to alpha 0.5 while the popup is up. The dismiss listener
            // sets it back to 1 through the same attributes object.
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            getWindow().setAttributes(attributes);
            attributes.alpha = .5f;
            getWindow().setAttributes(attributes);

            popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    attributes.alpha = 1f;
                    getWindow().setAttributes(attributes);
                }
            });

            // Shown centered over the root view, at full width and height.
            popupWindowShare.showAtLocation(view, Gravity.CENTER, 0, 0);

        } catch (Exception e) {
            Log.i(TAG, e.toString());
        }
    }

    /**
     * The card inside the current share popup. It is drawn into a bitmap for sharing and saving.
     */
    private LinearLayout shareCardView;

    /**
     * Draws the view at its current laid-out size into an ARGB_8888 bitmap. A view with zero width
     * or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    //店铺关注
    private void storeFocus() {
        Call<BaseEntity> call = ApiUtil.getApiService().storeFocus(MyApplication.getToken(), mallId);
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity baseEntity = response.body();
                    // A business code other than 0, or HTTP status other than 200, shows the
                    // message as a toast. Network failure is ignored.
                    if (baseEntity.getCode() == 0) {
                        showToast("关注成功");
                        storeDetails.setFollow(1);
                        storeAttention.setText("已关注");
                        storeAttention.setTextColor(getResources().getColor(R.color.white));
                        storeAttention.setBackground(getDrawable(R.drawable.fade_d74443_ea6303_3));
                    } else {
                        showToast(baseEntity.getMsg());
                    }

                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });

    }

    //取消店铺关注
    private void storePass() {
        Call<BaseEntity> call = ApiUtil.getApiService().storePass(MyApplication.getToken(), mallId);
        call.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                if (response.code() == 200) {
                    BaseEntity baseEntity = response.body();
                    if (baseEntity.getCode() == 0) {
                        showToast("取消关注成功");
                        storeDetails.setFollow(0);
                        storeAttention.setText("加关注");
                        storeAttention.setTextColor(getResources().getColor(R.color.textcolor7));
                        storeAttention.setBackground(getDrawable(R.drawable.shape_fff_2));
                    } else {
                        showToast(baseEntity.getMsg());
                    }

                } else {
                    showToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });

    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through RxPermissions. If granted, it saves the share card
     * as a JPEG named "xypp" followed by the current epoch milliseconds. A denial is only logged.
     */
    @Override
    public void initPremissions() {
        RxPermissions.getInstance(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        Log.i("permissions", "btn_more_sametime：" + aBoolean);
                        saveBmp2Gallery(createViewBitmap(shareCardView), "xypp" + System.currentTimeMillis());
                    } else {
                        Log.i("permissions", "btn_more_sametime：" + aBoolean);
                    }
                });
    }

    /**
     * 保存文件到指定路径
     */
    public void saveBmp2Gallery(Bitmap bmp, String bmpName) {
        File file;
        // For example, this resolves to the storage root followed by /DCIM/Camera/. The directory
        // is not created here, so a missing folder makes the FileOutputStream throw and takes the
        // failure path.
        String dirPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        FileOutputStream fos = null;
        file = new File(dirPath, bmpName + ".jpg");
        try {
            fos = new FileOutputStream(file.toString());
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("保存失败");
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //通知图库更新
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        scannerIntent.setData(contentUri);
        sendBroadcast(scannerIntent);
        showToast("已保存到相册");
    }

    /**
     * 二维码工具类
     * 生成二维码
     */
    private static class QrCodeGenerator {

        /**
         * @param content    内容
         * @param width      生成的二维码宽度
         * @param height     生成的二维码高度
         * @param crop_white 是否去除二维码的白边
         * @return 二维码图片，失败时为null
         */
        private static Bitmap generateBitmap(String content, int width, int height, boolean crop_white) {
            // Encodes content as a UTF-8 QR code at error-correction level H with a margin of 1,
            // optionally trims the border, and returns a black-on-white ARGB_8888 bitmap. Any
            // exception, such as a null share URL, yields null, and the caller then sets a null
            // image.
            try {
                Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                //容错级别 这里选择最高H级别
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                //二维码边框白点距二维码的距离 数值越大白点距离二维码越远 可自行根据效果调整
                hints.put(EncodeHintType.MARGIN, 1);
                BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
                // When trimming, the bitmap's size comes from the trimmed matrix, not the
                // requested width and height.
                if (crop_white) {
                    bitMatrix = deleteWhite(bitMatrix);
                }
                final int w = bitMatrix.getWidth();
                final int h = bitMatrix.getHeight();
                final int[] pixels = new int[w * h];
                // Row-major fill: pixel (x, y) goes to index y*w + x. With w = 3, pixel (1, 2)
                // lands at index 7. Set modules become opaque black and unset ones opaque white.
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * w + x] = 0xff000000;
                        } else {
                            pixels[y * w + x] = 0xffffffff;
                        }
                    }
                }
                final Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
                return bitmap;
            } catch (Exception e) { //捕获写入条形码的通用例外。
            }
            return null;
        }

        /**
         * 方法说明：除去二维码的白边
         *
         * @param matrix
         * @return
         */
        private static BitMatrix deleteWhite(BitMatrix matrix) {
            // getEnclosingRectangle returns {left, top, width, height} of the set bits. The result
            // matrix is one larger than that in each direction. For an all-white matrix it returns
            // null, and reading rec[2] throws, which generateBitmap's catch turns into a null
            // bitmap.
            int[] rec = matrix.getEnclosingRectangle();
            int resWidth = rec[2] + 1;
            int resHeight = rec[3] + 1;
            BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
            resMatrix.clear();
            for (int i = 0; i < resWidth; i++) {
                for (int j = 0; j < resHeight; j++) {
                    if (matrix.get(i + rec[1], j + rec[1]))
                        resMatrix.set(i, j);
                }
            }
            return resMatrix;
        }

        /**
         * 解码扫码成功的二维码 从bitmap中
         *
         * @param QrcodeBitmap
         * @return
         */
        public String decodeQrCode(Bitmap QrcodeBitmap) {
            // Reads every pixel into an int array, wraps it as an RGBLuminanceSource, binarizes it
            // with HybridBinarizer and decodes it with MultiFormatReader. Returns the decoded
            // text, or null if decoding throws.
            int width = QrcodeBitmap.getWidth();
            int height = QrcodeBitmap.getHeight();
            int[] data = new int[width * height];
            QrcodeBitmap.getPixels(data, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(QrcodeBitmap.getWidth(), QrcodeBitmap.getHeight(), data);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Reader reader = new MultiFormatReader();
            String resultstr = null;
            try {
                Result result = reader.decode(binaryBitmap);
                resultstr = result.getText();
            } catch (Exception e) {
            }
            return resultstr;
        }
    }


}
