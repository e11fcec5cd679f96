/*
 * Shows a settings menu whose rows open the profile, address, push and invitation screens, plus a
 * log-out that asks for confirmation. Every click goes through one handler that drops fast repeat
 * taps and switches on the view id. A confirmed log-out blanks the stored session fields and
 * restarts the app at a fresh main screen in a cleared task.
 */
package com.meltavik.client.mvp.view.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;
import com.meltavik.client.mvp.view.activity.BaseActivity;
import com.meltavik.client.mvp.view.activity.MainActivity;
import com.meltavik.client.mvp.view.activity.mine.setting.MyDataActivity;
import com.meltavik.client.mvp.view.activity.mine.setting.PushActivity;
import com.meltavik.client.mvp.view.activity.mine.setting.ShardMineActivity;
import com.meltavik.client.utils.DoubleClick;
import com.meltavik.client.utils.dialog.MiddleDialogWithoutTitle;

/**
 * Settings: profile, delivery addresses, push, my invitation code, and log-out.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        unbinder = ButterKnife.bind(this);
        // A top padding equal to the status bar's height keeps the content below the status bar.
        linear.setPadding(0, MyApplication.getStateBar(this), 0, 0);
        setStateColor(false);
        tvTitle.setText("设置");
    }

    /**
     * Six views share this handler. R.id.back finishes the screen, and each of the others opens
     * one screen or the dialog.
     */
    @OnClick({R.id.back, R.id.ll_mydata, R.id.ll_address, R.id.ll_push, R.id.ll_shard, R.id.tv_logout})
    public void onViewClicked(View view) {
        if (DoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_mydata:
                MyDataActivity.startActivityInstance(this);
                break;
            case R.id.ll_address:
                MyAddressActivity.startActivityInstance(this, "0");
                break;
            case R.id.ll_push:
                startActivity(new Intent(this, PushActivity.class));
                break;
            case R.id.ll_shard:
                startActivity(new Intent(this, ShardMineActivity.class));
                break;
            case R.id.tv_logout:
                // logout runs only when the dialog's sure listener fires.
                new MiddleDialogWithoutTitle(this).setSureListener(this::logout)
                        .show("确定要退出登录吗？", "取消", "确定", true);
                break;
        }
    }

    /**
     * Clears the session as a stale session is cleared elsewhere (push alias, token, user, push
     * token, code) and starts a new main screen.
     */
    private void logout() {
        // The sequence argument is the current time in milliseconds cut to an int, which keeps its
        // low 32 bits and can be negative.
        JPushInterface.setAlias(this, (int) System.currentTimeMillis(), "");
        MyApplication.setToken("");
        MyApplication.setUsername("");
        MyApplication.setUserId("");
        MyApplication.setAvatar("");
        MyApplication.setPushToken("");
        MyApplication.setCode("");
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so pressing back from the
        // new main screen cannot reach screens from the old session.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind nulls the bound views; calling it again would throw.
        unbinder.unbind();
    }

    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
