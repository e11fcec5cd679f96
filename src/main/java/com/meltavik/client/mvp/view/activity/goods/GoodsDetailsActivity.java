/*
 * Shows one goods item by id. onCreate reads goodsId and goodsType from the intent, inflates an
 * outer list layout plus a separate header layout, binds the header's views, builds the adapters,
 * and then loads the details. The header is the first row of a two-column recommendation grid, so
 * the whole page scrolls as one RecyclerView. initData refills every section from a single
 * getGoodsDetails response, and it runs again when a countdown ends or a bid succeeds. The bottom
 * button's action depends on goodsType and auctionStatus.
 */
package com.meltavik.client.mvp.view.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.authenticate.AgreementActivity;
import com.meltavik.client.mvp.view.activity.main.CommodityReportActivity;
import com.meltavik.client.mvp.view.activity.main.PhotoActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreDetailsActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.CommodityDetailsEntity;
import com.meltavik.client.network.bean.OutrightPurchaseParticularsEntity;
import com.meltavik.client.network.bean.home.BidRecordListEntity;
import com.meltavik.client.network.bean.store.GoodsBidingInfoEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.adapter.AuthenticateParticularsImageAdapter;
import com.meltavik.client.utils.adapter.ParametersAdapter;
import com.meltavik.client.utils.adapter.QuestionAdapter;
import com.meltavik.client.utils.adapter.home.BidNewAdapter;
import com.meltavik.client.utils.adapter.home.BidRecordAdapter;
import com.meltavik.client.utils.adapter.home.RecommendAdapter;
import com.meltavik.client.utils.dialog.AuctionResultDialog;
import com.meltavik.client.utils.dialog.CommodityOfferPriceDialog;
import com.meltavik.client.utils.dialog.ConfirmCancelDialogBlue;
import com.meltavik.client.utils.view.CustomExpandableListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 商家商品详情（竞拍 / 一口价）
 */
