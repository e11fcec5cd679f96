/*
 * Shows one auction's details. The auctionId and userId extras are sent to
 * getAuthenticateParticulars, and the single response fills a header (banner, state and price, bid
 * records, parameters, appraiser, store, Q&A, detail images) plus the hot recommendations below
 * it. The header layout is inflated on its own, bound with ButterKnife, and attached as the header
 * of the recommendation adapter, so the whole page scrolls as one two-column grid. For the remind
 * view, onViewClicked sends a user without a token to login. Otherwise it toggles the start
 * reminder through addRemind, with isRemind tracking the server's state between calls.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.AuctionParticularsEntity;
import com.meltavik.client.network.bean.OutrightPurchaseParticularsEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.AuctionParticularsParametersAdapter;
import com.meltavik.client.utils.adapter.AuctionParticularsParametersRecommendedAdapter;
import com.meltavik.client.utils.adapter.AuthenticateParticularsImageAdapter;
import com.meltavik.client.utils.adapter.BidAdapter;
import com.meltavik.client.utils.adapter.QuestionAdapter;
import com.meltavik.client.utils.view.CustomExpandableListView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 拍卖详情（旧版）：拍品状态、价格、出价记录、参数、鉴定、店铺、详情图、常见问题，下方为热门推荐
 */
