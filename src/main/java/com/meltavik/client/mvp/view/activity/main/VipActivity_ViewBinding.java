/*
 * Binds the views of VipActivity's layout into the activity's fields and sends clicks on the back
 * button and the search icon to its onViewClicked. The constructor looks up every required view
 * once from a source view, and unbind undoes both the field assignments and the click listeners.
 * The activity must call unbind at most once, because a second call throws. Both clicks go through
 * a debouncing listener rather than a plain one.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind uses its null state to detect a repeated call.
   */
  private VipActivity target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for the
   * back view.
   */
  private View backView;

  private View ivSearchView;

  /**
   * Searches the window's decor view, so the activity must already have set its content view when
   * this runs.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change that drops one of these ids fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.tvRoomcount = Utils.findRequiredViewAsType(source, R.id.tv_roomcount, "field 'tvRoomcount'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // back and iv_search share one handler, which tells them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A repeated unbind fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null, so any later code in the activity that
    // uses them must expect that.
    target.tvTitle = null;
    target.flLayout = null;
    target.mRecyclerView = null;
    target.springview = null;
    target.tvRoomcount = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    // Listeners are removed before the references are dropped so the views no longer point back to
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
