/*
 * Binds each collection record into a layout chosen by the caller: a cover image, an avatar, the
 * mall name, a goods count and up to two small images in the top and bottom slots. Every image
 * request uses a white error image and no transition animation. Requests are tied to the context
 * of the row's own view.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.CollectionEntity;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<CollectionEntity.DataBean.PageBean.RecordsBean, BaseViewHolder> {

    /**
     * The layout must contain the left, head, name, number, top and bottom views, since every bind
     * looks them up.
     */
    public CollectionAdapter(int layoutResId, List<CollectionEntity.DataBean.PageBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionEntity.DataBean.PageBean.RecordsBean item) {
        ImageView left = helper.getView(R.id.left);
        // dontAnimate skips Glide's transition, so a recycled row swaps images without a fade.
        Glide.with(left.getContext())
                .load(item.getCoverImage())
                .apply(new RequestOptions()
                        .error(R.color.white)
                        .dontAnimate())
                .into(left);
        Glide.with(left.getContext())
                .load(item.getAvatar())
                .apply(new RequestOptions()
                        .error(R.color.white)
                        .dontAnimate())
                .into((ImageView) helper.getView(R.id.head));
        helper.setText(R.id.name, item.getMallName());
        // The count gets a unit suffix, so 12 goods show as "12件".
        helper.setText(R.id.number, item.getGoodsNumber() + "件");
        // With no small images, top and bottom are cleared so a recycled row shows none.
        if (item.getSmallImages() != null && !item.getSmallImages().isEmpty()) {
            // A single image fills only the top slot; bottom is cleared.
            if (item.getSmallImages().size() == 1) {
                Glide.with(left.getContext())
                        .load(item.getSmallImages().get(0))
                        .apply(new RequestOptions()
                                .error(R.color.white)
                                .dontAnimate())
                        .into((ImageView) helper.getView(R.id.top));
                // Clearing cancels any pending load into the bottom slot and removes the image a
                // previous bind put there.
                Glide.with(left.getContext()).clear((ImageView) helper.getView(R.id.bottom));
            } else {
                // With two or more small images only the first two are shown; a third or later one
                // is ignored.
                Glide.with(left.getContext())
                        .load(item.getSmallImages().get(0))
                        .apply(new RequestOptions()
                                .error(R.color.white)
                                .dontAnimate())
                        .into((ImageView) helper.getView(R.id.top));
                Glide.with(left.getContext())
                        .load(item.getSmallImages().get(1))
                        .apply(new RequestOptions()
                                .error(R.color.white)
                                .dontAnimate())
                        .into((ImageView) helper.getView(R.id.bottom));
            }
        } else {
            Glide.with(left.getContext()).clear((ImageView) helper.getView(R.id.top));
            Glide.with(left.getContext()).clear((ImageView) helper.getView(R.id.bottom));
        }
    }

}
