/*
 * Converts between dp and pixels, and reads screen sizes, from the display metrics of the given
 * context's resources.
 */
package com.brabemex.top.copywriters.util;

import android.content.Context;

/**
 * Screen sizes in pixels.
 */
public class DensityUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds a positive value to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 makes 28.0, so the result is 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
