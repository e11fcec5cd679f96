/*
 * Shows one category's page, chosen by the "page" index in the arguments, with a category strip, a
 * banner, a featured image and a pager of four child lists. onCreateView binds the views,
 * registers with EventBus and starts the category request. Only when that succeeds does
 * initClassify build the pager, the banner and both tab strips. initBanner then chains
 * initCategory, so the banner data arrives before the header is measured. classifyEntity holds the
 * categories and entity holds the banner response, and the click handlers and pull-to-refresh read
 * them, so their order matters.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.Manifest;
import android.animation.ObjectAnimator;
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
import com.meltavik.client.mvp.view.activity.goods.GoodsDetailsActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.main.ActionH5Web;
import com.meltavik.client.mvp.view.activity.main.CommodityList;
import com.meltavik.client.mvp.view.activity.main.CommodityTypeActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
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
 * Serves as the pager adapter's TabPagerListener, handing it child pages through getFragment.
 */
public class ArtFragment extends Fragment implements CommonTabPagerAdapter.TabPagerListener {

    @BindView(R.id.banner)
    XBanner banner;
    /**
     * Holds the ButterKnife binding from onCreateView; onDestroyView releases it, which sets the
     * bound view fields back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.toDayImage)
    ImageView toDayImage;
    @BindView(R.id.todayCard)
    RelativeLayout todayCard;
    float y;
    String linkUrl;
    /**
     * Records from the page-list request made in initCategory; each response replaces the list.
     */
    ArrayList<EntityForSimple> data = new ArrayList<>();
    @BindView(R.id.headLinearLayout)
    LinearLayout headLinearLayout;
    private Drawable mIndecatorNormal;
    private Drawable mIndecatorFocus;
    /**
     * Natural height of the header block, measured in initCategory and posted as ShowNewEntity.
     */
    int headLinearLayout_height;
    int headLinearLayout_width;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    boolean isScroll;
    @BindView(R.id.springview)
    SpringView springview;

