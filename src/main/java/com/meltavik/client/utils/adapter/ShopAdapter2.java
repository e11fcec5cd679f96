/*
 * Binds shop goods into rows that show a logo, the goods name without line breaks, and a price
 * line whose form depends on the price type code.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

public class ShopAdapter2 extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    public ShopAdapter2(List<EntityForSimple> data) {
        super(R.layout.item_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        ImageView imageView = helper.getView(R.id.iv_logo);
        Glide.with(imageView.getContext()).load(item.getLogo()).into(imageView);
        // Newlines are stripped so a multi-line name stays on one line.
        helper.setText(R.id.tv_goodsName, item.getGoodsName().replace("\n", ""));
        // Type "1" shows points only, "2" shows cash plus points, "3" shows cash only, and any
        // other code shows cash plus a wallet amount in the second view.
        if (item.getPriceType().equals("1")) {
            // replace drops every ".00" in the string, so "100.00" shows as "100积分" while "12.50"
            // stays unchanged.
            helper.setText(R.id.tv_price, item.getIntegral().replace(".00", "") + "积分");
            helper.setVisible(R.id.tv_integral, false);
        } else if (item.getPriceType().equals("2")) {
            helper.setVisible(R.id.tv_price, true);
            helper.setVisible(R.id.tv_integral, true);
            helper.setText(R.id.tv_price, "￥" + item.getPrice().replace(".00", ""));
            helper.setText(R.id.tv_integral, " +" + item.getIntegral().replace(".00","") + "积分");
        } else if (item.getPriceType().equals("3")) {
            helper.setVisible(R.id.tv_integral, false);
            helper.setText(R.id.tv_price, "￥" + item.getPrice().replace(".00",""));
        } else {
            helper.setVisible(R.id.tv_price, true);
            helper.setVisible(R.id.tv_integral, true);
            helper.setText(R.id.tv_integral, " +" + item.getIntegral().replace(".00","") + "钱包");
            helper.setText(R.id.tv_price, "￥" + item.getPrice().replace(".00", ""));
        }
    }
}
