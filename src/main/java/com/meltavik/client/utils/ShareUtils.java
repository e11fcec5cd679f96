package com.meltavik.client.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.meltavik.client.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * Hands shares (a picture, a web link, a WeChat mini program page) to the Umeng share SDK.
 */
public class ShareUtils {

    /** Shares a picture, e.g. a poster drawn from a view, with its title and text. */
    public static void shareImg(Activity activity, String title, String text, Bitmap bitmap, SHARE_MEDIA platform) {
        UMImage image = new UMImage(activity, bitmap);
        image.setTitle(title);
        new ShareAction(activity).setPlatform(platform).withText(text).withMedia(image).share();
    }

    /** Shares a web link; the thumbnail is the image at imgUrl, or the icon when there is none. */
    public static void shareWeb(Activity activity, String url, String title, String desc, String imgUrl, int icon, SHARE_MEDIA platform) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(TextUtils.isEmpty(imgUrl) ? new UMImage(activity, icon) : new UMImage(activity, imgUrl));
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }

    /** Shares a WeChat mini program page; webUrl opens where mini programs are not supported. */
    public static void shareUmMin(Activity activity, String webUrl, String title, String desc, String imgUrl, String path) {
        UMMin min = new UMMin(webUrl);
        min.setTitle(title);
        min.setDescription(desc);
        min.setThumb(TextUtils.isEmpty(imgUrl) ? new UMImage(activity, R.mipmap.icon_logo_d) : new UMImage(activity, imgUrl));
        min.setPath(path);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(min).share();
    }
}
