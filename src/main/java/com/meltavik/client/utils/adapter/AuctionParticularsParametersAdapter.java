/*
 * Lists attribute name and value pairs in the parameters layout, striping each row by the item's
 * own number field instead of its list position.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AuctionParticularsEntity;

import java.util.List;

public class AuctionParticularsParametersAdapter extends BaseQuickAdapter<AuctionParticularsEntity.DataBean.AttributeListBean, BaseViewHolder> {

    public AuctionParticularsParametersAdapter(List<AuctionParticularsEntity.DataBean.AttributeListBean> data) {
        super(R.layout.item_commodity_parameters, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionParticularsEntity.DataBean.AttributeListBean item) {
        LinearLayout commodityParametersLinearLayout = helper.getView(R.id.commodityParametersLinearLayout);
        // An even number gets the light tint and an odd number plain white; number 4 is tinted and
        // 5 is white. Because the stripe comes from the item, two neighbouring items with numbers
        // of the same parity get the same background.
        if (item.getNumber() % 2 == 0) {
            commodityParametersLinearLayout.setBackgroundColor(Color.parseColor("#FFFAFBFA"));
        } else {
            commodityParametersLinearLayout.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }

        helper.setText(R.id.parameterName, item.getAttName());
        helper.setText(R.id.parameter, item.getAttValue());
    }
}
