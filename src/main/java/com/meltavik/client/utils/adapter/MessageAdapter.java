/*
 * Binds each message entry to an item_message row with its send time, title and content.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    public MessageAdapter(List<EntityForSimple> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        // Any exception from these setters is swallowed, so a failing field leaves the fields
        // after it unset for that row and the list does not crash.
        try {
            helper.setText(R.id.tv_time, item.getSendTime());
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_content, item.getContent());
        } catch (Exception e) {
        }
    }
}
