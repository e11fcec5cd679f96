/*
 * Connects the GoodsDetailsActivity layout to the activity. The constructor finds each view by id,
 * type-checks it, and stores it in a field on the activity; the three clickable views also get a
 * debounced listener that calls the activity's onViewClicked. The binding holds the activity and
 * those three views until unbind, which nulls the activity's view fields, removes the listeners
 * and makes a second unbind throw. Besides platform widgets, the layout must supply views of the
 * Banner, LabelsView, CircleImageView, RecyclerView and CustomExpandableListView types named here,
 * or the casts fail at bind time.
 */
package com.meltavik.client.mvp.view.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.liuzhuang.rcimageview.CircleImageView;
import com.donkingliang.labels.LabelsView;
import com.meltavik.client.R;
import com.meltavik.client.utils.view.CustomExpandableListView;
import com.youth.banner.Banner;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private GoodsDetailsActivity target;

  /**
   * Kept so unbind can remove its click listener; of the three stored views, only this one has no
   * matching field on the activity.
   */
  private View view7f090997;

  private View view7f09031d;

  private View view7f09064f;

  /**
   * Searches the whole window from its decor view, so the activity's content view must be set
   * before this runs.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled in the order below. If any required id is missing from source, the lookup
   * throws an IllegalStateException with the quoted description, and the fields after it stay
   * unset.
   */
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.remind = Utils.findRequiredViewAsType(source, R.id.remind, "field 'remind'", TextView.class);
    target.bannerSum = Utils.findRequiredViewAsType(source, R.id.bannerSum, "field 'bannerSum'", TextView.class);
    target.bidNumber = Utils.findRequiredViewAsType(source, R.id.bidNumber, "field 'bidNumber'", TextView.class);
    // The red packet count text and its icon are both clickable and both forward to onViewClicked,
    // so the activity receives whichever of the two was tapped and tells them apart by id.
    view = Utils.findRequiredView(source, R.id.red_packet_num, "field 'redPacketNum' and method 'onViewClicked'");
    target.redPacketNum = Utils.castView(view, R.id.red_packet_num, "field 'redPacketNum'", TextView.class);
    view7f09064f = view;
    // While one click on any debounced view is being handled, further clicks are dropped until the
    // main thread runs again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_packet_num, "field 'ivRedPacketNum' and method 'onViewClicked'");
    target.ivRedPacketNum = Utils.castView(view, R.id.iv_red_packet_num, "field 'ivRedPacketNum'", ImageView.class);
    view7f09031d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here through parameterLinearLayout are display-only and get no listener.
    target.bannerNumber = Utils.findRequiredViewAsType(source, R.id.bannerNumber, "field 'bannerNumber'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.llNowprice = Utils.findRequiredViewAsType(source, R.id.ll_nowprice, "field 'llNowprice'", LinearLayout.class);
    target.tvTopprice = Utils.findRequiredViewAsType(source, R.id.tv_topprice, "field 'tvTopprice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.nextCashDeposit = Utils.findRequiredViewAsType(source, R.id.nextCashDeposit, "field 'nextCashDeposit'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.typeLinearLayout = Utils.findRequiredViewAsType(source, R.id.typeLinearLayout, "field 'typeLinearLayout'", LinearLayout.class);
    target.waitingTextView = Utils.findRequiredViewAsType(source, R.id.waitingTextView, "field 'waitingTextView'", TextView.class);
    target.moneyData = Utils.findRequiredViewAsType(source, R.id.moneyData, "field 'moneyData'", TextView.class);
    // The cast checks for CustomExpandableListView, so the layout must declare that class or a
    // subclass at this id.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", CustomExpandableListView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.storeImageView = Utils.findRequiredViewAsType(source, R.id.storeImageView, "field 'storeImageView'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.storeType = Utils.findRequiredViewAsType(source, R.id.store_type, "field 'storeType'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.storeAddress, "field 'storeAddress'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    // The field name ll_description is used exactly as the activity declares it; renaming either
    // side breaks this assignment at compile time.
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    target.appraiserLinearLayout = Utils.findRequiredViewAsType(source, R.id.appraiserLinearLayout, "field 'appraiserLinearLayout'", LinearLayout.class);
    // CircleImageView here is the rcimageview library's class, not a platform widget, and the cast
    // fails if the layout uses a different image view.
    target.appraiserCircleImageView = Utils.findRequiredViewAsType(source, R.id.appraiserCircleImageView, "field 'appraiserCircleImageView'", CircleImageView.class);
    target.appraiserName = Utils.findRequiredViewAsType(source, R.id.appraiserName, "field 'appraiserName'", TextView.class);
    target.appraiserStatus = Utils.findRequiredViewAsType(source, R.id.appraiserStatus, "field 'appraiserStatus'", ImageView.class);
    target.appraiserIntroduction = Utils.findRequiredViewAsType(source, R.id.appraiserIntroduction, "field 'appraiserIntroduction'", TextView.class);
    target.appraiserResult = Utils.findRequiredViewAsType(source, R.id.appraiserResult, "field 'appraiserResult'", TextView.class);
    target.appraiserDescribe = Utils.findRequiredViewAsType(source, R.id.appraiserDescribe, "field 'appraiserDescribe'", TextView.class);
    target.appraiserResultStr = Utils.findRequiredViewAsType(source, R.id.appraiserResultStr, "field 'appraiserResultStr'", TextView.class);
    target.marketPrice = Utils.findRequiredViewAsType(source, R.id.marketPrice, "field 'marketPrice'", TextView.class);
    target.storeAttention = Utils.findRequiredViewAsType(source, R.id.store_attention, "field 'storeAttention'", TextView.class);
    target.goodsDetailsZbj = Utils.findRequiredViewAsType(source, R.id.goods_details_zbj, "field 'goodsDetailsZbj'", LinearLayout.class);
    target.llBidRecord = Utils.findRequiredViewAsType(source, R.id.ll_bid_record, "field 'llBidRecord'", LinearLayout.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.rl01 = Utils.findRequiredViewAsType(source, R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    target.bidLinearLayout = Utils.findRequiredViewAsType(source, R.id.bidLinearLayout, "field 'bidLinearLayout'", LinearLayout.class);
    target.bidRecyclerView = Utils.findRequiredViewAsType(source, R.id.bidRecyclerView, "field 'bidRecyclerView'", RecyclerView.class);
    target.parametersRecyclerView = Utils.findRequiredViewAsType(source, R.id.parametersRecyclerView, "field 'parametersRecyclerView'", RecyclerView.class);
    target.parameterLinearLayout = Utils.findRequiredViewAsType(source, R.id.parameterLinearLayout, "field 'parameterLinearLayout'", LinearLayout.class);
    // The report button is bound for clicks only. The description names just the method and no
    // activity field receives the view, so the activity can reach it only through the
    // onViewClicked argument.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    view7f090997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target locally before clearing the field so the rest of unbind can still null the
    // activity's fields.
    GoodsDetailsActivity target = this.target;
    // A second call finds target null and throws, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, including the RecyclerView and banner
    // fields, releasing the activity's hold on the old view tree.
    target.banner = null;
    target.remind = null;
    target.bannerSum = null;
    target.bidNumber = null;
    target.redPacketNum = null;
    target.ivRedPacketNum = null;
    target.bannerNumber = null;
    target.type = null;
    target.time = null;
    target.llNowprice = null;
    target.tvTopprice = null;
    target.tvGoodsName = null;
    target.tvPriceTitle = null;
    target.nextCashDeposit = null;
    target.money = null;
    target.llName = null;
    target.typeLinearLayout = null;
    target.waitingTextView = null;
    target.moneyData = null;
    target.expandableListView = null;
    target.recyclerView = null;
    target.describe = null;
    target.storeImageView = null;
    target.storeName = null;
    target.storeType = null;
    target.storeAddress = null;
    target.description = null;
    target.ll_description = null;
    target.appraiserLinearLayout = null;
    target.appraiserCircleImageView = null;
    target.appraiserName = null;
    target.appraiserStatus = null;
    target.appraiserIntroduction = null;
    target.appraiserResult = null;
    target.appraiserDescribe = null;
    target.appraiserResultStr = null;
    target.marketPrice = null;
    target.storeAttention = null;
    target.goodsDetailsZbj = null;
    target.llBidRecord = null;
    target.labels = null;
    target.rl01 = null;
    target.bidLinearLayout = null;
    target.bidRecyclerView = null;
    target.parametersRecyclerView = null;
    target.parameterLinearLayout = null;

    // Clearing the listeners drops the anonymous listeners, each of which captured the activity;
    // the report view is released here even though the activity never held it as a field.
    view7f09064f.setOnClickListener(null);
    view7f09064f = null;
    view7f09031d.setOnClickListener(null);
    view7f09031d = null;
    view7f090997.setOnClickListener(null);
    view7f090997 = null;
  }
}
