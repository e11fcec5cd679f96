/*
 * Connects NewbleCommodityList's annotated fields to views in its layout and routes the back
 * button's clicks to onViewClicked. The constructor looks up each required view by id, checks its
 * type and stores it on the activity. unbind reverses this by clearing every field and detaching
 * the click listener. It must be called at most once per instance.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.meltavik.client.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewbleCommodityList_ViewBinding implements Unbinder {
  private NewbleCommodityList target;

  /**
   * Holds the back button so that unbind can remove the click listener it set.
   */
  private View view7f0900a7;

  public NewbleCommodityList_ViewBinding(NewbleCommodityList target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewbleCommodityList_ViewBinding(final NewbleCommodityList target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type. A layout change that drops any of these ids therefore breaks the
    // constructor.
    target.myCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.myCoordinatorLayout, "field 'myCoordinatorLayout'", CoordinatorLayout.class);
    target.myCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.myCollapsingToolbarLayout, "field 'myCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topIamge, "field 'topImage'", ImageView.class);
    target.myImageView = Utils.findRequiredViewAsType(source, R.id.myImageView, "field 'myImageView'", ImageView.class);
    target.topNewImage = Utils.findRequiredViewAsType(source, R.id.topNewImage, "field 'topNewImage'", ImageView.class);
    target.topToolbarImage = Utils.findRequiredViewAsType(source, R.id.topToolbarIamge, "field 'topToolbarImage'", ImageView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.myToolbar, "field 'myToolbar'", Toolbar.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", LinearLayout.class);
    target.topLinearLayout = Utils.findRequiredViewAsType(source, R.id.topLinearLayout, "field 'topLinearLayout'", LinearLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a7 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // handled, adding to the DoubleClick check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewbleCommodityList target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCoordinatorLayout = null;
    target.myCollapsingToolbarLayout = null;
    target.tvTitle = null;
    target.topImage = null;
    target.myImageView = null;
    target.topNewImage = null;
    target.topToolbarImage = null;
    target.myToolbar = null;
    target.rl_title = null;
    target.topLinearLayout = null;
    target.viewpager = null;
    target.app_bar = null;
    target.magicIndicator = null;

    // Removing the listener also drops its captured reference to the activity.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
  }
}
