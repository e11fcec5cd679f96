package com.meltavik.client.mvp.view.activity.mine;

import android.app.Activity;
import android.content.Intent;

/**
 * The platform rules: the rule page of the key "platformRuleKey".
 */
public class RuleActivity extends KnowActivity {

    public static void startActivityInstance(Activity activity) {
        activity.startActivity(new Intent(activity, RuleActivity.class).putExtra("ruleKey", "platformRuleKey"));
    }
}
