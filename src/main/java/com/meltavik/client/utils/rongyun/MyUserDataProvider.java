package com.meltavik.client.utils.rongyun;

import android.net.Uri;

import com.meltavik.client.MyApplication;
import com.meltavik.client.network.ApiUtil;
import com.meltavik.client.network.bean.ronyun.ImUserInfoEntity;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tells the IM kit who a chat partner is: the name and avatar come from the backend
 * (api/im/getUserinfo) and are handed to the kit's cache when they arrive.
 */
public class MyUserDataProvider implements RongUserInfoManager.UserInfoProvider {

    @Override
    public UserInfo getUserInfo(String userId) {
        ApiUtil.getApiService().getImUserInfo(MyApplication.getToken(), userId).enqueue(new Callback<ImUserInfoEntity>() {
            @Override
            public void onResponse(Call<ImUserInfoEntity> call, Response<ImUserInfoEntity> response) {
                ImUserInfoEntity entity = response.body();
                if (entity != null && entity.getCode() == 0 && entity.getData() != null) {
                    String avatar = entity.getData().getAvatar();
                    RongUserInfoManager.getInstance().refreshUserInfoCache(new UserInfo(userId,
                            entity.getData().getName(), avatar == null ? null : Uri.parse(avatar)));
                }
            }

            @Override
            public void onFailure(Call<ImUserInfoEntity> call, Throwable t) {
            }
        });
        return null;
    }
}
