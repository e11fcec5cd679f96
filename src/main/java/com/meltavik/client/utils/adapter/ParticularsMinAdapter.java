/*
 * Binds one row per entry of the minimum list: avatar via Glide, nickname, explanation and
 * creation time, using the item_particulars layout it shares with ParticularsTakeAdapter.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.MakeParticularsEntity;

import java.util.List;

public class ParticularsMinAdapter extends BaseQuickAdapter<MakeParticularsEntity.DataBean.MinimumListBean, BaseViewHolder> {

    public ParticularsMinAdapter(List<MakeParticularsEntity.DataBean.MinimumListBean> data) {
        super(R.layout.item_particulars, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeParticularsEntity.DataBean.MinimumListBean item) {
        // Glide.with(view) ties the request to that view's screen lifecycle, and the default
        // avatar shows both while loading and when the load fails.
        Glide.with(helper.getView(R.id.iv_photo)).load(item.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_tx_default)
                        .error(R.mipmap.icon_tx_default))
                .into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_num, item.getExplain());
        // The creation time goes into the view whose id is tv_price.
        helper.setText(R.id.tv_price, item.getCreateTime());
    }
}
