/*
 * Butter Knife binding for ResardRightAdapter.ViewHolder. The constructor fills the holder's five
 * view fields from the inflated row by id, and unbind nulls them again. ButterKnife.bind in the
 * holder finds this class by the holder's binary name plus "_ViewBinding", and target stays set
 * until the first unbind.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;
import com.meltavik.client.utils.view.CircleImageView;
import com.meltavik.client.utils.view.MRelativeLayout;
import com.meltavik.client.utils.view.MyImageViewForRatio;

public class ResardRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResardRightAdapter.ViewHolder target;

  public ResardRightAdapter$ViewHolder_ViewBinding(ResardRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row is bound if a view with this id is missing or has another type, and the
    // quoted field name goes into the message.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", MyImageViewForRatio.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", MRelativeLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.ivWinningAvatar = Utils.findRequiredViewAsType(source, R.id.iv_winningAvatar, "field 'ivWinningAvatar'", CircleImageView.class);
    target.tvWinningNickName = Utils.findRequiredViewAsType(source, R.id.tv_winningNickName, "field 'tvWinningNickName'", TextView.class);
  }

  @Override
  public void unbind() {
    ResardRightAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.top = null;
    target.tvGoodsName = null;
    target.ivWinningAvatar = null;
    target.tvWinningNickName = null;
  }
}
