// Generated code from Butter Knife. Do not modify!
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;
import com.stx.xhb.androidx.XBanner;
import java.lang.IllegalStateException;
import java.lang.Override;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds eleven ArtFragment fields to views in the layout and sends taps on eight views to the
 * fragment's one onViewClicked method, which has to tell them apart by view id.
 */
public class ArtFragment_ViewBinding implements Unbinder {
  private ArtFragment target;

  /**
   * Each view7f0b field keeps one clicked view so unbind can remove its listener; six of them,
   * authenticate through knowledge, have no field in the fragment and can be reached only here.
   */
  private View view7f0b0279;

  private View view7f0b0282;

  private View view7f0b027b;

  private View view7f0b027d;

  private View view7f0b027e;

  private View view7f0b027f;

  private View view7f0b0280;

  private View view7f0b027c;

  /**
   * Runs on the UI thread. Each findRequired call throws if its id is missing, so the layout must
   * hold all nineteen bound views.
   */
  @UiThread
  public ArtFragment_ViewBinding(final ArtFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.toDayImage = Utils.findRequiredViewAsType(source, R.id.toDayImage, "field 'toDayImage'", ImageView.class);
    // todayCard is both a field and a click source, so one lookup serves both; castView checks
    // that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.todayCard, "field 'todayCard' and method 'onViewClicked'");
    target.todayCard = Utils.castView(view, R.id.todayCard, "field 'todayCard'", RelativeLayout.class);
    view7f0b0279 = view;
    // The debouncing listener ignores a rapid repeat tap before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLinearLayout = Utils.findRequiredViewAsType(source, R.id.headLinearLayout, "field 'headLinearLayout'", LinearLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.llTopview = Utils.findRequiredViewAsType(source, R.id.ll_topview, "field 'llTopview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_totop, "field 'ivTotop' and method 'onViewClicked'");
    target.ivTotop = Utils.castView(view, R.id.iv_totop, "field 'ivTotop'", ImageView.class);
    view7f0b0282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mainMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mainMagicIndicator, "field 'mainMagicIndicator'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // authenticate is bound for its click only; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.authenticate, "method 'onViewClicked'");
    view7f0b027b = view;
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
    view = Utils.findRequiredView(source, R.id.previewTextView, "method 'onViewClicked'");
    view7f0b027f = view;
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
    view = Utils.findRequiredView(source, R.id.knowledge, "method 'onViewClicked'");
    view7f0b027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field, so the fragment holds no views after it is destroyed, then removes the
   * eight listeners so the views no longer call the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArtFragment target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.toDayImage = null;
    target.todayCard = null;
    target.headLinearLayout = null;
    target.app_bar = null;
    target.springview = null;
    target.llTopview = null;
    target.ivTotop = null;
    target.magicIndicator = null;
    target.mainMagicIndicator = null;
    target.viewpager = null;

    // Listeners are removed one by one, in the same order they were set in the constructor.
    view7f0b0279.setOnClickListener(null);
    view7f0b0279 = null;
    view7f0b0282.setOnClickListener(null);
    view7f0b0282 = null;
    view7f0b027b.setOnClickListener(null);
    view7f0b027b = null;
    view7f0b027d.setOnClickListener(null);
    view7f0b027d = null;
    view7f0b027e.setOnClickListener(null);
    view7f0b027e = null;
    view7f0b027f.setOnClickListener(null);
    view7f0b027f = null;
    view7f0b0280.setOnClickListener(null);
    view7f0b0280 = null;
    view7f0b027c.setOnClickListener(null);
    view7f0b027c = null;
  }
}
