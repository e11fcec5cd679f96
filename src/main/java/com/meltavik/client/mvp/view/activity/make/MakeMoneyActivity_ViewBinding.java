/*
 * Connects MakeMoneyActivity's fields to its layout. The constructor looks up twenty-one required
 * views by id, casts each to its field's type and assigns it. It then puts debouncing listeners on
 * back, strategy and toBegin, which all forward to target.onViewClicked; these are the same three
 * ids the activity's @OnClick lists. The three clickable views are stored here only so unbind can
 * detach them, and unbind also nulls every field the constructor set.
 */
package com.meltavik.client.mvp.view.activity.make;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views and click handlers of MakeMoneyActivity; unbind may be called only once.
 */
public class MakeMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a repeated unbind is detected.
   */
  private MakeMoneyActivity target;

  private View backView;

  private View strategyView;

  private View toBeginView;

  @UiThread
  public MakeMoneyActivity_ViewBinding(MakeMoneyActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run, as it does
    // in MakeMoneyActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeMoneyActivity_ViewBinding(final MakeMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field description if the id is missing or the view is not of the
    // given class, so a mismatched layout fails while binding.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.totalEarnings = Utils.findRequiredViewAsType(source, R.id.totalEarnings, "field 'totalEarnings'", TextView.class);
    target.waitEarnings = Utils.findRequiredViewAsType(source, R.id.waitEarnings, "field 'waitEarnings'", TextView.class);
    target.waitCapital = Utils.findRequiredViewAsType(source, R.id.waitCapital, "field 'waitCapital'", TextView.class);
    target.annualizedEarnings = Utils.findRequiredViewAsType(source, R.id.annualizedEarnings, "field 'annualizedEarnings'", TextView.class);
    target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", TextView.class);
    target.newImageView = Utils.findRequiredViewAsType(source, R.id.newImageView, "field 'newImageView'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.appreciationEstimate = Utils.findRequiredViewAsType(source, R.id.appreciationEstimate, "field 'appreciationEstimate'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", TextView.class);
    target.minimum = Utils.findRequiredViewAsType(source, R.id.minimum, "field 'minimum'", TextView.class);
    target.surplusTextView = Utils.findRequiredViewAsType(source, R.id.surplusTextView, "field 'surplusTextView'", TextView.class);
    target.makeProgressBar = Utils.findRequiredViewAsType(source, R.id.makeProgressBar, "field 'makeProgressBar'", ProgressBar.class);
    target.timeRemaining = Utils.findRequiredViewAsType(source, R.id.timeRemaining, "field 'timeRemaining'", TextView.class);
    target.failureReturn = Utils.findRequiredViewAsType(source, R.id.failureReturn, "field 'failureReturn'", TextView.class);
    target.earningsProcessImageView = Utils.findRequiredViewAsType(source, R.id.earningsProcessImageView, "field 'earningsProcessImageView'", ImageView.class);
    // magic_indicator and viewpager are the two views that initTabs later wires together with
    // ViewPagerHelper.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // back, strategy and toBegin get only listeners; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method; onViewClicked switches on the clicked view's id
        // and also applies its own DoubleClick check.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.strategy, "method 'onViewClicked'");
    strategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toBegin, "method 'onViewClicked'");
    toBeginView = view;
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
    MakeMoneyActivity target = this.target;
    // this.target is cleared first, so a second call to unbind fails here instead of touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, every bound field of the activity reads null.
    target.linear = null;
    target.tvTitle = null;
    target.totalEarnings = null;
    target.waitEarnings = null;
    target.waitCapital = null;
    target.annualizedEarnings = null;
    target.gold = null;
    target.newImageView = null;
    target.ivLogo = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.appreciationEstimate = null;
    target.people = null;
    target.minimum = null;
    target.surplusTextView = null;
    target.makeProgressBar = null;
    target.timeRemaining = null;
    target.failureReturn = null;
    target.earningsProcessImageView = null;
    target.magicIndicator = null;
    target.viewpager = null;

    // Listeners are removed because each one captures target and would otherwise keep calling into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    strategyView.setOnClickListener(null);
    strategyView = null;
    toBeginView.setOnClickListener(null);
    toBeginView = null;
  }
}
