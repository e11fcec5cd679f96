// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.socialize.bean): the share targets the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
