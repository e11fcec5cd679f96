/*
 * Shows RongCloud's conversation list fragment inside R.id.container below a title bar. Views are
 * bound in onCreate and released in onDestroy, and the back button closes the screen.
 */
package com.meltavik.client.mvp.view.activity.mine;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.utils.DoubleClick;

import io.rong.imkit.conversationlist.ConversationListFragment;

/**
 * 卖家消息: the store's IM conversations. The seller centre connects RongCloud as the store, and
 * its unread badge counts these conversations.
 */
public class SellerMessageActivity extends BaseActivity {
    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seller_message);
        unbinder = ButterKnife.bind(this);
        // A top padding equal to the status bar's height keeps the title bar clear of the status
        // bar.
        flLayout.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        tvTitle.setText("卖家消息");
        // replace rather than add, so a fragment already in the container, such as one restored
        // after re-creation, is swapped out instead of stacked.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new ConversationListFragment()).commit();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Ignores a tap that DoubleClick reports as coming too soon after the last one.
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound fields and can run only once per binding.
        unbinder.unbind();
    }
}
