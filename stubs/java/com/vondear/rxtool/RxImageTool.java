// Stand-in for RxTool (com.vondear.rxtool), which is not served: only the members this app calls.
package com.vondear.rxtool;

/** Unit conversion with the display metrics of the context given to RxTool.init. */
public class RxImageTool {
    public static int sp2px(float spValue) {
        float scale = RxTool.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
}
