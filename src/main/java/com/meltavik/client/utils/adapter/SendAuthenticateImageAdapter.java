/*
 * Binds each classify entry into a row that pairs an example image with a slot for the user's own
 * photo. The example image always loads from the entry's image URL. The slot shows the user's
 * photo with its close control when one is set; otherwise it shows a placeholder resource or
 * nothing. Clicks on the close control and on the slot reach the host as child clicks, so it can
 * remove or pick a photo.
 */
package com.meltavik.client.utils.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.SendAuthenticateTypeEntity;
import com.meltavik.client.utils.view.MyImageView;

import java.util.List;

/**
 * 发布图片adapter
 *
 */
public class SendAuthenticateImageAdapter extends BaseQuickAdapter<SendAuthenticateTypeEntity.DataBean.ClassifyVosBean,BaseViewHolder> {


    public SendAuthenticateImageAdapter(List<SendAuthenticateTypeEntity.DataBean.ClassifyVosBean> data) {
        super(R.layout.item_authenticate_image,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SendAuthenticateTypeEntity.DataBean.ClassifyVosBean item) {
        MyImageView imageView0 = helper.getView(R.id.exampleImageView);
        MyImageView imageView = helper.getView(R.id.imageView);
        LinearLayout linearLayout = helper.getView(R.id.close);
        // dontTransform keeps Glide from applying the view's scale-type crop. error shows the
        // white colour if loading fails. dontAnimate skips the fade, so recycled rows swap images
        // at once.
        Glide.with(imageView0.getContext()).load(item.getImageUrl())
                .apply(new RequestOptions()
                        .dontTransform()
                        .error(R.color.white)
                        .dontAnimate()
                ).into(imageView0);


        // Null and empty URLs both count as no user photo, so the close control only appears when
        // there is something to remove.
        if (item.getUserImageUrl()!=null && !item.getUserImageUrl().isEmpty()){
            linearLayout.setVisibility(View.VISIBLE);
            Glide.with(imageView.getContext()).load(item.getUserImageUrl())
                    .apply(new RequestOptions()
                            .dontTransform()
                            .error(R.color.white)
                            .dontAnimate()
                    ).into(imageView);
        }else {
            // With no user photo the close control is hidden; with a zero placeholder id the
            // image view is cleared so a recycled row does not keep what it showed before.
            linearLayout.setVisibility(View.GONE);
            if (item.getOccupiedImage()!=0){
                Glide.with(imageView.getContext()).load(item.getOccupiedImage())
                        .apply(new RequestOptions()
                                .dontTransform()
                                .error(R.color.white)
                                .dontAnimate()
                        ).into(imageView);
            } else {
                // Clearing first cancels any load still running for this view, so a late result
                // from the row's previous item cannot land after the drawable is removed.
                Glide.with(imageView.getContext()).clear(imageView);
                imageView.setImageDrawable(null);
            }

        }


        helper.setText(R.id.textView,item.getImageName());
        helper.addOnClickListener(R.id.close);
        helper.addOnClickListener(R.id.imageView);
    }
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds half up for positive input: 10.3 dp at density 1.5
        // gives 15.45 + 0.5 = 15.95, which truncates to 15 px.
        return (int) (dpValue * scale + 0.5f);
    }

}
