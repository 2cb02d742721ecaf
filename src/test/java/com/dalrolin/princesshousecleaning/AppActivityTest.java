/*
 * Checks two things AppActivity does apart from the ad SDKs: the values it writes for the game
 * into Cocos2dxPrefsFile at start, and the icon ad it places over its content view and later
 * clears.
 */
package com.dalrolin.princesshousecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void startTellsTheGameItsPackageAndSdk() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Runs what the activity posted during start, so every value it writes is in place before
        // the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The package name is stored with slashes for dots, and each default asked for below
        // differs from the value expected where it can (null, 0, true for isOpenAdOpen), so an
        // unwritten key fails.
        SharedPreferences prefs = activity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
        assertEquals("com/dalrolin/princesshousecleaning", prefs.getString("PackageNameCocos", null));
        assertEquals(Build.VERSION.SDK_INT, prefs.getInt("sdkVersion", 0));
        assertEquals(activity.getResources().getBoolean(R.bool.isOpenAd), prefs.getBoolean("openAdShow", true));
        assertFalse(prefs.getBoolean("isOpenAdOpen", true));
    }

    @Test
    public void iconAdIsShownWhereAskedAndCleared() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // No idle is needed: the icon view is added during this call, which Robolectric runs on
        // the main thread.
        AppActivity.showIconAd_Front(10, 20, 30, 40);

        ViewGroup content = AppActivity.me.findViewById(android.R.id.content);
        // The icon is the last child added to the content frame; its margins and size come
        // straight from the four arguments, in the order left, top, width, height.
        ImageView icon = (ImageView) content.getChildAt(content.getChildCount() - 1);
        assertEquals(R.mipmap.iconadfront, shadowOf(icon.getDrawable()).getCreatedFromResId());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
        assertEquals(10, params.leftMargin);
        assertEquals(20, params.topMargin);
        assertEquals(30, params.width);
        assertEquals(40, params.height);

        // Clearing removes only the picture; the ImageView stays in the content frame.
        AppActivity.RemoveIconAd_BackFront();
        assertNull(icon.getDrawable());
        assertSame(content, icon.getParent());
    }
}
