/*
 * Shows a single-choice list of after-sale reasons. setClick marks the given position as chosen
 * and clears every other one, and convert draws the ok or no check icon from that flag. setClick
 * changes only the data, so the caller must notify the adapter afterwards for the icons to update.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AfterSaleCaseResponse;

import java.util.List;

public class AfterSaleCauseAdapter extends BaseQuickAdapter<AfterSaleCaseResponse, BaseViewHolder> {
    public AfterSaleCauseAdapter(@org.jetbrains.annotations.Nullable List<AfterSaleCaseResponse> data) {
        super(R.layout.item_after_sale_cause, data);
    }

    public void setClick(int position) {
        // With 3 reasons, setClick(1) leaves only index 1 true; a position outside the list, such
        // as -1, clears all of them.
        for (int i = 0; i < getData().size(); i++) {
            if (i == position)
                getData().get(i).setChick(true);
            else
                getData().get(i).setChick(false);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleCaseResponse item) {
        ImageView imageView = helper.getView(R.id.item_after_sale_cause_chick);
        TextView textView = helper.getView(R.id.item_after_sale_cause_conten);
        textView.setText(item.getContent());
        if (item.isChick()) {
            imageView.setImageResource(R.mipmap.after_sale_cause_chick_ok);
        } else {
            imageView.setImageResource(R.mipmap.after_sale_cause_chick_no);
        }
    }
}
