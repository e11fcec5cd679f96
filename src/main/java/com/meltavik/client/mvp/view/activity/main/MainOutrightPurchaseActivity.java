/*
 * Shows the detail page of one fixed-price goods item, identified by the "goodsId" extra, and
 * offers buying and sharing it. onCreate inflates the root layout, and initView binds the header
 * fields to a separate header view. initAdapter attaches that header above a two-column
 * recommendation grid, so the whole page scrolls as a single RecyclerView. initData then fetches
 * the details with Retrofit and fills each header section, the banner and the grid. The buy button
 * runs prePayOrder and opens CommodityPay. The share button builds a popup card with a QR code of
 * the share URL, which is turned into a bitmap for sharing or saving.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityPay;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.MessageForList;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.OutrightPurchaseParticularsEntity;
import com.meltavik.client.network.bean.RankingListEntity;
import com.meltavik.client.utils.ActivityUtils;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.ShareUtils;
import com.meltavik.client.utils.adapter.AuthenticateParticularsImageAdapter;
import com.meltavik.client.utils.adapter.OutrightPurchaseParametersAdapter;
import com.meltavik.client.utils.adapter.QuestionAdapter;
import com.meltavik.client.utils.adapter.RankingListAdapter;
import com.meltavik.client.utils.adapter.RecommendAdapter;
import com.meltavik.client.utils.view.CustomExpandableListView;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 一口价商品详情
 */
