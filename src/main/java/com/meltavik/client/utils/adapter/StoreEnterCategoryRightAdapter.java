/*
 * Binds a list of sub-category rows, each showing the category name and a selection icon. The row
 * whose adapter position equals mPosition gets the checked icon and every other row gets the
 * unchecked one. When storeEnterType is 1, rows whose enterprise flag is 1 are drawn instead on a
 * grey background with muted text and a fixed icon, whatever the selection. Callers move the
 * highlight through setmPosition, which redraws the whole list.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.store.CategoryEntity;

import java.util.List;

public class StoreEnterCategoryRightAdapter extends BaseQuickAdapter<CategoryEntity.DataBean.SubsBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted row; a value that matches no row, such as a negative
     * one, leaves every row unchecked.
     */
    private int mPosition;
    private int storeEnterType;

    public StoreEnterCategoryRightAdapter(List<CategoryEntity.DataBean.SubsBean> data, int mPosition, int storeEnterType) {
        super(R.layout.item_store_enter_category_right, data);
        this.mPosition = mPosition;
        this.storeEnterType = storeEnterType;
    }

    /**
     * Redraws every row because the previously highlighted row is not tracked, so both the old and
     * new rows must rebind.
     */
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity.DataBean.SubsBean item) {
        TextView textView = helper.getView(R.id.tv_item_store_enter_category_right);
        ImageView imageView = helper.getView(R.id.iv_item_store_enter_category_right);
        LinearLayout mLinearLayout = helper.getView(R.id.ll_item_store_enter_category_right);
        textView.setText(item.getCategoryName());

        // Only in mode 1 can a row be excluded by its enterprise flag; in that case it never shows
        // the checked icon even when its position equals mPosition.
        if (storeEnterType == 1) {
            if (item.getEnterprise() == 1) {
                mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.F8F8F8));
                textView.setTextColor(mContext.getResources().getColor(R.color.textcolor18));
                imageView.setImageResource(R.mipmap.select_report_details_no_01);
            } else {
                mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                textView.setTextColor(mContext.getResources().getColor(R.color.textcolor7));
                // Compared against getAdapterPosition, so mPosition counts header views too if any
                // are added, not just the index in the data list.
                if (mPosition == helper.getAdapterPosition()) {
                    imageView.setImageResource(R.mipmap.after_sale_cause_chick_ok);
                } else {
                    imageView.setImageResource(R.mipmap.after_sale_cause_chick_no);
                }
            }
        } else {
            // In any other mode the enterprise flag is ignored and every row is selectable.
            mLinearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            textView.setTextColor(mContext.getResources().getColor(R.color.textcolor7));
            if (mPosition == helper.getAdapterPosition()) {
                imageView.setImageResource(R.mipmap.after_sale_cause_chick_ok);
            } else {
                imageView.setImageResource(R.mipmap.after_sale_cause_chick_no);
            }
        }
    }
}
