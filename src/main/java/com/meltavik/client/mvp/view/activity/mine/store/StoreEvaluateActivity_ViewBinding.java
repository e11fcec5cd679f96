/*
 * Connects StoreEvaluateActivity's layout views to its fields and sends clicks on the back button
 * and the three filter tabs to its onViewClicked method. The constructor finds every view by id
 * under a root view and throws if one is missing. It also keeps its own reference to each
 * clickable view, so that unbind can detach the listeners and null out the activity's fields.
 * unbind may be called once; a second call throws.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class StoreEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; checking this field is what makes a repeated unbind fail.
   */
  private StoreEvaluateActivity target;

  /**
   * The four click-view fields exist only for unbind, since the activity keeps its own typed
   * references.
   */
  private View backClickView;

  private View llStoreEvaluateAllClickView;

  private View llStoreEvaluateImgClickView;

  private View llStoreEvaluateGoodClickView;

  public StoreEvaluateActivity_ViewBinding(StoreEvaluateActivity target) {
    // The decor view is the root of the activity's whole window, so every lookup searches the full
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public StoreEvaluateActivity_ViewBinding(final StoreEvaluateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backClickView = view;
    // The listener captures the final target and forwards the clicked view. onViewClicked then
    // runs its own fast double-click check, so each tap passes through two debounce layers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvStoreEvaluateAll = Utils.findRequiredViewAsType(source, R.id.tv_store_evaluate_all, "field 'tvStoreEvaluateAll'", TextView.class);
    // The underline indicators are bound as plain View with no cast, matching their View fields in
    // the activity.
    target.vStoreEvaluateAll = Utils.findRequiredView(source, R.id.v_store_evaluate_all, "field 'vStoreEvaluateAll'");
    view = Utils.findRequiredView(source, R.id.ll_store_evaluate_all, "field 'llStoreEvaluateAll' and method 'onViewClicked'");
    target.llStoreEvaluateAll = Utils.castView(view, R.id.ll_store_evaluate_all, "field 'llStoreEvaluateAll'", LinearLayout.class);
    llStoreEvaluateAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreEvaluateImg = Utils.findRequiredViewAsType(source, R.id.tv_store_evaluate_img, "field 'tvStoreEvaluateImg'", TextView.class);
    target.vStoreEvaluateImg = Utils.findRequiredView(source, R.id.v_store_evaluate_img, "field 'vStoreEvaluateImg'");
    view = Utils.findRequiredView(source, R.id.ll_store_evaluate_img, "field 'llStoreEvaluateImg' and method 'onViewClicked'");
    target.llStoreEvaluateImg = Utils.castView(view, R.id.ll_store_evaluate_img, "field 'llStoreEvaluateImg'", LinearLayout.class);
    llStoreEvaluateImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreEvaluateGood = Utils.findRequiredViewAsType(source, R.id.tv_store_evaluate_good, "field 'tvStoreEvaluateGood'", TextView.class);
    target.vStoreEvaluateGood = Utils.findRequiredView(source, R.id.v_store_evaluate_good, "field 'vStoreEvaluateGood'");
    view = Utils.findRequiredView(source, R.id.ll_store_evaluate_good, "field 'llStoreEvaluateGood' and method 'onViewClicked'");
    target.llStoreEvaluateGood = Utils.castView(view, R.id.ll_store_evaluate_good, "field 'llStoreEvaluateGood'", LinearLayout.class);
    llStoreEvaluateGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // The list and the SpringView are required like the others, so a layout missing either id
    // fails here, before onCreate reaches initSpringView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    StoreEvaluateActivity target = this.target;
    // Copying target to a local and then clearing the field leaves the instance unusable for
    // another unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.tvStoreEvaluateAll = null;
    target.vStoreEvaluateAll = null;
    target.llStoreEvaluateAll = null;
    target.tvStoreEvaluateImg = null;
    target.vStoreEvaluateImg = null;
    target.llStoreEvaluateImg = null;
    target.tvStoreEvaluateGood = null;
    target.vStoreEvaluateGood = null;
    target.llStoreEvaluateGood = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mRecyclerView = null;
    target.springview = null;
    target.flLayout = null;

    // Detaching each listener releases the reference to the activity that the anonymous listener
    // holds through the captured target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    llStoreEvaluateAllClickView.setOnClickListener(null);
    llStoreEvaluateAllClickView = null;
    llStoreEvaluateImgClickView.setOnClickListener(null);
    llStoreEvaluateImgClickView = null;
    llStoreEvaluateGoodClickView.setOnClickListener(null);
    llStoreEvaluateGoodClickView = null;
  }
}
