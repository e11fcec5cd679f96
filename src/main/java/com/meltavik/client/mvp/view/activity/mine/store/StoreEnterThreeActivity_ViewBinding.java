/*
 * Binds the views of the store entry step-three activity. The constructor looks up each required
 * view by resource id, casts it, and assigns it to a field on the activity. The three clickable
 * views, back, storeEnterThreeBack and stroeEnterThreeNext, get debounced click listeners that all
 * forward to the activity's onViewClicked. This class keeps its own references to those three
 * views so unbind can detach their listeners after the activity's fields have been nulled. Each
 * lookup is required, so binding must run after the layout exists, and unbind works only once.
 */
package com.meltavik.client.mvp.view.activity.mine.store;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class StoreEnterThreeActivity_ViewBinding implements Unbinder {
  private StoreEnterThreeActivity target;

  /**
   * Holds the back view so unbind can still reach it and remove its click listener after the
   * activity's field is cleared.
   */
  private View view2131296423;

  private View view2131298071;

  private View view2131298088;

  public StoreEnterThreeActivity_ViewBinding(StoreEnterThreeActivity target) {
    // Searches from the window's decor view, so the activity must already have called
    // setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StoreEnterThreeActivity_ViewBinding(final StoreEnterThreeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; the description string only appears
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view2131296423 = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs, so onViewClicked
    // sees at most one of a quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step and are not remembered here,
    // since unbind only needs to null the activity's field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.storeEnterHead01 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_01, "field 'storeEnterHead01'", ImageView.class);
    target.storeEnterHead02 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_02, "field 'storeEnterHead02'", ImageView.class);
    target.storeEnterHead03 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_03, "field 'storeEnterHead03'", ImageView.class);
    target.storeEnterHead04 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_04, "field 'storeEnterHead04'", ImageView.class);
    target.storeEnterThreeImg = Utils.findRequiredViewAsType(source, R.id.store_enter_three_img, "field 'storeEnterThreeImg'", ImageView.class);
    target.storeEnterThreeText01 = Utils.findRequiredViewAsType(source, R.id.store_enter_three_text_01, "field 'storeEnterThreeText01'", TextView.class);
    target.storeEnterThreeText02 = Utils.findRequiredViewAsType(source, R.id.store_enter_three_text_02, "field 'storeEnterThreeText02'", TextView.class);
    target.storeEnterThreeText03 = Utils.findRequiredViewAsType(source, R.id.store_enter_three_text_03, "field 'storeEnterThreeText03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_enter_three_back, "field 'storeEnterThreeBack' and method 'onViewClicked'");
    target.storeEnterThreeBack = Utils.castView(view, R.id.store_enter_three_back, "field 'storeEnterThreeBack'", LinearLayout.class);
    view2131298071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroe_enter_three_next, "field 'stroeEnterThreeNext' and method 'onViewClicked'");
    target.stroeEnterThreeNext = Utils.castView(view, R.id.stroe_enter_three_next, "field 'stroeEnterThreeNext'", TextView.class);
    view2131298088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stroeEnterThreeButton = Utils.findRequiredViewAsType(source, R.id.stroe_enter_three_button, "field 'stroeEnterThreeButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StoreEnterThreeActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding on to the view hierarchy after
    // unbinding.
    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.flLayout = null;
    target.storeEnterHead01 = null;
    target.storeEnterHead02 = null;
    target.storeEnterHead03 = null;
    target.storeEnterHead04 = null;
    target.storeEnterThreeImg = null;
    target.storeEnterThreeText01 = null;
    target.storeEnterThreeText02 = null;
    target.storeEnterThreeText03 = null;
    target.storeEnterThreeBack = null;
    target.stroeEnterThreeNext = null;
    target.stroeEnterThreeButton = null;

    // Listeners are removed through the stored views because the activity's fields were already
    // set to null above.
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131298071.setOnClickListener(null);
    view2131298071 = null;
    view2131298088.setOnClickListener(null);
    view2131298088 = null;
  }
}
