/*
 * Shows the given companies in a vertical RecyclerView inside a bottom sheet and forwards each
 * tap's position to OnCheckOnClickListener. Unlike the other sheets here, a tap does not close the
 * dialog; the caller decides, and isShowing and dismiss serve that. Of the sheet's own views, only
 * the cancel button closes it.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavik.client.R;
import com.meltavik.client.network.bean.LogisticsCompanyEntity;
import com.meltavik.client.utils.adapter.LogisticsCompanyAdapter;

import java.util.List;

/**
 * Bottom sheet listing the logistics companies it is given; a tap reports the company's position.
 */
public class LogisticsCompanyDialog {
    private Context context;
    private Dialog dialog;
    private OnCheckOnClickListener onCheckOnClickListener;

    public LogisticsCompanyDialog(Context context) {
        this.context = context;
    }

    public void show(List<LogisticsCompanyEntity.DataBean> list) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_logistics_company, null);
        view.findViewById(R.id.dialog_logistics_company_cancel).setOnClickListener(v -> dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.dialog_logistics_company_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // A new adapter is built on every show, bound to the list passed in this call.
        LogisticsCompanyAdapter adapter = new LogisticsCompanyAdapter(list);
        recyclerView.setAdapter(adapter);
        // position is the row position the adapter reports for the tap. The listener is read at
        // tap time, so it may be set after show.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (onCheckOnClickListener != null)
                onCheckOnClickListener.onCheckClick(position);
        });

        // Full width with bottom gravity makes the dialog a sheet along the lower edge.
        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    public boolean isShowing() {
        // False before the first show as well as after a dismiss.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Returns void, so unlike the setters of the other dialogs here it cannot be chained.
     */
    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(int position);
    }
}
