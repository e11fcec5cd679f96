/*
 * Binds EntityForSimple items to the item_reward3 layout. For each bound row, convert loads the
 * avatar with Glide and fills in the log time, the nickname and a participation count.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

public class Reward3Adapter extends BaseQuickAdapter<EntityForSimple,BaseViewHolder>{
    public Reward3Adapter(List<EntityForSimple> data) {
        super(R.layout.item_reward3,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        // mContext comes from BaseQuickAdapter. The line colour is both the placeholder and the
        // error image, so a recycled row never shows an old avatar.
        Glide.with(mContext).load(item.getAvatar()).apply(new RequestOptions().placeholder(R.color.line).error(R.color.line)).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_logTime,item.getLogTime());
        helper.setText(R.id.tv_nickName,item.getNickName());
        // A partakeCount of 3 reads "参与了3次".
        helper.setText(R.id.tv_partakeCount,"参与了"+item.getPartakeCount()+"次");
    }
}
