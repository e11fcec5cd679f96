/*
 * Shows a bottom sheet for picking a category in two levels: a left list of top categories and a
 * right list of the chosen category's subcategories. show builds the sheet with a preselected left
 * entry and, if it is in range, a preselected right entry. A left tap swaps the right list through
 * setLift, and a right tap records a subcategory. Confirm reports the recorded id with a
 * "category>subcategory" label and closes the sheet. subCategoryId is -1 while nothing is picked,
 * and confirm does nothing then.
 */
package com.meltavik.client.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.store.CategoryEntity;
import com.meltavik.client.utils.adapter.StoreEnterCategoryLiftAdapter;
import com.meltavik.client.utils.adapter.StoreEnterCategoryRightAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreEnterCategoryDialog {
    private Context context;
    private Dialog dialog;
    private ViewHolder viewHolder;
    private OnCheckOnClickListener onCheckOnClickListener;
    private StoreEnterCategoryLiftAdapter storeEnterCategoryLiftAdapter;
    private StoreEnterCategoryRightAdapter storeEnterCategoryRightAdapter;
    /**
     * Holds the same list object passed to show; setLift reads subcategories from it by left
     * position.
     */
    private List<CategoryEntity.DataBean> dataList = new ArrayList<>();
    private int subCategoryId = -1;
    private String categoryName;
    private String subCategoryName;
    /**
     * Copied from show. When it is 1, tapping a right entry whose enterprise flag is 1 sends
     * onCheckClick(-1, "") and records nothing.
     */
    private int storeEnterType;
    StoreEnterCategoryDialog storeEnterCategoryDialog;
    public StoreEnterCategoryDialog(Context ctx) {
        this.context = ctx;
        storeEnterCategoryDialog = this;
    }

    /**
     * The entry at leftPosition seeds the sheet with its name and subcategories.
     */
    public void show(List<CategoryEntity.DataBean> list, int leftPosition, int rightPosition, int StoreEnterType) {
        dataList = list;
        storeEnterType = StoreEnterType;
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.dialog_store_enter_category, null);
        viewHolder = new ViewHolder(view);
        // Reset each time the sheet is rebuilt, then taken from the preselected right position if any.
        subCategoryId = -1;
        // An out-of-range rightPosition selects nothing. With 3 subcategories, rightPosition 2
        // picks the third and -1 or 3 picks none. leftPosition is not checked and must index list.
        if (rightPosition >= 0 && rightPosition < list.get(leftPosition).getSubs().size()) {
            subCategoryId = list.get(leftPosition).getSubs().get(rightPosition).getId();
            subCategoryName = list.get(leftPosition).getSubs().get(rightPosition).getCategoryName();
            viewHolder.dialogStoreEnterCategoryAffirm.setText("确认1/1");
        }
        categoryName = list.get(leftPosition).getCategoryName();
        storeEnterCategoryLiftAdapter = new StoreEnterCategoryLiftAdapter(list, leftPosition);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.dialogStoreEnterCategoryLeftRecycler.setLayoutManager(linearLayoutManager);
        viewHolder.dialogStoreEnterCategoryLeftRecycler.setAdapter(storeEnterCategoryLiftAdapter);
        storeEnterCategoryLiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The category name changes here, and setLift then clears the subcategory. This
                // keeps confirm from joining a new category with an old subcategory until a new
                // one is picked.
                CategoryEntity.DataBean dataBean = (CategoryEntity.DataBean) adapter.getData().get(position);
                categoryName = dataBean.getCategoryName();
                setLift(position);
            }
        });
        storeEnterCategoryRightAdapter = new StoreEnterCategoryRightAdapter(list.get(leftPosition).getSubs(), rightPosition, storeEnterType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.dialogStoreEnterCategoryRightRecycler.setLayoutManager(layoutManager);
        viewHolder.dialogStoreEnterCategoryRightRecycler.setAdapter(storeEnterCategoryRightAdapter);
        storeEnterCategoryRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryEntity.DataBean.SubsBean dataBean = (CategoryEntity.DataBean.SubsBean) adapter.getData().get(position);
                // Neither the choice nor the sheet changes here, so an earlier pick stays valid
                // for confirm.
                if (storeEnterType == 1 && dataBean.getEnterprise() == 1) {
                    onCheckOnClickListener.onCheckClick(-1, "");
                    return;
                }
                subCategoryId = dataBean.getId();
                subCategoryName = dataBean.getCategoryName();
                viewHolder.dialogStoreEnterCategoryAffirm.setText("确认1/1");
                storeEnterCategoryRightAdapter.setmPosition(position);
            }
        });
        viewHolder.dialogStoreEnterCategoryAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, after subcategory id 12 named "B" is picked under category "A",
                // confirm sends (12, "A>B") and closes the sheet.
                if (subCategoryId != -1) {
                    onCheckOnClickListener.onCheckClick(subCategoryId, categoryName + ">" + subCategoryName);
                    dismiss();
                }
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetNewDialogStyle);
        dialog.setContentView(view);
        // Unlike the cause picker, this sheet closes on the back key or an outside tap, and no
        // listener is called in that case.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.ActionSheetDialogAnimation;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Switches the right list to dataList.get(position).getSubs() with no row selected, resets
     * subCategoryId to -1, and sets the confirm label to its 0/1 text. It uses the adapters and
     * holder from show, so show must have run first.
     */
    public void setLift(int position) {
        storeEnterCategoryLiftAdapter.setmPosition(position);
        storeEnterCategoryRightAdapter.setNewData(dataList.get(position).getSubs());
        storeEnterCategoryRightAdapter.setmPosition(-1);
        subCategoryId = -1;
        viewHolder.dialogStoreEnterCategoryAffirm.setText("确认0/1");
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * False before show has created the Dialog.
     */
    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * Shows the existing Dialog again with its previous selection intact, whereas show rebuilds
     * everything; it needs an earlier show.
     */
    public void showing() {
        dialog.show();
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckClickListener) {
        this.onCheckOnClickListener = onCheckClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(int Id, String categoryName);
    }

    static class ViewHolder {
        @BindView(R.id.dialog_store_enter_category_left_recycler)
        RecyclerView dialogStoreEnterCategoryLeftRecycler;
        @BindView(R.id.dialog_store_enter_category_right_recycler)
        RecyclerView dialogStoreEnterCategoryRightRecycler;
        @BindView(R.id.dialog_store_enter_category_affirm)
        TextView dialogStoreEnterCategoryAffirm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
