// Stand-in for banner 1.4 (com.youth.banner), which is not served: only the members this app calls.
package com.youth.banner;

/** Banner style and indicator position constants. */
public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
