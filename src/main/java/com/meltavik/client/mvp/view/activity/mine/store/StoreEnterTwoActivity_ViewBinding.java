/*
 * Connects StoreEnterTwoActivity's layout views to its fields and sends clicks on three of them to
 * its onViewClicked method. The constructor finds each view by resource id under a root view and
 * casts it to the widget type declared on the activity. It also keeps its own reference to each
 * clickable view, which unbind later uses to detach the listeners before it nulls the activity's
 * fields. The constructor must run after the activity's content view is set, because every lookup
 * is required. unbind may run only once per instance.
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

public class StoreEnterTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private StoreEnterTwoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own back field is cleared
   * separately.
   */
  private View backClickView;

  /**
   * Same role as backClickView, for the storeEnterTwoBack view.
   */
  private View storeEnterTwoBackClickView;

  /**
   * Same role as backClickView, for the stroeEnterTwoNext view.
   */
  private View stroeEnterTwoNextClickView;

  public StoreEnterTwoActivity_ViewBinding(StoreEnterTwoActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public StoreEnterTwoActivity_ViewBinding(final StoreEnterTwoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id throws, and the message names this field and method, so back
    // is never left null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backClickView = view;
    // The anonymous listener captures the final target, so each clickable view keeps a reference
    // to the activity until unbind removes the listener. All three listeners forward to the same
    // onViewClicked, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.storeEnterHead01 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_01, "field 'storeEnterHead01'", ImageView.class);
    target.storeEnterHead02 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_02, "field 'storeEnterHead02'", ImageView.class);
    target.storeEnterHead03 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_03, "field 'storeEnterHead03'", ImageView.class);
    target.storeEnterHead04 = Utils.findRequiredViewAsType(source, R.id.store_enter_head_04, "field 'storeEnterHead04'", ImageView.class);
    target.tvStoreEnterTwoEntity = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_two_entity, "field 'tvStoreEnterTwoEntity'", TextView.class);
    target.tvStoreEnterTwoStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_two_store_name, "field 'tvStoreEnterTwoStoreName'", TextView.class);
    target.tvStoreEnterTwoCategory = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_two_category, "field 'tvStoreEnterTwoCategory'", TextView.class);
    target.storeEnterTwoRealName = Utils.findRequiredViewAsType(source, R.id.store_enter_two_real_name, "field 'storeEnterTwoRealName'", TextView.class);
    target.tvStoreEnterTwoRealName = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_two_real_name, "field 'tvStoreEnterTwoRealName'", TextView.class);
    target.storeEnterTwoIdentityCode = Utils.findRequiredViewAsType(source, R.id.store_enter_two_identity_code, "field 'storeEnterTwoIdentityCode'", TextView.class);
    target.tvStoreEnterTwoIdentityCode = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_two_identity_code, "field 'tvStoreEnterTwoIdentityCode'", TextView.class);
    target.tvStoreEnterTwoYearMoney = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_two_year_money, "field 'tvStoreEnterTwoYearMoney'", TextView.class);
    target.tvStoreEnterTwoAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_store_enter_two_all_money, "field 'tvStoreEnterTwoAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_enter_two_back, "field 'storeEnterTwoBack' and method 'onViewClicked'");
    target.storeEnterTwoBack = Utils.castView(view, R.id.store_enter_two_back, "field 'storeEnterTwoBack'", LinearLayout.class);
    storeEnterTwoBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroe_enter_two_next, "field 'stroeEnterTwoNext' and method 'onViewClicked'");
    target.stroeEnterTwoNext = Utils.castView(view, R.id.stroe_enter_two_next, "field 'stroeEnterTwoNext'", TextView.class);
    stroeEnterTwoNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreEnterTwoActivity target = this.target;
    // Clearing target first makes any later call fail here, before it reaches the click-view
    // fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.flLayout = null;
    target.storeEnterHead01 = null;
    target.storeEnterHead02 = null;
    target.storeEnterHead03 = null;
    target.storeEnterHead04 = null;
    target.tvStoreEnterTwoEntity = null;
    target.tvStoreEnterTwoStoreName = null;
    target.tvStoreEnterTwoCategory = null;
    target.storeEnterTwoRealName = null;
    target.tvStoreEnterTwoRealName = null;
    target.storeEnterTwoIdentityCode = null;
    target.tvStoreEnterTwoIdentityCode = null;
    target.tvStoreEnterTwoYearMoney = null;
    target.tvStoreEnterTwoAllMoney = null;
    target.storeEnterTwoBack = null;
    target.stroeEnterTwoNext = null;

    // Removing each listener drops that view's reference to the activity through the captured
    // target.
    backClickView.setOnClickListener(null);
    backClickView = null;
    storeEnterTwoBackClickView.setOnClickListener(null);
    storeEnterTwoBackClickView = null;
    stroeEnterTwoNextClickView.setOnClickListener(null);
    stroeEnterTwoNextClickView = null;
  }
}
