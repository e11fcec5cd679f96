/*
 * Shows a points-shop screen: a two-column staggered grid of goods under a header with a rotating
 * image banner, category shortcuts and two featured goods. onCreateView binds the layout and
 * builds the header and adapter. It then fires three independent Retrofit requests whose callbacks
 * fill the shared lists datas, bannerList and records, and update the header or the adapter.
 * Pull-to-refresh resets paging to page 1 and repeats the requests; load-more increments current
 * and appends the next page. Click handlers read the same lists to choose which screen to open,
 * and a popup shown on first run is tracked in shared preferences.
 */
package com.meltavik.client.mvp.view.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.main.ActionH5Web;
import com.meltavik.client.mvp.view.activity.main.CommodityList;
import com.meltavik.client.mvp.view.activity.main.CommodityTypeActivity;
import com.meltavik.client.mvp.view.activity.main.H5Web;
import com.meltavik.client.mvp.view.activity.scoreshop.CheckDistrictActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.mvp.view.activity.scoreshop.MyCheck;
import com.meltavik.client.mvp.view.activity.scoreshop.MyOrder;
import com.meltavik.client.mvp.view.activity.scoreshop.ShopCommodityTypeActivity;
import com.meltavik.client.mvp.view.activity.shop.BailmentInvestmentActivity;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.network.bean.FaddishGoodsEntity;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.ShopBannerEntity;
import com.meltavik.client.utils.adapter.ShopAdapter2;
import com.meltavik.client.utils.view.springview.DefaultFooter;
import com.meltavik.client.utils.view.springview.DefaultHeader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopFragment extends Fragment {



    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Butter Knife binding for this fragment's own views from onCreateView. The header's holder is
     * bound separately through ViewHolder.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_totop)
    ImageView ivTotop;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    ShopAdapter2 mAdapter;
    /**
     * Header layout inflated in initHeaderView and added to the adapter. All ViewHolder views live
     * inside it, not inside view.
     */
    View headView;
    View view;
    DefaultFooter defaultFooter;
    /**
     * initData writes this flag on every successful response. It ends up true when a page holds no
     * records and false otherwise, because the record-count check always follows the page-1 size
     * comparison.
     */
    boolean mHasRequestedMore = true;
    /**
     * 1-based page index sent to the goods list request. Refresh resets it to 1, load-more
     * increments it, and a failed request past page 1 steps it back.
     */
    int current = 1;
    /**
     * Page size, sent as a string. On page 1 it is also compared against the number of records
     * returned.
     */
    int size = 30;
    /**
     * Backing list handed once to ShopAdapter2. initData clears it on page 1, appends each page to
     * it and then notifies the adapter.
     */
    ArrayList<EntityForSimple> datas = new ArrayList<>();
    public Intent intent;
    public Bundle bundle;

    /**
     * The three banner request values are sent to the server as strings.
     */
    int banner_size = 10;
    int banner_current = 1;
    int banner_positionId = 9;
    /**
     * Banner entries from the last successful banner response. Banner clicks index this list by
     * position, so its order must match the image urls given to the banner.
     */
    ArrayList<ShopBannerEntity.DataBean.RecordsBean> bannerList = new ArrayList<>();
    /**
     * Featured goods. Only the last two entries are shown in the header and opened by its two
     * panels.
     */
    List<FaddishGoodsEntity.DataBean.RecordsBean> records = new ArrayList<>();

    /**
     * Created by initHeaderView. It must exist before any network callback or the posted popup
     * touches it.
     */
    ViewHolder viewHolder;
    View popup;
    View popupView;
    PopupWindow popupWindow;
    public static ShopFragment newInstance() {
        return new ShopFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_shop, container, false);
        unbinder = ButterKnife.bind(this, view);
        //设置虚拟栏背景色为状态栏
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // Pads the top by the status bar height, because the fullscreen layout flag above lets
        // content draw under the status bar.
        llLinear.setPadding(0, MyApplication.getStateBar(getActivity()), 0, 0);
        // initView must run before the requests. It creates viewHolder and mAdapter, which the
        // callbacks of initBanner, initFaddish and initData write to.
        initView();
        initSpringView();
        initBanner();
        initFaddish();
        initData();

        popupWindow = new PopupWindow(getActivity());
        popupView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_shop, null, false);

        sharedPreferences = getActivity().getSharedPreferences("BailmentInvestment", Context.MODE_PRIVATE);
        // The flag defaults to false, so the popup shows on first run; initPopup sets it to true
        // once the popup has shown, so later runs skip it.
        boolean popupShown = sharedPreferences.getBoolean("isShow", false);
        if (!popupShown) {
            // Posting to the anchor view defers the popup until the header view has been attached,
            // since a PopupWindow needs an attached anchor to show.
            viewHolder.popup.post(this::initPopup);
        }

        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(getActivity()));
        defaultFooter = new DefaultFooter(getActivity());
        springview.setFooter(defaultFooter);
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Restarts paging. initData then sees current == 1 and clears datas before adding
                // the first page.
                current = 1;
                defaultFooter.setTest("加载中...");
                initData();
                initBanner();
                initBanner();
                initFaddish();
                // The refresh header closes after a fixed one-second delay, whether or not the
                // requests have finished.
                new Handler().postDelayed(() -> springview.onFinishFreshAndLoad(), 1000);
            }

            @Override
            public void onLoadmore() {
                // Closes the footer at once and requests the next page. If that request fails,
                // onFailure steps current back, so the next load-more asks for the same page
                // again.
                springview.onFinishFreshAndLoad();
                current++;
                initData();
            }
        });
    }

    private void initView() {
        // The header must be built first, because initAdapter adds headView to the adapter.
        initHeaderView();
        initAdapter();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Holds the views of the header layout, bound by Butter Knife in the constructor. The
     * generated binding class fills these fields and later clears them.
     */
    static class ViewHolder {
        @BindView(R.id.tv_type1)
        TextView tvType1;
        @BindView(R.id.tv_type2)
        TextView tvType2;
        @BindView(R.id.tv_type3)
        TextView tvType3;
        @BindView(R.id.tv_type4)
        TextView tvType4;
        @BindView(R.id.bailmentInvestmentTextView)
        TextView bailmentInvestmentTextView;
        @BindView(R.id.header_banner)
        Banner headerBanner;
        @BindView(R.id.head_image_one)
        ImageView head_image_one;
        @BindView(R.id.head_title_one)
        TextView head_title_one;
        @BindView(R.id.number_one)
        TextView number_one;
        @BindView(R.id.integral_one)
        TextView integral_one;
        @BindView(R.id.to_change_one)
        TextView to_change_one;
        @BindView(R.id.head_linearLayout_one)
        LinearLayout head_linearLayout_one;
        @BindView(R.id.head_image_two)
        ImageView head_image_two;
        @BindView(R.id.head_title_two)
        TextView head_title_two;
        @BindView(R.id.number_two)
        TextView number_two;
        @BindView(R.id.integral_two)
        TextView integral_two;
        @BindView(R.id.to_change_two)
        TextView to_change_two;
        @BindView(R.id.head_linearLayout_two)
        LinearLayout head_linearLayout_two;
        @BindView(R.id.popup)
        View popup;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void initHeaderView() {
        headView = getActivity().getLayoutInflater().inflate(R.layout.item_headerview, null, false);
        viewHolder = new ViewHolder(headView);
        // Every clickable header view routes to the shared listener, which branches on the view
        // id.
        viewHolder.tvType1.setOnClickListener(listener);
        viewHolder.tvType2.setOnClickListener(listener);
        viewHolder.tvType3.setOnClickListener(listener);
        viewHolder.tvType4.setOnClickListener(listener);
        viewHolder.bailmentInvestmentTextView.setOnClickListener(listener);
        viewHolder.head_linearLayout_one.setOnClickListener(listener);
        viewHolder.head_linearLayout_two.setOnClickListener(listener);
    }
    ///////////////////////////////////////////////////////////////////////////////////////// 数据

    private void initData() {
        // The first three parameters are sent as null, and size and current go as strings.
        // Retrofit on Android delivers these callbacks on the main thread, so the adapter and
        // footer are updated directly.
        ApiUtil.getApiService().goodsInfolist(null, null, null, size + "", current + "").enqueue(new Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, retrofit2.Response<MessageForSimple> response) {
                // Any exception here, including a null body or null data, is caught and shown as a
                // generic failure toast, but only while the fragment still has a context.
                try {
                    MessageForSimple messageForSimple = response.body();
                    if (messageForSimple.getCode().equals("0")) {
                        // Clearing only on page 1 makes a refresh replace the list, while later
                        // pages are appended.
                        if (current == 1) {
                            datas.clear();
                            // Example: with size 30, page 1 returning 12 records sets true and
                            // returning 30 sets false. The empty-page check below then decides the
                            // final value.
                            if (messageForSimple.getData().getRecords().size() < size) {
                                mHasRequestedMore = true;
                            } else {
                                mHasRequestedMore = false;
                            }
                        }
                        // An empty page switches the footer text to its end-of-list message. Any
                        // non-empty page restores the loading text.
                        if (messageForSimple.getData().getRecords().size() == 0) {
                            defaultFooter.setTest("没有更多了!");
                            mHasRequestedMore = true;
                        } else {
                            defaultFooter.setTest("加载中...");
                            mHasRequestedMore = false;
                        }
                        datas.addAll(messageForSimple.getData().getRecords());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), "" + messageForSimple.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {
                // Undoes the increment from load-more so that a retry asks for the same page. Page
                // 1 is never decremented.
                if (current > 1) {
                    current--;
                }
            }
        });
    }

    private void initAdapter() {
        // datas is passed in only here. initData later mutates the same list and calls
        // notifyDataSetChanged.
        mAdapter = new ShopAdapter2(datas);
        mAdapter.addHeaderView(headView);

        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position is used directly as the index into datas to pick the goods id
                // for the details screen.
                CommodityDetailsActivity.startActivityInstance(getActivity(), datas.get(position).getGoodsId());
            }
        });
    }

    @OnClick(R.id.iv_totop)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_totop:
                mRecyclerView.setAdapter(mAdapter);
                break;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////// 点击

    private View.OnClickListener listener = view -> {
        // type1 and type2 open the same district screen with different string arguments. type3,
        // type4 and the bailment entry need a login token, and an empty token sends the user to
        // login instead.
        switch (view.getId()) {
            case R.id.tv_type1:
                CheckDistrictActivity.startActivityInstance(getActivity(), "2", 0);
                break;
            case R.id.tv_type2:
                CheckDistrictActivity.startActivityInstance(getActivity(), "1", 0);
                break;
            case R.id.tv_type3:
                if (MyApplication.getToken().equals("")) {
                    MyApplication.toLogin(getActivity());
                } else {
                    MyCheck.startActivityInstance(getActivity());
                }
                break;
            case R.id.tv_type4:
                if (MyApplication.getToken().equals("")) {
                    MyApplication.toLogin(getActivity());
                } else {
                    MyOrder.startActivityInstance(getActivity());
                }
                break;
            case R.id.head_linearLayout_one:
                // Panel one shows the second-to-last featured record (see initFaddish), so at
                // least two are needed. With a single record, only panel two has a target.
                if (records.size() >= 2) {
                    CommodityDetailsActivity.startActivityInstance(getActivity(), records.get(records.size() - 2).getGoodsId());
                }
                break;
            case R.id.head_linearLayout_two:
                if (records.size() >= 1) {
                    CommodityDetailsActivity.startActivityInstance(getActivity(), records.get(records.size() - 1).getGoodsId());
                }
                break;
            case R.id.bailmentInvestmentTextView:
                if(MyApplication.getToken().isEmpty()){
                    MyApplication.toLogin(getActivity());
                }else {
                    BailmentInvestmentActivity.startActivityInstance(getActivity());
                }
                break;
        }
    };


    //////////////////////////////////////////////////////////////////////////////////////头部数据

    private void initBanner() {
        // The url list is local to each call, so each banner response builds its own list and
        // hands that list to the banner.
        List<String> _imagesUrl = new ArrayList<>();
        ApiUtil.getApiService().integralBannerPageList(MyApplication.getToken(), "" + banner_size,
                "" + banner_current, "" + banner_positionId).enqueue(new Callback<ShopBannerEntity>() {
            @Override
            public void onResponse(Call<ShopBannerEntity> call, Response<ShopBannerEntity> response) {
                try {
                    ShopBannerEntity entity = response.body();
                    // On any other code, bannerList keeps its earlier content and the url list
                    // stays empty, but the banner setup below still runs.
                    if (entity.getCode() == 0) {
                        bannerList.clear();
                        _imagesUrl.clear();
                        bannerList.addAll(entity.getData().getRecords());
                        for (ShopBannerEntity.DataBean.RecordsBean bean : bannerList) {
                            _imagesUrl.add(bean.getImage());
                        }
                    }
                    //设置点击事件
                    viewHolder.headerBanner.setOnBannerListener(position -> {
                        // Guards the click against an empty list. The position indexes bannerList,
                        // matching the order in which the image urls were added.
                        if (bannerList.size() > 0) {
                            // The entry type picks the target screen. Types not listed here, such
                            // as 4 or 6, do nothing.
                            switch (bannerList.get(position).getType()) {
                                case 1:
                                    //h5
                                    H5Web.startActivityInstance(getActivity(), "", bannerList.get(position).getLinkId());
                                    break;
                                case 2:
                                    //专区
                                    CommodityList.startActivityInstance(getActivity(), bannerList.get(position).getName(), bannerList.get(position).getLinkId());
                                    break;
                                case 3:
                                    //分类
                                    ShopCommodityTypeActivity.startActivityInstance(getActivity(), bannerList.get(position).getName(), bannerList.get(position).getLinkId(), "", "");
                                    break;
                                case 5:
                                    // For type 5 with link id "9", a logged-out user is sent to
                                    // login and a logged-in user stays on this screen. Any other
                                    // link id opens the category screen.
                                    if (bannerList.get(position).getLinkId().equals("9")) {
                                        if (MyApplication.getToken().equals("")) {
                                            LoginActivity.startActivityInstance(getActivity());
                                        }
                                    } else {
                                        CommodityTypeActivity.startActivityInstance(getActivity(), bannerList.get(position).getName(), bannerList.get(position).getLinkId(), "", "");
                                    }
                                    break;
                                case 7:
                                    String s = bannerList.get(position).getLinkId() + MyApplication.getToken();
                                    ActionH5Web.startActivityInstance(getActivity(), s);
                                    break;
                                case 8:
                                    //商品
                                    CommodityDetailsActivity.startActivityInstance(getActivity(), bannerList.get(position).getLinkId());
                                    break;
                            }
                        }
                    });
                    //设置图片加载器
                    viewHolder.headerBanner.setImageLoader(new GlideImageLoader());
                    //设置图片网址或地址的集合
                    viewHolder.headerBanner.setImages(_imagesUrl);
                    //设置指示器样式与轮播动画
                    viewHolder.headerBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                    viewHolder.headerBanner.setBannerAnimation(Transformer.Default);
                    viewHolder.headerBanner.isAutoPlay(true);
                    // Auto-play advances the banner every 3000 ms.
                    viewHolder.headerBanner.setDelayTime(3000);
                    viewHolder.headerBanner.setIndicatorGravity(BannerConfig.CENTER);
                    // start applies all the settings above. It runs on every handled banner
                    // response, so each refresh reconfigures the banner.
                    viewHolder.headerBanner.start();
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<ShopBannerEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Bridges the banner library and Glide. It loads each banner path into its ImageView with a
     * placeholder and no animation, using the host activity rather than the passed context.
     */
    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RequestOptions options1 = new RequestOptions().placeholder(R.mipmap.integral_banner).dontAnimate();
            Glide.with(getActivity()).load(path)
                    .apply(options1)
                    .into(imageView);
        }
    }


    private void initFaddish() {
        ApiUtil.getApiService().faddishGoods(MyApplication.getToken()).enqueue(new Callback<FaddishGoodsEntity>() {
            @Override
            public void onResponse(Call<FaddishGoodsEntity> call, Response<FaddishGoodsEntity> response) {
                try {
                    FaddishGoodsEntity msg = response.body();
                    // Header texts change only when the code is 0 and data is non-null. With fewer
                    // than two records, the panels that are not reached keep their earlier texts.
                    if (msg.getCode() == 0) {
                        FaddishGoodsEntity.DataBean data = msg.getData();
                        if(data != null){
                            records.clear();
                            records.addAll(data.getRecords());

                        // Only the last two indices do anything. With 5 records, i == 3 fills
                        // panel one and i == 4 fills panel two. With 1 record, only panel two is
                        // filled, since size - 2 is -1.
                        for (int i = 0; i < records.size(); i++) {
                            if (i == records.size() - 2) {
                                viewHolder.head_title_one.setText(records.get(i).getGoodsName());
                                viewHolder.number_one.setText("已售" + records.get(i).getSalesCount() + "件");
                                viewHolder.integral_one.setText(records.get(i).getIntegral() + "");
                                Glide.with(getActivity()).load(records.get(i).getLogo()).into(viewHolder.head_image_one);
                            }
                            if (i == records.size() - 1) {
                                viewHolder.head_title_two.setText(records.get(i).getGoodsName() + "");
                                viewHolder.number_two.setText("已售" + records.get(i).getSalesCount() + "件");
                                viewHolder.integral_two.setText(records.get(i).getIntegral() + "");
                                Glide.with(getActivity()).load(records.get(i).getLogo()).into(viewHolder.head_image_two);
                            }
                        }
                        }
                    } else {
                        Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailure(Call<FaddishGoodsEntity> call, Throwable t) {

            }
        });

    }

    /**
     * Preferences file holding the first-run popup flag. onCreateView assigns it before initPopup
     * is posted, so it is set whenever initPopup runs.
     */
    SharedPreferences sharedPreferences;

    /**
     * Shows the popup below the header's anchor view. It dims the activity window to 30% opacity
     * until the popup is dismissed.
     */
    private void initPopup() {
        try {
            popupWindow.setContentView(popupView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            // With outside touches ignored, the button bound below is the popup's own control for
            // closing it.
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            // The dismiss listener captures this same params object and restores alpha to 1
            // through it.
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.3f;
            getActivity().getWindow().setAttributes(params);
            popupView.findViewById(R.id.now).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    params.alpha = 1f;
                    getActivity().getWindow().setAttributes(params);
                }
            });
            // The flag is saved right after the popup shows. If anything above throws, the empty
            // catch swallows the error and the flag stays false, so the popup is tried again on a
            // later run.
            popupWindow.showAsDropDown(viewHolder.popup, 0, 0);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("isShow", true);
            // The flag is written synchronously once the popup is shown, so it is not shown again.
            editor.commit();
        } catch (Exception e) {
        }
    }
}
