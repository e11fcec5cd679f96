/*
 * Connects BeginActivity to its inflated layout. The constructor looks up fifteen required views
 * by id and writes them into the activity's fields. It then hooks four more views (toBegin,
 * question, toGoldenBegin, back) to debouncing listeners that all call target.onViewClicked. Those
 * four views are kept here, not on the activity, so unbind can detach their listeners. A binding
 * is created after the layout is in place and unbound once; after unbind every bound field on the
 * activity is null.
 */
package com.meltavik.client.mvp.view.activity.make;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.meltavik.client.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views and click handlers of BeginActivity; unbind may be called only once.
 */
public class BeginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a second call.
   */
  private BeginActivity target;

  /**
   * This and the three View fields below exist only so unbind can remove the listeners; the
   * activity has no field for these views.
   */
  private View toBeginView;

  private View questionView;

  private View toGoldenBeginView;

  private View backView;

  @UiThread
  public BeginActivity_ViewBinding(BeginActivity target) {
    // Searches the whole window through its decor view, so this form only works once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeginActivity_ViewBinding(final BeginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent or the view has another type, Butter Knife throws with this description
    // in the message, so a layout change shows up at bind time rather than as a later null.
    target.spellMakePriceInfoTextView = Utils.findRequiredViewAsType(source, R.id.spellMakePriceInfoTextView, "field 'spellMakePriceInfoTextView'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linearViewPager = Utils.findRequiredViewAsType(source, R.id.linearViewPager, "field 'linearViewPager'", ViewPager.class);
    target.presentPrice = Utils.findRequiredViewAsType(source, R.id.presentPrice, "field 'presentPrice'", TextView.class);
    target.processImageView = Utils.findRequiredViewAsType(source, R.id.processImageView, "field 'processImageView'", ImageView.class);
    target.noticeImageView = Utils.findRequiredViewAsType(source, R.id.noticeImageView, "field 'noticeImageView'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.goodName, "field 'goodName'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
    target.sumPrice = Utils.findRequiredViewAsType(source, R.id.sumPrice, "field 'sumPrice'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", TextView.class);
    // Plain findRequiredView is enough here, since the view only receives a listener and is never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.toBegin, "method 'onViewClicked'");
    toBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves all four views; p0 is the view that was clicked, which is what
        // lets one method tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question, "method 'onViewClicked'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toGoldenBegin, "method 'onViewClicked'");
    toGoldenBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeginActivity target = this.target;
    // Clearing this.target before nulling the fields makes a repeated call fail here with
    // IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spellMakePriceInfoTextView = null;
    target.tvTitle = null;
    target.linearViewPager = null;
    target.presentPrice = null;
    target.processImageView = null;
    target.noticeImageView = null;
    target.linear = null;
    target.originalPrice = null;
    target.goodName = null;
    target.people = null;
    target.day = null;
    target.min = null;
    target.sumPrice = null;
    target.number = null;
    target.sum = null;

    // Each listener holds a reference to target, so removing them keeps the views from calling the
    // activity after unbind.
    toBeginView.setOnClickListener(null);
    toBeginView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    toGoldenBeginView.setOnClickListener(null);
    toGoldenBeginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
