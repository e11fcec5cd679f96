/*
 * A plain BaseAdapter for a ListView: getCount and getItem read the list given to the constructor,
 * and getView inflates item_ranking_list only when no recycled row is offered, then fills every
 * field from the entity at that position.
 */
package com.meltavik.client.utils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

/**
 * Earnings ranking of an auction for a ListView: rank, avatar, nickname, bid count and reward.
 */
public class EarningsAdapter1 extends BaseAdapter {
    private Context mContext;
    private List<EntityForSimple> mDatas;

    public EarningsAdapter1(Context mContext, List<EntityForSimple> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are simply positions, so an id follows the slot, not the entity, when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // A recycled convertView is reused as it is; every text and the avatar are set again
        // below, so no values from its previous row remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ranking_list, viewGroup, false);
        }
        // The rank shown is the position plus one, so the list must already be in ranking order;
        // position 0 shows 1.
        EntityForSimple item = mDatas.get(position);
        ((TextView) convertView.findViewById(R.id.rankingListNumber)).setText("" + (position + 1));
        ((TextView) convertView.findViewById(R.id.rankingListName)).setText(item.getNickName());
        ((TextView) convertView.findViewById(R.id.bidNumber)).setText(item.getMarkupCount() + "次");
        ((TextView) convertView.findViewById(R.id.earnings)).setText("￥" + item.getRewardAmount());
        // The default avatar replaces any avatar that fails to load.
        ImageView head = convertView.findViewById(R.id.rankingListHeadImageView);
        Glide.with(mContext).load(item.getAvatar())
                .apply(new RequestOptions().error(R.mipmap.icon_tx_default).dontAnimate()).into(head);
        return convertView;
    }
}
