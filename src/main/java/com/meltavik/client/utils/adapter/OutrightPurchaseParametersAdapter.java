/*
 * Lists a product's attributes as name and value rows whose background alternates by each
 * attribute's own number field.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.OutrightPurchaseParticularsEntity;

import java.util.List;

public class OutrightPurchaseParametersAdapter extends BaseQuickAdapter<OutrightPurchaseParticularsEntity.DataBean.AttributeListBean, BaseViewHolder> {

    public OutrightPurchaseParametersAdapter(List<OutrightPurchaseParticularsEntity.DataBean.AttributeListBean> data) {
        super(R.layout.item_commodity_parameters, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutrightPurchaseParticularsEntity.DataBean.AttributeListBean item) {
        LinearLayout linearLayout=helper.getView(R.id.commodityParametersLinearLayout);
        // Striping follows item.getNumber(), not the adapter position: 4 gives light grey
        // #FFFAFBFA and 5 gives white. Both branches set a colour, so a recycled row never keeps
        // the previous one.
        if (item.getNumber()%2==0){
            linearLayout.setBackgroundColor(Color.parseColor("#FFFAFBFA"));
        }else {
            linearLayout.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }
        helper.setText(R.id.parameterName, item.getAttName());
        helper.setText(R.id.parameter, item.getAttValue());

    }

}
