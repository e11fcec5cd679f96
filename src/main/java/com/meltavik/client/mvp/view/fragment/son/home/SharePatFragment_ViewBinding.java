/*
 * Fills SharePatFragment's annotated view fields from the inflated layout, then sets them back to
 * null on unbind. ButterKnife.bind in onCreateView creates this binding, and onDestroyView calls
 * unbind.
 */
package com.meltavik.client.mvp.view.fragment.son.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class SharePatFragment_ViewBinding implements Unbinder {
  private SharePatFragment target;

  public SharePatFragment_ViewBinding(SharePatFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the layout or the view has another
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.mSpringView, "field 'mSpringView'", SpringView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SharePatFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null is what the fragment's recyclerView null checks rely on to
    // ignore late network replies.
    target.recyclerView = null;
    target.mSpringView = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
  }
}
