/*
 * Shows the details of one consignment order, identified by the "orderNo" intent extra. Each time
 * the screen starts, it requests the order with the user's token. When the response code is 0, it
 * fills the appraiser section and then the order section from the returned data. The
 * semicolon-separated detail images fill imageList, which backs a vertical list and supplies the
 * cover image. Tapping a list item opens that image in PhotoActivity. The last response and
 * imageList are shared with the click handler, which uses them to open WaybillNumberActivity.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.main.PhotoActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.OnAuctionParticularsEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.AuthenticateParticularsImageAdapter;
import com.meltavik.client.utils.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnAuctionParticularsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.mailingAddressLinearLayout)
    LinearLayout mailingAddressLinearLayout;
    @BindView(R.id.consigneeName)
    TextView consigneeName;
    @BindView(R.id.consigneePhone)
    TextView consigneePhone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.storeImageView)
    ImageView storeImageView;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.reducedPrice)
    TextView reducedPrice;
    @BindView(R.id.describeLinearLayout)
    LinearLayout describeLinearLayout;
    @BindView(R.id.describe)
    TextView describe;
    @BindView(R.id.authenticationLinearLayout)
    LinearLayout authenticationLinearLayout;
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
    @BindView(R.id.appraiserResultStr)
    TextView appraiserResultStr;
    @BindView(R.id.marketPrice)
    TextView marketPrice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.authenticatedLinearLayout)
    LinearLayout authenticatedLinearLayout;
    @BindView(R.id.authenticatingImageView)
    ImageView authenticatingImageView;
    @BindView(R.id.waybillNumberTextView)
    TextView waybillNumberTextView;

    /**
     * initParticulars refills imageList in place and then notifies this adapter, so imageList must
     * stay the list the adapter was built with.
     */
    AuthenticateParticularsImageAdapter authenticateParticularsImageAdapter;
    List<String> imageList = new ArrayList<>();
    Unbinder unbinder;
    String orderNo;
    /**
     * Holds the last response body; the waybill click reads its data, so that click needs a
     * response to have arrived first.
     */
    OnAuctionParticularsEntity onAuctionParticularsEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_auction_particulars);
        // ButterKnife binding happens at the start of initView, before any bound field is used.
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fetch runs in onStart rather than onCreate, so the order is reloaded every time the
        // screen becomes visible again, including after returning from another screen.
        initData();
    }

    private void initView() {
        unbinder = ButterKnife.bind(this);
        llLinear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        orderNo = getIntent().getStringExtra("orderNo");
        tvTitle.setText("寄卖详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(true);
        authenticateParticularsImageAdapter = new AuthenticateParticularsImageAdapter(imageList);
        // position indexes imageList, which holds the adapter's rows, so the tapped row's URL is
        // opened.
        authenticateParticularsImageAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PhotoActivity.startActivityInstance(OnAuctionParticularsActivity.this, imageList.get(position));
            }
        });
        recyclerView.setAdapter(authenticateParticularsImageAdapter);
        Log.e("XSD", "initView: " + orderNo);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
