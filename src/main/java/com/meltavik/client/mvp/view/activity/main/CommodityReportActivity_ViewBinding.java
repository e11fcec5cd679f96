/*
 * Connects CommodityReportActivity's annotated fields and click handler to the inflated layout.
 * The constructor looks up each required view under a root, checks its type, stores it in the
 * activity's field and, for the back and eight report rows, installs a DebouncingOnClickListener
 * that calls onViewClicked. unbind reverses this by nulling the activity's fields and detaching
 * those nine listeners. The object works once: after unbind, target is null and a second call
 * throws.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class CommodityReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to tell that the
   * bindings were already cleared.
   */
  private CommodityReportActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, so unbind can remove
   * their listeners after the target's fields are nulled.
   */
  private View backView;

  private View commodityReport01View;

  private View commodityReport02View;

  private View commodityReport03View;

  private View commodityReport04View;

  private View commodityReport05View;

  private View commodityReport06View;

  private View commodityReport07View;

  private View commodityReport08View;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found.
   */
  public CommodityReportActivity_ViewBinding(CommodityReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommodityReportActivity_ViewBinding(final CommodityReportActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails when the id is missing; the description string names the field and method so
    // the error points at the annotation involved.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // Casting checks that the found view really is a FrameLayout before it is assigned to the
    // field typed as one.
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    // The debouncing listener drops extra clicks that arrive right after an accepted one, before
    // they reach onViewClicked and its own DoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views take no click handler, so they are looked up and cast in one step and no
    // extra reference is kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    // Each report row follows the same steps as back: find, cast, store for unbind, then forward
    // clicks to the single shared handler.
    view = Utils.findRequiredView(source, R.id.commodity_report_01, "field 'commodityReport01' and method 'onViewClicked'");
    target.commodityReport01 = Utils.castView(view, R.id.commodity_report_01, "field 'commodityReport01'", LinearLayout.class);
    commodityReport01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_report_02, "field 'commodityReport02' and method 'onViewClicked'");
    target.commodityReport02 = Utils.castView(view, R.id.commodity_report_02, "field 'commodityReport02'", LinearLayout.class);
    commodityReport02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_report_03, "field 'commodityReport03' and method 'onViewClicked'");
    target.commodityReport03 = Utils.castView(view, R.id.commodity_report_03, "field 'commodityReport03'", LinearLayout.class);
    commodityReport03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_report_04, "field 'commodityReport04' and method 'onViewClicked'");
    target.commodityReport04 = Utils.castView(view, R.id.commodity_report_04, "field 'commodityReport04'", LinearLayout.class);
    commodityReport04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_report_05, "field 'commodityReport05' and method 'onViewClicked'");
    target.commodityReport05 = Utils.castView(view, R.id.commodity_report_05, "field 'commodityReport05'", LinearLayout.class);
    commodityReport05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_report_06, "field 'commodityReport06' and method 'onViewClicked'");
    target.commodityReport06 = Utils.castView(view, R.id.commodity_report_06, "field 'commodityReport06'", LinearLayout.class);
    commodityReport06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commodity_report_07, "field 'commodityReport07' and method 'onViewClicked'");
    target.commodityReport07 = Utils.castView(view, R.id.commodity_report_07, "field 'commodityReport07'", LinearLayout.class);
    commodityReport07View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the eight rows; the set of ids wired here must match the cases onViewClicked
    // handles.
    view = Utils.findRequiredView(source, R.id.commodity_report_08, "field 'commodityReport08' and method 'onViewClicked'");
    target.commodityReport08 = Utils.castView(view, R.id.commodity_report_08, "field 'commodityReport08'", LinearLayout.class);
    commodityReport08View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityReportActivity target = this.target;
    // A second unbind throws instead of silently clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even if a later step fails the binding is marked cleared.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any use of them after this
    // point would hit a null field.
    target.back = null;
    target.tvTitle = null;
    target.rlTitle = null;
    target.flLayout = null;
    target.commodityReport01 = null;
    target.commodityReport02 = null;
    target.commodityReport03 = null;
    target.commodityReport04 = null;
    target.commodityReport05 = null;
    target.commodityReport06 = null;
    target.commodityReport07 = null;
    target.commodityReport08 = null;

    // Removing each listener drops the anonymous listener, which holds the activity through its
    // final captured target, so the views no longer keep the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    commodityReport01View.setOnClickListener(null);
    commodityReport01View = null;
    commodityReport02View.setOnClickListener(null);
    commodityReport02View = null;
    commodityReport03View.setOnClickListener(null);
    commodityReport03View = null;
    commodityReport04View.setOnClickListener(null);
    commodityReport04View = null;
    commodityReport05View.setOnClickListener(null);
    commodityReport05View = null;
    commodityReport06View.setOnClickListener(null);
    commodityReport06View = null;
    commodityReport07View.setOnClickListener(null);
    commodityReport07View = null;
    commodityReport08View.setOnClickListener(null);
    commodityReport08View = null;
  }
}
