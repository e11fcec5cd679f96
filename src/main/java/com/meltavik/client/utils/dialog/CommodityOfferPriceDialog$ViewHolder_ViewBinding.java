/*
 * Wires the eleven view fields of the offer-price dialog's holder to views found by id in the
 * inflated layout: three time labels, the new-price label, two option rows each with its own price
 * label, the confirm text and two rule texts. unbind sets the same eleven fields back to null and
 * refuses a second call, because the first call clears target.
 */
package com.meltavik.client.utils.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class CommodityOfferPriceDialog$ViewHolder_ViewBinding implements Unbinder {
  private CommodityOfferPriceDialog.ViewHolder target;

  public CommodityOfferPriceDialog$ViewHolder_ViewBinding(CommodityOfferPriceDialog.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing from source
    // or its view is not of the class passed, so every one of these ids must exist in the layout
    // with a matching type.
    target.dialogCommodityDetailsOfferPriceTime01 = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_time_01, "field 'dialogCommodityDetailsOfferPriceTime01'", TextView.class);
    target.dialogCommodityDetailsOfferPriceTime02 = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_time_02, "field 'dialogCommodityDetailsOfferPriceTime02'", TextView.class);
    target.dialogCommodityDetailsOfferPriceTime03 = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_time_03, "field 'dialogCommodityDetailsOfferPriceTime03'", TextView.class);
    target.dialogCommodityDetailsOfferPriceNewMoney = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_new_money, "field 'dialogCommodityDetailsOfferPriceNewMoney'", TextView.class);
    target.dialogCommodityDetailsOfferPriceSelect01Tv = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_select_01_tv, "field 'dialogCommodityDetailsOfferPriceSelect01Tv'", TextView.class);
    // The option rows are LinearLayout, not TextView; the dialog swaps their backgrounds to mark
    // the chosen row and attaches its click listeners to them, while the price text sits in the
    // separate Tv views.
    target.dialogCommodityDetailsOfferPriceSelect01 = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_select_01, "field 'dialogCommodityDetailsOfferPriceSelect01'", LinearLayout.class);
    target.dialogCommodityDetailsOfferPriceSelect02Tv = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_select_02_tv, "field 'dialogCommodityDetailsOfferPriceSelect02Tv'", TextView.class);
    target.dialogCommodityDetailsOfferPriceSelect02 = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_select_02, "field 'dialogCommodityDetailsOfferPriceSelect02'", LinearLayout.class);
    // Confirm is a TextView used as a button; the dialog only attaches a click listener to it.
    target.dialogCommodityDetailsOfferPriceConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_confirm, "field 'dialogCommodityDetailsOfferPriceConfirm'", TextView.class);
    target.dialogCommodityDetailsOfferPriceRule01 = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_rule_01, "field 'dialogCommodityDetailsOfferPriceRule01'", TextView.class);
    target.dialogCommodityDetailsOfferPriceRule02 = Utils.findRequiredViewAsType(source, R.id.dialog_commodity_details_offer_price_rule_02, "field 'dialogCommodityDetailsOfferPriceRule02'", TextView.class);
  }

  @Override
  public void unbind() {
    CommodityOfferPriceDialog.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call fail at the check above rather than
    // run a second time.
    this.target = null;

    target.dialogCommodityDetailsOfferPriceTime01 = null;
    target.dialogCommodityDetailsOfferPriceTime02 = null;
    target.dialogCommodityDetailsOfferPriceTime03 = null;
    target.dialogCommodityDetailsOfferPriceNewMoney = null;
    target.dialogCommodityDetailsOfferPriceSelect01Tv = null;
    target.dialogCommodityDetailsOfferPriceSelect01 = null;
    target.dialogCommodityDetailsOfferPriceSelect02Tv = null;
    target.dialogCommodityDetailsOfferPriceSelect02 = null;
    target.dialogCommodityDetailsOfferPriceConfirm = null;
    target.dialogCommodityDetailsOfferPriceRule01 = null;
    target.dialogCommodityDetailsOfferPriceRule02 = null;
  }
}
