/*
 * Shows an invitation screen: once the server returns a share link, it builds a pager of five
 * poster pages and shows the user's invite code below them. Each page is a ShareFragment that gets
 * a background image, a text color and that link. onCreate binds the views, fills in the title and
 * code, then fetches the link, and only a successful reply builds the pager. Page changes store
 * the visible page's View in the view field. The popup's WeChat, Moments and save actions render
 * that view to a bitmap, then either pass it to ShareUtils or, once storage permission is granted,
 * write it as a JPEG under DCIM/Camera.
 */
package com.meltavik.client.mvp.view.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.fragment.son.ShareFragment;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.ShareUtils;
import com.meltavik.client.utils.ZoomOutPageTransformer;
import com.meltavik.client.utils.adapter.ShareAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareActivity extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Fragment and View of the most recently selected page; view is what gets rendered for sharing
     * or saving, and it stays null until a page is selected.
     */
    Fragment item;
    View view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * The window's decor view, passed to showAtLocation as the parent for the share popup.
     */
    View rootView;
    @BindView(R.id.shareViewPager)
    ViewPager shareViewPager;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.codeTextView)
    TextView codeTextView;
    /**
     * Pages in the same order as mImg; filled only after the link arrives.
     */
    List<Fragment> list = new ArrayList<>();
    /**
     * Poster backgrounds, one page per entry; in initViewPager, index 4 is the only page given the
     * dark text color.
     */
    private int[] mImg = new int[]{R.mipmap.bg_share_two, R.mipmap.bg_share_five, R.mipmap.bg_share_four, R.mipmap.bg_share_one,
            R.mipmap.bg_share_three};
    ShareAdapter shareAdapter;
    /**
     * Page index used when no page has been selected yet; it matches the setCurrentItem(1) call in
     * initViewPager.
     */
    int number = 1;
    private PopupWindow popupWindowShare;
    View popupShareView;
    /**
     * Share link from the server; every ShareFragment receives it, so it must be set before
     * initViewPager runs.
     */
    String url;

    /**
     * Title and body text sent with every WeChat and Moments image share.
     */
    public static String title = "鑫艺拍拍";
    public static String text = "拍得多，赚得多";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_mine);
        // Views must be bound before initView touches linear, tv_title and codeTextView.
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initData() {

        // Asks the server for the value stored under app_share_download; the callback runs later,
        // so until then the pager stays empty and shareAdapter is still null.
        ApiUtil.getApiService()
                .syskey("app_share_download")
                .enqueue(new Callback<EntityForSimpleString>() {

                    @Override
                    public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                        EntityForSimpleString body = response.body();
                        try {
                            // Code 0 means success: the data string becomes the link and the pager
                            // is built; any other code shows the server's msg. A null body throws
                            // here and is only logged by the catch below.
                            if (body.getCode().equals("0")){
                                url = body.getData();
                                initViewPager();
                            }else{
                                Toast.makeText(ShareActivity.this,body.getMsg(), Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            Log.e("XSD", "onResponse: "+e.toString() );
                        }
                    }

                    @Override
                    public void onFailure(Call<EntityForSimpleString> call, Throwable t) {
                        // A network failure is only logged; the pager is never built and no retry
                        // is made.
                        Log.e("XSD", "onFailure: "+t.toString() );
                    }
                });


    }

    private void initView() {
        rootView = getWindow().getDecorView();
        // Top padding equals the status bar height, so the content starts below it.
        linear.setPadding(0,  MyApplication.getStateBar(this), 0, 0);
        tv_title.setText("邀请好友");
        setStateColor(false);
        codeTextView.setText(MyApplication.getCode());

        // Created once and reused every time the popup opens, so it is never null after onCreate.
        popupWindowShare = new PopupWindow();

    }

    @Override
    protected void onUserLeaveHint() {
        // Closes the share popup when the user leaves the app; the dismiss listener then restores
        // the window alpha.
        if (popupWindowShare != null) {
            popupWindowShare.dismiss();
        }

        super.onUserLeaveHint();
    }

    private void initViewPager() {
        shareViewPager.addOnPageChangeListener(this);
        for (int i = 0; i < mImg.length; i++) {
            // Only the fifth background gets #333333; the other four use #FFFFFF.
            if (i==4){
                list.add(new ShareFragment("#333333", mImg[i],url));
            }else {
                list.add(new ShareFragment("#FFFFFF", mImg[i],url));
            }
        }
        shareAdapter = new ShareAdapter(
                getSupportFragmentManager(), list);
        shareViewPager.setAdapter(shareAdapter);
        // A limit equal to the page count (5) keeps every page's fragment alive instead of letting
        // off-screen pages be torn down.
        shareViewPager.setOffscreenPageLimit(mImg.length);
        shareViewPager.setPageMargin(0);
        shareViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // Starts on the second page, the same index as the number fallback.
        shareViewPager.setCurrentItem(1);
    }

    @OnClick({R.id.back, R.id.inviteFriendsTextView,R.id.tvCopy})
    public void onViewClicked(View view) {
        // Drops the click when DoubleClick reports it as too soon after the previous one; this
        // check sits on top of the binding's own debouncing.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.inviteFriendsTextView:
                initPopupWindowShare();

                break;
            case R.id.tvCopy:
                // Copies the shown code without the 邀请码： label, so a text of that label followed
                // by ABC123 puts just ABC123 on the clipboard.
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", codeTextView.getText().toString().replace("邀请码：","")));
                Toast.makeText(this,"复制成功",Toast.LENGTH_SHORT).show();
                break;

        }
    }

    private void initPopupWindowShare() {
        // Each press of the invite button inflates a fresh content view and sets it on the one
        // shared PopupWindow; the save-preview area is hidden.
        popupShareView = LayoutInflater.from(this).inflate(R.layout.popup_share3, null, false);
        RelativeLayout ll_saveview = popupShareView.findViewById(R.id.ll_saveview);
        ll_saveview.setVisibility(View.INVISIBLE);
        popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Falls back to the page at index number when no page-selected callback has
                    // stored a view yet. If the pager was never built, shareAdapter is null and
                    // the catch absorbs the exception.
                    if (view == null) {
                        view = shareAdapter.getItem(number).getView();
                    }
                    ShareUtils.shareImg(ShareActivity.this, title, text, createViewBitmap(view), SHARE_MEDIA.WEIXIN);
                    popupWindowShare.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        popupShareView.findViewById(R.id.save_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (view == null) {
                        view = shareAdapter.getItem(number).getView();
                    }
                    // Saving happens asynchronously after the permission result, while the popup
                    // is dismissed right away.
                    initPremissions();
                    popupWindowShare.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        popupShareView.findViewById(R.id.circle_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (view == null) {
                        view = shareAdapter.getItem(number).getView();
                    }
                    ShareUtils.shareImg(ShareActivity.this, title, text, createViewBitmap(view), SHARE_MEDIA.WEIXIN_CIRCLE);
                    popupWindowShare.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        popupShareView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowShare.dismiss();

            }
        });
        // Tapping the myLinearLayout area also closes the popup.
        popupShareView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowShare.dismiss();

            }
        });
        popupWindowShare.setContentView(popupShareView);
        popupWindowShare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindowShare.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key events such as Back; it fills the whole screen.
        popupWindowShare.setFocusable(true);
        popupWindowShare.setOutsideTouchable(false);
        popupWindowShare.setBackgroundDrawable(null);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        getWindow().setAttributes(attributes);
        // Dims the activity window to half opacity while the popup shows; the dismiss listener
        // sets the same attributes object back to 1.
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        popupWindowShare.showAtLocation(rootView, Gravity.CENTER, 0, 0);

    }

    @Override
    public void onPageSelected(int position) {
        // Records the page now in view, so later shares and saves capture it instead of the
        // fallback page.
        item = shareAdapter.getItem(position);
        view = item.getView();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Starts this screen from another activity with no extras.
     */
    public static void startActivityInstance(Activity activity) {
        Intent intent = new Intent(activity, ShareActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initPremissions() {
        // Requests write access to storage. On grant it renders the current view and saves it
        // under xypp plus the current millisecond time, e.g. a clock value of 1234 gives
        // xypp1234.jpg. On denial nothing is saved and only a log line is written.
        RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((granted) -> {
            if (granted) {
                Log.i("permissions", "btn_more_sametime：" + granted);

                saveBmp2Gallery(createViewBitmap(view), "xypp" + System.currentTimeMillis());
            } else {
                Log.i("permissions", "btn_more_sametime：" + granted);

            }
        });
    }

    public void saveBmp2Gallery(Bitmap bmp, String picName) {
        // The target folder is DCIM/Camera under external storage; this method does not create the
        // folder.
        String path = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        Log.e("XSD", "saveBmp2Gallery: " + path);
        File file = null;
        // 首先保存图片
        File appDir = new File(path);

        String fileName = picName + ".jpg";//图片名字
        FileOutputStream fos = null;

        // Writes JPEG at quality 90; any exception is logged, shown as 保存失败 and ends the
        // save, and the stream is closed in finally.
        try {
            file = new File(appDir, fileName);
            fos = new FileOutputStream(file.toString());

            //通过io流的方式来压缩保存图片
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("保存失败");
            return;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
               e.printStackTrace();
            }

        }
        //保存图片后发送广播通知更新数据库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan broadcast and the toast run after the finally block only when the write
        // succeeded.
        intent.setData(Uri.fromFile(file));
        this.sendBroadcast(intent);
        showToast("已保存到相册");
    }
    public Bitmap createViewBitmap(View v) {
        // The bitmap takes the view's current laid-out size, so a view with zero width or height
        // makes createBitmap throw IllegalArgumentException; draw then paints the view and its
        // children onto it.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

}
