/*
 * Finds SearchActivity's views by id under a root view, by default the window's decor view, and
 * assigns them to the activity's fields. The `back` and `button` views also get debouncing click
 * listeners that forward to `onViewClicked`. `unbind` clears every field and both listeners, and
 * it may be called only once.
 */
package com.meltavik.client.mvp.view.activity.main;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * These two views are kept so `unbind` can remove their click listeners after the activity's
   * fields are nulled.
   */
  private View backView;

  private View buttonView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.llLinear = Utils.findRequiredViewAsType(source, R.id.ll_linear, "field 'llLinear'", RelativeLayout.class);
    target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
    target.hotSearchLinearLayout = Utils.findRequiredViewAsType(source, R.id.hotSearchLinearLayout, "field 'hotSearchLinearLayout'", LinearLayout.class);
    target.recyclerViewRelativeLayout = Utils.findRequiredViewAsType(source, R.id.recyclerViewRelativeLayout, "field 'recyclerViewRelativeLayout'", RelativeLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    View view;
    // `findRequiredView` throws if the id is absent; its description string names both the field
    // and the click method, which are used in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // `DebouncingOnClickListener` drops extra clicks that arrive before the first one has been
    // handled, on top of the activity's own `DoubleClick` check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because `target` is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLinear = null;
    target.labels = null;
    target.hotSearchLinearLayout = null;
    target.recyclerViewRelativeLayout = null;
    target.springView = null;
    target.back = null;
    target.llDefault = null;
    target.searchEditText = null;
    target.goodsRecyclerView = null;
    target.button = null;

    // Removing the listeners releases the anonymous classes that hold the activity as `target`.
    backView.setOnClickListener(null);
    backView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
