// Stand-in for RongCloud IMLib's Conversation: the conversation types the app opens.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE
    }
}
