// Stand-in for Baidu Mobile Statistics' StatService (com.baidu.mobstat), an analytics stand-in:
// nothing is collected or sent.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {

    public static void start(Context context) {
    }
}
