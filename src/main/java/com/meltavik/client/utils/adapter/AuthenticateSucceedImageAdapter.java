/*
 * Shows each image URL of the list in its own row, loading it into a MyImageView with Glide.
 */
package com.meltavik.client.utils.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.utils.view.MyImageView;

import java.util.List;

public class AuthenticateSucceedImageAdapter  extends BaseQuickAdapter<String,BaseViewHolder>{
    public AuthenticateSucceedImageAdapter(List<String> data) {
        super(R.layout.item_authenticate_succeed_image, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
         MyImageView myImageView = holder.getView(R.id.image);

        RequestOptions mRequestOptions = new RequestOptions();//返回原始的尺寸比例，不会丢失精度

        // Only an error drawable is set, so a failed load shows the gray background colour.
        // dontAnimate skips Glide's fade, so the image appears as soon as it is loaded.
        Glide.with(myImageView.getContext()).load(item).apply(mRequestOptions .dontTransform().error(R.color.gray_background).dontAnimate()).into(myImageView);
    }
}
