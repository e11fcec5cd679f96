/*
 * Shows a task list using two row layouts, chosen by the task's type. Type 0 uses the
 * everyday-task layout and shows only the name. Any other type uses the task layout, with the
 * name, the description, a status badge and an image loaded by Glide. Taps on the badge go to the
 * adapter's child click listener.
 */
package com.meltavik.client.utils.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.TaskListItemEntity;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskListItemEntity.TaskBean, BaseViewHolder> {

    public TaskAdapter(List<TaskListItemEntity.TaskBean> data) {
        super(data);

        // The delegate maps type 0 to view type 0 and any other value to 1, so a task of type 3
        // also gets item_task.
        setMultiTypeDelegate(new MultiTypeDelegate<TaskListItemEntity.TaskBean>() {
            @Override
            protected int getItemType(TaskListItemEntity.TaskBean taskBean) {
                //根据你的实体类来判断布局类型
                if (taskBean.getType() == 0) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });

        // The registered ids must match the values returned by getItemType above.
        getMultiTypeDelegate().registerItemType(0, R.layout.item_everyday_task)
                .registerItemType(1, R.layout.item_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListItemEntity.TaskBean item) {
        if (item.getType() == 0) {
            helper.setText(R.id.title, item.getTaskName());
        } else {
            helper.setText(R.id.title, item.getTaskName());
            helper.setText(R.id.experience, item.getDesc());

            ImageView toDetails = helper.getView(R.id.toFinish);
            ImageView imageView = helper.getView(R.id.image);
            // Status 0, 1 and 2 each pick a badge; any other status sets nothing, so a recycled
            // view keeps its previous badge.
            if (item.getStatus() == 0) {//等待完成
                toDetails.setBackgroundResource(R.mipmap.to_finish);
            } else if (item.getStatus() == 1) {//领取奖励
                toDetails.setBackgroundResource(R.mipmap.receive_award);
            } else if (item.getStatus() == 2) {//已完成
                toDetails.setBackgroundResource(R.mipmap.been_completed);
            }

            helper.addOnClickListener(R.id.toFinish);

            // If loading fails, the gray background colour is shown. The image is drawn without
            // transformations or a fade-in.
            Glide.with(mContext)
                    .load(item.getTaskImage())
                    .apply(new RequestOptions().dontTransform().error(R.color.gray_background).dontAnimate())
                    .into(imageView);
        }
    }
}
