/*
 * Same row binding as ParticularsMinAdapter, but for take-part list entries: each avatar,
 * nickname, explanation and creation time fills one item_particulars row.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.MakeParticularsEntity;

import java.util.List;

public class ParticularsTakeAdapter extends BaseQuickAdapter<MakeParticularsEntity.DataBean.TakePartListBean, BaseViewHolder> {

    public ParticularsTakeAdapter(List<MakeParticularsEntity.DataBean.TakePartListBean> data) {
        super(R.layout.item_particulars, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MakeParticularsEntity.DataBean.TakePartListBean item) {
        // The default avatar stands in while the image loads and when loading fails; binding to
        // the view lets Glide stop the request along with its screen.
        Glide.with(helper.getView(R.id.iv_photo)).load(item.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.icon_tx_default)
                        .error(R.mipmap.icon_tx_default))
                .into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_name, item.getNickname());
        // Explanation text fills tv_num and creation time fills tv_price, as the ids stand.
        helper.setText(R.id.tv_num, item.getExplain());
        helper.setText(R.id.tv_price, item.getCreateTime());
    }
}
