/*
 * Drives the main merge-game screen: twelve draggable item slots, a shop header, a harvest tree
 * and a set of popups for sign-in, tasks, lucky draw, warehouse, store and upgrades. initData
 * loads the home data through Retrofit, and its opening flag decides between the first-run guide
 * (opening 0) and the normal board, which getWindow then fills slot by slot from the window-play
 * list. A drag runs through onTouch, which hit-tests the drop point against the slot bounds
 * captured after layout and sends a merge, recycle or store request; on success initData reloads
 * the board. Most dialogs share two PopupWindow instances, mainPopupWindow and sonPopupWindow,
 * whose content view and dismiss listener are replaced on each use. RegularIncomeEntity events
 * arrive through EventBus on the main thread and switch the harvest tree between ready and empty.
 */
package com.meltavik.client.mvp.view.fragment.main;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rabtman.wsmanager.WsManager;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.main.CountDownActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.make.MakeMoneyActivity;
import com.meltavik.client.mvp.view.activity.mine.card.MangoCardActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.Count;
import com.meltavik.client.network.bean.Count2;
import com.meltavik.client.network.bean.DrawInfoEntity;
import com.meltavik.client.network.bean.DrawReceiveEntity;
import com.meltavik.client.network.bean.GameHomeEntity;
import com.meltavik.client.network.bean.HeavenAuspiciousEntity;
import com.meltavik.client.network.bean.InStorageEntity;
import com.meltavik.client.network.bean.MessJoinSpellUnReadNumEntity;
import com.meltavik.client.network.bean.MobileEntity;
import com.meltavik.client.network.bean.RecyclingEntity;
import com.meltavik.client.network.bean.RegularIncomeEntity;
import com.meltavik.client.network.bean.SignClockEntity;
import com.meltavik.client.network.bean.SignInfoEntity;
import com.meltavik.client.network.bean.StorePlaysEntity;
import com.meltavik.client.network.bean.TakeOutEntity;
import com.meltavik.client.network.bean.TaskListEntity;
import com.meltavik.client.network.bean.TaskListItemEntity;
import com.meltavik.client.network.bean.ToShoppingEntity;
import com.meltavik.client.network.bean.UpgradeEntity;
import com.meltavik.client.network.bean.WarehouseInfoEntity;
import com.meltavik.client.network.bean.WindowPlayInfoEntity;
import com.meltavik.client.network.bean.WpInfoBean;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.NettyClient;
import com.meltavik.client.utils.ToastUtils;
import com.meltavik.client.utils.Util;
import com.meltavik.client.utils.adapter.HeavenAuspiciousAdapter;
import com.meltavik.client.utils.adapter.LuckyDrawAdapter;
import com.meltavik.client.utils.adapter.MapDepotAdapter;
import com.meltavik.client.utils.adapter.ReceiveDailyAdapter;
import com.meltavik.client.utils.adapter.ShopAdapter2;
import com.meltavik.client.utils.adapter.TaskAdapter;
import com.meltavik.client.utils.adapter.WarehouseAdapter;
import com.meltavik.client.utils.dialog.ConfirmCancelDialogBlue;

import io.rong.imlib.RongIMClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnTouchListener so a single onTouch method handles drags for all twelve slot
 * images, which initView registers. The ButterKnife-bound fields below stay null until
 * onCreateView binds the inflated layout.
 */
