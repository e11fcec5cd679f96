/*
 * Shows one points-shop product. onCreate reads goodsId, sets up a top bar that fades in on
 * scroll, and requests the details. The reply fills the text, the HTML description, the collect
 * state and the image banner, and stores the entity in data. Exchange, collect and share clicks do
 * nothing until data is set, and they need a non-empty token. Exchange asks prePayOrder and opens
 * CommodityPay in a mode picked from the price type. Collect calls the cancel or the collect API
 * depending on isCollect.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.MyImageGetter;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.ShareUtils;
import com.meltavik.client.utils.view.ObservableScrollView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 积分商城商品详情
 */
public class CommodityDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fl_layout_show)
    FrameLayout flLayoutShow;
    @BindView(R.id.fl_layout_hint)
    FrameLayout flLayoutHint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_assessPrice)
    TextView tvAssessPrice;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_longimage)
    TextView tvLongimage;
    @BindView(R.id.tv_guzhi)
    TextView tvGuzhi;
    @BindView(R.id.iv_shoucang)
    ImageView ivShoucang;
    @BindView(R.id.tv_shoucang)
    TextView tvShoucang;
    @BindView(R.id.ll_shoucang)
    LinearLayout llShoucang;
    @BindView(R.id.tv_kucun)
    TextView tvKucun;
    Unbinder unbinder;

    /**
     * Sent with every API call on this screen.
     */
    String goodsId;
    /**
     * Null until a detail reply with code "0" arrives; the click handler returns early while it is
     * null.
     */
    EntityForSimple data;
    /**
     * Local copy of the server's collect state, flipped only after a collect or cancel call
     * returns code "0".
     */
    boolean isCollect;
    /**
     * Banner image URLs parsed from headImage; starts empty so sharing before a reply would fall
     * back to an empty image.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    MyImageGetter myImageGetter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commodity_details);
        unbinder = ButterKnife.bind(this);
        goodsId = getIntent().getStringExtra("goodsId");
        initView();
        initData();
    }

    private void initView() {
        int stateBar = MyApplication.getStateBar(this);
        flLayoutShow.setPadding(0, stateBar, 0, 0);
        flLayoutHint.setPadding(0, stateBar, 0, 0);
        tvTitle.setText("商品详情");
        // The hidden bar starts fully transparent and becomes visible only through the scroll
        // listener below.
        flLayoutHint.setAlpha(0);
        //导航栏随滚动渐显
        int flLayoutHeight = ScreenAdaptive.dp2px(this, 230);
        scrollview.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {
            @Override
            public void onScollChanged(View view, int x, int y, int oldx, int oldy) {
                // At 3x density, 230dp is 690px. A scroll of y 100 gives alpha 0, y 445 gives
                // 345/690 = 0.5, and any y of 690 or more gives 1; y of 100 or less stays at 0.
                if (flLayoutHeight > y && y > 100) {
                    flLayoutHint.setAlpha((float) (y - 100) / flLayoutHeight);
                } else if (flLayoutHeight <= y) {
                    flLayoutHint.setAlpha(1);
                } else {
                    flLayoutHint.setAlpha(0);
                }
            }
        });
    }

    private void initData() {
        ApiUtil.getApiService().goodsInfodetail(MyApplication.getToken(), goodsId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple simple = response.body();
                // body() is null for a non-2xx reply or an empty body, which shows the load-failed
                // toast instead of filling the screen.
                if (simple == null) {
                    showToast("加载失败");
                    return;
                }
                try {
                    // The code is compared as a String; if parsing throws partway, the empty catch
                    // leaves the screen partly filled with no message.
                    if (simple.getCode().equals("0")) {
                        data = simple.getData();
                        tvGoodsName.setText(data.getGoodsName());
                        tvIntegral.setText(data.getIntegral() + "积分");
                        tvPrice.setText("￥" + data.getPrice());
                        tvAssessPrice.setText("￥" + data.getValuationPrice());
                        tvKucun.setText("库存" + data.getNum() + "件");
                        // Only "1" counts as collected; any other value, including null, shows the
                        // not-collected state.
                        isCollect = "1".equals(data.getIsCollect());
                        showCollect();
                        myImageGetter = new MyImageGetter(CommodityDetailsActivity.this, tvLongimage);
                        // Html.fromHtml hands each img tag to myImageGetter, which loads the image
                        // for tvLongimage.
                        tvLongimage.setText(Html.fromHtml(data.getGoodsDetail(), myImageGetter, null));
                        // headImage must hold a JSON array of strings, for example
                        // ["a.jpg","b.jpg"], which becomes the banner's image list.
                        arrayList = new Gson().fromJson(data.getHeadImage(), new TypeToken<ArrayList<String>>() {
                        }.getType());
                        initBanner();
                    } else {
                        showToast(simple.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，加载失败");
            }
        });
    }

    private void showCollect() {
        ivShoucang.setImageResource(isCollect ? R.mipmap.shoucang_true : R.mipmap.shoucang_false);
        tvShoucang.setText(isCollect ? "已收藏" : "收藏");
    }

    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Glide is bound to the activity, so image loads follow its lifecycle.
            Glide.with(CommodityDetailsActivity.this).load(path).into(imageView);
        }
    }

    /**
     * Called only after arrayList is set from a successful reply; start() comes last so the
     * settings before it apply.
     */
    private void initBanner() {
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(arrayList);
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // With autoplay on, the banner moves to the next image every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_submit, R.id.ll_shoucang, R.id.ll_shard})
    public void onViewClicked(View view) {
        // The fast-tap guard comes first, so a quick second tap does nothing, not even a login
        // prompt.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        if (data == null) {
            return;
        }
        // An empty token sends the user to login instead of calling any API that needs a token.
        if (MyApplication.getToken().equals("")) {
            MyApplication.toLogin(this);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_submit://兑换
                prePayOrder();
                break;
            case R.id.ll_shoucang://收藏
                collect();
                break;
            case R.id.ll_shard://分享
                // Shares with an empty description, using the first banner image, or "" when there
                // are none.
                ShareUtils.shareWeb(this, data.getShareUrl(), data.getGoodsName(), "", arrayList.isEmpty() ? "" : arrayList.get(0), R.mipmap.icon_wx, SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    private void prePayOrder() {
        ApiUtil.getApiService().prePayOrder(MyApplication.getToken(), goodsId).enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple simple = response.body();
                try {
                    if (simple.getCode().equals("0")) {
                        // 积分加现金类商品走现金支付，纯积分商品只需确认
                        if ("2".equals(data.getPriceType()) || "3".equals(data.getPriceType()) || "4".equals(data.getPriceType())) {
                            // The prePayOrder reply's data is passed on to the payment screen
                            // together with goodsId.
                            CommodityPay.startActivityInstance(CommodityDetailsActivity.this, "1", goodsId, simple.getData());
                        } else {
                            CommodityPay.startActivityInstance(CommodityDetailsActivity.this, "2", goodsId, simple.getData());
                        }
                    } else {
                        showToast(simple.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception, including a null body, shows a generic exchange-failed toast.
                    showToast("兑换失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，兑换失败");
            }
        });
    }

    private void collect() {
        // When already collected, this sends a cancel; otherwise it sends a collect.
        Call<MessageForSimple> call = isCollect
                ? ApiUtil.getApiService().collectGoodsInfocancel(MyApplication.getToken(), goodsId)
                : ApiUtil.getApiService().collectGoodsInfocollect(MyApplication.getToken(), goodsId);
        call.enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple simple = response.body();
                try {
                    if (simple.getCode().equals("0")) {
                        // The icon and text change only on code "0", but the server's message is
                        // shown either way.
                        isCollect = !isCollect;
                        showCollect();
                    }
                    showToast(simple.getMsg());
                } catch (Exception e) {
                    // A null body or a missing code ends up here and shows a generic failure
                    // toast.
                    showToast("操作失败");
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                showToast("网络异常，操作失败");
            }
        });
    }

    public static void startActivityInstance(Context context, String goodsId) {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    /**
     * 从消息列表进入
     */
    public static void startActivityInstance1(Context context, String goodsId) {
        Intent intent = new Intent(context, CommodityDetailsActivity.class);
        intent.putExtra("goodsId", goodsId);
        // FLAG_ACTIVITY_NEW_TASK lets this be started from a Context that is not an Activity,
        // which Android otherwise rejects.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding here means later network callbacks find null views; the detail and action
        // callbacks catch the resulting exceptions in their try blocks.
        unbinder.unbind();
    }
}
