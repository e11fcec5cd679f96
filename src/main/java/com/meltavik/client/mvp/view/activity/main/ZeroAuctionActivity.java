/*
 * Runs an auction screen made of a collapsing app bar over a two-page pager, with each page a
 * ZeroAuctionItemFragment built with a type string and a pull-to-refresh wrapper around it.
 * onCreate binds views, styles the header, builds the pager and then wires refresh, in that order,
 * because each later step uses the bound views. Tab clicks and page swipes both go through toFirst
 * and toSecond, which restyle the two tabs and set tabType. A refresh posts that tabType as a
 * ZeroAuctionRefreshEntity on the default EventBus. A MineAuctionImageEntity event of type 2 loads
 * the header image.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.fragment.son.ZeroAuctionItemFragment;
import com.meltavik.client.network.bean.MineAuctionImageEntity;
import com.meltavik.client.network.bean.ZeroAuctionRefreshEntity;
import com.meltavik.client.utils.adapter.BeginPagerAdapter;
import com.meltavik.client.utils.view.springview.DefaultHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows two auction lists in a pager with tabs and pull-to-refresh; the tab state is kept in
 * tabType, which is sent with each refresh event.
 */
public class ZeroAuctionActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_linear)
    LinearLayout llLinear;
    @BindView(R.id.mineAuctionImageView)
    ImageView mineAuctionImageView;
    @BindView(R.id.firstTextView)
    TextView firstTextView;
    @BindView(R.id.firstImageView)
    ImageView firstImageView;
    @BindView(R.id.secondTextView)
    TextView secondTextView;
    @BindView(R.id.secondImageView)
    ImageView secondImageView;
    @BindView(R.id.springview)
    SpringView springview;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;

    /**
     * Returned by ButterKnife.bind in onCreate and used once in onDestroy. After that, every bound
     * view field is null.
     */
    Unbinder unbinder;
    List<Fragment> fragmentList = new ArrayList<>();
    BeginPagerAdapter adapter;
    /**
     * Holds 3 for the first tab and 2 for the second, matching the type given to each fragment,
     * not the pager index; it starts at 3, the first tab shown.
     */
    int tabType = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_auction);
        // Must follow setContentView, since binding searches the window's views, and must come
        // before the init methods that use them.
        unbinder = ButterKnife.bind(this);
        initView();
        initViewPage();
        initSpringView();
    }

    private void initSpringView() {
        springview.setHeader(new DefaultHeader(this));
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Any exception from posting or closing the indicator is swallowed, and the
                // gesture simply ends.
                try{
                    // tabType + "" turns 3 or 2 into "3" or "2", the same strings the fragments
                    // were built with. For example, after tapping the second tab the event carries
                    // "2".
                    EventBus.getDefault().post(new ZeroAuctionRefreshEntity(tabType + ""));
                    if(springview != null){
                        springview.onFinishFreshAndLoad();
                    }
                    // The second close runs 2000 ms later, possibly after onDestroy. By then
                    // unbind has set springview to null, which the check catches.
                    new Handler().postDelayed(() -> {
                        if(springview != null){
                            springview.onFinishFreshAndLoad();
                        }
                    },2_000);
                }catch (Exception e){


                }

            }

            @Override
            public void onLoadmore() {
                // Loading more does nothing here, and the indicator is closed at once.
                springview.onFinishFreshAndLoad();
            }
        });
    }

    private void initViewPage() {
        // Page 0 gets type "3" and page 1 gets "2", the same values that toFirst and toSecond
        // store in tabType.
        fragmentList.add(ZeroAuctionItemFragment.newInstance("3"));
        fragmentList.add(ZeroAuctionItemFragment.newInstance("2"));
        adapter = new BeginPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        //初始化Viewpager
        viewpager.setOffscreenPageLimit(2);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 counts as the second tab. Swipes therefore keep the
                // tab styling and tabType in step with the visible page.
                if(position == 0){
                    toFirst();
                }else{
                    toSecond();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        firstTextView.setText("进行中");
        secondTextView.setText("预展中");
        firstImageView.setBackgroundResource(R.mipmap.zero_auction);
        secondImageView.setBackgroundResource(R.mipmap.zero_auction);


        // Only the colour of the first tab is set here.
        firstTextView.setBackgroundColor(Color.parseColor("#D74443"));

        //设置状态栏高度
        llLinear.setPadding(0,MyApplication.getStateBar(this),0,0);

        tvTitle.setText("0元拍卖");

        setStateColor(false);

        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Pull-to-refresh is enabled only at offset 0, with the app bar fully expanded.
                // Partly or fully collapsed, it is disabled, so pulling down then does not start a
                // refresh.
                if (verticalOffset == 0) {
                    springview.setEnable(true);
                    //展开
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    //折叠状态
                    springview.setEnable(false);
                } else {
                    springview.setEnable(false);
                    //中间状态
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the view fields, which is what the null checks in the delayed refresh callback
        // rely on.
        unbinder.unbind();
        // BaseActivity.onStart registered this screen and super.onDestroy has already
        // unregistered it, so this call removes nothing.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts the screen with no extras, so a caller needs only a Context.
     */
    public static void startActivityInstance(Context context) {
        context.startActivity(new Intent(context, ZeroAuctionActivity.class));
    }

    @OnClick({R.id.back, R.id.firstTextView, R.id.secondTextView})
    public void onViewClicked(View view) {
        // Tab clicks restyle first and then move the pager. If the page actually changes,
        // onPageSelected calls the same method again, which sets the same state a second time.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.firstTextView:
                toFirst();
                viewpager.setCurrentItem(0);
                break;
            case R.id.secondTextView:
                toSecond();
                viewpager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Gives the second tab the accent background, white text and a visible icon, and returns the
     * first tab to white with dark text and a hidden icon. Then it sets tabType to 2, so the next
     * refresh carries the second page's type.
     */
    private void toSecond() {
        secondTextView.setBackgroundColor(Color.parseColor("#D74443"));
        secondImageView.setVisibility(View.VISIBLE);
        firstTextView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        firstImageView.setVisibility(View.INVISIBLE);
        secondTextView.setTextColor(Color.parseColor("#FFFFFF"));
        firstTextView.setTextColor(Color.parseColor("#333333"));
        tabType = 2;
    }

    /**
     * Mirror of toSecond: it highlights the first tab, resets the second and sets tabType back to
     * 3.
     */
    private void toFirst() {
        firstTextView.setBackgroundColor(Color.parseColor("#D74443"));
        firstImageView.setVisibility(View.VISIBLE);
        secondTextView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        secondImageView.setVisibility(View.INVISIBLE);
        firstTextView.setTextColor(Color.parseColor("#FFFFFF"));
        secondTextView.setTextColor(Color.parseColor("#333333"));
        tabType = 3;
    }

    /**
     * Runs on the main thread because it changes a view. Only events of type 2 with a non-null URL
     * change the header image, and others are ignored. On a failed load Glide shows the white
     * colour resource, and dontAnimate skips any transition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MineAuctionImage(MineAuctionImageEntity mineAuctionImageEntity) {
        if(mineAuctionImageEntity == null)return;
        if(mineAuctionImageEntity.getType() == 2 && mineAuctionImageEntity.getImageUrl() != null) {
            Glide.with(this).load(mineAuctionImageEntity.getImageUrl())
                    .apply(new RequestOptions()
                            .error(R.color.white)
                            .dontAnimate())
                    .into(mineAuctionImageView);
        }
    }
}
