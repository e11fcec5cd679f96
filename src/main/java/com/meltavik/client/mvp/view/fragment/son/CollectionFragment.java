/*
 * Builds one category page of the home screen: it fetches the category list, then builds four
 * child pages with two tab strips, an image banner and a collapsing header. onCreateView starts
 * the category request; when it succeeds, initView fills the titles and child pages and sets the
 * pager adapter before both tab strips are built, and initBanner fetches the page data that feeds
 * the banner and the header clicks. A successful banner load then calls initCategory, which
 * measures the header and posts its height. Tab switches, refreshes and scroll-to-top requests go
 * through the default EventBus, which this fragment joins in onCreateView and leaves in
 * onDestroyView.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.stx.xhb.androidx.XBanner;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.collection.CollectionActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.main.ActionH5Web;
import com.meltavik.client.mvp.view.activity.main.CommodityList;
import com.meltavik.client.mvp.view.activity.main.CommodityTypeActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.main.MainOutrightPurchaseActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.ShopCommodityTypeActivity;
import com.meltavik.client.mvp.view.fragment.son.home.FixedPriceFragment;
import com.meltavik.client.mvp.view.fragment.son.home.RepairPatFragment;
import com.meltavik.client.mvp.view.fragment.son.home.SharePatFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.ClassifyEntity;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.MainFragmentHeadEntity;
import com.meltavik.client.network.bean.PageChangeEntity;
import com.meltavik.client.network.bean.ShowNewEntity;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.adapter.CommonTabPagerAdapter;
import com.meltavik.client.utils.event.MainPageRefresh;
import com.meltavik.client.utils.event.ToTopEvent;
import com.meltavik.client.utils.view.magicIndicator.MyPagerTitleView;
import com.meltavik.client.utils.view.springview.DefaultHeader;
import com.youth.banner.loader.ImageLoader;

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
 * Acts as the pager adapter's TabPagerListener, so the adapter gets each child page from
 * getFragment.
 */
public class CollectionFragment extends Fragment implements CommonTabPagerAdapter.TabPagerListener{

    /**
     * Inflated layout that ButterKnife binds the annotated views against.
     */
    View rootView;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which sets the bound view fields
     * back to null.
     */
    Unbinder unbinder;

