/*
 * Attaches the views of an inflated FriendsFragment layout to the fragment's fields, and later
 * detaches them, under ButterKnife's Unbinder contract. The constructor looks up seven views by id
 * in the source view and casts each one to its field's type. findRequiredViewAsType throws if an
 * id is missing or the type does not match, so the layout must contain all seven. unbind then
 * nulls those fields and the stored target.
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

public class FriendsFragment_ViewBinding implements Unbinder {
    private FriendsFragment target;

    public FriendsFragment_ViewBinding(FriendsFragment target, View source) {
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
        FriendsFragment target = this.target;
        // A second call finds target already null and throws, so unbinding twice is reported as an
        // error rather than ignored.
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
