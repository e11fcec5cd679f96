// Stand-in for RongCloud IMKit's own conversation screen, opened when the app has registered
// none: with no IM server there is nothing to load, so it shows whom the chat is with.
package io.rong.imkit.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class RongConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText(getIntent().getStringExtra("targetId"));
        setContentView(textView);
    }
}
