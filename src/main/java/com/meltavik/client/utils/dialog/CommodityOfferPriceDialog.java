/*
 * Shows a bottom sheet that offers two prices and reports which one the user picks. The choice
 * lives in selelctPosition, 0 or 1, and is shown by giving the chosen option row the ok background
 * and the other row the no background. Confirm sends newPrice together with the chosen option's
 * price to OnCheckOnClickListener, the rule texts report 1 or 2 to OnRuleOnClickListener, and a
 * tap on the root view closes the dialog. show creates the views, so setTime and setInfo must
 * follow each show, and the listeners should be set before the user can tap.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavik.client.R;

/**
 * 底部弹出框
 */

public class CommodityOfferPriceDialog {
    private CommodityOfferPriceDialog commodityOfferPriceDialog;
    private Context context;
    private Dialog dialog;
    private OnCheckOnClickListener onCheckOnClickListener;
    private OnRuleOnClickListener onRuleOnClickListener;
    /**
     * Raw values from setInfo, kept without the currency sign and read by the confirm handler.
     */
    private String newPrice, price01, price02;


    public CommodityOfferPriceDialog(Context context) {
        this.context = context;
        this.commodityOfferPriceDialog = this;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_commodity_details_offer_price, null);
        viewHolder = new ViewHolder(view);

        viewHolder.dialogCommodityDetailsOfferPriceSelect01.setBackground(context.getDrawable(R.drawable.commodity_details_offer_price_ok));
        viewHolder.dialogCommodityDetailsOfferPriceSelect02.setBackground(context.getDrawable(R.drawable.commodity_details_offer_price_no));

