/*
 * Shows EntityForSimple items as rows of item_commodity_type, each with a logo image and a name.
 * The constructor keeps the list it is given in the list field and also passes it to
 * BaseQuickAdapter. convert, called once per bound row, reads the adapter's current data only to
 * decide whether to bind that row.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

public class commodityTypeAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {

    List<EntityForSimple> list;

    public commodityTypeAdapter(List<EntityForSimple> data) {
        super(R.layout.item_commodity_type, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        helper.getAdapterPosition();
        // If the adapter's current data is null or empty the row is left unbound.
        if (getData() != null && getData().size() > 0) {

            // mContext is the context held by BaseQuickAdapter. A failed load leaves the logo
            // showing the white color, and no crossfade runs.
            Glide.with(mContext)
                    .load(item.getImage())
                    .apply(new RequestOptions()
                            .error(R.color.white)
                            .dontAnimate())
                    .into((ImageView) helper.getView(R.id.iv_logo));

            helper.setText(R.id.tv_name, item.getName());
        }

    }
}
