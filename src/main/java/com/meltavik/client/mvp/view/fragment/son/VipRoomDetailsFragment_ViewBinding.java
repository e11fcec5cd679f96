/*
 * Binds the five view fields of VipRoomDetailsFragment to its inflated layout and clears them
 * again on unbind. The constructor looks up each view by resource id and casts it to the field's
 * type, failing with an error that names the field if the layout lacks that view. unbind may run
 * only once per binding, because it drops the target reference first and throws on any later call.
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

public class VipRoomDetailsFragment_ViewBinding implements Unbinder {
  private VipRoomDetailsFragment target;

  public VipRoomDetailsFragment_ViewBinding(VipRoomDetailsFragment target, View source) {
    this.target = target;

    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipRoomDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what sends a repeated unbind into the exception
    // above.
    this.target = null;

    target.springview = null;
    target.mRecyclerView = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
  }
}
