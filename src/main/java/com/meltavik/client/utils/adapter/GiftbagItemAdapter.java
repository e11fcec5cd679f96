/*
 * Each bound row shows the goods logo, loaded by Glide with the line colour on failure, and the
 * goods name as plain text.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.ArrayList;

/**
 * Goods of one gift-bag meal in a horizontal row; a tap on a goods reaches the child click
 * listener.
 */
public class GiftbagItemAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {

    public GiftbagItemAdapter(ArrayList<EntityForSimple> data, boolean istop) {
        super(R.layout.item_giftbag_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        Glide.with(mContext).load(item.getLogo())
                .apply(new RequestOptions().error(R.color.line).dontAnimate())
                .into((ImageView) helper.getView(R.id.iv_logo));
        helper.setText(R.id.tv_goodsName, item.getGoodsName());
        // Registering ll_giftbag_item makes BaseQuickAdapter send taps on it, with the row
        // position, to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.ll_giftbag_item);
    }
}