public class GameFragment extends Fragment implements View.OnTouchListener {
    /**
     * ButterKnife.bind in onCreateView fills the bound views. Every method that touches them,
     * including network callbacks, relies on running after that call and while the view still
     * exists.
     */
    @BindView(R.id.tv_game_new_add_money)
    TextView tvGameNewAddMoney;
    @BindView(R.id.ll_game_new_add_money)
    LinearLayout llGameNewAddMoney;
    @BindView(R.id.linearLayoutTop)
    LinearLayout linearLayoutTop;
    @BindView(R.id.boxOne)
    LinearLayout boxOne;
    @BindView(R.id.newBoxOne)
    LinearLayout newBoxOne;
    @BindView(R.id.viewTop)
    View viewTop;
    @BindView(R.id.ll_linear)
    RelativeLayout llLinear;
    @BindView(R.id.gameConstraintLayout)
    ConstraintLayout gameConstraintLayout;
    @BindView(R.id.firstTextLinearLayout)
    LinearLayout firstTextLinearLayout;
    @BindView(R.id.twoTextLinearLayout)
    LinearLayout twoTextLinearLayout;
    @BindView(R.id.threeTextLinearLayout)
    LinearLayout threeTextLinearLayout;
    @BindView(R.id.fourTextLinearLayout)
    LinearLayout fourTextLinearLayout;
    @BindView(R.id.fiveTextLinearLayout)
    LinearLayout fiveTextLinearLayout;
    @BindView(R.id.sixTextLinearLayout)
    LinearLayout sixTextLinearLayout;
    @BindView(R.id.sevenTextLinearLayout)
    LinearLayout sevenTextLinearLayout;
    @BindView(R.id.eightTextLinearLayout)
    LinearLayout eightTextLinearLayout;
    @BindView(R.id.nineTextLinearLayout)
    LinearLayout nineTextLinearLayout;
    @BindView(R.id.tenTextLinearLayout)
    LinearLayout tenTextLinearLayout;
    @BindView(R.id.elevenTextLinearLayout)
    LinearLayout elevenTextLinearLayout;
    @BindView(R.id.twelveTextLinearLayout)
    LinearLayout twelveTextLinearLayout;
    /**
     * The twelve level labels, in slot order. initImage writes each slot's playLevel here, and the
     * guide steps write "1" into the first two.
     */
    @BindView(R.id.firstText)
    TextView firstText;
    @BindView(R.id.twoText)
    TextView twoText;
    @BindView(R.id.threeText)
    TextView threeText;
    @BindView(R.id.fourText)
    TextView fourText;
    @BindView(R.id.fiveText)
    TextView fiveText;
    @BindView(R.id.sixText)
    TextView sixText;
    @BindView(R.id.sevenText)
    TextView sevenText;
    @BindView(R.id.eightText)
    TextView eightText;
    @BindView(R.id.nineText)
    TextView nineText;
    @BindView(R.id.tenText)
    TextView tenText;
    @BindView(R.id.elevenText)
    TextView elevenText;
    @BindView(R.id.twelveText)
    TextView twelveText;
    /**
     * Slot images one to twelve. initView puts them into imageViews in this order, so list index
     * i, wpInfo entry i and hit-test number i + 1 in onTouch all refer to the same slot.
     */
    @BindView(R.id.firstImageView)
    ImageView firstImageView;
    @BindView(R.id.twoImageView)
    ImageView twoImageView;
    @BindView(R.id.threeImageView)
    ImageView threeImageView;
    @BindView(R.id.fourImageView)
    ImageView fourImageView;
    @BindView(R.id.fiveImageView)
    ImageView fiveImageView;
    @BindView(R.id.sixImageView)
    ImageView sixImageView;
    @BindView(R.id.sevenImageView)
    ImageView sevenImageView;
    @BindView(R.id.eightImageView)
    ImageView eightImageView;
    @BindView(R.id.nineImageView)
    ImageView nineImageView;
    @BindView(R.id.tenImageView)
    ImageView tenImageView;
    @BindView(R.id.elevenImageView)
    ImageView elevenImageView;
    @BindView(R.id.twelveImageView)
    ImageView twelveImageView;
    @BindView(R.id.seal)
    ImageView seal;
    @BindView(R.id.sealLinearLayout)
    LinearLayout sealLinearLayout;
    /**
     * The five collect buttons over the tree all call getBenefits. Their containers are hidden
     * again by initTopImage, by a successful collect, and by a type "1" event whose isOpen is not
     * "1".
     */
    @BindView(R.id.clickReceiveFirst)
    ImageView clickReceiveFirst;
    @BindView(R.id.storeFirstLinearLayout)
    LinearLayout storeFirstLinearLayout;
    @BindView(R.id.clickReceiveSecond)
    ImageView clickReceiveSecond;
    @BindView(R.id.storeSecondLinearLayout)
    LinearLayout storeSecondLinearLayout;
    @BindView(R.id.clickReceiveThird)
    ImageView clickReceiveThird;
    @BindView(R.id.storeThirdLinearLayout)
    LinearLayout storeThirdLinearLayout;
    @BindView(R.id.clickReceiveFourth)
    ImageView clickReceiveFourth;
    @BindView(R.id.storeFourthLinearLayout)
    LinearLayout storeFourthLinearLayout;
    @BindView(R.id.clickReceiveFifth)
    ImageView clickReceiveFifth;
    @BindView(R.id.storeFifthLinearLayout)
    LinearLayout storeFifthLinearLayout;
    @BindView(R.id.game_new_tree)
    ImageView gameNewTree;
    /**
     * These four covers sit over slots twelve, eleven, ten and nine. initImage hides a cover when
     * that slot's windowStatus is 1 and shows it otherwise.
     */
    @BindView(R.id.auctionCompanyImageView)
    ImageView auctionCompanyImageView;
    @BindView(R.id.articleShopImageView)
    ImageView articleShopImageView;
    @BindView(R.id.articleStoreImageView)
    ImageView articleStoreImageView;
    @BindView(R.id.articleCabinetImageView)
    ImageView articleCabinetImageView;
    @BindView(R.id.goodsName)
    TextView goodsName;
    /**
     * Tapping this buys the current shop item, and animationRunnable rocks it every two seconds.
     */
    @BindView(R.id.buy)
    LinearLayout buy;
    @BindView(R.id.perSecondMoney)
    TextView perSecondMoney;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    /**
     * Shows the mango balance. initText sets it from the home data, and socketRefresh overwrites
     * it when a type "2" event arrives.
     */
    @BindView(R.id.copperCashEarnings)
    TextView copperCashEarnings;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.receiveDividends)
    TextView receiveDividends;
    @BindView(R.id.earnings)
    TextView earnings;
    /**
     * treasury and recycle are drop targets for dragged slots (numbers 14 and 13 in onTouch).
     * Their window positions are read at release time; their sizes come from initImageView.
     */
    @BindView(R.id.treasury)
    TextView treasury;
    @BindView(R.id.recycle)
    TextView recycle;
    @BindView(R.id.constraintLayoutView)
    View constraintLayoutView;
    @BindView(R.id.viewBottom)
    View viewBottom;
    @BindView(R.id.viewCenterBottom)
    View viewCenterBottom;
    @BindView(R.id.viewCenterTop)
    View viewCenterTop;
    @BindView(R.id.text_asadasd)
    TextView textAsadasd;
    @BindView(R.id.linearLayoutButtom)
    LinearLayout linearLayoutButtom;
    @BindView(R.id.boxTwo)
    LinearLayout boxTwo;
    @BindView(R.id.newBoxTwo)
    LinearLayout newBoxTwo;
    @BindView(R.id.game_new_30)
    ImageView gameNew30;
    @BindView(R.id.gradeImageView)
    ImageView gradeImageView;
    @BindView(R.id.gradeName)
    TextView gradeName;
    @BindView(R.id.gradeNumber)
    TextView gradeNumber;
    /**
     * Its width is the filled part of the experience bar, computed from shopExp and nextLevelExp
     * in initTopImage.
     */
    @BindView(R.id.view_next_game_grade)
    View viewNextGameGrade;
    @BindView(R.id.tv_next_game_grade)
    TextView tvNextGameGrade;
    @BindView(R.id.game_new_house)
    ImageView gameNewHouse;
    @BindView(R.id.ll_game_new_ll)
    LinearLayout llGameNewll;
    @BindView(R.id.iv_next_game_grade_img)
    ImageView ivNextGameGradeImg;
    @BindView(R.id.tv_next_game_grade_name)
    TextView tvNextGameGradeName;
    /**
     * Hint shown in the third guide step. It is hidden once the player drags one of the first two
     * slots during the guide.
     */
    @BindView(R.id.gameBeginThird)
    LinearLayout gameBeginThird;
    WarehouseAdapter warehouseAdapter;
    /**
     * Slot bounds in the parent's coordinates, captured by initImageView after layout. onTouch
     * uses them both to find the drop target and to put a dragged slot back where it started. They
     * stay 0 until those posted runnables have run.
     */
    int firstImageLeft;
    int firstImageTop;
    public Bundle bundle;
    public Intent intent;
    Unbinder unbinder;
    int firstImageWidth;
    int firstImageHeight;
    int twoImageWidth;
    int twoImageHeight;
    int twoImageLeft;
    int twoImageTop;
    int threeImageWidth;
    int threeImageHeight;
    int threeImageLeft;
    int threeImageTop;
    int fourImageWidth;
    int fourImageHeight;
    int fourImageLeft;
    int fourImageTop;
    int fiveImageWidth;
    int fiveImageHeight;
    int fiveImageLeft;
    int fiveImageTop;
    int sixImageWidth;
    int sixImageHeight;
    int sixImageLeft;
    int sixImageTop;
    int sevenImageWidth;
    int sevenImageHeight;
    int sevenImageLeft;
    int sevenImageTop;
    int eightImageWidth;
    int eightImageHeight;
    int eightImageLeft;
    int eightImageTop;
    int nineImageWidth;
    int nineImageHeight;
    int nineImageLeft;
    int nineImageTop;
    int tenImageWidth;
    int tenImageHeight;
    int tenImageLeft;
    int tenImageTop;
    int elevenImageWidth;
    int elevenImageHeight;
    int elevenImageLeft;
    int elevenImageTop;
    int twelveImageWidth;
    int twelveImageHeight;
    int twelveImageLeft;
    int twelveImageTop;
    /**
     * onTouch reads only the width and height of treasury and recycle; it recomputes their left
     * and top from window coordinates on each release.
     */
    int treasuryImageWidth;
    int treasuryImageHeight;
    int treasuryImageLeft;
    int treasuryImageTop;
    int recycleImageWidth;
    int recycleImageHeight;
    int recycleImageLeft;
    int recycleImageTop;
    int conversion;
    /**
     * Latest home response. It is null until the first gameHome reply arrives, which is why the
     * buy, strategy and drag paths check it before calling getData.
     */
    GameHomeEntity entity;
    /**
     * Holds the reward video between loading and showing. advertising clears it right after
     * showing so the same ad object is not shown twice.
     */
    TTRewardVideoAd mttRewardVideoAd;
    /**
     * Latest window-play reply. Its wpInfo list is indexed like imageViews, and showRecycling,
     * showInWarehouse and toPlayOperation read slot data from it by that index.
     */
    WindowPlayInfoEntity windowPlayInfoEntity;
    /**
     * Kept so the popup's item clicks can flip the type selection flags on the same detail objects
     * the adapter displays.
     */
    HeavenAuspiciousEntity heavenAuspiciousEntity;
    /**
     * Last type "1" income event from socketRefresh. The success toast in getBenefits reads the
     * offline income from it.
     */
    RegularIncomeEntity regularIncomeEntity;
    /**
     * Window-play part of the latest home reply, stored by initData.
     */
    GameHomeEntity.DataBean.WindowPlayBean windowPlay;
    private OkHttpClient okHttpClient;
    TaskAdapter taskAdapter;
    int current = 1;
    int size = 30;
    ShopAdapter2 mAdapter;
    private WsManager wsManager;
    /**
     * These three lists hold the slot views in slot order and are filled once in initView. Code
     * indexes them in parallel by slot number, so they must keep the same order and length.
     */
    List<ImageView> imageViews = new ArrayList<>();
    List<WpInfoBean> wpInfoBeans = new ArrayList<>();
    List<LinearLayout> textLinearLayouts = new ArrayList<>();
    List<TextView> textViews = new ArrayList<>();
    MapDepotAdapter mapDepotAdapter;
    /**
     * Backs ReceiveDailyAdapter. Replies clear and refill this same list instead of replacing it,
     * so the adapter built in showReceiveDaily keeps seeing current data.
     */
    List<SignInfoEntity.DataBean> signInfoData = new ArrayList<>();
    ReceiveDailyAdapter receiveDailyAdapter;
    /**
     * Backs TaskAdapter the same way: getTask clears and refills it in place before notifying.
     */
    List<TaskListItemEntity.TaskBean> taskListItemEntities = new ArrayList<>();
    /**
     * True while a type "1" event has marked income as collectable. Tapping the tree triggers
     * getBenefits only while this is set.
     */
    private boolean isGather = false;
    private boolean isMax = false;
    private Animation mAnimation;

    /**
     * Main-thread handler that drives the floating-label loop; onDestroy removes runnable from it.
     */
    Handler handler = new Handler();
    /**
     * Bottom padding, in dp, for the floating "+" income label. It cycles from 1 to 100.
     */
    private int addMoneyPadding = 1;
    // 收益提示不断上移，超过100后从头开始
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // One step per tick. At a 10 ms delay the label climbs 100 dp in roughly a second,
            // then drops back to 1 dp and starts over.
            addMoneyPadding++;
            if (addMoneyPadding > 100) {
                addMoneyPadding = 1;
            }
            // Growing bottom padding pushes the label's content upward inside its container, so
            // the earnings hint appears to float.
            llGameNewAddMoney.setPadding(0, 0, 0, Util.dip2px(getActivity(), addMoneyPadding));
            // Reposts itself, so the loop runs until onDestroy removes the callback from handler.
            handler.postDelayed(this, 10);
        }
    };

    /**
     * Binding must come first because initView reads the bound views. initView must run before
     * initData, because the home callback may start the guide, which needs the slot lists and
     * sonPopupWindow that initView creates.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored in the view field, which the popups use as their showAtLocation anchor.
        view = inflater.inflate(R.layout.fragment_game, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroy. socketRefresh receives events only while
        // registered.
        EventBus.getDefault().register(this);
        Log.e("XSd", "onResume: onCreateView");
        initView();
        initData();
        // Starts the floating-label loop described at runnable.
        handler.postDelayed(runnable, 10);
        // Loads the zoom animation and starts it on the "30" badge.
        mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_30);
        gameNew30.setAnimation(mAnimation);
        mAnimation.start();
        // Fetches unread counts once on creation; onResume and onHiddenChanged fetch them again.
        getCount();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        Log.e("XSd", "onStart: game");

    }

    /**
     * Fills slots from the server list: entry i drives imageViews, textLinearLayouts and textViews
     * at the same index i. The list is expected to hold at most twelve entries; a thirteenth would
     * index past the view lists and throw inside getWindow's catch. An empty list changes nothing,
     * so the earlier slot state stays on screen.
     */
    private void initImage(List<WindowPlayInfoEntity.DataBean.WpInfoBean> data) {
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // playId 0 marks an empty slot, so both the image and the level badge are hidden.
                // INVISIBLE keeps their space, so the layout does not shift.
                if (data.get(i).getPlayId() == 0) {
                    imageViews.get(i).setVisibility(INVISIBLE);
                    textLinearLayouts.get(i).setVisibility(INVISIBLE);
                } else {
                    Log.e("XSD", "initImage: " + i + "显示");
                    imageViews.get(i).setVisibility(VISIBLE);
                    textLinearLayouts.get(i).setVisibility(VISIBLE);
                    // The level is shown as plain text; the empty-string prefix turns the number
                    // into a String.
                    textViews.get(i).setText("" + data.get(i).getPlayLevel());
                    // dontTransform and dontAnimate keep the image as loaded, with no
                    // transformation and no cross-fade. The gray background color is shown when
                    // the load fails.
                    Glide.with(getActivity())
                            .load(data.get(i).getPlayImage())
                            .apply(new RequestOptions().dontTransform()
                                    .error(R.color.gray_background).dontAnimate())
                            .into(imageViews.get(i));
                }
                // Only indexes 8 to 11 have a cover view, so windowStatus is ignored for the first
                // eight slots.
                if (i == 8) {
                    if (data.get(i).getWindowStatus() == 1) {
                        articleCabinetImageView.setVisibility(INVISIBLE);
                    } else {
                        articleCabinetImageView.setVisibility(VISIBLE);
                    }
                } else if (i == 9) {
                    if (data.get(i).getWindowStatus() == 1) {
                        articleStoreImageView.setVisibility(INVISIBLE);
                    } else {
                        articleStoreImageView.setVisibility(VISIBLE);
                    }
                } else if (i == 10) {
                    if (data.get(i).getWindowStatus() == 1) {
                        articleShopImageView.setVisibility(INVISIBLE);
                    } else {
                        articleShopImageView.setVisibility(VISIBLE);
                    }
                } else if (i == 11) {
                    if (data.get(i).getWindowStatus() == 1) {
                        auctionCompanyImageView.setVisibility(INVISIBLE);
                    } else {
                        auctionCompanyImageView.setVisibility(VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Creates the socket client and the three PopupWindows, queues the layout-dependent measuring,
     * fills the slot lists and starts the button shake loop. Measurements cannot be taken directly
     * here because the views have not been laid out yet.
     */
    private void initView() {
        initSocket();
        // Top padding equal to the status bar height keeps content out from under the bar. Both
        // containers get the same offset so they stay aligned.
        llLinear.setPadding(0, MyApplication.getStateBar(getActivity()), 0, 0);
        gameConstraintLayout.setPadding(0, MyApplication.getStateBar(getActivity()), 0, 0);
        // Popups are created here, ahead of initData's callback, because the guide and the click
        // handlers call showAtLocation on them.
        initMainPopupWindow();
        initSonPopupWindow();
        initGame30PopupWindow();
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕信息
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Screen width and height in pixels, captured now and used inside the posted block below.
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        Log.e("XSD", "screenHeight: " + screenHeight);
        // post defers the block until after the first layout pass. Before that,
        // getLocationInWindow and getWidth return 0.
        boxOne.post(new Runnable() {
            @Override
            public void run() {
                int[] boxOneLocal = new int[2];
                // boxOne在窗口中的坐标
                boxOne.getLocationInWindow(boxOneLocal);
                double boxOneLeft = boxOneLocal[0];
                double boxOneTop = boxOneLocal[1];

//                底部的横线
                int[] constraintLayoutViewLocal = new int[2];
                constraintLayoutView.getLocationInWindow(constraintLayoutViewLocal);
                int constraintLayoutViewLeft = constraintLayoutViewLocal[0];
                double constraintLayoutViewTop = constraintLayoutViewLocal[1];
                Log.e("XSD", "run: screenWidth" + screenWidth + "constraintLayoutViewTop" + constraintLayoutViewTop);

                Log.e("log", "boxOneLeft" + boxOne + "boxOneTop" + boxOne);
//                滑动的区域重新确认
                gameConstraintLayout.layout(0, (int) boxOneTop, screenWidth, (int) constraintLayoutViewTop);
                Log.e("log", "boxOneLeft" + boxOne + "boxOneTop" + boxOne);
                Log.e("log", "boxOneLeft" + boxOne + "boxOneTop" + boxOne);
                // 边框刷新
                double boxOneWidth = boxOne.getWidth();
                double boxOneHeight = boxOne.getHeight();
                Log.e("log", "boxOneWidth " + boxOneWidth + "boxOneHeight " + boxOneHeight);
                ViewGroup.LayoutParams newBoxOneLayoutParams = newBoxOne.getLayoutParams();
                // The frame around boxOne is made 20 px taller than boxOne and then placed at
                // boxOne's window position.
                newBoxOneLayoutParams.height = (int) boxOneHeight + 20;
                newBoxOne.setLayoutParams(newBoxOneLayoutParams);
                newBoxOne.layout((int) boxOneLeft, (int) boxOneTop, (int) (boxOneLeft + boxOneWidth), (int) (boxOneTop + boxOneHeight));
                Log.e("XSD", "boxOneImageTop: " + boxOneTop);
                Log.e("XSD", "screenHeight: " + screenHeight);
                Log.e("XSD", "screenHeight: " + boxOneTop / screenHeight);
                // The top and bottom spacers get weights that are fractions of the screen height.
                // Example: a 2000 px screen, boxOneTop 400 and boxOneHeight 1000 give a top weight
                // of 400/2000 = 0.2 and a bottom weight of (2000 - 1400)/2000 = 0.3.
                LinearLayout.LayoutParams linearLayoutTopLinearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (float) (boxOneTop / screenHeight));
                linearLayoutTop.setLayoutParams(linearLayoutTopLinearLayoutParams);
                LinearLayout.LayoutParams linearLayoutButtomLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, (float) ((screenHeight - (boxOneTop + boxOneHeight)) / screenHeight));
                linearLayoutButtom.setLayoutParams(linearLayoutButtomLayoutParams);
                // viewTop's height is boxOne's top minus the status bar height, since the
                // container already has that bar as padding. For boxOneTop 400 and a 60 px bar it
                // becomes 340 px.
                ConstraintLayout.LayoutParams viewTopLinearLayoutParams = new ConstraintLayout.LayoutParams(screenWidth, (int) (boxOneTop - MyApplication.getStateBar(getActivity())));
                viewTop.setLayoutParams(viewTopLinearLayoutParams);
                Log.e("XSD", "run:screenHeight" + screenHeight);
                Log.e("XSD", "run:constraintLayoutViewTop" + constraintLayoutViewTop);
                Log.e("XSD", "run:screenHeight-(screenHeight-constraintLayoutViewTop) " + (screenHeight - (screenHeight - constraintLayoutViewTop)));

                // Slot bounds are captured only after the resizing above has been queued, so
                // initImageView's own posts run after this block.
                initImageView();
            }
        });
        // The add order fixes the slot numbering used everywhere else. It must match the order of
        // textLinearLayouts, textViews and the server's wpInfo list.
        imageViews.add(firstImageView);
        imageViews.add(twoImageView);
        imageViews.add(threeImageView);
        imageViews.add(fourImageView);
        imageViews.add(fiveImageView);
        imageViews.add(sixImageView);
        imageViews.add(sevenImageView);
        imageViews.add(eightImageView);
        imageViews.add(nineImageView);
        imageViews.add(tenImageView);
        imageViews.add(elevenImageView);
        imageViews.add(twelveImageView);
        // Every slot shares this fragment's onTouch, which uses v.getId() to tell which slot is
        // being dragged.
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setOnTouchListener(this);
        }
        textLinearLayouts.add(firstTextLinearLayout);
        textLinearLayouts.add(twoTextLinearLayout);
        textLinearLayouts.add(threeTextLinearLayout);
        textLinearLayouts.add(fourTextLinearLayout);
        textLinearLayouts.add(fiveTextLinearLayout);
        textLinearLayouts.add(sixTextLinearLayout);
        textLinearLayouts.add(sevenTextLinearLayout);
        textLinearLayouts.add(eightTextLinearLayout);
        textLinearLayouts.add(nineTextLinearLayout);
        textLinearLayouts.add(tenTextLinearLayout);
        textLinearLayouts.add(elevenTextLinearLayout);
        textLinearLayouts.add(twelveTextLinearLayout);
        textViews.add(firstText);
        textViews.add(twoText);
        textViews.add(threeText);
        textViews.add(fourText);
        textViews.add(fiveText);
        textViews.add(sixText);
        textViews.add(sevenText);
        textViews.add(eightText);
        textViews.add(nineText);
        textViews.add(tenText);
        textViews.add(elevenText);
        textViews.add(twelveText);

        animation = new TranslateAnimation(0, -5, 0, -5);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        // The first shake of the buy button runs 100 ms after setup, and animationRunnable then
        // repeats it every two seconds.
        animationHandler.postDelayed(animationRunnable, 100);
    }

    /**
     * 让控件左右摇摆
     */
    private void startShakeByViewAnim(View iv_image, float scaleSmall, float scaleLarge, float shakeDegrees, long duration) {
        // A null view is skipped, so callers can pass a view that may not be bound.
        if (iv_image == null) {
            return;
        }
        //AnimationSet将多种动画组合起来使用
        // 旋转动画参数说明（fromDegrees：开始时的角度 toDegrees：结束时的角度 pivotXType：X轴伸缩模式，可以取ABSOLUTE、RELATIVE_TO_SELF、RELATIVE_TO_PARENT三个值 pivotXValue：X坐标的伸缩值 pivotYType：Y轴伸缩模式，可以取ABSOLUTE、RELATIVE_TO_SELF、RELATIVE_TO_PARENT三个值 pivotYValue：Y坐标的伸缩值）
        //ABSOLUTE ：表示绝对大小值，pivotXValue = 20，表示距离X轸（360°中的 0 度）为 20 像素的点为中心。
        //RELATIVE_TO_SELF ：是动画组件自身大小的比值，所以取值只能取 0~1 之间；pivotXValue = 0.5 ，表示动画组件自身的 0.5（50%）的距离的点为中心（此时以自身宽度为参考）。
        //RELATIVE_TO_PARENT：是相对于父组件的自身大小的比值，取值同理。
        Animation rotateAnimation1 = new RotateAnimation(-shakeDegrees, shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Each swing lasts a tenth of duration and repeats ten more times in reverse. For duration
        // 500 that is 11 swings of 50 ms, about 550 ms in total, and shakeDegrees -5 swings
        // between +5 and -5 degrees around the view's centre.
        rotateAnimation1.setDuration(duration / 10);
        rotateAnimation1.setRepeatMode(Animation.REVERSE);
        rotateAnimation1.setRepeatCount(10);
        // Passing false lets each added animation keep its own interpolator instead of sharing
        // one.
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.addAnimation(rotateAnimation1);
        iv_image.startAnimation(animationSet);
    }

    private TranslateAnimation animation;
    /**
     * A separate handler for the buy-button shake, so onDestroy can stop it independently of the
     * padding loop.
     */
    Handler animationHandler = new Handler();
    /**
     * Shakes buy with a 500 ms swing, then reposts itself every 2000 ms until onDestroy removes
     * it.
     */
    Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            startShakeByViewAnim(buy, 0.0f, 0.0f, -5.0f, 500);
            animationHandler.postDelayed(this, 2000);
        }
    };

    /**
     * Records each slot's left, top, width and height once it has been laid out. getX and getY are
     * relative to the parent and include translation, which is the same frame onTouch compares
     * v.getX() against. recycle and treasury contribute only their sizes here.
     */
    private void initImageView() {
        //        获取大牌子的左上角坐标
        firstImageView.post(new Runnable() {
            @Override
            public void run() {
                // The int casts drop the fractional part of getX and getY.
                firstImageLeft = (int) firstImageView.getX();
                firstImageTop = (int) firstImageView.getY();
                Log.e("log", "firstImageLeft" + firstImageLeft + "firstImageTop" + firstImageTop);
                firstImageWidth = firstImageView.getWidth();
                firstImageHeight = firstImageView.getHeight();
                Log.e("log", "firstImageWidth " + firstImageWidth);
            }
        });
        twoImageView.post(new Runnable() {
            @Override
            public void run() {
                twoImageLeft = (int) twoImageView.getX();
                twoImageTop = (int) twoImageView.getY();
                Log.e("log", "twoImageLeft" + twoImageLeft + "twoImageTop" + twoImageTop);
                twoImageWidth = twoImageView.getWidth();
                twoImageHeight = twoImageView.getHeight();
                Log.e("log", "twoImageWidth " + twoImageWidth);
            }
        });
        threeImageView.post(new Runnable() {
            @Override
            public void run() {
                threeImageLeft = (int) threeImageView.getX();
                threeImageTop = (int) threeImageView.getY();
                Log.e("log", "threeImageLeft" + threeImageLeft + "threeImageTop" + threeImageTop);
                threeImageWidth = threeImageView.getWidth();
                threeImageHeight = threeImageView.getHeight();
                Log.e("log", "threeImageWidth " + threeImageWidth);
            }
        });
        fourImageView.post(new Runnable() {
            @Override
            public void run() {
                fourImageLeft = (int) fourImageView.getX();
                fourImageTop = (int) fourImageView.getY();
                Log.e("log", "fourImageLeft" + fourImageLeft + "fourImageTop" + fourImageTop);
                fourImageWidth = fourImageView.getWidth();
                fourImageHeight = fourImageView.getHeight();
                Log.e("log", "fourImageWidth " + fourImageWidth);
            }
        });
        fiveImageView.post(new Runnable() {
            @Override
            public void run() {
                fiveImageLeft = (int) fiveImageView.getX();
                fiveImageTop = (int) fiveImageView.getY();
                Log.e("log", "fiveImageLeft" + fiveImageLeft + "fiveImageTop" + fiveImageTop);
                fiveImageWidth = fiveImageView.getWidth();
                fiveImageHeight = fiveImageView.getHeight();
                Log.e("log", "fiveImageWidth " + fiveImageWidth);
            }
        });
        sixImageView.post(new Runnable() {
            @Override
            public void run() {
                sixImageLeft = (int) sixImageView.getX();
                sixImageTop = (int) sixImageView.getY();
                Log.e("log", "sixImageLeft" + sixImageLeft + "sixImageTop" + sixImageTop);
                sixImageWidth = sixImageView.getWidth();
                sixImageHeight = sixImageView.getHeight();
                Log.e("log", "sixImageWidth " + sixImageWidth);
            }
        });
        sevenImageView.post(new Runnable() {
            @Override
            public void run() {
                sevenImageLeft = (int) sevenImageView.getX();
                sevenImageTop = (int) sevenImageView.getY();
                Log.e("log", "sevenImageLeft" + sevenImageLeft + "sevenImageTop" + sevenImageTop);
                sevenImageWidth = sevenImageView.getWidth();
                sevenImageHeight = sevenImageView.getHeight();
                Log.e("log", "sevenImageWidth " + sevenImageWidth);
            }
        });
        eightImageView.post(new Runnable() {
            @Override
            public void run() {
                eightImageLeft = (int) eightImageView.getX();
                eightImageTop = (int) eightImageView.getY();
                Log.e("log", "eightImageLeft" + eightImageLeft + "eightImageTop" + eightImageTop);
                eightImageWidth = eightImageView.getWidth();
                eightImageHeight = eightImageView.getHeight();
                Log.e("log", "eightImageWidth " + eightImageWidth);
            }
        });
        nineImageView.post(new Runnable() {
            @Override
            public void run() {
                nineImageLeft = (int) nineImageView.getX();
                nineImageTop = (int) nineImageView.getY();
                Log.e("log", "eightImageLeft" + eightImageLeft + "eightImageTop" + eightImageTop);
                nineImageWidth = nineImageView.getWidth();
                nineImageHeight = nineImageView.getHeight();
                Log.e("log", "eightImageWidth " + eightImageWidth);
            }
        });
        tenImageView.post(new Runnable() {
            @Override
            public void run() {
                tenImageLeft = (int) tenImageView.getX();
                tenImageTop = (int) tenImageView.getY();
                Log.e("log", "tenImageLeft" + tenImageLeft + "tenImageTop" + tenImageTop);
                tenImageWidth = tenImageView.getWidth();
                tenImageHeight = tenImageView.getHeight();
                Log.e("log", "tenImageWidth " + tenImageWidth);
            }
        });
        elevenImageView.post(new Runnable() {
            @Override
            public void run() {
                elevenImageLeft = (int) elevenImageView.getX();
                elevenImageTop = (int) elevenImageView.getY();
                Log.e("log", "elevenImageLeft" + elevenImageLeft + "elevenImageTop" + elevenImageTop);
                elevenImageWidth = elevenImageView.getWidth();
                elevenImageHeight = elevenImageView.getHeight();
                Log.e("log", "elevenImageWidth " + elevenImageWidth);
            }
        });
        twelveImageView.post(new Runnable() {
            @Override
            public void run() {
                twelveImageLeft = (int) twelveImageView.getX();
                twelveImageTop = (int) twelveImageView.getY();
                Log.e("log", "twelveImageLeft" + twelveImageLeft + "twelveImageTop" + twelveImageTop);
                twelveImageWidth = twelveImageView.getWidth();
                twelveImageHeight = twelveImageView.getHeight();
                Log.e("log", "twelveImageWidth " + twelveImageWidth);
            }
        });
        // recycleImageLeft and recycleImageTop are written here, but onTouch recomputes recycle's
        // position from window coordinates at each release.
        recycle.post(new Runnable() {
            @Override
            public void run() {
                recycleImageLeft = (int) recycle.getX();
                recycleImageTop = (int) recycle.getY();
                Log.e("log", "recycleImageLeft" + recycleImageLeft + "recycleImageTop" + recycleImageTop);
                recycleImageWidth = recycle.getWidth();
                recycleImageHeight = recycle.getHeight();
                Log.e("log", "recycleImageWidth " + recycleImageWidth);
            }
        });
        // Only the width and height from this second pass are kept; the window coordinates are
        // local and only logged.
        recycle.post(new Runnable() {
            @Override
            public void run() {
                int[] recycleLocal = new int[2];
                // recycle在窗口中的坐标
                recycle.getLocationInWindow(recycleLocal);
                int recycleLeft = recycleLocal[0];
                int recycleTop = recycleLocal[1];
                Log.e("log", "recycleImageLeft" + recycleLeft + "recycleImageTop" + recycleTop);
                recycleImageWidth = recycle.getWidth();
                recycleImageHeight = recycle.getHeight();
                Log.e("log", "recycleImageWidth " + recycleImageWidth);
            }
        });
        // treasury contributes only its width and height to fields. onTouch recomputes its window
        // position at each release.
        treasury.post(new Runnable() {
            @Override
            public void run() {
                int[] treasuryLocal = new int[2];
                // treasury在窗口中的坐标
                treasury.getLocationInWindow(treasuryLocal);
                int treasuryLeft = treasuryLocal[0];
                int treasuryTop = treasuryLocal[1];
                Log.e("log", "treasuryImageLeft" + treasuryLeft + "treasuryImageTop" + treasuryTop);
                treasuryImageWidth = treasury.getWidth();
                treasuryImageHeight = treasury.getHeight();
                Log.e("log", "treasuryImageWidth " + treasuryImageWidth + "treasuryImageHeight " + treasuryImageHeight);
            }
        });
    }

    /**
     * 初始化顶部图片
     */
    private void initTopImage() {
        // Resets the collect state on each home refresh: the five collect buttons are hidden, the
        // tree shows its empty image, and isGather stays false until the next type "1" event sets
        // it.
        storeFirstLinearLayout.setVisibility(GONE);
        storeSecondLinearLayout.setVisibility(GONE);
        storeThirdLinearLayout.setVisibility(GONE);
        storeFourthLinearLayout.setVisibility(GONE);
        storeFifthLinearLayout.setVisibility(GONE);
        gameNewTree.setImageResource(R.mipmap.game_new_tree_no);
        isGather = false;
        gradeNumber.setText(Util.getNumber(entity.getData().getShopInfo().getShopLevel()) + "级");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewNextGameGrade.getLayoutParams();
        // Bar width in dp = (68 / nextLevelExp, rounded up to two decimals) × shopExp, truncated.
        // Example: nextLevelExp 300 and shopExp 150 give 0.2266 → 0.23, then × 150 = 34.5 → 34 dp.
        // A nextLevelExp of 0 makes divide throw ArithmeticException; initData's catch swallows
        // it, so initText and toUpgrade are skipped.
        layoutParams.width = Util.dip2px(getActivity(), new BigDecimal("68").divide(new BigDecimal(entity.getData().getShopInfo().getNextLevelExp()), 2, BigDecimal.ROUND_UP).multiply(new BigDecimal(entity.getData().getShopInfo().getShopExp())).intValue());
        viewNextGameGrade.setLayoutParams(layoutParams);
        // Shows the level and progress in the form "level级(exp/next)".
        tvNextGameGrade.setText(entity.getData().getShopInfo().getShopLevel() + "级(" + entity.getData().getShopInfo().getShopExp() + "/" + entity.getData().getShopInfo().getNextLevelExp() + ")");
        // shopStyle 0 to 4 picks the current tier's name, house image and badge, plus the image
        // and name of the next tier; tier 4 shows itself as the next tier. Any other value leaves
        // the previous images in place.
        if (entity.getData().getShopInfo().getShopStyle() == 4) {
            gradeName.setText("拍\n卖\n行");
            gameNewHouse.setImageResource(R.mipmap.game_new_house_05);
            gradeImageView.setBackgroundResource(R.mipmap.grade_type_fifth);
            ivNextGameGradeImg.setImageResource(R.mipmap.grade_type_fifth);
            tvNextGameGradeName.setText("拍卖行");
        } else if (entity.getData().getShopInfo().getShopStyle() == 3) {
            gradeName.setText("文\n玩\n店");
            gameNewHouse.setImageResource(R.mipmap.game_new_house_04);
            gradeImageView.setBackgroundResource(R.mipmap.grade_type_fourth);
            ivNextGameGradeImg.setImageResource(R.mipmap.grade_type_fifth);
            tvNextGameGradeName.setText("拍卖行");
            // Tiers 3 and 1 also set a view's right margin (15 dp and 190 dp). The other tiers
            // keep whatever margin the layout or an earlier refresh left.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) gameNewHouse.getLayoutParams();
            layoutParams1.rightMargin = Util.dip2px(getActivity(), 15);
            gameNewHouse.setLayoutParams(layoutParams1);
        } else if (entity.getData().getShopInfo().getShopStyle() == 2) {
            gradeName.setText("文\n玩\n铺");
            gameNewHouse.setImageResource(R.mipmap.game_new_house_03);
            gradeImageView.setBackgroundResource(R.mipmap.game_store_third);
            ivNextGameGradeImg.setImageResource(R.mipmap.grade_type_fourth);
            tvNextGameGradeName.setText("文玩店");
        } else if (entity.getData().getShopInfo().getShopStyle() == 1) {
            gradeName.setText("文\n玩\n柜");
            gameNewHouse.setImageResource(R.mipmap.game_new_house_02);
            gradeImageView.setBackgroundResource(R.mipmap.grade_type_second);
            ivNextGameGradeImg.setImageResource(R.mipmap.grade_type_third);
            tvNextGameGradeName.setText("文玩铺");
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) llGameNewll.getLayoutParams();
            layoutParams1.rightMargin = Util.dip2px(getActivity(), 190);
            llGameNewll.setLayoutParams(layoutParams1);
        } else if (entity.getData().getShopInfo().getShopStyle() == 0) {
            gradeName.setText("文\n玩\n摊");
            gameNewHouse.setImageResource(R.mipmap.game_new_house_01);
            gradeImageView.setBackgroundResource(R.mipmap.grade_type_first);
            ivNextGameGradeImg.setImageResource(R.mipmap.grade_type_second);
            tvNextGameGradeName.setText("文玩柜");
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 10 dp at density
     * 2.75 is 27.5 + 0.5 = 28 px.
     */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Creates the fragment with no arguments bundle.
     */
    public static GameFragment newInstance() {
        GameFragment fragment = new GameFragment();
        return fragment;
    }

    /**
     * Loads the home data and routes it. opening 0 starts the first-run guide; otherwise the
     * board, header, labels and upgrade check are refreshed. Many actions call this again after
     * success to redraw the whole screen from server state.
     */
    private void initData() {
        Call<GameHomeEntity> responseCall = ApiUtil.getApiService().gameHome(MyApplication.getToken());
        responseCall.enqueue(new Callback<GameHomeEntity>() {
            @Override
            public void onResponse(Call<GameHomeEntity> call, Response<GameHomeEntity> response) {
                // A null body, as with an HTTP error, raises a NullPointerException in the try
                // block. It is swallowed and the screen stays as it was.
                entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        windowPlay = entity.getData().getWindowPlay();
                        if (entity.getData().getOpening() == 0) {
                            showGuidanceFirst();
                        } else {
                            // getWindow is asynchronous, so its slot update lands after
                            // initTopImage, initText and toUpgrade have already run.
                            getWindow();
                            initTopImage();
                            initText();
                            toUpgrade();
                        }
                    } else {
                        // A non-zero code shows the server message.
                        Toast.makeText(getContext(), "" + entity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<GameHomeEntity> call, Throwable t) {
                Log.e("XSD", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * 是否需要升级
     */
    private void toUpgrade() {
        // styleStatus 1 offers the tier-upgrade popup; 0 and any other value do nothing.
        if (entity.getData().getShopInfo().getStyleStatus() == 0) {

        } else if (entity.getData().getShopInfo().getStyleStatus() == 1) {
            showUpgrade();
        }
    }

    /**
     * Shared secondary popup. Many dialogs put their own content into sonPopupWindow, so showing
     * one replaces what it held, and its dismiss listener stays set until another dialog replaces
     * it.
     */
    View sonPopupView;
    PopupWindow sonPopupWindow;

    /**
     * 展示升级
     */
    private void showUpgrade() {
        // Fills the upgrade dialog with the cost from the latest home data; the title image
        // follows nextLevel.
        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_upgrade, null, false);
        ImageView title = sonPopupView.findViewById(R.id.title);
        TextView moneyText = sonPopupView.findViewById(R.id.money);
        TextView message = sonPopupView.findViewById(R.id.message);
        moneyText.setText("" + entity.getData().getShopInfo().getStyleCost());
        message.setText("升级需要消耗" + entity.getData().getShopInfo().getStyleCost() + "芒果币，升级之后可获取更多收益");
        // A nextLevel outside 1 to 4 keeps the layout's default title.
        switch (entity.getData().getShopInfo().getNextLevel()) {
            case 1:
                title.setBackgroundResource(R.mipmap.upgrade_title_first);
                break;
            case 2:
                title.setBackgroundResource(R.mipmap.upgrade_title_second);
                break;
            case 3:
                title.setBackgroundResource(R.mipmap.upgrade_title_third);
                break;
            case 4:
                title.setBackgroundResource(R.mipmap.upgrade_title_fourth);
                break;
        }


        // Cancel and the outer backdrop only close the dialog. Confirm closes it and then sends
        // the upgrade request.
        sonPopupView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
            }
        });
        sonPopupView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
                Upgrade();

            }
        });
        sonPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
            }
        });
        // An empty listener replaces any dismiss action an earlier dialog left on sonPopupWindow.
        sonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        sonPopupWindow.setContentView(sonPopupView);
        // Shown centered over the fragment's root view; the anchor only supplies the window to
        // attach to.
        sonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 升级接口
     */
    private void Upgrade() {
        // Sends nextLevel as a string. Success and network failure both reload the home data, so
        // the header matches the server.
        Call<UpgradeEntity> responseCall = ApiUtil.getApiService().upgrade(MyApplication.getToken(), entity.getData().getShopInfo().getNextLevel() + "");
        responseCall.enqueue(new Callback<UpgradeEntity>() {
            @Override
            public void onResponse(Call<UpgradeEntity> call, Response<UpgradeEntity> response) {
                UpgradeEntity upgradeEntity = response.body();
                try {
                    if (upgradeEntity.getCode() == 0) {
                        Toast.makeText(getContext(), "升级成功", Toast.LENGTH_SHORT).show();
                        initData();
                    } else {
                        Toast.makeText(getContext(), "" + upgradeEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<UpgradeEntity> call, Throwable t) {
                Log.e("XSD", "WindowPlayInfoEntity: " + t.toString());
                initData();
            }
        });
    }

    /**
     * Writes the balance, mango count, current item price and name, the dividend line and the
     * per-second income from the home data.
     */
    private void initText() {
        earnings.setText("" + entity.getData().getShopInfo().getBalance());
        copperCashEarnings.setText("" + entity.getData().getShopInfo().getMango());
        money.setText("" + entity.getData().getShopInfo().getPlayPrice());
        goodsName.setText(entity.getData().getShopInfo().getPlayName());
        // The dividend line is updated only when bonusSeal is non-null, non-empty and not "0";
        // otherwise the previous text stays.
        if (entity.getData().getBonusSeal() != null && !entity.getData().getBonusSeal().isEmpty() && !entity.getData().getBonusSeal().equals("0")) {
            receiveDividends.setText("今日分红：" + entity.getData().getBonusSeal() + "元");
        }
        // The same per-second figure feeds the fixed label and the floating "+" label. getWindow
        // later overwrites perSecondMoney with the window-play total.
        perSecondMoney.setText("" + entity.getData().getWindowPlay().getSumRevenueSecond());
        tvGameNewAddMoney.setText("+" + entity.getData().getWindowPlay().getSumRevenueSecond());
    }

    /**
     * Fetches the slot list and per-second total, then redraws the slots through initImage.
     */
    private void getWindow() {
        Call<WindowPlayInfoEntity> responseCall = ApiUtil.getApiService().getWindowPlayInfo(MyApplication.getToken());
        responseCall.enqueue(new Callback<WindowPlayInfoEntity>() {
            @Override
            public void onResponse(Call<WindowPlayInfoEntity> call, Response<WindowPlayInfoEntity> response) {

                windowPlayInfoEntity = response.body();
                try {
                    if (windowPlayInfoEntity.getCode() == 0) {
                        // Replaces the per-second figure initText wrote, using the total from this
                        // reply.
                        perSecondMoney.setText("" + windowPlayInfoEntity.getData().getSumRevenueSecond());
                        initImage(windowPlayInfoEntity.getData().getWpInfo());
                    } else {
                        Toast.makeText(getContext(), "" + windowPlayInfoEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<WindowPlayInfoEntity> call, Throwable t) {
                Log.e("XSD", "WindowPlayInfoEntity: " + t.toString());
            }
        });
    }

    /**
     * 开店
     */
    private void toOpenShop() {
        // Last step of the guide. It opens the shop, and on success initData runs again; with
        // opening no longer 0, the normal board is drawn.
        Call<BaseEntity> responseCall = ApiUtil.getApiService().openShop(MyApplication.getToken());
        responseCall.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity baseEntity = response.body();
                try {
                    if (baseEntity.getCode() == 0) {
                        Toast.makeText(getContext(), "开店成功，欢迎来到百宝阁", Toast.LENGTH_SHORT).show();
                        initData();
                    } else {
                        Toast.makeText(getContext(), "" + baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                // initData also runs on network failure, so if the server still reports opening 0
                // the guide starts over.
                initData();
            }
        });
    }

    /**
     * Sets the host activity's status bar style. When the host is not MainActivity the cast fails
     * and the exception is swallowed.
     */
    public void refreshBar() {
        try {
            ((MainActivity) getActivity()).setStateColor(false);
        } catch (Exception e) {
        }
    }

    /**
     * One handler for the ButterKnife-bound clicks, dispatched by view id.
     */
    @OnClick({R.id.buy, R.id.clickReceiveFirst, R.id.clickReceiveSecond, R.id.clickReceiveThird, R.id.clickReceiveFourth, R.id.clickReceiveFifth, R.id.game_new_tree, R.id.subsidies, R.id.getCoin, R.id.get, R.id.auspicious, R.id.treasury, R.id.mapDepot, R.id.luckyDraw, R.id.strategy, R.id.ranking, R.id.ll_01, R.id.game_new_30})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The five collect buttons behave the same way: each requests the offline income.
            case R.id.clickReceiveFirst:
                //能量树领取
                getBenefits();
                break;
            case R.id.clickReceiveSecond:
                getBenefits();
                break;
            case R.id.clickReceiveThird:
                getBenefits();
                break;
            case R.id.clickReceiveFourth:
                getBenefits();
                break;
            case R.id.clickReceiveFifth:
                getBenefits();
                break;
            // The tree image collects only while isGather is true, that is, after an income event
            // has marked it ready.
            case R.id.game_new_tree:
                //能量树领取
                if (isGather) {
                    getBenefits();
                }
                break;
            case R.id.buy:
                // Guards against taps before the home data has arrived.
                if (entity != null && entity.getData() != null && entity.getData().getShopInfo() != null) {
                    //购买文玩
                    toBuyPlay(entity.getData().getShopInfo().getPlayId() + "", "");
                }
                break;
            case R.id.get:
                //每日签到
                toReceiveDaily();
                break;
            case R.id.getCoin:
                //任务
                showTask();
                break;
            case R.id.subsidies:
                //每日领取最高文玩补贴
                getSubsidyReceive();
                break;
            case R.id.auspicious:
                getHeavenAuspicious();
                break;
            case R.id.treasury:
                showWarehouse();
                break;
            case R.id.mapDepot:
                showMapDepot();
                break;
            // Resetting the counter makes the next draw-info reply build a fresh popup instead of
            // updating an old one.
            case R.id.luckyDraw:
                drawInfoCurrent = 0;
                getDrawInfo();
                break;
            case R.id.strategy:
                // Opens the strategy page URL from the home data in the web activity.
                if (entity != null) {
                    H5Web.startActivityInstance(getActivity(), "", entity.getData().getStrategyUrl());
                }
                break;
            case R.id.ranking:
                Toast.makeText(getActivity(), "暂未开启敬请期待~", Toast.LENGTH_SHORT).show();
                break;
            // Toggles the ll02 panel between shown and gone.
            case R.id.ll_01:
                if (ll02.getVisibility() == VISIBLE) {
                    ll02.setVisibility(GONE);
                } else {
                    ll02.setVisibility(VISIBLE);
                }
                break;
            // view here is the clicked view parameter, which shadows the field; showAtLocation
            // only needs it for the window it is attached to. A new content view is inflated on
            // each tap.
            case R.id.game_new_30:
                gameNew30Pop = LayoutInflater.from(getActivity()).inflate(R.layout.popup_30, null, false);
                gameNew30Pop.findViewById(R.id.popup_30_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        game30PopupWindow.dismiss();
                    }
                });
                game30PopupWindow.setContentView(gameNew30Pop);
                game30PopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                break;
        }
    }
    private View gameNew30Pop;

    /**
     * 领取收入
     */
    private void getBenefits() {
        // Collects offline income. On success the tree shakes, and after 600 ms, long enough for
        // the roughly 550 ms shake to finish, the toast appears and the collect state is reset.
        Call<BaseEntity> responseCall = ApiUtil.getApiService().getToffLineIncome(MyApplication.getToken());
        responseCall.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {

                BaseEntity baseEntity = response.body();
                try {
                    if (baseEntity.getCode() == 0) {
                        startShakeByViewAnim(gameNewTree, 0.0f, 0.0f, -5.0f, 500);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The amount shown comes from the last type "1" event, not from
                                // this reply.
                                Toast.makeText(getContext(), "领取离线收益成功：" + regularIncomeEntity.getOffLineIncome(), Toast.LENGTH_SHORT).show();
                                storeFirstLinearLayout.setVisibility(GONE);
                                storeSecondLinearLayout.setVisibility(GONE);
                                storeThirdLinearLayout.setVisibility(GONE);
                                storeFourthLinearLayout.setVisibility(GONE);
                                storeFifthLinearLayout.setVisibility(GONE);
                                gameNewTree.setImageResource(R.mipmap.game_new_tree_no);
                                isGather = false;
                            }
                        }, 600);
                    } else {
                        Toast.makeText(getContext(), "" + baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("XSD", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * 获取天降祥瑞界面
     */
    private void getHeavenAuspicious() {
        // Fetches the reward-exchange data. openStatus 0 shows a not-open toast; any other value
        // opens the popup.
        Call<HeavenAuspiciousEntity> responseCall = ApiUtil.getApiService().getAuspiciousInfo(MyApplication.getToken());
        responseCall.enqueue(new Callback<HeavenAuspiciousEntity>() {
            @Override
            public void onResponse(Call<HeavenAuspiciousEntity> call, Response<HeavenAuspiciousEntity> response) {

                heavenAuspiciousEntity = response.body();
                try {
                    if (heavenAuspiciousEntity.getCode() == 0) {
                        if (heavenAuspiciousEntity.getData().getOpenStatus() == 0) {
                            Toast.makeText(getActivity(), "天降祥瑞未开启", Toast.LENGTH_SHORT).show();
                        } else {
                            showHeavenAuspicious();
                        }
                    } else {
                        Toast.makeText(getContext(), "" + heavenAuspiciousEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<HeavenAuspiciousEntity> call, Throwable t) {
                Log.e("XSD", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * 展示天降祥瑞
     */
    private void showHeavenAuspicious() {
        // Shows nothing when the detail list is empty. The selection is stored as type 1 on one
        // detail item, and the adapter renders these flags.
        if (heavenAuspiciousEntity.getData().getAuspiciousDetails().size() > 0) {
            sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_heaven_auspicious, null, false);
            RecyclerView recyclerView = sonPopupView.findViewById(R.id.heavenAuspiciousRecyclerView);
            // Exchanges the first item whose type is 1, sending its auspiciousId and rewardId.
            // With nothing selected, a toast asks the player to pick one.
            sonPopupView.findViewById(R.id.conversion).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < heavenAuspiciousEntity.getData().getAuspiciousDetails().size(); i++) {
                        if (heavenAuspiciousEntity.getData().getAuspiciousDetails().get(i).getType() == 1) {
                            getHeavenAuspiciousAward(heavenAuspiciousEntity.getData().getAuspiciousDetails().get(i).getAuspiciousId() + "", heavenAuspiciousEntity.getData().getAuspiciousDetails().get(i).getRewardId() + "");
                            return;
                        }
                    }
                    Toast.makeText(getActivity(), "请选中要兑换的宝贝", Toast.LENGTH_SHORT).show();
                }
            });
            sonPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sonPopupWindow.dismiss();
                }
            });
            // Three-column grid.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            HeavenAuspiciousAdapter heavenAuspiciousAdapter = new HeavenAuspiciousAdapter(heavenAuspiciousEntity.getData().getAuspiciousDetails());
            // Single selection: every item's type is set to 0, then the tapped one to 1, and the
            // whole list is redrawn.
            heavenAuspiciousAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    for (int i = 0; i < heavenAuspiciousEntity.getData().getAuspiciousDetails().size(); i++) {
                        heavenAuspiciousEntity.getData().getAuspiciousDetails().get(i).setType(0);
                    }
                    heavenAuspiciousEntity.getData().getAuspiciousDetails().get(position).setType(1);
                    heavenAuspiciousAdapter.notifyDataSetChanged();
                }
            });
            recyclerView.setAdapter(heavenAuspiciousAdapter);
            sonPopupWindow.setContentView(sonPopupView);
            sonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }

    /*
     * 获取天降兑换结果
     * */
    private void getHeavenAuspiciousAward(String auspiciousId, String rewardId) {
        // Sends the exchange. On success the server's data text is shown and the secondary popup
        // closes.
        Call<BaseEntity> responseCall = ApiUtil.getApiService().toAuspiciousExchange(MyApplication.getToken(), auspiciousId, rewardId);
        responseCall.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {

                BaseEntity baseEntity = response.body();
                try {
                    if (baseEntity.getCode() == 0) {
                        Toast.makeText(getContext(), "" + baseEntity.getData(), Toast.LENGTH_SHORT).show();
                        sonPopupWindow.dismiss();
                    } else {
                        Toast.makeText(getContext(), "" + baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("XSD", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * 购买文玩
     */
    private void toBuyPlay(String playId, String type) {
        // Buys the item with the given playId. A type of "showMapDepot" also reloads the store
        // list, so the open store popup shows fresh data; the header buy button passes "".
        Call<GameHomeEntity> responseCall = ApiUtil.getApiService().playBuy(MyApplication.getToken(), playId);
        responseCall.enqueue(new Callback<GameHomeEntity>() {
            @Override
            public void onResponse(Call<GameHomeEntity> call, Response<GameHomeEntity> response) {
                GameHomeEntity baseEntity = response.body();
                try {
                    if (baseEntity.getCode() == 0) {
                        // The home data reloads first so the board shows the new item.
                        initData();
                        if (type.equals("showMapDepot")) {
                            getStorePlays();
                        }
                    } else {
                        Toast.makeText(getContext(), "" + baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<GameHomeEntity> call, Throwable t) {
            }
        });
    }

    /**
     * 获取每日领取弹框
     */
    private void toReceiveDaily() {
        // Loads the sign-in calendar and opens the popup. refreshReceiveDaily reloads the same
        // data into an open popup instead.
        Call<SignInfoEntity> responseCall = ApiUtil.getApiService().signInfo(MyApplication.getToken());
        responseCall.enqueue(new Callback<SignInfoEntity>() {
            @Override
            public void onResponse(Call<SignInfoEntity> call, Response<SignInfoEntity> response) {
                SignInfoEntity signInfoEntity = response.body();
                try {
                    if (signInfoEntity.getCode() == 0) {
                        // Clearing, then adding in place, keeps the list object the adapter holds.
                        if (signInfoData.size() > 0) {
                            signInfoData.clear();
                        }
                        signInfoData.addAll(signInfoEntity.getData());
                        showReceiveDaily();
                    } else {
                        Toast.makeText(getContext(), "" + signInfoEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SignInfoEntity> call, Throwable t) {
                Log.e("XSDokhttp", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * 刷新签到页面
     */
    private void refreshReceiveDaily() {
        // Needs receiveDailyAdapter from an earlier showReceiveDaily; it only notifies that
        // adapter and builds no popup.
        Call<SignInfoEntity> responseCall = ApiUtil.getApiService().signInfo(MyApplication.getToken());
        responseCall.enqueue(new Callback<SignInfoEntity>() {
            @Override
            public void onResponse(Call<SignInfoEntity> call, Response<SignInfoEntity> response) {
                SignInfoEntity signInfoEntity = response.body();
                try {
                    if (signInfoEntity.getCode() == 0) {
                        if (signInfoData.size() > 0) {
                            signInfoData.clear();
                        }
                        signInfoData.addAll(signInfoEntity.getData());
                        receiveDailyAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), "" + signInfoEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SignInfoEntity> call, Throwable t) {
            }
        });
    }


    /**
     * Runs when the host shows or hides this fragment. When the fragment becomes visible with a
     * logged-in user, it refreshes the unread counts.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            Log.i("asddsadasd","aaaaa");

            if (MyApplication.userId != null && !MyApplication.userId.isEmpty()){
                getCount();
            }
        }
    }
    /**
     * mainPopupWindow hosts the top-level dialogs, and game30PopupWindow hosts the info popup for
     * the "30" badge.
     */
    PopupWindow mainPopupWindow;
    PopupWindow game30PopupWindow;
    View mainPopupView;

    /**
     * 初始化活动或者每日领取弹框
     */
    private void initMainPopupWindow() {
        // A full-screen window with outside touches enabled; each dialog sets its own content.
        mainPopupWindow = new PopupWindow();
        mainPopupWindow.setOutsideTouchable(true);
        mainPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mainPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Full-screen popup for the "30" info; its content is inflated on each tap.
     */
    private void initGame30PopupWindow() {
        game30PopupWindow = new PopupWindow(getActivity());
        game30PopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        game30PopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Root view of the fragment, used as the anchor for the showAtLocation calls in this class.
     */
    View view;

    /**
     * Combines two unread counts: the IM client's total and the server's unread number. Count2
     * carries the server number alone and Count the sum; for 3 IM messages and 2 server items it
     * posts Count2(2) and Count(5). The server call is made only after the IM count succeeds.
     */
    public void getCount() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(final Integer count) {
                ApiUtil.getApiService().messJoinSpellUnReadNum(MyApplication.token).enqueue(new Callback<MessJoinSpellUnReadNumEntity>() {
                    @Override
                    public void onResponse(Call<MessJoinSpellUnReadNumEntity> call, Response<MessJoinSpellUnReadNumEntity> response) {
                        // A non-200 response shows the HTTP message, and a 200 with a non-zero
                        // code shows the server message.
                        if (response.code()==200){
                            MessJoinSpellUnReadNumEntity entity = response.body();
                            if (entity.getCode()==0){
                                EventBus.getDefault().post(new Count2(entity.getData().getNum()));

                                EventBus.getDefault().post(new Count(count + entity.getData().getNum()));

                            }else {
                                ToastUtils.showToast(entity.getMsg(),getActivity());
                            }
                        }else {
                            ToastUtils.showToast(response.message(),getActivity());
                        }
                    }

                    @Override
                    public void onFailure(Call<MessJoinSpellUnReadNumEntity> call, Throwable t) {

                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                Log.i("sdada", e.msg);
            }
        });
    }
    /**
     * Refreshes the unread counts each time the fragment resumes, but only once a user id is
     * known.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("asddsadasd", "aaaaaasda");

        if (MyApplication.userId != null && !MyApplication.userId.isEmpty()){
            getCount();
        }
    }

    /**
     * Undoes onCreateView's setup: it stops EventBus delivery, closes the socket channel and
     * removes both repeating runnables so they no longer touch views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NettyClient.getChannel().close();
        handler.removeCallbacks(runnable);
        animationHandler.removeCallbacks(animationRunnable);
    }

    TextView capacityTextView;

    /**
     * Builds the sign-in popup over signInfoData. The main button signs the first entry with
     * signType 1. Tapping an entry with signType 2 plays a reward video and signs that date once
     * the video completes.
     */
    private void showReceiveDaily() {
        mainPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_receive_daily, null, false);
        RecyclerView recyclerView = mainPopupView.findViewById(R.id.receiveDailyRecyclerView);
        mainPopupView.findViewById(R.id.get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //一键领取
                for (int i = 0; i < signInfoData.size(); i++) {
                    // Each tap signs only the first signType 1 entry. If there is none, the player
                    // is told they have already signed.
                    if (signInfoData.get(i).getSignType() == 1) {
                        toSign(signInfoData.get(i).getSignDate());
                        return;
                    }
                }
                Toast.makeText(getActivity(), "您已签到请明日再来", Toast.LENGTH_SHORT).show();
            }
        });
        mainPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPopupWindow.dismiss();
            }
        });
        // Four-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        receiveDailyAdapter = new ReceiveDailyAdapter(signInfoData);
        receiveDailyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (signInfoData.get(position).getSignType() == 2) {
                    advertising(1, signInfoData.get(position).getSignDate());
                }
            }
        });
        recyclerView.setAdapter(receiveDailyAdapter);
        mainPopupWindow.setContentView(mainPopupView);
        mainPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Signs the given date. The success dialog's confirm reloads the calendar so the signed day
     * updates.
     */
    private void toSign(String date) {
        Log.e("XSD", "toSign: " + date);
        Call<SignClockEntity> responseCall = ApiUtil.getApiService().signClock(MyApplication.getToken(), date);
        responseCall.enqueue(new Callback<SignClockEntity>() {
            @Override
            public void onResponse(Call<SignClockEntity> call, Response<SignClockEntity> response) {
                SignClockEntity signClockEntity = response.body();
                try {
                    if (signClockEntity.getCode() == 0) {
                        // A positive rewardNumber adds a second reward line to the dialog;
                        // otherwise only the harvest amount is shown.
                        if (signClockEntity.getData().getRewardNumber() > 0) {
                            new ConfirmCancelDialogBlue(getActivity()).setSureListener(() -> {
                                refreshReceiveDaily();
                            }).show("签到成功", "签到奖励芒果币：" + signClockEntity.getData().getHarvest() + "个\n奖励青芒果:" + signClockEntity.getData().getRewardNumber()+"个", "", "我知道了", true);

                        } else {
                            new ConfirmCancelDialogBlue(getActivity()).setSureListener(() -> {
                                refreshReceiveDaily();
                            }).show("签到成功", "签到奖励芒果币：" + signClockEntity.getData().getHarvest() + "个", "", "我知道了", true);
                        }
                    } else {
                        Toast.makeText(getContext(), "" + signClockEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<SignClockEntity> call, Throwable t) {
            }
        });
    }

    /**
     * 0 while the wheel may be started. It is set to 1 on start and back to 0 when the spin ends,
     * so extra taps during a spin are ignored.
     */
    int turntableNumber = 0;

    /*
     * 开启转盘
     */
    private void turntable(int number) {
        // Spins the wheel, then shows prize number; number 1 to 5 comes from toPlayOperation.
        mainPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_rotary_table, null, false);
        final ImageView rotaryTableImageView = mainPopupView.findViewById(R.id.rotaryTable);
        // The wheel turns 3600 - number × 60 degrees, which is ten full turns less 60 degrees per
        // step, so each prize stops at a different 60-degree sector. Example: number 5 gives 3300
        // degrees, 9 turns plus 60; number 1 gives 3540, 9 turns plus 300.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(rotaryTableImageView, "rotation", 0F, 3600 - number * 60);
        // Five seconds, with accelerate-decelerate easing.
        animator.setDuration(5000);
        //设置插值器，先加速后减速
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the spin ends, the wheel popup closes and the matching prize popup opens on
                // sonPopupWindow.
                mainPopupWindow.dismiss();
                showRotaryReward(number);
                turntableNumber = 0;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mainPopupView.findViewById(R.id.pointer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the pointer starts the spin only while no spin is running.
                if (turntableNumber == 0) {
                    animator.start();
                    turntableNumber = 1;
                }
            }
        });

        mainPopupWindow.setContentView(mainPopupView);
        mainPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Draw popup state: drawInfoEntity is the last reply, luckyDrawTextView and addLuckyDraw
     * belong to the current draw popup, and drawRewardBeans is the list its adapter reads.
     */
    DrawInfoEntity drawInfoEntity;
    TextView luckyDrawTextView;
    ImageView addLuckyDraw;
    List<DrawInfoEntity.DataBean.DrawRewardBean> drawRewardBeans = new ArrayList<>();
    LuckyDrawAdapter luckyDrawAdapter;
    /**
     * 0 means the next draw-info reply should build the popup; after that, replies only update the
     * open one.
     */
    int drawInfoCurrent = 0;

    /**
     * Loads draw info. The first reply after a tap on luckyDraw opens the popup. Later replies,
     * after claiming prizes or earning tickets, refresh its text and list in place.
     */
    private void getDrawInfo() {
        Call<DrawInfoEntity> responseCall = ApiUtil.getApiService().drawInfo(MyApplication.getToken());
        responseCall.enqueue(new Callback<DrawInfoEntity>() {
            @Override
            public void onResponse(Call<DrawInfoEntity> call, Response<DrawInfoEntity> response) {
                drawInfoEntity = response.body();
                try {
                    if (drawInfoEntity.getCode() == 0) {
                        // The list is refilled in place, so luckyDrawAdapter keeps reading the
                        // same object.
                        drawRewardBeans.clear();
                        drawRewardBeans.addAll(drawInfoEntity.getData().getDrawReward());
                        // showLuckyDraw must run before the visibility block below, because it
                        // assigns addLuckyDraw.
                        if (drawInfoCurrent == 0) {
                            showLuckyDraw();
                            drawInfoCurrent++;
                        } else {
                            luckyDrawTextView.setText("抽奖券*" + drawInfoEntity.getData().getDrawTimes() + " 每天赠送5张抽奖券不叠加");
                            luckyDrawAdapter.notifyDataSetChanged();
                        }
                        // The add-ticket button appears only when no draw tickets remain and ad
                        // views are still left. For example, drawTimes 0 with lotteryTimes 2 shows
                        // it, and drawTimes 1 hides it.
                        if (drawInfoEntity.getData().getDrawTimes() > 0) {
                            addLuckyDraw.setVisibility(INVISIBLE);
                        } else {
                            if (drawInfoEntity.getData().getLotteryTimes() > 0) {
                                addLuckyDraw.setVisibility(VISIBLE);
                            } else {
                                addLuckyDraw.setVisibility(INVISIBLE);
                            }
                        }
                    } else {
                        Toast.makeText(getContext(), "" + drawInfoEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DrawInfoEntity> call, Throwable t) {
                Log.e("XSD", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * Builds the draw popup: the ticket line, the add-ticket button, the draw button and the
     * reward grid.
     */
    private void showLuckyDraw() {
        mainPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_lucky_draw, null, false);
        RecyclerView recyclerView = mainPopupView.findViewById(R.id.recyclerView);
        luckyDrawTextView = mainPopupView.findViewById(R.id.luckyDrawTextView);
        luckyDrawTextView.setText("抽奖券*" + drawInfoEntity.getData().getDrawTimes() + " 每天赠送5张抽奖券不叠加");
        addLuckyDraw = mainPopupView.findViewById(R.id.addLuckyDraw);
        addLuckyDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddCoupons();
            }
        });
        mainPopupView.findViewById(R.id.get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The draw button requests a prize and shows it on the secondary popup.
                showLuckyDrawPrizes();
            }
        });
        mainPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPopupWindow.dismiss();
            }
        });
        // Closing the draw popup reloads the home data. This listener stays on mainPopupWindow
        // until another dialog replaces it.
        mainPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initData();
            }
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        luckyDrawAdapter = new LuckyDrawAdapter(drawRewardBeans);
        recyclerView.setAdapter(luckyDrawAdapter);
        mainPopupWindow.setContentView(mainPopupView);
        mainPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Flattens new and daily tasks into one list for TaskAdapter. Each group starts with a header
     * row (type 0) titled with the group name and copying the first task's fields, followed by one
     * type 1 row per task. Example: two new and three daily tasks give 1 + 2 + 1 + 3 = 7 rows.
     */
    private void getTask() {
        Call<TaskListEntity> responseCall = ApiUtil.getApiService().getTaskList(MyApplication.getToken());
        responseCall.enqueue(new Callback<TaskListEntity>() {
            @Override
            public void onResponse(Call<TaskListEntity> call, Response<TaskListEntity> response) {
                TaskListEntity taskListEntity = response.body();
                try {
                    if (taskListEntity.getCode() == 0) {
                        taskListItemEntities.clear();
                        List<TaskListEntity.DataBean.NewTaskBean> newTasks = taskListEntity.getData().getNewTask();
                        for (int i = 0; i < newTasks.size(); i++) {
                            if (i == 0) {
                                taskListItemEntities.add(new TaskListItemEntity.TaskBean(0, newTasks.get(i).getDesc(), newTasks.get(i).getId(), newTasks.get(i).getSkipPosition(), newTasks.get(i).getStatus(), newTasks.get(i).getTaskImage(), "新手任务"));
                                taskListItemEntities.add(new TaskListItemEntity.TaskBean(1, newTasks.get(i).getDesc(), newTasks.get(i).getId(), newTasks.get(i).getSkipPosition(), newTasks.get(i).getStatus(), newTasks.get(i).getTaskImage(), newTasks.get(i).getTaskName()));
                            } else {
                                taskListItemEntities.add(new TaskListItemEntity.TaskBean(1, newTasks.get(i).getDesc(), newTasks.get(i).getId(), newTasks.get(i).getSkipPosition(), newTasks.get(i).getStatus(), newTasks.get(i).getTaskImage(), newTasks.get(i).getTaskName()));
                            }

                        }
                        List<TaskListEntity.DataBean.DayTaskBean> dayTasks = taskListEntity.getData().getDayTask();
                        for (int i = 0; i < dayTasks.size(); i++) {
                            if (i == 0) {
                                taskListItemEntities.add(new TaskListItemEntity.TaskBean(0, dayTasks.get(i).getDesc(), dayTasks.get(i).getId(), dayTasks.get(i).getSkipPosition(), dayTasks.get(i).getStatus(), dayTasks.get(i).getTaskImage(), "每日任务"));
                                taskListItemEntities.add(new TaskListItemEntity.TaskBean(1, dayTasks.get(i).getDesc(), dayTasks.get(i).getId(), dayTasks.get(i).getSkipPosition(), dayTasks.get(i).getStatus(), dayTasks.get(i).getTaskImage(), dayTasks.get(i).getTaskName()));
                            } else {
                                taskListItemEntities.add(new TaskListItemEntity.TaskBean(1, dayTasks.get(i).getDesc(), dayTasks.get(i).getId(), dayTasks.get(i).getSkipPosition(), dayTasks.get(i).getStatus(), dayTasks.get(i).getTaskImage(), dayTasks.get(i).getTaskName()));
                            }
                        }
                        // taskAdapter is created in showTask. This callback runs after showTask
                        // has returned, so the adapter exists by then.
                        taskAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), "" + taskListEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<TaskListEntity> call, Throwable t) {
                Log.e("XSD", "onFailure:任务列表 " + t.toString());
            }
        });
    }

    /**
     * Requests the tasks first and builds the popup right after. The reply arrives later on the
     * main thread and fills the adapter built here.
     */
    private void showTask() {
        getTask();
        mainPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_task, null, false);
        mainPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPopupWindow.dismiss();
            }
        });
        RecyclerView recyclerView = mainPopupView.findViewById(R.id.recyclerView);
        taskAdapter = new TaskAdapter(taskListItemEntities);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        taskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.toFinish:
                        // status 0 sends the player to the task's screen, status 1 claims the
                        // award, and any other value does nothing. Header rows copy the first
                        // task's status and id, so a status 1 header claims that task's award.
                        if (taskListItemEntities.get(position).getStatus() == 0) {
                            if (taskListItemEntities.get(position).getType() == 1) {
                                // Navigation happens only for type 1 rows. skipPosition picks the
                                // destination, and unlisted values do nothing.
                                switch (taskListItemEntities.get(position).getSkipPosition()) {
                                    case 1://倒计时
                                        CountDownActivity.startActivityInstance(getActivity());
                                        mainPopupWindow.dismiss();
                                        break;
                                    case 2://快赚
                                        MakeMoneyActivity.startActivityInstance(getActivity());
                                        mainPopupWindow.dismiss();
                                        break;
                                    case 3://芒果卡
                                        MangoCardActivity.startActivityInstance(getActivity());
                                        mainPopupWindow.dismiss();
                                        break;
                                    case 4:
                                        mainPopupWindow.dismiss();
                                        // Closes the popup and posts ToShoppingEntity(3) on
                                        // EventBus.
                                        EventBus.getDefault().post(new ToShoppingEntity(3));
                                        break;
                                    case 5://游戏
                                        mainPopupWindow.dismiss();
                                        break;
                                }
                            }
                        } else if (taskListItemEntities.get(position).getStatus() == 1) {
                            getTaskAward(taskListItemEntities.get(position).getId());
                        } else {
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(taskAdapter);
        mainPopupWindow.setContentView(mainPopupView);
        // Closing the task list reloads the home data.
        mainPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initData();
            }
        });
        mainPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Claims one task's award. On success it shows the reply text and reloads the task list in the
     * open popup.
     */
    private void getTaskAward(String id) {
        Call<BaseEntity> responseCall = ApiUtil.getApiService().getExperience(MyApplication.getToken(), id);
        responseCall.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity baseEntity = response.body();
                try {
                    if (baseEntity.getCode() == 0) {
                        Toast.makeText(getContext(), "" + baseEntity.getData(), Toast.LENGTH_SHORT).show();
                        getTask();
                    } else {
                        Toast.makeText(getContext(), "" + baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("XSD", "onFailure:任务领取 " + t.toString());
            }
        });
    }

    /**
     * 展示藏品柜
     */
    private void showMapDepot() {
        // Opens the item store. Its dismiss listener reloads the home data, and tapping an item
        // buys it and then reloads the store list.
        mainPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                initData();
            }
        });
        mainPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_article_amusement_map_depot, null, false);
        mainPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPopupWindow.dismiss();
            }
        });
        RecyclerView recyclerView = mainPopupView.findViewById(R.id.mapDepotRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mapDepotAdapter = new MapDepotAdapter(playList);
        mapDepotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // "showMapDepot" tells toBuyPlay to refresh this list after a purchase.
                toBuyPlay(playList.get(position).getPlayId(), "showMapDepot");
            }
        });
        recyclerView.setAdapter(mapDepotAdapter);

        mainPopupWindow.setContentView(mainPopupView);
        mainPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // Loads the list only after the adapter exists, since the reply notifies mapDepotAdapter.
        getStorePlays();
    }


    /**
     * Secondary full-screen popup for dialogs that open over the main ones or on their own.
     */
    private void initSonPopupWindow() {
        sonPopupWindow = new PopupWindow(getActivity());
        sonPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sonPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        attributes = getActivity().getWindow().getAttributes();
    }

    private void showBuyCapacity() {
        sonPopupWindow.setOutsideTouchable(true);
        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_buy_capacity, null, false);
        TextView mangoCoinTextView = sonPopupView.findViewById(R.id.mangoCoin);
        mangoCoinTextView.setText("123123123");
        sonPopupView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
            }
        });
        sonPopupView.findViewById(R.id.get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
            }
        });
        sonPopupWindow.setContentView(sonPopupView);
        sonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 领取抽奖后的奖品
     */
    private void showLuckyDrawPrizes() {
        // Requests the drawn prize and shows it. If received is 0, the button plays an ad and
        // claims the prize when the video completes; otherwise it just closes the popup. Closing
        // the popup reloads draw info.
        Call<DrawReceiveEntity> responseCall = ApiUtil.getApiService().getDrawReceive(MyApplication.getToken());
        responseCall.enqueue(new Callback<DrawReceiveEntity>() {
            @Override
            public void onResponse(Call<DrawReceiveEntity> call, Response<DrawReceiveEntity> response) {
                DrawReceiveEntity drawReceiveEntity = response.body();
                try {
                    if (drawReceiveEntity.getCode() == 0) {
                        sonPopupWindow.setOutsideTouchable(true);
                        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_lucky_draw_prizes, null, false);
                        TextView mangoCoinTextView = sonPopupView.findViewById(R.id.mangoCoin);
                        ImageView determine = sonPopupView.findViewById(R.id.determine);
                        if (drawReceiveEntity.getData().getReceived() == 0) {
                            determine.setBackgroundResource(R.mipmap.to_watch_video);
                        } else {
                            determine.setBackgroundResource(R.mipmap.in_the_warehouse_confirm);
                        }
                        mangoCoinTextView.setText(drawReceiveEntity.getData().getDrawName());
                        ImageView image = sonPopupView.findViewById(R.id.imageView);
                        Glide.with(getActivity())
                                .load(drawReceiveEntity.getData().getDrawImage())
                                .apply(new RequestOptions().dontTransform()
                                        .error(R.color.gray_background).dontAnimate())
                                .into(image);
                        sonPopupView.findViewById(R.id.determine).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup closes in both branches. The ad plays on its own
                                // screen, and getDrawGrant runs when the video completes.
                                if (drawReceiveEntity.getData().getReceived() == 0) {
                                    //看完广告后领取奖品
                                    advertising(2, drawReceiveEntity.getData().getDrawId() + "");
                                } else {
                                    sonPopupWindow.dismiss();
                                }
                                sonPopupWindow.dismiss();
                            }
                        });
                        sonPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sonPopupWindow.dismiss();
                            }
                        });
                        // Closing the prize popup reloads draw info, so ticket counts and the list
                        // update.
                        sonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                getDrawInfo();
                            }
                        });
                        sonPopupWindow.setContentView(sonPopupView);
                        sonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

                    } else {
                        Toast.makeText(getContext(), "" + drawReceiveEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<DrawReceiveEntity> call, Throwable t) {
                Log.e("XSD", "onFailure: " + t.toString());
            }
        });
    }

    /**
     * 抽奖领取奖品
     */
    private void getDrawGrant(String drawId) {
        // Claims a prize after its ad. Success shows the reply text when present and closes the
        // secondary popup.
        Call<BaseEntity> responseCall = ApiUtil.getApiService().drawGrant(MyApplication.getToken(), drawId);
        responseCall.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity baseEntity = response.body();
                try {
                    if (baseEntity.getCode() == 0) {
                        if (baseEntity.getData() != null) {
                            Toast.makeText(getContext(), "" + baseEntity.getData(), Toast.LENGTH_SHORT).show();
                        }
                        sonPopupWindow.dismiss();
                    } else {
                        if (baseEntity.getMsg() != null) {
                            Toast.makeText(getContext(), "" + baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
            }
        });
    }

    /**
     * Offers a draw ticket for watching an ad and shows the remaining ad count from the last draw
     * info.
     */
    private void showAddCoupons() {
        sonPopupWindow.setOutsideTouchable(true);
        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_raffle_ticket, null, false);
        TextView howManyTextView = sonPopupView.findViewById(R.id.howMany);
        howManyTextView.setText("每日凌晨重置广告次数（剩余" + drawInfoEntity.getData().getLotteryTimes() + "次）");
        sonPopupView.findViewById(R.id.getRaffleTicket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are dropped, so one tap loads one ad.
                if (DoubleClick.isFastDoubleClick()) return;
                advertising(3, "");
            }
        });
        sonPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
            }
        });
        // An empty listener clears the dismiss action earlier dialogs left on sonPopupWindow.
        sonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        sonPopupWindow.setContentView(sonPopupView);
        sonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 展示回收
     */
    private void showRecycling(int firstIndex) {
        // Confirms recycling the item in slot firstIndex. It shows the item's image and recovery
        // value, then sends the recycle request with that slot's windowNumber.
        mainPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_recycling, null, false);
        TextView mangoCoinTextView = mainPopupView.findViewById(R.id.mangoCoin);
        ImageView imageView = mainPopupView.findViewById(R.id.imageView);
        ImageView image = mainPopupView.findViewById(R.id.goods);
        Glide.with(getActivity())
                .load(windowPlayInfoEntity.getData().getWpInfo().get(firstIndex).getPlayImage())
                .apply(new RequestOptions().dontTransform()
                        .error(R.color.gray_background).dontAnimate())
                .into(image);
        // With a recovery value of 0, the value line keeps its layout text. Otherwise playType 0
        // shows mango coins and any other type shows a cash amount.
        if (!windowPlayInfoEntity.getData().getWpInfo().get(firstIndex).getRecoveryValue().equals(0)) {
            if (windowPlayInfoEntity.getData().getWpInfo().get(firstIndex).getPlayType() == 0) {
                mangoCoinTextView.setText("芒果币✖" + windowPlayInfoEntity.getData().getWpInfo().get(firstIndex).getRecoveryValue());
                imageView.setBackgroundResource(R.mipmap.copper_cash_earnings);
            } else {
                mangoCoinTextView.setText("现金红包" + windowPlayInfoEntity.getData().getWpInfo().get(firstIndex).getRecoveryValue() + "元");
                imageView.setBackgroundResource(R.mipmap.game_red_packet);
            }
        }
        mainPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPopupWindow.dismiss();
            }
        });
        mainPopupView.findViewById(R.id.determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm popup closes before the request; the board redraws only when the
                // server accepts.
                mainPopupWindow.dismiss();
                toPlayRecovery(windowPlayInfoEntity.getData().getWpInfo().get(firstIndex).getWindowNumber() + "");
            }
        });
        mainPopupWindow.setContentView(mainPopupView);
        mainPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 展示入库
     */
    private void showInWarehouse(int firstIndex) {
        // Confirms moving the item in slot firstIndex to the warehouse, sending that slot's
        // windowNumber on confirm.
        mainPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_in_the_warehouse, null, false);
        ImageView image = mainPopupView.findViewById(R.id.image);
        Glide.with(getActivity())
                .load(windowPlayInfoEntity.getData().getWpInfo().get(firstIndex).getPlayImage())
                .apply(new RequestOptions().dontTransform()
                        .error(R.color.gray_background).dontAnimate())
                .into(image);
        mainPopupView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPopupWindow.dismiss();
            }
        });
        mainPopupView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPopupWindow.dismiss();
                inStorage(windowPlayInfoEntity.getData().getWpInfo().get(firstIndex).getWindowNumber() + "");
            }
        });
        mainPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPopupWindow.dismiss();
            }
        });
        mainPopupWindow.setContentView(mainPopupView);
        mainPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /*
     * 文玩入库
     * */
    private void inStorage(String windowNumber) {
        // Stores one slot's item. Success closes the secondary popup and reloads the board.
        Call<InStorageEntity> responseCall = ApiUtil.getApiService().warehouseIn(MyApplication.getToken(), windowNumber);
        responseCall.enqueue(new Callback<InStorageEntity>() {
            @Override
            public void onResponse(Call<InStorageEntity> call, Response<InStorageEntity> response) {

                InStorageEntity inStorageEntity = response.body();
                try {
                    if (inStorageEntity.getCode() == 0) {
                        sonPopupWindow.dismiss();
                        initData();
                    } else {
                        Toast.makeText(getContext(), "" + inStorageEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<InStorageEntity> call, Throwable t) {
                Log.e("XSD", "onFailure:入库 " + t.toString());
            }
        });
    }

    /**
     * 转盘奖励
     */
    private void showRotaryReward(int number) {
        // Shows the prize for wheel stop number 1 to 5; any other number leaves the layout's
        // default text and image.
        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_turntable_win, null, false);
        TextView messageTextView = sonPopupView.findViewById(R.id.message);
        ImageView imageView = sonPopupView.findViewById(R.id.image);
        TextView nameTextView = sonPopupView.findViewById(R.id.name);
        switch (number) {
            case 1:
                nameTextView.setText("金玺");
                messageTextView.setText("可合成分红玉玺或回收换取现金红包");
                imageView.setBackgroundResource(R.mipmap.gold_seal);
                break;
            case 2:
                nameTextView.setText("银玺");
                messageTextView.setText("可合成分红玉玺或回收换取现金红包");
                imageView.setBackgroundResource(R.mipmap.silver_seal);
                break;
            case 3:
                nameTextView.setText("铜玺");
                messageTextView.setText("可合成分红玉玺或回收换取现金红包");
                imageView.setBackgroundResource(R.mipmap.copper_seal);
                break;
            case 4:
                nameTextView.setText("铁玺");
                messageTextView.setText("可合成分红玉玺或回收换取现金红包");
                imageView.setBackgroundResource(R.mipmap.iron_seal);
                break;
            case 5:
                nameTextView.setText("木玺");
                messageTextView.setText("可合成分红玉玺或回收换取现金红包");
                imageView.setBackgroundResource(R.mipmap.wooden_seal);
                break;
        }
        sonPopupView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
            }
        });
        sonPopupWindow.setContentView(sonPopupView);
        sonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * 展示仓库
     */
    private void showWarehouse() {
        // Requests the warehouse list first and builds the popup right after. The reply, delivered
        // later on the main thread, finds the adapter and capacity label assigned here.
        getWarehouseList();
        mainPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_warehouse, null, false);
        RecyclerView recyclerView = mainPopupView.findViewById(R.id.warehouseRecyclerView);
        capacityTextView = mainPopupView.findViewById(R.id.capacityTextView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        warehouseAdapter = new WarehouseAdapter(play);
        // Single selection through the type flag on the shared play list: all items are set to 0,
        // then the tapped one to 1.
        warehouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < play.size(); i++) {
                    play.get(i).setType(0);
                }
                play.get(position).setType(1);
                warehouseAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(warehouseAdapter);
        mainPopupWindow.setContentView(mainPopupView);
        mainPopupView.findViewById(R.id.dilatation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mainPopupView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainPopupWindow.dismiss();
            }
        });
        // Takes out the first selected item. With no selection, the player is asked to pick one.
        mainPopupView.findViewById(R.id.takeOut).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < play.size(); i++) {
                    if (play.get(i).getType() == 1) {
                        takeOut(play.get(i).getPlayId());
                        return;
                    }
                }
                Toast.makeText(getActivity(), "请先选择要取出的文玩", Toast.LENGTH_SHORT).show();
            }
        });
        mainPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /*
     * 取出
     * */
    private void takeOut(int playId) {
        // On success both the board and the warehouse list reload, since the item moves from one
        // to the other.
        Call<TakeOutEntity> responseCall = ApiUtil.getApiService().warehouseOut(MyApplication.getToken(), playId + "");
        responseCall.enqueue(new Callback<TakeOutEntity>() {
            @Override
            public void onResponse(Call<TakeOutEntity> call, Response<TakeOutEntity> response) {

                TakeOutEntity takeOutEntity = response.body();
                try {
                    if (takeOutEntity.getCode() == 0) {
                        Toast.makeText(getContext(), "取出成功", Toast.LENGTH_SHORT).show();
                        initData();
                        getWarehouseList();
                    } else {
                        Toast.makeText(getContext(), "" + takeOutEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<TakeOutEntity> call, Throwable t) {
                Log.e("XSD", "onFailure:入库 " + t.toString());
            }
        });
    }

    /**
     * 获取仓库
     */
    private void getWarehouseList() {
        // Refills the shared play list in place and updates the capacity label as used/total; a
        // null play list empties it.
        Call<WarehouseInfoEntity> responseCall = ApiUtil.getApiService().warehouseInfo(MyApplication.getToken());
        responseCall.enqueue(new Callback<WarehouseInfoEntity>() {
            @Override
            public void onResponse(Call<WarehouseInfoEntity> call, Response<WarehouseInfoEntity> response) {

                WarehouseInfoEntity warehouseInfoEntity = response.body();
                try {
                    if (warehouseInfoEntity.getCode() == 0) {
                        if (warehouseInfoEntity.getData().getPlay() != null) {
                            play.clear();
                            play.addAll(warehouseInfoEntity.getData().getPlay());
                            capacityTextView.setText("容量（" + warehouseInfoEntity.getData().getUsedCapacity() + "/" + warehouseInfoEntity.getData().getCapacity() + "）");
                            warehouseAdapter.notifyDataSetChanged();
                        } else {
                            play.clear();
                            capacityTextView.setText("容量（" + warehouseInfoEntity.getData().getUsedCapacity() + "/" + warehouseInfoEntity.getData().getCapacity() + "）");
                            warehouseAdapter.notifyDataSetChanged();
                        }

                    } else {
                        Toast.makeText(getContext(), "" + warehouseInfoEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<WarehouseInfoEntity> call, Throwable t) {
                Log.e("XSD", "onFailure:入库 " + t.toString());
            }
        });
    }

    /*
     * 展示第一步引导
     * */
    private void showGuidanceFirst() {
        // Guide step one. Only slot 0 is shown, with a bundled image and level "1". Outside
        // touches are off, so the player must press begin.
        for (int i = 0; i < textLinearLayouts.size(); i++) {
            textLinearLayouts.get(i).setVisibility(INVISIBLE);
        }
        for (int i = 0; i < imageViews.size(); i++) {
            if (i == 0) {
                imageViews.get(i).setVisibility(VISIBLE);
                Glide.with(getActivity())
                        .load(R.mipmap.wenwan)
                        .apply(new RequestOptions().dontTransform()
                                .error(R.color.gray_background).dontAnimate())
                        .into(imageViews.get(i));
            } else {
                imageViews.get(i).setVisibility(INVISIBLE);
            }

        }
        textLinearLayouts.get(0).setVisibility(VISIBLE);
        textViews.get(0).setText("1");
        // Later guide steps turn outside touch back on.
        sonPopupWindow.setOutsideTouchable(false);
        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_game_begin_first, null, false);
        sonPopupView.findViewById(R.id.begin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
                showGuidanceSecond();
            }
        });
        sonPopupWindow.setContentView(sonPopupView);
        sonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /*
     * 展示第二步引导
     * */
    private void showGuidanceSecond() {
        // Steps two and four to seven show bottom-anchored popups; each affirm button closes the
        // current one and opens the next.
        sonPopupWindow.setOutsideTouchable(true);
        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_game_begin_second, null, false);
        sonPopupView.findViewById(R.id.affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
                showGuidanceThree();
            }
        });
        sonPopupWindow.setContentView(sonPopupView);
        sonPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /*
     * 展示第3步引导
     * */
    private void showGuidanceThree() {
        // Guide step three puts the same image into slot 1 and shows the drag hint. The flow
        // continues only when onTouch sees slot 1 or 2 dropped on a target.
        textLinearLayouts.get(1).setVisibility(VISIBLE);
        textViews.get(1).setText("1");
        gameBeginThird.setVisibility(VISIBLE);
        imageViews.get(1).setVisibility(VISIBLE);
        Glide.with(getActivity())
                .load(R.mipmap.wenwan)
                .apply(new RequestOptions().dontTransform()
                        .error(R.color.gray_background).dontAnimate())
                .into(imageViews.get(1));
    }

    /*
     * 展示第4步引导
     * */
    private void showGuidanceFour() {
        // Step four is opened by onTouch after the guided drag.
        sonPopupWindow.setOutsideTouchable(true);
        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_game_begin_fourth, null, false);
        sonPopupView.findViewById(R.id.affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
                showGuidanceFifth();
            }
        });
        sonPopupWindow.setContentView(sonPopupView);
        sonPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /*
     * 展示第5步引导
     * */
    private void showGuidanceFifth() {
        sonPopupWindow.setOutsideTouchable(true);
        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_game_begin_fifth, null, false);
        sonPopupView.findViewById(R.id.affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
                showGuidanceSix();
            }
        });
        sonPopupWindow.setContentView(sonPopupView);
        sonPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /*
     * 展示第六步引导
     * */
    private void showGuidanceSix() {
        sonPopupWindow.setOutsideTouchable(true);
        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_game_begin_six, null, false);
        sonPopupView.findViewById(R.id.affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
                showGuidanceSeven();
            }
        });
        sonPopupWindow.setContentView(sonPopupView);
        sonPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /*
     * 展示第七步引导
     * */
    private void showGuidanceSeven() {
        // The final step's affirm button opens the shop through toOpenShop.
        sonPopupWindow.setOutsideTouchable(true);
        sonPopupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_game_begin_seven, null, false);
        sonPopupView.findViewById(R.id.affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sonPopupWindow.dismiss();
                //开店
                toOpenShop();
            }
        });
        sonPopupWindow.setContentView(sonPopupView);
        sonPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * lastX and lastY hold the touch point inside the view at ACTION_DOWN; dx and dy are the
     * offsets of the current move.
     */
    int dx;
    int dy;
    int lastX, lastY;
    WindowManager.LayoutParams attributes;

    /**
     * Drag handler for the twelve slots. DOWN records the grip point and raises the view, and MOVE
     * re-lays it under the finger. UP finds the target slot, recycle or treasury, starts the
     * matching action, and puts the slot back at its recorded bounds.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // getAction is not masked, so secondary-pointer events keep their index bits and match no
        // case.
        int ea = event.getAction();
        Log.i("@@@@@@", "Touch:" + ea);
        switch (ea) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                Log.e("log", "onTouch: Z" + v.getZ());
                // Raising Z draws the dragged slot above its neighbours; UP sets it back to 0.
                v.setZ(10);
                break;
            case MotionEvent.ACTION_MOVE:
                // Event coordinates are relative to the view, which moves with the finger, so the
                // offset from the DOWN point stays small and lastX need not be updated. Example:
                // gripped at x 40, the finger reaches local x 52, so the view shifts 12 px right.
                dx = (int) event.getX() - lastX;
                dy = (int) event.getY() - lastY;
                int left = (int) (v.getX() + dx);
                int top = (int) (v.getY() + dy);

                int right = v.getRight() + dx;
                int bottom = v.getBottom() + dy;
                // layout moves the view directly, and the snap-back on UP restores its recorded
                // bounds.
                v.layout(left, top, right, bottom);
                Log.e("log", "onTouch: left" + left + "top" + top + "right" + right + "bottom" + bottom);

                v.postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                v.setZ(0);
                int[] treasuryLocal = new int[2];
                // treasury在窗口中的坐标
                treasury.getLocationInWindow(treasuryLocal);
                // Targets are converted to the slot parent's coordinates so they match v.getX().
                int[] parentLocal = new int[2];
                ((View) v.getParent()).getLocationInWindow(parentLocal);
                int treasuryLeft = treasuryLocal[0] - parentLocal[0];
                int treasuryTop = treasuryLocal[1] - parentLocal[1];

                int[] recycleLocal = new int[2];
                recycle.getLocationInWindow(recycleLocal);
                int recycleLeft = recycleLocal[0] - parentLocal[0];
                int recycleTop = recycleLocal[1] - parentLocal[1];
                Log.e("log", "treasuryImageLeft" + treasuryLeft + "treasuryImageTop" + treasuryTop);
                // Drop target code: 0 for none, 1 to 12 for a slot, 13 for recycle, 14 for
                // treasury.
                int w = 0;
                //                判定坐标来刷新布局
                Log.e("XSD", "v.getX(): " + v.getX());
                Log.e("XSD", "v.getY(): " + v.getY());
                Log.e("XSD", "treasuryImageLeft: " + treasuryLeft);
                Log.e("XSD", "treasuryImageLeft-treasuryImageWidth/2: " + (treasuryLeft - treasuryImageWidth / 2));
                Log.e(
                        "XSD",
                        "treasuryImageLeft+treasuryImageWidth-treasuryImageWidth/2 "
                                + (treasuryLeft + treasuryImageWidth - eightImageWidth / 2));
                Log.e("XSD", "treasuryImageTop-treasuryImageHeight/2 " + (treasuryTop - treasuryImageHeight / 2));
                Log.e(
                        "XSD",
                        "treasuryImageTop+treasuryImageHeight-treasuryImageHeight/2 "
                                + (treasuryTop + treasuryImageHeight - treasuryImageHeight / 2));

                // A target is hit when the dragged view's top-left corner lies within half a width
                // and half a height of the target's top-left, exclusive. Example: a slot at left
                // 100 with width 80 accepts x strictly between 60 and 140. Slots are tested from 1
                // to 12, then recycle, then treasury, and the first match wins.
                if (v.getX() > firstImageLeft - firstImageWidth / 2
                        && v.getX() < firstImageLeft + firstImageWidth - firstImageWidth / 2
                        && v.getY() > firstImageTop - firstImageHeight / 2
                        && v.getY() < firstImageTop + firstImageHeight - firstImageHeight / 2
                ) {
                    w = 1;
                } else if (v.getX() > twoImageLeft - twoImageWidth / 2
                        && v.getX() < twoImageLeft + twoImageWidth - twoImageWidth / 2
                        && v.getY() > twoImageTop - twoImageHeight / 2
                        && v.getY() < twoImageTop + twoImageHeight - twoImageHeight / 2
                ) {
                    w = 2;
                } else if (v.getX() > threeImageLeft - threeImageWidth / 2
                        && v.getX() < threeImageLeft + threeImageWidth - threeImageWidth / 2
                        && v.getY() > threeImageTop - threeImageHeight / 2
                        && v.getY() < threeImageTop + threeImageHeight - threeImageHeight / 2
                ) {
                    w = 3;
                } else if (v.getX() > fourImageLeft - fourImageWidth / 2
                        && v.getX() < fourImageLeft + fourImageWidth - fourImageWidth / 2
                        && v.getY() > fourImageTop - fourImageHeight / 2
                        && v.getY() < fourImageTop + fourImageHeight - fourImageHeight / 2
                ) {
                    w = 4;
                } else if (v.getX() > fiveImageLeft - fiveImageWidth / 2
                        && v.getX() < fiveImageLeft + fiveImageWidth - fiveImageWidth / 2
                        && v.getY() > fiveImageTop - fiveImageHeight / 2
                        && v.getY() < fiveImageTop + fiveImageHeight - fiveImageHeight / 2
                ) {
                    w = 5;
                } else if (v.getX() > sixImageLeft - sixImageWidth / 2
                        && v.getX() < sixImageLeft + sixImageWidth - sixImageWidth / 2
                        && v.getY() > sixImageTop - sixImageHeight / 2
                        && v.getY() < sixImageTop + sixImageHeight - sixImageHeight / 2
                ) {
                    w = 6;
                } else if (v.getX() > sevenImageLeft - sevenImageWidth / 2
                        && v.getX() < sevenImageLeft + sevenImageWidth - sevenImageWidth / 2
                        && v.getY() > sevenImageTop - sevenImageHeight / 2
                        && v.getY() < sevenImageTop + sevenImageHeight - sevenImageHeight / 2
                ) {
                    w = 7;
                } else if (v.getX() > eightImageLeft - eightImageWidth / 2
                        && v.getX() < eightImageLeft + eightImageWidth - eightImageWidth / 2
                        && v.getY() > eightImageTop - eightImageHeight / 2
                        && v.getY() < eightImageTop + eightImageHeight - eightImageHeight / 2
                ) {
                    w = 8;
                } else if (v.getX() > nineImageLeft - nineImageWidth / 2
                        && v.getX() < nineImageLeft + nineImageWidth - nineImageWidth / 2
                        && v.getY() > nineImageTop - nineImageHeight / 2
                        && v.getY() < nineImageTop + nineImageHeight - nineImageHeight / 2
                ) {
                    w = 9;
                } else if (v.getX() > tenImageLeft - tenImageWidth / 2
                        && v.getX() < tenImageLeft + tenImageWidth - tenImageWidth / 2
                        && v.getY() > tenImageTop - tenImageHeight / 2
                        && v.getY() < tenImageTop + tenImageHeight - tenImageHeight / 2
                ) {
                    w = 10;
                } else if (v.getX() > elevenImageLeft - elevenImageWidth / 2
                        && v.getX() < elevenImageLeft + elevenImageWidth - elevenImageWidth / 2
                        && v.getY() > elevenImageTop - elevenImageHeight / 2
                        && v.getY() < elevenImageTop + elevenImageHeight - elevenImageHeight / 2
                ) {
                    w = 11;
                } else if (v.getX() > twelveImageLeft - twelveImageWidth / 2
                        && v.getX() < twelveImageLeft + twelveImageWidth - twelveImageWidth / 2
                        && v.getY() > twelveImageTop - twelveImageHeight / 2
                        && v.getY() < twelveImageTop + twelveImageHeight - twelveImageHeight / 2
                ) {
                    w = 12;
                } else if (v.getX() > recycleLeft - recycleImageWidth / 2
                        && v.getX() < recycleLeft + recycleImageWidth - recycleImageWidth / 2
                        && v.getY() > recycleTop - recycleImageHeight / 2
                        && v.getY() < recycleTop + recycleImageHeight - recycleImageHeight / 2
                ) {
                    // recycle and treasury are tested with the positions just computed for this
                    // release and the sizes captured by initImageView.
                    w = 13;
                } else if (v.getX() > treasuryLeft - treasuryImageWidth / 2
                        && v.getX() < treasuryLeft + treasuryImageWidth - treasuryImageWidth / 2
                        && v.getY() > treasuryTop - treasuryImageHeight / 2
                        && v.getY() < treasuryTop + treasuryImageHeight - treasuryImageHeight / 2
                ) {
                    w = 14;
                }
                // Without loaded home data no action is taken; the slot only snaps back.
                if (entity == null || entity.getData() == null) {
                    w = 0;
                }
                // Each case handles one dragged slot. A w equal to its own number means it was
                // dropped on itself, which is ignored.
                switch (v.getId()) {
                    case R.id.firstImageView:
                        if (w > 0) {
                            // During the guide (opening 0), dropping slot 1 or 2 on any target
                            // hides the board and moves on to step four. The catch makes step four
                            // appear even if hiding the views throws.
                            if (entity.getData().getOpening() == 0) {
                                try {
                                    gameBeginThird.setVisibility(GONE);
                                    for (int i = 0; i < imageViews.size(); i++) {
                                        imageViews.get(i).setVisibility(INVISIBLE);
                                    }
                                    for (int i = 0; i < textLinearLayouts.size(); i++) {
                                        textLinearLayouts.get(i).setVisibility(INVISIBLE);
                                    }
                                    showGuidanceFour();
                                } catch (Exception e) {
                                    showGuidanceFour();
                                }
                            } else if (w != 1 && w != 0) {
                                // Recycle and store act on the dragged slot alone, while a slot
                                // target passes both slots to toPlayOperation.
                                if (w == 13) {
                                    showRecycling(0);
                                } else if (w == 14) {
                                    showInWarehouse(0);
                                } else {
                                    // w - 1 turns the target number into a slot index, so dropping
                                    // slot 1 on slot 5 calls toPlayOperation(0, 4).
                                    toPlayOperation(0, w - 1);
                                }

                            }
                        }
                        // The slot snaps back to its recorded bounds in every case. A successful
                        // action redraws the board through initData.
                        this.firstImageView.layout(
                                firstImageLeft,
                                firstImageTop,
                                firstImageLeft + firstImageWidth,
                                firstImageTop + firstImageHeight);
                        break;
                    case R.id.twoImageView:
                        if (w > 0) {
                            if (entity.getData().getOpening() == 0) {
                                try {
                                    gameBeginThird.setVisibility(GONE);
                                    for (int i = 0; i < imageViews.size(); i++) {
                                        imageViews.get(i).setVisibility(INVISIBLE);
                                    }
                                    for (int i = 0; i < textLinearLayouts.size(); i++) {
                                        textLinearLayouts.get(i).setVisibility(INVISIBLE);
                                    }
                                    showGuidanceFour();
                                } catch (Exception e) {
                                    showGuidanceFour();
                                }
                            } else if (w != 2 && w != 0) {
                                if (w == 13) {
                                    showRecycling(1);
                                } else if (w == 14) {
                                    showInWarehouse(1);
                                } else {
                                    toPlayOperation(1, w - 1);
                                }

                            }
                        }
                        this.twoImageView.layout(
                                twoImageLeft,
                                twoImageTop,
                                twoImageLeft + twoImageWidth,
                                twoImageTop + twoImageHeight);
                        break;
                    case R.id.threeImageView:
                        if (w > 0) {
                            // Slots 3 to 12 do nothing during the guide.
                            if (entity.getData().getOpening() == 0) {
                            } else if (w != 3 && w != 0) {
                                if (w == 13) {
                                    showRecycling(2);
                                } else if (w == 14) {
                                    showInWarehouse(2);
                                } else {
                                    toPlayOperation(2, w - 1);
                                }

                            }
                        }
                        this.threeImageView.layout(
                                threeImageLeft,
                                threeImageTop,
                                threeImageLeft + threeImageWidth,
                                threeImageTop + threeImageHeight);
                        break;
                    case R.id.fourImageView:
                        if (w > 0) {
                            if (entity.getData().getOpening() == 0) {
                            } else if (w != 4 && w != 0) {
                                if (w == 13) {
                                    showRecycling(3);
                                } else if (w == 14) {
                                    showInWarehouse(3);
                                } else {
                                    toPlayOperation(3, w - 1);
                                }

                            }
                        }
                        this.fourImageView.layout(
                                fourImageLeft,
                                fourImageTop,
                                fourImageLeft + fourImageWidth,
                                fourImageTop + fourImageHeight);
                        break;
                    case R.id.fiveImageView:
                        if (w > 0) {
                            if (entity.getData().getOpening() == 0) {
                            } else if (w != 5 && w != 0) {
                                if (w == 13) {
                                    showRecycling(4);
                                } else if (w == 14) {
                                    showInWarehouse(4);
                                } else {
                                    toPlayOperation(4, w - 1);
                                }

                            }
                        }
                        this.fiveImageView.layout(
                                fiveImageLeft,
                                fiveImageTop,
                                fiveImageLeft + fiveImageWidth,
                                fiveImageTop + fiveImageHeight);
                        break;
                    case R.id.sixImageView:
                        if (w > 0) {
                            if (entity.getData().getOpening() == 0) {
                            } else if (w != 6 && w != 0) {
                                if (w == 13) {
                                    showRecycling(5);
                                } else if (w == 14) {
                                    showInWarehouse(5);
                                } else {
                                    toPlayOperation(5, w - 1);
                                }

                            }
                        }
                        this.sixImageView.layout(
                                sixImageLeft,
                                sixImageTop,
                                sixImageLeft + sixImageWidth,
                                sixImageTop + sixImageHeight);
                        break;
                    case R.id.sevenImageView:
                        if (w > 0) {
                            if (entity.getData().getOpening() == 0) {
                            } else if (w != 7 && w != 0) {
                                if (w == 13) {
                                    showRecycling(6);
                                } else if (w == 14) {
                                    showInWarehouse(6);
                                } else {
                                    toPlayOperation(6, w - 1);
                                }

                            }
                        }
                        this.sevenImageView.layout(
                                sevenImageLeft,
                                sevenImageTop,
                                sevenImageLeft + sevenImageWidth,
                                sevenImageTop + sevenImageHeight);
                        break;
                    case R.id.eightImageView:
                        if (w > 0) {
                            // Same rule as the cases above, in nested form: the guide blocks the
                            // action, and a drop on itself is ignored.
                            if (w > 0 && entity.getData().getOpening() != 0) {
                                if (w != 8 && w != 0) {
                                    if (w == 13) {
                                        showRecycling(7);
                                    } else if (w == 14) {
                                        showInWarehouse(7);
                                    } else {
                                        toPlayOperation(7, w - 1);
                                    }

                                }
                            }
                        }
                        this.eightImageView.layout(
                                eightImageLeft,
                                eightImageTop,
                                eightImageLeft + eightImageWidth,
                                eightImageTop + eightImageHeight);
                        break;
                    case R.id.nineImageView:
                        if (w > 0) {
                            if (w > 0 && entity.getData().getOpening() != 0) {
                                if (w != 9 && w != 0) {
                                    if (w == 13) {
                                        showRecycling(8);
                                    } else if (w == 14) {
                                        showInWarehouse(8);
                                    } else {
                                        toPlayOperation(8, w - 1);
                                    }
                                }
                            }
                        }
                        this.nineImageView.layout(nineImageLeft, nineImageTop, nineImageLeft + nineImageWidth, nineImageTop + nineImageHeight);
                        break;
                    case R.id.tenImageView:
                        if (w > 0) {
                            if (w > 0 && entity.getData().getOpening() != 0) {
                                if (w != 10 && w != 0) {
                                    if (w == 13) {
                                        showRecycling(9);
                                    } else if (w == 14) {
                                        showInWarehouse(9);
                                    } else {
                                        toPlayOperation(9, w - 1);
                                    }

                                }
                            }
                        }
                        this.tenImageView.layout(tenImageLeft, tenImageTop, tenImageLeft + tenImageWidth, tenImageTop + tenImageHeight);
                        break;
                    case R.id.elevenImageView:
                        if (w > 0) {
                            if (w > 0 && entity.getData().getOpening() != 0) {
                                if (w != 11 && w != 0) {
                                    if (w == 13) {
                                        showRecycling(10);
                                    } else if (w == 14) {
                                        showInWarehouse(10);
                                    } else {
                                        toPlayOperation(10, w - 1);
                                    }

                                }

                            }
                        }
                        this.elevenImageView.layout(elevenImageLeft, elevenImageTop, elevenImageLeft + elevenImageWidth, elevenImageTop + elevenImageHeight);
                        break;
                    case R.id.twelveImageView:
                        if (w > 0) {
                            if (w > 0 && entity.getData().getOpening() != 0) {
                                if (w != 12 && w != 0) {
                                    if (w == 13) {
                                        showRecycling(11);
                                    } else if (w == 14) {
                                        showInWarehouse(11);
                                    } else {
                                        toPlayOperation(11, w - 1);
                                    }

                                }

                            }
                        }
                        this.twelveImageView.layout(twelveImageLeft, twelveImageTop, twelveImageLeft + twelveImageWidth, twelveImageTop + twelveImageHeight);
                        break;
                    default:
                        break;
                }
                break;
        }

        // Returning false leaves the event to the view's own touch handling as well.
        return false;
    }

    /**
     * 广告显示
     *
     * @param type 1补签 2领取奖品 3获得抽奖券
     */
    private void advertising(int type, String data) {
        // Loads a reward video, shows it as soon as it loads, and when the video finishes runs the
        // action for type. Type 1 signs the date in data, 2 claims prize id data, and 3 earns a
        // draw ticket. A load error shows a toast and nothing else happens.
        TTAdSdk.getAdManager().createAdNative(getActivity()).loadRewardVideoAd(new AdSlot.Builder().setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setUserID(MyApplication.getUserId_2())
                .setOrientation(TTAdConstant.VERTICAL)
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Toast.makeText(getActivity(), "请求广告失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The interaction listener must be set before showing, so that onVideoComplete can
                // run the reward action.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {
                        // The reward is granted on completion. Closing or skipping alone does not
                        // grant it.
                        if (type == 1) {
                            //签到
                            toSign(data);
                        } else if (type == 2) {
                            //领奖品
                            getDrawGrant(data);
                        } else if (type == 3) {
                            //抽奖券要求
                            getDrawLottery();
                        }
                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String
                            errorMsg) {

                    }

                    @Override
                    public void onSkippedVideo() {
                        // Skipping shows a toast and grants nothing.
                        Toast.makeText(getActivity(), "您跳过了广告补签失败", Toast.LENGTH_SHORT).show();
                    }
                });
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
                    // The reference is dropped after showing so the same ad object is not shown
                    // again.
                    mttRewardVideoAd = null;
                } else {
                    Toast.makeText(getActivity(), "请先加载广告", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    /**
     * 看广告获得抽奖券
     */
    private void getDrawLottery() {
        // Claims a draw ticket after an ad. Success with data shows the text and closes the ticket
        // popup, and any success reloads draw info to update the counts.
        Call<BaseEntity> responseCall = ApiUtil.getApiService().drawLottery(MyApplication.getToken());
        responseCall.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity baseEntity = response.body();
                try {
                    if (baseEntity.getCode() == 0) {
                        if (baseEntity.getData() != null) {
                            Toast.makeText(getContext(), "" + baseEntity.getData(), Toast.LENGTH_SHORT).show();
                            sonPopupWindow.dismiss();
                        }
                        getDrawInfo();
                    } else {
                        Toast.makeText(getContext(), "" + baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
            }
        });
    }

    /**
     * Claims the daily subsidy and shows the server's reply text in both outcomes.
     */
    private void getSubsidyReceive() {
        Call<BaseEntity> responseCall = ApiUtil.getApiService().getSubsidyReceive(MyApplication.getToken());
        responseCall.enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity baseEntity = response.body();
                try {
                    if (baseEntity.getCode() == 0) {
                        Toast.makeText(getContext(), "" + baseEntity.getData(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "" + baseEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
            }
        });
    }

    //回收
    private void toPlayRecovery(String windowNumber) {
        // Recycles the item in the given window; success redraws the board.
        Call<RecyclingEntity> responseCall = ApiUtil.getApiService().playRecovery(MyApplication.getToken(), windowNumber);
        responseCall.enqueue(new Callback<RecyclingEntity>() {
            @Override
            public void onResponse(Call<RecyclingEntity> call, Response<RecyclingEntity> response) {
                RecyclingEntity recyclingEntity = response.body();
                try {
                    if (recyclingEntity.getCode() == 0) {
                        initData();
                    } else {
                        Toast.makeText(getContext(), "" + recyclingEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<RecyclingEntity> call, Throwable t) {
            }
        });
    }

    //两个文玩操作
    private void toPlayOperation(int fist, int w) {
        // Handles slot fist being dropped on slot w. When both slots hold an item at level 29, the
        // wheel opens first with a stop picked from nextSealPlayId. The operation request is then
        // sent in every case, and success redraws the board.
        if (windowPlayInfoEntity.getData().getWpInfo().get(fist).getPlayLevel() == 29
                && windowPlayInfoEntity.getData().getWpInfo().get(w).getPlayLevel() == 29
                && (windowPlayInfoEntity.getData().getWpInfo().get(fist).getPlayId() != 0
                && windowPlayInfoEntity.getData().getWpInfo().get(w).getPlayId() != 0)
        ) {
            // 开启转盘动画
            switch (windowPlayInfoEntity.getData().getNextSealPlayId()) {
                // nextSealPlayId 30 to 34 map to wheel stops 5 down to 1; any other value opens no
                // wheel.
                case 30:
                    turntable(5);
                    break;
                case 31:
                    turntable(4);
                    break;
                case 32:
                    turntable(3);
                    break;
                case 33:
                    turntable(2);
                    break;
                case 34:
                    turntable(1);
                    break;
            }
        }
        // Sends both slots' window numbers, dragged slot first, and reloads the board on success.
        Call<MobileEntity> responseCall = ApiUtil.getApiService().playOperation(MyApplication.getToken(), windowPlayInfoEntity.getData().getWpInfo().get(fist).getWindowNumber() + "", windowPlayInfoEntity.getData().getWpInfo().get(w).getWindowNumber() + "");
        responseCall.enqueue(new Callback<MobileEntity>() {
            @Override
            public void onResponse(Call<MobileEntity> call, Response<MobileEntity> response) {
                MobileEntity mobileEntity = response.body();
                try {
                    if (mobileEntity.getCode() == 0) {
                        initData();
                    } else {
                        Toast.makeText(getContext(), "" + mobileEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MobileEntity> call, Throwable t) {
                Log.e("XSD", "onFailure:移动合成 " + t.toString());

            }
        });
    }

    /**
     * playList backs the store adapter and play backs the warehouse adapter. Both are refilled in
     * place so their adapters keep the same list objects.
     */
    List<StorePlaysEntity.DataBean.PlayListBean> playList = new ArrayList<>();
    List<WarehouseInfoEntity.DataBean.PlayBean> play = new ArrayList<>();

    /**
     * Refills the store list and notifies mapDepotAdapter, which showMapDepot must already have
     * created.
     */
    private void getStorePlays() {
        Call<StorePlaysEntity> responseCall = ApiUtil.getApiService().storePlays(MyApplication.getToken());
        responseCall.enqueue(new Callback<StorePlaysEntity>() {
            @Override
            public void onResponse(Call<StorePlaysEntity> call, Response<StorePlaysEntity> response) {
                StorePlaysEntity storePlaysEntity = response.body();
                try {
                    if (storePlaysEntity.getCode() == 0) {
                        playList.clear();
                        playList.addAll(storePlaysEntity.getData().getPlayList());
                        mapDepotAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), "" + storePlaysEntity.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<StorePlaysEntity> call, Throwable t) {
            }
        });
    }

    /**
     * The returned instance is not kept; onDestroy reaches the client again through
     * NettyClient.getChannel().
     */
    private void initSocket() {
        NettyClient.getInstance();
    }

    /**
     * Receives RegularIncomeEntity events on the main thread while registered. Type "2" updates
     * the mango label. Type "1" stores the event for getBenefits, then marks the tree ready when
     * isOpen is "1" and otherwise resets the collect state. Null events and other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void socketRefresh(RegularIncomeEntity regularIncomeEntity) {
        Log.e("XSD", "socketRefresh: 推过来了");
        if (regularIncomeEntity != null) {
            if (regularIncomeEntity.getType().equals("2")) {
                copperCashEarnings.setText("" + regularIncomeEntity.getMango());
            } else if (regularIncomeEntity.getType().equals("1")) {
                this.regularIncomeEntity = regularIncomeEntity;
                if (regularIncomeEntity.getIsOpen().equals("1")) {
                    gameNewTree.setImageResource(R.mipmap.game_new_tree_have);
                    isGather = true;
                } else {
                    storeFirstLinearLayout.setVisibility(GONE);
                    storeSecondLinearLayout.setVisibility(GONE);
                    storeThirdLinearLayout.setVisibility(GONE);
                    storeFourthLinearLayout.setVisibility(GONE);
                    storeFifthLinearLayout.setVisibility(GONE);
                    gameNewTree.setImageResource(R.mipmap.game_new_tree_no);
                    isGather = false;
                }
            }
        }
    }
}
