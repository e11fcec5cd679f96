/*
 * Binds hot-list recommendation entries to the outright-purchase card layout: a logo loaded
 * through Glide, the goods name, the price as plain text and the entry's tag labels.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AuctionParticularsEntity;

import java.util.List;

public class AuctionParticularsParametersRecommendedAdapter extends BaseQuickAdapter<AuctionParticularsEntity.DataBean.HotListBean, BaseViewHolder> {

    public AuctionParticularsParametersRecommendedAdapter(List<AuctionParticularsEntity.DataBean.HotListBean> data) {
        // The row layout is fixed to the outright-purchase card, so it must hold the iv_logo,
        // goodsName, price and labels ids.
        super(R.layout.item_find_outright_purchase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionParticularsEntity.DataBean.HotListBean item) {

        Log.e("XSD", "convert: ");
        ImageView ivLogo = helper.getView(R.id.iv_logo);

        // Glide uses a white colour resource as the error image and skips the fade, so a logo that
        // fails to load shows as a white tile.
        Glide.with(ivLogo.getContext()).load(item.getLogo()).apply(new RequestOptions().error(R.color.white).dontAnimate()).into(ivLogo);

        helper.setText(R.id.goodsName, item.getGoodsName());
        // Appending an empty string turns the price into text for setText, with no currency prefix
        // added.
        helper.setText(R.id.price, item.getPrice() + "");

        LabelsView labels = helper.getView(R.id.labels);

        labels.setLabelTextColor(Color.parseColor("#FFD0A887"));
        // The provider returns each string unchanged, so each label shows exactly one entry of the
        // hot item's label list.
        labels.setLabels(item.getLabelList(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

}
