/*
 * Binds each package entry of a gift-bag order to a row: a numbered label, a price line built as
 * HTML from two point amounts, and a nested horizontal list of the goods in that package. convert
 * builds the price text and, when the entry carries goods, hands a copy of them to initAdapter.
 * initAdapter wires a GiftbagItemAdapter into the row's RecyclerView and opens the commodity
 * detail screen when a child view is clicked.
 */
package com.meltavik.client.utils.adapter;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.scoreshop.CommodityDetailsActivity;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.ArrayList;
import java.util.List;

public class GiftbagOrderAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    //构造
    public GiftbagOrderAdapter(List<EntityForSimple> data) {
        super(R.layout.item_giftbag_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        String money = "";
        // The label number is the adapter position plus one, so the first row reads "套餐1：".
        helper.setText(R.id.tv_mealno, "套餐" + (helper.getAdapterPosition() + 1) + "：");
        String integral = item.getIntegral();
        String worthIntegral = item.getWorthIntegral();
        // Amounts are compared with the string "0"; if both are "0", money stays empty and the
        // view shows no text. For example, integral "50" with worthIntegral "0" takes the second
        // branch.
        if (!integral.equals("0") && !worthIntegral.equals("0")) {
            money = "<font color='#E7120E'>" + integral + "</font>" + "超值积分+<font color='#E7120E'>" + worthIntegral + "</font>积分";

        } else if (!integral.equals("0")) {
            money = "<font color='#E7120E'>" + integral + "</font>" + "超值积分";
        } else if (!worthIntegral.equals("0")) {
            money = "<font color='#E7120E'>" + worthIntegral + "</font>积分";
        }

        TextView textView=helper.getView(R.id.tv_mealcontent);
        textView.setText(Html.fromHtml(money));

        if (item.getAuctionMealGoodsVoList() != null
                && item.getAuctionMealGoodsVoList().size() > 0) {
            helper.getView(R.id.ll_meal).setVisibility(View.VISIBLE);
            // A new layout manager and child adapter are created on every bind, so a recycled
            // row's nested list is replaced rather than reused.
            initAdapter(helper.getView(R.id.recyclerView), new ArrayList<>(item.getAuctionMealGoodsVoList()), false);
        } else {
            helper.getView(R.id.ll_meal).setVisibility(View.GONE);
        }
    }

    /**
     * 适配器初始化
     */
    private void initAdapter(RecyclerView recyclerView, ArrayList<EntityForSimple> list,boolean istop) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        GiftbagItemAdapter giftbagAdapter = new GiftbagItemAdapter(list,istop);
        giftbagAdapter.bindToRecyclerView(recyclerView);
        giftbagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
         // Clicks index the list captured for this row, so position maps to the same goods that
         // were bound.
         CommodityDetailsActivity. startActivityInstance(mContext,list.get(position).getMallGoodsId());
        });
        MyApplication.setMaxFlingVelocity(recyclerView);
    }
}
