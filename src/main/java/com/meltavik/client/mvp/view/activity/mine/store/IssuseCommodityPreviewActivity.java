/*
 * Shows a read-only preview of a listing built entirely from Intent extras. onCreate sets the
 * layout, binds the views through ButterKnife and pads the top container by the status bar height.
 * It then calls initView, which copies each extra into a field and into its view, formats the time
 * and price fields, picks the switch image and shows or hides the type and fixed-price rows. Last,
 * initMaster and detailsMaster fill two three-column image grids from semicolon-separated image
 * strings. The back button finishes the activity and drops rapid repeat taps.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.OrderEvaluateImgAdapter;
import com.meltavik.client.utils.view.SpaceItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class IssuseCommodityPreviewActivity extends BaseActivity {


    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_issue_commodity_title)
    TextView etIssueCommodityTitle;
    @BindView(R.id.et_issue_commodity_size)
    TextView etIssueCommoditySize;
    @BindView(R.id.et_issue_commodity_texture)
    TextView etIssueCommodityTexture;
    @BindView(R.id.et_issue_commodity_flaw)
    TextView etIssueCommodityFlaw;
    @BindView(R.id.et_issue_commodity_year)
    TextView etIssueCommodityYear;
    @BindView(R.id.et_issue_commodity_specification)
    TextView etIssueCommoditySpecification;
    @BindView(R.id.issue_commodity_master_map_recycler)
    RecyclerView issueCommodityMasterMapRecycler;
    @BindView(R.id.issue_commodity_details_map_recycler)
    RecyclerView issueCommodityDetailsMapRecycler;
    @BindView(R.id.tv_issue_commodity_auction_time)
    TextView tvIssueCommodityAuctionTime;
    @BindView(R.id.et_issue_commodity_start_price)
    TextView etIssueCommodityStartPrice;
    @BindView(R.id.et_issue_commodity_range_price)
    TextView etIssueCommodityRangePrice;
    @BindView(R.id.et_issue_commodity_cash_deposit)
    TextView etIssueCommodityCashDeposit;
    @BindView(R.id.issue_commodity_switch)
    ImageView issueCommoditySwitch;
    @BindView(R.id.tv_issue_commodity_type)
    TextView tvIssueCommodityType;
    @BindView(R.id.iv_issue_commodity_condition_01)
    ImageView ivIssueCommodityCondition01;
    @BindView(R.id.tv_issue_commodity_condition_01)
    TextView tvIssueCommodityCondition01;
    @BindView(R.id.iv_issue_commodity_condition_02)
    ImageView ivIssueCommodityCondition02;
    @BindView(R.id.tv_issue_commodity_condition_02)
    TextView tvIssueCommodityCondition02;
    @BindView(R.id.iv_issue_commodity_condition_03)
    ImageView ivIssueCommodityCondition03;
    @BindView(R.id.tv_issue_commodity_condition_03)
    TextView tvIssueCommodityCondition03;
    @BindView(R.id.tv_issue_commodity_rule)
    TextView tvIssueCommodityRule;
    @BindView(R.id.et_issue_commodity_fixed_price)
    TextView etIssueCommodityFixedPrice;
    @BindView(R.id.ll_issue_commodity_fixed_price)
    LinearLayout llIssueCommodityFixedPrice;
    @BindView(R.id.issue_commodity_remark)
    TextView issueCommodityRemark;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.tv_issue_commodity_describe)
    TextView tvIssueCommodityDescribe;
    @BindView(R.id.ll_issue_commodity_type)
    LinearLayout llIssueCommodityType;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreate.
     */
    private Unbinder unbinder;
    /**
     * Text and image-list values copied from the Intent in initView; any of them is null when the
     * caller did not put that extra.
     */
    private String title, goodsDesc, goodsSize, goodsMate, goodsFlaw, goodsYears, goodsSpecs, headImages, detailImages;
    private OrderEvaluateImgAdapter detailsImgAdapter;
    private OrderEvaluateImgAdapter masterImgAdapter;
    /**
     * Listing type from the Intent, or -1 when the extra is absent; initView uses it to choose
     * which rows are shown.
     */
    private int type;
    /**
     * Auction values from the Intent; noReason is compared against "1" and the others are shown as
     * text.
     */
    private String endHours, startPrice, increaseRate, goodsDeposit, noReason, fixedPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issuse_commodity_preview);
        // Binding must come after setContentView and before any bound field is used, because the
        // binding looks the views up in the window's decor view.
        unbinder = ButterKnife.bind(this);
        int stateBarHeight = MyApplication.getStateBar(this);
        // Top padding equal to the status bar height pushes the content below the status bar.
        flLayout.setPadding(0, stateBarHeight, 0, 0);
        // initView reads the extras and fills every view, so it must run after binding.
        initView();
        getData();
    }

    private void getData() {

    }

    private void initView() {
        tvTitle.setText("预览拍品");

        // Each extra is fetched separately; a missing key yields null rather than an error.
        title = getIntent().getStringExtra("title");
        goodsDesc = getIntent().getStringExtra("goodsDesc");
        goodsSize = getIntent().getStringExtra("goodsSize");
        goodsMate = getIntent().getStringExtra("goodsMate");
        goodsFlaw = getIntent().getStringExtra("goodsFlaw");
        goodsYears = getIntent().getStringExtra("goodsYears");
        goodsSpecs = getIntent().getStringExtra("goodsSpecs");
        headImages = getIntent().getStringExtra("headImages");
        detailImages = getIntent().getStringExtra("detailImages");

        // The default of -1 marks an absent type, which hides the type and fixed-price rows below.
        type = getIntent().getIntExtra("type", -1);
        endHours = getIntent().getStringExtra("endHours");
        startPrice = getIntent().getStringExtra("startPrice");
        increaseRate = getIntent().getStringExtra("increaseRate");
        goodsDeposit = getIntent().getStringExtra("goodsDeposit");
        noReason = getIntent().getStringExtra("noReason");
        fixedPrice = getIntent().getStringExtra("fixedPrice");

        etIssueCommodityTitle.setText(title);
        tvIssueCommodityDescribe.setText(goodsDesc);
        etIssueCommoditySize.setText(goodsSize);
        etIssueCommodityTexture.setText(goodsMate);
        etIssueCommodityFlaw.setText(goodsFlaw);
        etIssueCommodityYear.setText(goodsYears);
        etIssueCommoditySpecification.setText(goodsSpecs);

        // TextUtils.isEmpty is true for both null and "", so a missing endHours shows "0" with the
        // same suffix; endHours "24" becomes "24" followed by the suffix.
        if (!TextUtils.isEmpty(endHours)) {
            tvIssueCommodityAuctionTime.setText(endHours + "小时");
        } else {
            tvIssueCommodityAuctionTime.setText("0小时");
        }
        // Empty or missing prices leave the view with its layout text; startPrice "100" becomes
        // "¥100", and the same holds for the increment and deposit.
        if (!TextUtils.isEmpty(startPrice)) {
            etIssueCommodityStartPrice.setText("¥" + startPrice);
        }
        if (!TextUtils.isEmpty(increaseRate)) {
            etIssueCommodityRangePrice.setText("¥" + increaseRate);
        }
        if (!TextUtils.isEmpty(goodsDeposit)) {
            etIssueCommodityCashDeposit.setText("¥" + goodsDeposit);
        }

        // The constant comes first in equals, so a null noReason safely falls through to the
        // closed-switch image; only the exact string "1" shows the open one.
        if ("1".equals(noReason)) {
            issueCommoditySwitch.setImageResource(R.mipmap.switch_open_red);
        } else {
            issueCommoditySwitch.setImageResource(R.mipmap.switch_close);
        }
        // Values 1 to 4 show the type row with their own label, and only 4 also shows the
        // fixed-price row. Any other value besides -1 matches no branch and leaves both rows as
        // the layout set them.
        if (type == -1) {
            llIssueCommodityType.setVisibility(View.GONE);
            llIssueCommodityFixedPrice.setVisibility(View.GONE);
        } else if (type == 1) {
            llIssueCommodityType.setVisibility(View.VISIBLE);
            llIssueCommodityFixedPrice.setVisibility(View.GONE);
            tvIssueCommodityType.setText("捡漏专区");
        } else if (type == 2) {
            llIssueCommodityType.setVisibility(View.VISIBLE);
            llIssueCommodityFixedPrice.setVisibility(View.GONE);
            tvIssueCommodityType.setText("分享拍");
        } else if (type == 3) {
            llIssueCommodityType.setVisibility(View.VISIBLE);
            llIssueCommodityFixedPrice.setVisibility(View.GONE);
            tvIssueCommodityType.setText("一元拍");
        } else if (type == 4) {
            llIssueCommodityType.setVisibility(View.VISIBLE);
            llIssueCommodityFixedPrice.setVisibility(View.VISIBLE);
            etIssueCommodityFixedPrice.setText("" + fixedPrice);
            tvIssueCommodityType.setText("一口价");
        }
        // Both grid builders read headImages and detailImages, which are assigned above, so they
        // have to run after the extras are read.
        initMaster();
        detailsMaster();

    }

    private void detailsMaster() {
        // Three columns laid out vertically; the decoration adds the spacing between image cells.
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        issueCommodityDetailsMapRecycler.addItemDecoration(new SpaceItemDecoration2(0, 20, 40, 20, false));
        issueCommodityDetailsMapRecycler.setLayoutManager(manager);
        List<String> list = new ArrayList<>();
        // Splitting on ";" turns "a.jpg;b.jpg" into two items. String.split drops trailing empty
        // pieces, so "a.jpg;" gives one item, but "a;;b" keeps an empty middle item. A null or
        // empty string leaves the list empty.
        if (!TextUtils.isEmpty(detailImages)) {
            String[] split = detailImages.split(";");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
        }
        // The adapter gets the list built here, which may be empty.
        detailsImgAdapter = new OrderEvaluateImgAdapter(list);
        issueCommodityDetailsMapRecycler.setAdapter(detailsImgAdapter);
    }

    /**
     * Builds the grid the same way as detailsMaster, but from headImages into the master recycler.
     */
    private void initMaster() {
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        issueCommodityMasterMapRecycler.addItemDecoration(new SpaceItemDecoration2(0, 20, 40, 20, false));
        issueCommodityMasterMapRecycler.setLayoutManager(manager);
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(headImages)) {
            String[] split = headImages.split(";");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
        }
        masterImgAdapter = new OrderEvaluateImgAdapter(list);
        issueCommodityMasterMapRecycler.setAdapter(masterImgAdapter);
    }
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // When DoubleClick reports a fast repeat, the click is ignored before any action is taken.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // Only the back view is bound to this handler, so it is the only case.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
