package com.meltavik.client.utils.adapter;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.meltavik.client.R;

import java.io.File;
import java.util.List;

/**
 * Shows detail images at full resolution; zoom and pan are turned off so the list handles
 * scrolling.
 */
public class AuthenticateParticularsImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public AuthenticateParticularsImageAdapter(List<String> data){
        super(R.layout.item_particulars_image,data);
    }
    @Override
    protected void convert(BaseViewHolder holder, String item) {
        SubsamplingScaleImageView image=holder.getView(R.id.image);
        image.setZoomEnabled(false);
        image.setPanEnabled(false);
        // The file is downloaded first because SubsamplingScaleImageView loads from a URI rather
        // than through a Glide target. The result comes back asynchronously, so it is only applied
        // if the recycled row is still bound to the same item.
        image.setTag(R.id.image, item);
        Glide.with(image.getContext()).load(item).downloadOnly(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                if (!item.equals(image.getTag(R.id.image))) {
                    return;
                }
                image.setImage(ImageSource.uri(Uri.fromFile(resource)));
        }});
        holder.addOnClickListener(R.id.image);
    }
}
