/*
 * Builds an invitation card from the user's invitation code and a QR code that is fetched and
 * rendered at startup. From the card the user can save it to the gallery, share it to WeChat or
 * WeChat Moments, or open the invitation rules. Saving and sharing both go through cardBitmap,
 * which captures llSaveview exactly as drawn at tap time. If the network call has not finished,
 * the QR area is exported as it currently looks.
 */
package com.meltavik.client.mvp.view.activity.mine.setting;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.mine.KnowActivity;
import com.meltavik.client.mvp.view.activity.mine.ShareActivity;
import com.meltavik.client.mvp.view.fragment.son.ShareFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.ShareUtils;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * My invitation card: the invitation code and a QR code of the download link carrying it; the
 * card can be saved to the gallery or shared to WeChat or Moments.
 */
public class ShardMineActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_saveview)
    RelativeLayout llSaveview;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shard_mine);
        unbinder = ButterKnife.bind(this);
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("我的邀请码");
        tvCode.setText("邀请码：" + MyApplication.getCode());
        // Asks the server for the value stored under "app_share_download"; only a reply whose code
        // is "0" produces a QR image, and other codes show the server's message.
        ApiUtil.getApiService().syskey("app_share_download").enqueue(new Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                // A null body makes body.getCode() throw inside the try below, which ends in the
                // same "二维码生成失败" toast as a failed QR render.
                EntityForSimpleString body = response.body();
                try {
                    if (body.getCode().equals("0")) {
                        // QR side length is 150 dp converted to pixels by ScreenAdaptive.dp2px,
                        // and it is used for both width and height, so the bitmap is square.
                        int size = ScreenAdaptive.dp2px(ShardMineActivity.this, 150);
                        // The encoded text is the returned data with the invite code appended as a
                        // query parameter, e.g. data "D" and code "AB12" give
                        // "D?parentInvitationCode=AB12".
                        ivCode.setImageBitmap(ShareFragment.generateBitmap(
                                body.getData() + "?parentInvitationCode=" + MyApplication.getCode(), size, size));
                    } else {
                        showToast(body.getMsg());
                    }
                } catch (Exception e) {
                    showToast("二维码生成失败");
                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.back, R.id.tv_save, R.id.tv_wx, R.id.tv_friend, R.id.tv_guize})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save:
                // The snapshot is written only after WRITE_EXTERNAL_STORAGE is granted; a denial
                // does nothing and shows no message.
                RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        // The title carries the current time in milliseconds so each saved card
                        // gets a distinct name; the description is empty.
                        MediaStore.Images.Media.insertImage(getContentResolver(), cardBitmap(),
                                "invite" + System.currentTimeMillis(), "");
                        showToast("已保存到相册");
                    }
                });
                break;
            case R.id.tv_wx:
                // Shares a fresh snapshot of the card with the title and text held in
                // ShareActivity's static fields; the next case differs only in the target
                // platform.
                ShareUtils.shareImg(this, ShareActivity.title, ShareActivity.text, cardBitmap(), SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_friend:
                ShareUtils.shareImg(this, ShareActivity.title, ShareActivity.text, cardBitmap(), SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_guize:
                KnowActivity.startActivityInstance(this, "inviteRuleKey");
                break;
        }
    }

    /**
     * Renders llSaveview at its current on-screen size into a new ARGB_8888 bitmap, so the view
     * must already be laid out: a width or height of 0 makes Bitmap.createBitmap throw
     * IllegalArgumentException. Each call allocates a new bitmap.
     */
    private Bitmap cardBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(llSaveview.getWidth(), llSaveview.getHeight(), Bitmap.Config.ARGB_8888);
        llSaveview.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
