// Stand-in for the version-check library's BaseEvent (com.allenliu.versionchecklib.v2.eventbus):
// an event type the app posts on EventBus.
package com.allenliu.versionchecklib.v2.eventbus;

public class BaseEvent {
}
