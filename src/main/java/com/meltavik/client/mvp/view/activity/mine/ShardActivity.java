/*
 * Builds a share poster from the picture, title, price and link passed in the starting intent,
 * with the link drawn as a QR code. The poster area llSaveview is drawn into a fresh bitmap on
 * each share or save, so what is sent matches what is on screen. Sharing goes to WeChat chat or
 * Moments through ShareUtils. Saving first asks for permission to write to storage and then
 * inserts the bitmap into the media store.
 */
package com.meltavik.client.mvp.view.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.fragment.son.ShareFragment;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.ShareUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * A goods poster: the item's picture, title and price with a QR code of the share link; it can be
 * shared to WeChat or Moments or saved to the gallery.
 */
public class ShardActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_saveview)
    LinearLayout llSaveview;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shard);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("分享");
        // All four extras are read as strings under the names that startActivityInstance puts them
        // with.
        Glide.with(this).load(getIntent().getStringExtra("logo")).into(ivLogo);
        tvName.setText(getIntent().getStringExtra("name"));
        // The price text is the passed string after a yuan sign, so "120" shows as ￥120.
        tvPrice.setText("￥" + getIntent().getStringExtra("price"));
        // The QR code is a 100 dp square converted to pixels for this screen's density, for
        // example 300 px on a 3x screen.
        int size = ScreenAdaptive.dp2px(this, 100);
        ivCode.setImageBitmap(ShareFragment.generateBitmap(getIntent().getStringExtra("url"), size, size));
    }

    @OnClick({R.id.back, R.id.tv_wx, R.id.tv_friend, R.id.tv_save})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_wx:
                ShareUtils.shareImg(this, ShareActivity.title, tvName.getText().toString(), posterBitmap(), SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_friend:
                ShareUtils.shareImg(this, ShareActivity.title, tvName.getText().toString(), posterBitmap(), SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_save:
                // The bitmap is saved only when permission is granted; a denial does nothing.
                RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        MediaStore.Images.Media.insertImage(getContentResolver(), posterBitmap(),
                                "poster" + System.currentTimeMillis(), "");
                        showToast("已保存到相册");
                    }
                });
                break;
        }
    }

    /**
     * Draws the poster view at its laid-out size into a new ARGB_8888 bitmap; before layout the
     * width or height is 0 and createBitmap throws IllegalArgumentException. Each call allocates a
     * new bitmap at 4 bytes a pixel, so 1080 by 1500 px takes about 6.5 MB.
     */
    private Bitmap posterBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(llSaveview.getWidth(), llSaveview.getHeight(), Bitmap.Config.ARGB_8888);
        llSaveview.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Opens the poster of an auction item (entityForSimple from its detail answer) for the share
     * link url, at its current highest price; type is "0" from the auction detail screen.
     */
    public static void startActivityInstance(Activity activity, EntityForSimple entityForSimple, String type, String url) {
        // The extra names used here must match the ones onCreate reads.
        activity.startActivity(new Intent(activity, ShardActivity.class)
                .putExtra("logo", entityForSimple.getLogo())
                .putExtra("name", entityForSimple.getTitle())
                .putExtra("price", entityForSimple.getHighestPrice())
                .putExtra("url", url));
    }
}
