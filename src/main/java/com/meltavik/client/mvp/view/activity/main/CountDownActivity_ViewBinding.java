/*
 * Connects a CountDownActivity to its layout. It looks up each required view by id, stores it in
 * the activity's fields, and sends clicks on four views to the activity's onViewClicked. The
 * constructor does every lookup and listener setup in one pass. unbind undoes this by nulling the
 * activity's fields and detaching the listeners, and it can run only once. The clicked views are
 * also kept in this object's own fields, so unbind can still reach them after the activity's
 * fields are cleared.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class CountDownActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private CountDownActivity target;

  /**
   * These four views get click listeners. They are kept here because add and strategy have no
   * field on the activity, and unbind needs every clicked view to remove its listener.
   */
  private View cyanQuestionClick;
  private View teamQuestionClick;
  private View addClick;
  private View strategyClick;

  /**
   * Binds against the window's decor view, so the content view must already be set or the required
   * views will not be found.
   */
  @UiThread
  public CountDownActivity_ViewBinding(CountDownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountDownActivity_ViewBinding(CountDownActivity target, View source) {
    this.target = target;

    View view;
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.cyanNumber = Utils.findRequiredViewAsType(source, R.id.cyanNumber, "field 'cyanNumber'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    target.personage = Utils.findRequiredViewAsType(source, R.id.personage, "field 'personage'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    // Looked up once as a plain View, then cast for the activity field and kept for the listener,
    // so the same view serves both roles.
    view = Utils.findRequiredView(source, R.id.cyanQuestion, "field 'cyanQuestion' and method 'onViewClicked'");
    target.cyanQuestion = Utils.castView(view, R.id.cyanQuestion, "field 'cyanQuestion'", ImageView.class);
    cyanQuestionClick = view;
    // The debouncing listener drops a click that comes too soon after one it already passed on.
    // All four listeners call the same onViewClicked, which must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamQuestion, "field 'teamQuestion' and method 'onViewClicked'");
    target.teamQuestion = Utils.castView(view, R.id.teamQuestion, "field 'teamQuestion'", ImageView.class);
    teamQuestionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.firstImageView = Utils.findRequiredViewAsType(source, R.id.firstImageView, "field 'firstImageView'", ImageView.class);
    target.secondImageView = Utils.findRequiredViewAsType(source, R.id.secondImageView, "field 'secondImageView'", ImageView.class);
    target.thirdImageView = Utils.findRequiredViewAsType(source, R.id.thirdImageView, "field 'thirdImageView'", ImageView.class);
    target.fourthImageView = Utils.findRequiredViewAsType(source, R.id.fourthImageView, "field 'fourthImageView'", ImageView.class);
    target.fifthImageView = Utils.findRequiredViewAsType(source, R.id.fifthImageView, "field 'fifthImageView'", ImageView.class);
    target.firstTextView = Utils.findRequiredViewAsType(source, R.id.firstTextView, "field 'firstTextView'", TextView.class);
    target.secondTextView = Utils.findRequiredViewAsType(source, R.id.secondTextView, "field 'secondTextView'", TextView.class);
    target.thirdTextView = Utils.findRequiredViewAsType(source, R.id.thirdTextView, "field 'thirdTextView'", TextView.class);
    target.fourthTextView = Utils.findRequiredViewAsType(source, R.id.fourthTextView, "field 'fourthTextView'", TextView.class);
    target.fifthTextView = Utils.findRequiredViewAsType(source, R.id.fifthTextView, "field 'fifthTextView'", TextView.class);
    // The add view has no field on the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.strategy, "method 'onViewClicked'");
    strategyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * The target reference is cleared first so a later call fails fast. Then every view field on the
   * activity is nulled so the activity no longer holds views after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    CountDownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.cyanNumber = null;
    target.sum = null;
    target.personage = null;
    target.team = null;
    target.cyanQuestion = null;
    target.teamQuestion = null;
    target.firstImageView = null;
    target.secondImageView = null;
    target.thirdImageView = null;
    target.fourthImageView = null;
    target.fifthImageView = null;
    target.firstTextView = null;
    target.secondTextView = null;
    target.thirdTextView = null;
    target.fourthTextView = null;
    target.fifthTextView = null;

    // Each listener captures the activity, so it is removed here; otherwise the views would keep
    // the activity reachable.
    cyanQuestionClick.setOnClickListener(null);
    cyanQuestionClick = null;
    teamQuestionClick.setOnClickListener(null);
    teamQuestionClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
    strategyClick.setOnClickListener(null);
    strategyClick = null;
  }
}
