/*
 * Builds one category page of a home screen: a banner carousel with dot indicators, a countdown to
 * the next auction, appraiser avatars, promo images, a category tab bar and a ViewPager of four
 * child lists. Loading starts in onCreateView with the classify request. Only when its code is 0
 * does it build the pager and tabs and then send the next-auction-time and page-list requests,
 * each keyed by the classify id at index page. The page-list response fills bannerList and list,
 * which the banner, the dot row and the banner click handler all read by the same index. A
 * finished countdown asks for the next auction time again, pull-to-refresh reruns the loading, and
 * EventBus carries tab changes, refreshes and scroll-to-top requests to and from other components.
 */
package com.meltavik.client.mvp.view.fragment.son;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.stx.xhb.androidx.XBanner;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.authenticate.AuthenticateActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.main.ActionH5Web;
import com.meltavik.client.mvp.view.activity.main.CommodityList;
import com.meltavik.client.mvp.view.activity.main.CommodityTypeActivity;
import com.meltavik.client.mvp.view.activity.main.CountDownActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.make.MakeMoneyActivity;
import com.meltavik.client.mvp.view.activity.mine.card.MangoCardActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.ShopCommodityTypeActivity;
import com.meltavik.client.mvp.view.fragment.son.home.FixedPriceFragment;
import com.meltavik.client.mvp.view.fragment.son.home.RepairPatFragment;
import com.meltavik.client.mvp.view.fragment.son.home.SharePatFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.ClassifyEntity;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MainFragmentHeadEntity;
import com.meltavik.client.network.bean.NextAuctionTimeEntity;
import com.meltavik.client.network.bean.PageChangeEntity;
import com.meltavik.client.network.bean.ShowNewEntity;
import com.meltavik.client.utils.DateUtils;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.adapter.CommonTabPagerAdapter;
import com.meltavik.client.utils.event.MainPageRefresh;
import com.meltavik.client.utils.event.ToTopEvent;
import com.meltavik.client.utils.view.CircularImageView;
import com.meltavik.client.utils.view.IndicatorView;
import com.meltavik.client.utils.view.magicIndicator.MyPagerTitleView;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the TabPagerListener of CommonTabPagerAdapter, which calls getFragment to get each
 * of the four child pages from fragments by position.
 */
public class FindFragment extends Fragment implements CommonTabPagerAdapter.TabPagerListener {

  int width, height;
  /**
   * Set by measuring headLinearLayout at its natural size in initCategory; the height is then
   * posted in a ShowNewEntity event.
   */
  int headLinearLayout_width, headLinearLayout_height;

  @BindView(R.id.app_bar)
  AppBarLayout app_bar;
  @BindView(R.id.banner)
  XBanner banner;
  @BindView(R.id.ll_dot_container)
  LinearLayout mLLDotIndicator;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  @BindView(R.id.magic_indicator)
  MagicIndicator magicIndicator;
  @BindView(R.id.iv_totop)
  ImageView ivTotop;

  @BindView(R.id.mainMagicIndicator)
  MagicIndicator mainMagicIndicator;
  @BindView(R.id.springview)
  SpringView springview;

  boolean isScroll;
  int paddingLeft;
  float y;
  ObjectAnimator objectAnimatorToLeft, objectAnimatorToRight;

  /**
   * Index of the lit dot in mLLDotIndicator. initDotIndicator resets it to 0, and pagerSelected
   * keeps it within 0 to list.size() - 1 by taking a modulo.
   */
  private int mCurrentPosition = 0;
  /**
   * Read only by getDotGravity; nothing in this class assigns it after this line, so the dot row
   * is centred.
   */
  private int mDotGravity = 0;
  private int mDotSize = 8;
  /**
   * Left margin in pixels given to each dot, so dots sit 8 px apart.
   */
  private int mDotDistance = 8;

  CommonTabPagerAdapter adapter;

  /**
   * Categories from initClassify. Later requests index getData() with page, so they need this set
   * and page to be within the list.
   */
  ClassifyEntity classifyEntity;
  /**
   * Latest page-list response stored by initBanner; the findImageView click reads its H5 link from
   * it.
   */
  MainFragmentHeadEntity entity;

