/*
 * Binds a CollectionFragment's views into its fields and routes eight clickable views to the
 * fragment's single onViewClicked handler, using ButterKnife's lookup helpers on the given root
 * view. The constructor finds each required view by id and casts it where a field exists. It keeps
 * a private reference to every view that got a click listener so that unbind can detach those
 * listeners later. unbind clears the fragment's view fields, removes every listener and drops the
 * target, so a second call throws IllegalStateException.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.liaoinstan.springview.widget.SpringView;
import com.stx.xhb.androidx.XBanner;
import com.meltavik.client.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * CollectionFragment的
 * 注解配置类
 */
public class CollectionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private CollectionFragment target;

  /**
   * Views that received click listeners, kept only so unbind can reset their listeners; ivTotop
   * and todayCard are also fields on the target, while the other six have no field at all.
   */
  private View ivTotopClickView;
  private View todayCardClickView;
  private View authenticateClickView;
  private View firstTextViewClickView;
  private View secondTextViewClickView;
  private View previewTextViewClickView;
  private View collectionRelativeLayoutClickView;
  private View fixedPriceTextViewClickView;

  //注解配置
  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field text if the id is missing from the
    // layout or the view has the wrong type, so the layout must contain every id looked up here.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.llTopview = Utils.findRequiredViewAsType(source, R.id.ll_topview, "field 'llTopview'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once and then cast into the
    // field, so the same instance is stored and given the listener.
    View view = Utils.findRequiredView(source, R.id.iv_totop, "field 'ivTotop' and method 'onViewClicked'");
    target.ivTotop = Utils.castView(view, R.id.iv_totop, "field 'ivTotop'", ImageView.class);
    ivTotopClickView = view;
    // The ButterKnife debouncing listener filters out rapid repeated clicks and then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked, so the fragment must tell the clicks
        // apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.headLinearLayout = Utils.findRequiredViewAsType(source, R.id.headLinearLayout, "field 'headLinearLayout'", LinearLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mainMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mainMagicIndicator, "field 'mainMagicIndicator'", MagicIndicator.class);
    View view1 = Utils.findRequiredView(source, R.id.todayCard, "field 'todayCard' and method 'onViewClicked'");
    target.todayCard = Utils.castView(view1, R.id.todayCard, "field 'todayCard'", RelativeLayout.class);
    todayCardClickView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toDayImage = Utils.findRequiredViewAsType(source, R.id.toDayImage, "field 'toDayImage'", ImageView.class);
    // From here on the views are only click targets: nothing is assigned to the fragment, and the
    // lookup text names only the method.
    View view2 = Utils.findRequiredView(source, R.id.authenticate, "method 'onViewClicked'");
    authenticateClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.firstTextView, "method 'onViewClicked'");
    firstTextViewClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view4 = Utils.findRequiredView(source, R.id.secondTextView, "method 'onViewClicked'");
    secondTextViewClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.previewTextView, "method 'onViewClicked'");
    previewTextViewClickView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view6 = Utils.findRequiredView(source, R.id.collectionRelativeLayout, "method 'onViewClicked'");
    collectionRelativeLayoutClickView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view7 = Utils.findRequiredView(source, R.id.FixedPriceTextView, "method 'onViewClicked'");
    fixedPriceTextViewClickView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local first so the fragment's fields can still be cleared after this.target is
    // nulled.
    CollectionFragment target = this.target;
    // A repeated unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.banner = null;
    target.springview = null;
    target.llTopview = null;
    target.ivTotop = null;
    target.headLinearLayout = null;
    target.app_bar = null;
    target.magicIndicator = null;
    target.mainMagicIndicator = null;
    target.todayCard = null;
    target.toDayImage = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, which
    // captures the fragment; the stored view reference is then dropped as well.
    ivTotopClickView.setOnClickListener(null);
    ivTotopClickView = null;
    todayCardClickView.setOnClickListener(null);
    todayCardClickView = null;
    authenticateClickView.setOnClickListener(null);
    authenticateClickView = null;
    firstTextViewClickView.setOnClickListener(null);
    firstTextViewClickView = null;
    secondTextViewClickView.setOnClickListener(null);
    secondTextViewClickView = null;
    previewTextViewClickView.setOnClickListener(null);
    previewTextViewClickView = null;
    collectionRelativeLayoutClickView.setOnClickListener(null);
    collectionRelativeLayoutClickView = null;
    fixedPriceTextViewClickView.setOnClickListener(null);
    fixedPriceTextViewClickView = null;
  }
}