public class MainOutrightPurchaseActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Root of the inflated activity layout; views outside the header are found here, and the share
     * popup is anchored to it.
     */
    View rootView;
    /**
     * Returned by binding the header view; onDestroy releases it.
     */
    Unbinder unbinder;

    /**
     * This field and the five below are looked up from rootView in initView, not bound by
     * annotation.
     */
    LinearLayout flLayoutShow;
    RecyclerView particularsRecyclerView;
    SpringView particularsSpringView;
    /**
     * Title bar whose alpha follows the scroll distance of particularsRecyclerView.
     */
    FrameLayout flLayoutHint;
    TextView tvTitle;
    ImageView commodityDetailsNewShare;

    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.goodNumber)
    TextView goodNumber;
    @BindView(R.id.goodsName)
    TextView goodsName;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.bannerSum)
    TextView bannerSum;
    @BindView(R.id.bannerNumber)
    TextView bannerNumber;
    @BindView(R.id.appraiserStatus)
    ImageView appraiserStatus;
    @BindView(R.id.appraiserCircleImageView)
    CircleImageView appraiserCircleImageView;
    @BindView(R.id.appraiserName)
    TextView appraiserName;
    @BindView(R.id.appraiserIntroduction)
    TextView appraiserIntroduction;
    @BindView(R.id.appraiserResult)
    TextView appraiserResult;
    @BindView(R.id.appraiserDescribe)
    TextView appraiserDescribe;
    @BindView(R.id.marketPrice)
    TextView marketPrice;
    @BindView(R.id.appraiserResultStr)
    TextView appraiserResultStr;
    @BindView(R.id.appraiserLinearLayout)
    LinearLayout appraiserLinearLayout;
    @BindView(R.id.storeImageView)
    ImageView storeImageView;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.storeAddress)
    TextView storeAddress;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.parametersRecyclerView)
    RecyclerView parametersRecyclerView;
    @BindView(R.id.expandableListView)
    CustomExpandableListView expandableListView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.parameterLinearLayout)
    LinearLayout parameterLinearLayout;
    /**
     * Built in initView with vertical scrolling turned off.
     */
    LinearLayoutManager linearLayoutManager;
    @BindView(R.id.describe)
    TextView describe;


    public Bundle bundle;
    public Intent intent;

    private PopupWindow popupWindowShare;

    CardView shareCardView;

    OutrightPurchaseParametersAdapter parametersAdapter;
    RankingListAdapter rankingListAdapter;
    RecommendAdapter recommendAdapter;
    AuthenticateParticularsImageAdapter authenticateParticularsImageAdapter;
    QuestionAdapter questionAdapter;

    DefaultFooter defaultFooter;
    /**
     * 1-based index of the banner page shown first in bannerNumber.
     */
    int number = 1;

    /**
     * Last successful detail response; the share popup reads goods name, price and share URL from
     * it, so sharing needs a loaded entity.
     */
    OutrightPurchaseParticularsEntity entity;
    OutrightPurchaseParticularsEntity.DataBean dataBean;

    View headView;
    /**
     * Detail image URLs; each successful initData call appends to this list rather than replacing
     * it.
     */
    List<String> imageList = new ArrayList<>();
    ArrayList<OutrightPurchaseParticularsEntity.DataBean.AttributeListBean> parameterList = new ArrayList<>();
    List<OutrightPurchaseParticularsEntity.DataBean.HotListBean> recommendList = new ArrayList<>();

    /**
     * Static title and text passed to ShareUtils when the card is shared.
     */
    public static String title = "";
    public static String text = "";

    /**
     * Filled by geturl from the "app_goods_share" system key.
     */
    String url = "";

    String goodsId = "";

    /**
     * Ranking entries appended by getRankData when its response code is "0".
     */
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    ArrayList<RankingListEntity.DataBean> rankingListEntityList = new ArrayList<>();

    /**
     * Banner image URLs parsed from the headImage JSON; the first entry is also the picture on the
     * share card.
     */
    ArrayList<String> arrayList = new ArrayList<>();

    /**
     * Page index and page size sent as strings with the detail request; the load-more handler
     * raises current by one.
     */
    int current = 0;
    int size = 20;

    /**
     * Parallel lists for QuestionAdapter: group i holds a question title and childList entry i
     * holds its single answer.
     */
    List<String> groupList = new ArrayList<String>();
    List<List<String>> childList = new ArrayList<List<String>>();

    //列表已滚动的距离
    int heightTop;

    /**
     * Builds the screen, then loads data; the order matters because later steps use what earlier
     * ones set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and kept in rootView so later lookups and the popup anchor
        // can use it.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_outright_purchase_particulars, null, false);
        setContentView(rootView);
        goodsId = getIntent().getStringExtra("goodsId");
        // initView must run first, since it creates headView and finds the RecyclerViews that
        // initAdapter configures; initAdapter must come before initData, whose callback notifies
        // those adapters.
        initView();
        initAdapter();
        initData();
        Log.e("XSDMyApplication", "initData: " + "\n" + "--------" + goodsId + "\n" + "--------" +MyApplication.userId );
        Log.e("XSDauctionId",goodsId);
    }

    /**
     * Puts a DefaultFooter on the spring view. A pull-down refresh only ends the animation, while
     * load-more ends it and requests the next page.
     */
    private void initSpringView() {
        defaultFooter = new DefaultFooter(this);
        particularsSpringView.setFooter(defaultFooter);
        particularsSpringView.onFinishFreshAndLoad();
        particularsSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                particularsSpringView.onFinishFreshAndLoad();
            }

            @Override
            public void onLoadmore() {
                particularsSpringView.onFinishFreshAndLoad();
                // current is raised before initData so the request asks for the next page; the
                // response then appends to the image, recommendation and question lists.
                current++;
                initData();
            }
        });
    }

    /**
     * Connects the parameter list, the recommendation grid with the header on top, and the detail
     * image list to their adapters and backing lists.
     */
    private void initAdapter() {
        //竞品参数
        parametersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        parametersAdapter = new OutrightPurchaseParametersAdapter(parameterList);
        parametersRecyclerView.setAdapter(parametersAdapter);
        //热门推荐
        recommendAdapter = new RecommendAdapter(recommendList);
        // The header becomes the first item of the recommendation adapter, so the header and the
        // grid scroll together.
        recommendAdapter.addHeaderView(headView);
        // Two columns, laid out vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);
        particularsRecyclerView.setLayoutManager(layoutManager);
        // Change animations take zero time, so notifyDataSetChanged does not animate the grid
        // items.
        particularsRecyclerView.getItemAnimator().setChangeDuration(0);
        particularsRecyclerView.setHasFixedSize(true);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a new instance of this same screen for the tapped recommended goods.
                startActivityInstance(MainOutrightPurchaseActivity.this, recommendList.get(position).getGoodsId());
            }
        });
        particularsRecyclerView.setAdapter(recommendAdapter);
        //图片
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so this image list, inside the header, moves with the outer grid
        // instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(true);
        authenticateParticularsImageAdapter = new AuthenticateParticularsImageAdapter(imageList);
        authenticateParticularsImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click opens PhotoActivity with the image URL at the same position in
                // imageList.
                PhotoActivity.startActivityInstance(MainOutrightPurchaseActivity.this, imageList.get(position));
            }
        });
        recyclerView.setAdapter(authenticateParticularsImageAdapter);
    }

    /**
     * Binds the header, looks up the page views, wires the click targets and sets up the
     * scroll-driven fade of the title bar.
     */
    private void initView() {
        headView = LayoutInflater.from(this).inflate(R.layout.head_outright_purchase_particulars, null, false);
        // Binding has to precede initAdapter, which adds headView to the grid.
        unbinder = ButterKnife.bind(this, headView);
        flLayoutShow = rootView.findViewById(R.id.fl_layout_show);
        particularsRecyclerView = rootView.findViewById(R.id.particularsRecyclerView);
        particularsSpringView = rootView.findViewById(R.id.particularsSpringView);
        flLayoutHint = rootView.findViewById(R.id.fl_layout_hint);
        tvTitle = rootView.findViewById(R.id.tv_title);
        commodityDetailsNewShare = rootView.findViewById(R.id.commodityDetailsNewShare);

        ActivityUtils.addDestroyPurchaseActivity(this);
        rootView.findViewById(R.id.back).setOnClickListener(this);
        rootView.findViewById(R.id.rl_chujia).setOnClickListener(this);
        rootView.findViewById(R.id.back1).setOnClickListener(this);
        commodityDetailsNewShare.setOnClickListener(this);
        // Both bars get a top padding equal to the status bar height so their content sits below
        // it.
        int stateBar = MyApplication.getStateBar(this);
        flLayoutShow.setPadding(0, stateBar, 0, 0);
        flLayoutHint.setPadding(0, stateBar, 0, 0);
        // Created once here; initPopupWindowShare replaces its content view each time it opens.
        popupWindowShare = new PopupWindow();
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //显示分享按钮
        commodityDetailsNewShare.setVisibility(View.VISIBLE);

        rankingListAdapter = new RankingListAdapter(rankingListEntityList);
        linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        tvTitle.setText("商品详情");
        //导航栏随滚动渐显
        int height = ScreenAdaptive.dp2px(this, 230);
        particularsRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView reports deltas, so the scrolled distance is kept as a running sum
                // of dy.
                heightTop += dy;
                // With height 690 px (230 dp at 3x density): heightTop 345 gives alpha 0.5,
                // heightTop 80 gives 0, and heightTop 700 gives 1. Alpha stays 0 up to 100 px and
                // then starts near 100/690, about 0.145.
                if (height > heightTop && heightTop > 100) {
                    flLayoutHint.setAlpha((float) heightTop / height);
                } else if (height <= heightTop) {
                    flLayoutHint.setAlpha(1);
                } else {
                    flLayoutHint.setAlpha(0);
                }
            }
        });
    }

    /**
     * Requests the goods details for goodsId and the current page, then fills every header section
     * from the response.
     */
    private void initData() {
        Log.e("XSD", "auctionId: "+goodsId+"userId" + MyApplication.userId );
        // The token, goodsId, page and size are sent in that order; the callback runs on the main
        // thread, so it can update views directly.
        ApiUtil.getApiService().getOutrightPurchaseDetail(MyApplication.getToken(),goodsId, current + "", size + "").enqueue(new Callback<OutrightPurchaseParticularsEntity>() {
            @Override
            public void onResponse(Call<OutrightPurchaseParticularsEntity> call, Response<OutrightPurchaseParticularsEntity> response) {
                entity = response.body();
                // Any exception in this block, including a missing response body, ends the update
                // at that step with no message.
                try {
                    // Code 0 means success; any other code shows the server message as a toast.
                    if (entity.getCode() == 0) {
                        dataBean = entity.getData();
                        money.setText("￥" + dataBean.getPrice());
                        goodNumber.setText("库存" + dataBean.getGoodsNumber() + "件");
                        // Newlines are stripped so the name shows as one run of text.
                        goodsName.setText(entity.getData().getGoodsName().replace("\n",""));
                        // 0 hides the appraiser section; any other value shows it and fills it.
                        if (dataBean.getIsShowIdentify()==0){
                            appraiserLinearLayout.setVisibility(View.GONE);
                        }else {
                            appraiserLinearLayout.setVisibility(View.VISIBLE);
                            initAppraiser(dataBean.getIdentificationInfoVo());
                        }
                        //竞品参数
                        if(dataBean.getAttributeList() == null || dataBean.getAttributeList().size() < 1){
                            parameterLinearLayout.setVisibility(View.GONE);
                        }else {
                            parameterLinearLayout.setVisibility(View.VISIBLE);
                            goodsParameters(dataBean.getAttributeList());
                        }
                        //店铺
                        initStore(dataBean.getMallInfoVo());
                        //热门推荐
                        recommend(dataBean.getHotList());
                        //常见问题
                        questions(dataBean.getQaList());
                        initlabelsView(entity.getData().getLabelList());
                        // The detail images are added to the existing list, so a second successful
                        // call shows both pages of images.
                        imageList.addAll(entity.getData().getDetailList());
                        authenticateParticularsImageAdapter.notifyDataSetChanged();

                        // A null or empty detail text hides the describe view.
                        if (entity.getData().getDetailStr() == null || entity.getData().getDetailStr().isEmpty()){
                            describe.setVisibility(View.GONE);
                        }else {
                            describe.setVisibility(View.VISIBLE);
                            describe.setText(entity.getData().getDetailStr());
                        }

                        String headImage = entity.getData().getHeadImage();
                        // headImage is a JSON array of image URL strings; the parsed list replaces
                        // arrayList before initBanner reads it.
                        arrayList = new Gson().fromJson(headImage, new TypeToken<ArrayList<String>>() {}.getType());
                        initBanner();
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<OutrightPurchaseParticularsEntity> call, Throwable t) {
                Log.d("json", t.toString());
            }
        });
    }

    //标签
    private void initlabelsView(List<String> labelList) {
        // Label text color is set before the labels are created.
        labels.setLabelTextColor(Color.parseColor("#FFD0A887"));
        labels.setLabels(labelList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // Each label shows its string as is.
                return data;
            }
        });
    }

    //常见问题
    private void questions(List<OutrightPurchaseParticularsEntity.DataBean.QaListBean> questionList) {
        // Groups are appended, so a later response adds its questions after the ones already
        // shown.
        for (int i = 0; i < questionList.size(); i++) {
            groupList.add(questionList.get(i).getAttName());
            List<String> list = new ArrayList<>();
            list.add(questionList.get(i).getAttValue());
            childList.add(list);
        }
        // A new adapter is built from the whole accumulated lists on every call.
        questionAdapter = new QuestionAdapter(groupList, childList);
        expandableListView.setAdapter(questionAdapter);
        // The height is set by hand after the adapter is attached, so the list inside the
        // scrolling header shows all its rows rather than scrolling inside a fixed box.
        setListViewHeight(expandableListView);
        expandableListView.setGroupIndicator(getResources().getDrawable(R.drawable.expandable_listview_selector));

    }

    /**
     * Sets the list height to the sum of the measured row heights plus the dividers between them.
     */
    private void setListViewHeight(ExpandableListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        int group = listAdapter.getCount();
        int totalHeight = 0;

        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, letting each row report its natural height.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Three rows of 120 px with a 2 px divider give 360 + 2 × 2 = 364 px.
        params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);

        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    //热门推荐
    private void recommend(List<OutrightPurchaseParticularsEntity.DataBean.HotListBean> hotList) {
        // Appended to the grid's list, so load-more adds recommendations below the current ones.
        recommendList.addAll(hotList);
        recommendAdapter.notifyDataSetChanged();
    }

    //商品参数
    private void goodsParameters(List<OutrightPurchaseParticularsEntity.DataBean.AttributeListBean> attributeList) {
        // A non-empty list replaces the shown parameters, and each item is numbered by its index;
        // three attributes get 0, 1 and 2. An empty list leaves the shown parameters unchanged.
        if (attributeList.size() > 0) {
            parameterList.clear();
            for (int i = 0; i < attributeList.size(); i++) {
                attributeList.get(i).setNumber(i);
            }
            parameterList.addAll(attributeList);
            parametersAdapter.notifyDataSetChanged();
        }
    }

    //鉴定商
    private void initAppraiser(OutrightPurchaseParticularsEntity.DataBean.IdentificationInfoVoBean identificationInfoVo) {
        // A null appraiser leaves the section's views as they are.
        if (identificationInfoVo != null) {
            Glide.with(appraiserCircleImageView.getContext())
                    .load(identificationInfoVo.getPersonalImage()).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(appraiserCircleImageView);
            appraiserName.setText(identificationInfoVo.getAppraiserName());
            appraiserIntroduction.setText(identificationInfoVo.getIntroduction());
            appraiserResult.setText("真品度" + identificationInfoVo.getAppraiserResult() + "%");
            appraiserDescribe.setText(identificationInfoVo.getAppraiserDescribe());
            appraiserResultStr.setText("真品度" + identificationInfoVo.getAppraiserResultStr());
            // Concatenation turns the market price into a string for setText.
            marketPrice.setText("" + identificationInfoVo.getMarketPrice());
        }
    }

    //店铺
    private void initStore(OutrightPurchaseParticularsEntity.DataBean.MallInfoVoBean mallInfoVo) {
        // A null store object leaves the store views unchanged.
        if (mallInfoVo != null) {
            Glide.with(storeImageView.getContext())
                    .load(mallInfoVo.getLogo()).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(storeImageView);
            storeName.setText(mallInfoVo.getMallName());
            storeAddress.setText(mallInfoVo.getMallAddress());
            description.setText(mallInfoVo.getMallExplain());
        }
    }
    //获取排行榜数据
    private void getRankData(){
        ApiUtil.getApiService().rankingList(goodsId).enqueue(new Callback<MessageForList>() {
            @Override
            public void onResponse(Call<MessageForList> call, Response<MessageForList> response) {
                MessageForList messageForList = response.body();
                try {
                    // This endpoint's code is compared as the string "0", while the detail
                    // endpoint's code is compared as the integer 0.
                    if (messageForList.getCode().equals("0")){
                        datas.addAll(messageForList.getData());
                    }
                }catch (Exception e){

                }

            }

            @Override
            public void onFailure(Call<MessageForList> call, Throwable t) {

            }
        });
    }

    //获取分享链接
    private void geturl(){
        ApiUtil.getApiService().syskey("app_goods_share").enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entityForSimpleString = response.body();
                try {
                    if (entityForSimpleString.getCode().equals("0")){
                        url = entityForSimpleString.getData();
                    }
                }catch (Exception e){

                }

            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

            }
        });
    }



    /**
     * Banner image loader that loads each entry through Glide, tied to this activity.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object url, ImageView imageView) {
            Glide.with(MainOutrightPurchaseActivity.this)
                    .load(url)
                    .into(imageView);
        }
    }

    /**
     * Shows the parsed images in an auto-playing circular-indicator banner, keeps the "current /
     * total" counter in step with it, and makes the banner square.
     */
    public void initBanner() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(arrayList);
        // The total count comes from arrayList, so it must be assigned before this method runs.
        bannerSum.setText("" + arrayList.size());
        bannerNumber.setText("" + number);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置动画
        banner.setBannerAnimation(Transformer.Default);
        //自动播放
        banner.isAutoPlay(true);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //设置监听
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (bannerNumber != null) {
                    // ViewPager positions start at 0, so page 0 is shown as 1.
                    bannerNumber.setText("" + (position + 1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        banner.start();

        //图片高度与屏幕宽度相同
        WindowManager localWindowManager = getWindowManager();
        Display localDisplay = localWindowManager.getDefaultDisplay();
        int bannerWidth = localDisplay.getWidth();
        int bannerHeight = localDisplay.getHeight();
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // Width and height both take the display width: on a 1080 px wide screen the banner
        // becomes 1080 × 1080.
        params.height = bannerWidth;
        params.width = bannerWidth;
        banner.setLayoutParams(params);
    }

    //启动自身
    public static void startActivityInstance(Context context, String goodsId) {
        Log.e("XSD", "startActivityInstance: "+goodsId);
        // The goods id goes in the "goodsId" extra that onCreate reads.
        Intent intent = new Intent(context, MainOutrightPurchaseActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解除绑定
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.back1:
                finish();
                break;
            //分享
            case R.id.commodityDetailsNewShare:
                // With no token stored, the share button clears the stored session fields, sets an
                // empty push alias, sets toMain and opens the login screen instead of sharing.
                if (MyApplication.getToken().isEmpty()) {
                    // The sequence number for the alias call is the current time in milliseconds
                    // cast to int.
                    JPushInterface.setAlias(this, (int) System.currentTimeMillis(), "");
                    MyApplication.toMain = true;
                    MyApplication.setToken("");
                    MyApplication.setUsername("");
                    MyApplication.setUserId("");
                    MyApplication.setAvatar("");
                    MyApplication.setPushToken("");
                    MyApplication.setCode("");
                    LoginActivity.startActivityInstance(MainOutrightPurchaseActivity.this);
                } else {
                    initPopupWindowShare();
                }
                break;
            case R.id.rl_chujia://立即购买
                // Buying needs a token; without one the user is sent to login.
                if (MyApplication.getToken().equals("")) {
                    MyApplication.toLogin(this);
                } else {
                    getPayData(goodsId);
                }
                break;
        }
    }

    /**
     * Asks the server to prepare an order for goodId and then opens the payment screen.
     */
    private void getPayData(String goodId) {
        ApiUtil.getApiService().prePayOrder(MyApplication.getToken(),goodId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple simple = response.body();
                Log.e("XSD", "onResponse: "+simple.getData().getIsNewOrder());
                try {
                    if (simple.getCode().equals("0")) {
                        // Price types 2, 3 and 4 open CommodityPay with mode "1"; every other type
                        // uses "2". Both pass the prepared order data.
                        if(dataBean.getPriceType() == 2 || dataBean.getPriceType() == 3 || dataBean.getPriceType() == 4){
                            CommodityPay.startActivityInstance(MainOutrightPurchaseActivity.this, "1",goodId,simple.getData());
                        }else {
                            CommodityPay.startActivityInstance(MainOutrightPurchaseActivity.this, "2",goodId,simple.getData());
                        }
                    } else {
                        showToast(simple.getMsg());
                    }
                } catch (Exception e) {
                }
            }
            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the share flow receives the outcome of the activity
        // it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Content of the share popup; it is inflated anew each time the popup opens.
     */
    View popupShareView;

    /**
     * Builds the share card from the loaded goods and the stored user, draws the QR code once the
     * layout is known, wires the share, save and close actions, dims the screen and shows the
     * popup centered.
     */
    private void initPopupWindowShare() {
        popupShareView = LayoutInflater.from(MainOutrightPurchaseActivity.this).inflate(R.layout.popup_outright_purchase, null, false);


        shareCardView = popupShareView.findViewById(R.id.shareCardView);
        TextView textTitle = popupShareView.findViewById(R.id.textTitle);
        // Reads the loaded entity, so this needs a successful initData first.
        textTitle.setText(entity.getData().getGoodsName());
        TextView priceTextView = popupShareView.findViewById(R.id.priceTextView);
        priceTextView.setText(""+entity.getData().getPrice());

        ImageView image_code = (ImageView) popupShareView.findViewById(R.id.image_code);
        ImageView headCircleImageView = (ImageView) popupShareView.findViewById(R.id.headCircleImageView);
        Glide.with(this)
                .load(MyApplication.getAvatar())
                .into(headCircleImageView);

        ImageView shareImageView = (ImageView) popupShareView.findViewById(R.id.shareImageView);
        shareImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The first banner image is the card's picture, so arrayList must hold at least one URL.
        Glide.with(this)
                .load(arrayList.get(0))
                .into(shareImageView);


        String showStr = "";
        TextView userNameTextView = (TextView) popupShareView.findViewById(R.id.userNameTextView);

        //用户名部分打码显示
        if (MyApplication.getUsername().length() >= 4) {
            char[] datas = MyApplication.getUsername().toCharArray();
            showStr = "" + datas[0];
            showStr += datas[1];
            showStr += "*";
            showStr += "*";
            showStr += datas[MyApplication.getUsername().length() - 1];
        } else {
            showStr = MyApplication.getUsername();
        }

        userNameTextView.setText(showStr);

        // Before layout the view's width is 0, so the QR code is drawn on the first layout pass;
        // the listener removes itself so this happens only once.
        image_code.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                image_code.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = image_code.getHeight();
                int width = image_code.getWidth();
                Log.e("XSD", "initPopupWindowShare: "+width );
                // The width is used for both sides, giving a square code with its white border
                // trimmed.
                image_code.setImageBitmap(QrCodeGenerator.generateBitmap(entity.getData().getShareUrl(), width, width, true));
            }
        });

        popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Shares to SHARE_MEDIA.WEIXIN a bitmap of the card as it is currently drawn,
                    // then closes the popup.
                    ShareUtils.shareImg(MainOutrightPurchaseActivity.this, title, text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN);
                    popupWindowShare.dismiss();
                }catch (Exception e){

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
                    // Same as the WEIXIN action but targets SHARE_MEDIA.WEIXIN_CIRCLE.
                    ShareUtils.shareImg(MainOutrightPurchaseActivity.this, title, text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN_CIRCLE);
                    popupWindowShare.dismiss();
                } catch (Exception e) {
                }
            }
        });
        popupShareView.findViewById(R.id.save_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The permission request answers later, so the popup is dismissed before the
                    // image is saved.
                    initPremissions();
                    popupWindowShare.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        popupWindowShare.setContentView(popupShareView);
        // The popup covers the whole window and takes focus.
        popupWindowShare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowShare.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowShare.setFocusable(true);
        // 设置popWindow的背景
        popupWindowShare.setBackgroundDrawable(null);
        //设置窗口背景色
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setAttributes(attributes);
        // The activity window is dimmed to half alpha while the popup shows; onDismiss sets it
        // back to 1.0.
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
                // Drops the card reference when the popup closes.
                shareCardView = null;
            }
        });
        popupWindowShare.showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    @Override
    public void initPremissions() {
        RxPermissions.getInstance(MainOutrightPurchaseActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                Log.i("permissions", "btn_more_sametime：" + granted);
                String fileName = "xypp" + System.currentTimeMillis();
                saveBmp2Gallery(createViewBitmap(shareCardView), fileName);
            } else {
                Log.i("permissions", "btn_more_sametime：" + granted);
            }
        });
    }

    /**
     * Writes a JPEG at quality 90 to DCIM/Camera and then broadcasts a media scan so the gallery
     * shows it. A failed write shows 保存失败 and skips the scan.
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {
        String fileName = null;
        File file = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        FileOutputStream fos = null;
        try {
            // The picture name gets the ".jpg" extension.
            file = new File(galleryPath, picName + ".jpg");
            fileName = file.toString();
            fos = new FileOutputStream(fileName);
            if (null != fos) {
                boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            }
        } catch (Exception e) {
            e.getStackTrace();
            showToast("保存失败");
            return;
        } finally {
            // The stream is closed on both the success and the failure path.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        //通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        this.sendBroadcast(intent);
        showToast("已保存到相册");
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size; the view must already be
     * laid out, since Bitmap.createBitmap throws for a width or height of 0.
     */
    public Bitmap createViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);
        //把view中的内容绘制在画布上
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 二维码生成工具
     */
    private static class QrCodeGenerator {
        /**
         * Encodes content as a QR code in UTF-8 with error correction level H and a one-module
         * margin, optionally trims the white border, and returns a black-on-white bitmap, or null
         * if anything throws.
         */
        private static Bitmap generateBitmap(String content, int width, int height, boolean setMargin) {
            try {
                QRCodeWriter writer = new QRCodeWriter();
                Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
                hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hst.put(EncodeHintType.MARGIN, 1);
                BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
                if (setMargin) {
                    // Trimming makes the returned bitmap smaller than the requested size.
                    matrix = deleteWhite(matrix);
                }
                int w = matrix.getWidth();
                int h = matrix.getHeight();
                int[] rawData = new int[w * h];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int color = Color.WHITE;
                        if (matrix.get(x, y)) {
                            color = Color.BLACK;
                        }
                        // Pixels are stored row by row: with w = 200, cell (3, 2) goes to index 3
                        // + 2 × 200 = 403.
                        rawData[x + (y * w)] = color;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
                return bitmap;
            } catch (Exception e) {
            }
            return null;
        }

        //去除二维码周围的白边
        private static BitMatrix deleteWhite(BitMatrix matrix) {
            // The rectangle is {left, top, width, height} of the dark modules.
            int[] rec = matrix.getEnclosingRectangle();
            int resWidth = rec[2] + 1;
            int resHeight = rec[3] + 1;
            BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
            resMatrix.clear();
            // Copies from the rectangle's origin: for {10, 10, 180, 180} the result is 181 × 181
            // and reads source columns and rows 10 to 190.
            for (int i = 0; i < resWidth; i++) {
                for (int j = 0; j < resHeight; j++) {
                    if (matrix.get(i + rec[0], j + rec[1])) {
                        resMatrix.set(i, j);
                    }
                }
            }
            return resMatrix;
        }

        /**
         * 解析二维码图片
         */
        public String decodeQrCode(Bitmap bitmap) {
            // Reads all ARGB pixels, binarizes them with HybridBinarizer and decodes with
            // MultiFormatReader; returns the decoded text, or null when no code is found.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] data = new int[width * height];
            bitmap.getPixels(data, 0, width, 0, 0, width, height);
            LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), data);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Reader reader = new MultiFormatReader();
            String content = null;
            try {
                Result result = reader.decode(binaryBitmap);
                content = result.getText();
            } catch (Exception e) {
            }
            return content;
        }
    }
}
