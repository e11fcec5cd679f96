package com.meltavik.client.mvp.view.fragment.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.H5NewActivity;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.ShopActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.mine.CustomerServiceActivity;
import com.meltavik.client.mvp.view.activity.mine.DiscountCouponActivity;
import com.meltavik.client.mvp.view.activity.mine.KnowActivity;
import com.meltavik.client.mvp.view.activity.mine.MineSellerActivity;
import com.meltavik.client.mvp.view.activity.mine.RuleActivity;
import com.meltavik.client.mvp.view.activity.mine.SettingActivity;
import com.meltavik.client.mvp.view.activity.mine.ShareActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.BalanceActivity;
import com.meltavik.client.mvp.view.activity.mine.friend.MyFriendActivity;
import com.meltavik.client.mvp.view.activity.mine.history.CommodityHistoryActivity;
import com.meltavik.client.mvp.view.activity.mine.integral.IntegralActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderAfterSaleActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderEvaluateActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderListActivity;
import com.meltavik.client.mvp.view.activity.mine.setting.MyDataActivity;
import com.meltavik.client.mvp.view.activity.mine.store.AttentionStoreActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreEnterThreeActivity;
import com.meltavik.client.mvp.view.activity.mine.store.StoreEnterTwoActivity;
import com.meltavik.client.mvp.view.activity.ronyun.ConversationActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.BuyerCenterInfoEntity;
import com.meltavik.client.network.bean.Count;
import com.meltavik.client.network.bean.Count2;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MessJoinSpellUnReadNumEntity;
import com.meltavik.client.network.bean.PrePayListEntity;
import com.meltavik.client.network.bean.ToShoppingEntity;
import com.meltavik.client.network.bean.ronyun.ImTokenEntity;
import com.meltavik.client.network.bean.store.SellerExamineInfoEntity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.Manager.PagerLayoutManager;
import com.meltavik.client.utils.MyHandler;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.adapter.MineAdapter;
import com.meltavik.client.utils.rongyun.CustomMessage;
import com.meltavik.client.utils.rongyun.CustomMessageProvider;
import com.meltavik.client.utils.rongyun.MyUserDataProvider;

