/*
 * Shows warehouse play items as rows of item_game_warehouse. BaseQuickAdapter calls convert once
 * for each bound row, passing the item at that position. Each row shows the name, level and count
 * as text, a background chosen by the item type, and an image loaded with Glide.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.WarehouseInfoEntity;

import java.util.List;

public class WarehouseAdapter extends BaseQuickAdapter<WarehouseInfoEntity.DataBean.PlayBean, BaseViewHolder> {


    public WarehouseAdapter(List<WarehouseInfoEntity.DataBean.PlayBean> data) {
        super(R.layout.item_game_warehouse, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseInfoEntity.DataBean.PlayBean item) {

        ImageView imageView =helper.getView(R.id.goods);
        helper.setText(R.id.name,item.getPlayName());
        // Level and count are joined to fixed suffixes by string concatenation, so a level of 3
        // shows as "3级古玩" and a number of 2 shows as "2件".
        helper.setText(R.id.grade,""+item.getPlayLevel()+"级古玩");
        helper.setText(R.id.number,""+item.getNumber()+"件");

        LinearLayout linearLayout = helper.getView(R.id.warehouseLinearLayout);
        if(item.getType()==1){
            linearLayout.setBackgroundResource(R.drawable.game_warehouse_black_5);
        }else {
            // The background is cleared for every type other than 1 because rows are recycled.
            // Without this, a row that last showed a type-1 item would keep that drawable.
            linearLayout.setBackground(null);
        }

        // dontTransform stops Glide from cropping or scaling the image to the view. dontAnimate
        // skips the fade-in, and a failed load shows the gray background color.
        Glide.with(imageView.getContext()).load(item.getPlayImage()).apply(new RequestOptions()
                .dontTransform()
                .error(R.color.gray_background)
                .dontAnimate()).into(imageView);

    }
}
