/*
 * Shows AfterSaleCaseResponse entries in item_seller_asset_category and keeps a single entry
 * highlighted. setChick writes the selected flag into every item, then convert colours each row's
 * text by that flag. The highlight therefore lives in the data objects, not in the views.
 */
package com.meltavik.client.utils.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AfterSaleCaseResponse;

import java.util.List;

public class SellerAssetCategoryAdapter extends BaseQuickAdapter<AfterSaleCaseResponse, BaseViewHolder> {

    public SellerAssetCategoryAdapter(List<AfterSaleCaseResponse> datas) {
        super(R.layout.item_seller_asset_category, datas);
    }

    /**
     * Sets the flag only on the item at position and clears it on all others, so setChick(2) on
     * four items leaves only index 2 set. A position outside the list clears every item.
     * notifyDataSetChanged then rebinds all rows.
     */
    public void setChick(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                getData().get(i).setChick(true);
            } else {
                getData().get(i).setChick(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleCaseResponse item) {
        TextView textView = helper.getView(R.id.tv_item_seller_asset_category);
        textView.setText(item.getContent());

        // Both branches set a colour because rows are recycled and would otherwise keep the
        // previous item's colour.
        if (item.isChick()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.D74443));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.textcolor7));
        }
    }
}
