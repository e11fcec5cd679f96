/*
 * Looks up the shop search screen's views by id and stores them in ShopSearchActivity's fields,
 * connects two clickable views to its onViewClicked, and reverses all of this in unbind. The
 * two-argument constructor does the lookups against the given source view. The one-argument
 * constructor uses the activity window's decor view as that source, so it needs the layout already
 * set. The two clicked views are kept in fields only so unbind can detach their listeners. unbind
 * works once: it clears target first, so a second call throws.
 */
package com.meltavik.client.mvp.view.activity.scoreshop;

import android.view.View;
import android.widget.EditText;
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
import com.meltavik.client.utils.waterfall.StaggeredGridView;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  /**
   * Back view, held so unbind can remove its click listener.
   */
  private View view7f0900a7;

  /**
   * Search view with id tv_search, held for the same reason as the back view.
   */
  private View view7f09099c;

  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. The quoted string names the field in that error.
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", FrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", StaggeredGridView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rcvHot = Utils.findRequiredViewAsType(source, R.id.rcv_hot, "field 'rcvHot'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.llHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'llHot'", LinearLayout.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    // The back view is only found, not cast, because just its click listener is set.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900a7 = view;
    // The debouncing listener ignores a click that arrives right after one it has already handled.
    // It passes the clicked view on, so one handler method serves both back and search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view7f09099c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopSearchActivity target = this.target;
    // A null target means the bindings were already cleared. Nulling target before the fields
    // makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLayout = null;
    target.mRecyclerView = null;
    target.etSearch = null;
    target.rcvHot = null;
    target.springview = null;
    target.llHot = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;

    // Removing the listeners drops their anonymous classes, which keep a reference to the
    // activity.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f09099c.setOnClickListener(null);
    view7f09099c = null;
  }
}
