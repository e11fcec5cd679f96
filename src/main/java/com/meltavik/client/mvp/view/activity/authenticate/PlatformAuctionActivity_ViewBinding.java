/*
 * Wires PlatformAuctionActivity's bound fields to views found by id under a root, checking each
 * against its declared type. The back, affirm and agreement views get debounced listeners that
 * forward to onViewClicked, which branches on the view id. unbind clears the fields and detaches
 * those listeners, and may run only once.
 */
package com.meltavik.client.mvp.view.activity.authenticate;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

/**
 * PlatformAuctionActivity butterknife view binding helper class.
 */
public class PlatformAuctionActivity_ViewBinding implements Unbinder {
  private PlatformAuctionActivity target;

  private View agreementView;
  private View backView;
  private View affirmView;

  /**
   * Constructor taking activity as target for view finding and setting.
   *
   * @param target find and set views on this activity
   */
  public PlatformAuctionActivity_ViewBinding(PlatformAuctionActivity target) {
    // Searches from the window's decor view; the activity binds right after setContentView, so the
    // layout is present.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Constructor taking the activity as target and a separate root view for view finding.
   *
   * @param target activity whose views are set
   * @param source view to find views
   */
  public PlatformAuctionActivity_ViewBinding(final PlatformAuctionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.imageRecyclerView, "field 'imageRecyclerView'", RecyclerView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.cost, "field 'cost'", TextView.class);
    target.percentTextView = Utils.findRequiredViewAsType(source, R.id.percentTextView, "field 'percentTextView'", TextView.class);
    // The agreement view is looked up once and serves both as a field and as a click target;
    // castView checks its type before it is assigned.
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // Back and affirm are click targets only; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.affirm, "method 'onViewClicked'");
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlatformAuctionActivity target = this.target;
    // A second unbind throws; the activity calls unbind once, from onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.linearLayout = null;
    target.imageRecyclerView = null;
    target.name = null;
    target.typeTextView = null;
    target.price = null;
    target.cost = null;
    target.percentTextView = null;
    // After this the activity's bound fields are null, so later code must not touch them.
    target.agreement = null;
    target.checkBox = null;

    // The anonymous listeners capture target, so removing them cuts the references from the views
    // back to the activity.
    agreementView.setOnClickListener(null);
    agreementView = null;
    backView.setOnClickListener(null);
    backView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
