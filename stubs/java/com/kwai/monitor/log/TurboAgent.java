// Stand-in for Kwai's ad-attribution TurboAgent (com.kwai.monitor.log), an analytics stand-in:
// nothing is reported.
package com.kwai.monitor.log;

public class TurboAgent {

    public static void onAppActive() {
    }
}
