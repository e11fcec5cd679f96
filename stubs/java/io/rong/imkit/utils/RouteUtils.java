// Stand-in for RongCloud IMKit's RouteUtils (io.rong.imkit.utils): opens the conversation screen,
// the Activity the app registered for it, else the stand-in's RongConversationActivity. The
// Intent carries the caller's Bundle plus "targetId" and "ConversationType" (the type's name).
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class RouteUtils {
    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new HashMap<>();

    public enum RongActivityType {
        ConversationActivity
    }

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activityClass) {
        ACTIVITIES.put(type, activityClass);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Class<? extends Activity> activityClass = ACTIVITIES.get(RongActivityType.ConversationActivity);
        Intent intent = new Intent(context, activityClass != null ? activityClass : RongConversationActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra("targetId", targetId);
        intent.putExtra("ConversationType", type.name());
        context.startActivity(intent);
    }
}
