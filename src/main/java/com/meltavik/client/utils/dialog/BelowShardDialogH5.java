package com.meltavik.client.utils.dialog;

import android.content.Context;

/**
 * Share sheet of a web page: 1 WeChat friends (mini program), 2 WeChat moments, 3 Weibo. The page's
 * share config lists the targets it allows by number, e.g. "1,2,3".
 */
public class BelowShardDialogH5 extends BelowShardDialog {

    public BelowShardDialogH5(Context context) {
        super(context);
    }

    @Override
    public BelowShardDialogH5 setSureListener(OnSureListener onSureListener) {
        super.setSureListener(onSureListener);
        return this;
    }

    public void show(String shareConfig) {
        show(shareConfig.contains("1") ? "微信好友" : null,
                shareConfig.contains("2") ? "朋友圈" : null,
                shareConfig.contains("3") ? "微博" : null);
    }
}
