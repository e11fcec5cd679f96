/*
 * Fills each item_friend row as BaseQuickAdapter binds it: the avatar is loaded with Glide, and
 * the nickname, phone and join time are set as text.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

/**
 * 好友列表：avatar, nickname, masked phone number and the time the friend joined.
 */
public class FriendsAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {

    public FriendsAdapter(List<EntityForSimple> data) {
        super(R.layout.item_friend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        // The default avatar serves both as the placeholder while loading and as the image after a
        // failed load.
        Glide.with(mContext).load(item.getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_tx_default).error(R.mipmap.icon_tx_default))
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_nickName, item.getNickName());
        // The phone number goes through MyApplication.getPhonePass before it is displayed, so the
        // raw number is never set on the row.
        helper.setText(R.id.tv_phone, MyApplication.getPhonePass(item.getPhone()));
        helper.setText(R.id.tv_createTime, item.getCreateTime());
    }
}
