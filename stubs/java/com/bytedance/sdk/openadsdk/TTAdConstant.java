// Stand-in for Pangle's TTAdConstant: the orientation and show-scene values the app passes.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;

    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
