/*
 * Attaches the two annotated views of GameRankingFragment, the default image and the recycler
 * view, from the inflated layout, and nulls them in unbind. mSpringView is not bound here because
 * the fragment looks it up itself. A second unbind throws, because target is already null.
 */
package com.meltavik.client.mvp.view.fragment.son;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltavik.client.R;

public class GameRankingFragment_ViewBinding implements Unbinder {
    private GameRankingFragment target;

    public GameRankingFragment_ViewBinding(GameRankingFragment target, View source) {
        this.target = target;

        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GameRankingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDefault = null;
        target.recyclerView = null;
    }
}
