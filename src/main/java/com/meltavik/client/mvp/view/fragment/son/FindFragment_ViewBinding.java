// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.fragment.son;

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
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;
import com.meltavik.client.utils.view.CircularImageView;
import com.stx.xhb.androidx.XBanner;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Wires a FindFragment to its views. The constructor looks up each required view, assigns it to
 * the matching field, and gives the clickable ones listeners that all forward to the one
 * onViewClicked method. unbind reverses both steps.
 */
public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private FindFragment target;

  /**
   * Each of these fields keeps one clickable view so that unbind can remove its listener; there is
   * one field per view that forwards to onViewClicked.
   */
  private View view7f0b0282;

  private View view7f0b0294;

  private View view7f0b027f;

  private View view7f0b027d;

  private View view7f0b027e;

  private View view7f0b0280;

  private View view7f0b027b;

  private View view7f0b028b;

  private View view7f0b0290;

  private View view7f0b0293;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    // Reused for every clickable view, so each one can be cast into its field where it has one and
    // also stored for unbind.
    View view;
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.mLLDotIndicator = Utils.findRequiredViewAsType(source, R.id.ll_dot_container, "field 'mLLDotIndicator'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // ivTotop is both a field and a click source, so it is found once, cast for the field, stored,
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_totop, "field 'ivTotop' and method 'onViewClicked'");
    target.ivTotop = Utils.castView(view, R.id.iv_totop, "field 'ivTotop'", ImageView.class);
    view7f0b0282 = view;
    // DebouncingOnClickListener ignores a click that closely follows one it has already handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, since every listener here calls the same method and the view
        // is what tells them apart.
        target.onViewClicked(p0);
      }
    });
    target.mainMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mainMagicIndicator, "field 'mainMagicIndicator'", MagicIndicator.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.headLinearLayout = Utils.findRequiredViewAsType(source, R.id.headLinearLayout, "field 'headLinearLayout'", LinearLayout.class);
    target.appraiserFirst = Utils.findRequiredViewAsType(source, R.id.appraiserFirst, "field 'appraiserFirst'", CircularImageView.class);
    target.appraiserSecede = Utils.findRequiredViewAsType(source, R.id.appraiserSecede, "field 'appraiserSecede'", CircularImageView.class);
    target.appraiserThird = Utils.findRequiredViewAsType(source, R.id.appraiserThird, "field 'appraiserThird'", CircularImageView.class);
    target.countDownFirstImageView = Utils.findRequiredViewAsType(source, R.id.countDownFirstImageView, "field 'countDownFirstImageView'", ImageView.class);
    target.countDownSecondImageView = Utils.findRequiredViewAsType(source, R.id.countDownSecondImageView, "field 'countDownSecondImageView'", ImageView.class);
    target.makeFirstImageView = Utils.findRequiredViewAsType(source, R.id.makeFirstImageView, "field 'makeFirstImageView'", ImageView.class);
    target.makeDownSecondImageView = Utils.findRequiredViewAsType(source, R.id.makeDownSecondImageView, "field 'makeDownSecondImageView'", ImageView.class);
    // Like ivTotop, findImageView is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.findImageView, "field 'findImageView' and method 'onViewClicked'");
    target.findImageView = Utils.castView(view, R.id.findImageView, "field 'findImageView'", ImageView.class);
    view7f0b0294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.countdownLinearLayout = Utils.findRequiredViewAsType(source, R.id.countdownLinearLayout, "field 'countdownLinearLayout'", LinearLayout.class);
    target.llTopview = Utils.findRequiredViewAsType(source, R.id.ll_topview, "field 'llTopview'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // From here on the clickable views have no field; they are looked up only to attach the shared
    // handler and to be kept for unbind.
    view = Utils.findRequiredView(source, R.id.previewTextView, "method 'onViewClicked'");
    view7f0b027f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.firstTextView, "method 'onViewClicked'");
    view7f0b027d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.secondTextView, "method 'onViewClicked'");
    view7f0b027e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FixedPriceTextView, "method 'onViewClicked'");
    view7f0b0280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authenticate, "method 'onViewClicked'");
    view7f0b027b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.countDownLinearLayout, "method 'onViewClicked'");
    view7f0b028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.makeLinearLayout, "method 'onViewClicked'");
    view7f0b0290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mangoCard, "method 'onViewClicked'");
    view7f0b0293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Callable once only: a second call throws because target is already null, and subclasses that
   * override it must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind fails the check above.
    this.target = null;

    // Nulls every bound field so the fragment no longer points at views from a destroyed layout.
    target.app_bar = null;
    target.banner = null;
    target.mLLDotIndicator = null;
    target.viewpager = null;
    target.magicIndicator = null;
    target.ivTotop = null;
    target.mainMagicIndicator = null;
    target.springview = null;
    target.headLinearLayout = null;
    target.appraiserFirst = null;
    target.appraiserSecede = null;
    target.appraiserThird = null;
    target.countDownFirstImageView = null;
    target.countDownSecondImageView = null;
    target.makeFirstImageView = null;
    target.makeDownSecondImageView = null;
    target.findImageView = null;
    target.countdownLinearLayout = null;
    target.llTopview = null;
    target.time = null;

    // Each listener is removed before its reference is dropped, so the views stop calling back
    // into the fragment.
    view7f0b0282.setOnClickListener(null);
    view7f0b0282 = null;
    view7f0b0294.setOnClickListener(null);
    view7f0b0294 = null;
    view7f0b027f.setOnClickListener(null);
    view7f0b027f = null;
    view7f0b027d.setOnClickListener(null);
    view7f0b027d = null;
    view7f0b027e.setOnClickListener(null);
    view7f0b027e = null;
    view7f0b0280.setOnClickListener(null);
    view7f0b0280 = null;
    view7f0b027b.setOnClickListener(null);
    view7f0b027b = null;
    view7f0b028b.setOnClickListener(null);
    view7f0b028b = null;
    view7f0b0290.setOnClickListener(null);
    view7f0b0290 = null;
    view7f0b0293.setOnClickListener(null);
    view7f0b0293 = null;
  }
}
