/*
 * Hosts the main screen: a home tab whose ViewPager holds one page per server category, plus four
 * bottom-tab fragments that are swapped in a shared container. On creation it starts the category,
 * address and push setup, shows the privacy agreement until it has been accepted, and routes any
 * message payload carried by the launching intent to a detail screen. Retrofit callbacks chain the
 * popups: the address response leads to the first-run guide and the mango-card check, and onStart
 * (rerun by showNew once the home height arrives) leads to the experience-money and gift popups.
 * Every popup dims the window through its alpha and restores it on dismiss. Once-a-day showings
 * are tracked with a year-month-day string in two SharedPreferences files. onResume polls the
 * server version and hands newer builds to AllenVersionChecker.
 */
package com.meltavik.client.mvp.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.baidu.mobstat.StatService;
import com.kwai.monitor.log.TurboAgent;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.collection.CollectionParticularsActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.main.MainAuctionParticularsActivity;
import com.meltavik.client.mvp.view.activity.main.MainOutrightPurchaseActivity;
import com.meltavik.client.mvp.view.activity.main.NewCommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.make.MakeMoneyParticularsActivity;
import com.meltavik.client.mvp.view.activity.mine.KnowActivity;
import com.meltavik.client.mvp.view.activity.mine.card.MangoCardActivity;
import com.meltavik.client.mvp.view.activity.mine.order.OrderDetails;
import com.meltavik.client.mvp.view.activity.scoreshop.AuctionParticularsActivity;
import com.meltavik.client.mvp.view.fragment.main.FragmentMine;
import com.meltavik.client.mvp.view.fragment.main.GameFragment;
import com.meltavik.client.mvp.view.fragment.main.MessageFragment;
import com.meltavik.client.mvp.view.fragment.main.ShopFragment;
import com.meltavik.client.mvp.view.fragment.son.ArtFragment;
import com.meltavik.client.mvp.view.fragment.son.CollectionFragment;
import com.meltavik.client.mvp.view.fragment.son.FindFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.ClassifyEntity;
import com.meltavik.client.network.bean.Count;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.ExperienceFlagEntity;
import com.meltavik.client.network.bean.IsShowMongoCardEntity;
import com.meltavik.client.network.bean.MessageForAddress;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.PageChangeEntity;
import com.meltavik.client.network.bean.ShowNewEntity;
import com.meltavik.client.network.bean.ToShoppingEntity;
import com.meltavik.client.network.updataapp.DownLoadApk;
import com.meltavik.client.utils.MySharePerference;
import com.meltavik.client.utils.adapter.ShareAdapter;
import com.meltavik.client.utils.adapter.SmallMiddleDialog;
import com.meltavik.client.utils.dialog.MiddleDialogForAgreement;
import com.meltavik.client.utils.dialog.MiddleUpdata;
import com.meltavik.client.utils.dialog.UpdataVersionDialog;
import com.meltavik.client.utils.event.ExitEvent;
import com.meltavik.client.utils.secretUtils.JwtUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity {

    /**
     * Assigned in onCreate, so it refers to the most recently created instance.
     */
    public static MainActivity instance;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast, because any current time minus 0 exceeds 2000 ms.
     */
    private long exitTime = 0;
    private MiddleUpdata middleUpdata;

    /**
     * Filled by getVersion only when the server reports a newer build; updataUrl is what
     * middleUpdata's confirm button opens, and versions goes into both update dialog titles.
     */
    String updataUrl = "", versions = "";
    /**
     * Holds the most recent download job; each sendRequest or sendRequest1 call replaces it.
     */
    private DownloadBuilder builder;
    /**
     * "XYPP" holds the per-user "<userId>Date" keys and the "time" value written by initDay;
     * "XYPPMango" holds the "time" of the last mango-card popup, which showMangoCard compares with
     * today.
     */
    SharedPreferences timeSharedPreferences, timeSharedPreferencesMango;
    /**
     * Captured once in onCreate and never refreshed, so every date string built from it is the day
     * the activity was created, however long it stays alive.
     */
    Calendar calendar;
    /**
     * Extras read by snatchTreasureTo; type and string are cleared after routing, userId is kept.
     */
    String time, type, string, userId;
    /**
     * isFirstOpen stays true until the first version response with code "0", which limits the
     * optional update prompt to one per activity; isGuidance is read from the "guidance" prefs in
     * onCreate.
     */
    boolean isFirstOpen = false, isGuidance;
    /**
     * Set in onStart from MyApplication.userId and overwritten by isNew's response code; the
     * mango-card button reads it to choose between the card page and the login flow.
     */
    boolean isLogin = false;
    View popupView, popupView2, popupShareView, mainView;
    /**
     * popupView is reused by several popup builders and ends up holding whichever was inflated
     * last; popupWindowMango is created once in onCreate and shared by the gift popup and the
     * mango-card popup.
     */
    PopupWindow popupWindow, popupWindow2, popupWindowNewFirst, popupWindowMango;
    public Bundle bundle;
    /**
     * Window attributes captured in initPopupWindowNewFirst; initShowNewFirst dims through them
     * and the guide's dismiss listener restores them.
     */
    WindowManager.LayoutParams attributes;

    /**
     * Status bar value taken from MyApplication in onCreate.
     */
    int stateBar;
    int height;
    /**
     * Top margin of the experience-money popup, set by showNew to the reported height minus 55; it
     * stays 0 until that event arrives, and isNew treats 0 as not ready.
     */
    int sumHeight;
    /**
     * Reset to 0 and incremented inside isShowPopup, so isNew runs at most once per pass.
     */
    int num = 0;

    ViewPager mainViewPager;
    RadioGroup mainRadioGroup;
    //底部导航：0首页 1百宝阁 2我的 3积分商城 4消息，首页是分类页的ViewPager
    Fragment[] fragments = {null, GameFragment.newInstance(), FragmentMine.newInstance(), ShopFragment.newInstance(), MessageFragment.newInstance()};
    /**
     * tabIds runs parallel to fragments: the position of a checked id is the index into fragments.
     * Slot 0 is null because home is the ViewPager, not a fragment, which is why selectTab's loop
     * starts at 1; tab is the selected index, used to restore the check when login is required.
     */
    int[] tabIds = {R.id.tab_home, R.id.tab_game, R.id.tab_mine, R.id.tab_shop, R.id.tab_message};
    int tab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is inflated by hand and kept in mainView because initShowNewFirst anchors
        // the guide popup on it.
        mainView = LayoutInflater.from(this).inflate(R.layout.activity_main, null, false);
        setContentView(mainView);
        ButterKnife.bind(this,mainView);
        mainViewPager = findViewById(R.id.mainViewPager);
        //滑动翻页时各分类页的标题栏也跟着选中
        mainViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // pageChange in this class also subscribes to PageChangeEntity and sets the pager
                // to the posted position, which is already the current page.
                EventBus.getDefault().post(new PageChangeEntity(position));
            }
        });
        mainRadioGroup = findViewById(R.id.mainRadioGroup);
        // Finds the index of the checked id by a linear scan; programmatic check() calls from
        // toShopping and from selectTab's login guard also arrive here.
        mainRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < tabIds.length; i++) {
                if (tabIds[i] == checkedId) {
                    selectTab(i);
                }
            }
        });
        initHome();
        stateBar = MyApplication.getStateBar(this);
        initPremissions();
        instance = this;
        // Created before any callback can reach initPopupWindow or initPopupMangoCardWindow, both
        // of which only fill and show this existing window.
        popupWindowMango = new PopupWindow(this);
        // The address response is what later triggers the first-run guide and the mango-card
        // check.
        initData();
        initDialog();
        ininPush();
        StatService.start(this);
        setStateColor(false);
        // Lets the first successful version response show the optional update prompt; getVersion
        // clears it afterwards.
        isFirstOpen = true;

        Log.e("XSD", "onCreate: " + MyApplication.getAvatar());
        TurboAgent.onAppActive();

        //是否需要显示新手引导
        SharedPreferences sharedPreferences = getSharedPreferences("guidance", MODE_PRIVATE);
        isGuidance = sharedPreferences.getBoolean("isGuidance", true);

        // The agreement dialog appears on every launch until "1" is stored under FIRSTtoAPP.
        // Agreeing stores it, sets the agree state and requests permissions; declining shows a
        // notice dialog with a back button; the view action opens KnowActivity with the key
        // appRuleKey.
        if (!MySharePerference.getShardPerferience(this, "FIRSTtoAPP", "").equals("1")) {

            MiddleDialogForAgreement middleDialogForAgreement = new MiddleDialogForAgreement(this);
            middleDialogForAgreement.setSureListener(() -> {

            }).setSeeListener(() -> {
                String tag = "appRuleKey";
                KnowActivity.startActivityInstance(MainActivity.this, tag);
            }).setCancelListener(() -> {
                SmallMiddleDialog smallMiddleDialog = new SmallMiddleDialog(this);
                String message = "您需要同意《示例商城》隐私政策，才能继续使用我们的产品及服务。";
                String leftBtn = "返回";
                smallMiddleDialog.show(message, leftBtn);
            }).setSureListener(() -> {
                MySharePerference.addSharePerference(this, "FIRSTtoAPP", "1");
                MyApplication.setAgreeStates("1");
                initPremissions();

            }).show("温馨提示", "", "不同意", "同意", false);

        } else {
            initPremissions();
        }

        // Assigned after the calls above are enqueued; Retrofit on Android delivers callbacks on
        // the main thread after onCreate returns, so showMangoCard, isShowPopup and getXyppTime
        // find these set.
        timeSharedPreferences = getSharedPreferences("XYPP", MODE_PRIVATE);
        timeSharedPreferencesMango = getSharedPreferences("XYPPMango", MODE_PRIVATE);
        calendar = Calendar.getInstance();
        snatchTreasureTo();
    }

    //首页：每个分类一页，第0页为发现页
    private void initHome() {
        // Builds one page per category returned: index 0 gets FindFragment, index 1 ArtFragment,
        // the rest CollectionFragment, each given its index. With four categories the pages are
        // Find(0), Art(1), Collection(2), Collection(3). A non-zero code, an exception or a
        // failure leaves the pager without an adapter.
        ApiUtil.getApiService().getClassify().enqueue(new Callback<ClassifyEntity>() {
            @Override
            public void onResponse(Call<ClassifyEntity> call, Response<ClassifyEntity> response) {
                try {
                    if (response.body().getCode() == 0) {
                        List<Fragment> list = new ArrayList<>();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            list.add(i == 0 ? new FindFragment(i) : i == 1 ? new ArtFragment(i) : new CollectionFragment(i));
                        }
                        // The offscreen limit equals the page count, so every category page stays
                        // alive while swiping.
                        mainViewPager.setAdapter(new ShareAdapter(getSupportFragmentManager(), list));
                        //分类页全部保留
                        mainViewPager.setOffscreenPageLimit(list.size());
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<ClassifyEntity> call, Throwable t) {

            }
        });
    }

    //切换底部导航：其余页面首次选中时加入容器，之后显示/隐藏
    private void selectTab(int index) {
        // The mine tab (index 2) needs a token: without one the login screen opens and the
        // previous tab is re-checked, which fires the radio listener again and reselects that tab.
        if (index == 2 && MyApplication.getToken().isEmpty()) {
            MyApplication.toLogin(this);
            mainRadioGroup.check(tabIds[tab]);
            return;
        }
        tab = index;
        // The home pager and the fragment container take turns: the pager is visible only for
        // index 0.
        mainViewPager.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added to the container the first time its tab is chosen and only shown or
        // hidden after that; fragments never chosen stay unadded. commitNow runs the transaction
        // at once, so isAdded is accurate on the next call.
        for (int i = 1; i < fragments.length; i++) {
            if (i == index) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.mainFrameLayout, fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
    }

    //分类标题点击：首页翻到该分类
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageChange(PageChangeEntity entity) {
        // Moves the home pager to the page named by the event.
        mainViewPager.setCurrentItem(entity.getPage());
    }

    //3：去积分商城 2：我的
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toShopping(ToShoppingEntity entity) {
        // getIsGoTo is used directly as an index into tabIds, so 3 checks the shop tab and 2 the
        // mine tab; the check goes through the radio listener and selectTab, including its login
        // guard.
        mainRadioGroup.check(tabIds[entity.getIsGoTo()]);
    }

    //未读总数（会话+竞拍消息）：消息标签的角标
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void count(Count count) {
        // A count of 0 or below hides the badge; otherwise it shows the number as text.
        TextView num = findViewById(R.id.tab_message_num);
        num.setVisibility(count.getCount() > 0 ? View.VISIBLE : View.GONE);
        num.setText(count.getCount() + "");
    }

    private void showMangoCard() {
            // The card popup appears only when the server returns code 0 with cardShow 1, the date
            // stored in "XYPPMango" differs from today's string, and getIsShow() returns false.
            // Because initPopupMangoCardWindow stores today's string after showing, the card
            // appears at most once per day; any exception, including a null body, is swallowed.
            ApiUtil.getApiService().isShowMangoCard().enqueue(new Callback<IsShowMongoCardEntity>() {
                @Override
                public void onResponse(Call<IsShowMongoCardEntity> call, Response<IsShowMongoCardEntity> response) {
                    IsShowMongoCardEntity entity = response.body();
                    try {
                        if (entity.getCode() == 0) {
                            if (entity.getData().getCardShow() == 1) {
                                String xyppMongoTime = getXyppTime();
                                if (!timeSharedPreferencesMango.getString("time", "").equals(xyppMongoTime)) {
                                    if (!getIsShow()) {
                                        initPopupMangoCardWindow(entity.getData().getSkipUrl());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }


                }

                @Override
                public void onFailure(Call<IsShowMongoCardEntity> call, Throwable t) {


                }
            });
    }

    //判断是哪条消息并跳转
    private void snatchTreasureTo() {
        // Reads the message extras from the launching intent; routing happens only when both type
        // and string are non-null and non-empty.
        Intent intent = getIntent();

        type = intent.getStringExtra("type");
        string = intent.getStringExtra("string");
        userId = intent.getStringExtra("userId");
        Log.e("XSD", "snatchTreasureTo: " + type);
        Log.e("XSD", "snatchTreasureTo: " + string);
        Log.e("XSD", "userId: " + userId);
        //type 0：新拍卖 1：订单消息 2：夺宝助手 3：新特卖 4:新会场 5:新直卖 6直播 7赚钱秘籍 8新派对
        if (type != null && string != null) {
            if (type.isEmpty() || string.isEmpty()) {
                return;
            }
            // Each type value opens its screen with string as the id or URL, per the mapping
            // above; "3" opens nothing, and values outside the mapping also do nothing.
            if (type.equals("0")) {//新拍卖
                AuctionParticularsActivity.startActivityInstance(this, string);
            } else if (type.equals("1")) {//订单消息
                OrderDetails.startActivityInstance1(this, string,"");
            } else if (type.equals("2")) {//夺宝助手
                H5Web.startActivityInstance(this, "0", string);
            } else if (type.equals("3")) {//新特卖

            } else if (type.equals("4")) {//新会场
                NewCommodityDetailsActivity.startActivityInstance1(this,"",string,"","");
            } else if (type.equals("5")) {//新直卖
                MainOutrightPurchaseActivity.startActivityInstance(this, string);
            } else if (type.equals("6")) {//直播
                MainAuctionParticularsActivity.startActivityInstance(this, string);
            } else if (type.equals("7")) {//赚钱秘籍
                Log.e("XSD", "snatchTreasureTo: " + string+"userId"+userId);
                Log.e("XSD", "userId"+userId);
                MakeMoneyParticularsActivity.startActivityInstance1(MainActivity.this,string,userId);
            } else if (type.equals("8")) {//新派对
                CollectionParticularsActivity.startActivityInstance(MainActivity.this,string);
            }
        }
        // Cleared after routing; userId keeps its value.
        type = "";
        string = "";
    }


    private String getXyppTime() {
        // Builds the "year年month月day日" string used as the once-a-day marker. Calendar.MONTH counts
        // from 0, hence the +1: a MONTH of 0 gives "1月".
        String xyppTime = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        return xyppTime;
    }

    //把当前日期储存起来
    private void initDay() {
        // Stores today's string under "time" in "XYPP"; commit writes synchronously. initPopup
        // calls this each time the experience-money popup is shown.
        time = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        SharedPreferences.Editor edit = timeSharedPreferences.edit();
        edit.putString("time", time);
        edit.commit();
    }

    //储存当前日期到芒果卡SharedPreferences
    private void initMangoDay() {
        // Same date string, stored in "XYPPMango"; showMangoCard compares against it to skip the
        // card for the rest of the day.
        time = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
        SharedPreferences.Editor edit = timeSharedPreferencesMango.edit();
        edit.putString("time", time);
        edit.commit();
    }

    protected void onStart() {
        super.onStart();
        // Login here means MyApplication.userId is non-empty. This method also runs when showNew
        // calls it directly, so both requests below repeat once the home height is known.
        if (!MyApplication.userId.equals("") && MyApplication.userId != null) {
            isLogin = true;
        } else {
            isLogin = false;
        }
        if (isLogin) {
            // A flag of 1 leads to isShowPopup and the once-a-day experience check; a toastVo with
            // isShow 1 opens the gift popup with its type, text and auction id. Both are read in
            // one try block, so an exception stops whatever follows it.
            ApiUtil.getApiService().getExperienceFlag(MyApplication.getToken()).enqueue(new Callback<ExperienceFlagEntity>() {

                @Override
                public void onResponse(Call<ExperienceFlagEntity> call, Response<ExperienceFlagEntity> response) {
                    try {
                        ExperienceFlagEntity entity = response.body();
                        Log.e("XSD", "getFlag()" + entity.getData().getFlag());
                        //判断是否请求过新人体验金如：有请求过，则不需要弹出，没有请求过，则需要弹出，并请求新人体验金
                        if (entity.getData().getFlag() == 1) {
                            isShowPopup();
                        }
                        if (entity.getData().getToastVo().getIsShow() == 1) {
                            initPopupWindow(entity.getData().getToastVo().getType(), entity.getData().getToastVo().getParticulars(), entity.getData().getToastVo().getAuctionId());

                        }
                    } catch (Exception e) {

                    }


                }


                @Override
                public void onFailure(Call<ExperienceFlagEntity> call, Throwable t) {

                }
            });
            //新用户专享拍品只对新用户开放
            ApiUtil.getApiService().isNewPeople(MyApplication.getToken()).enqueue(new Callback<EntityForSimpleString>() {
                @Override
                public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                    try {
                        if (response.body().getCode().equals("0")) {
                            // Only code "0" updates the flag; data equal to "true" makes it true,
                            // and anything else, including null, makes it false.
                            MyApplication.isNewPeople = "true".equals(response.body().getData());
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

                }
            });

        }
        // Without a token nothing more happens; with one, an empty avatar is filled in from the
        // token through JwtUtils.
        if (MyApplication.getToken().isEmpty()) {
            return;
        } else {
            if (MyApplication.getAvatar().equals("") || MyApplication.getAvatar() == null) {
                JwtUtils.setAvatar(MyApplication.getToken());
            }
        }
    }

    //芒果赠送弹窗
    private void initPopupWindow(String type, String text,String actionId) {
        try {
            RelativeLayout mainRelativeLayout = findViewById(R.id.myRelativeLayout);
            popupView = LayoutInflater.from(this).inflate(R.layout.mango_popup, null, false);
            ImageView imageView = popupView.findViewById(R.id.image);
            TextView mango = popupView.findViewById(R.id.mango);
            TextView textView = popupView.findViewById(R.id.text);

            // Type "0" gets the golden image and white text painted with a vertical gradient. Both
            // gradients span one line of the mango label's font (descent minus ascent), and the
            // shader is repeated beyond that height. Every other type gets the green image and
            // solid brown text.
            if (type.equals("0")) {//0-金芒果 其他-青芒果
                imageView.setBackgroundResource(R.mipmap.golden_mango);
                mango.setTextColor(Color.WHITE);
                LinearGradient mangoGradient = new LinearGradient(0, 0, 0, mango.getPaint().descent() - mango.getPaint().ascent(), Color.parseColor("#FFFFFF"), Color.parseColor("#FFF6C4"), Shader.TileMode.REPEAT);
                mango.getPaint().setShader(mangoGradient);
                mango.invalidate();
                LinearGradient textGradient = new LinearGradient(0, 0, 0, mango.getPaint().descent() - mango.getPaint().ascent(), Color.parseColor("#FFFFFF"), Color.parseColor("#FFF6C4"), Shader.TileMode.REPEAT);
                textView.getPaint().setShader(textGradient);
                textView.invalidate();
                mango.setText("送您金芒果");

                textView.setText(text);
            } else {
                imageView.setBackgroundResource(R.mipmap.green_mango);
                mango.setTextColor(Color.parseColor("#A24A25"));
                textView.setTextColor(Color.parseColor("#A24A25"));
                mango.setText("送您青芒果");
                textView.setText(text);
            }
            View iv_close = popupView.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        popupWindowMango.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            View close = popupView.findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Log.e("XSDactionId", "actionId: " + actionId);
                        Log.e("XSDtype", "type: " + type);
                        // Only a non-null auction id with type "1" opens the commodity page; the
                        // popup is dismissed in every case.
                        if (actionId!=null){
                            if (type.equals("1")) {
                                NewCommodityDetailsActivity.startActivityInstance(MainActivity.this,"",actionId);
                            }
                        }

                        popupWindowMango.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            popupWindowMango.setContentView(popupView);
            popupWindowMango.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//设置弹窗的宽高
            popupWindowMango.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            // Focusable lets a touch outside or the back key close the window, which runs the
            // dismiss listener that restores the alpha.
            popupWindowMango.setFocusable(true);//点击空白处是否可以让弹窗消失
            popupWindowMango.setBackgroundDrawable(null);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            getWindow().setAttributes(attributes);
            // Dims the whole activity window to half opacity while the popup is up; the listener
            // below sets it back to 1.
            attributes.alpha = 0.5f;//降低原界面的透明度
            getWindow().setAttributes(attributes);
            popupWindowMango.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {//当弹窗消失时将界面的透明度重新修复
                    attributes.alpha = 1f;
                    getWindow().setAttributes(attributes);
                }
            });
            popupWindowMango.showAtLocation(mainRelativeLayout, Gravity.CENTER, 0, 0);
        } catch (Exception e) {

        }


    }
      private void initPopupMangoCardWindow(String skipUrl) {
        try {
            RelativeLayout mainRelativeLayout = findViewById(R.id.myRelativeLayout);
            popupView = LayoutInflater.from(this).inflate(R.layout.mango_card_popup, null, false);

            View iv_close = popupView.findViewById(R.id.iv_close);

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        popupWindowMango.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            View close = popupView.findViewById(R.id.close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A logged-in user goes to skipUrl in H5Web when it is non-empty,
                        // otherwise to MangoCardActivity. A logged-out user has the push alias,
                        // token, push token and code cleared and toMain set, then a fresh
                        // MainActivity is started with the login screen on top.
                        if (isLogin) {
                            if (skipUrl!=null&&!skipUrl.isEmpty()){
                                H5Web.startActivityInstance(MainActivity.this, "", skipUrl);
                            }else {
                                MangoCardActivity.startActivityInstance(MainActivity.this);
                            }
                        } else {
                            JPushInterface.setAlias(MainActivity.this, (int) System.currentTimeMillis(), "");
                            MyApplication.toMain = true;
                            MyApplication.setToken("");
                            MyApplication.setPushToken("");
                            MyApplication.setCode("");
                            startActivity(new Intent(MainActivity.this, MainActivity.class));
                            LoginActivity.startActivityInstance(MainActivity.this);
                        }

                        popupWindowMango.dismiss();
                    } catch (Exception e) {

                    }
                }
            });

            popupWindowMango.setContentView(popupView);
            popupWindowMango.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//设置弹窗的宽高
            popupWindowMango.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindowMango.setFocusable(true);//点击空白处是否可以让弹窗消失
            popupWindowMango.setBackgroundDrawable(null);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            getWindow().setAttributes(attributes);
            attributes.alpha = 0.5f;//降低原界面的透明度
            getWindow().setAttributes(attributes);
            popupWindowMango.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {//当弹窗消失时将界面的透明度重新修复
                    attributes.alpha = 1f;
                    getWindow().setAttributes(attributes);
                }
            });
            popupWindowMango.showAtLocation(mainRelativeLayout, Gravity.CENTER, 0, 0);
            // Recorded only after showAtLocation returns, so if showing throws, the catch skips
            // the record and the card can be tried again the same day.
            initMangoDay();
        } catch (Exception e) {

        }


    }

    //判断是否需要弹出新人体验金的弹窗
    private void isShowPopup() {
        String xyppTime = getXyppTime();
        // Goes on only when the "userId" stored in "XYPP" differs from the current user and
        // today's string is not yet stored under "<userId>Date", so user "42" is checked once a
        // day under "42Date". Today's string is written before isNew runs, so later passes that
        // day stop here unless isNew removes the key again.
        if (!timeSharedPreferences.getString("userId", "").equals(MyApplication.userId)) {
            if (!xyppTime.equals(timeSharedPreferences.getString(MyApplication.userId + "Date", ""))) {
                num = 0;
                SharedPreferences.Editor edit = timeSharedPreferences.edit();
                edit.putString(MyApplication.userId + "Date", xyppTime);
                edit.commit();
                if (num == 0) {
                    isNew();
                    num++;
                }
            }
        }
    }

    //判断是否新用户
    private void isNew() {
        ApiUtil.getApiService().isExperienceFlag(MyApplication.getToken()).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity entity = response.body();
                if (entity == null) {
                    return;
                }
                if (entity.getCode() == 0) {

                    // getData is compared with "1". A null body returns above, and null data does
                    // not match.
                    if ("1".equals(entity.getData())) {
                        // With sumHeight still 0 the popup cannot be placed, so the date key is
                        // removed; when ShowNewEntity arrives, showNew reruns onStart, and the
                        // flag check leads back here on the same day.
                        if (sumHeight != 0) {
                            initPopup();
                        } else {
                            //首页高度还没到：今天不算已检查，ShowNewEntity到后再弹
                            timeSharedPreferences.edit().remove(MyApplication.userId + "Date").commit();
                        }
                    }
                    // The response code also overwrites isLogin, which the mango-card button
                    // reads.
                    isLogin = true;
                } else {
                    isLogin = false;
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }

    //体验金弹窗
    private void initPopup() {

        // initDay records today under "time" before the popup is built.
        initDay();
        RelativeLayout mainRelativeLayout = findViewById(R.id.myRelativeLayout);
        popupView = LayoutInflater.from(this).inflate(R.layout.experience_money_popu, null, false);
        LinearLayout popupLinearLayout = popupView.findViewById(R.id.popupLinearLayout);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content's top margin equals sumHeight, which places it relative to the height
        // reported by ShowNewEntity; with a height of 600 the margin is 545.
        linearLayoutParams.setMargins(0, sumHeight, 0, 0);
        Log.e("XSD", "initPopup: " + sumHeight);
        popupLinearLayout.setLayoutParams(linearLayoutParams);
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, false);
        popupWindow.setFocusable(true);
        // Not outside-touchable, so only the "now" button (or back, since it is focusable) closes
        // it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(null);
        View now = popupView.findViewById(R.id.now);
        now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;//降低原界面的透明度
        getWindow().setAttributes(attributes);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//当弹窗消失时将界面的透明度重新修复
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        // Each call creates a new PopupWindow, and this check is made on that new instance.
        if (popupWindow.isShowing()) {
            Log.e("XSD", "popupWindow.isShowing() " + popupWindow.isShowing());
        } else {
            popupWindow.showAtLocation(mainRelativeLayout, Gravity.BOTTOM, 0, 0);
        }

    }

    //夺宝助手弹窗
    private void initPopup2(String url) {
        RelativeLayout mainRelativeLayout = findViewById(R.id.myRelativeLayout);
        popupView2 = LayoutInflater.from(this).inflate(R.layout.snatch_treasure_popu, null, false);
        popupWindow2 = new PopupWindow(popupView2, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, false);
        View iv_close = popupView2.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both actions close the popup and then call isShowPopup, so the experience-money
                // check follows this popup.
                popupWindow2.dismiss();
                isShowPopup();
            }
        });
        View wv = popupView2.findViewById(R.id.image);
        wv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5Web.startActivityInstance(MainActivity.this, "0", url);
                popupWindow2.dismiss();
                isShowPopup();
            }
        });
        //popupWindow显示的时候，改变透明度
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;//降低原界面的透明度
        getWindow().setAttributes(attributes);
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//当弹窗消失时将界面的透明度重新修复
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        popupWindow2.showAtLocation(mainRelativeLayout, Gravity.CENTER, 0, 0);
    }

    private void ininPush() {
        // The (int) cast keeps the low 32 bits of the current time, giving a sequence number that
        // varies between calls; the alias is the user id from MyApplication.
        JPushInterface.setAlias(this, (int) System.currentTimeMillis(), MyApplication.getUserId_2());
    }


    private void initDialog() {
        middleUpdata = new MiddleUpdata(this);
        // updataUrl stays "" until getVersion finds a newer build, and openBrower ignores empty
        // URLs, so confirming before then does nothing.
        middleUpdata.setSureListener(() -> {
            openBrower(updataUrl);
        });


    }

    private void getVersion() {
        // Sends the platform key and the current version code; the server's verCode is compared as
        // an integer. With a local code of 11, a verCode of "12" takes the update path and "11"
        // does nothing. A non-numeric code throws, and the catch skips the response.
        ApiUtil.getApiService().versioninfoedition("androidCustomMade", MyApplication.getVersionCode() + "").enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple messageForSimple = response.body();
                try {
                    if (messageForSimple.getCode().equals("0")) {
                        if (Integer.valueOf(messageForSimple.getData().getVerCode()) > Integer.valueOf(MyApplication.getVersionCode())) {
                            updataUrl = messageForSimple.getData().getFileUrl();
                            versions = messageForSimple.getData().getVerName();
                            initPremissions();
                            // isForce "1" shows the forced dialog on every resume while a newer
                            // build exists; the optional dialog also needs alert "1" and
                            // isFirstOpen.
                            if (messageForSimple.getData().getIsForce().equals("1")) {
                                sendRequest1(System.currentTimeMillis() + "", updataUrl, messageForSimple.getData().getContent());
                            } else {
                                if (isFirstOpen) {
                                    if (messageForSimple.getData().getAlert().equals("1")) {
                                        if (messageForSimple.getData() != null) {
                                            sendRequest(System.currentTimeMillis() + "", updataUrl, messageForSimple.getData().getContent());

                                        }
                                    }
                                }

                            }
                        }
                        // Cleared after any code "0" response, newer build or not, so the optional
                        // prompt can appear only on the first check of this activity.
                        isFirstOpen = false;
                    }
                } catch (Exception e) {

                }

            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });
    }

    protected void openBrower(final String url) {
        // Null or empty URLs are ignored; otherwise a chooser lets the user pick the app that
        // opens the link.
        if (url != null && !url.equals("")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(Intent.createChooser(intent, null));
        }
    }

    private void updata(String url) {
        // Passes the URL to DownLoadApk with a display title and file label.
        DownLoadApk.download(this, url, "示例商城", "samplemall");
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed with no action.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            if ((keyCode == KeyEvent.KEYCODE_BACK)
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Two back presses within 2000 ms exit: presses 1500 ms apart finish the activity,
                // presses 2500 ms apart show the toast again and restart the window. On exit the
                // activity finishes and an ExitEvent is posted.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    showToast("再按一次返回键退出系统");
                    exitTime = System.currentTimeMillis();
                } else {
                    finish();
                    EventBus.getDefault().post(new ExitEvent());
                }
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returns from other screens, so a forced update prompt
        // comes back each time.
        getVersion();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void sendRequest(String apkName, String downUrl, String content) {
        // Builds a download-only job from the URL and content, with custom version, progress and
        // failure dialogs. Cancelling only shows a toast. The APK goes to a folder on external
        // storage under a "jyk" name suffixed with the current time, so each download gets its own
        // file name.
        builder = AllenVersionChecker.getInstance().downloadOnly(
                crateUIData(downUrl, content));
        builder.setCustomVersionDialogListener(createCustomDialogOne());
        builder.setOnCancelListener(() -> {
            Toast.makeText(MainActivity.this, "已取消", Toast.LENGTH_SHORT).show();
        });
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.setCustomDownloadFailedListener(createCustomDownloadFailedDialog());
        builder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/JYK/Version/");
        builder.setApkName("jyk" + apkName);
        builder.executeMission(this);

    }

    //强制更新，取消时关闭页面
    private void sendRequest1(String apkName, String downUrl, String content) {
        // Same job as sendRequest but with the forced-update layout, and cancelling finishes this
        // activity.
        builder = AllenVersionChecker.getInstance().downloadOnly(
                crateUIData(downUrl, content));
        builder.setCustomVersionDialogListener(createCustomDialogOne1());
        builder.setOnCancelListener(() -> {
            Toast.makeText(MainActivity.this, "更新已取消", Toast.LENGTH_SHORT).show();
            MainActivity.this.finish();

        });
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.setCustomDownloadFailedListener(createCustomDownloadFailedDialog());
        builder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/JYK/Version/");
        builder.setApkName("jyk" + apkName);
        builder.executeMission(this);

    }


    //这个是自定义dialog的示例
    private CustomVersionDialogListener createCustomDialogOne() {

        // The title reads the versions field when the dialog is built, so it shows the version
        // name stored by the latest getVersion; the body shows the content carried in UIData.
        return (context, versionBundle) -> {
            UpdataVersionDialog updataVersionDialog = new UpdataVersionDialog(context, R.style.BaseDialog, R.layout.custom_dialog_one_layout);
            TextView textView = updataVersionDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            TextView title = updataVersionDialog.findViewById(R.id.tv_dialog_title);
            title.setText("发现新版本\nV " + versions);
            return updataVersionDialog;
        };
    }

    private CustomVersionDialogListener createCustomDialogOne1() {

        // Same as createCustomDialogOne but with the forced-update layout.
        return (context, versionBundle) -> {
            UpdataVersionDialog updataVersionDialog = new UpdataVersionDialog(context, R.style.BaseDialog, R.layout.custom_dialog_one_layout1);
            TextView textView = updataVersionDialog.findViewById(R.id.tv_msg);
            textView.setText(versionBundle.getContent());
            TextView title = updataVersionDialog.findViewById(R.id.tv_dialog_title);
            title.setText("发现新版本\nV " + versions);
            return updataVersionDialog;
        };
    }

    private CustomDownloadFailedListener createCustomDownloadFailedDialog() {
        // Returns a dialog with the failure layout only; no text or buttons are filled in here.
        return (context, versionBundle) -> {
            UpdataVersionDialog updataVersionDialog = new UpdataVersionDialog(context, R.style.BaseDialog, R.layout.custom_download_failed_dialog);
            return updataVersionDialog;
        };
    }

    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {

            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                UpdataVersionDialog dialog = new UpdataVersionDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
                return dialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // Called as progress changes: the bar and the text are both set from the same
                // progress value, the text through the string resource's format.
                TextView textView = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar = dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                textView.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    private UIData crateUIData(String downUrl, String content) {
        // Bundles the title, download URL and changelog text that the version dialogs read.
        UIData uiData = UIData.create();
        uiData.setTitle("版本更新");
        uiData.setDownloadUrl(downUrl);
        uiData.setContent(content);
        return uiData;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any download job started for this context before the activity goes away, and
        // stops EventBus delivery to it.
        AllenVersionChecker.getInstance().cancelAllMission(this);
        EventBus.getDefault().unregister(this);

    }

    /**
     * Not calling super skips saving the view and fragment state, so a recreated activity starts
     * from the fields and network calls alone.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存页面状态
    }

    private void initData(){
        // When code is "0" the address list is cached in the Paper book "jyk" under "citydata".
        // The guide and mango-card checks run on any response, successful or not, but not when the
        // request fails.
        ApiUtil.getApiService().allAddressList().enqueue(new Callback<MessageForAddress>() {
            @Override
            public void onResponse(Call<MessageForAddress> call, Response<MessageForAddress> response) {
                MessageForAddress messageForAddress = response.body();
                try {
                    if (messageForAddress.getCode().equals("0")) {
                        Paper.book("jyk").write("citydata", messageForAddress.getData());
                    }
                }catch (Exception e){

                }

                if (isGuidance) {
                    initPopupWindowNewFirst();
                    initShowNewFirst();
                }
                showMangoCard();
            
            }
            @Override
            public void onFailure(Call<MessageForAddress> call, Throwable t) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showNew(ShowNewEntity entity) {
        // The height minus 55 becomes sumHeight, so 600 gives 545; calling onStart reruns the
        // login checks so a deferred experience-money popup can now be placed.
        height = entity.getHeight();
        sumHeight = height - 55;
        onStart();
    }

    private void initPopupWindowNewFirst() {
        // Only configures the window; initShowNewFirst supplies the content and shows it.
        popupWindowNewFirst = new PopupWindow(this);//popupWindow关联此活动
        popupWindowNewFirst.setOutsideTouchable(true);//可点击以外区域
        popupWindowNewFirst.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindowNewFirst.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Shared with initShowNewFirst, which dims through this same object.
        attributes = getWindow().getAttributes();
        popupWindowNewFirst.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //当弹窗消失时将原界面的透明度修复
                attributes.alpha = 1f;
                // Dismissal, by either button or an outside touch, stores isGuidance false, so the
                // guide appears only until it is first closed.
                getWindow().setAttributes(attributes);
                SharedPreferences sharedPreferences = getSharedPreferences("guidance", MODE_PRIVATE);
                if (sharedPreferences.getBoolean("isGuidance", true)) {
                    sharedPreferences.edit().putBoolean("isGuidance", false).commit();

                }
            }
        });
    }

    private void initShowNewFirst() {
        popupShareView = LayoutInflater.from(this).inflate(R.layout.new_first_popup, null, false);
        View ivClose = popupShareView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowNewFirst.dismiss();
            }
        });
        final View tvCancel = popupShareView.findViewById(R.id.close);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the guide and opens the login screen.
                popupWindowNewFirst.dismiss();
                LoginActivity.startActivityInstance(MainActivity.this);
            }
        });
        popupWindowNewFirst.setContentView(popupShareView);
        //原界面的透明度
        getWindow().setAttributes(attributes);
        // Dims the activity to 0.3 behind the guide; the dismiss listener set in
        // initPopupWindowNewFirst restores it to 1.
        attributes.alpha = 0.3f;
        getWindow().setAttributes(attributes);
        //布局显示的位置
        popupWindowNewFirst.showAtLocation(mainView, Gravity.CENTER, 0, 0);
    }
}