    /**
     * Last page-list response from initBanner; the link and featured-goods clicks read it and do
     * nothing until its code is 0.
     */
    MainFragmentHeadEntity entity;
    @BindView(R.id.ll_topview)
    LinearLayout llTopview;
    @BindView(R.id.iv_totop)
    ImageView ivTotop;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.mainMagicIndicator)
    MagicIndicator mainMagicIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * getDotGravity maps this value: 0 is centre, 1 is right and any other value is left.
     */
    private int mDotGravity = 0;
    private int mDotSize = 8; //小点大小
    private int mDotDistance = 8;//小点间距
    /**
     * Status bar height, read in initView.
     */
    int stateBarHeight = 0;
    View rootView;
    int width, height,paddingLeft;
    /**
     * Category list from initClassify; initBanner and initCategory read the entry at index page
     * from it.
     */
    ClassifyEntity classifyEntity;
    /**
     * Records behind the banner; a banner position indexes this list and the image list in the
     * same order.
     */
    ArrayList<EntityForSimple> bannerList = new ArrayList<>();
    /**
     * Category names for the top strip, one per server category.
     */
    ArrayList<String> titles = new ArrayList<>();
    /**
     * The four fixed titles of the inner pager; their order matches the fragments list.
     */
    ArrayList<String> titles2 = new ArrayList<>();
    /**
     * Child pages returned by getFragment, index for index with titles2.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    CommonTabPagerAdapter adapter;
    boolean isToTop =false;
    /**
     * Image URLs for the banner, built from bannerList so that entry i is the image of record i.
     */
    ArrayList<String> list = new ArrayList<>();
    ObjectAnimator objectAnimatorToRight;
    ObjectAnimator objectAnimatorToLeft;
    /**
     * Index of this fragment's category within classifyEntity's data.
     */
    int page;

    // The system recreates the fragment with this and the saved arguments.
    public ArtFragment() {
    }

    /**
     * Puts the index in the arguments rather than only in a field, so onCreateView can read it
     * back after the system rebuilds the fragment.
     */
    public ArtFragment(int page) {
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        page = getArguments().getInt("page");
        rootView = inflater.inflate(R.layout.fragment_art, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Needed for pageChange to get PageChangeEntity events; onDestroyView unregisters, so the
        // subscription lasts as long as the view.
        EventBus.getDefault().register(this);
        Log.e("XSD", "onCreateView: "+ MyApplication.token );
        initPremissions();
        // Only starts the request; tabs, pager and banner are built in its callback.
        initClassify();
        // Set up at once, not in the callback, so a pull still works when the categories fail to
        // load.
        initSpringView();
        return rootView;
    }

    private void initClassify() {
        // Retrofit delivers these callbacks on the main thread, so they may touch views directly.
        ApiUtil.getApiService().getClassify().enqueue(new Callback<ClassifyEntity>() {
            @Override
            public void onResponse(Call<ClassifyEntity> call, Response<ClassifyEntity> response) {
                classifyEntity = response.body();
                // A missing body is treated as a failure; onFailure gets a null Throwable and so
                // must not use it.
                if (classifyEntity == null) {
                    onFailure(call, null);
                    return;
                }

                try {
                    // initView must run first: it sets the pager adapter, which
                    // initMainMagicIndicator binds to. initBanner needs classifyEntity and page.
                    if (classifyEntity.getCode() == 0) {
                        initView();
                        initBanner();
                        initMagicIndicator();
                        initMainMagicIndicator();
                    } else {
                        // A nonzero code shows the server's message, and nothing is built.
                        Toast.makeText(getActivity(), classifyEntity.getMsg(), Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){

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

    /**
     * Builds the inner tab strip from the four fixed titles. Adjust mode spreads the titles over
     * the full width, and ViewPagerHelper keeps the strip in step when the pager is swiped.
     */
    private void initMainMagicIndicator() {
        CommonNavigator commonNavigator2 = new CommonNavigator(getActivity());
        commonNavigator2.setAdjustMode(true);
        commonNavigator2.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles2.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView titleView = new MyPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#FF9F9F9F"));
                titleView.setSelectedColor(getResources().getColor(R.color.white));
                titleView.setText(titles2.get(index));
                titleView.setTextSize(10);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the highlight before switching the page, so the tap shows at once.
                        mainMagicIndicator.onPageSelected(index);
                        viewpager.setCurrentItem(index);
                    }
                });
                return titleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY uses the set width. This gives a 55 by 15 dp bar whose 100 px
                // radius rounds it into a pill behind the selected title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.main_red));
                indicator.setLineWidth(ScreenAdaptive.dp2px(getActivity(), 55));
                indicator.setRoundRadius(100);
                indicator.setLineHeight(ScreenAdaptive.dp2px(getActivity(), 15));
                return indicator;
            }
        });
        mainMagicIndicator.setNavigator(commonNavigator2);
        ViewPagerHelper.bind(mainMagicIndicator, viewpager);
    }


    /**
     * Needs classifyEntity with data and a page below the data's size. All four children get the
     * id of the category at index page and differ only in their second argument. For example, with
     * page 1 each child gets the second category's id with "2", "1", "3" and "4" in turn.
     */
    public void initView() {
        stateBarHeight = MyApplication.getStateBar(getActivity());
        List<ClassifyEntity.DataBean> dataBeans = classifyEntity.getData();
        // A view made again starts its tabs and pages afresh.
        titles.clear();
        titles2.clear();
        fragments.clear();
        for (int x = 0; x < dataBeans.size(); x++) {
            titles.add(dataBeans.get(x).getClassifyName());
        }
        titles2.add("出价得红包");
        titles2.add("偷塔专区");
        titles2.add("加价幅度1元");
        titles2.add("好物直购");
        if (classifyEntity != null && dataBeans != null) {
            fragments.add(SharePatFragment.newInstance(dataBeans.get(page).getId(), "2"));
            fragments.add(RepairPatFragment.newInstance(dataBeans.get(page).getId(), "1"));
            fragments.add(RepairPatFragment.newInstance(dataBeans.get(page).getId(), "3"));
            fragments.add(FixedPriceFragment.newInstance(dataBeans.get(page).getId(), "4"));
        }
        // The adapter's count is titles2's size, four, and it gets each page back through
        // getFragment.
        adapter = new CommonTabPagerAdapter(getChildFragmentManager(), titles2.size(), titles2, getActivity());
        adapter.setListener(this);
        viewpager.setAdapter(adapter);
        // A limit of four keeps every page loaded, since no page is more than three away from
        // another.
        viewpager.setOffscreenPageLimit(4);
        mIndecatorNormal = getContext().getDrawable(R.drawable.bg_gray_line);
        mIndecatorFocus = getContext().getDrawable(R.drawable.bg_red_line);
        // An offset of 0 means the header is fully open, and only then is pull-to-refresh allowed.
        // Fully collapsed, where the absolute offset reaches the scroll range, shows the to-top
        // button. For example, with a range of 600, an offset of -600 shows it and -300 hides it.
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    springview.setEnable(true);
                } else {
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        springview.setEnable(false);
                        ivTotop.setVisibility(View.VISIBLE);
                    } else {
                        springview.setEnable(false);
                        ivTotop.setVisibility(View.INVISIBLE);
                    }
                }
            }

        });
    }


    /**
     * Builds the category strip from the server names. Colours are the same either way, and only
     * the size changes, from 15 to 18. A zero-height indicator draws no line.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {


            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MyPagerTitleView titleView = new MyPagerTitleView(context);
                titleView.setNormalColor(getResources().getColor(R.color.black));
                titleView.setSelectedColor(getResources().getColor(R.color.black));
                titleView.setText(titles.get(index));
                titleView.setmNormalSize(15);
                titleView.setmSelectedSize(18);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("XSD", "onPageSelected: " + index);
                        // A tap does not switch anything here. It posts PageChangeEntity, which
                        // every registered subscriber receives, including pageChange in this
                        // class.
                        EventBus.getDefault().post(new PageChangeEntity(index));
                    }
                });

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setLineHeight(0);
                return indicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Highlights this fragment's own category when the strip is first shown.
        magicIndicator.onPageSelected(page);
    }


    /**
     * Requests the same category's page list again, fills data, then measures the header and posts
     * its height. It is called only from initBanner's success branch.
     */
    private void initCategory() {
        ApiUtil.getApiService().pageList("" + classifyEntity.getData().get(page).getId()).enqueue(new Callback<MainFragmentHeadEntity>() {
            @Override
            public void onResponse(Call<MainFragmentHeadEntity> call, Response<MainFragmentHeadEntity> response) {
                MainFragmentHeadEntity resultBean = response.body();
                try {
                    if (resultBean.getCode() == 0) {
                        MainFragmentHeadEntity.DataBean dataBean = resultBean.getData();
                        Log.e("XSDisFlag", "onResponse: " + dataBean.getFlag());
                        data.clear();
                        data.addAll(resultBean.getData().getRecords());
                        int twiceSize = dataBean.getTwice().size();
                    } else {
                        Toast.makeText(getContext(), resultBean.getMsg(), Toast.LENGTH_LONG).show();
                    }
                    // An unspecified spec with size 0 lets the layout take its natural size,
                    // whatever its parent allows. This part runs even when the code is nonzero.
                    int spec_w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    int spec_h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    headLinearLayout.measure(spec_w, spec_h);
                    headLinearLayout_height = headLinearLayout.getMeasuredHeight();
                    headLinearLayout_width = headLinearLayout.getMeasuredWidth();
                    // Subscribers get the measured height in pixels.
                    EventBus.getDefault().post(new ShowNewEntity(headLinearLayout_height));
                }catch (Exception e){

                }

            }

            @Override
            public void onFailure(Call<MainFragmentHeadEntity> call, Throwable t) {

            }
        });

    }

    /**
     * 初始化springView
     */
    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // A page whose categories never loaded on this view asks for them again; the banner
                    // needs them.
                    if (viewpager.getAdapter() == null) {
                        // Rebuilding through initClassify restores the adapter and both strips as
                        // well as the banner.
                        initClassify();
                    } else {
                        // The banner request chains initCategory, so a refresh also re-measures
                        // the header.
                        initBanner();
                    }
                    // Other subscribers, such as pages that reload on a refresh, learn of the pull
                    // through this event.
                    EventBus.getDefault().post(new MainPageRefresh());
                    if (springview != null) {
                        // The spinner is closed at once, and again 2000 ms later. The null checks
                        // cover the view being unbound in between, since unbinding sets the field
                        // to null.
                        springview.onFinishFreshAndLoad();
                    }
                    new Handler().postDelayed(() -> {
                        if (springview != null) {
                            springview.onFinishFreshAndLoad();
                        }
                    }, 2000);
                }catch (Exception e){

                }

            }

            @Override
            public void onLoadmore() {
                // Loading more is not used on this page; the footer is closed straight away.
                springview.onFinishFreshAndLoad();
            }
        });
    }

    private void initAdapter(List<EntityForSimple> bannerList) {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);


    }

    public void initPremissions() {
        // The four permissions are asked for together, and RxPermissions emits a single boolean
        // that is true only if all are granted. The result is only logged.
        RxPermissions.getInstance(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA)
                .subscribe(grant -> {
                    if (grant) {
                        Log.i("permissions", "btn_more_sametime：" + grant);
                    } else {
                        Log.i("permissions", "btn_more_sametime：" + grant);

                    }
                });
    }


    /**
     * Needs classifyEntity loaded, since the request uses the id of the category at index page. On
     * code 0 it rebuilds the banner lists, sets the featured image, wires clicks and the loader,
     * starts autoplay and then calls initCategory.
     */
    public void initBanner() {
        ApiUtil.getApiService().pageList("" + classifyEntity.getData().get(page).getId()).enqueue(new Callback<MainFragmentHeadEntity>() {
            @Override
            public void onResponse(Call<MainFragmentHeadEntity> call, Response<MainFragmentHeadEntity> response) {
                try {
                    entity = response.body();
                    if (entity.getCode() == 0) {
                        // Clearing first makes a refresh replace the banner rather than append to
                        // it.
                        bannerList.clear();
                        list.clear();
                        bannerList.addAll(entity.getData().getRecords());
                        for (EntityForSimple bean : bannerList) {
                            list.add(bean.getImage());
                        }
                        // Only the first hot goods image is used, for the featured card.
                        initImage(entity.getData().getHotGoodsList());
                        banner.setData(list, null);
                        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, Object model, View view, int position) {
                                if (bannerList.size() > 0) {
                                    // Routes by record type. Type 1 opens linkId as a web page,
                                    // and type 7 opens linkId with the token appended, so linkId
                                    // "L" and token "T" open "LT". Types 2, 3, 5 and 8 open list,
                                    // type or detail screens, and any other type does nothing.
                                    switch (bannerList.get(position).getType()) {
                                        case 1:
                                            H5Web.startActivityInstance(getActivity(), "", bannerList.get(position).getLinkId());
                                            break;
                                        case 7:
                                            String url = bannerList.get(position).getLinkId() + MyApplication.getToken();
                                            ActionH5Web.startActivityInstance(getActivity(), url);

                                            break;
                                        case 2:
                                            CommodityList.startActivityInstance(getActivity(), bannerList.get(position).getName(), bannerList.get(position).getLinkId());
                                            break;
                                        case 3:
                                            ShopCommodityTypeActivity.startActivityInstance(getActivity(), bannerList.get(position).getName(), bannerList.get(position).getLinkId(), "", "");
                                            break;
                                        case 5:
                                            // With linkId "9", only a user whose token is empty is
                                            // sent to log in; with a token, the tap opens nothing.
                                            if (bannerList.get(position).getLinkId().equals("9")) {
                                                if (MyApplication.getToken().equals("")) {
                                                    LoginActivity.startActivityInstance(getActivity());
                                                }
                                            } else {
                                                CommodityTypeActivity.startActivityInstance(getActivity(), bannerList.get(position).getName(), bannerList.get(position).getLinkId(), "", "");
                                            }
                                            break;
                                        //商品详情
                                        case 8:
                                            CommodityDetailsActivity.startActivityInstance(getActivity(), bannerList.get(position).getLinkId());
                                            break;

                                    }
                                }
                            }
                        });

                        banner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                //在此处使用图片加载框架加载图片
                                ImageView imageView = (ImageView) view;
                                // FIT_XY stretches each image to fill the banner, whatever its
                                // aspect ratio.
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                // Reads the URL by banner position, which relies on list matching
                                // bannerList in order.
                                Glide.with(getActivity()).load(list.get(position)).into(imageView);
                            }
                        });
                        // onStop stops this autoplay.
                        banner.startAutoPlay();
                        initCategory();
                    } else {
                        Toast.makeText(getActivity(), entity.getMsg(), Toast.LENGTH_LONG).show();
                    }

                }catch (Exception e){

                }
            }

            @Override
            public void onFailure(Call<MainFragmentHeadEntity> call, Throwable t) {

            }
        });
    }


    /**
     * Only index 0 is loaded, into toDayImage. A failed load shows white, and an empty list leaves
     * the image as it was.
     */
    private void initImage(List<String> list) {
        for (int x = 0; x < list.size(); x++) {
            if (x == 0) {
                Glide.with(ArtFragment.this)
                        .load(list.get(x))
                        .apply(new RequestOptions().error(R.color.white).dontAnimate())
                        .into(toDayImage);
            }
        }
    }


    /**
     * Image loader for a banner library: it loads each path with Glide into the given view,
     * cropped with rounded corners.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Corners are rounded by 6 px, and the request is sized to 300 by 300 px before
            // display.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300, 300);
            //Glide 加载图片简单用法
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(getActivity()).load(path).apply(options).into(imageView);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound views are null. Callbacks that arrive later rely on null checks or
        // on their try blocks.
        unbinder.unbind();
        // Pairs with the register in onCreateView, so a new view registers again without a
        // duplicate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("XSD", "onResume: "+MyApplication.getToken() );
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with startAutoPlay in initBanner, so the banner does not rotate while the fragment
        // is hidden.
        banner.stopAutoPlay();
    }

    @Override
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }


    /**
     * Four text views mirror inner tabs 0 to 3. The other views open links from entity or scroll
     * back to the top.
     */
    @OnClick({R.id.authenticate, R.id.firstTextView, R.id.secondTextView, R.id.previewTextView, R.id.FixedPriceTextView, R.id.knowledge, R.id.iv_totop, R.id.todayCard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.authenticate:
                // The links and the day's goods come with the banner, so these wait until it has loaded.
                if (entity == null || entity.getCode() != 0) break;
                H5Web.startActivityInstance(getActivity(), "", entity.getData().getJoinH5());
                break;
            case R.id.firstTextView:
                // Same steps as tapping a title in the inner strip.
                mainMagicIndicator.onPageSelected(0);
                viewpager.setCurrentItem(0);
                break;
            case R.id.secondTextView:
                mainMagicIndicator.onPageSelected(1);
                viewpager.setCurrentItem(1);
                break;
            case R.id.previewTextView:
                mainMagicIndicator.onPageSelected(2);
                viewpager.setCurrentItem(2);
                break;
            case R.id.FixedPriceTextView:
                mainMagicIndicator.onPageSelected(3);
                viewpager.setCurrentItem(3);
                break;
            case R.id.knowledge:
                if (entity == null || entity.getCode() != 0) break;
                H5Web.startActivityInstance(getActivity(), "", entity.getData().getKnowledgeUrl());
                break;
            case R.id.iv_totop:
                //返回顶部
                if (viewpager.getCurrentItem() == 0) {
                    EventBus.getDefault().post(new ToTopEvent(1));
                } else {
                    EventBus.getDefault().post(new ToTopEvent(0));
                }
                // Setting the behaviour's offset to 0 opens the header fully, without animation.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) app_bar.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = appBarLayoutBehavior
                            .getTopAndBottomOffset();

                    if (topAndBottomOffset != 0) {
                        appBarLayoutBehavior.setTopAndBottomOffset(0);
                    }
                }
                // Hidden by hand, because jumping the offset may not pass through the listener's
                // collapsed state.
                ivTotop.setVisibility(View.INVISIBLE);
                break;
            case R.id.todayCard:
                    if (entity == null || entity.getCode() != 0) break;
                    // The featured goods need a logged-in user. An empty userId leads to login;
                    // otherwise the details open with the goods id and 4.
                    if (entity.getData().getHotGoodsId() != null) {
                        if (MyApplication.userId == null || MyApplication.userId.isEmpty()) {
                            MyApplication.toLogin(getActivity());
                        } else {
                            GoodsDetailsActivity.startActivityInstance(getActivity(), entity.getData().getHotGoodsId() + "", 4);
                        }
                    }

                break;
        }
    }


    /**
     * Values other than 0 and 1 fall through to the left gravity.
     */
    private int getDotGravity() {
        switch (mDotGravity) {
            case 0:
                return Gravity.CENTER;
            case 1:
                return Gravity.RIGHT;
            default:
            case 2:
                return Gravity.LEFT;
        }
    }

    /**
     * Runs on the main thread. Every registered ArtFragment gets the event, so each one's strip
     * highlights the same index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pageChange(PageChangeEntity pageChangeEntity) {
        if (pageChangeEntity != null) {
            Log.e("XSD", "pageChangeEntity: " + pageChangeEntity.getPage());
            magicIndicator.onPageSelected(pageChangeEntity.getPage());
            // A zero offset snaps the indicator onto the chosen title instead of leaving it
            // partway.
            magicIndicator.onPageScrolled(pageChangeEntity.getPage(), 0, 0);
        }
    }


}
