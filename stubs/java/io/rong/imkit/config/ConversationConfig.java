// Stand-in for RongCloud IMKit's conversation settings: where the app adds its message providers.
package io.rong.imkit.config;

import io.rong.imkit.conversation.IMessageProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationConfig {
    private final List<IMessageProvider> mProviders = new ArrayList<>();

    public void addMessageProvider(IMessageProvider provider) {
        mProviders.add(provider);
    }
}
