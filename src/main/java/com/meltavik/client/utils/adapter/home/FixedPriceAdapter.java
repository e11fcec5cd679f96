/*
 * Binds home-list commodity records into item_find_outright_purchase rows. Each row shows the
 * first head image, the goods name, the fixed price and a row of labels. Glide takes its context
 * from the row's image view rather than from the context passed to the constructor.
 */
package com.meltavik.client.utils.adapter.home;

import android.content.Context;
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
import com.meltavik.client.network.bean.home.HomeCommodityListEntity;

import java.util.List;

public class FixedPriceAdapter extends BaseQuickAdapter<HomeCommodityListEntity.DataBean.RecordsBean, BaseViewHolder> {

    Context context;
    public FixedPriceAdapter(List<HomeCommodityListEntity.DataBean.RecordsBean> data, Context context) {
        super(R.layout.item_find_outright_purchase, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeCommodityListEntity.DataBean.RecordsBean item) {
        Log.e("XSD","convert: ");
        ImageView imageView =helper.getView(R.id.iv_logo);
        // Only the first ';'-separated URL of headImages is loaded. A failed load shows white.
        Glide.with(imageView.getContext())
                .load(item.getHeadImages().split(";")[0])
                .apply(new RequestOptions()
                        .error(R.color.white)
                        .dontAnimate())
                .into(imageView);

        helper.setText(R.id.goodsName,item.getGoodsName());
        // The fixed price is shown through its toString value, with no currency prefix added here.
        helper.setText(R.id.price,""+item.getFixedPrice().toString());


        LabelsView labelsView = helper.getView(R.id.labels);
        // The label text color is set before setLabels. The provider passes each label string
        // through unchanged.
        labelsView.setLabelTextColor(Color.parseColor("#FFD0A887"));
        labelsView.setLabels(item.getLabels(), new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });

    }
}
