/*
 * Binds each card entry to a numbered row in item_card_text, showing its number plus one next to
 * its text.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.CardNumberEntity;

import java.util.List;

public class CardAdapter extends BaseQuickAdapter<CardNumberEntity, BaseViewHolder> {


    public CardAdapter(List<CardNumberEntity> data) {
        super(R.layout.item_card_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardNumberEntity item) {
        // Evaluation runs left to right, so the int sum is formed before string conversion: number
        // 0 shows as "1", not "01".
        helper.setText(R.id.number, item.getNumber() + 1 + "");
        helper.setText(R.id.ruleSecondText, item.getText() + "");
    }
}