import io.paperdb.Paper;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentMine extends Fragment implements MyHandler.HandleMsgListener {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_invitationCode)
    TextView tvInvitationCode;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_integralAmount)
    TextView tvIntegralAmount;

    @BindView(R.id.tv_fanNums)
    TextView tvFanNums;


    @BindView(R.id.tv_point1)
    TextView tvPoint1;
    @BindView(R.id.tv_point2)
    TextView tvPoint2;
    @BindView(R.id.tv_point3)
    TextView tvPoint3;
    @BindView(R.id.tv_point_after_sale)
    TextView tvPointAfterSale;

    @BindView(R.id.ll_linear)
    View llLinear;
    @BindView(R.id.ll_attention_store_num)
    TextView attentionStoreNum;
    EntityForSimple entityForSimple;
    @BindView(R.id.banner_img)
    ImageView bannerImg;

    @BindView(R.id.ll_mango)
    LinearLayout llMango;
    @BindView(R.id.mine_seller)
    ImageView mineSeller;
    View popupView;

    private SellerExamineInfoEntity.DataBean statusData = new SellerExamineInfoEntity.DataBean();

    @BindView(R.id.discountCouponLinearLayout)
    LinearLayout discountCouponLinearLayout;

    @BindView(R.id.discountCouponNumber)
    TextView discountCouponNumber;


    @BindView(R.id.ll_more4)
    LinearLayout llMore4;


    @BindView(R.id.ll_more5)
    LinearLayout llMore5;


    private BuyerCenterInfoEntity.DataBean dataBean;

    public static String imageurl = "http://dev.umeng.com/images/tab2_1.png";
    public static String url = "https://www.baidu.com/";
    public static String title = "友盟微社区";
    public static String text = "友盟微社区sdk，多终端一社区，为您的app添加社区就是这么简单";

    View rootView;

    Unbinder unbinder;
    @BindView(R.id.ll_order1)
    LinearLayout llOrder1;
    @BindView(R.id.ll_order2)
    LinearLayout llOrder2;
    @BindView(R.id.ll_order3)
    LinearLayout llOrder3;
    @BindView(R.id.user_type)
    TextView user_type;
    @BindView(R.id.crown)
    ImageView crown;
    int userFlag = 0;//表示当前如何身份登录
    List<PrePayListEntity.DataBean>         listEntities = new ArrayList<>();

    SharedPreferences timeSharedPreferences;
    long big = 0;
    List<RadioButton>   listRadioButton = new ArrayList<>();
    PagerLayoutManager              pagerLayoutManager;
    MineAdapter                     mineAdapter;
    Timer                           timer;
    long                            sum = 0;
    MyHandler                        handler;
    int                              number = 0;
    View view;

    PopupWindow popupWindow;

    public static FragmentMine newInstance() {
        return new FragmentMine();
    }

    int num = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_mine_new, container, false);
        EventBus.getDefault().register(this);
        view = rootView.findViewById(R.id.view);
        unbinder = ButterKnife.bind(this, rootView);


        llLinear.setPadding(0, MyApplication.getStateBar(getActivity()), 0, 0);
        ((MainActivity) getActivity()).setStateColor(false);
        if (null != MyApplication.userId && !MyApplication.userId.isEmpty()) {
            getBuyerCenterInfo();
            getStatus();
            getCount();
        }
        return rootView;
    }

    public void refreshBar() {
        try {
            ((MainActivity) getActivity()).setStateColor(false);
            getStatus();
            getBuyerCenterInfo();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            unbinder.unbind();
            listEntities.clear();
            pagerLayoutManager = null;
            mineAdapter = null;
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            Log.e("XSDOrderListDestroyView", "onDestroyView: " + e.toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        num = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listEntities.size() > 0) {
            timer = new Timer();
            handler = MyHandler.getInstance();
            handler.setHandleMsgListener(this);
            startTime();
        }
    }

    private void initPopup() {
        if (num == 0) {
            popupView = LayoutInflater.from(getActivity()).inflate(R.layout.my_experience_gold_popu, null, false);
            popupWindow = new PopupWindow();
            popupWindow.setContentView(popupView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            popupView.findViewById(R.id.experienceTextView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            //弹窗显示时背景变暗，关闭后恢复
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.5f;
            getActivity().getWindow().setAttributes(lp);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    lp.alpha = 1.0f;
                    getActivity().getWindow().setAttributes(lp);
                    timeSharedPreferences.edit().putBoolean("isShow" + MyApplication.getUserId_2(), false).commit();
                }
            });
            popupWindow.showAsDropDown(view);
            num++;
        }
    }

    private void initView() {
        entityForSimple = Paper.book("jyk").read("userdata", new EntityForSimple());
        Glide.with(getActivity()).load(entityForSimple.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_tx_default).error(R.mipmap.icon_tx_default)).into(ivPhoto);
        tvNickname.setText(entityForSimple.getNickname());
        tvInvitationCode.setText("邀请码：" + entityForSimple.getInvitationCode());
        tvAmount.setText(entityForSimple.getAmount());
        tvFanNums.setText(entityForSimple.getFanNums());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != MyApplication.userId && !MyApplication.userId.isEmpty()) {
            getBuyerCenterInfo();
            getStatus();
            if (MyApplication.isImLogin2) {
                initUserIm();
                MyApplication.isImLogin2 = false;
            } else {
                getCount();
            }
        }
    }

    private void getStatus() {
        ApiUtil.getApiService().sellerExamineInfo(MyApplication.getToken())
                .enqueue(new Callback<SellerExamineInfoEntity>() {
                    @Override
                    public void onResponse(Call<SellerExamineInfoEntity> call, Response<SellerExamineInfoEntity> response) {
                        if (response.code() == 200) {
                            SellerExamineInfoEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                statusData = entity.getData();
                                if (statusData.getRatifyStatus() == 2) {
                                    mineSeller.setVisibility(View.VISIBLE);
                                } else {
                                    mineSeller.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.showToast(response.message(), getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<SellerExamineInfoEntity> call, Throwable t) {

                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            Log.i("asddsadasd", "aaaaa");
            if (null != MyApplication.userId && !MyApplication.userId.isEmpty()) {
                getCount();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toShopping(ToShoppingEntity entity) {
        if (entity.getIsGoTo() == 2) {
            onResume();
        }
    }

    @OnClick({R.id.ll_allorder, R.id.iv_photo, R.id.iv_set, R.id.ll_order_after_sale, R.id.ll_order_evaluate,
            R.id.mine_merchant_enter, R.id.mine_forum,
            R.id.ll_more4, R.id.ll_attention_store, R.id.memberShop,
            R.id.ll_more5, R.id.ll_more8, R.id.ll_more9, R.id.ll_mango, R.id.banner_img,
            R.id.ll_order1, R.id.ll_order2, R.id.ll_order3, R.id.mine_seller,R.id.discountCouponLinearLayout})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_attention_store:
                startActivity(new Intent(getActivity(), AttentionStoreActivity.class));
                break;

            case R.id.banner_img:
                getH5("10", "邀请开店");
                break;
            case R.id.ll_allorder://全部订单
                OrderListActivity.startActivityInstance(getActivity(), 0);

                break;
            case R.id.ll_order1://待付款
                OrderListActivity.startActivityInstance(getActivity(), 1);

                break;
            case R.id.ll_order2://待接单
                OrderListActivity.startActivityInstance(getActivity(), 2);

                break;
            case R.id.ll_order3://派送中
                OrderListActivity.startActivityInstance(getActivity(), 3);

                break;

            case R.id.iv_photo:
                MyDataActivity.startActivityInstance(getActivity());
                break;
            case R.id.iv_set:
                SettingActivity.startActivityInstance(getActivity());
                break;
            case R.id.ll_order_after_sale://退款成功/售后管理
                startActivity(new Intent(getActivity(), OrderAfterSaleActivity.class));
                break;
            case R.id.ll_order_evaluate://用户评论
                startActivity(new Intent(getActivity(), OrderEvaluateActivity.class));
                break;
            case R.id.ll_mango:
                H5Web.startActivityInstance(getActivity(), "", "http://mall.example/h5/index.html#/myMango");
                break;
            case R.id.memberShop:
                ShopActivity.startActivityInstance(getActivity());
                break;
            case R.id.mine_forum:
                CustomerServiceActivity.startActivityInstance(getActivity(), "https://support.qq.com/product/YOUR_PRODUCT_ID",
                        "openid=" + MyApplication.getUserId_2() + "&nickname=" + dataBean.getNickname() + "&avatar=" + dataBean.getAvatar());
                break;
            case R.id.mine_merchant_enter:
                if (statusData.getRatifyStatus() == -1) {
                    getH5("1", "商家入驻");
                } else if (statusData.getRatifyStatus() == 0) {
                    startActivity(new Intent(getActivity(), StoreEnterTwoActivity.class));
                } else if (statusData.getRatifyStatus() == 1) {
                    startActivity(new Intent(getActivity(), StoreEnterThreeActivity.class));
                } else if (statusData.getRatifyStatus() == 3) {
                    startActivity(new Intent(getActivity(), StoreEnterThreeActivity.class));
                } else {
                    getH5("1", "商家入驻");
                }

                break;
            case R.id.mine_seller:
                MyApplication.isImLogin = true;
                MyApplication.isImLogin2 = true;
                startActivity(new Intent(getActivity(), MineSellerActivity.class));
                break;
            case R.id.ll_more4:
                if (dataBean != null) {
                    if (dataBean.getShareUrl() != null && !dataBean.getShareUrl().isEmpty()) {
                        H5Web.startActivityInstance(getActivity(), "", dataBean.getShareUrl());
                    } else {
                        ShareActivity.startActivityInstance(getActivity());
                    }
                }

                break;
            case R.id.ll_more5:
                KnowActivity.startActivityInstance(getActivity(), "userKnow");
                break;
            case R.id.ll_more8:
                CommodityHistoryActivity.startActivityInstance(getActivity());
                break;
            case R.id.ll_more9:
                RuleActivity.startActivityInstance(getActivity());
                break;

            case R.id.discountCouponLinearLayout: {
                //优惠券
                DiscountCouponActivity.startActivityInstance(getActivity());
                break;
            }


        }
    }

    private void getH5(String type, String title) {
        ApiUtil.getApiService().getAgreement(MyApplication.token, type)
                .enqueue(new Callback<BaseEntity>() {
                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        if (response.code() == 200) {
                            BaseEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                Intent intent = new Intent(getActivity(), H5NewActivity.class);
                                intent.putExtra("title", title);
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

    public static String encode(String str) {
        try {
            return URLEncoder.encode(str, "gb2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    @OnClick({R.id.ll_friend, R.id.ll_integral, R.id.ll_balance, R.id.tv_copy})
    public void onTopViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_friend:
                MyFriendActivity.startActivityInstance(getActivity(), tvFanNums.getText().toString());
                break;
            case R.id.ll_integral:
                IntegralActivity.startActivityInstance(getActivity(), tvIntegralAmount.getText().toString());
                break;
            case R.id.ll_balance:
                BalanceActivity.startActivityInstance(getActivity());
                break;
            case R.id.tv_copy:
                if (entityForSimple == null) {
                    entityForSimple = Paper.book("jyk").read("userdata", new EntityForSimple());
                }
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", entityForSimple.getInvitationCode()));
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    public void initUserIm() {

        if (MyApplication.getToken().equals("")) {
            return;
        }
        RongIM.getInstance().disconnect();
        ApiUtil.getApiService().getImToken(MyApplication.getToken())
                .enqueue(new Callback<ImTokenEntity>() {
                    @Override
                    public void onResponse(Call<ImTokenEntity> call, Response<ImTokenEntity> response) {
                        if (response.code() == 200) {
                            ImTokenEntity entity = response.body();
                            if (entity.getCode() == 0) {
                                RongIM.connect(entity.getData().getImToken(), new RongIMClient.ConnectCallback() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.i("rongyunIM", "IM连接成功");
                                        List list = new ArrayList<>();
                                        list.add(CustomMessage.class);
                                        RongIMClient.registerMessageType(list);
                                        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationActivity.class);
                                        RongConfigCenter.conversationConfig().addMessageProvider(new CustomMessageProvider());
                                        RongUserInfoManager.getInstance().setUserInfoProvider(new MyUserDataProvider(), true);
                                        getCount();
                                        RongIM.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
                                            @Override
                                            public boolean onReceived(Message message, int i, boolean b, boolean b1) {
                                                if (i == 0) {
                                                    getCount();
                                                }
                                                return false;
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                                        if (connectionErrorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                                        } else {
                                        }
                                        Log.i("rongyunIM", "IM连接失败");
                                    }

                                    @Override
                                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                                    }
                                });

                            }
                        } else {
                            Log.i("rongyunIM", response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<ImTokenEntity> call, Throwable t) {

                    }
                });

    }

    public void getCount() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                ApiUtil.getApiService().messJoinSpellUnReadNum(MyApplication.token)
                        .enqueue(new Callback<MessJoinSpellUnReadNumEntity>() {
                            @Override
                            public void onResponse(Call<MessJoinSpellUnReadNumEntity> call, Response<MessJoinSpellUnReadNumEntity> response) {
                                if (response.code() == 200) {
                                    MessJoinSpellUnReadNumEntity entity = response.body();
                                    if (entity.getCode() == 0) {
                                        EventBus.getDefault().post(new Count2(entity.getData().getNum()));
                                        EventBus.getDefault().post(new Count(integer + entity.getData().getNum()));
                                    } else {
                                        ToastUtils.showToast(entity.getMsg(), getActivity());
                                    }
                                } else {
                                    ToastUtils.showToast(response.message(), getActivity());
                                }
                            }

                            @Override
                            public void onFailure(Call<MessJoinSpellUnReadNumEntity> call, Throwable t) {

                            }
                        });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.i("sdada", errorCode.msg);
            }
        });


    }

    private void startTime() {
        if (listEntities.size() > 0) {
            timer.schedule(new TimerTask() {
                               public void run() {
                                   handler.sendEmptyMessage(0);
                               }
                           },
                    0, 1000);
        }
    }

    private void getBuyerCenterInfo() {

        ApiUtil.getApiService().getBuyerCenterInfo(MyApplication.getToken())
                .enqueue(new Callback<BuyerCenterInfoEntity>() {
                    @Override
                    public void onResponse(Call<BuyerCenterInfoEntity> call, Response<BuyerCenterInfoEntity> response) {
                        if (response.code() == 200) {
                            BuyerCenterInfoEntity entity = response.body();
                            if (0 == entity.getCode()) {
                                dataBean = entity.getData();
                                EntityForSimple entityForSimple = new EntityForSimple();
                                entityForSimple.setInvitationCode(dataBean.getInvitationCode());
                                entityForSimple.setNickname(dataBean.getNickname());
                                entityForSimple.setAvatar(dataBean.getAvatar());
                                entityForSimple.setPhone(dataBean.getPhone());
                                entityForSimple.setAmount(dataBean.getAmount());
                                entityForSimple.setFanNums(dataBean.getFanNums());
                                Paper.book("jyk").write("userdata", entityForSimple);
                                if (!TextUtils.isEmpty(dataBean.getAvatar())) {
                                    Glide.with(getActivity()).load(dataBean.getAvatar())
                                            .apply(new RequestOptions().placeholder(R.mipmap.icon_tx_default).error(R.mipmap.icon_tx_default)).into(ivPhoto);
                                }

                                tvNickname.setText(dataBean.getNickname());
                                tvInvitationCode.setText("邀请码：" + dataBean.getInvitationCode());
                                MyApplication.setCode(dataBean.getInvitationCode());
                                tvAmount.setText(dataBean.getAmount());
                                tvFanNums.setText(dataBean.getFanNums());
                                MyApplication.setPhone(dataBean.getPhone());
                                MyApplication.setAvatar(dataBean.getAvatar());
                                attentionStoreNum.setText(dataBean.getMallFollows() + "");
                                if (!TextUtils.isEmpty(dataBean.getBannerUrl())) {
                                    Glide.with(getActivity()).load(dataBean.getBannerUrl()).into(bannerImg);
                                }
                                //待付款
                                if (dataBean.getWaitPaid() != 0) {
                                    tvPoint1.setText("" + dataBean.getWaitPaid());
                                    tvPoint1.setVisibility(View.VISIBLE);
                                } else {
                                    tvPoint1.setVisibility(View.INVISIBLE);
                                }
                                //待接单
                                if (dataBean.getWaitDeliver() != 0) {
                                    tvPoint2.setText("" + dataBean.getWaitDeliver());
                                    tvPoint2.setVisibility(View.VISIBLE);
                                } else {
                                    tvPoint2.setVisibility(View.INVISIBLE);
                                }
                                //配送中
                                if (dataBean.getWaitReceiver() != 0) {
                                    tvPoint3.setText("" + dataBean.getWaitReceiver());
                                    tvPoint3.setVisibility(View.VISIBLE);
                                } else {
                                    tvPoint3.setVisibility(View.INVISIBLE);
                                }
                                //售后
                                if (dataBean.getAfterSale() != 0) {
                                    tvPointAfterSale.setText("" + dataBean.getAfterSale());
                                    tvPointAfterSale.setVisibility(View.VISIBLE);
                                } else {
                                    tvPointAfterSale.setVisibility(View.INVISIBLE);
                                }

                                userFlag = dataBean.getIsLeader();


                                if (userFlag == 0) {
                                    crown.setBackgroundResource(R.mipmap.mine_crown);
                                    user_type.setText("普通拍客");
                                } else if (userFlag == 1) {
                                    crown.setBackgroundResource(R.mipmap.mine_crown_two);
                                    user_type.setText("拍客领袖");
                                } else if (userFlag == 2) {
                                    user_type.setText("虚拟股东");
                                    crown.setBackgroundResource(R.mipmap.mine_crown_three);

                                }
                            } else {
                                ToastUtils.showToast(entity.getMsg(), getActivity());
                            }
                        } else {
                            ToastUtils.showToast(response.message(), getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<BuyerCenterInfoEntity> call, Throwable t) {

                    }
                });
    }

    @Override
    public void handleMsg(android.os.Message msg) {
        if (msg.what == 0) {
            if (listEntities.size() > 0) {
                Log.e("XSD", "handleMsg: handleMsg");
                mineAdapter.notifyDataSetChanged();
            }
        }
    }


}
