/*
 * Binds hot-list products into the same card layout as OutrightPurchaseAdapter. Each card shows a
 * Glide-loaded logo, the goods name, the price as text, and the item's label list drawn as labels
 * in one fixed colour.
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
import com.meltavik.client.network.bean.OutrightPurchaseParticularsEntity;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<OutrightPurchaseParticularsEntity.DataBean.HotListBean, BaseViewHolder> {
    public RecommendAdapter(List<OutrightPurchaseParticularsEntity.DataBean.HotListBean> data) {
        super(R.layout.item_find_outright_purchase, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutrightPurchaseParticularsEntity.DataBean.HotListBean item) {
        Log.e("XSD","convert: ");
        ImageView imageView = helper.getView(R.id.iv_logo);
        // A failed logo load shows white, and dontAnimate turns off the fade-in.
        Glide.with(imageView.getContext())
                .load(item.getLogo())
                .apply(new RequestOptions().error(R.color.white).dontAnimate())
                .into(imageView);
        helper.setText(R.id.goodsName, item.getGoodsName());
        // Concatenating with an empty string makes the price text, so setText always gets a
        // string.
        helper.setText(R.id.price,item.getPrice()+"");

        LabelsView labelsView = helper.getView(R.id.labels);
        labelsView.setLabelTextColor(Color.parseColor("#FFD0A887"));
        // The provider hands back each label string unchanged.
        labelsView.setLabels(item.getLabelList(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }
}
