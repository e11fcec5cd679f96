/*
 * Binds each store play entry to a game-map tile with its name, per-second revenue and image. Buy
 * status 1 shows the extra text, the game_clok lock icon and the price in red. Buy status 0 hides
 * that text, shows the black lock and, in grey, the shop level needed to unlock the play.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.StorePlaysEntity;

import java.util.List;

public class MapDepotAdapter extends BaseQuickAdapter<StorePlaysEntity.DataBean.PlayListBean, BaseViewHolder> {
    public MapDepotAdapter(List<StorePlaysEntity.DataBean.PlayListBean> data) {
        super(R.layout.item_game_map_depot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorePlaysEntity.DataBean.PlayListBean item) {
        TextView text = helper.getView(R.id.text);
        TextView money = helper.getView(R.id.money);
        ImageView lock = helper.getView(R.id.lock);
        ImageView iv = helper.getView(R.id.imageView);
        helper.setText(R.id.name, item.getPlayName());
        helper.setText(R.id.secondMoney, item.getRevenueSecond() + "/每秒");
        // Only statuses 1 and 0 are handled; for any other value, these three views keep whatever
        // an earlier bind set.
        if (item.getBuyStatus() == 1) {
            text.setVisibility(View.VISIBLE);
            lock.setBackgroundResource(R.mipmap.game_clok);
            money.setTextColor(Color.parseColor("#A2382E"));
            money.setText("" + item.getPlayPrice());
        } else if (item.getBuyStatus() == 0) {
            money.setTextColor(Color.parseColor("#4D4643"));
            text.setVisibility(View.GONE);
            lock.setBackgroundResource(R.mipmap.game_black_lock);
            money.setText(item.getShopUnlockLevel() + "级解锁");
        }
        // dontTransform and dontAnimate show the image as decoded, with no crop and no transition;
        // a failed load shows the grey background color.
        Glide.with(iv.getContext()).load(item.getPlayImage())
                .apply(new RequestOptions().dontTransform().error(R.color.gray_background)
                        .dontAnimate()).into(iv);

    }
}
