// Stand-in for RongCloud IMLib's Message: a received message (the stand-in receives none).
package io.rong.imlib.model;

public class Message {
}