  Unbinder unbinder;
  /**
   * Records copied in by initCategory on a code 0 response, replacing the previous contents.
   */
  ArrayList<EntityForSimple> data = new ArrayList<>();

  //状态栏高度
  int stateBarHeight = 0;
  @BindView(R.id.headLinearLayout)
  LinearLayout headLinearLayout;

  /**
   * Banner records in carousel order. The click handler looks up the tapped position here, so the
   * order must match list.
   */
  ArrayList<EntityForSimple> bannerList = new ArrayList<>();
  List<String> identificationList = new ArrayList<>();
  private List<String> pictureList = new ArrayList<>();

  @BindView(R.id.appraiserFirst)
  CircularImageView appraiserFirst;

  @BindView(R.id.appraiserSecede)
  CircularImageView appraiserSecede;

  @BindView(R.id.appraiserThird)
  CircularImageView appraiserThird;

  @BindView(R.id.countDownFirstImageView)
  ImageView countDownFirstImageView;
  @BindView(R.id.countDownSecondImageView)
  ImageView countDownSecondImageView;
  @BindView(R.id.makeFirstImageView)
  ImageView makeFirstImageView;
  @BindView(R.id.makeDownSecondImageView)
  ImageView makeDownSecondImageView;

  @BindView(R.id.findImageView)
  ImageView findImageView;

  @BindView(R.id.countdownLinearLayout)
  LinearLayout countdownLinearLayout;

  @BindView(R.id.ll_topview)
  LinearLayout llTopview;

  /**
   * Dot drawables for the unselected and selected states, loaded in initView. initDotIndicator and
   * pagerSelected use them, so they must be loaded before the first banner response is handled.
   */
  private Drawable mIndecatorNormal;
  private Drawable mIndecatorFocus;

  @BindView(R.id.time)
  TextView time;

  /**
   * At most one countdown runs: countDown and onDestroyView cancel the old timer before dropping
   * it.
   */
  private TimeCount timeCount;
  View rootView;
  String linkUrl;

  /**
   * One title per category for magicIndicator, in the same order as classifyEntity's data.
   */
  ArrayList<String> titles = new ArrayList<>();
  /**
   * Four fixed labels for mainMagicIndicator. Its count sets both the adapter's page count and the
   * tab count, so it must stay equal to fragments.size().
   */
  ArrayList<String> titles2 = new ArrayList<>();
  /**
   * The four child pages, created in initView and handed out by position in getFragment.
   */
  ArrayList<Fragment> fragments = new ArrayList<>();

  boolean isToTop = false;
  /**
   * Index of this page's category in classifyEntity's data, read back from the arguments.
   */
  int page;
  ArrayList<String> list = new ArrayList<>();

  // The system recreates the fragment with this and the saved arguments.
  public FindFragment() {
  }

  /**
   * Stores page in the arguments rather than only in a field, so the value survives when the
   * system recreates the fragment with the no-argument constructor.
   */
  public FindFragment(int page) {
    Bundle bundle = new Bundle();
    bundle.putInt("page", page);
    setArguments(bundle);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // Assumes the arguments were set by the int constructor; a null Bundle here throws before any
    // view is made.
    page = getArguments().getInt("page");
    rootView = inflater.inflate(R.layout.fragment_find, container, false);
    // Binding must come first, because every later step touches bound views. onDestroyView
    // releases the binding with the unbinder.
    unbinder = ButterKnife.bind(this, rootView);
    // Matched by unregister in onDestroyView, so each created view registers once and EventBus
    // does not reject a second registration.
    EventBus.getDefault().register(this);
    initPremissions();

    // Only the request is sent here; the views that depend on categories are built in its
    // callback, after this method has returned.
    initClassify();
    initAdapter();
    initSpringView();
    return rootView;

  }

