/*
 * Shows a centred, full-width dialog reporting whether an auction was won or lost. show inflates
 * the layout and binds its views through the nested ViewHolder. It styles texts, colours and the
 * action button for the outcome, loads the item image, and then builds and displays a new Dialog,
 * replacing the dialog field on each call. The action button reads the Sure callback only when
 * clicked, so setSureListener may be called before or after show.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.meltavik.client.R;

public class AuctionResultDialog {
    private Context context;
    private Dialog dialog;
    /**
     * Holds this instance so setSureListener can return it for chaining.
     */
    AuctionResultDialog auctionResultDialog;

    public AuctionResultDialog(Context context) {
        this.context = context;
        this.auctionResultDialog = this;
    }
    /**
     * isAuctionSuccess selects the won or lost styling; name is shown as given, and img is loaded
     * only when it is non-empty.
     */
    public void show(boolean isAuctionSuccess, String name, String img) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.dialog_auction_result, null);
        ViewHolder viewHolder = new ViewHolder(inflate);

        // The button does not close the dialog itself; closing is left to the Sure callback or a
        // call to dismiss.
        viewHolder.dialogAuctionResultPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sure.onSure();
            }
        });
        // Won hides the background view and second image, colours the title and name with ffc66f,
        // and labels the button as pay now. Lost shows both views, uses muted text colours and
        // labels the button as an acknowledgement.
        if (isAuctionSuccess){
            viewHolder.dialogAuctionResultBj.setVisibility(View.GONE);
            viewHolder.dialogAuctionResultStatusName.setText("恭喜您竞拍成功");
            viewHolder.dialogAuctionResultStatusName.setTextColor(context.getResources().getColor(R.color.ffc66f));
            viewHolder.dialogAuctionResultName.setTextColor(context.getResources().getColor(R.color.ffc66f));
            viewHolder.dialogAuctionResultPay.setText("立即去付款");
            viewHolder.dialogAuctionResultPay.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.dialogAuctionResultPay.setBackground(context.getDrawable(R.drawable.shape_00000000_ffffff_5_no));
            viewHolder.dialogAuctionResultImg2.setVisibility(View.GONE);
        }else {
            viewHolder.dialogAuctionResultBj.setVisibility(View.VISIBLE);
            viewHolder.dialogAuctionResultStatusName.setText("很遗憾已经截拍");
            viewHolder.dialogAuctionResultStatusName.setTextColor(context.getResources().getColor(R.color.textcolor7));
            viewHolder.dialogAuctionResultName.setTextColor(context.getResources().getColor(R.color.textcolor2));
            viewHolder.dialogAuctionResultPay.setText("我知道了");
            viewHolder.dialogAuctionResultPay.setTextColor(context.getResources().getColor(R.color.textcolor2));
            viewHolder.dialogAuctionResultPay.setBackground(context.getDrawable(R.drawable.shape_00000000_73000000_5_no));
            viewHolder.dialogAuctionResultImg2.setVisibility(View.VISIBLE);
        }
        // A null or empty img skips Glide, so the image view keeps what the layout gives it.
        if (!TextUtils.isEmpty(img) && context != null && viewHolder.dialogAuctionResultImg != null) {
            Glide.with(context).load(img).into(viewHolder.dialogAuctionResultImg);
        }
        viewHolder.dialogAuctionResultName.setText(name);

        // A new Dialog is created on every show, and dismiss and isShowing act on the most recent
        // one.
        dialog = new Dialog(context, R.style.ActionSheetDialogTopStyle);
        dialog.setContentView(inflate);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Zero offsets keep the window at the centre set by the gravity, and MATCH_PARENT
        // stretches it across the width; the height stays as the window attributes give it.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 0;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        // No dialog exists before the first show, so the answer is false then.
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    //设置回调
    public AuctionResultDialog setSureListener(Sure sure) {
        // Stored in the field the pay button's click handler reads, so a listener set after show
        // still takes effect; the return allows chaining.
        this.sure = sure;
        return auctionResultDialog;
    }

    public Sure sure;

    //定义回调
    public interface Sure {
        void onSure();
    }

    //设置回调
    public void setCancelListener(MCancel mCancel) {
        this.mCancel = mCancel;
    }

    public MCancel mCancel;

    //定义回调
    public interface MCancel {
        void onCancel();
    }


    /**
     * Holds the views of dialog_auction_result. ButterKnife fills the annotated fields from the
     * inflated view in the constructor, and the fields are package-visible so the binding class
     * can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.dialog_auction_result_bj)
        View dialogAuctionResultBj;
        @BindView(R.id.dialog_auction_result_status_name)
        TextView dialogAuctionResultStatusName;
        @BindView(R.id.dialog_auction_result_img)
        ImageView dialogAuctionResultImg;
        @BindView(R.id.dialog_auction_result_img_2)
        ImageView dialogAuctionResultImg2;
        @BindView(R.id.dialog_auction_result_name)
        TextView dialogAuctionResultName;
        @BindView(R.id.dialog_auction_result_pay)
        TextView dialogAuctionResultPay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
