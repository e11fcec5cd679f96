/*
 * Fills each item_type_right row with a category's name and its image. The image is loaded through
 * Glide, with the white colour resource shown while loading and on failure.
 */
package com.meltavik.client.utils.adapter.home;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.home.BuyerCategoryListEntity;

import java.util.List;

public class TypeRightNewAdapter extends BaseQuickAdapter<BuyerCategoryListEntity.DataBean, BaseViewHolder> {


    public TypeRightNewAdapter(List<BuyerCategoryListEntity.DataBean> data) {
        super(R.layout.item_type_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerCategoryListEntity.DataBean bean) {
        // Any exception raised while setting the text or starting the image load is caught and
        // ignored, so convert always returns normally and the other rows still bind.
        try {
            helper.setText(R.id.tv_name,bean.getCategoryName());
            RequestOptions options=new RequestOptions()
                    .placeholder(R.color.white)
                    .error(R.color.white);
            Glide.with(mContext).load(bean.getCategoryImage()).apply(options).into((ImageView) helper.getView(R.id.iv_logo));
        } catch (Exception e) {
        }
    }
}
