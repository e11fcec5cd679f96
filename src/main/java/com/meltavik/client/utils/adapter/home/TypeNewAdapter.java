/*
 * Renders each parent category name in an item_type row and marks a checked category with a
 * visible left bar, the all_back background and bold text.
 */
package com.meltavik.client.utils.adapter.home;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.home.BuyerParentListEntity;

import java.util.List;

public class TypeNewAdapter extends BaseQuickAdapter<BuyerParentListEntity.DataBean, BaseViewHolder> {


    public TypeNewAdapter(List<BuyerParentListEntity.DataBean> data) {
        super(R.layout.item_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerParentListEntity.DataBean bean) {

        // Both branches set the bar, background and typeface, so a reused row never keeps the
        // checked styling of the category it showed before.
        if (bean.isChecked()) {
            helper.setVisible(R.id.v_left,true);
            helper.setBackgroundColor(R.id.ll_main,mContext.getResources().getColor(R.color.all_back));
            TextView tv=helper.getView(R.id.tv_name);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            helper.setVisible(R.id.v_left,false);
            helper.setBackgroundColor(R.id.ll_main,mContext.getResources().getColor(R.color.transparency));
            TextView tv=helper.getView(R.id.tv_name);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        helper.setText(R.id.tv_name,bean.getCategoryName());
    }

}
