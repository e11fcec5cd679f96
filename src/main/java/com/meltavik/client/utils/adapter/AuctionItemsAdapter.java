/*
 * Lists a store's auction goods, with the price lines and action buttons chosen by a single type
 * fixed when the adapter is built. Type 0 shows the creation time with the putaway and delete
 * buttons. Types 1 and 4 show a price with the stick and recommend buttons and a take-down button
 * that depends on bids. Type 2 shows the deal price with a details button, and type 3 shows the
 * end time with a reshelf button. setTop, setRecommend and remove change the backing list in place
 * and then refresh every row, and convert reads those flags back to relabel the buttons. Each of
 * the seven buttons is registered as a child click, so the host's listener learns which one was
 * pressed.
 */
package com.meltavik.client.utils.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.store.AuctionItemsListEntity;

import java.util.List;

public class AuctionItemsAdapter extends BaseQuickAdapter<AuctionItemsListEntity.DataBean.ListBean.RecordsBean, BaseViewHolder> {

    /**
     * The list-wide mode read by every convert call; values 0 to 4 have branches, and any other
     * value only shows the button bar.
     */
    private int type;

    /**
     * The row layout is fixed here; only the data list and the type vary between instances.
     */
    public AuctionItemsAdapter(List<AuctionItemsListEntity.DataBean.ListBean.RecordsBean> data ,int type) {
        super(R.layout.item_auction_items, data);
        this.type = type;
    }

    /**
     * Keeps at most one row on top. If the row is already on top it is cleared; otherwise every
     * row is cleared and then this row is set. With flags [0,1,0], setTop(2) gives [0,0,1] and
     * setTop(1) gives [0,0,0]. The position must index the data list, or get throws.
     */
    public void setTop(int position) {
        if (getData().get(position).getIsTop() == 1) {
            getData().get(position).setIsTop(0);
        } else {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setIsTop(0);
            }
            getData().get(position).setIsTop(1);
        }


