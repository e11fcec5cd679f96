package com.meltavik.client.utils.adapter;

import com.meltavik.client.R;
import com.meltavik.client.network.bean.AuctionEntity;

import java.util.List;

/**
 * Auction cards of the game ranking grid, bound like the other auction lists.
 */
public class GameRankingAdapter extends AuctionAdapter {

    public GameRankingAdapter(List<AuctionEntity.DataBean.RecordsBean> data) {
        super(R.layout.item_auction, data);
    }
}
