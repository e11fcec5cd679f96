/*
 * Shows a swipeable intro of four image pages with a row of indicator dots, and opens the main
 * screen when the text on the last page is tapped. onCreate binds the views before initView runs,
 * because initView uses them at once. initView builds one ImageFragment and one RadioButton per
 * image, so list and listRadioButton stay index-aligned with mImg. The ViewPager reports page
 * changes back to this activity, which checks the matching dot and shows or hides the text.
 */
package com.meltavik.client.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.fragment.main.ImageFragment;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.adapter.ShareAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuidanceActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.guidanceViewPager)
    ViewPager guidanceViewPager;
    @BindView(R.id.guidanceRadioGroup)
    RadioGroup guidanceRadioGroup;
    @BindView(R.id.guidanceRelativeLayout)
    RelativeLayout guidanceRelativeLayout;
    @BindView(R.id.guidanceTextView)
    TextView guidanceTextView;


    List<Fragment> list = new ArrayList<>();
    ShareAdapter shareAdapter;
    /**
     * Page order of the intro; its length sets both the page count and the dot count.
     */
    private int mImg[] = {R.mipmap.guidance_one, R.mipmap.guidance_two, R.mipmap.guidance_three, R.mipmap.guidance_four};
    List<RadioButton> listRadioButton = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guidance);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        guidanceRelativeLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        // 初始化 极光
        JPushInterface.init(this.getApplicationContext());
        // Stores half of the screen width minus 30dp in the shared static. If the width call
        // returns 1080 and dp2px returns 90, the stored value is (1080 - 90) / 2 = 495.
        MyApplication.itemHeight = (ScreenAdaptive.getWidthSizeByAllSize(this) - ScreenAdaptive.dp2px(this, 30)) / 2;
        setStateColor(false);
        for (int i = 0; i < mImg.length; i++) {
            list.add(new ImageFragment(mImg[i]));
            // Dots are indicators only; onPageSelected checks them by index, so dot i must be
            // added in the same pass as page i.
            RadioButton radioButton = new RadioButton(this);
            radioButton.setEnabled(false);//设置不能点击
            radioButton.setButtonDrawable(R.drawable.bg_guidance_selector_icon);
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                layoutParams.setMargins(15, 0, 20, 0);
            } else {
                layoutParams.setMargins(15, 0, 20, 0);
            }

            listRadioButton.add(radioButton);
            guidanceRadioGroup.addView(radioButton, layoutParams);
        }

        shareAdapter = new ShareAdapter(getSupportFragmentManager(), list);
        // The adapter goes on before the listener, so page 0 already exists when the dots start
        // tracking the pager.
        guidanceViewPager.setAdapter(shareAdapter);
        guidanceViewPager.addOnPageChangeListener(this);

        // RadioGroup gives each added button an id when it has none, which makes check by getId
        // work here and in onPageSelected. Page 0 shows first, so the first dot starts checked.
        guidanceRadioGroup.check(listRadioButton.get(0).getId());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The new page index is used directly as the dot index, because both lists were filled in
        // the same loop.
        guidanceRadioGroup.check(listRadioButton.get(i).getId());

        // Only the last page (index 3 with four images) shows the exit text; swiping back to an
        // earlier page hides it again.
        if (i == list.size() - 1) {
            guidanceTextView.setVisibility(View.VISIBLE);
        } else {
            guidanceTextView.setVisibility(View.GONE);

        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @OnClick(R.id.guidanceTextView)
    public void onViewClicked(View view) {
        // Taps that DoubleClick reports as too fast are dropped, so MainActivity is not started
        // twice.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.guidanceTextView:
                startActivity(new Intent(this, MainActivity.class));
                // finish takes the intro off the back stack, so Back from MainActivity does not
                // return here.
                finish();


                break;
        }
    }
}
