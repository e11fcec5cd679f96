// Stand-in for WsManager (com.rabtman.wsmanager.WsManager), a WebSocket manager on OkHttp. The
// app only declares a field of this type and never builds or calls one, so the stand-in has no
// members.
package com.rabtman.wsmanager;

public class WsManager {
}
