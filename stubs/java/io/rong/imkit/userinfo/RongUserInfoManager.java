// Stand-in for RongCloud IMKit's RongUserInfoManager (io.rong.imkit.userinfo): keeps the app's
// source of chat partners' names and avatars, and the ones it has handed in.
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> mCache = new HashMap<>();
    private UserInfoProvider mProvider;
    private boolean mCacheUserInfo;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setUserInfoProvider(UserInfoProvider provider, boolean cacheUserInfo) {
        mProvider = provider;
        mCacheUserInfo = cacheUserInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        mCache.put(userInfo.getUserId(), userInfo);
    }
}