    /**
     * Latest successful-or-not body of the banner request; onViewClicked reads the knowledge link
     * and hot goods id from it.
     */
    MainFragmentHeadEntity entity;
    CommonTabPagerAdapter adapter;

    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.banner)
    XBanner banner;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Measured header height, filled by initCategory and posted in a ShowNewEntity.
     */
    int headLinearLayout_height;
    int headLinearLayout_width;

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    @BindView(R.id.todayCard)
    RelativeLayout todayCard;

    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    /**
     * Records from the latest initCategory response, replaced in full on each success.
     */
    ArrayList<EntityForSimple> data = new ArrayList<>();
    /**
     * Category names for the top strip, one per classify entry in server order, so index i matches
     * data index i and the page argument.
     */
    ArrayList<String> titles = new ArrayList<>();
    /**
     * Labels for the lower strip and the pager; the adapter is sized from this list, so it must
     * hold as many entries as fragments.
     */
    ArrayList<String> titles2 = new ArrayList<>();
    /**
     * Child pages in pager order, parallel to titles2; getFragment indexes it directly.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    boolean isToTop = false;

    /**
     * Index of this page's category in the classify data; initView, initBanner and initCategory
     * all read data.get(page), so it must be below that list's size.
     */
    int page;


    // The system recreates the fragment with this and the saved arguments.
    public CollectionFragment(){
    }

    /**
     * Stores the index in the arguments so the value survives recreation through the no-argument
     * constructor; onCreateView reads it back.
     */
    public CollectionFragment(int page){
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires arguments set through CollectionFragment(int); the key must match the one
        // written there.
        page = getArguments().getInt("page");
        rootView = inflater.inflate(R.layout.fragment_collection, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        // Subscribes pageChange; this call is balanced by the unregister in onDestroyView each
        // time the view is built again.
        EventBus.getDefault().register(this);
        Log.e("XSD", "onCreateView");
        // initClassify only enqueues a request, so initSpringView still runs at once and
        // pull-to-refresh works even if that request fails.
        initPremissions();
        initClassify();
        initSpringView();
        return rootView;
    }

    /**
     * Latest category response; initView, initBanner and initCategory all take this page's
     * category id from it.
     */
    ClassifyEntity classifyEntity;
    private void initClassify() {
        // On Android, Retrofit runs these callbacks on the main thread, so they may touch views
        // directly.
        ApiUtil.getApiService().getClassify().enqueue(new Callback<ClassifyEntity>() {
            @Override
            public void onResponse(Call<ClassifyEntity> call, Response<ClassifyEntity> response) {
                classifyEntity = response.body();
                if (classifyEntity == null) {
                    // A response without a body is handled as a failure; onFailure does not read
                    // the throwable, so passing null is harmless.
                    onFailure(call, null);
                    return;
                }
                try {
                    // Code 0 marks success. initView must run first: it fills titles and titles2
                    // and sets the pager adapter, and the two strips read those lists when their
                    // navigators are set.
                    if (classifyEntity.getCode() == 0) {
                        initView();
                        initBanner();
                        initMagicIndicator();
                        initMainMagicIndicator();
                    } else {
                        Toast.makeText(getActivity(), classifyEntity.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }catch ( Exception e ){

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

    @BindView(R.id.mainMagicIndicator)
    MagicIndicator mainMagicIndicator;
    /**
     * Builds the lower strip with the four titles2 labels, spread over the full width by adjust
     * mode.
     */
    private void initMainMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles2 == null ? 0 : titles2.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView commonPagerTitleView = new MyPagerTitleView(context);
                commonPagerTitleView.setNormalColor(Color.parseColor("#FF9F9F9F"));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                commonPagerTitleView.setText(titles2.get(index));
                commonPagerTitleView.setTextSize(10);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the indicator and the pager together, so the highlight follows the
                        // tap at once.
                        mainMagicIndicator.onPageSelected(index);
                        viewpager.setCurrentItem(index);
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the pill at the fixed 55dp width instead of the title's
                // width; 15dp tall with a large corner radius gives rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.main_red));
                indicator.setLineWidth(ScreenAdaptive.dp2px(getActivity(), 55));
                indicator.setRoundRadius(100);
                indicator.setLineHeight(ScreenAdaptive.dp2px(getActivity(), 15));
                return indicator;
            }
        });
        mainMagicIndicator.setNavigator(commonNavigator);
        // Lets swipes on the pager move this strip's selection as well.
        ViewPagerHelper.bind(mainMagicIndicator, viewpager);
    }
    int stateBarHeight = 0;
    /**
     * Rebuilds the tab data and the pager from classifyEntity; it is called only after a response
     * with code 0.
     */
    public void initView(){
        stateBarHeight = MyApplication.getStateBar(getActivity());

        List<ClassifyEntity.DataBean> classifyEntityData = classifyEntity.getData();
        // A view made again starts its tabs and pages afresh.
        titles.clear();
        titles2.clear();
        fragments.clear();
        // Two categories named A and B give titles [A, B], and page 1 then selects B.
        for (int i = 0 ; i < classifyEntityData.size(); i ++){
            titles.add(classifyEntityData.get(i).getClassifyName());
        }
        // Four fixed labels, one for each child page added below.
        titles2.add("\u51fa\u4ef7\u5f97\u7ea2\u5305");
        titles2.add("\u5077\u5854\u4e13\u533a");
        titles2.add("\u52a0\u4ef7\u5e45\u5ea61\u5143");
        titles2.add("\u597d\u7269\u76f4\u8d2d");

        if(classifyEntity != null && classifyEntityData != null){
            // All four pages filter by the same category id and differ in the type string: index 0
            // is "2", 1 is "1", 2 is "3", 3 is "4"; onViewClicked relies on this order.
            fragments.add(SharePatFragment.newInstance(classifyEntityData.get(page).getId(),"2"));
            fragments.add(RepairPatFragment.newInstance(classifyEntityData.get(page).getId(),"1"));
            fragments.add(RepairPatFragment.newInstance(classifyEntityData.get(page).getId(),"3"));
            fragments.add(FixedPriceFragment.newInstance(classifyEntityData.get(page).getId(),"4"));
        }

        // Uses the child fragment manager so the pages are nested inside this fragment and go away
        // with it.
        adapter = new CommonTabPagerAdapter(getChildFragmentManager(), titles2.size(), titles2, getActivity());
        adapter.setListener(this);
        viewpager.setAdapter(adapter);
        // With four pages, a limit of 4 keeps every page in memory whichever one is shown, so
        // switching tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(4);

        mIndecatorNormal = getContext().getDrawable(R.drawable.bg_gray_line);
        mIndecatorFocus = getContext().getDrawable(R.drawable.bg_red_line);

        // pull-to-refresh only while the app bar is fully expanded; show the to-top button once it is collapsed
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The offset is 0 when expanded and grows negative as the bar collapses; with a
                // scroll range of 300, -300 disables refresh and shows the button, while -120
                // disables refresh and hides it.
                if (offset == 0) {
                    springview.setEnable(true);
                } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                    springview.setEnable(false);
                    ivTotop.setVisibility(View.VISIBLE);
                } else {
                    springview.setEnable(false);
                    ivTotop.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Builds the top strip of category names; both states are black, so only the text size, 15
     * normal and 18 selected, marks the current one.
     */
    private void initMagicIndicator(){
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView commonPagerTitleView = new MyPagerTitleView(context);
                commonPagerTitleView.setNormalColor(getResources().getColor(R.color.black));
                commonPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                commonPagerTitleView.setText(titles.get(index));
                commonPagerTitleView.setmNormalSize(15);
                commonPagerTitleView.setmSelectedSize(18);
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("XSD", "onPageSelected: " + index);
                        // A tap only posts an event instead of changing pages here; any registered
                        // subscriber, pageChange below included, gets the index.
                        EventBus.getDefault().post(new PageChangeEntity(index));
                    }
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                // A zero line height hides the indicator line, leaving the text size as the only
                // mark of selection.
                indicator.setLineHeight(0);
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Starts the strip on this fragment's own category.
        magicIndicator.onPageSelected(page);
    }

    /**
     * Banner image URLs, rebuilt in step with bannerList so that position i refers to the same
     * record in both.
     */
    ArrayList<String> list = new ArrayList<>();
    @Override
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Asks for the same page data as initBanner and is called only after a successful banner load,
     * so the header is measured after the banner has content.
     */
    private void initCategory() {
        ApiUtil.getApiService().pageList(classifyEntity.getData().get(page).getId()+"")
                .enqueue(new Callback<MainFragmentHeadEntity>() {
                    @Override
                    public void onResponse(Call<MainFragmentHeadEntity> call, Response<MainFragmentHeadEntity> response) {
                        MainFragmentHeadEntity entity = response.body();
                        try {
                            if (entity.getCode() == 0) {
                                MainFragmentHeadEntity.DataBean data1 = entity.getData();
                                Log.e("XSDisFlag", "onResponse: "+data1.getFlag());
                                // Clearing before addAll keeps a refresh from duplicating records.
                                data.clear();
                                data.addAll(entity.getData().getRecords());
                                data1.getTwice().size();
                            }else{
                                Toast.makeText(getContext(), entity.getMsg(), Toast.LENGTH_LONG).show();
                            }
                            // Two UNSPECIFIED specs measure the header at its own wanted size,
                            // whatever the parent allows; this also runs when the code is not 0,
                            // after the toast.
                            int w = View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED);
                            int h = View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED);
                            headLinearLayout.measure(w,h);
                            headLinearLayout_height = headLinearLayout.getMeasuredHeight();
                            headLinearLayout_width = headLinearLayout.getMeasuredWidth();
                            // Passes the measured height to any subscriber of ShowNewEntity.
                            EventBus.getDefault().post(new ShowNewEntity(headLinearLayout_height));
                        }catch ( Exception e ){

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
                try {
                    // A page whose categories never loaded on this view asks for them again; the banner
                    // needs them.
                    if (viewpager.getAdapter() == null) {
                        initClassify();
                    } else {
                        initBanner();
                    }
                    EventBus.getDefault().post(new MainPageRefresh());
                    if (springview != null)
                        springview.onFinishFreshAndLoad();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The view may be unbound within those two seconds, and unbinding
                            // nulls this field, hence the check.
                            if (springview != null)
                                springview.onFinishFreshAndLoad();
                        }
                    }, 2000);
                } catch (Exception e) {

                }

            }

            @Override
            public void onLoadmore() {
                // Load-more has nothing to fetch, so it only ends the gesture.
                springview.onFinishFreshAndLoad();
            }
        });
    }

    public void initPremissions() {
        // Requests storage, phone-state and camera permissions together; the result is only
        // logged, and nothing else here waits on it.
        RxPermissions.getInstance(getActivity())
                .request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_PHONE_STATE", "android.permission.CAMERA")
                .subscribe(granted -> {
                    if (granted) {
                        Log.i("permissions", "btn_more_sametime\uff1a" + granted);
                    } else {
                        Log.i("permissions", "btn_more_sametime\uff1a" + granted);
                    }
                });
    }

    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {

            // Rounds the corners by 6 pixels and decodes at 300 by 300 before FIT_XY stretches the
            // image into its view.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300, 300);

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);

            Glide.with(getActivity()).load(path).apply(options).into(imageView);
        }

    }

    private int mDotGravity = 0;
    private int mDotSize = 8;
    private int mDotDistance = 8;
    private Drawable mIndecatorNormal;
    private Drawable mIndecatorFocus;

    private void initAdapter(List<EntityForSimple> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    @BindView(R.id.ll_topview)
    LinearLayout llTopview;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is what the springview checks in the async
        // callbacks test for; unregistering balances the register in onCreateView.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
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



    ArrayList<EntityForSimple> bannerList = new ArrayList<>();
    /**
     * Loads this category's page data, stores it in entity for the header clicks, fills the
     * banner, then chains initCategory on success.
     */
    public void initBanner(){
        ApiUtil.getApiService().pageList(classifyEntity.getData().get(page).getId()+"").enqueue(new Callback<MainFragmentHeadEntity>() {
            @Override
            public void onResponse(Call<MainFragmentHeadEntity> call, Response<MainFragmentHeadEntity> response) {
                entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        // Both lists are cleared together so that image and record stay at the
                        // same index after a refresh.
                        bannerList.clear();
                        list.clear();
                        bannerList.addAll(entity.getData().getRecords());

                        for (int i = 0 ; i < bannerList.size(); i ++) {
                            list.add(bannerList.get(i).getImage());
                        }

                        banner.setData(list,null);
                        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, Object model, View view, int position) {
                                // Each banner type opens a different screen with the record's link
                                // id: 1 a web page, 2 a goods list, 3 a shop category, 5 a
                                // category (for link id "9" the login screen, only when no token
                                // is stored), 7 a web page with the token added, 8 goods details;
                                // other types do nothing.
                                if (bannerList.size() > 0) {
                                    switch (bannerList.get(position).getType()) {
                                        case 1:
                                            H5Web.startActivityInstance(getActivity(), "", bannerList.get(position).getLinkId());
                                            break;
                                        case 2:
                                            CommodityList.startActivityInstance(getActivity(), bannerList.get(position).getName(),
                                                    bannerList.get(position).getLinkId());
                                            break;
                                        case 3:
                                            ShopCommodityTypeActivity.startActivityInstance(getActivity(), bannerList.get(position).getName(),
                                                    bannerList.get(position).getLinkId(), "", "");
                                            break;
                                        case 5:
                                            if (bannerList.get(position).getLinkId().equals("9")) {
                                                if (MyApplication.getToken().equals("")) {
                                                    LoginActivity.startActivityInstance(getActivity());
                                                }
                                            } else {
                                                CommodityTypeActivity.startActivityInstance(getActivity(), bannerList.get(position).getName(),
                                                        bannerList.get(position).getLinkId(), "", "");
                                            }
                                            break;
                                        case 7:
                                            // The token is appended as-is, so a link ending in
                                            // "token=" followed by a token "abc" gives
                                            // "...token=abc".
                                            String url = bannerList.get(position).getLinkId() + MyApplication.getToken();
                                            ActionH5Web.startActivityInstance(getActivity(), url);
                                            break;
                                        case 8:
                                            CommodityDetailsActivity.startActivityInstance(getActivity(), bannerList.get(position).getLinkId());
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        });

                        banner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                ImageView img = (ImageView) view;
                                img.setScaleType(ImageView.ScaleType.FIT_XY);
                                // Loads by position from list, which matches the order of the
                                // records in bannerList.
                                Glide.with(getActivity()).load(list.get(position)).into(img);
                            }
                        });

                        // Auto-play starts on each successful load and is stopped in onStop.
                        banner.startAutoPlay();
                        // Chaining here means the header height is posted only after a banner
                        // request with code 0.
                        initCategory();
                    } else {
                        Toast.makeText(getActivity(), entity.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }catch ( Exception e ){

                }
            }

            @Override
            public void onFailure(Call<MainFragmentHeadEntity> call, Throwable t) {

            }
        });




    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startAutoPlay in initBanner so the banner stops cycling while the page is not
        // visible.
        banner.stopAutoPlay();
    }

    @BindView(R.id.headLinearLayout)
    LinearLayout headLinearLayout;


    @BindView(R.id.toDayImage)
    ImageView toDayImage;
    float y;

    @OnClick({R.id.FixedPriceTextView, R.id.todayCard,R.id.authenticate,R.id.collectionRelativeLayout,R.id.iv_totop
            ,R.id.firstTextView,R.id.previewTextView,R.id.secondTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.FixedPriceTextView:
                mainMagicIndicator.onPageSelected(3);
                viewpager.setCurrentItem(3);
                break;
            case R.id.previewTextView:
                mainMagicIndicator.onPageSelected(2);
                viewpager.setCurrentItem(2);
                break;
            case R.id.secondTextView:
                mainMagicIndicator.onPageSelected(1);
                viewpager.setCurrentItem(1);
                break;
            case R.id.firstTextView:
                mainMagicIndicator.onPageSelected(0);
                viewpager.setCurrentItem(0);
                break;
            // The link and the day's goods come with the banner, so these wait until it has loaded.
            case R.id.authenticate:
                if (entity == null || entity.getCode() != 0) break;
                H5Web.startActivityInstance(getActivity(),"",
                        entity.getData().getKnowledgeUrl());
                break;
            case R.id.todayCard:
                if (entity == null || entity.getCode() != 0) break;
                MainOutrightPurchaseActivity.startActivityInstance(getActivity(),entity.getData().getHotGoodsId()+"");
                break;
            case R.id.iv_totop:
                // Page 0 gets ToTopEvent(1) and every other page ToTopEvent(0), so subscribers can
                // tell which page was showing.
                if(viewpager.getCurrentItem() ==0){
                    EventBus.getDefault().post(new ToTopEvent(1));
                }else{
                    EventBus.getDefault().post(new ToTopEvent(0));
                }
                // expand the app bar again by resetting its offset
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
                CoordinatorLayout.Behavior behavior = lp.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior){
                    AppBarLayout.Behavior appBarBehavior = (AppBarLayout.Behavior) behavior;
                    // An offset of 0 is the fully expanded state, the same value the offset
                    // listener reads as expanded.
                    if (appBarBehavior.getTopAndBottomOffset() != 0){
                        appBarBehavior.setTopAndBottomOffset(0);
                    }
                }
                // Hidden at once, since the bar is now expanded and the button applies only when
                // it is collapsed.
                ivTotop.setVisibility(View.INVISIBLE);
                break;

            case R.id.collectionRelativeLayout:
                CollectionActivity.startActivityInstance(getActivity());
                break;
        }
    }


    private int getDotGravity() {
        switch (mDotGravity) {
            case 0: // center
                return Gravity.CENTER;
            case 1: // right
                return Gravity.RIGHT;
            default: // left
                return Gravity.LEFT;
        }
    }

    @BindView(R.id.iv_totop)
    ImageView ivTotop;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageChange(PageChangeEntity pageChangeEntity){
        if(pageChangeEntity != null){
            Log.e("XSD", "pageChangeEntity: " + pageChangeEntity.getPage());
            magicIndicator.onPageSelected(pageChangeEntity.getPage());
            magicIndicator.onPageScrolled(pageChangeEntity.getPage(),0,0);
        }
    }


    private int mCurrentPosition = 0;
}
