/*
 * Shows a bottom sheet listing after-sale causes and reports the tapped row as its list index.
 * Each call to show builds a fresh view, adapter and Dialog. Tapping a row marks it in the
 * adapter, passes its position to the listener and closes the sheet; the cancel text only closes
 * it. The listener from setOnCheckClickListener must be set before a row is tapped, and dismiss
 * needs show to have run first.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AfterSaleCaseResponse;
import com.meltavik.client.utils.adapter.AfterSaleCauseAdapter;

import java.util.List;

public class SelectAfterSaleCauseDialog {
    SelectAfterSaleCauseDialog selectAfterSaleCauseDialog;
    private Dialog dialog;
    private Context context;
    private OnCheckOnClickListener onCheckOnClickListener;
    /**
     * Recreated by each show from the given list; the row click handler uses it to mark the chosen
     * row.
     */
    private AfterSaleCauseAdapter afterSaleCauseAdapter;
    public SelectAfterSaleCauseDialog(Context ctx) {
        this.context = ctx;
        selectAfterSaleCauseDialog = this;
    }

    public void show(List<AfterSaleCaseResponse> list, String title) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.dialog_select_after_sale_cause, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.dialogSelectAfterSaleCauseTitle.setText(title);
        viewHolder.dialogSelectAfterSaleCauseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        afterSaleCauseAdapter = new AfterSaleCauseAdapter(list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.dialogSelectAfterSaleCauseContent.setLayoutManager(linearLayoutManager);
        viewHolder.dialogSelectAfterSaleCauseContent.setAdapter(afterSaleCauseAdapter);
        afterSaleCauseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is marked before the callback runs and before the sheet closes. position
                // indexes the list passed to show, so tapping the third row sends 2.
                afterSaleCauseAdapter.setClick(position);
                onCheckOnClickListener.onCheckClick(position);
                dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        // With both settings off, the back key and outside taps leave the sheet open. It closes
        // only through cancel, a row tap or dismiss.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Applies the ActionSheetDialogAnimation style to the window, and BOTTOM anchors the
        // full-width window to the bottom of the screen.
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Returns false before the first show, when no Dialog exists yet, so callers can check state
     * without failing.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckClickListener) {
        this.onCheckOnClickListener = onCheckClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(int position);
    }

    static class ViewHolder {
        @BindView(R.id.dialog_select_after_sale_cause_title)
        TextView dialogSelectAfterSaleCauseTitle;
        @BindView(R.id.dialog_select_after_sale_cause_content)
        RecyclerView dialogSelectAfterSaleCauseContent;
        @BindView(R.id.dialog_select_after_sale_cause_cancel)
        TextView dialogSelectAfterSaleCauseCancel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
