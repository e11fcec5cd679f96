/*
 * Binds followed stores to item_attention_store rows with logo, name, score and fan count. Taps on
 * the cancel button go to the adapter's child-click listener. remove deletes a record from the
 * backing list and redraws every row.
 */
package com.meltavik.client.utils.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AttentionStoreListEntity;
import com.meltavik.client.utils.view.CircleImageView;

import java.util.List;

public class AttentionStoreAdapter extends BaseQuickAdapter<AttentionStoreListEntity.DataBean.RecordsBean, BaseViewHolder> {
    public AttentionStoreAdapter(@org.jetbrains.annotations.Nullable List<AttentionStoreListEntity.DataBean.RecordsBean> data) {
        super(R.layout.item_attention_store, data);
    }

    @Override
    public void remove(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionStoreListEntity.DataBean.RecordsBean item) {
        CircleImageView storeAvatarCircleImageView = helper.getView(R.id.iv_attention_store_icon);
        // The logo can hold several ";"-separated URLs and only the first is loaded. An empty logo
        // clears the view, so a recycled row does not keep the previous store's image.
        if (!TextUtils.isEmpty(item.getMallLogo())) {
            String imgUrl = item.getMallLogo().split(";")[0];
            Glide.with(mContext).load(imgUrl).into(storeAvatarCircleImageView);
        } else {
            Glide.with(mContext).load((String) null).into(storeAvatarCircleImageView);
        }
        helper.setText(R.id.tv_attention_store_name, item.getMallName());
        // getScore must be non-null because toString is called on it. The fan count is joined to
        // an empty string, so the number shows as it is.
        helper.setText(R.id.tv_attention_store_grade, item.getScore().toString());
        helper.setText(R.id.tv_attention_store_fans, "" + item.getFans());
        helper.addOnClickListener(R.id.attention_store_cancel);
    }
}
