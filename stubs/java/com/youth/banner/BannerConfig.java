// Stand-in for Banner 1.4.x's BannerConfig: the indicator styles and gravity the app sets.
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
