/*
 * Shows a seller's home screen: it loads the store profile from the server, fills the header,
 * order badges and service entries, and sends taps to other screens. The first successful profile
 * load saves the store IM id globally and opens a store IM session; once connected, the unread
 * total drives a badge, and a message listener refreshes it each time a batch of incoming messages
 * ends. The share button builds a popup card with the avatar, user name and a QR code drawn from
 * the share URL once the code view has been laid out. The card can be rendered to a bitmap and
 * shared to WeChat or saved to the camera folder after a storage permission grant. dataBean,
 * replaced by each profile response, is the state that the share popup and the publish entry read.
 */
package com.meltavik.client.mvp.view.fragment.main;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.H5NewActivity;
import com.meltavik.client.mvp.view.activity.mine.MineSellerActivity;
import com.meltavik.client.mvp.view.activity.mine.SellerMessageActivity;
import com.meltavik.client.mvp.view.activity.mine.store.AuctionItemsActivity;
import com.meltavik.client.mvp.view.activity.mine.store.IssueCommodityActivity;
import com.meltavik.client.mvp.view.activity.mine.store.MaterialSubmitActivity;
import com.meltavik.client.mvp.view.activity.mine.store.MineSellerSetActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerAfterSaleOrderListActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerAssetActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerEvaluateOrderActivity;
import com.meltavik.client.mvp.view.activity.mine.store.SellerOrderListActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreStatisticsActivity;
import com.meltavik.client.mvp.view.activity.ronyun.ConversationActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.ronyun.StoreImTokenEntity;
import com.meltavik.client.network.bean.store.SellerInformationEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ShareUtils;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.rongyun.CustomMessage;
import com.meltavik.client.utils.rongyun.CustomMessageProvider;
import com.meltavik.client.utils.rongyun.MyUserDataProvider;
import com.meltavik.client.utils.view.CircleImageView;

import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.functions.Action1;

/**
 * Fragment for the seller screen; refreshBar casts its host to MineSellerActivity. The bound views
 * below are filled by ButterKnife.bind in onCreateView and can only be used after that call.
 */
public class FragmentMineSeller extends Fragment {

