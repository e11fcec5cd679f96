/*
 * Binds balance records to rows. For a checked item it collapses the top block; otherwise it fills
 * that block with a signed, coloured amount, the trade type, the remark and the creation time.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.utils.DateUtils;

import java.util.List;

public class BalanceDetailAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {

    public BalanceDetailAdapter(List<EntityForSimple> data) {
        super(R.layout.item_balancedetail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EntityForSimple item) {
        // A checked item passes false to setGone, which hides ll_top with GONE and skips all the
        // text below, so only tv_more is still wired.
        if (item.isChecked()) {
            holder.setGone(R.id.ll_top, false);
        } else {
            holder.setGone(R.id.ll_top, true);
            if (item.getType() == 0) {
                holder.setTextColor(R.id.tv_amount, mContext.getResources().getColor(R.color.textcolor7));

            } else {
                holder.setTextColor(R.id.tv_amount, mContext.getResources().getColor(R.color.iscur));

            }
            // Type 0 is shown as a debit: an amount of 20 becomes "-20" in textcolor7. Any other
            // type becomes "+20" in iscur.
            holder.setText(R.id.tv_amount, (item.getType() == 0 ? "-" : "+") + item.getAmount());
            holder.setText(R.id.tv_remark, item.getTradeTypeName());
            holder.setText(R.id.tv_content, item.getRemark());
            // A date that fails to parse clears the time field instead of failing the
            // bind.
            try {
                // DateUtils.dateToDate is given the full source pattern and the shorter target
                // pattern "MM-dd HH:mm".
                holder.setText(R.id.tv_createTime, DateUtils.dateToDate(item.getCreateTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));
            } catch (Exception e) {
                holder.setText(R.id.tv_createTime, "");
            }
        }
        holder.addOnClickListener(R.id.tv_more);
    }

}
