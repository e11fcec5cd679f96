/*
 * Binds lucky-draw reward cells: each loads the reward image through Glide with no transform or
 * animation and shows the reward name in the text view.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.DrawInfoEntity;

import java.util.List;

public class LuckyDrawAdapter extends BaseQuickAdapter<DrawInfoEntity.DataBean.DrawRewardBean, BaseViewHolder> {
    public LuckyDrawAdapter(List<DrawInfoEntity.DataBean.DrawRewardBean> list) {
        super(R.layout.item_lucky_draw, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawInfoEntity.DataBean.DrawRewardBean item) {
        ImageView imageView = helper.getView(R.id.image);
        // When the image load fails, the gray_background color is shown in its place.
        Glide.with(mContext).load(item.getDrawImage())
                .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                .into(imageView);
        helper.setText(R.id.text, item.getDrawName());
    }
}
