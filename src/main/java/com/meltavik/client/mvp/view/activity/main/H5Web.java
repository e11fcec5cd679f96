/*
 * Shows a server-configured or directly linked web page in a WebView and lets the page's script
 * drive native navigation, sharing popups and payments. onCreate reads the intent extras: a key
 * that is empty or "0" loads linkid as is, and any other key goes through getH5, which fetches the
 * page address and share settings before loading. The page calls the JsInterface methods, which
 * post work to the UI thread to open other screens, show share or reward popups, or start payment
 * dialogs. Balance payments send an RSA-encrypted password, app payments run the Alipay SDK on a
 * worker thread that reports to mHandler, and one path opens a payment URI outside the app.
 * onResume refreshes the invitation code and the password-set flags that those paths read.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.android.liuzhuang.rcimageview.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity2;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.login.LoginActivity;
import com.meltavik.client.mvp.view.activity.mine.ShareActivity;
import com.meltavik.client.mvp.view.activity.mine.balance.SetPasswordAActivity;
import com.meltavik.client.mvp.view.activity.mine.card.MangoCardActivity;
import com.meltavik.client.mvp.view.activity.mine.myaction.MyActionActivity;
import com.meltavik.client.mvp.view.activity.mine.myaction.MyActionDetails;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.BaseEntity;
import com.meltavik.client.network.bean.EntityForSimpleString;
import com.meltavik.client.network.bean.GetShareInfoEntity;
import com.meltavik.client.network.bean.MakeAlEntity;
import com.meltavik.client.network.bean.MakePayEntity;
import com.meltavik.client.network.bean.MangoPayAlEntity;
import com.meltavik.client.network.bean.MangoPayEntity;
import com.meltavik.client.network.bean.MessageForSimple;
import com.meltavik.client.network.bean.ShareBannerEntity;
import com.meltavik.client.network.bean.SkipEntity;
import com.meltavik.client.network.bean.SnatchTreasureEntity;
import com.meltavik.client.network.bean.TakeEntity;
import com.meltavik.client.utils.ScreenAdaptive;
import com.meltavik.client.utils.ShareUtils;
import com.meltavik.client.utils.adapter.CustomProgressDialog;
import com.meltavik.client.utils.dialog.BelowPayDialog;
import com.meltavik.client.utils.dialog.BelowShardDialogH5;
import com.meltavik.client.utils.dialog.MakePayDialog;
import com.meltavik.client.utils.dialog.MakePayH5Dialog;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;
import com.meltavik.client.utils.dialog.PayPasswordDialog;
import com.meltavik.client.utils.event.SendTokenToH5;
import com.meltavik.client.utils.pay.alipay.PayResult;
import com.meltavik.client.utils.secretUtils.RsaCipherUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;
import rx.functions.Action1;

public class H5Web extends BaseActivity2 {


    @BindView(R.id.webView1)
    WebView mWebView;
    @BindView(R.id.iv_shard)
    ImageView ivShard;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private ValueCallback mUploadMessage;

    private static final int FILECHOOSER_RESULTCODE = 10000;
    /**
     * Set in onResume's isSetPassword callback when the server answers code "0"; the payment
     * dialogs read it to choose between the password prompt and the set-a-password dialog.
     */
    private boolean issetPassword = false;
    /**
     * Becomes true only after the isSetPassword request succeeds, so until then a balance payment
     * shows a network-error toast instead of acting on the default false of issetPassword.
     */
    private boolean passwordChecked;
    /**
     * The Message.what value that payV2's worker thread sends and mHandler matches.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Poster frame inside the current popupShareView; it is looked up again each time a new share
     * layout is inflated, so it tracks the newest layout.
     */
    FrameLayout poster;

    /**
     * The full page address getH5 builds by appending the token to the configured H5 URL.
     */
    String url = "";
    private CustomProgressDialog pd;
    /**
     * title and message are filled from the page's share JSON in share() and read later by the
     * share popup's click handlers.
     */
    String title;
    String message;
    /**
     * Empty or "0" means load linkid directly and take the header title from the page; any other
     * value is a server key for getH5.
     */
    String key = "";
    String linkid = "";

    /**
     * Order id from the intent, sent to the toMake request when the page calls toPay.
     */
    String spellMakeOrderId;
    PayPasswordDialog payPasswordDialog;
    /**
     * Both share targets are rebuilt on every tap of the share icon, so they follow the latest
     * share fields from getH5.
     */
    String resultShardUrl;
    String resultxcxShareUrl;
    /**
     * Non-empty makes the share icon visible in getH5, and it is handed to BelowShardDialogH5.show
     * to configure the dialog.
     */
    String shareConfig;
    String shareImg;
    String isXcx;
    String xcxShareTitle;
    String xcxShareUrl;
    String xcxShareImg;
    String shareContent;
    String shareTitle;
    String shareUrl;
    /**
     * "1" makes the share URLs carry the user's invitation code and require login; the default ""
     * takes the other branch in onViewClicked.
     */
    String parameterShare = "";
    /**
     * popupText, popupType and popupId are saved from the app-payment order response and shown in
     * initPopupWindow after mHandler reports success.
     */
    String popupText;
    String popupType;
    String popupId;
    /**
     * 1 marks an order paid through gopayforAli, 2 a mango purchase through gopayMangoforAli;
     * mHandler reads it to decide whether to show the reward popup.
     */
    int payItem;
    /**
     * Passed on to MangoCardActivity when the page asks for the card purchase screen.
     */
    String invitationCode;
    // Host of the page this screen was opened on; only a page there is handed the user.
    String trustedHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // layout that was just set.
        ButterKnife.bind(this);
        // The decor view is the anchor that every popup in this activity is shown against with
        // showAtLocation.
        rootView = getWindow().getDecorView();
        registerForContextMenu(mWebView);
        pd = CustomProgressDialog.createDialog(this);
        key = getIntent().getStringExtra("key");
        spellMakeOrderId = getIntent().getStringExtra("spellMakeOrderId");
        invitationCode = getIntent().getStringExtra("invitationCode");
        // Defaulting to "" keeps linkid non-null, so the equals and Uri.parse calls below and
        // loadUrl in the direct case never get null.
        if (getIntent().hasExtra("linkid")) {
            linkid = getIntent().getStringExtra("linkid");
        } else {
            linkid = "";
        }
        // With no trustedHost extra the host of linkid is used; an empty linkid has no host, so
        // the value stays null until getH5 replaces it with the configured page's host.
        trustedHost = getIntent().hasExtra("trustedHost") ? getIntent().getStringExtra("trustedHost") : Uri.parse(linkid).getHost();
        if (linkid.equals("http://h5.shop.example/h5/index.html#/Activity500?isShare=true")) {

        }
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and later this mode lets an HTTPS page still load some plain HTTP
            // subresources instead of blocking all of them.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebSettings websetting = mWebView.getSettings();

        //设置本地调用js
        websetting.setJavaScriptEnabled(true);

        //设置允许文件访问
        websetting.setAllowFileAccess(true);
        websetting.setBuiltInZoomControls(true);
        websetting.setDefaultTextEncodingName("gb2312");
        websetting.setSupportZoom(true);
        // Replaces the whole default user agent, so servers see only this string and can tell
        // requests come from the app.
        websetting.setUserAgentString("xyppandroid");

        mWebView.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps every link navigation inside this
            // WebView rather than handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

                // Cancelling stops the load for any certificate error, so such pages stay blank.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only directly loaded pages take their document title; pages from getH5 keep the
                // configured name set there.
                if (key.equals("") || key.equals("0")) {
                    String title = view.getTitle();//获取webView加载页面的标题
                    if (!TextUtils.isEmpty(title)) {
                        tvTitle.setText(title);
                    }
                }
                Log.d("loadingurl", url);
                super.onPageFinished(view, url);
                if(url.contains("homeback_url")) {
                    // e.g. http://host.example/q?id=1&homeback_url_1
                    String pageId = url.substring(url.lastIndexOf("/") + 1).replace("homeback_url", "");
                    // Tracing the example above: the text after the last '/' is
                    // "q?id=1&homeback_url_1", and removing the marker leaves "q?id=1&_1", which
                    // becomes the id passed to the details screen.
                    Log.d("loadingurl", pageId);
                    MyActionDetails.startActivityInstance(H5Web.this, pageId);
                }
                else if(url.contains("loginout_url")) {
                    // The token is cleared before login opens, so later requests and checks for an
                    // empty token see a logged-out user.
                    MyApplication.setToken("");
                    LoginActivity.startActivityInstance(H5Web.this);
                }
            }
        });
        // The same class is registered under five names, each as a new instance, so the page can
        // reach every bridge method through any of these names.
        mWebView.addJavascriptInterface(new JsInterface(), "xyppShare");
        mWebView.addJavascriptInterface(new JsInterface(), "androidGetUserInfo");
        mWebView.addJavascriptInterface(new JsInterface(), "skip");
        mWebView.addJavascriptInterface(new JsInterface(), "minMake");
        mWebView.addJavascriptInterface(new JsInterface(), "payMango");
        // Same key rule as in onPageFinished: empty or "0" loads linkid now, otherwise the address
        // arrives later from getH5.
        if (key.equals("") || key.equals("0")) {
            mWebView.loadUrl(linkid);
        } else {
            getH5(key);
        }
        // Inflated once here so popupShareView and poster exist from the start; share() inflates
        // fresh copies before each display.
        popupShareView = LayoutInflater.from(this).inflate(R.layout.popup_share1, null, false);
        poster = popupShareView.findViewById(R.id.poster);
        popupWindowShare = new PopupWindow();

        // Shared by the reward popup and the command popup; each call replaces its content view.
        popupWindow = new PopupWindow(this);
    }

    View popupShareView;

    //    指定好依赖的宽高
    private void initPopupWindowShare(boolean shareAsImage, String shareUrl, String parentImg, String shareImgUrl) {
        popupWindowShare.setContentView(popupShareView);
        popupWindowShare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindowShare.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        RelativeLayout ll_saveview = popupShareView.findViewById(R.id.ll_saveview);

        ImageView ivCode = popupShareView.findViewById(R.id.iv_code);
        ImageView bgView = popupShareView.findViewById(R.id.image_share_bg);
        CircleImageView headImage = popupShareView.findViewById(R.id.image_share_head);
        TextView moneyView = popupShareView.findViewById(R.id.share_money);
        popupWindowShare.setFocusable(true);
        popupWindowShare.setOutsideTouchable(false);
        popupWindowShare.setBackgroundDrawable(null);
        Bitmap wxBitmap = null;
        //生成二维码
        wxBitmap = generateBitmap("http://h5.shop.example/h5/index.html#/Receive500?parentInvitationCode=" +
                MyApplication.getCode(), ScreenAdaptive.dp2px(this, 500), ScreenAdaptive.dp2px(this, 500));
        ivCode.setImageBitmap(wxBitmap);
        // Glide loads the image asynchronously, so the background may appear after the popup is
        // already visible.
        Glide.with(bgView.getContext()).load(shareImgUrl).into(bgView);
        popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The snapshot area is looked up again at click time, after the popup has been
                    // laid out, because createViewBitmap needs its real width and height; a zero
                    // size would make createBitmap throw, which the catch below swallows.
                    RelativeLayout ll_saveview = popupShareView.findViewById(R.id.ll_saveview);
                    if (shareAsImage) {
                        ShareUtils.shareImg(H5Web.this, title, message, createViewBitmap(ll_saveview), SHARE_MEDIA.WEIXIN);
                    } else
                        ShareUtils.shareWeb(H5Web.this,
                                shareUrl,
                                title,
                                message,
                                parentImg,
                                R.mipmap.icon_wx, SHARE_MEDIA.WEIXIN);
                } catch (Exception e) {

                }
            }
        });
        // Same choice as the button above, only sent to the WEIXIN_CIRCLE target.
        popupShareView.findViewById(R.id.friendLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    RelativeLayout ll_saveview = popupShareView.findViewById(R.id.ll_saveview);
                    if (shareAsImage) {
                        ShareUtils.shareImg(H5Web.this, title, message, createViewBitmap(ll_saveview), SHARE_MEDIA.WEIXIN_CIRCLE);
                    } else
                        ShareUtils.shareWeb(H5Web.this,
                                shareUrl,
                                title,
                                message,
                                parentImg,
                                R.mipmap.icon_wx, SHARE_MEDIA.WEIXIN_CIRCLE);
                } catch (Exception e) {

                }
            }
        });


        popupShareView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowShare.dismiss();
            }
        });
        // Touches on the outer layout close the popup, standing in for outside touches, which are
        // turned off above.
        popupShareView.findViewById(R.id.myLinearLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowShare.dismiss();
            }
        });
        // Alpha 0.5 dims the activity window behind the popup; the dismiss listener sets the same
        // LayoutParams object back to 1 so the window brightens again.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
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

    View rootView;

    //当在主界面点击home键，回到桌面，activit出入后台的时候，会调用这个方法
    @Override
    protected void onUserLeaveHint() {
        if (popupWindowShare != null) {
            popupWindowShare.dismiss();
        }
        super.onUserLeaveHint();
    }

    /**
     * 自定义View中绘制Bitmap
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }


    private PopupWindow popupWindowShare;
    PopupWindow popupWindow;


    @OnClick({R.id.back, R.id.iv_shard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }

                break;

            case R.id.iv_shard:
                resultShardUrl = "";
                resultxcxShareUrl = "";
                // With parameterShare "1" and a logged-in user the code is appended directly, e.g.
                // a shareUrl ending in "c=" and code "AB12" gives one ending in "c=AB12"; with no
                // token login opens, both URLs stay "", and the dialog below still opens with
                // those values.
                if (parameterShare != null && parameterShare.equals("1")) {
                    if (MyApplication.getToken().equals("")) {
                        LoginActivity.startActivityInstance(H5Web.this);
                    } else {
                        resultShardUrl = shareUrl + MyApplication.getCode();
                        resultxcxShareUrl = xcxShareUrl + "&name=" + xcxShareTitle + "&code=" + MyApplication.getCode();
                    }
                } else {
                    // Without user parameters the literal "token" is appended, the same text getH5
                    // appends to the page address when the user is logged out.
                    resultShardUrl = shareUrl + "token";
                    resultxcxShareUrl = xcxShareUrl + "&name=" + xcxShareTitle;
                }


                // Dialog type 1 sends a mini-program share only when isXcx is "1", type 2 shares
                // the link to WEIXIN_CIRCLE, and type 3 shares it to SINA, all using
                // resultShardUrl.
                new BelowShardDialogH5(this).setSureListener(type -> {
                    switch (type) {
                        case 1:
                            if (isXcx != null && isXcx.equals("1")) {
                                ShareUtils.shareUmMin(this, resultShardUrl, xcxShareTitle, "", xcxShareImg, resultxcxShareUrl);
                            }
                            break;
                        case 2:
                            ShareUtils.shareWeb(this,
                                    resultShardUrl,
                                    shareTitle,
                                    "",
                                    shareImg,
                                    R.mipmap.icon_logo_d, SHARE_MEDIA.WEIXIN_CIRCLE);
                            break;
                        case 3:
                            ShareUtils.shareWeb(this,
                                    resultShardUrl,
                                    shareTitle,
                                    "",
                                    shareImg,
                                    R.mipmap.icon_logo_d, SHARE_MEDIA.SINA);
                            break;

                    }
                }).show(shareConfig);
                break;
            default:
                break;

        }

    }

    /**
     * Encodes content as a QR code with ZXing, using a UTF-8 character set hint, into a width by
     * height BitMatrix and turns each cell into a pixel. Set cells become opaque black and unset
     * cells fully transparent, so the code sits over whatever is behind the ImageView. Returns
     * null for null or empty content or when encoding throws. For a side of 1500 pixels the pixel
     * array holds 2,250,000 ints.
     */
    public static Bitmap generateBitmap(String content, int width, int height) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (encode.get(x, y)) {
                        // Pixels are stored row by row, so cell (x, y) lands at y * width + x; for
                        // example x=2, y=1, width=1500 gives index 1502.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0x00ffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Opens the screen with a key only; linkid then becomes "", so this suits server keys that
     * getH5 resolves.
     */
    public static void startActivityInstance(Context context, String key) {
        context.startActivity(new Intent(context, H5Web.class).putExtra("key", key));
    }

    public static void startActivityInstance(Context context, String key, String linkid) {
        Log.e("XSD", "startActivityInstance: " + linkid);
        context.startActivity(new Intent(context, H5Web.class).putExtra("key", key).putExtra("linkid", linkid));
    }

    /**
     * Needs its own name because it has the same parameter types as the four-string
     * startActivityInstance below, which passes an order id instead of an invitation code.
     */
    public static void startCardInvitationCodeActivityInstance(Context context, String key, String linkid, String invitationCode) {
        Log.e("XSD", "startActivityInstance: " + invitationCode);
        context.startActivity(new Intent(context, H5Web.class).putExtra("key", key).putExtra("linkid", linkid).putExtra("invitationCode", invitationCode));
    }

    public static void startActivityInstance(Context context, String key, String linkid, String spellMakeOrderId) {
        Log.e("XSD", "startActivityInstance: " + linkid);
        context.startActivity(new Intent(context, H5Web.class).putExtra("key", key).putExtra("linkid", linkid).putExtra("spellMakeOrderId", spellMakeOrderId));
    }

    /**
     * Requests the page configuration for key with the current token. On code "0" it builds and
     * loads the page address, resets trustedHost to that page's host, sets the header name and the
     * share fields, and shows the share icon when shareConfig is not empty. Code "1" shows the
     * empty-state layout and other codes toast the server message. A null body or missing data
     * throws inside the try and is swallowed, and onFailure does nothing, so the page then stays
     * blank.
     */
    private void getH5(String key) {
        ApiUtil.getApiService().getH5Manage(MyApplication.getToken(), key).enqueue(new retrofit2.Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple entityForType = response.body();
                try {
                    if (entityForType.getCode().equals("0")) {

                        // A logged-out user gets the literal "token" appended; e.g. an H5 URL
                        // ending in "t=" with token "abc" loads an address ending in "t=abc".
                        url = entityForType.getData().getH5Url()
                                + (MyApplication.getToken().equals("") ? "token" : MyApplication.getToken());
                        // From here on toGetUserInfo answers only pages on this host, even if the
                        // intent supplied another trustedHost.
                        trustedHost = Uri.parse(url).getHost();
                        mWebView.loadUrl(url);

                        tvTitle.setText(entityForType.getData().getH5Name());
                        parameterShare = entityForType.getData().getParameterShare();//1为传用户信息
                        shareConfig = entityForType.getData().getShareConfig();//空为不显示，不为空显示分享图标
                        shareTitle = entityForType.getData().getShareTitle();
                        shareContent = entityForType.getData().getShareContent();
                        shareUrl = entityForType.getData().getShareUrl();
                        shareImg = entityForType.getData().getShareImg();
                        isXcx = entityForType.getData().getIsXcx();//1为跳转小程序
                        xcxShareTitle = entityForType.getData().getXcxShareTitle();//小程序的分享标题
                        xcxShareUrl = entityForType.getData().getXcxShareUrl();//小程序的链接地址
                        shareContent = entityForType.getData().getShareContent();
                        xcxShareImg = entityForType.getData().getXcxShareImg();//小程序的封面
                        // A null shareConfig throws here after the page has already started
                        // loading, and the catch leaves the icon unchanged.
                        if (!shareConfig.equals("")) {
                            ivShard.setVisibility(View.VISIBLE);
                        } else {
                            ivShard.setVisibility(View.INVISIBLE);
                        }

                    } else if (entityForType.getCode().equals("1")) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(H5Web.this, entityForType.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendToken(SendTokenToH5 sendTokenToH5) {
        if (sendTokenToH5 != null) {
            String token = MyApplication.getToken();
            mWebView.loadUrl("javascript:setTokenKey('" + token + "')");
        }
    }

    /**
     * Asks the server for share text; on code 0 it copies the text to the clipboard, closes the
     * share popup and then shows the command popup with the same text. isFriend is passed through
     * to initCommandPopupWindow, where "1" and "2" choose what the popup's button does. Non-zero
     * codes toast the server message, and failures are ignored.
     */
    private void getShareInfo(String type, String appid, String money, String typeId, String isFriend) {
        ApiUtil.getApiService().getShareInfo(MyApplication.getToken(), type, appid, money, typeId).enqueue(new retrofit2.Callback<GetShareInfoEntity>() {
            @Override
            public void onResponse(Call<GetShareInfoEntity> call, Response<GetShareInfoEntity> response) {
                GetShareInfoEntity getShareInfoEntity = response.body();
                try {
                    if (response.body().getCode() == 0) {
                        ClipboardManager clipboard;
                        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

                        // 将文本内容放到系统剪贴板里。
                        clipboard.setPrimaryClip(ClipData.newPlainText("Label", getShareInfoEntity.getData().getInfo()));
                        popupWindowShare.dismiss();
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // popupView must be set before initCommandPopupWindow, which
                                    // reads the field rather than taking the view as a parameter.
                                    popupView = LayoutInflater.from(H5Web.this).inflate(R.layout.invite_mango_command_popup, null, false);
                                    initCommandPopupWindow(getShareInfoEntity.getData().getInfo(), isFriend);
                                } catch (Exception e) {
                                }

                            }
                        });
                    } else {
                        Toast.makeText(H5Web.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<GetShareInfoEntity> call, Throwable t) {

            }
        });
    }

    /*
        保存权限的申请*/
    public void initPremissions(RelativeLayout ll_saveview) {
        RxPermissions.getInstance(H5Web.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                if (granted) {

                    Log.i("permissions", "btn_more_sametime：" + granted + "");
                    saveBmp2Gallery(createViewBitmap(ll_saveview), "xypp" + System.currentTimeMillis());
                } else {
                    Log.i("permissions", "btn_more_sametime：" + granted + "");
                }
            }
        });
    }

    //根据bitmap保存图片
    //fileUrl保存图片的绝对路径
    //fileName保存图片的名字
    public void saveBmp2Gallery(Bitmap bmp, String fileName) {

        // 首先保存图片
        String fileUrl = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera"
                + File.separator;
        Log.e("XSD", "saveBmp2Gallery: " + fileUrl);
        File file = null;
        FileOutputStream fos = null;
        try {
            File appDir = new File(fileUrl);
            file = new File(appDir, fileName + ".jpg");
            fos = new FileOutputStream(file.toString());
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.getStackTrace();
            showToast("保存失败");
            return;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 最后通知图库更新
        Intent intent = new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);
        showToast("已保存到相册");
    }


    /**
     * Only forwards the id as text; a null id from an intent without that extra becomes the string
     * "null".
     */
    private void isSetPassword(String spellMakeOrderId) {
        toTake("" + spellMakeOrderId);
    }

    /**
     * Requests the payable order detail for spellMakeOrderId. On code 0 the payType chooses the
     * dialog: "1" uses MakePayH5Dialog, which adds type 4 for browser payment, and any other value
     * uses MakePayDialog. In both, type 3 pays through the Alipay SDK, and types 1 and 6 go
     * through the password gate: no status yet gives a toast, a set password opens the password
     * prompt that calls goPaybalance, and no password offers SetPasswordAActivity while cancelling
     * closes this screen.
     */
    private void toTake(String spellMakeOrderId) {
        ApiUtil.getApiService().toMake(MyApplication.getToken(), spellMakeOrderId).enqueue(new retrofit2.Callback<TakeEntity>() {
            @Override
            public void onResponse(Call<TakeEntity> call, Response<TakeEntity> response) {
                TakeEntity entity = response.body();
                try {
                    if (entity.getCode() == 0) {
                        if (entity.getData().getPayType().equals("1")) {
                            new MakePayH5Dialog(H5Web.this).setSureListener(type -> {
                                if (type == 3) {
                                    gopayforAli("" + entity.getData().getSpellMakeOrderDetailsId());
                                } else if (type == 2) {

                                } else if (type == 4) {
                                    gopayforH5("" + entity.getData().getSpellMakeOrderDetailsId());
                                } else if (type == 1 || type == 6) {
                                    if (!passwordChecked) {
                                        showToast("网络异常，请稍后重试");
                                    } else if (issetPassword) {
                                        payPasswordDialog = new PayPasswordDialog(H5Web.this);
                                        payPasswordDialog.setSureListener(password -> {
                                            goPaybalance(password, type, "" + entity.getData().getSpellMakeOrderDetailsId());
                                        }).show();

                                    } else {
                                        new MiddleDialogWithoutTitle(H5Web.this).setSureListener(() ->
                                                {
                                                    SetPasswordAActivity.startActivityInstance(H5Web.this);
                                                }
                                        ).setCancelListener(() -> {
                                            H5Web.this.finish();
                                        }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                    }
                                }
                            }).show("" + entity.getData().getPrice(), "aaaa", "0", "0", entity.getData().getPayTime());
                        } else {
                            new MakePayDialog(H5Web.this).setSureListener(type -> {
                                if (type == 3) {
                                    gopayforAli("" + entity.getData().getSpellMakeOrderDetailsId());
                                } else if (type == 2) {

                                } else if (type == 1 || type == 6) {
                                    if (!passwordChecked) {
                                        showToast("网络异常，请稍后重试");
                                    } else if (issetPassword) {
                                        payPasswordDialog = new PayPasswordDialog(H5Web.this);
                                        payPasswordDialog.setSureListener(password -> {
                                            goPaybalance(password, type, "" + entity.getData().getSpellMakeOrderDetailsId());
                                        }).show();

                                    } else {
                                        new MiddleDialogWithoutTitle(H5Web.this).setSureListener(() ->
                                                {
                                                    SetPasswordAActivity.startActivityInstance(H5Web.this);
                                                }
                                        ).setCancelListener(() -> {
                                            H5Web.this.finish();
                                        }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                                    }
                                }
                            }).show("" + entity.getData().getPrice(), "aaaa", "0", "0", entity.getData().getPayTime());
                        }
                    } else {
                        Toast.makeText(H5Web.this, entity.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<TakeEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Shows the progress dialog and asks the server for an app-payment order string with channel
     * "3". On success it stores the reward popup data, marks payItem 1 and starts payV2; the
     * progress dialog stays up until mHandler handles the result. A null body or an error code
     * dismisses it, the latter with the server message.
     */
    private void gopayforAli(String spellMakeOrderDetailsId) {
        pd.show();
        ApiUtil.getApiService().makeAlPay(MyApplication.getToken(), spellMakeOrderDetailsId, "3", "").enqueue(new retrofit2.Callback<MakeAlEntity>() {
            @Override
            public void onResponse(Call<MakeAlEntity> call, Response<MakeAlEntity> response) {
                MakeAlEntity makeAlEntity = response.body();
                if (makeAlEntity == null) {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    return;
                }
                if (makeAlEntity.getCode() == 0) {
                    payItem = 1;
                    popupType = "" + makeAlEntity.getData().getToastVo().getType();
                    popupText = makeAlEntity.getData().getToastVo().getParticulars();
                    popupId = makeAlEntity.getData().getToastVo().getAuctionId();
                    payV2(makeAlEntity.getData().getOrderStr(), "3", mHandler);
                } else {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    showToast(makeAlEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<MakeAlEntity> call, Throwable t) {
                Log.e("XSD", "Throwable" + t.toString());
                pd.dismiss();
            }
        });
    }

    /**
     * Asks for a payment order with channel "5" and opens it with ACTION_VIEW, so whichever app
     * handles the URI takes the payment; no progress dialog is used and nothing here reacts to the
     * outcome.
     */
    private void gopayforH5(String spellMakeOrderDetailsId) {
        Log.e("XSD", "gopayforAli: " + spellMakeOrderDetailsId);

        ApiUtil.getApiService().makeAlPay(MyApplication.getToken(), spellMakeOrderDetailsId, "5", "").enqueue(new retrofit2.Callback<MakeAlEntity>() {
            @Override
            public void onResponse(Call<MakeAlEntity> call, Response<MakeAlEntity> response) {
                MakeAlEntity makeAlEntity = response.body();
                if (makeAlEntity == null) {
                    return;
                }
                Log.e("XSD", "gopayforAli: " + makeAlEntity.getData());
                if (makeAlEntity.getCode() == 0) {
                    // The URI is the returned order string followed by a URL-encoded meta_option
                    // JSON array and the "#/alipayh5" fragment.
                    Uri alipayqr = Uri.parse(makeAlEntity.getData().getOrderStr() + "&meta_option=" +
                            URLEncoder.encode("[{\"s\":\"Android\",\"n\":\"示例商城\",\"id\":\"com.xypp.client\",\"sc\":\"\"},{\"s\":\"IOS\",\"n\":\"\",\"id\":\"\",\"sc\":\"\"}]") +
                            "#/alipayh5");
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, alipayqr);
                    startActivity(launchBrowser);
                } else {
                    showToast(makeAlEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<MakeAlEntity> call, Throwable t) {
                Log.e("XSD", "Throwable" + t.toString());
            }
        });
    }

    /**
     * Shows the payment-method dialog for a mango purchase and applies the same password gate as
     * toTake; type 3 goes to gopayMangoforAli with "3" as the type text.
     */
    private void payMango(String number, String money) {
        new BelowPayDialog(H5Web.this).setSureListener(type -> {
            if (type == 3) {
                gopayMangoforAli("" + type, number, money);
            } else if (type == 2) {

            } else if (type == 1 || type == 6) {
                if (!passwordChecked) {
                    showToast("网络异常，请稍后重试");
                } else if (issetPassword) {
                    payPasswordDialog = new PayPasswordDialog(this);
                    payPasswordDialog.setSureListener(password -> {
                        goPayMango(password, type, number, money);
                    }).show();

                } else {
                    new MiddleDialogWithoutTitle(H5Web.this).setSureListener(() ->
                            {
                                SetPasswordAActivity.startActivityInstance(H5Web.this);
                            }
                    ).setCancelListener(() -> {
                        H5Web.this.finish();
                    }).show("设置安全密码才可以支付，去设置？", "关闭", "去设置", false);
                }
            }

        }).show("" + money, "aaaa", "0", "0");
    }

    /**
     * Sends a mango purchase paid from balance with the password RSA-encrypted. If encryption
     * throws, the request is still sent with "" as the password. payPasswordDialog was set by
     * payMango before this can run, and it is dismissed on every answer with a body; onFailure
     * only logs, leaving it open.
     */
    private void goPayMango(String password, int
            type, String number, String money) {
        String str = "";
        try {
            str = RsaCipherUtil.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiUtil.getApiService().buyMango(MyApplication.getToken(), "" + type, number, money, str).enqueue(new retrofit2.Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                BaseEntity entity = response.body();
                if (entity == null) {
                    payPasswordDialog.dismiss();
                    return;
                }
                Log.e("XSD", "makePay:entity.getCode() " + entity.getCode());
                if (entity.getCode() == 0) {
                    Log.e("XSD", "makePay:entity.getMsg()" + entity.getMsg());
                    payPasswordDialog.dismiss();
                    Toast.makeText(H5Web.this, entity.getData(), Toast.LENGTH_SHORT).show();
                    // The reload is posted to the WebView so the page shows the new state after
                    // the success toast.
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.reload();
                        }
                    });
                } else {
                    payPasswordDialog.dismiss();
                    Toast.makeText(H5Web.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {
                Log.e("XSD", "makePay:Throwable " + t.getMessage());
            }
        });
    }

    /**
     * Like gopayforAli but for mango purchases: it marks payItem 2 and passes "2" to payV2, and it
     * also dismisses the progress dialog on network failure.
     */
    private void gopayMangoforAli(String type, String number, String money) {
        pd.show();
        ApiUtil.getApiService().buyMangoAlPay(MyApplication.getToken(), type, number, money, "").enqueue(new retrofit2.Callback<MangoPayAlEntity>() {
            @Override
            public void onResponse(Call<MangoPayAlEntity> call, Response<MangoPayAlEntity> response) {
                MangoPayAlEntity makeAlEntity = response.body();
                if (makeAlEntity == null) {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    return;
                }
                Log.e("XSD", "gopayforAli: " + makeAlEntity.getData());
                if (makeAlEntity.getCode() == 0) {
                    payItem = 2;
                    payV2(makeAlEntity.getData().getOrderStr(), "2", mHandler);
                } else {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    showToast(makeAlEntity.getMsg());
                }
            }

            @Override
            public void onFailure(Call<MangoPayAlEntity> call, Throwable t) {
                Log.e("XSD", "Throwable" + t.toString());
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * Pays the order detail from balance with the RSA-encrypted password and the chosen type. On
     * success it toasts, reloads the page and, when the response's isShow is 1, shows the reward
     * popup with its type, text and auction id. Other codes toast the server message; both paths
     * dismiss the password prompt.
     */
    private void goPaybalance(String password, int
            type, String spellMakeOrderDetailsId) {
        String str = "";
        try {
            str = RsaCipherUtil.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiUtil.getApiService().makePay(MyApplication.getToken(), spellMakeOrderDetailsId, "" + type, str).enqueue(new retrofit2.Callback<MakePayEntity>() {
            @Override
            public void onResponse(Call<MakePayEntity> call, Response<MakePayEntity> response) {
                MakePayEntity entity = response.body();
                if (entity == null) {
                    payPasswordDialog.dismiss();
                    return;
                }
                Log.e("XSD", "makePay:entity.getCode() " + entity.getCode());
                if (entity.getCode() == 0) {
                    Log.e("XSD", "makePay:entity.getMsg()" + entity.getMsg());
                    payPasswordDialog.dismiss();
                    Toast.makeText(H5Web.this, "保底价预约成功", Toast.LENGTH_SHORT).show();
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.reload();
                        }
                    });
                    if (entity.getData().getIsShow() == 1) {
                        initPopupWindow("" + entity.getData().getType(), entity.getData().getParticulars(), entity.getData().getAuctionId());
                    }
                } else {
                    payPasswordDialog.dismiss();
                    Toast.makeText(H5Web.this, entity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MakePayEntity> call, Throwable t) {
                Log.e("XSD", "makePay:Throwable " + t.getMessage());
            }
        });
    }

    /**
     * Builds and shows the full-screen reward popup. Type "0" uses the golden image and a
     * white-to-pale-yellow gradient on both texts; any other type uses the green image and a brown
     * text colour. The R.id.close button opens the auction details when type is "1" and auctionId
     * is not null, and both buttons close the popup. Exceptions during setup are swallowed, so the
     * popup may not show.
     */
    private void initPopupWindow(String type, String text, String auctionId) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.mango_popup, null, false);
            popupView = view;
            ImageView imageView = view.findViewById(R.id.image);
            TextView mango = view.findViewById(R.id.mango);
            TextView textView = view.findViewById(R.id.text);
            if (type.equals("0")) {
                imageView.setBackgroundResource(R.mipmap.golden_mango);
                mango.setTextColor(Color.WHITE);
                // The gradient runs from y=0 to the font's line height, descent minus the negative
                // ascent; e.g. ascent -30 and descent 8 give 38 pixels, and REPEAT tiles it for
                // each further line. The second gradient also uses the mango view's metrics.
                LinearGradient mangoGradient = new LinearGradient(0, 0, 0, mango.getPaint().descent() - mango.getPaint().ascent(),
                        Color.parseColor("#FFFFFF"), Color.parseColor("#FFF6C4"), Shader.TileMode.REPEAT);
                mango.getPaint().setShader(mangoGradient);
                mango.invalidate();
                LinearGradient textGradient = new LinearGradient(0, 0, 0, mango.getPaint().descent() - mango.getPaint().ascent(),
                        Color.parseColor("#FFFFFF"), Color.parseColor("#FFF6C4"), Shader.TileMode.REPEAT);
                textView.getPaint().setShader(textGradient);
                textView.invalidate();

                mango.setText("送您金芒果");
                textView.setText(text);
            } else {
                imageView.setBackgroundResource(R.mipmap.green_mango);
                mango.setTextColor(Color.parseColor("#A24A25"));
                textView.setTextColor(Color.parseColor("#A24A25"));
                mango.setText("送您青芒果");
                textView.setText(text);
            }
            view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        popupWindow.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (auctionId != null && type.equals("1")) {
                            NewCommodityDetailsActivity.startActivityInstance(H5Web.this, "", auctionId);
                        }
                        popupWindow.dismiss();
                    } catch (Exception e) {

                    }
                }
            });
            popupWindow.setContentView(view);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(null);
            // Same dimming as the share popup: alpha 0.5 while shown, set back to 1 on the same
            // LayoutParams when the popup closes.
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            getWindow().setAttributes(attributes);
            attributes.alpha = 0.5f;
            getWindow().setAttributes(attributes);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    attributes.alpha = 1f;
                    getWindow().setAttributes(attributes);
                }
            });
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {

        }
    }

    /**
     * Shared by initPopupWindow and the command popup that getShareInfo inflates; the latest one
     * replaces the earlier one.
     */
    View popupView;

    /**
     * Fills the already inflated popupView with the share text and shows it in popupWindow. Its
     * button acts on isFriend: "1" launches the component named below as a new task, "2" opens a
     * UMeng share of the text to WEIXIN_CIRCLE, and any other value just closes the popup. The
     * window is dimmed while it shows.
     */
    private void initCommandPopupWindow(String text, String isFriend) {
        try {
            TextView textView = popupView.findViewById(R.id.text);
            textView.setText(text);
            popupView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("XSD", "onClick: " + isFriend);
                    if (isFriend.equals("1")) {
                        Intent intent = new Intent();
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } else if (isFriend.equals("2")) {
                        new ShareAction(H5Web.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText(text)
                                .share();
                        popupWindow.dismiss();
                    }

                    popupWindow.dismiss();
                }
            });
            popupWindow.setContentView(popupView);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(null);
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            getWindow().setAttributes(attributes);
            attributes.alpha = 0.5f;
            getWindow().setAttributes(attributes);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    attributes.alpha = 1f;
                    getWindow().setAttributes(attributes);
                }
            });
            popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        } catch (Exception e) {

        }
    }

    public final class JsInterface {
        @JavascriptInterface
        public void toLogin() {
            LoginActivity.startActivityInstance(H5Web.this);
        }

        @JavascriptInterface
        public void toAddress(String auctionId) {
            MyActionDetails.startActivityInstance(H5Web.this, auctionId);
        }

        @JavascriptInterface
        public void toActivityList() {
            MyActionActivity.startActivityInstance(H5Web.this);
        }

        /**
         * The page passes the id first, but CommodityList receives the name first.
         */
        @JavascriptInterface
        public void totype1(String id, String name) {
            CommodityList.startActivityInstance(H5Web.this, name, id);
        }

        @JavascriptInterface
        public void totype4() {
            LoginActivity.startActivityInstance(H5Web.this);
        }

        /**
         * Sends logged-out users, those with an empty token, to login and others to the activity
         * list.
         */
        @JavascriptInterface
        public void totype5() {
            if (MyApplication.getToken().equals("")) {
                LoginActivity.startActivityInstance(H5Web.this);
            } else {
                MyActionActivity.startActivityInstance(H5Web.this);
            }
        }

        @JavascriptInterface
        public void totype6(String key, String linkid) {
            // A page opened by a page is trusted only on the host this screen trusts.
            startActivity(new Intent(H5Web.this, H5Web.class).putExtra("key", key).putExtra("linkid", linkid).putExtra("trustedHost", trustedHost));
        }

        @JavascriptInterface
        public void share(String msg) {
            if (MyApplication.getCode().isEmpty()) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Passes an empty alias with a sequence number taken from the current
                            // milliseconds cut to int.
                            JPushInterface.setAlias(H5Web.this, (int) System.currentTimeMillis(), "");
                            MyApplication.toMain = true;
                            MyApplication.setToken("");
                            MyApplication.setPushToken("");
                            MyApplication.setCode("");
                            startActivity(new Intent(H5Web.this, MainActivity.class));
                            LoginActivity.startActivityInstance(H5Web.this);
                        } catch (Exception e) {

                        }
                    }
                });
            } else {

                try {

                    // title and message are set on the bridge thread before the post, so the
                    // popup's buttons later read this share's values.
                    ShareBannerEntity shareBannerEntity = new Gson().fromJson(msg, ShareBannerEntity.class);
                    title = shareBannerEntity.getTitle();
                    message = shareBannerEntity.getDesc();
                    Log.e("XSD", "share: " + shareBannerEntity.isShowCommand());
                    if (shareBannerEntity.isIsSharePosters() && shareBannerEntity.isIsShowPosters()) {
                            mWebView.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        // A fresh layout is inflated each time so listeners and
                                        // visibility changes from an earlier popup do not carry
                                        // over, and poster is looked up again to match it.
                                        popupShareView =
                                                LayoutInflater.from(H5Web.this).inflate(R.layout.popup_share1, null, false);
                                        poster = popupShareView.findViewById(R.id.poster);
                                        poster.setVisibility(View.VISIBLE);

                                        initPopupWindowShare(true,
                                                shareBannerEntity.getShareUrl(),
                                                shareBannerEntity.getIconImgUrl(), shareBannerEntity.getShareImgUrl());

                                    } catch (Exception e) {

                                    }
                                }
                            });

} else if (shareBannerEntity.isShowCommand()) {
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Log.e("XSD", "share: " + shareBannerEntity.isShowCommand());
                                    popupShareView =
                                            LayoutInflater.from(H5Web.this).inflate(R.layout.
                                                    popup_share_mango_card_h5, null, false);
                                    poster = popupShareView.findViewById(R.id.poster);
                                    poster.setVisibility(View.VISIBLE);

                                    initCommandPopupWindowShare(shareBannerEntity.getShareUrl(),
                                            shareBannerEntity.getIconImgUrl(),
                                            shareBannerEntity.getShareImgUrl(),
                                            shareBannerEntity.getSkipType());

                                } catch (Exception e) {

                                }
                            }
                        });
                } else {
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                        /*分享图文*/
                                    popupShareView =
                                            LayoutInflater.from(H5Web.this).inflate(R.layout.popup_share1, null, false);
                                    poster = popupShareView.findViewById(R.id.poster);
                                    ((LinearLayout) popupShareView.findViewById(R.id.save_image)).setVisibility(View.GONE);
                                    poster.setVisibility(View.INVISIBLE);
                                    initPopupWindowShare(false,
                                            shareBannerEntity.getShareUrl(),
                                            shareBannerEntity.getIconImgUrl(), ""
                                    );
                                } catch (Exception e) {

                                }
                            }
                        });
                    }
                } catch (Exception e) {

                }
            }
        }

        /**
         * Shows the command share popup on the layout that share() just inflated. Unlike
         * initPopupWindowShare, the QR code here encodes the given shareUrl. Both share buttons
         * call getShareInfo with skipType, passing "1" or "2" as isFriend to pick the follow-up
         * action, and the save button requests storage permission, saves a snapshot and closes the
         * popup.
         */
        private void initCommandPopupWindowShare(String shareUrl, String parentImg, String shareImgUrl, String skipType) {
            Log.e("XSD", "share: 321");
            popupWindowShare.setContentView(popupShareView);
            poster = popupShareView.findViewById(R.id.poster);
            popupWindowShare.setFocusable(true);
            popupWindowShare.setOutsideTouchable(false);
            popupWindowShare.setBackgroundDrawable(null);
            popupWindowShare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindowShare.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            ImageView imageView = popupShareView.findViewById(R.id.iv_code);
            ImageView bgView = popupShareView.findViewById(R.id.image_share_bg);
            Bitmap wxBitmap = generateBitmap(shareUrl, ScreenAdaptive.dp2px(H5Web.this, 500), ScreenAdaptive.dp2px(H5Web.this, 500));
            imageView.setImageBitmap(wxBitmap);
            Glide.with(bgView.getContext()).load(shareImgUrl).into(bgView);
            popupShareView.findViewById(R.id.wx_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        getShareInfo("2", MyApplication.getUserId_2(), "", skipType, "1");
                    } catch (Exception e) {

                    }
                }
            });
            popupShareView.findViewById(R.id.save_image).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        RelativeLayout ll_saveview = popupShareView.findViewById(R.id.ll_saveview);
                        initPremissions(ll_saveview);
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
                        getShareInfo("2", MyApplication.getUserId_2(), "", skipType, "2");
                    } catch (Exception e) {

                    }
                }
            });
            popupShareView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindowShare.dismiss();
                }
            });
            final WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.alpha = 0.5f;
            getWindow().setAttributes(attributes);
            popupWindowShare.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    attributes.alpha = 1f;
                    getWindow().setAttributes(attributes);
                }
            });
            Log.e("XSD", "share: 333");
            popupWindowShare.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        }

        @JavascriptInterface
        public void isShare(String msg) {
            if (MyApplication.getCode().isEmpty()) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JPushInterface.setAlias(H5Web.this, (int) System.currentTimeMillis(), "");
                            MyApplication.toMain = true;
                            MyApplication.setToken("");
                            MyApplication.setPushToken("");
                            MyApplication.setCode("");
                            startActivity(new Intent(H5Web.this, MainActivity.class));
                            LoginActivity.startActivityInstance(H5Web.this);
                        } catch (Exception e) {

                        }
                    }
                });
            } else {

                try {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript: " + msg + "('" + MyApplication.getCode() + "')");
                        }
                    });
                } catch (Exception e) {

                }
            }

        }

        @JavascriptInterface
        public void skipActivity(String msg) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    SkipEntity skipEntity = new Gson().fromJson(msg, SkipEntity.class);
                    if (skipEntity != null) {
                        Log.e("XSD", "skipEntity.getViewType(): " + skipEntity.getViewType());
                        if (skipEntity.getViewType().equals("NewPeopleArea")) {
                            CommodityTypeActivity.startActivityInstance(H5Web.this,
                                    skipEntity.getName(),
                                    skipEntity.getPrams().getLinkId(),
                                    "", "");
                        } else if (skipEntity.getViewType().equals("auctionDetails")) {
                            NewCommodityDetailsActivity.startActivityInstance(H5Web.this, "" +
                                    skipEntity.getPrams().getAuctionStatus(), skipEntity.getPrams().getAuctionId());
                        } else if (skipEntity.getViewType().equals("toInvitePage")) {
                            ShareActivity.startActivityInstance(H5Web.this);
                        } else if (skipEntity.getViewType().equals("toBuyMangoCard")) {
                            // The invitation code from this screen's intent is forwarded to the
                            // card screen only when it is present and not empty.
                            if (invitationCode != null && !invitationCode.isEmpty()) {
                                MangoCardActivity.startCardInvitationCodeActivityInstance(H5Web.this, invitationCode);
                            } else {
                                MangoCardActivity.startActivityInstance(H5Web.this);
                            }
                        } else if (skipEntity.getViewType().equals("toAuctionPage")) {
                            MainAuctionParticularsActivity.startActivityInstance(H5Web.this, skipEntity.getPrams().getAuctionId());
                        } else if (skipEntity.getViewType().equals("toGoodsInfoPage")) {
                            MainOutrightPurchaseActivity.startActivityInstance(H5Web.this, skipEntity.getPrams().getGoodsId());
                        } else {
                            finish();
                        }
                    }
                }
            });
        }

        @JavascriptInterface
        public void toPay(String msg) {
            Log.e("xsd", "toPay" + spellMakeOrderId);
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    isSetPassword(spellMakeOrderId);
                }
            });

        }

        @JavascriptInterface
        public void toPayMango(String msg) {
            mWebView.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("XSD", "run: " + msg);
                    MangoPayEntity mangoPayEntity = new Gson().fromJson(msg, MangoPayEntity.class);
                    if (mangoPayEntity != null) {
                        payMango(mangoPayEntity.getNumber(), mangoPayEntity.getMoney());
                    }
                }
            });

        }

        //类似android的回调
        @JavascriptInterface
        public void toGetUserInfo(String url) {
            if (MyApplication.getUserId_2().isEmpty() || MyApplication.getToken().isEmpty()) {
                mWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JPushInterface.setAlias(H5Web.this, (int) System.currentTimeMillis(), "");
                            MyApplication.toMain = true;
                            MyApplication.setToken("");
                            MyApplication.setPushToken("");
                            MyApplication.setCode("");
                            startActivity(new Intent(H5Web.this, MainActivity.class));
                            LoginActivity.startActivityInstance(H5Web.this);
                        } catch (Exception e) {

                        }
                    }
                });
            } else {
                try {
                    mWebView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The host check runs inside the post because WebView methods such as
                            // getUrl have to be called on the UI thread; a page on another host
                            // gets no reply at all.
                            if (mWebView.getUrl() == null || !TextUtils.equals(Uri.parse(mWebView.getUrl()).getHost(), trustedHost)) {
                                return;
                            }
                            SnatchTreasureEntity snatchTreasureEntity = new
                                    SnatchTreasureEntity(MyApplication.getUserId_2()
                                    , MyApplication.getToken(),
                                    MyApplication.getCode(),
                                    MyApplication.getPhone(), MyApplication.getVersionCode() + "");
                            String a = new Gson().toJson(snatchTreasureEntity);
                            Log.e("XSD", "run: " + a);
                            // The Gson output is placed between single quotes as the argument of
                            // the page's getUserInfo function.
                            mWebView.loadUrl("javascript: getUserInfo('" + a + "')");
                        }
                    });
                } catch (Exception e) {

                }
            }

        }
    }

    private static void checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            android.os.StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShare1(String s) {
        mWebView.loadUrl("javascript:callJSParameter('" + MyApplication.getCode() + "')");
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Builds a PayResult from the map the SDK returned. Status "9000" counts as
                    // success: it toasts, then on the UI thread shows the saved reward popup for
                    // order payments (payItem 1) and reloads the page. Any other status toasts
                    // failure, and both cases dismiss the progress dialog.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(H5Web.this, "支付成功", Toast.LENGTH_SHORT).show();
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (payItem == 1) {
                                    initPopupWindow(popupType, popupText, popupId);
                                } else if (payItem == 2) {

                                }
                                mWebView.reload();
                            }
                        });
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Toast.makeText(H5Web.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void payV2(final String orderInfo, String type, Handler mHandler) {
        Log.d("orderinfo", orderInfo);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(H5Web.this);
                Map<String, String> result = alipay.payV2(orderInfo, false);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBlanceAndIntegralAndFans();
        ApiUtil.getApiService().isSetPassword(MyApplication.getToken()).enqueue(new retrofit2.Callback<EntityForSimpleString>() {
            @Override
            public void onResponse(Call<EntityForSimpleString> call, Response<EntityForSimpleString> response) {
                EntityForSimpleString entityForSimpleStrings = response.body();
                try {
                    if (entityForSimpleStrings.getCode().equals("0")) {
                        // Only the exact text "true" counts as a set password; any other data
                        // gives false. passwordChecked is set only on code "0", so an error code
                        // or failure leaves the previous value.
                        if (!entityForSimpleStrings.getData().equals("true")){
                            issetPassword=false;
                        }else {
                            issetPassword=true;
                        }
                        passwordChecked = true;
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<EntityForSimpleString> call, Throwable t) {

            }
        });
    }


    /**
     * Fetches the balance summary only to store its invitation code in MyApplication, where share,
     * isShare and the share URLs read it; errors and failures leave the stored code unchanged.
     */
    private void getBlanceAndIntegralAndFans() {
        ApiUtil.getApiService().balanceAndIntegralAndFans(MyApplication.getToken()).enqueue(new retrofit2.Callback<MessageForSimple>() {
            @Override
            public void onResponse(Call<MessageForSimple> call, Response<MessageForSimple> response) {
                MessageForSimple entityForType = response.body();
                try {
                    if (entityForType.getCode().equals("0")) {
                        MyApplication.setCode(entityForType.getData().getInvitationCode());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<MessageForSimple> call, Throwable t) {

            }
        });
    }}
