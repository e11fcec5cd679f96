/*
 * Shows a centred, full-width dialog holding a title, a text field and a spinner filled from the
 * caller's list. The cancel icon closes the dialog and then notifies MCancel. The confirm text
 * hands the typed text and the last spinner index to Sure but leaves the dialog open, so the
 * caller decides when to call dismiss. show inflates and binds fresh views each time, and getPrice
 * and dismiss use the views and the dialog it creates, so both need a prior show.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltavik.client.R;

import java.util.ArrayList;

/**
 * 中间弹出框
 */

public class ChangeNumberDialogBlue {
    ChangeNumberDialogBlue changeNumberDialogBlue;
    private Context context;
    private Dialog dialog;
    ArrayList<String> strings = new ArrayList<>();
    ArrayAdapter<String> arrayAdapter;

    public MCancel mCancel;

    private String price;

    public ChangeNumberDialogBlue(Context context, ArrayList<String> strings) {
        this.context = context;
        this.changeNumberDialogBlue = this;
        this.strings = strings;
        // Built once from the caller's list and reused by every show, so each opening offers the
        // same items.
        arrayAdapter = new ArrayAdapter<String>(context, R.layout.item_spinner, strings);
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cahnge_number_blue, null);
        viewHolder = new ViewHolder(view);
        viewHolder.spinner.setAdapter(arrayAdapter);
        viewHolder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                // Stays at the int default 0 until the first selection callback arrives, and 0 is
                // the spinner's first row; confirm reads whatever index was stored last.
                spinnerPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        viewHolder.cancel.setOnClickListener(view1 -> {
            // Because the dialog closes first, the listener runs with the dialog already gone.
            dismiss();
            if (mCancel != null) {
                mCancel.onCancel();
            }
        });
        viewHolder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sure != null) {
                    // The text is passed on as typed, empty string included; nothing here parses
                    // or checks it.
                    sure.onSure(viewHolder.priceEditText.getText().toString(), spinnerPosition);
                }
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogTopStyle);
        dialog.setContentView(view);
        //获取对话框当前的参数值
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0; //新位置X坐标
        lp.y = 0; //新位置Y坐标
        // Full width with zero offsets, placed in the middle of the screen by the gravity set
        // above.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //按实际宽度
        window.setAttributes(lp);
        dialog.show();
    }

    public String getPrice() {
        return viewHolder.priceEditText.getText().toString();
    }


    int spinnerPosition;

    public void dismiss() {
        dialog.dismiss();
    }

    ViewHolder viewHolder;

    static class ViewHolder {
        @BindView(R.id.tv_dialog_title)
        TextView tvDialogTitle;
        @BindView(R.id.cancel)
        ImageView cancel;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.priceEditText)
        TextView priceEditText;
        @BindView(R.id.spinner)
        Spinner spinner;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 确认的回调
     */
    public interface Sure {
        public void onSure(String number, int position);
    }

    private Sure sure;

    public ChangeNumberDialogBlue setSureListener(Sure sure) {
        this.sure = sure;
        // Returns this same instance, stored in the constructor, so calls can be chained.
        return changeNumberDialogBlue;
    }


    public void setCancelListener(MCancel mCancel) {
        this.mCancel = mCancel;
    }

    public interface MCancel {
        public void onCancel();
    }


}
