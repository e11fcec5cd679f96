/*
 * Connects the views of the auction result dialog layout to the fields of
 * AuctionResultDialog.ViewHolder and can later clear them again. The constructor finds each view
 * by id in the inflated source view and assigns it, checking the type where a TextView or
 * ImageView is expected. unbind sets every field back to null and may run only once per binding.
 */
package com.meltavik.client.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class AuctionResultDialog$ViewHolder_ViewBinding implements Unbinder {
    private AuctionResultDialog.ViewHolder target;

    public AuctionResultDialog$ViewHolder_ViewBinding(AuctionResultDialog.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws an exception naming the field when the id is absent, so the
        // layout must contain all six ids.
        target.dialogAuctionResultBj = Utils.findRequiredView(source, R.id.dialog_auction_result_bj, "field 'dialogAuctionResultBj'");
        target.dialogAuctionResultStatusName = Utils.findRequiredViewAsType(source, R.id.dialog_auction_result_status_name, "field 'dialogAuctionResultStatusName'", TextView.class);
        target.dialogAuctionResultImg = Utils.findRequiredViewAsType(source, R.id.dialog_auction_result_img, "field 'dialogAuctionResultImg'", ImageView.class);
        target.dialogAuctionResultImg2 = Utils.findRequiredViewAsType(source, R.id.dialog_auction_result_img_2, "field 'dialogAuctionResultImg2'", ImageView.class);
        target.dialogAuctionResultName = Utils.findRequiredViewAsType(source, R.id.dialog_auction_result_name, "field 'dialogAuctionResultName'", TextView.class);
        target.dialogAuctionResultPay = Utils.findRequiredViewAsType(source, R.id.dialog_auction_result_pay, "field 'dialogAuctionResultPay'", TextView.class);
    }

    @Override
    public void unbind() {
        AuctionResultDialog.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so any later unbind call reaches the check above.
        this.target = null;

        target.dialogAuctionResultBj = null;
        target.dialogAuctionResultStatusName = null;
        target.dialogAuctionResultImg = null;
        target.dialogAuctionResultImg2 = null;
        target.dialogAuctionResultName = null;
        target.dialogAuctionResultPay = null;
    }
}
