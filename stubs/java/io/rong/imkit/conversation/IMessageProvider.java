// Stand-in for RongCloud IMKit's message provider type: the app's provider for its own message
// type implements it. The stand-in has no message list to draw, so it asks nothing of it.
package io.rong.imkit.conversation;

public interface IMessageProvider {
}