public class GoodsDetailsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.remind)
    TextView remind;
    @BindView(R.id.bannerSum)
    TextView bannerSum;
    @BindView(R.id.bidNumber)
    TextView bidNumber;
    @BindView(R.id.red_packet_num)
    TextView redPacketNum;
    @BindView(R.id.iv_red_packet_num)
    ImageView ivRedPacketNum;
    @BindView(R.id.bannerNumber)
    TextView bannerNumber;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ll_nowprice)
    LinearLayout llNowprice;
    @BindView(R.id.tv_topprice)
    TextView tvTopprice;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.nextCashDeposit)
    TextView nextCashDeposit;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.typeLinearLayout)
    LinearLayout typeLinearLayout;
    @BindView(R.id.waitingTextView)
    TextView waitingTextView;
    @BindView(R.id.moneyData)
    TextView moneyData;
    @BindView(R.id.expandableListView)
    CustomExpandableListView expandableListView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.storeImageView)
    ImageView storeImageView;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.store_type)
    TextView storeType;
    @BindView(R.id.storeAddress)
    TextView storeAddress;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.ll_description)
    LinearLayout ll_description;
    @BindView(R.id.appraiserLinearLayout)
    LinearLayout appraiserLinearLayout;
    @BindView(R.id.appraiserCircleImageView)
    CircleImageView appraiserCircleImageView;
    @BindView(R.id.appraiserName)
    TextView appraiserName;
    @BindView(R.id.appraiserStatus)
    ImageView appraiserStatus;
    @BindView(R.id.appraiserIntroduction)
    TextView appraiserIntroduction;
    @BindView(R.id.appraiserResult)
    TextView appraiserResult;
    @BindView(R.id.appraiserDescribe)
    TextView appraiserDescribe;
    @BindView(R.id.appraiserResultStr)
    TextView appraiserResultStr;
    @BindView(R.id.marketPrice)
    TextView marketPrice;
    @BindView(R.id.store_attention)
    TextView storeAttention;
    @BindView(R.id.goods_details_zbj)
    LinearLayout goodsDetailsZbj;
    @BindView(R.id.ll_bid_record)
    LinearLayout llBidRecord;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.rl_01)
    RelativeLayout rl01;
    @BindView(R.id.bidLinearLayout)
    LinearLayout bidLinearLayout;
    @BindView(R.id.bidRecyclerView)
    RecyclerView bidRecyclerView;
    @BindView(R.id.parametersRecyclerView)
    RecyclerView parametersRecyclerView;
    @BindView(R.id.parameterLinearLayout)
    LinearLayout parameterLinearLayout;

    /**
     * The outer layout. Its title bar, bottom button and page list are found by hand, because
     * ButterKnife is bound only to headView.
     */
    View rootView;
    View headView;
    Unbinder unbinder;
    /**
     * The single scrolling list of the page: the header first, then the recommended goods.
     */
    RecyclerView particularsRecyclerView;
    FrameLayout flLayoutHint;
    TextView tvTitle;
    TextView tvChujia;

    String goodsId;
    /**
     * 1 捡漏 2 分享拍 3 一元拍 竞拍；4 一口价
     */
    int goodsType;
    CommodityDetailsEntity.DataBean dataBean;
    /**
     * The banner page shown on first display. It starts at 1 because onPageSelected shows position
     * + 1.
     */
    int number = 1;
    /**
     * A running sum of the scroll deltas, that is how far the page list has scrolled; it drives
     * the title bar's fade.
     */
    int heightTop;
    /**
     * One timer at a time: initPrice cancels the previous timer before a new one starts, and
     * onDestroy cancels it too.
     */
    CountDownTimer countDownTimer;

    /**
     * Header images from headImages. Element 0 is also passed as the goods picture to the pay,
     * report and result screens.
     */
    ArrayList<String> bannerList = new ArrayList<>();
    List<String> imageList = new ArrayList<>();
    List<OutrightPurchaseParticularsEntity.DataBean.AttributeListBean> parameterList = new ArrayList<>();
    List<CommodityDetailsEntity.DataBean.HotGoodsVo> recommendList = new ArrayList<>();
    /**
     * The short bid list comes with the details; bidRecordList below holds the full list fetched
     * on demand. The bid RecyclerView swaps adapters between the two.
     */
    List<CommodityDetailsEntity.DataBean.BidsBean.RecordsBean> bidList = new ArrayList<>();
    List<BidRecordListEntity.DataBean.RecordsBean> bidRecordList = new ArrayList<>();
    /**
     * Question titles, and at the same index a one-element list holding the answer, both fed to
     * QuestionAdapter.
     */
    List<String> groupList = new ArrayList<>();
    List<List<String>> childList = new ArrayList<>();

    ParametersAdapter parametersAdapter;
    RecommendAdapter recommendAdapter;
    BidNewAdapter bidNewAdapter;
    BidRecordAdapter bidRecordAdapter;
    AuthenticateParticularsImageAdapter imageAdapter;
    /**
     * Created once in initView and reused for every bid; its listeners are set again before each
     * show.
     */
    CommodityOfferPriceDialog offerPriceDialog;
    AuctionResultDialog auctionResultDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand so rootView can be kept for the findViewById calls in initView.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_goods_details, null, false);
        setContentView(rootView);
        goodsId = getIntent().getStringExtra("goodsId");
        // With no extra, goodsType falls back to 1, one of the auction types.
        goodsType = getIntent().getIntExtra("goodsType", 1);
        // The order matters. initView binds headView, which initAdapter adds as a header, and
        // initData writes into the adapters that initAdapter creates.
        initView();
        initAdapter();
        initData();
    }

    private void initView() {
        headView = LayoutInflater.from(this).inflate(R.layout.head_goods_details, null, false);
        // Bound to headView rather than the activity, so the @BindView fields and @OnClick ids
        // resolve inside the header layout.
        unbinder = ButterKnife.bind(this, headView);
        particularsRecyclerView = rootView.findViewById(R.id.particularsRecyclerView);
        flLayoutHint = rootView.findViewById(R.id.fl_layout_hint);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvChujia = rootView.findViewById(R.id.tv_chujia);
        rootView.findViewById(R.id.back).setOnClickListener(this);
        rootView.findViewById(R.id.rl_chujia).setOnClickListener(this);
        rl01.setOnClickListener(this);
        storeAttention.setOnClickListener(this);
        llBidRecord.setOnClickListener(this);
        flLayoutHint.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("商品详情");
        offerPriceDialog = new CommodityOfferPriceDialog(this);
        auctionResultDialog = new AuctionResultDialog(this);
        //导航栏随滚动渐显
        int height = ScreenAdaptive.dp2px(this, 230);
        // The title bar stays transparent until the list has scrolled past 100 px. Its alpha then
        // rises linearly, reaching 1 at 230dp. For example, if 230dp is 690 px, heightTop 345
        // gives alpha 0.5; at 690 px or more it is fully opaque.
        particularsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView reports only deltas, so the offset is accumulated here.
                heightTop += dy;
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

    private void initAdapter() {
        //商品参数
        parametersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        parametersAdapter = new ParametersAdapter(parameterList);
        parametersRecyclerView.setAdapter(parametersAdapter);
        //出价记录
        bidRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // The bid list never scrolls on its own, so it does not take vertical drags from
                // the outer page list.
                return false;
            }
        });
        // Both bid adapters are created now. The list starts on the short list, and getBidList
        // later swaps in the full-record adapter.
        bidNewAdapter = new BidNewAdapter(bidList);
        bidRecordAdapter = new BidRecordAdapter(bidRecordList);
        bidRecyclerView.setAdapter(bidNewAdapter);
        //图片
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the detail images move with the outer list instead of
        // scrolling separately.
        recyclerView.setNestedScrollingEnabled(false);
        imageAdapter = new AuthenticateParticularsImageAdapter(imageList);
        imageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped detail image full screen, looked up in imageList by its adapter
                // position.
                PhotoActivity.startActivityInstance(GoodsDetailsActivity.this, imageList.get(position));
            }
        });
        recyclerView.setAdapter(imageAdapter);
        //热门推荐
        recommendAdapter = new RecommendAdapter(recommendList, this);
        // The whole header becomes the first row of the recommendation grid, so details and
        // recommendations scroll together.
        recommendAdapter.addHeaderView(headView);
        // Two staggered columns, so recommended items may differ in height.
        particularsRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the recommended item as a new instance of this screen, stacked above the
                // current one.
                startActivityInstance(GoodsDetailsActivity.this, recommendList.get(position).getGoodsId(), recommendList.get(position).getGoodsType());
            }
        });
        particularsRecyclerView.setAdapter(recommendAdapter);
    }

    private void initData() {
        // A null body or a missing field throws inside the try below and shows the retry toast. A
        // network failure leaves the screen as it is.
        ApiUtil.getApiService().getGoodsDetails(MyApplication.getToken(), goodsId).enqueue(new Callback<CommodityDetailsEntity>() {
            @Override
            public void onResponse(Call<CommodityDetailsEntity> call, Response<CommodityDetailsEntity> response) {
                CommodityDetailsEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        dataBean = entity.getData();
                        tvGoodsName.setText(dataBean.getGoodsName());
                        initlabelsView(dataBean.getLabels());
                        bannerList.clear();
                        // headImages is split on ";", so "a.jpg;b.jpg" gives two banner pages. An
                        // empty value still yields one empty entry, so bannerList.get(0) finds an
                        // element.
                        bannerList.addAll(Arrays.asList(dataBean.getHeadImages().split(";")));
                        initBanner();
                        // Runs after dataBean is set, since it reads the prices, the status and
                        // the countdown from it.
                        initPrice();
                        //出价记录
                        bidList.clear();
                        // The short bid list is filled only when both the bids object and its
                        // records are present; otherwise it stays empty.
                        if (dataBean.getBids() != null && dataBean.getBids().getRecords() != null) {
                            bidList.addAll(dataBean.getBids().getRecords());
                        }
                        // Setting the adapter again switches back from the full-record list, if it
                        // was shown, to the refreshed short list.
                        bidRecyclerView.setAdapter(bidNewAdapter);
                        //鉴定
                        if (dataBean.getIsShowIdentify() == 0) {
                            appraiserLinearLayout.setVisibility(View.GONE);
                        } else {
                            appraiserLinearLayout.setVisibility(View.VISIBLE);
                            initAppraiser(dataBean.getIdentificationInfoVo());
                        }
                        //商品参数
                        parameterList.clear();
                        // A missing or empty attribute list hides the whole parameter block.
                        if (dataBean.getAttributeList() == null || dataBean.getAttributeList().size() < 1) {
                            parameterLinearLayout.setVisibility(View.GONE);
                        } else {
                            parameterLinearLayout.setVisibility(View.VISIBLE);
                            for (int i = 0; i < dataBean.getAttributeList().size(); i++) {
                                // Each attribute gets its list index through setNumber before it
                                // is shown.
                                dataBean.getAttributeList().get(i).setNumber(i);
                            }
                            parameterList.addAll(dataBean.getAttributeList());
                        }
                        parametersAdapter.notifyDataSetChanged();
                        //店铺
                        initStore(dataBean.getMallInfoVo());
                        //常见问题
                        questions(dataBean.getQaList());
                        //详情
                        if (TextUtils.isEmpty(dataBean.getDetailStr())) {
                            describe.setVisibility(View.GONE);
                        } else {
                            describe.setVisibility(View.VISIBLE);
                            describe.setText(dataBean.getDetailStr());
                        }
                        imageList.clear();
                        if (dataBean.getDetailList() != null) {
                            imageList.addAll(dataBean.getDetailList());
                        }
                        imageAdapter.notifyDataSetChanged();
                        //热门推荐
                        recommendList.clear();
                        if (dataBean.getHotGoodsVo() != null) {
                            recommendList.addAll(dataBean.getHotGoodsVo());
                        }
                        recommendAdapter.notifyDataSetChanged();
                    } else {
                        // A non-zero code shows the server's message, and the screen keeps its
                        // previous content.
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    showToast("商品详情加载失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<CommodityDetailsEntity> call, Throwable t) {
            }
        });
    }

    //价格与竞拍状态
    private void initPrice() {
        // A refresh cancels the running timer first, so two timers never write to the time view.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // A fixed-price item shows only its price and hides the auction rows and the red-packet
        // badge. The button becomes buy-now, and no countdown starts.
        if (goodsType == 4) {
            tvPriceTitle.setText("一口价");
            tvTopprice.setText("￥" + dataBean.getFixedPrice());
            typeLinearLayout.setVisibility(View.GONE);
            bidLinearLayout.setVisibility(View.GONE);
            redPacketNum.setVisibility(View.GONE);
            ivRedPacketNum.setVisibility(View.GONE);
            tvChujia.setText("立即购买");
            return;
        }
        typeLinearLayout.setVisibility(View.VISIBLE);
        bidLinearLayout.setVisibility(View.VISIBLE);
        tvTopprice.setText("￥" + dataBean.getDealPrice());
        money.setText("￥" + dataBean.getStartPrice());
        moneyData.setText("￥" + dataBean.getMarkupPrice());
        nextCashDeposit.setText("保证金￥" + dataBean.getCashDeposit());
        bidNumber.setText(dataBean.getBidTimes() + "次出价");
        // The red-packet badge shows only when the server sends a non-empty amount.
        if (TextUtils.isEmpty(dataBean.getRedPacket())) {
            redPacketNum.setVisibility(View.GONE);
            ivRedPacketNum.setVisibility(View.GONE);
        } else {
            redPacketNum.setVisibility(View.VISIBLE);
            ivRedPacketNum.setVisibility(View.VISIBLE);
            redPacketNum.setText("出价得红包￥" + dataBean.getRedPacket());
        }
        // Status 0 counts down to the start and 1 counts down to the end. Any other value is
        // treated as finished: the time is cleared and the button turns to viewing the result.
        if (dataBean.getAuctionStatus() == 0) {
            tvPriceTitle.setText("起拍价");
            type.setText("预展中");
            waitingTextView.setVisibility(View.VISIBLE);
            remind.setText("距开拍");
            tvChujia.setText("等待开拍");
            startCountDown(dataBean.getCountdown());
        } else if (dataBean.getAuctionStatus() == 1) {
            tvPriceTitle.setText("当前价");
            type.setText("竞拍中");
            waitingTextView.setVisibility(View.GONE);
            remind.setText("距截拍");
            tvChujia.setText("出价");
            startCountDown(dataBean.getCountdown());
        } else {
            tvPriceTitle.setText("成交价");
            type.setText("已截拍");
            waitingTextView.setVisibility(View.GONE);
            remind.setText("");
            time.setText("");
            tvChujia.setText("查看结果");
        }
    }

    /**
     * Updates the time text once a second. At zero it reloads the details, so the status moves on,
     * for example from preview to bidding, and initPrice starts the next countdown.
     */
    private void startCountDown(long millis) {
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time.setText(formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                initData();
            }
        };
        countDownTimer.start();
    }

    /**
     * Shows whole seconds as hh:mm:ss, with the hours not capped at 24. For example, 3,725,000 ms
     * is 3725 s, which gives 01:02:05.
     */
    private String formatTime(long millis) {
        long second = millis / 1000;
        return String.format("%02d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
    }

    //标签
    private void initlabelsView(List<String> labelList) {
        // The labels get one fixed color and show each string as it is.
        labels.setLabelTextColor(Color.parseColor("#FFD0A887"));
        labels.setLabels(labelList, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    //鉴定商
    private void initAppraiser(OutrightPurchaseParticularsEntity.DataBean.IdentificationInfoVoBean identificationInfoVo) {
        // A null info object leaves the appraiser views unchanged, even though the section was
        // made visible.
        if (identificationInfoVo != null) {
            Glide.with(appraiserCircleImageView.getContext())
                    .load(identificationInfoVo.getPersonalImage()).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(appraiserCircleImageView);
            appraiserName.setText(identificationInfoVo.getAppraiserName());
            appraiserIntroduction.setText(identificationInfoVo.getIntroduction());
            appraiserResult.setText("真品度" + identificationInfoVo.getAppraiserResult() + "%");
            appraiserDescribe.setText(identificationInfoVo.getAppraiserDescribe());
            appraiserResultStr.setText("真品度" + identificationInfoVo.getAppraiserResultStr());
            // Concatenating with "" turns the market price into text, whatever its type.
            marketPrice.setText("" + identificationInfoVo.getMarketPrice());
        }
    }

    //店铺
    private void initStore(CommodityDetailsEntity.DataBean.MallInfoVo mallInfoVo) {
        // A null store object leaves the store section unchanged.
        if (mallInfoVo != null) {
            Glide.with(storeImageView.getContext())
                    .load(mallInfoVo.getLogo()).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(storeImageView);
            storeName.setText(mallInfoVo.getMallName());
            storeType.setText(mallInfoVo.getStoreType());
            storeAddress.setText(mallInfoVo.getMallAddress());
            if (TextUtils.isEmpty(mallInfoVo.getMallExplain())) {
                ll_description.setVisibility(View.GONE);
            } else {
                ll_description.setVisibility(View.VISIBLE);
                description.setText(mallInfoVo.getMallExplain());
            }
            // isFocus 1 means the store is followed; any other value shows the follow button.
            storeAttention.setText(mallInfoVo.getIsFocus() == 1 ? "已关注" : "关注");
        }
    }

    //常见问题
    private void questions(List<OutrightPurchaseParticularsEntity.DataBean.QaListBean> questionList) {
        // Rebuilt from scratch on each load. Each question becomes one group with exactly one
        // child, its answer.
        groupList.clear();
        childList.clear();
        if (questionList != null) {
            for (int i = 0; i < questionList.size(); i++) {
                groupList.add(questionList.get(i).getAttName());
                List<String> list = new ArrayList<>();
                list.add(questionList.get(i).getAttValue());
                childList.add(list);
            }
        }
        expandableListView.setAdapter(new QuestionAdapter(groupList, childList));
        // The list sits in the header of the outer RecyclerView, so its height is set explicitly
        // to fit its rows.
        setListViewHeight(expandableListView);
    }

    private void setListViewHeight(ExpandableListView listView) {
        // Counts the rows in the list's adapter; with a freshly set adapter, these are the group
        // rows.
        ListAdapter listAdapter = listView.getAdapter();
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows. For example, 3 rows of 120 px with 1 px
        // dividers give 362 px.
        params.height = totalHeight + listView.getDividerHeight() * (listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Lets the Banner load its pages through Glide, tied to this activity.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object url, ImageView imageView) {
            Glide.with(GoodsDetailsActivity.this).load(url).into(imageView);
        }
    }

    private void initBanner() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerList);
        // The counter shows the current page over the total, starting at 1 out of
        // bannerList.size().
        bannerSum.setText("" + bannerList.size());
        bannerNumber.setText("" + number);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Turns to the next page every 3 seconds while auto-play is on.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Banner positions are 0-based, so 1 is added for display.
                bannerNumber.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.start();
    }

    //全部出价记录
    private void getBidList() {
        // Asks for page 1 with up to 100 records, then points the bid list at the full-record
        // adapter. Bids beyond those 100 are not fetched.
        ApiUtil.getApiService().getGoodsBidList(MyApplication.getToken(), "1", "100", goodsId).enqueue(new Callback<BidRecordListEntity>() {
            @Override
            public void onResponse(Call<BidRecordListEntity> call, Response<BidRecordListEntity> response) {
                BidRecordListEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        bidRecordList.clear();
                        bidRecordList.addAll(entity.getData().getRecords());
                        bidRecyclerView.setAdapter(bidRecordAdapter);
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BidRecordListEntity> call, Throwable t) {
            }
        });
    }

    //出价信息
    private void getBidingInfo() {
        // The bid dialog opens only after fresh bid info arrives. Its confirm and rule listeners
        // are attached again each time on the same dialog.
        ApiUtil.getApiService().getGoodsBidingInfo(MyApplication.getToken(), goodsId).enqueue(new Callback<GoodsBidingInfoEntity>() {
            @Override
            public void onResponse(Call<GoodsBidingInfoEntity> call, Response<GoodsBidingInfoEntity> response) {
                GoodsBidingInfoEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        GoodsBidingInfoEntity.DataBean data = entity.getData();
                        // Confirming passes the dialog's two prices on to auctionBid.
                        offerPriceDialog.setOnCheckClickListener((newPrice, price) -> auctionBid(newPrice, price));
                        offerPriceDialog.setOnRuleClickListener(position -> {
                            // Rule position 1 opens the bid rules; any other position opens the
                            // service notes.
                            if (position == 1) {
                                AgreementActivity.startActivityInstance(GoodsDetailsActivity.this, "出价规则", "goodsBidRuleKey");
                            } else {
                                AgreementActivity.startActivityInstance(GoodsDetailsActivity.this, "服务说明", "goodsServiceKey");
                            }
                        });
                        offerPriceDialog.show();
                        // Splits the remaining time into hour, minute and second parts once, when
                        // the dialog opens. For example, 5,430,000 ms is 5430 s, which gives 01时,
                        // 30分, 30秒.
                        long second = data.getCountdown() / 1000;
                        offerPriceDialog.setTime(String.format("%02d时", second / 3600), String.format("%02d分", second % 3600 / 60), String.format("%02d秒", second % 60));
                        offerPriceDialog.setInfo(data.getNewPrice(), data.getPrice01(), data.getPrice02());
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    showToast("获取出价信息失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<GoodsBidingInfoEntity> call, Throwable t) {
                showToast("网络异常，请稍后重试");
            }
        });
    }

    //出价
    private void auctionBid(String beforePrice, String price) {
        // Sends the earlier price along with the offered one. On success it closes the dialog and
        // reloads the details, so the price, the bid count and the bid list refresh.
        ApiUtil.getApiService().goodsAuctionBid(MyApplication.getToken(), goodsId, beforePrice, price).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        showToast("出价成功");
                        offerPriceDialog.dismiss();
                        initData();
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                showToast("网络异常，请刷新查看出价结果");
            }
        });
    }

    //竞拍结果
    private void getBidingResult() {
        // Code 0 means the user won, and entity.getData() is passed to the pay screen as the order
        // number. Any other code shows the dialog as a loss, with nothing to do on confirm.
        ApiUtil.getApiService().goodsBidingResult(MyApplication.getToken(), goodsId).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity entity = response.body();
                try {
                    // Captured once so the confirm lambda below can read it.
                    boolean isSuccess = entity.getCode() == 0;
                    auctionResultDialog.setSureListener(() -> {
                        auctionResultDialog.dismiss();
                        if (isSuccess) {
                            //竞拍成功去付款
                            Intent intent = new Intent(GoodsDetailsActivity.this, CommodityPayNewActivity.class);
                            intent.putExtra("goodsType", goodsType);
                            intent.putExtra("goodsId", goodsId);
                            intent.putExtra("goodsOrderNo", entity.getData());
                            intent.putExtra("commodityName", dataBean.getGoodsName());
                            intent.putExtra("commodityImg", bannerList.get(0));
                            intent.putExtra("commodityPrice", dataBean.getDealPrice());
                            startActivity(intent);
                        }
                    });
                    auctionResultDialog.show(isSuccess, dataBean.getGoodsName(), bannerList.get(0));
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
            }
        });
    }

    /**
     * Handles clicks on views in the header. The red-packet views show an explanation. Report
     * opens the report screen, but only once the details have loaded.
     */
    @OnClick({R.id.red_packet_num, R.id.iv_red_packet_num, R.id.tv_report})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.red_packet_num:
            case R.id.iv_red_packet_num:
                new ConfirmCancelDialogBlue(this).show("出价得红包", "每次出价成功可获得￥" + dataBean.getRedPacket() + "红包", "", "我知道了", true);
                break;
            case R.id.tv_report:
                if (dataBean == null) {
                    return;
                }
                Intent intent = new Intent(this, CommodityReportActivity.class);
                intent.putExtra("commodityId", goodsId);
                intent.putExtra("commodityName", dataBean.getGoodsName());
                intent.putExtra("commodityImg", bannerList.get(0));
                // The price is taken from the on-screen text, so it carries the ￥ sign and
                // whichever price the status selected.
                intent.putExtra("commodityPrice", tvTopprice.getText().toString());
                intent.putExtra("commodityType", goodsType);
                intent.putExtra("address", storeAddress.getText().toString());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Covers the views wired by hand in initView, after the same quick double-tap guard.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_bid_record:
                getBidList();
                break;
            case R.id.rl_01:
                if (dataBean != null && dataBean.getMallInfoVo() != null) {
                    Intent intent = new Intent(this, StoreDetailsActivity.class);
                    intent.putExtra("mallId", dataBean.getMallInfoVo().getMallId());
                    startActivity(intent);
                }
                break;
            case R.id.store_attention:
                // An empty token means no one is logged in, so following a store goes to login
                // first.
                if (MyApplication.getToken().equals("")) {
                    MyApplication.toLogin(this);
                } else if (dataBean != null && dataBean.getMallInfoVo() != null) {
                    storeFocus(dataBean.getMallInfoVo());
                }
                break;
            case R.id.rl_chujia:
                // Does nothing before the details arrive. A logged-out user goes to login.
                // Otherwise type 4 buys at once, status 0 shows a toast, status 1 opens bidding,
                // and any other status fetches the result.
                if (dataBean == null) {
                    return;
                }
                if (MyApplication.getToken().equals("")) {
                    MyApplication.toLogin(this);
                } else if (goodsType == 4) {
                    //立即购买
                    Intent intent = new Intent(this, CommodityPayNewActivity.class);
                    intent.putExtra("goodsType", goodsType);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("commodityName", dataBean.getGoodsName());
                    intent.putExtra("commodityImg", bannerList.get(0));
                    intent.putExtra("commodityPrice", dataBean.getFixedPrice());
                    startActivity(intent);
                } else if (dataBean.getAuctionStatus() == 0) {
                    showToast("尚未开拍");
                } else if (dataBean.getAuctionStatus() == 1) {
                    getBidingInfo();
                } else {
                    getBidingResult();
                }
                break;
        }
    }

    //关注店铺
    private void storeFocus(CommodityDetailsEntity.DataBean.MallInfoVo mallInfoVo) {
        // The same call toggles following. On success it flips isFocus between 0 and 1 locally and
        // relabels the button without reloading.
        ApiUtil.getApiService().storeFocus(MyApplication.getToken(), mallInfoVo.getMallId()).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        mallInfoVo.setIsFocus(mallInfoVo.getIsFocus() == 1 ? 0 : 1);
                        storeAttention.setText(mallInfoVo.getIsFocus() == 1 ? "已关注" : "关注");
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
            }
        });
    }

    //启动自身
    public static void startActivityInstance(Context context, String goodsId, int goodsType) {
        // Callers pass the id and the type; the type decides whether the screen runs as an auction
        // or as a fixed-price item.
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsType", goodsType);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so its onFinish cannot reload details after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        unbinder.unbind();
    }
}