public class MainAuctionParticularsActivity extends BaseActivity {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.remind)
    TextView remind;
    @BindView(R.id.bannerSum)
    TextView bannerSum;
    @BindView(R.id.bidNumber)
    TextView bidNumber;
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
    @BindView(R.id.storeAddress)
    TextView storeAddress;
    @BindView(R.id.description)
    TextView description;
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
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.bidLinearLayout)
    LinearLayout bidLinearLayout;
    @BindView(R.id.bidRecyclerView)
    RecyclerView bidRecyclerView;
    @BindView(R.id.parametersRecyclerView)
    RecyclerView parametersRecyclerView;
    @BindView(R.id.parameterLinearLayout)
    LinearLayout parameterLinearLayout;
    /**
     * Binds against headView, so it covers only views inside the header layout.
     */
    Unbinder unbinder;

    View headView;
    String auctionId;
    String userId;
    //是否已设置开拍提醒
    boolean isRemind;

    /**
     * Shared by imageAdapter and its click handler, which opens the tapped position's image.
     */
    List<String> imageList = new ArrayList<>();
    List<AuctionParticularsEntity.DataBean.AttributeListBean> parameterList = new ArrayList<>();
    List<AuctionParticularsEntity.DataBean.HotListBean> recommendList = new ArrayList<>();
    List<AuctionParticularsEntity.DataBean.AuctionRecordDetailListBean> bidList = new ArrayList<>();
    AuctionParticularsParametersAdapter parametersAdapter;
    AuctionParticularsParametersRecommendedAdapter recommendAdapter;
    AuthenticateParticularsImageAdapter imageAdapter;
    BidAdapter bidAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_auction_particulars);
        auctionId = getIntent().getStringExtra("auctionId");
        userId = getIntent().getStringExtra("userId");
        // Inflated without a parent and bound on its own, so the title bar and
        // particularsRecyclerView are found separately with findViewById on the content layout.
        headView = LayoutInflater.from(this).inflate(R.layout.head_auction_particulars, null, false);
        unbinder = ButterKnife.bind(this, headView);
        setStateColor(false);
        findViewById(R.id.linear).setPadding(0, MyApplication.getStateBar(this), 0, 0);
        ((TextView) findViewById(R.id.tv_title)).setText("拍品详情");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        initAdapter();
        initData();
    }

    private void initAdapter() {
        //出价记录
        bidRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so this inner list does not take part in the scrolling of the
        // outer grid that contains it.
        bidRecyclerView.setNestedScrollingEnabled(false);
        bidAdapter = new BidAdapter(bidList);
        bidRecyclerView.setAdapter(bidAdapter);
        //拍品参数
        parametersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        parametersRecyclerView.setNestedScrollingEnabled(false);
        parametersAdapter = new AuctionParticularsParametersAdapter(parameterList);
        parametersRecyclerView.setAdapter(parametersAdapter);
        //详情图片
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        imageAdapter = new AuthenticateParticularsImageAdapter(imageList);
        // Tapping a child view of a detail image opens that position's image in PhotoActivity.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) ->
                PhotoActivity.startActivityInstance(MainAuctionParticularsActivity.this, imageList.get(position)));
        recyclerView.setAdapter(imageAdapter);
        //热门推荐，拍品信息作为头部
        RecyclerView particularsRecyclerView = findViewById(R.id.particularsRecyclerView);
        particularsRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendAdapter = new AuctionParticularsParametersRecommendedAdapter(recommendList);
        // Added as a header so the item details scroll above the recommended items in the same
        // grid.
        recommendAdapter.addHeaderView(headView);
        particularsRecyclerView.setAdapter(recommendAdapter);
    }

    private void initData() {
        ApiUtil.getApiService().getAuthenticateParticulars(MyApplication.getToken(), auctionId, userId).enqueue(new Callback<AuctionParticularsEntity>() {
            @Override
            public void onResponse(Call<AuctionParticularsEntity> call, Response<AuctionParticularsEntity> response) {
                AuctionParticularsEntity entity = response.body();
                try {
                    // The code here is numeric, and 0 means success.
                    if (entity.getCode() == 0) {
                        AuctionParticularsEntity.DataBean data = entity.getData();
                        tvGoodsName.setText(data.getTitle().replace("\n", ""));
                        moneyData.setText("加价幅度：￥" + data.getMarkupPrice());
                        nextCashDeposit.setText("保证金：￥" + data.getNextFrozenBond());
                        bidNumber.setText(data.getMarkupCount() + "次出价");
                        // isRemind must be set before initState, which uses it for the remind
                        // button's text.
                        isRemind = data.getIsRemind() == 1;
                        initState(data);
                        // headImage is a JSON array of strings. For example, an array of two image
                        // paths gives a two-image banner with bannerSum "2".
                        initBanner(new Gson().fromJson(data.getHeadImage(), new TypeToken<ArrayList<String>>() {}.getType()));
                        labels.setLabels(data.getLabelList(), (label, position, text) -> text);
                        //出价记录
                        bidList.clear();
                        // A null part of data throws into the catch below, which shows "加载失败" and
                        // leaves the remaining sections unfilled.
                        bidList.addAll(data.getAuctionRecordDetailList());
                        bidAdapter.notifyDataSetChanged();
                        // The bid section is hidden when there are no records.
                        bidLinearLayout.setVisibility(bidList.isEmpty() ? View.GONE : View.VISIBLE);
                        //拍品参数，序号决定行底色
                        parameterList.clear();
                        // Three attributes get the numbers 0, 1 and 2.
                        for (int i = 0; i < data.getAttributeList().size(); i++) {
                            data.getAttributeList().get(i).setNumber(i);
                        }
                        parameterList.addAll(data.getAttributeList());
                        parametersAdapter.notifyDataSetChanged();
                        parameterLinearLayout.setVisibility(parameterList.isEmpty() ? View.GONE : View.VISIBLE);
                        // Appraiser, store and Q&A data come as OutrightPurchaseParticularsEntity
                        // types. A null appraiser hides its section, while a null store leaves the
                        // store views unchanged.
                        initAppraiser(data.getIdentificationInfoVo());
                        initStore(data.getMallInfoVo());
                        questions(data.getQaList());
                        imageList.clear();
                        imageList.addAll(data.getDetailList());
                        imageAdapter.notifyDataSetChanged();
                        describe.setText(data.getDetailStr());
                        // Recommendations are refreshed last, after the header has been filled.
                        recommendList.clear();
                        recommendList.addAll(data.getHotList());
                        recommendAdapter.notifyDataSetChanged();
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    showToast("加载失败");
                }
            }

            @Override
            public void onFailure(Call<AuctionParticularsEntity> call, Throwable t) {
                showToast("网络异常，加载失败");
            }
        });
    }

    //拍卖状态：2 预展中，3 竞拍中，其他已结束
    private void initState(AuctionParticularsEntity.DataBean data) {
        // Both views are reset to hidden so that only the upcoming-auction branch shows them.
        remind.setVisibility(View.GONE);
        waitingTextView.setVisibility(View.GONE);
        // The status is a string here, and putting the literal first means a null status falls
        // through to the ended branch.
        if ("2".equals(data.getAuctionStatus())) {
            llNowprice.setBackgroundResource(R.mipmap.begin_bar);
            tvPriceTitle.setText("起拍价");
            tvTopprice.setText(data.getStartPrice());
            type.setText("即将开始");
            time.setText("开拍时间：" + data.getStartTime());
            waitingTextView.setVisibility(View.VISIBLE);
            remind.setVisibility(View.VISIBLE);
            remind.setText(isRemind ? "取消提醒" : "开拍提醒");
        } else if ("3".equals(data.getAuctionStatus())) {
            llNowprice.setBackgroundResource(R.mipmap.auction_bar);
            tvPriceTitle.setText("当前价");
            tvTopprice.setText(data.getHighestPrice());
            type.setText("正在热拍");
            time.setText("结拍时间：" + data.getEndTime());
        } else {
            // The ended state hides the type row and grays the price. These colors are never set
            // back in the other branches.
            typeLinearLayout.setVisibility(View.GONE);
            llNowprice.setBackgroundColor(getResources().getColor(R.color.gray_background));
            tvPriceTitle.setText("成交价");
            tvPriceTitle.setTextColor(Color.parseColor("#999999"));
            money.setTextColor(Color.parseColor("#999999"));
            tvTopprice.setTextColor(Color.parseColor("#999999"));
            tvTopprice.setText(data.getHighestPrice());
        }
    }

    private void initBanner(List<String> images) {
        // The total count is shown next to a 1-based current index, starting at 1.
        bannerSum.setText("" + images.size());
        bannerNumber.setText("1");
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide tied to the activity keeps banner image loads within the activity's
                // lifecycle.
                Glide.with(MainAuctionParticularsActivity.this).load(path).into(imageView);
            }
        });
        banner.setImages(images);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // Auto-play moves to the next image every 3000 ms.
        banner.setDelayTime(3000);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so the third image shows "3".
                bannerNumber.setText("" + (position + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.start();
    }

    //鉴定商
    private void initAppraiser(OutrightPurchaseParticularsEntity.DataBean.IdentificationInfoVoBean identificationInfoVo) {
        // With no appraiser data the whole section is hidden.
        if (identificationInfoVo == null) {
            appraiserLinearLayout.setVisibility(View.GONE);
            return;
        }
        appraiserLinearLayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(identificationInfoVo.getPersonalImage()).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(appraiserCircleImageView);
        appraiserName.setText(identificationInfoVo.getAppraiserName());
        appraiserIntroduction.setText(identificationInfoVo.getIntroduction());
        // An appraiserResult of 98 is shown as "真品度98%".
        appraiserResult.setText("真品度" + identificationInfoVo.getAppraiserResult() + "%");
        appraiserDescribe.setText(identificationInfoVo.getAppraiserDescribe());
        appraiserResultStr.setText("真品度" + identificationInfoVo.getAppraiserResultStr());
        marketPrice.setText("" + identificationInfoVo.getMarketPrice());
    }

    //店铺
    private void initStore(OutrightPurchaseParticularsEntity.DataBean.MallInfoVoBean mallInfoVo) {
        // With no store data the store views keep their layout defaults.
        if (mallInfoVo != null) {
            Glide.with(this).load(mallInfoVo.getLogo()).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(storeImageView);
            storeName.setText(mallInfoVo.getMallName());
            storeAddress.setText(mallInfoVo.getMallAddress());
            description.setText(mallInfoVo.getMallExplain());
        }
    }

    //常见问题
    private void questions(List<OutrightPurchaseParticularsEntity.DataBean.QaListBean> qaList) {
        List<String> groupList = new ArrayList<>();
        List<List<String>> childList = new ArrayList<>();
        // Each question becomes a group with exactly one child, its answer. A null qaList throws
        // into initData's catch.
        for (OutrightPurchaseParticularsEntity.DataBean.QaListBean qa : qaList) {
            groupList.add(qa.getAttName());
            List<String> list = new ArrayList<>();
            list.add(qa.getAttValue());
            childList.add(list);
        }
        expandableListView.setAdapter(new QuestionAdapter(groupList, childList));
    }

    //开拍提醒：已设置则取消，未设置则添加
    private void setRemind() {
        // When a reminder is already set, "0" is sent to cancel it; otherwise "1" is sent to add
        // it.
        ApiUtil.getApiService().addRemind(MyApplication.getToken(), auctionId, isRemind ? "0" : "1").enqueue(new Callback<AuctionParticularsEntity>() {
            @Override
            public void onResponse(Call<AuctionParticularsEntity> call, Response<AuctionParticularsEntity> response) {
                AuctionParticularsEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        // The flag changes only after the server reports success, so it keeps
                        // matching the server's state.
                        isRemind = !isRemind;
                        remind.setText(isRemind ? "取消提醒" : "开拍提醒");
                        showToast(isRemind ? "已设置开拍提醒" : "已取消开拍提醒");
                    } else {
                        showToast(entity.getMsg());
                    }
                } catch (Exception e) {
                    showToast("操作失败");
                }
            }

            // A network failure changes nothing, neither isRemind nor the button text.
            @Override
            public void onFailure(Call<AuctionParticularsEntity> call, Throwable t) {

            }
        });
    }

    @OnClick
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // Only the remind view is handled; clicks from any other view are ignored.
        if (view.getId() == R.id.remind) {
            // An empty token is treated as logged out, and the user is sent to login instead of
            // calling addRemind.
            if (MyApplication.getToken().isEmpty()) {
                MyApplication.toLogin(this);
            } else {
                setRemind();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the fields bound inside headView.
        unbinder.unbind();
    }

    public static void startActivityInstance(Context context, String auctionId) {
        // Without an explicit userId, MyApplication.getUserId_2() is passed instead.
        startActivityInstance(context, auctionId, MyApplication.getUserId_2());
    }

    public static void startActivityInstance(Context context, String auctionId, String userId) {
        // No NEW_TASK flag is set, so context must be one that can start an activity without it,
        // such as an Activity.
        Intent intent = new Intent(context, MainAuctionParticularsActivity.class);
        intent.putExtra("auctionId", auctionId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }
}
