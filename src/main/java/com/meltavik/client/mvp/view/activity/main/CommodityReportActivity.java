/*
 * Shows a report screen for one commodity and forwards the chosen reason to
 * CommodityReportDetailsActivity. onCreate inflates the layout, binds views through ButterKnife,
 * pads the header for the status bar, then initView copies the commodity details from the
 * launching intent into fields. Each tap on one of the eight report rows builds a new intent with
 * those fields plus a reason number from 1 to 8 and a title string. The back row and any BaseEvent
 * delivered to finishActivity both close the screen. Taps are filtered by DoubleClick before any
 * branch runs.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.allenliu.versionchecklib.v2.eventbus.BaseEvent;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.utils.DoubleClick;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityReportActivity extends BaseActivity {

    /**
     * These view fields are filled by the generated binding when ButterKnife.bind runs in
     * onCreate. They are null before that call and again after the Unbinder clears them.
     */
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    /**
     * Each of the eight report rows maps to one case in onViewClicked, and that case fixes the
     * reason number and title sent onward.
     */
    @BindView(R.id.commodity_report_01)
    LinearLayout commodityReport01;
    @BindView(R.id.commodity_report_02)
    LinearLayout commodityReport02;
    @BindView(R.id.commodity_report_03)
    LinearLayout commodityReport03;
    @BindView(R.id.commodity_report_04)
    LinearLayout commodityReport04;
    @BindView(R.id.commodity_report_05)
    LinearLayout commodityReport05;
    @BindView(R.id.commodity_report_06)
    LinearLayout commodityReport06;
    @BindView(R.id.commodity_report_07)
    LinearLayout commodityReport07;
    @BindView(R.id.commodity_report_08)
    LinearLayout commodityReport08;
    /**
     * Handle returned by ButterKnife.bind; calling unbind on it nulls the bound fields and removes
     * the click listeners installed on the rows.
     */
    private Unbinder unbinder;
    /**
     * Shared by every click branch and overwritten on each tap, so it only ever holds the most
     * recently launched intent.
     */
    private Intent intent;
    /**
     * These six values are set once in initView and copied unchanged into every outgoing intent;
     * string extras missing from the launching intent stay null and are forwarded as null.
     */
    private String commodityId;
    private String commodityName;
    private String commodityImg;
    private String commodityPrice;
    /**
     * Holds -1 when the launching intent carries no "commodityType" extra, and that -1 is
     * forwarded as is.
     */
    private int commodityType;
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because the binding looks up every view under the
        // window's decor view and fails if a required id is absent.
        setContentView(R.layout.activity_commodity_report);
        unbinder = ButterKnife.bind(this);
        // Top padding equal to the status bar height pushes the header below the bar; for example,
        // a stateBar of 72 gives flLayout 72 pixels of top padding and none elsewhere.
        int stateBar = MyApplication.getStateBar(CommodityReportActivity.this);
        flLayout.setPadding(0, stateBar, 0, 0);
        initView();
    }

    private void initView() {
        tvTitle.setText("举报");

        // Read here rather than at click time, so all eight branches share one copy of the extras
        // taken when the screen was created.
        commodityId = getIntent().getStringExtra("commodityId");
        commodityName = getIntent().getStringExtra("commodityName");
        commodityImg = getIntent().getStringExtra("commodityImg");
        commodityPrice = getIntent().getStringExtra("commodityPrice");
        commodityType = getIntent().getIntExtra("commodityType", -1);
        address = getIntent().getStringExtra("address");
    }

    //订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(BaseEvent event) {
        // Any non-null BaseEvent closes the screen whatever it contains; the MAIN thread mode
        // makes finish run on the UI thread even when the event is posted from elsewhere.
        if (event == null)
            return;
        finish();
    }

    @OnClick({R.id.back, R.id.commodity_report_01, R.id.commodity_report_02, R.id.commodity_report_03, R.id.commodity_report_04,
            R.id.commodity_report_05, R.id.commodity_report_06, R.id.commodity_report_07, R.id.commodity_report_08})
    public void onViewClicked(View view) {
        // Drops taps that DoubleClick reports as too fast, which stops one quick double tap from
        // opening the details screen twice; this adds to the debouncing already done by the
        // binding's listeners.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        // Only the ids listed in @OnClick reach this switch, so the eight report rows and back are
        // the only cases that can occur and none needs a default.
        switch (view.getId()) {
            case R.id.back:
                // Back only finishes this screen and sends no result.
                finish();
                break;
            // Reason 1: sends type 1 with its title string and the six commodity values. The other
            // seven cases repeat this pattern and differ only in the number and title, so changing
            // the forwarded extras means editing all eight branches.
            case R.id.commodity_report_01:
                intent = new Intent(CommodityReportActivity.this, CommodityReportDetailsActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("title", "分类错误");
                intent.putExtra("commodityId", commodityId);
                intent.putExtra("commodityName", commodityName);
                intent.putExtra("commodityImg", commodityImg);
                intent.putExtra("commodityPrice", commodityPrice);
                intent.putExtra("commodityType", commodityType);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
            case R.id.commodity_report_02:
                intent = new Intent(CommodityReportActivity.this, CommodityReportDetailsActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("title", "涉嫌售假");
                // Extras here are put in a different order than in the first case, which has no
                // effect because the receiver reads them by key.
                intent.putExtra("commodityName", commodityName);
                intent.putExtra("commodityId", commodityId);
                intent.putExtra("commodityImg", commodityImg);
                intent.putExtra("commodityPrice", commodityPrice);
                intent.putExtra("commodityType", commodityType);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
            // For example, a tap on commodity_report_03 starts CommodityReportDetailsActivity with
            // type 3 and the title "侵权".
            case R.id.commodity_report_03:
                intent = new Intent(CommodityReportActivity.this, CommodityReportDetailsActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("title", "侵权");
                intent.putExtra("commodityName", commodityName);
                intent.putExtra("commodityId", commodityId);
                intent.putExtra("commodityImg", commodityImg);
                intent.putExtra("commodityPrice", commodityPrice);
                intent.putExtra("commodityType", commodityType);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
            case R.id.commodity_report_04:
                intent = new Intent(CommodityReportActivity.this, CommodityReportDetailsActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("title", "刷单/抬价");
                intent.putExtra("commodityName", commodityName);
                intent.putExtra("commodityId", commodityId);
                intent.putExtra("commodityImg", commodityImg);
                intent.putExtra("commodityPrice", commodityPrice);
                intent.putExtra("commodityType", commodityType);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
            case R.id.commodity_report_05:
                intent = new Intent(CommodityReportActivity.this, CommodityReportDetailsActivity.class);
                intent.putExtra("type", 5);
                intent.putExtra("title", "骚扰/辱骂");
                intent.putExtra("commodityName", commodityName);
                intent.putExtra("commodityId", commodityId);
                intent.putExtra("commodityImg", commodityImg);
                intent.putExtra("commodityPrice", commodityPrice);
                intent.putExtra("commodityType", commodityType);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
            case R.id.commodity_report_06:
                intent = new Intent(CommodityReportActivity.this, CommodityReportDetailsActivity.class);
                intent.putExtra("type", 6);
                intent.putExtra("title", "外网导购");
                intent.putExtra("commodityName", commodityName);
                intent.putExtra("commodityId", commodityId);
                intent.putExtra("commodityImg", commodityImg);
                intent.putExtra("commodityPrice", commodityPrice);
                intent.putExtra("commodityType", commodityType);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
            case R.id.commodity_report_07:
                intent = new Intent(CommodityReportActivity.this, CommodityReportDetailsActivity.class);
                intent.putExtra("type", 7);
                intent.putExtra("title", "图文不符");
                intent.putExtra("commodityName", commodityName);
                intent.putExtra("commodityId", commodityId);
                intent.putExtra("commodityImg", commodityImg);
                intent.putExtra("commodityPrice", commodityPrice);
                intent.putExtra("commodityType", commodityType);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
            case R.id.commodity_report_08:
                intent = new Intent(CommodityReportActivity.this, CommodityReportDetailsActivity.class);
                // Reason 8 is the highest number sent, so the details screen receives types from 1
                // to 8 only.
                intent.putExtra("type", 8);
                intent.putExtra("title", "出售违禁品");
                intent.putExtra("commodityName", commodityName);
                intent.putExtra("commodityId", commodityId);
                intent.putExtra("commodityImg", commodityImg);
                intent.putExtra("commodityPrice", commodityPrice);
                intent.putExtra("commodityType", commodityType);
                intent.putExtra("address", address);
                startActivity(intent);
                break;
        }
    }
}