        // A full refresh is needed because clearing other rows' flags can change the stick label
        // of any visible row, not just this one.
        notifyDataSetChanged();
    }

    /**
     * Flips the recommend flag of this row only; unlike setTop, any number of rows may be
     * recommended at once.
     */
    public void setRecommend(int position) {
        if (getData().get(position).getIsRecommend() == 1) {
            getData().get(position).setIsRecommend(0);
        } else {
            getData().get(position).setIsRecommend(1);
        }


        notifyDataSetChanged();
    }

    @Override
    public void remove(int position) {
        getData().remove(position);
        notifyDataSetChanged();
    }

    public int getDataSize() {
        return getData().size();
    }

    @Override
    protected void convert(BaseViewHolder helper, AuctionItemsListEntity.DataBean.ListBean.RecordsBean item) {

        ImageView ivLogo = helper.getView(R.id.item_auction_items_img);

        // Head images arrive as one semicolon-separated string, and only the first URL is shown. A
        // null or empty string skips the load and leaves the image view as it was.
        if (!TextUtils.isEmpty(item.getHeadImages())) {
            String[] split = item.getHeadImages().split(";");
            if (split.length > 0) {
                Glide.with(mContext).load(split[0]).into(ivLogo);
            }
        }

        helper.setText(R.id.item_auction_items_name, item.getGoodsName());

        TextView tags = helper.getView(R.id.item_auction_items_label);
        TextView num = helper.getView(R.id.item_auction_items_num);

        // Goods types 0 to 4 each map to a fixed tag text; any other value sets no text.
        if (item.getGoodsType() == 0) {
            tags.setText("竞拍");
        } else if (item.getGoodsType() == 1) {
            tags.setText("捡漏专区");
        } else if (item.getGoodsType() == 2) {
            tags.setText("分享拍");
        } else if (item.getGoodsType() == 3) {
            tags.setText("一元拍");
        } else if (item.getGoodsType() == 4) {
            tags.setText("一口价");
        }

        TextView price = helper.getView(R.id.item_auction_items_price);
        TextView price01 = helper.getView(R.id.item_auction_items_price_01);
        TextView price02 = helper.getView(R.id.item_auction_items_price_02);
        LinearLayout orderFormLinearLayout = helper.getView(R.id.orderFormLinearLayout);
        TextView order_bar_recommend = helper.getView(R.id.order_bar_recommend);
        TextView order_bar_stick = helper.getView(R.id.order_bar_stick);
        TextView order_bar_sold_out = helper.getView(R.id.order_bar_sold_out);
        TextView order_bar_details = helper.getView(R.id.order_bar_details);
        TextView order_bar_reshelf = helper.getView(R.id.order_bar_reshelf);
        TextView order_bar_putaway = helper.getView(R.id.order_bar_putaway);
        TextView order_bar_delete = helper.getView(R.id.order_bar_delete);
        // The button visibilities below are only ever set to VISIBLE, never reset, except the
        // take-off-shelf button, which is hidden again when the item has bids. A recycled row
        // therefore depends on every row in the adapter sharing the same type.
        orderFormLinearLayout.setVisibility(View.VISIBLE);
        // Type 0: the price and bid count are hidden, and price01 carries the creation time
        // instead of a price label.
        if (type == 0) {                                            //待开始
            price01.setText("创建时间 " + item.getCreateTime());
            price.setVisibility(View.GONE);
            price01.setVisibility(View.VISIBLE);

            price02.setVisibility(View.GONE);
            num.setVisibility(View.GONE);

            order_bar_putaway.setVisibility(View.VISIBLE);
            order_bar_delete.setVisibility(View.VISIBLE);

        } else if (type == 1) {                                     //拍卖中
            price01.setText("当前价格");
            // The deal price is converted with toString, so it must be non-null for type 1 rows.
            price.setText("" + item.getDealPrice().toString());
            price.setVisibility(View.VISIBLE);
            price01.setVisibility(View.VISIBLE);

            price02.setVisibility(View.VISIBLE);
            num.setText("出价次数 " + item.getBidTimes() + "次");
            num.setVisibility(View.VISIBLE);
            // The take-down button shows only while bidTimes is 0; with 3 bids, for example, it is
            // hidden.
            if (item.getBidTimes() == 0) {
                order_bar_sold_out.setVisibility(View.VISIBLE);
            } else {
                order_bar_sold_out.setVisibility(View.GONE);
            }
            order_bar_stick.setVisibility(View.VISIBLE);
            order_bar_recommend.setVisibility(View.VISIBLE);

            // These labels follow the flags that setTop and setRecommend flip, so the refresh
            // after those calls switches each button between its set and cancel wording.
            if (item.getIsTop() == 1) {
                order_bar_stick.setText("取消置顶");
            } else {
                order_bar_stick.setText("置顶");
            }

            if (item.getIsRecommend() == 1) {
                order_bar_recommend.setText("取消推荐");
            } else {
                order_bar_recommend.setText("设置推荐");
            }

        } else if (type == 2) {
            // Type 2 uses the same price and bid-count layout as type 1, but the only button shown
            // is details.
            price01.setText("成交价格");
            price.setText("" + item.getDealPrice().toString());
            price.setVisibility(View.VISIBLE);
            price01.setVisibility(View.VISIBLE);

            price02.setVisibility(View.VISIBLE);
            num.setText("出价次数 " + item.getBidTimes() + "次");
            num.setVisibility(View.VISIBLE);

            order_bar_details.setVisibility(View.VISIBLE);
        } else if (type == 3) {                                     //流拍商品
            // Type 3: the end time goes into price01, the price and count are hidden, and only the
            // reshelf button is shown.
            price01.setText("流拍时间 " + item.getEndTime());
            price.setVisibility(View.GONE);
            price01.setVisibility(View.VISIBLE);

            price02.setVisibility(View.GONE);
            num.setVisibility(View.GONE);

            order_bar_reshelf.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            price01.setText("当前价格");
            // Type 4 shows the fixed price, which must be non-null, and hides the bid count. It
            // still uses bidTimes to decide the take-down button.
            price.setText("" + item.getFixedPrice().toString());
            price.setVisibility(View.VISIBLE);
            price01.setVisibility(View.VISIBLE);

            price02.setVisibility(View.VISIBLE);
            num.setVisibility(View.GONE);

            if (item.getBidTimes() == 0) {
                order_bar_sold_out.setVisibility(View.VISIBLE);
            } else {
                order_bar_sold_out.setVisibility(View.GONE);
            }
            order_bar_stick.setVisibility(View.VISIBLE);
            order_bar_recommend.setVisibility(View.VISIBLE);

            if (item.getIsTop() == 1) {
                order_bar_stick.setText("取消置顶");
            } else {
                order_bar_stick.setText("置顶");
            }

            if (item.getIsRecommend() == 1) {
                order_bar_recommend.setText("取消推荐");
            } else {
                order_bar_recommend.setText("设置推荐");
            }
        }

        // A button that is GONE cannot be tapped, so registering all seven on every bind lets the
        // host's child-click listener tell them apart by view id.
        helper.addOnClickListener(R.id.order_bar_recommend)           //推荐
                .addOnClickListener(R.id.order_bar_stick)               //置顶
                .addOnClickListener(R.id.order_bar_sold_out)            //下架
                .addOnClickListener(R.id.order_bar_details)             //详情
                .addOnClickListener(R.id.order_bar_reshelf)             //重新上架
                .addOnClickListener(R.id.order_bar_putaway)             //上架
                .addOnClickListener(R.id.order_bar_delete);             //删除
    }
}
