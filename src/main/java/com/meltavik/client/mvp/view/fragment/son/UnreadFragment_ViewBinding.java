/*
 * Connects UnreadFragment's annotated fields to views in an inflated layout. The constructor looks
 * up each required view by id and casts it to the field's type. unbind nulls those fields and
 * clears the target, so a second call fails with IllegalStateException.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.meltavik.client.R;

public class UnreadFragment_ViewBinding implements Unbinder {
  private UnreadFragment target;

  /**
   * Each lookup fails if a view is missing or has the wrong type, and the error message names the
   * field.
   */
  public UnreadFragment_ViewBinding(UnreadFragment target, View source) {
    this.target = target;

    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
    target.noFriendLinearLayout = Utils.findRequiredViewAsType(source, R.id.noFriendLinearLayout, "field 'noFriendLinearLayout'", LinearLayout.class);
    target.noFriendButton = Utils.findRequiredViewAsType(source, R.id.noFriendButton, "field 'noFriendButton'", Button.class);
  }

  @Override
  public void unbind() {
    UnreadFragment target = this.target;
    // Clearing target first makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springview = null;
    target.mRecyclerView = null;
    target.ivDefault = null;
    target.tvDefault = null;
    target.llDefault = null;
    target.noFriendLinearLayout = null;
    target.noFriendButton = null;
  }
}
