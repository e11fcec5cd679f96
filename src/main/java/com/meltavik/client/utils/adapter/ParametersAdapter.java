/*
 * Binds product attribute rows with the same layout and striping as
 * OutrightPurchaseParametersAdapter: attribute name and value on a background picked from the
 * attribute's number.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.OutrightPurchaseParticularsEntity;

import java.util.List;

public class ParametersAdapter extends BaseQuickAdapter<OutrightPurchaseParticularsEntity.DataBean.AttributeListBean, BaseViewHolder> {
    public ParametersAdapter(List<OutrightPurchaseParticularsEntity.DataBean.AttributeListBean> data) {
        super(R.layout.item_commodity_parameters, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutrightPurchaseParticularsEntity.DataBean.AttributeListBean item) {
        LinearLayout linearLayout=helper.getView(R.id.commodityParametersLinearLayout);
        // Even numbers, zero included, get light grey and odd ones white, e.g. 2 gives #FFFAFBFA
        // and 3 gives #FFFFFFFF. Since -3 % 2 is -1 in Java, negative odd numbers also fall to
        // white.
        if (item.getNumber()%2==0){
            linearLayout.setBackgroundColor(Color.parseColor("#FFFAFBFA"));
        }else {
            linearLayout.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }
        helper.setText(R.id.parameterName, item.getAttName());
        helper.setText(R.id.parameter, item.getAttValue());

    }
}
