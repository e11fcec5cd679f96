/*
 * Shows a confirmation screen after an artwork has been submitted. It reads the artwork name, a
 * semicolon-separated string of image URLs and a type from the launching intent. The name is
 * shown, and the images go into a two-column grid that does not scroll. The type picks which
 * banner image appears. initView must fill imageList before initAdapter hands that list to the
 * grid adapter. The back, goAuction and goHome buttons share one handler, which ignores rapid
 * repeat taps.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.utils.ActivityUtils;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.adapter.AuthenticateSucceedImageAdapter;

import java.util.ArrayList;
import java.util.List;

public class AuthenticateSubmitSuccessfullyActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.imageRecyclerView)
    RecyclerView imageRecyclerView;
    @BindView(R.id.submitImageView)
    ImageView submitImageView;
    public Bundle bundle;
    public Intent intent;
    Unbinder unbinder;
    AuthenticateSucceedImageAdapter authenticateSucceedImageAdapter;
    /**
     * Filled in initView before initAdapter creates the adapter from it, so the grid has its items
     * on first layout without any notify call.
     */
    List<String> imageList = new ArrayList<>();
    String artworkName;
    String detailsImage;
    /**
     * Compared against "0" to choose the banner; it must be present in the intent.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authenticate_submit_successfully);
        unbinder = ButterKnife.bind(this);
        initView();
        initAdapter();
    }

    private void initAdapter() {
        // Two spans, so images are laid out in rows of two; vertical scrolling is turned off, so
        // the grid never scrolls by itself.
        imageRecyclerView.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // With nested scrolling off as well, scroll gestures over the grid are left to enclosing
        // views.
        imageRecyclerView.setNestedScrollingEnabled(false);
        imageRecyclerView.setHasFixedSize(true);
        imageRecyclerView.setFocusable(true);
        authenticateSucceedImageAdapter = new AuthenticateSucceedImageAdapter(imageList);
        imageRecyclerView.setAdapter(authenticateSucceedImageAdapter);
    }

    private void initView() {
        tvTitle.setText("提交成功");
        int stateBar = MyApplication.getStateBar(this);
        linearLayout.setPadding(0, stateBar, 0, 0);
        artworkName = getIntent().getStringExtra("artworkName");
        detailsImage = getIntent().getStringExtra("detailsImage");
        type = getIntent().getStringExtra("type");
        ActivityUtils.addDestroyActivity(this, "AuthenticateSubmitSuccessfullyActivity" + type, false);

        // A missing "type" extra would throw a NullPointerException here. "0" (sent by
        // SendAuthenticateActivity) selects the authenticate banner, and any other value, such as
        // "2", selects the auction banner.
        if (type.equals("0")) {
            submitImageView.setBackgroundResource(R.mipmap.submit_send_authenticate);
        } else {
            submitImageView.setBackgroundResource(R.mipmap.submit_send_auction);
        }


        Log.e("XSD", "detailsImage: " + detailsImage);
        name.setText(artworkName);
        // For example, "a.jpg;b.jpg" gives two entries, and "a.jpg;" gives one because
        // String.split drops trailing empty strings. A null detailsImage throws here.
        String[] imageStr = detailsImage.split(";");
        for (int i = 0; i < imageStr.length; i++) {
            imageList.add(imageStr[i]);
        }

    }


    /**
     * Passes the three values as string extras; context stays on the back stack beneath the new
     * screen.
     */
    public static void startActivityInstance(Activity context, String artworkName, String detailsImage, String type) {
        context.startActivity(new Intent(context, AuthenticateSubmitSuccessfullyActivity.class)
                .putExtra("artworkName", artworkName)
                .putExtra("detailsImage", detailsImage)
                .putExtra("type", type)
        );
        Log.e("XSD", "startActivityInstance: 已经跳转");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate; unbind throws if it is called a second time.
        unbinder.unbind();
    }


    @OnClick({R.id.back, R.id.goAuction, R.id.goHome})
    public void onViewClicked(View view) {
        // Returns early whenever DoubleClick.isFastDoubleClick reports true, so one burst of taps
        // acts at most once.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.goAuction:
                // finish is called before starting the auction screen, so pressing back there does
                // not return to this confirmation.
                finish();
                AuthenticateAuctionActivity.startActivityInstance(this);
                break;
            case R.id.goHome:
                // goHome does not call finish here; closing this screen is left to
                // ActivityUtils.destroyAllActivity.
                ActivityUtils.destroyAllActivity();
                break;
        }
    }
}
