/*
 * Binds image entities into an upload grid where each cell is either a chosen photo or a
 * placeholder. The entity's type flag picks the branch: true loads its photo and shows the close
 * control, and false loads its placeholder and hides the control. Clicks on the picture and on the
 * close control reach the host as child clicks.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.ImageEntity;

import java.util.List;

public class SendAuthenticateReplenishImageAdapter extends BaseQuickAdapter<ImageEntity, BaseViewHolder> {

    public SendAuthenticateReplenishImageAdapter(List<ImageEntity> item) {
        super(R.layout.item_authenticate_replenish_image, item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageEntity item) {
        ImageView imageView = helper.getView(R.id.imageView);
        LinearLayout linearLayout = helper.getView(R.id.close);
        // Close visibility is set in both branches, so a recycled cell never keeps the control
        // from its previous item.
        if (item.isType()) {
            linearLayout.setVisibility(View.VISIBLE);
            Glide.with(imageView.getContext()).load(item.getPhoto())
                    .apply(new RequestOptions()
                            .dontTransform()
                            .error(R.color.white)
                            .dontAnimate()
                    ).into(imageView);

        } else {
            linearLayout.setVisibility(View.GONE);
            Glide.with(imageView.getContext()).load(item.getOccupied())
                    .apply(new RequestOptions()
                            .dontTransform()
                            .error(R.color.white)
                            .dontAnimate()
                    ).into(imageView);
        }
        helper.addOnClickListener(R.id.imageView);
        helper.addOnClickListener(R.id.close);
    }
}
