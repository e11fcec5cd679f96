/*
 * Connects the fragment's five annotated view fields to the views with matching ids in the
 * inflated layout, and later clears them again. The constructor fills each field through
 * Utils.findRequiredViewAsType. unbind drops the target and nulls every field, which the
 * fragment's network callback detects through llDefault.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class SellerOrderEvslustrFragment_ViewBinding implements Unbinder {
  private SellerOrderEvslustrFragment target;

  public SellerOrderEvslustrFragment_ViewBinding(SellerOrderEvslustrFragment target,
      View source) {
    this.target = target;

    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  public void unbind() {
    SellerOrderEvslustrFragment target = this.target;
    // Because target is cleared first, a second unbind call throws, which is why the fragment
    // wraps its unbind call in a try block.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.mRecyclerView = null;
    target.springview = null;
  }
}