  private void initClassify() {

    ApiUtil.getApiService().getClassify().enqueue(new Callback<ClassifyEntity>() {
      @Override
      public void onResponse(Call<ClassifyEntity> call, Response<ClassifyEntity> response) {
        // A null body, for example from an error response, is handled like a network failure. The
        // null throwable is fine because onFailure does not read it.
        classifyEntity = response.body();
        if (classifyEntity == null) {
          onFailure(call, null);
          return;
        }
        try {
          // Order matters. initView fills titles and titles2, creates fragments and sets the pager
          // adapter, and the two indicators read those lists and bind to the pager. If get(page)
          // throws, the catch below skips the remaining steps and the pager keeps no adapter,
          // which makes the next pull-to-refresh call initClassify again.
          if (classifyEntity.getCode() == 0) {
            initView();
            initNextAuctionTime();
            initBanner();
            initMagicIndicator();
            initMainMagicIndicator();
            initCategory();
          } else
            Toast.makeText(getActivity(), classifyEntity.getMsg(), Toast.LENGTH_LONG).show();
        } catch (Exception e) {

        }
      }

      @Override
      public void onFailure(Call<ClassifyEntity> call, Throwable t) {
        // The views are unbound once the page is gone; a pull on the page asks again.
        if (springview != null) {
          Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_LONG).show();
        }
      }
    });
  }

  private void initNextAuctionTime() {
    // Sends the id of category page as text, so classifyEntity must already hold at least page + 1
    // entries.
    ApiUtil.getApiService().getNextAuctionTime(classifyEntity.getData().get(page).getId() + "").enqueue(new Callback<NextAuctionTimeEntity>() {
      @Override
      public void onResponse(Call<NextAuctionTimeEntity> call, Response<NextAuctionTimeEntity> response) {
        NextAuctionTimeEntity entity = response.body();
        try {
          // A null body makes getCode() throw here; the catch below swallows it, so the countdown
          // row keeps its current state.
          if (entity.getCode() == 0) {
            // A flag of 0 hides the countdown row. Any other value shows it and counts down from
            // startTimes.
            if (entity.getData().getFlag() == 0) {
              //隐藏布局
              countdownLinearLayout.setVisibility(View.GONE);
            } else {
              countdownLinearLayout.setVisibility(View.VISIBLE);
              //显示时间布局
              //开始倒计时
              countDown(entity.getData().getStartTimes());
            }

          } else {
            Toast.makeText(getActivity(), entity.getMsg(), Toast.LENGTH_LONG).show();
          }
        } catch (Exception e) {
        }

      }

      // Failures change nothing: the countdown row and any running timer stay as they are.
      @Override
      public void onFailure(Call<NextAuctionTimeEntity> call, Throwable t) {

      }
    });
  }

  //时间处理
  private void countDown(String startTimes) {

    // startTimes is parsed as the milliseconds left. For example, "90000" runs for 90 seconds and
    // ticks every 1000 ms. Text that is not a number makes Long.valueOf throw; the catch swallows
    // it after the old timer has already been cancelled, so no countdown runs.
    try {
      // Without cancelling, two timers would both write to the time view, and each would request
      // the next auction time when it finished.
      if (timeCount != null) {
        timeCount.cancel();
        timeCount = null;
      }
      //定义一个倒计时的内部类
      timeCount = new TimeCount(Long.valueOf(startTimes), 1000);
      timeCount.start();
    } catch (Exception e) {
    }
  }

  //计时器
  public class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
      //获取下一场拍卖时间的接口和开拍时间

      try {
        // If the server still returns a non-zero flag, countDown starts a new timer, so countdowns
        // chain from one auction to the next.
        initNextAuctionTime();
      } catch (Exception e) {
      }

    }

    @Override
    public void onTick(long millisUntilFinished) {
      try {
        // Formatting is left to DateUtils. Any exception, such as the time view being null, is
        // swallowed so the timer keeps ticking.
        String time2 = DateUtils.getDistanceTime(millisUntilFinished);
        time.setText(time2);
      } catch (Exception e) {
      }
    }
  }


  //分页器
  private void initMainMagicIndicator() {
    CommonNavigator commonNavigator = new CommonNavigator(getActivity());
    // Adjust mode spreads the four titles evenly across the indicator's width instead of letting
    // them scroll.
    commonNavigator.setAdjustMode(true);

    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return titles2.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
        simplePagerTitleView.setNormalColor(Color.parseColor("#FF9F9F9F"));
        simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
        simplePagerTitleView.setText(titles2.get(index));
        simplePagerTitleView.setTextSize(10);

        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // A tap moves the indicator at once and switches the page. The ViewPagerHelper binding
            // below keeps the two in step on swipes.
            mainMagicIndicator.onPageSelected(index);
            viewpager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);

        // MODE_EXACTLY uses the fixed line width set below, giving a rounded bar 55 dp wide and 15
        // dp tall under the selected title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

        indicator.setColors(getResources().getColor(R.color.main_red));
        indicator.setLineWidth(ScreenAdaptive.dp2px(getActivity(), 55));
        indicator.setRoundRadius(100);
        indicator.setLineHeight(ScreenAdaptive.dp2px(getActivity(), 15));
        return indicator;
      }
    });
    mainMagicIndicator.setNavigator(commonNavigator);

    // Forwards the pager's scroll and selection callbacks to mainMagicIndicator, so swiping the
    // pager moves the indicator.
    ViewPagerHelper.bind(mainMagicIndicator, viewpager);
  }

  public void initView() {

    stateBarHeight = MyApplication.getStateBar(getActivity());
    List<ClassifyEntity.DataBean> dataBeans = classifyEntity.getData();
    // A view made again starts its tabs and pages afresh.
    titles.clear();
    titles2.clear();
    fragments.clear();
    // One tab title per category, so the category bar has as many entries as the server returned.
    for (int a = 0; a < dataBeans.size(); a++) {
      titles.add(dataBeans.get(a).getClassifyName());
    }

    // The order here must match the fragments added below: index 0 is SharePatFragment, 1 and 2
    // are RepairPatFragment, and 3 is FixedPriceFragment.
    titles2.add("出价得红包");
    titles2.add("偷塔专区");
    titles2.add("加价幅度1元");
    titles2.add("好物直购");

    if (classifyEntity != null) {
      if (dataBeans != null) {
        // All four children get the same category id and differ only in the second string passed
        // to newInstance.
        fragments.add(SharePatFragment.newInstance(dataBeans.get(page).getId(), "2"));
        fragments.add(RepairPatFragment.newInstance(dataBeans.get(page).getId(), "1"));
        fragments.add(RepairPatFragment.newInstance(dataBeans.get(page).getId(), "3"));
        fragments.add(FixedPriceFragment.newInstance(dataBeans.get(page).getId(), "4"));
      }
    }


    // The page count comes from titles2, which is 4. The pages themselves come back through
    // getFragment, which is why this fragment is set as the listener.
    adapter = new CommonTabPagerAdapter(getChildFragmentManager(), titles2.size(), titles2, getActivity());
    adapter.setListener(this);
    viewpager.setAdapter(adapter);
    // A limit of 4 is more than the three neighbours needed, so all four child pages stay alive
    // and are not recreated when switching tabs.
    viewpager.setOffscreenPageLimit(4);
    Log.e("XSD", "onCreateView");
    // Loaded here, ahead of initBanner in the classify callback, so the first dot row already has
    // its drawables.
    mIndecatorNormal = getContext().getDrawable(R.mipmap.banner_false);
    mIndecatorFocus = getContext().getDrawable(R.mipmap.banner_true);
    // The offset is 0 only when the app bar is fully expanded, and only then is pull-to-refresh
    // enabled. With a total range of 600, an offset of -600 counts as collapsed and shows the
    // to-top button, while -300 is in between and hides it.
    app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
      @Override
      public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
          //展开状态
          // 松手后是否执行刷新
          springview.setEnable(true);
        } else {
          if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            //折叠状态  显示回到顶部按钮
            springview.setEnable(false);
            ivTotop.setVisibility(View.VISIBLE);
          } else {
            //中间状态 隐藏回到顶部按钮
            springview.setEnable(false);
            ivTotop.setVisibility(View.INVISIBLE);
          }
        }
      }
    });

    //banner图片滑动监听
    banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // XBanner's position goes to pagerSelected, which wraps it with a modulo before lighting a
        // dot.
        pagerSelected(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    //轮播图点击跳转
    banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
      @Override
      public void onItemClick(XBanner banner, Object model, View view, int position) {
        // bannerList is empty until a page-list response succeeds, so taps before then do nothing.
        if (bannerList.size() > 0) {
          // Types other than 1, 2, 3, 5, 7 and 8 fall through and do nothing.
          switch (bannerList.get(position).getType()) {
            case 1:
              H5Web.startActivityInstance(getActivity(), "", bannerList.get(position).getLinkId());
              break;
            case 2:
              CommodityList.startActivityInstance(getActivity(), bannerList.get(position).getName(), bannerList.get(position).getLinkId());
              break;
            case 3:
              ShopCommodityTypeActivity.startActivityInstance(getActivity(), bannerList.get(position).getName(), bannerList.get(position).getLinkId(), "", "");
              break;
            case 5:
              // For type 5 with link id "9", only a logged-out user is sent to login; a logged-in
              // user's tap does nothing.
              if (bannerList.get(position).getLinkId().equals("9")) {
                if (MyApplication.getToken().equals("")) {
                  LoginActivity.startActivityInstance(getActivity());
                }
              } else {
                CommodityTypeActivity.startActivityInstance(getActivity(), bannerList.get(position).getName(), bannerList.get(position).getLinkId(), "", "");
              }
              break;
            case 7:
              // The link is used as a prefix, and the token is appended directly after it with no
              // separator added.
              String url = bannerList.get(position).getLinkId() + MyApplication.getToken();
              ActionH5Web.startActivityInstance(getActivity(), url);
              break;
            case 8:
              CommodityDetailsActivity.startActivityInstance(getActivity(), bannerList.get(position).getLinkId());
              break;
          }
        }

      }
    });
  }

  private void initMagicIndicator() {
    // Not bound to the pager: its selection comes only from page and from PageChangeEntity events.
    CommonNavigator commonNavigator = new CommonNavigator(getActivity());
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        return titles.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        MyPagerTitleView simplePagerTitleView = new MyPagerTitleView(context);
        // Normal and selected colours are the same, so the selected category shows only through
        // its larger text, 18 against 15.
        simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black));
        simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
        simplePagerTitleView.setText(titles.get(index));
        simplePagerTitleView.setmNormalSize(15);
        simplePagerTitleView.setmSelectedSize(18);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            Log.e("XSD", "onPageSelected: " + index);
            // Posts to every registered subscriber, including pageChange in this class, which then
            // moves this indicator.
            EventBus.getDefault().post(new PageChangeEntity(index));
          }
        });
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
        // A zero line height leaves the category bar with no visible underline.
        indicator.setLineHeight(0);
        return indicator;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    // Highlights this instance's own category once the bar is built.
    magicIndicator.onPageSelected(page);
  }

  private void initCategory() {

    // Uses the same endpoint and id as initBanner. This response fills data and measures the
    // header instead of the banner.
    ApiUtil.getApiService().pageList(classifyEntity.getData().get(page).getId() + "").enqueue(new Callback<MainFragmentHeadEntity>() {
      @Override
      public void onResponse(Call<MainFragmentHeadEntity> call, Response<MainFragmentHeadEntity> response) {
        MainFragmentHeadEntity entity = response.body();
        try {
          if (entity.getCode() == 0) {
            MainFragmentHeadEntity.DataBean dataBean = entity.getData();
            dataBean.getRecords();
            Log.e("XSDisFlag", "onResponse: " + dataBean.getFlag());
            // Clearing before adding makes each response replace the records rather than append to
            // them.
            data.clear();
            data.addAll(entity.getData().getRecords());
            dataBean.getTwice().size();

          } else {
            Toast.makeText(getContext(), entity.getMsg(), Toast.LENGTH_LONG).show();
          }
          // UNSPECIFIED specs let the header report its natural size regardless of its parent. The
          // measuring runs even when the code is non-zero.
          int w = View.MeasureSpec.makeMeasureSpec(0,
              View.MeasureSpec.UNSPECIFIED);
          int h = View.MeasureSpec.makeMeasureSpec(0,
              View.MeasureSpec.UNSPECIFIED);
          headLinearLayout.measure(w, h);

          headLinearLayout_height = headLinearLayout.getMeasuredHeight();
          headLinearLayout_width = headLinearLayout.getMeasuredWidth();

          // Subscribers receive the measured header height in pixels.
          EventBus.getDefault().post(new ShowNewEntity(headLinearLayout_height));

        } catch (Exception e) {
        }
      }

      @Override
      public void onFailure(Call<MainFragmentHeadEntity> call, Throwable t) {

      }
    });
  }

  private void initSpringView() {
    springview.setHeader(new DefaultHeader(getActivity()));
    springview.setListener(new SpringView.OnFreshListener() {
      @Override
      public void onRefresh() {
        //这里刷新布局

        try {
          // A page whose categories never loaded on this view asks for them again; the banner and
          // the next auction time need them.
          if (viewpager.getAdapter() == null) {
            // Both lines were reached only when the view had adapter and categories in place; see
            // the comment above.
            initClassify();
          } else {
            // A normal refresh reloads only the banner and the auction time; tabs and child pages
            // keep their state.
            initBanner();
            initNextAuctionTime();
          }
          // The event carries this page's index.
          EventBus.getDefault().post(new MainPageRefresh(page));
          if (springview != null) {
            // The header is closed right away and once more after 2000 ms. The delayed call checks
            // for null because the view may have been unbound by then.
            springview.onFinishFreshAndLoad();
          }
          Handler handler = new Handler();
          handler.postDelayed(() -> {
            if (springview != null) {
              springview.onFinishFreshAndLoad();
            }
          }, 2000);
        } catch (Exception e) {
        }

      }

      @Override
      public void onLoadmore() {
        // Nothing is loaded on pull-up; the footer is simply closed.
        springview.onFinishFreshAndLoad();
      }
    });
  }

  private void initAdapter() {
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);

  }


  /**
   * Asks for all four permissions at once. RxPermissions emits true only when every one is
   * granted, and the result is only logged.
   */
  public void initPremissions() {
    RxPermissions.getInstance(getActivity())
        .request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, READ_PHONE_STATE, CAMERA)
        .subscribe(granted -> {
          if (granted) {
            Log.i("permissions", "btn_more_sametime：" + granted);
          } else {
            // Oups permission denied
            Log.i("permissions", "btn_more_sametime：" + granted);
          }
        });
  }

  //轮播图
  public void initBanner() {
    // Like initCategory, this sends the classify id at index page, so it needs classifyEntity
    // loaded first and only runs from the classify success path or a later refresh.
    ApiUtil.getApiService().pageList(classifyEntity.getData().get(page).getId() + "").enqueue(new Callback<MainFragmentHeadEntity>() {
      @Override
      public void onResponse(Call<MainFragmentHeadEntity> call, Response<MainFragmentHeadEntity> response) {
        // Kept in the field so that the findImageView click can read its H5 link later.
        entity = response.body();
        try {
          if (entity.getCode() == 0) {
            // Both lists are cleared and refilled together, so list.get(i) is always the image of
            // bannerList.get(i).
            bannerList.clear();
            list.clear();
            bannerList.addAll(entity.getData().getRecords());
            for (EntityForSimple entityForSimple : bannerList) {
              list.add(entityForSimple.getImage());
            }
            // Old dots are removed first, so a refresh does not add a second row of dots.
            mLLDotIndicator.removeAllViews();//初始化底部指示器
            initDotIndicator();
            //鉴定师头像
            initAppraiser(entity.getData().getIdentificationList());
            //find
            isShowFindImageView(entity.getData());
            initImage(entity.getData().getPictureList());

            // The carousel shows the urls in list, and each position is loaded into its view with
            // Glide in loadBanner below.
            banner.setData(list, null);
            banner.loadImage(new XBanner.XBannerAdapter() {
              @Override
              public void loadBanner(XBanner banner, Object item, View view, int position) {

                //数据绑定
                Glide.with(getContext()).load(list.get(position)).into((ImageView) view);
              }
            });
            //banner开启滚动
            banner.startAutoPlay();
          } else {
            Toast.makeText(getActivity(), entity.getMsg(), Toast.LENGTH_LONG).show();
          }
        } catch (Exception e) {
        }

      }

      @Override
      public void onFailure(Call<MainFragmentHeadEntity> call, Throwable t) {

      }
    });
  }

  /**
   * Positions 0 to 3 map to the four promo image views. Extra urls are ignored, and with fewer
   * urls the remaining views keep their current images. A failed load shows white.
   */
  private void initImage(List<String> pictureList) {
    for (int a = 0; a < pictureList.size(); a++) {
      switch (a) {
        case 0:
          Glide.with(this).load(pictureList.get(a)).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(countDownFirstImageView);
          break;
        case 1:
          Glide.with(this).load(pictureList.get(a)).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(countDownSecondImageView);
          break;
        case 2:
          Glide.with(this).load(pictureList.get(a)).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(makeFirstImageView);
          break;
        case 3:
          Glide.with(this).load(pictureList.get(a)).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(makeDownSecondImageView);
          break;
      }

    }
  }


  //find图
  private void isShowFindImageView(MainFragmentHeadEntity.DataBean data) {
    // A value of 0 hides the image; any other value shows it and loads the url.
    if (data.getIsShowFind() == 0) {
      findImageView.setVisibility(View.GONE);
    } else {
      findImageView.setVisibility(View.VISIBLE);
      Glide.with(getActivity()).load(data.getFindImageUrl()).into(findImageView);
    }
  }

  //鉴定师头像
  private void initAppraiser(List<String> list) {
    // Up to three avatars fill the three circular views in order; further urls are ignored. The
    // default icon shows while loading and on error.
    if (list.size() > 0) {
      for (int a = 0; a < list.size(); a++) {
        switch (a) {
          case 0:
            Glide.with(getActivity()).load(list.get(a)).apply(new RequestOptions().placeholder(R.mipmap.icon_tx_default).error(R.mipmap.icon_tx_default)).into(appraiserFirst);
            break;
          case 1:
            Glide.with(getActivity()).load(list.get(a)).apply(new RequestOptions().placeholder(R.mipmap.icon_tx_default).error(R.mipmap.icon_tx_default)).into(appraiserSecede);
            break;
          case 2:
            Glide.with(getActivity()).load(list.get(a)).apply(new RequestOptions().placeholder(R.mipmap.icon_tx_default).error(R.mipmap.icon_tx_default)).into(appraiserThird);
            break;
        }
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // ButterKnife's unbind sets the bound fields to null, which the null checks on springview rely
    // on.
    unbinder.unbind();

    EventBus.getDefault().unregister(this);
    // Cancelling stops ticks and finish requests from reaching a view that no longer exists.
    if (timeCount != null) {
      timeCount.cancel();
      timeCount = null;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    Log.e("XSD", "onResume");
  }

  @Override
  public void onStop() {
    super.onStop();
    // onStop comes before onDestroyView, so banner is still bound here.
    banner.stopAutoPlay();
  }

  @Override
  public Fragment getFragment(int position) {
    // Positions 0 to 3 come from the adapter. fragments is filled in initView before the adapter
    // is created.
    return fragments.get(position);
  }

  @OnClick({R.id.previewTextView, R.id.firstTextView, R.id.secondTextView, R.id.FixedPriceTextView, R.id.iv_totop, R.id.authenticate,
      R.id.countDownLinearLayout, R.id.makeLinearLayout,
      R.id.findImageView, R.id.mangoCard})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.authenticate:
        if (MyApplication.getToken().equals("")) {
          MyApplication.toLogin(getActivity());
        } else {
          AuthenticateActivity.startActivityInstance(getActivity());
        }
        break;
      case R.id.iv_totop:
        // The event carries 1 when the first child page is showing and 0 for any other page.
        if (viewpager.getCurrentItem() == 0) {
          EventBus.getDefault().post(new ToTopEvent(1));
        } else {
          EventBus.getDefault().post(new ToTopEvent(0));
        }

        // Setting the behaviour's offset back to 0 expands the app bar fully, which also
        // re-enables pull-to-refresh through the offset listener.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
            app_bar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
          AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
          int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
          if (topAndBottomOffset != 0) {
            appBarLayoutBehavior.setTopAndBottomOffset(0);
          }
        }
        ivTotop.setVisibility(View.INVISIBLE);
        break;
      case R.id.countDownLinearLayout:
        if (MyApplication.getToken().equals("")) {
          MyApplication.toLogin(getActivity());
        } else {
          CountDownActivity.startActivityInstance(getActivity());
        }
        break;
      case R.id.makeLinearLayout:
        if (MyApplication.getToken().equals("")) {
          MyApplication.toLogin(getActivity());
        } else {
          MakeMoneyActivity.startActivityInstance(getActivity());
        }
        break;
      case R.id.findImageView:
        //点击查看h5页面
        Log.e("XSD", "onViewClicked: " + entity.getData().getFindImageH5Url());
        // A link of two characters or fewer, including an empty one, opens nothing.
        if (entity.getData().getFindImageH5Url().length() > 2) {
          H5Web.startActivityInstance(getActivity(), "", entity.getData().getFindImageH5Url());
        }
        break;
      case R.id.mangoCard:
        if (MyApplication.getToken().equals("")) {
          MyApplication.toLogin(getActivity());
        } else {
          MangoCardActivity.startActivityInstance(getActivity());
        }
        break;
      // Each button selects its page by index, matching the fragment order 0 to 3 built in
      // initView.
      case R.id.previewTextView:
        mainMagicIndicator.onPageSelected(2);
        viewpager.setCurrentItem(2);
        break;
      case R.id.firstTextView:
        mainMagicIndicator.onPageSelected(0);
        viewpager.setCurrentItem(0);
        break;
      case R.id.secondTextView:
        mainMagicIndicator.onPageSelected(1);
        viewpager.setCurrentItem(1);
        break;
      case R.id.FixedPriceTextView:
        mainMagicIndicator.onPageSelected(3);
        viewpager.setCurrentItem(3);
        break;
    }
  }

  private void pagerSelected(int position) {
    // Unlights the dot lit before, then lights the new one. With 3 images, carousel position 4
    // gives 4 % 3 = 1, so the second dot is lit.
    IndicatorView lastIndicator = ((IndicatorView) mLLDotIndicator.getChildAt(mCurrentPosition));
    lastIndicator.setDrawble(mIndecatorNormal);

    mCurrentPosition = position % list.size();
    IndicatorView currentIndicator = ((IndicatorView) mLLDotIndicator.getChildAt(mCurrentPosition));
    currentIndicator.setDrawble(mIndecatorFocus);
  }

  private void initDotIndicator() {


    // One dot per banner image, taken from list after it has been refilled.
    int count = list.size();
    // The first dot is lit below, so the selection starts over from it.
    mCurrentPosition = 0;

    mLLDotIndicator.setGravity(getDotGravity());

    for (int i = 0; i < count; i++) {
      IndicatorView iv = new IndicatorView(getActivity());
      // Each dot is 20 by 7 pixels, spaced by mDotDistance.
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 7);
      params.leftMargin = mDotDistance;
      // The first dot starts lit, matching the mCurrentPosition reset above.
      if (i == 0) {
        iv.setDrawble(mIndecatorFocus);
      } else {
        iv.setDrawble(mIndecatorNormal);
      }
      iv.setLayoutParams(params);
      mLLDotIndicator.addView(iv);
    }
  }

  /**
   * 0 gives centre, 1 gives right, and any other value gives left.
   */
  private int getDotGravity() {
    int gravity;
    switch (mDotGravity) {
      case 0:
        gravity = Gravity.CENTER;
        break;
      case 1:
        gravity = Gravity.RIGHT;
        break;
      default:
        gravity = Gravity.LEFT;
    }
    return gravity;
  }

  /**
   * Runs on the main thread because it moves a view. Selecting the page and then scrolling to it
   * with offset 0 snaps the category indicator onto the chosen title.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void pageChange(PageChangeEntity pageChangeEntity) {
    if (pageChangeEntity != null) {
      Log.e("XSD", "pageChangeEntity: " + pageChangeEntity.getPage());
      magicIndicator.onPageSelected(pageChangeEntity.getPage());
      magicIndicator.onPageScrolled(pageChangeEntity.getPage(), 0, 0);
    }
  }

}
