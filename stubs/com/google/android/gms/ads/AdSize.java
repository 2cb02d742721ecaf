// Stand-in for Google Mobile Ads: an ad's size in dp; a width of FULL_WIDTH takes the parent's width.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    static final int FULL_WIDTH = -1;
    public static final AdSize SMART_BANNER = new AdSize(FULL_WIDTH, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Always 50dp tall here; Google's adaptive height varies with width.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