        // Every show starts on the first option again, matching the backgrounds just set, so a
        // choice from an earlier opening is not kept.
        selelctPosition = 0;
        viewHolder.dialogCommodityDetailsOfferPriceSelect01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both rows are repainted on each tap, so exactly one shows as selected whichever
                // was chosen before.
                viewHolder.dialogCommodityDetailsOfferPriceSelect01.setBackground(context.getDrawable(R.drawable.commodity_details_offer_price_ok));
                viewHolder.dialogCommodityDetailsOfferPriceSelect02.setBackground(context.getDrawable(R.drawable.commodity_details_offer_price_no));
                selelctPosition = 0;
            }
        });
        viewHolder.dialogCommodityDetailsOfferPriceSelect02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.dialogCommodityDetailsOfferPriceSelect02.setBackground(context.getDrawable(R.drawable.commodity_details_offer_price_ok));
                viewHolder.dialogCommodityDetailsOfferPriceSelect01.setBackground(context.getDrawable(R.drawable.commodity_details_offer_price_no));
                selelctPosition = 1;
            }
        });

        viewHolder.dialogCommodityDetailsOfferPriceConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: after setInfo("120", "100", "90") and a tap on the second row, this
                // sends ("120", "90"). The "" + prefix makes a String, so a value never set by
                // setInfo arrives as the text "null". The dialog stays open.
                if (selelctPosition == 0) {
                    onCheckOnClickListener.onCheckClick("" + CommodityOfferPriceDialog.this.newPrice, "" + CommodityOfferPriceDialog.this.price01);
                } else {
                    onCheckOnClickListener.onCheckClick("" + CommodityOfferPriceDialog.this.newPrice, "" + CommodityOfferPriceDialog.this.price02);
                }

            }
        });

        // Touches on the root view that no child consumes close the dialog; child views with their
        // own listeners handle their taps themselves.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        viewHolder.dialogCommodityDetailsOfferPriceRule01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rule views report 1-based numbers, unlike the 0-based option index.
                onRuleOnClickListener.onRuleClick(1);
            }
        });
        viewHolder.dialogCommodityDetailsOfferPriceRule02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRuleOnClickListener.onRuleClick(2);
            }
        });

        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        // The back key and touches outside the window also close it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 0; //新位置Y坐标
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //按实际宽度
        // Slides in with this animation style and sits at the bottom of the screen across its full
        // width.
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;  //设置动画
        lp.gravity = Gravity.BOTTOM; //设置对话框位置为屏幕底部
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Writes into the views of the latest show; the labels are not stored anywhere, so a later
     * show starts again from the layout's defaults.
     */
    public void setTime(String time01, String time02, String time03) {
        viewHolder.dialogCommodityDetailsOfferPriceTime01.setText(time01);
        viewHolder.dialogCommodityDetailsOfferPriceTime02.setText(time02);
        viewHolder.dialogCommodityDetailsOfferPriceTime03.setText(time03);
    }

    public void setInfo(String newPrice, String price01, String price02) {
        this.newPrice = newPrice;
        this.price01 = price01;
        this.price02 = price02;
        // Labels show each amount with a ¥ prefix, e.g. "100" becomes "¥100", while the confirm
        // callback gets the bare strings.
        viewHolder.dialogCommodityDetailsOfferPriceNewMoney.setText("\u00a5" + newPrice);
        viewHolder.dialogCommodityDetailsOfferPriceSelect01Tv.setText("\u00a5" + price01);
        viewHolder.dialogCommodityDetailsOfferPriceSelect02Tv.setText("\u00a5" + price02);
    }

    /**
     * 0 picks price01 and 1 picks price02; only show and the two row handlers set it.
     */
    private int selelctPosition = 0;

    public void dismiss() {
        dialog.dismiss();
    }

    private ViewHolder viewHolder;

    static class ViewHolder {
        @BindView(R.id.dialog_commodity_details_offer_price_time_01)
        TextView dialogCommodityDetailsOfferPriceTime01;
        @BindView(R.id.dialog_commodity_details_offer_price_time_02)
        TextView dialogCommodityDetailsOfferPriceTime02;
        @BindView(R.id.dialog_commodity_details_offer_price_time_03)
        TextView dialogCommodityDetailsOfferPriceTime03;
        @BindView(R.id.dialog_commodity_details_offer_price_new_money)
        TextView dialogCommodityDetailsOfferPriceNewMoney;
        @BindView(R.id.dialog_commodity_details_offer_price_select_01_tv)
        TextView dialogCommodityDetailsOfferPriceSelect01Tv;
        @BindView(R.id.dialog_commodity_details_offer_price_select_01)
        LinearLayout dialogCommodityDetailsOfferPriceSelect01;
        @BindView(R.id.dialog_commodity_details_offer_price_select_02_tv)
        TextView dialogCommodityDetailsOfferPriceSelect02Tv;
        @BindView(R.id.dialog_commodity_details_offer_price_select_02)
        LinearLayout dialogCommodityDetailsOfferPriceSelect02;
        @BindView(R.id.dialog_commodity_details_offer_price_confirm)
        TextView dialogCommodityDetailsOfferPriceConfirm;
        @BindView(R.id.dialog_commodity_details_offer_price_rule_01)
        TextView dialogCommodityDetailsOfferPriceRule01;
        @BindView(R.id.dialog_commodity_details_offer_price_rule_02)
        TextView dialogCommodityDetailsOfferPriceRule02;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives newPrice first, then the price of the chosen option.
     */
    public interface OnCheckOnClickListener {
        public void onCheckClick(String newPrice, String price);
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public interface OnRuleOnClickListener {
        public void onRuleClick(int position);
    }

    public void setOnRuleClickListener(OnRuleOnClickListener onRuleOnClickListener) {
        this.onRuleOnClickListener = onRuleOnClickListener;
    }

    public boolean isShowing() {
        // Before the first show no dialog exists, so this reports false; afterwards it asks the
        // dialog, whose state also reflects dismiss and closing by an outside touch.
        if (dialog == null) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    LogisticsCompanyDialog logisticsCompanyDialog;

}
