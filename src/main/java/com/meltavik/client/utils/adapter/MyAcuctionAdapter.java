/*
 * Binds simple entities to item_myauction rows with a title, a prompt line and an image loaded
 * with center crop and GlideRoundTransform1.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;
import com.meltavik.client.utils.glide.GlideRoundTransform1;

import java.util.List;

public class MyAcuctionAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    public MyAcuctionAdapter(List<EntityForSimple> data) {
        super(R.layout.item_myauction, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_content, item.getPrompt());
        // A new option set is built on every bind; 12 is the only argument given to
        // GlideRoundTransform1, and NORMAL is Glide's default request priority.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .apply(new RequestOptions())
                .priority(Priority.NORMAL)
                .transform(new GlideRoundTransform1(12));
        // mContext is the context held by the adapter, so the load is tied to it and not to the
        // image view.
        Glide.with(mContext).load(item.getImage()).apply(options).into((ImageView) helper.getView(R.id.iv_logo));
    }
}