    @BindView(R.id.seller_mine_set)
    ImageView sellerMineSet;
    @BindView(R.id.mine_buyer)
    ImageView mineBuyer;
    @BindView(R.id.ll_linear)
    RelativeLayout llLinear;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_mine_seller_attention)
    TextView tvMineSellerAttention;
    @BindView(R.id.tv_mine_seller_money)
    TextView tvMineSellerMoney;
    @BindView(R.id.tv_mine_seller_store_grade)
    TextView tvMineSellerStoreGrade;
    @BindView(R.id.ll_mine_seller_attention)
    LinearLayout llMineSellerAttention;
    @BindView(R.id.ll_mine_seller_money)
    LinearLayout llMineSellerMoney;
    @BindView(R.id.ll_mine_seller_store_grade)
    LinearLayout llMineSellerStoreGrade;
    @BindView(R.id.mine_seller_category_close)
    ImageView mineSellerCategoryClose;
    @BindView(R.id.ll_mine_seller_category)
    LinearLayout llMineSellerCategory;
    @BindView(R.id.ll_mine_seller_order1)
    LinearLayout llMineSellerOrder1;
    @BindView(R.id.ll_order1)
    LinearLayout llOrder1;
    @BindView(R.id.ll_order2)
    LinearLayout llOrder2;
    @BindView(R.id.ll_order3)
    LinearLayout llOrder3;
    @BindView(R.id.ll_serve_01)
    LinearLayout llServe01;
    @BindView(R.id.tv_serve_01)
    TextView tvServe01;
    @BindView(R.id.ll_serve_02)
    LinearLayout llServe02;
    @BindView(R.id.tv_serve_02)
    TextView tvServe02;
    @BindView(R.id.ll_serve_03)
    LinearLayout llServe03;
    @BindView(R.id.tv_serve_03)
    TextView tvServe03;
    @BindView(R.id.ll_serve_04)
    LinearLayout llServe04;
    @BindView(R.id.tv_serve_04)
    TextView tvServe04;
    @BindView(R.id.tv_serve_05)
    TextView tvServe05;
    @BindView(R.id.seller_mine_share)
    ImageView sellerMineShare;
    @BindView(R.id.tv_point1)
    TextView tvPoint1;
    @BindView(R.id.tv_point2)
    TextView tvPoint2;
    @BindView(R.id.tv_point3)
    TextView tvPoint3;
    @BindView(R.id.tv_point_evaluate)
    TextView tvPointEvaluate;
    @BindView(R.id.tv_point_after_sale)
    TextView tvPointAfterSale;
    @BindView(R.id.ll_order_evaluate)
    LinearLayout llOrderEvaluate;
    @BindView(R.id.ll_order_after_sale)
    LinearLayout llOrderAfterSale;
    @BindView(R.id.banner_img)
    ImageView bannerImg;
    /**
     * Inflated root; the share popup is shown over it, centred.
     */
    private View rootView;
    private Unbinder unbinder;
    /**
     * Created once in onCreateView; each tap on share gives it new content and listeners.
     */
    private PopupWindow popupWindowShare;
    private View popupShareView;
    /**
     * Shared by the click handler; each branch that uses it builds a new Intent before starting
     * it.
     */
    private Intent intent;
    /**
     * Null until the first successful profile response; the publish entry checks for null, and the
     * share popup relies on its surrounding try.
     */
    private SellerInformationEntity.DataBean dataBean;
    /**
     * Card view inside the current share popup; it is set by initPopupWindowShare, so it must be
     * built before the share and save handlers render it to a bitmap.
     */
    private View shareCardView;
    /**
     * Makes initStoreIm run only on the first successful profile load of this fragment instance,
     * although the profile is fetched on every resume.
     */
    private boolean isStoreIm = false;
    /**
     * Kept so onDestroy can remove this listener from RongIM after the IM connection registered
     * it.
     */
    private RongIMClient.OnReceiveMessageWrapperListener receiveMessageListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_mine_seller, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Pads the top of the header by the value MyApplication.getStateBar returns for the host
        // activity.
        llLinear.setPadding(0, MyApplication.getStateBar(getActivity()), 0, 0);
        // Empty here; content, size and listeners are set in initPopupWindowShare.
        popupWindowShare = new PopupWindow();

        // Starts the first profile request; onResume asks again, so two requests can overlap on
        // first display, and isStoreIm keeps IM setup to a single run.
        initData();
        return rootView;
    }

    private void initData() {
        sellerInformation();
    }

    public static FragmentMineSeller newInstance() {
        return new FragmentMineSeller();
    }
    /**
     * Sets the host's status colour and reloads the profile; if the host is not a
     * MineSellerActivity or the fragment is detached, the exception is caught and neither step
     * happens.
     */
    public void refreshBar(){
        try {
            ((MineSellerActivity)getActivity()).setStateColor(false);
            sellerInformation();
        }catch (Exception e){

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the order and service badges current after the user comes
        // back from a screen that changed them.
        sellerInformation();
        // Before the store IM connects, this count may fail; onError only logs it.
        getCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is registered with RongIM globally, so it would keep firing into this
        // fragment's views after destruction unless removed here; nulling it makes a second call
        // skip removal.
        if (receiveMessageListener != null) {
            RongIM.removeOnReceiveMessageListener(receiveMessageListener);
            receiveMessageListener = null;
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Becoming visible again only writes a log line; data is not reloaded here.
        if (hidden == false){
            Log.i("asddsadasd","aaaaa");
        }
    }
    private void initStoreIm() {
        // Returns without contacting the server when the saved login token is empty.
        if (MyApplication.getToken().equals("")){
            return;
        }
        // Closes any IM session that is open so the connect below uses the store's token.
        RongIM.getInstance().disconnect();
        // Sends the login token and the store IM id that sellerInformation saved just before
        // calling this method.
        ApiUtil.getApiService().getStoreImToken(MyApplication.getToken(), MyApplication.getStoreImId()).enqueue(new Callback<StoreImTokenEntity>() {
            @Override
            public void onResponse(Call<StoreImTokenEntity> call, Response<StoreImTokenEntity> response) {
                // A non-200 HTTP reply shows its message; a 200 reply whose body code is not 0
                // does nothing.
                if (response.code() == 200) {
                    StoreImTokenEntity entity = response.body();
                    if (entity.getCode() == 0){
                        // Connects with the store token from the response; the setup below runs
                        // only in onSuccess.
                        RongIM.connect(entity.getData().getStoreToken(), new RongIMClient.ConnectCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Log.i("rongyunIM", "IM连接成功");
                                // Registers the custom message type, the conversation screen
                                // route, the custom message provider and the user info provider,
                                // in that order, once the connection is up.
                                List list = new ArrayList();
                                list.add(CustomMessage.class);
                                RongIMClient.registerMessageType(list); //注册自己的消息类型。
                                RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
                                RongConfigCenter.conversationConfig().addMessageProvider(new CustomMessageProvider());//注册自定义消息
                                RongUserInfoManager.getInstance().setUserInfoProvider(new MyUserDataProvider(), true);
                                // First unread count once the store session exists.
                                getCount();
                                receiveMessageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
                                    @Override
                                    public boolean onReceived(Message message, int left, boolean b1, boolean b2) {
                                        // left is how many messages of the current batch are still
                                        // to arrive, so a burst of 50 messages triggers one
                                        // recount when the last arrives, not 50.
                                        if (left == 0){
                                            getCount();
                                        }

                                        return false;
                                    }
                                };
                                RongIM.addOnReceiveMessageListener(receiveMessageListener);
                            }

                            @Override
                            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                                connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                                Log.i("rongyunIM", "IM连接失败");
                            }

                            @Override
                            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                            }
                        });
                    }

                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<StoreImTokenEntity> call, Throwable t) {

            }
        });
    }
    /**
     * Asks RongIMClient for the total unread count and shows it on tvServe05; it is called from
     * onResume, after connecting and after each incoming message batch.
     */
    public void getCount(){
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // Zero or less hides the badge; 1 to 99 shows the number, so 7 shows 7; anything
                // above 99, such as 120, shows a fixed two-character string.
                if (integer > 0){
                    tvServe05.setVisibility(View.VISIBLE);
                    if (integer > 99){
                        tvServe05.setText("••");
                    }else {
                        tvServe05.setText(""+integer);
                    }
                }else {
                    tvServe05.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.i("sdada",errorCode.msg);
            }
        });
    }

    @OnClick({R.id.mine_buyer, R.id.ll_serve_01, R.id.ll_serve_02, R.id.ll_serve_03, R.id.ll_mine_seller_money, R.id.ll_mine_seller_order1
            , R.id.ll_order1, R.id.ll_order2, R.id.ll_order3, R.id.ll_serve_04, R.id.ll_serve_05, R.id.seller_mine_set, R.id.mine_seller_category_close, R.id.seller_mine_share
    ,R.id.ll_order_evaluate,R.id.ll_order_after_sale,R.id.banner_img})
    public void onViewClicked(View view) {
        // Taps that DoubleClick treats as too fast are dropped, so one tap can't open a screen
        // twice.
        if (DoubleClick.isFastDoubleClick()){
            return;
        }
        // Branches on the tapped view id; ids listed in @OnClick that have no case here do
        // nothing.
        switch (view.getId()) {
            case R.id.mine_buyer:
                //返回上一个界面
                getActivity().finish();
                break;
            case R.id.ll_serve_01:
                //拍卖物品
                startActivity(new Intent(getActivity(), AuctionItemsActivity.class));
                break;
            case R.id.ll_serve_02:
                //店铺统计
                startActivity(new Intent(getActivity(), StoreStatisticsActivity.class));
                break;
            case R.id.ll_serve_03:
                //发布商品
                if (dataBean != null && dataBean.getSend() == 1) {
                    intent = new Intent(getActivity(), IssueCommodityActivity.class);
                    intent.putExtra("mallId", dataBean.getId());
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("需要补充资料", getActivity());
                }

                break;
            case R.id.ll_mine_seller_money:
                //我的资产
                startActivity(new Intent(getActivity(), SellerAssetActivity.class));
                break;
            // The position extra picks the starting tab in SellerOrderListActivity; the four order
            // entries below send 0, 1, 2 and 3.
            case R.id.ll_mine_seller_order1:
                //全部订单
                intent = new Intent(getActivity(), SellerOrderListActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.ll_order1:
                //待付款订单
                intent = new Intent(getActivity(), SellerOrderListActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.ll_order2:
                //待发货订单
                intent = new Intent(getActivity(), SellerOrderListActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.ll_order3:
                //待收货订单
                intent = new Intent(getActivity(), SellerOrderListActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
            case R.id.ll_serve_04:
                //物料提交
                startActivity(new Intent(getActivity(), MaterialSubmitActivity.class));
                break;
            case R.id.ll_serve_05:
                //卖家消息
                startActivity(new Intent(getActivity(), SellerMessageActivity.class));
                break;
            case R.id.seller_mine_set:
                //个人设置
                startActivity(new Intent(getActivity(), MineSellerSetActivity.class));
                break;
            case R.id.mine_seller_category_close:
                //补全资料
                llMineSellerCategory.setVisibility(View.GONE);
                break;
            case R.id.seller_mine_share:
                //店铺分享
                initPopupWindowShare();
                break;
            case R.id.ll_order_evaluate:
                //评价管理
                startActivity(new Intent(getActivity(), SellerEvaluateOrderActivity.class));
                break;
            case R.id.ll_order_after_sale:
                //售后管理
                intent = new Intent(getActivity(),SellerAfterSaleOrderListActivity.class);

                startActivity(intent);
                break;
            case R.id.banner_img:
                // Type "10" asks the agreement endpoint for the invite-to-open-store page URL.
                getH5("10","邀请开店");
                break;
        }
    }

    /**
     * Fetches the store profile with the login token and fills the screen from it; it runs on
     * create, on every resume and from refreshBar.
     */
    private void sellerInformation() {
        ApiUtil.getApiService().sellerInformation(MyApplication.getToken()).enqueue(new Callback<SellerInformationEntity>() {
            @Override
            public void onResponse(Call<SellerInformationEntity> call, Response<SellerInformationEntity> response) {
                // The fragment may be detached by the time the reply arrives; with no activity,
                // the views and toasts are skipped.
                if (getActivity() == null) return;
                if (response.code() == 200) {
                    SellerInformationEntity entity = response.body();
                    // A body code of 0 means success; any other code shows the server's msg.
                    if (entity.getCode() == 0) {
                        // Replaces the state that the publish entry and share popup read.
                        dataBean = entity.getData();
                        if (!TextUtils.isEmpty(entity.getData().getAvatar())){
                            Glide.with(getActivity()).load(entity.getData().getAvatar()).into(ivPhoto);
                        }
                        // The store IM id is saved globally; the store IM session is set up once,
                        // after the first load, so initStoreIm sends this store's id.
                        MyApplication.setStoreImId(dataBean.getImId());
                        if (!isStoreIm) {
                            isStoreIm = true;
                            initStoreIm();
                        }
                        tvName.setText(dataBean.getMallName());
                        // mallType 2 picks one status icon; every other value picks the other.
                        ivStatus.setImageResource(entity.getData().getMallType() == 2 ? R.mipmap.mine_status_gr : R.mipmap.mine_status_qy);
                        tvMineSellerAttention.setText(entity.getData().getFollow() + "");
                        tvMineSellerStoreGrade.setText(entity.getData().getScore() + "");
                        // A null balance leaves the previous text in place.
                        if (entity.getData().getBalance() != null) {
                            tvMineSellerMoney.setText(entity.getData().getBalance().toString());
                        }
                        if (!TextUtils.isEmpty(entity.getData().getBannerImage()) && bannerImg != null){
                            Glide.with(getActivity()).load(entity.getData().getBannerImage()).into(bannerImg);
                        }
                        // papersUpload 0 hides both the materials prompt and the materials badge;
                        // any other value shows both.
                        if (entity.getData().getPapersUpload() == 0) {
                            llMineSellerCategory.setVisibility(View.GONE);
                            tvServe04.setVisibility(View.GONE);
                        } else {
                            llMineSellerCategory.setVisibility(View.VISIBLE);
                            tvServe04.setVisibility(View.VISIBLE);
                        }

                        // Each count badge shows the number when above zero, so waitPaid 3 shows
                        // 3; otherwise it becomes INVISIBLE, which keeps its space in the layout,
                        // while the unread badge uses GONE.
                        if (entity.getData().getWaitPaid() > 0) {
                            tvPoint1.setVisibility(View.VISIBLE);
                            tvPoint1.setText(entity.getData().getWaitPaid() + "");
                        } else {
                            tvPoint1.setVisibility(View.INVISIBLE);
                        }
                        if (entity.getData().getWaitDeliver() > 0) {
                            tvPoint2.setVisibility(View.VISIBLE);
                            tvPoint2.setText(entity.getData().getWaitDeliver() + "");
                        } else {
                            tvPoint2.setVisibility(View.INVISIBLE);
                        }
                        if (entity.getData().getWaitReceiver() > 0) {
                            tvPoint3.setVisibility(View.VISIBLE);
                            tvPoint3.setText(entity.getData().getWaitReceiver() + "");
                        } else {
                            tvPoint3.setVisibility(View.INVISIBLE);
                        }
                        //判断评价数
                        if (entity.getData().getAppraise() > 0) {
                            tvPointEvaluate.setVisibility(View.VISIBLE);
                            tvPointEvaluate.setText(entity.getData().getAppraise() + "");
                        } else {
                            tvPointEvaluate.setVisibility(View.INVISIBLE);
                        }
                        //判断售后数
                        if (entity.getData().getAfterSale() > 0) {
                            tvPointAfterSale.setVisibility(View.VISIBLE);
                            tvPointAfterSale.setText(entity.getData().getAfterSale() + "");
                        } else {
                            tvPointAfterSale.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        ToastUtils.showToast(entity.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<SellerInformationEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Builds a fresh share popup each time; the whole body sits in a try, so a failure such as a
     * null dataBean before the first load only logs and no popup appears.
     */
    private void initPopupWindowShare() {
        try {
            // The user name is both the label on the card and the text passed to each share call.
            String text = dataBean.getUserName();
            popupShareView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_share5, null, false);// 引入弹窗布局
            shareCardView  = popupShareView.findViewById(R.id.shareCardView);


            ImageView imageCode = (ImageView) popupShareView.findViewById(R.id.image_code);
            TextView textView = (TextView) popupShareView.findViewById(R.id.popup_share5_user_name);
            textView.setText(text);
            CircleImageView circleImageView = (CircleImageView) popupShareView.findViewById(R.id.popup_share5_icon);
            if (!TextUtils.isEmpty(dataBean.getAvatar())){
                Glide.with(this).load(dataBean.getAvatar()).into(circleImageView);
            }
            TextView viewById = popupShareView.findViewById(R.id.popup_share5_store_name);
            ((RelativeLayout) popupShareView.findViewById(R.id.store_share_center)).setBackgroundResource(R.mipmap.store_share_center_02);
            viewById.setVisibility(View.GONE);

            // The QR code is sized from the image view, whose width is only known after layout, so
            // this waits for one layout pass and removes itself to run once.
            imageCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    imageCode.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int height = imageCode.getHeight();
                    int width = imageCode.getWidth();
                    Log.e("XSD", "initPopupWindowShare: " + width);
                    // Width is passed for both sides so the code is square; with trimming on, a
                    // 600 px view gets the code area without its margin, which may be smaller than
                    // the view.
                    Bitmap bitmap = QrCodeGenerator.generateBitmap(dataBean.getShareUrl(), width, width, true);
                    imageCode.setImageBitmap(bitmap);
                }
            });

            // Renders the card at tap time, so the QR code drawn after layout is included in the
            // shared image.
            popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        ShareUtils.shareImg(getActivity(), "店铺分享", text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN);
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
            // Same as the WeChat entry but targets WEIXIN_CIRCLE.
            popupShareView.findViewById(R.id.friendLinearLayout).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        ShareUtils.shareImg(getActivity(), "店铺分享", text, createViewBitmap(shareCardView), SHARE_MEDIA.WEIXIN_CIRCLE);
                        popupWindowShare.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            // Asks for storage permission and saves the card; the popup is dismissed right away
            // while the permission result arrives later.
            popupShareView.findViewById(R.id.save_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        initPremissionsSave();
                        popupWindowShare.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            //3.创建PopupWindow
            popupWindowShare.setContentView(popupShareView);// 设置要显示的视图
            // Full screen and focusable, so the popup takes input, including the back key, while
            // shown.
            popupWindowShare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowShare.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindowShare.setFocusable(true);//可聚集
            popupWindowShare.setBackgroundDrawable(null);
            //PopupWindow显示时将窗口调暗，关闭时恢复

            final WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            getActivity().getWindow().setAttributes(attributes);
            attributes.alpha = 0.5f;
            getActivity().getWindow().setAttributes(attributes);
            popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    attributes.alpha = 1f;
                    getActivity().getWindow().setAttributes(attributes);
                }
            });
            // Shown centred on the fragment's root view.
            popupWindowShare.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        } catch (Exception e) {
            Log.i("storeShare", e.toString());

        }

    }

    /**
     * 将指定视图生成图片
     *
     * @param view 需要生成图片的视图
     * @return 生成的图片
     */
    public Bitmap createViewBitmap(View view) {
        // Bitmap size comes from the view's current size, so the view must already be laid out; a
        // zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);//新建画板
        // draw renders the view and its children into the bitmap as they look on screen.
        view.draw(canvas);//将视图绘制到画板上，此处的view为需要截取的屏幕区域
        return bitmap;
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE; only a grant leads to a save, and a denial is only logged.
     */
    public void initPremissionsSave() {
        RxPermissions.getInstance(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean grant) {
                if (grant) {
                    Log.i("permissions", "btn_more_sametime：" + grant);
                    // Appending the current time in milliseconds gives each save its own file
                    // name.
                    saveBmp2Gallery(createViewBitmap(shareCardView), "xypp" + System.currentTimeMillis());
                } else {
                    Log.i("permissions", "btn_more_sametime：" + grant);
                }
            }
        });
    }

    /**
     * 保存图片至相册
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {
        // Writes the bitmap as picName.jpg into DCIM/Camera under the external storage root, then
        // asks the media scanner to index it.
        String fileName = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;
        try {
            // 创建目标文件对象
            file = new File(galleryPath, picName + ".jpg");
            // 获得文件路径
            fileName = file.toString();
            // 获得输出流
            outStream = new FileOutputStream(fileName);
            // Quality 90 on a 0 to 100 scale gives a fairly small JPEG. A write error shows
            // 保存失败 and ends the save before the scan.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast("保存失败", getActivity());
            return;
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The scan broadcast lets gallery apps list the new file without waiting for a full
        // rescan.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        //通过Uri发送广播
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        //发送广播
        getActivity().sendBroadcast(intent);
        ToastUtils.showToast("已保存到相册", getActivity());
    }
    /**
     * Asks the agreement endpoint for the page of the given type and, on body code 0, opens
     * H5NewActivity with the title and the returned data as its url.
     */
    private void getH5(String type,String titles) {
        ApiUtil.getApiService().getAgreement(MyApplication.token, type).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                // Skips the reply when the fragment is no longer attached.
                if (getActivity() == null) return;
                if (response.code() == 200) {
                    BaseEntity entity = response.body();
                    if (entity.getCode() == 0) {
                        //跳转Web界面
                        Intent intent = new Intent(getActivity(), H5NewActivity.class);
                        intent.putExtra("title", titles);
                        intent.putExtra("url", entity.getData());
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(entity.getMsg(), getActivity());
                    }
                } else {
                    ToastUtils.showToast(response.message(), getActivity());
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }
    /**
     * Helper that turns text into a QR bitmap and can read text back from a bitmap.
     */
    private static class QrCodeGenerator {
        private static Bitmap generateBitmap(String content, int widthPix, int heightPix, boolean delete) {
            try {
                // UTF-8 lets non-ASCII content encode, level H is the highest error correction,
                // and margin 1 leaves a one-module quiet zone.
                Hashtable<EncodeHintType, Object> hints = new Hashtable<>();
                //二维码编码参数
                hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                hints.put(EncodeHintType.MARGIN, 1);

                QRCodeWriter writer = new QRCodeWriter();
                // The writer scales the code modules up to the requested pixel size.
                BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
                // When delete is true the quiet zone is trimmed, so the final size can be smaller
                // than widthPix by heightPix.
                if (delete) {
                    matrix = deleteWhite(matrix);
                }
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                // Row-major pixels, index y*width+x: set bits become opaque black and the rest
                // opaque white.
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        if (matrix.get(x, y)) {
                            pixels[y * width + x] = 0xff000000;
                        } else {
                            pixels[y * width + x] = 0xffffffff;
                        }
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                return bitmap;
            } catch (Exception e) {
            }
            // Reached when encoding throws; the caller then sets a null bitmap and the code view
            // stays empty.
            return null;
        }

        // 裁掉二维码四周的白边
        private static BitMatrix deleteWhite(BitMatrix matrix) {
            // getEnclosingRectangle returns left, top, width and height of the set bits.
            int[] rec = matrix.getEnclosingRectangle();
            // With a rectangle of 20, 20, 560, 560 the new matrix is 561 by 561, and cell (i, j)
            // is copied from (i+20, j+20).
            int resWidth = rec[2] + 1;
            int resHeight = rec[3] + 1;
            BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
            resMatrix.clear();
            for (int i = 0; i < resWidth; i++) {
                for (int j = 0; j < resHeight; j++) {
                    if (matrix.get(i + rec[0], j + rec[1]))
                        resMatrix.set(i, j);
                }
            }
            return resMatrix;
        }

        /**
         * Reads the bitmap's pixels into a luminance source, binarizes it with HybridBinarizer and
         * lets MultiFormatReader decode it; it returns the text, or null when no code is found.
         */
        public String decodeQrCode(Bitmap bmp) {
            String result = null;
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            int[] pixels = new int[width * height];
            bmp.getPixels(pixels, 0, width, 0, 0, width, height);
            RGBLuminanceSource source = new RGBLuminanceSource(bmp.getWidth(), bmp.getHeight(), pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            Reader reader = new MultiFormatReader();
            try {
                result = reader.decode(binaryBitmap).getText();
            } catch (Exception e) {
            }
            return result;
        }
    }
}
