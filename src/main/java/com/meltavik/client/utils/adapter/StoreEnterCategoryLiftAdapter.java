/*
 * Binds category names into a list that highlights one selected row, chosen by adapter position.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.store.CategoryEntity;

import java.util.List;

public class StoreEnterCategoryLiftAdapter extends BaseQuickAdapter<CategoryEntity.DataBean, BaseViewHolder> {
    /**
     * Position of the highlighted row, compared with each row's adapter position while binding.
     */
    private int mPosition;


    public StoreEnterCategoryLiftAdapter(List<CategoryEntity.DataBean> list, int position) {
        super(R.layout.item_store_enter_category_left, list);
        mPosition = position;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
        // Every row is rebound, so the previous selection also loses its marker and colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity.DataBean item) {
        TextView tv = helper.getView(R.id.tv_item_store_enter_category_lift);
        tv.setText(item.getCategoryName());
        // For example, after setmPosition(2) only the row at position 2 shows the marker and the
        // highlight colour; every other row hides it and uses the default text colour.
        if (mPosition == helper.getAdapterPosition()) {
            helper.getView(R.id.iv_item_store_enter_category_lift).setVisibility(View.VISIBLE);
            tv.setTextColor(mContext.getResources().getColor(R.color.D74443));
        } else {
            helper.getView(R.id.iv_item_store_enter_category_lift).setVisibility(View.GONE);
            tv.setTextColor(mContext.getResources().getColor(R.color.textcolor7));
        }
    }
}
