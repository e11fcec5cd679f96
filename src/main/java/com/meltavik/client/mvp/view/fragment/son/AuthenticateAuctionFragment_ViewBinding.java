/*
 * Assigns AuthenticateAuctionFragment's three view fields from views found by id in the given
 * root, each one required and cast to its declared type, so a missing id or a wrong type fails at
 * bind time. unbind sets those fields and the stored target to null, and the target check makes a
 * second call throw IllegalStateException instead of running twice.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class AuthenticateAuctionFragment_ViewBinding implements Unbinder {
  private AuthenticateAuctionFragment target;

  @UiThread
  public AuthenticateAuctionFragment_ViewBinding(AuthenticateAuctionFragment target, View source) {
    this.target = target;

    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticateAuctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springview = null;
    target.recyclerView = null;
    target.llDefault = null;
  }
}