//获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        // For example, 10 dp at a density of 2.75 gives 27.5 + 0.5 = 28.0, which casts to 28.
        return (int) (dpValue * scale + 0.5f); // 四舍五入取整
    }

    private void initData() {
        Log.e("XSD", "initData: " + orderNo);
        // enqueue runs the request off the main thread; Retrofit on Android delivers the callbacks
        // on the main thread, so they can touch views directly.
        ApiUtil.getApiService().getArtworkOrderInfo(MyApplication.getToken(), orderNo).enqueue(new Callback<OnAuctionParticularsEntity>() {
            @Override
            public void onResponse(Call<OnAuctionParticularsEntity> call, Response<OnAuctionParticularsEntity> response) {
                // body() is null for an unsuccessful HTTP response. getCode then throws, and the
                // catch shows a load failure message. Any exception thrown while filling the views
                // is caught the same way, which can leave the screen partly filled.
                onAuctionParticularsEntity = response.body();
                try {
                    if (onAuctionParticularsEntity.getCode() == 0) {
                        // The appraiser section is filled first; initParticulars then sets several
                        // of the same appraiser views again from the same data.
                        initAppraiser(onAuctionParticularsEntity.getData());
                        initParticulars(onAuctionParticularsEntity.getData());
                    } else {
                        showToast(onAuctionParticularsEntity.getMsg());
                    }
                } catch (Exception e) {
                    showToast("加载失败");
                }

            }

            @Override
            public void onFailure(Call<OnAuctionParticularsEntity> call, Throwable t) {
                // A network failure is logged and reported to the user, and the screen keeps
                // whatever it showed before.
                Log.e("XSD", "111111111111111111");
                showToast("网络连接失败");
            }
        });

    }

    private void initParticulars(OnAuctionParticularsEntity.DataBean dataBean) {
        // Status 0 hides the mailing section. Status 3 shows it with a label for entering the
        // waybill number, and 4 or 5 show it with a label for viewing it. Any other status leaves
        // the label and visibility as they were.
        if (dataBean.getStatus() == 0) {
            mailingAddressLinearLayout.setVisibility(View.GONE);
        } else if (dataBean.getStatus() == 3) {
            waybillNumberTextView.setText("填写运单号");
            mailingAddressLinearLayout.setVisibility(View.VISIBLE);
        } else if (dataBean.getStatus() == 4) {
            waybillNumberTextView.setText("查看运单号");
            mailingAddressLinearLayout.setVisibility(View.VISIBLE);
        } else if (dataBean.getStatus() == 5) {
            waybillNumberTextView.setText("查看运单号");
            mailingAddressLinearLayout.setVisibility(View.VISIBLE);
        }
        // Concatenating with "" makes each value a String, so a null getter result is displayed as
        // the text "null".
        address.setText("" + dataBean.getAddress());
        consigneeName.setText("" + dataBean.getConsigneeName());
        consigneePhone.setText("" + dataBean.getConsigneePhone());
        reducedPrice.setText("" + dataBean.getOrderStatus());
        storeName.setText(dataBean.getArtworkName());
        price.setText("" + dataBean.getTransactionPrice());
        // A null or empty description hides its section; the else branch only sets the text and
        // does not change visibility.
        if (dataBean.getAppraiserDescribe() == null || dataBean.getAppraiserDescribe().isEmpty()) {
            describeLinearLayout.setVisibility(View.GONE);
        } else {
            describe.setText(dataBean.getAppraiserDescribe());
        }
        appraiserName.setText(dataBean.getAppraiserName());
        appraiserIntroduction.setText(dataBean.getIntroduction());
        appraiserDescribe.setText(dataBean.getAppraiserDescribe());
        appraiserResultStr.setText("真品度" + dataBean.getAppraiserResult());
        marketPrice.setText(dataBean.getMarketPrice());

        // getDetailsImage must be non-null. For example, "a;b" gives two entries, and the list is
        // cleared first so that a reload does not duplicate them.
        String[] image = dataBean.getDetailsImage().split(";");
        imageList.clear();
        for (int i = 0; i < image.length; i++) {
            imageList.add(image[i]);
        }
        authenticateParticularsImageAdapter.notifyDataSetChanged();
        // The first image is used as the cover. A string made only of separators, such as ";",
        // splits to nothing, so get(0) throws and the exception is caught by the catch in
        // onResponse.
        Glide.with(this).load(imageList.get(0)).apply(new RequestOptions()
                .error(R.color.gray_background)
                .dontAnimate()).into(storeImageView);
    }

    private void initAppraiser(OnAuctionParticularsEntity.DataBean dataBean) {
        // The resource is decoded in full only to read its size; the bitmap is discarded, and
        // outHeight and outWidth hold its pixel size as decoded for this screen.
        BitmapFactory.Options options = new BitmapFactory.Options();
        BitmapFactory.decodeResource(getResources(), R.mipmap.authentication_report, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        // Gives the report container exactly the image's pixel size; for example, a decode of 1080
        // by 1500 sizes the layout to 1080 by 1500.
        ViewGroup.LayoutParams layoutParams = authenticationLinearLayout.getLayoutParams();
        layoutParams.height = imageHeight;
        layoutParams.width = imageWidth;
        authenticationLinearLayout.setLayoutParams(layoutParams);

        Glide.with(this).load(dataBean.getPersonalImage()).apply(new RequestOptions()
                .error(R.color.gray_background)
                .dontAnimate()).into(appraiserCircleImageView);
        appraiserName.setText(dataBean.getAppraiserName());
        appraiserIntroduction.setText(dataBean.getIntroduction());
        appraiserDescribe.setText(dataBean.getAppraiserDescribe());
        appraiserResultStr.setText("真品度" + dataBean.getAppraiserResult());
        // The raw result is shown here, while appraiserResultStr shows the same value with the
        // "真品度" prefix.
        appraiserResult.setText("" + dataBean.getAppraiserResult());
        marketPrice.setText(dataBean.getMarketPrice());

    }

    /**
     * orderNo is the only extra; initView reads it back under the same key.
     */
    public static void startActivityInstance(Activity context, String orderNo) {
        Intent intent = new Intent(context, OnAuctionParticularsActivity.class);
        intent.putExtra("orderNo", orderNo);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in initView; unbind throws if it is called twice.
        unbinder.unbind();
    }


    @OnClick({R.id.back, R.id.addressCopy,R.id.waybillNumberLinearLayout})
    public void onViewClicked(View view) {
        // Returns early whenever DoubleClick.isFastDoubleClick reports true.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.waybillNumberLinearLayout:

                // Every value comes from the stored response, so its data must be non-null and
                // imageList must have at least one entry. The int status is passed as a String by
                // appending "".
                if (onAuctionParticularsEntity == null || onAuctionParticularsEntity.getData() == null || imageList.isEmpty()) {
                    break;
                }
                WaybillNumberActivity.startActivityInstance(this, onAuctionParticularsEntity.getData().getOrderNo(), onAuctionParticularsEntity.getData().getArtworkName(), onAuctionParticularsEntity.getData().getTransactionPrice(), imageList.get(0), onAuctionParticularsEntity.getData().getStatus() + "", onAuctionParticularsEntity.getData().getOrderStatus(), onAuctionParticularsEntity.getData().getLogisticsName(), onAuctionParticularsEntity.getData().getLogisticsNo(), onAuctionParticularsEntity.getData().getLogisticsOrder());
                break;
            case R.id.addressCopy:
                // Copies the address view's current text, which is whatever initParticulars last
                // set, including the text "null" when no address was returned.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", address.getText().toString()));
                Toast.makeText(this, "地址复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
