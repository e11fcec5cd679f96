package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.UnreadEntity;

import java.util.List;

/**
 * Announcements and messages. A row with show 2 is a date header that only shows its title;
 * every other row shows the message title and content.
 */
public class UnreadAdapter extends BaseQuickAdapter<UnreadEntity.DataBean.RecordsBean.ResultBean, BaseViewHolder> {

    public UnreadAdapter(List<UnreadEntity.DataBean.RecordsBean.ResultBean> data) {
        super(R.layout.item_unread, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnreadEntity.DataBean.RecordsBean.ResultBean item) {
        boolean isDate = item.getShow() == 2;
        helper.setGone(R.id.unreadDate, isDate);
        helper.setGone(R.id.unreadLinearLayout, !isDate);
        if (isDate) {
            helper.setText(R.id.unreadDate, item.getTitle());
        } else {
            helper.setText(R.id.unreadTitle, item.getTitle());
            helper.setText(R.id.unreadContent, item.getContent());
        }
    }
}
