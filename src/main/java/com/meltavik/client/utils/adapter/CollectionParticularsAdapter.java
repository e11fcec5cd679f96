/*
 * Binds each collection piece into an item_collection_particulars row through BaseQuickAdapter's
 * convert callback, which the library calls for every row it binds.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.CollectionParticularsEntity;

import java.util.List;

/**
 * Pieces of a collection: the first of the parsed head images and the goods name.
 */
public class CollectionParticularsAdapter extends BaseQuickAdapter<CollectionParticularsEntity.DataBean.VoListBean, BaseViewHolder> {

    public CollectionParticularsAdapter(List<CollectionParticularsEntity.DataBean.VoListBean> data) {
        super(R.layout.item_collection_particulars, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionParticularsEntity.DataBean.VoListBean item) {
        ImageView imageView = helper.getView(R.id.collectionParticularsImageView);
        // A null or empty image list leaves image null, and Glide then shows the gray error colour
        // rather than a picture.
        String image = item.getImages() != null && !item.getImages().isEmpty() ? item.getImages().get(0) : null;
        // dontAnimate drops Glide's crossfade, so images appear at once when rows are rebound
        // during scrolling.
        Glide.with(imageView.getContext())
                .load(image)
                .apply(new RequestOptions().error(R.color.gray_background).dontAnimate())
                .into(imageView);
        helper.setText(R.id.collectionParticularsName, item.getGoodsName());
    }
}
