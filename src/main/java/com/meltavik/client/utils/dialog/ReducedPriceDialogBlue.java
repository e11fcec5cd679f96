/*
 * Shows a centered, full-width dialog with a title, a price field, a confirm label and a close
 * icon, and passes the typed text to a Sure callback. The listeners from setSureListener and
 * setCancelListener are read only when a button is tapped, so they may be set before or after
 * show. show must run before getPrice or dismiss, because both use the view holder and the Dialog
 * that it creates.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavik.client.R;

public class ReducedPriceDialogBlue {

    private Context context;
    /**
     * Holds this same instance, so setSureListener can return it for chaining.
     */
    ReducedPriceDialogBlue reducedPriceDialogBlue;
    private Dialog dialog;
    /**
     * Replaced on each show; getPrice reads the price field from the latest holder.
     */
    ViewHolder viewHolder;
    private String title;
    private Sure sure;
    public MCancel mCancel;

    public ReducedPriceDialogBlue(Context ctx) {
        this.context = ctx;
        reducedPriceDialogBlue = this;
    }

    public void show(String title, String hint) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.reduced_price_blue, null);
        viewHolder = new ViewHolder(view);
        viewHolder.tvDialogTitle.setText(title);
        viewHolder.tvSure.setText(hint);
        // Closing dismisses the dialog and then calls the stored MCancel, if one is set.
        viewHolder.cancel.setOnClickListener(v -> {
            ReducedPriceDialogBlue.this.dismiss();
            if (mCancel != null) {
                mCancel.onCancel();
            }
        });
        // Tapping the confirm label passes the field's current text to Sure without checks, so it
        // may be empty. The dialog stays open, so the callback must dismiss it if that is wanted.
        viewHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sure != null) {
                    sure.onSure(viewHolder.priceEditText.getText().toString());
                }
            }
        });
        this.title = title;
        dialog = new Dialog(context, R.style.ActionSheetDialogTopStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // MATCH_PARENT stretches the window across the screen width, and gravity CENTER keeps it
        // vertically centered.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    public String getPrice() {
        return viewHolder.priceEditText.getText().toString();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ReducedPriceDialogBlue setSureListener(Sure sure) {
        this.sure = sure;
        return reducedPriceDialogBlue;
    }

    public void setCancelListener(MCancel mCancel) {
        this.mCancel = mCancel;
    }


    static class ViewHolder {
        @BindView(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @BindView(R.id.cancel)
        ImageView cancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.priceEditText)
        TextView priceEditText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface Sure {
        void onSure(String text);
    }

    public interface MCancel {
        void onCancel();
    }
}
