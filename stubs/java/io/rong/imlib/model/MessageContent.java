// Stand-in for RongCloud IMLib's MessageContent (io.rong.imlib.model): the base type of a message
// body; the app's own message types extend it.
package io.rong.imlib.model;

public abstract class MessageContent {
}
