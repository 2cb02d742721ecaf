/*
 * Drives AppActivity's static ad entry points under Robolectric and checks what they leave behind:
 * the visibility of the banner and rectangle views, values in the Cocos2dxPrefsFile and
 * isInterRewardAdOpen preferences, and whether each interstitial or rewarded ad is cached. The SDK
 * stubs answer every initialization and load by posting to the main looper, and they show
 * full-screen ads as dialogs. So each step is followed by idling the looper, and an ad is closed
 * by dismissing the latest dialog. Network loss is simulated through the shadow
 * ConnectivityManager, which the stubs consult only when a posted load runs.
 */
package com.dalrolin.princesshousecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The ad calls that the native game makes on AppActivity, after the app has started. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private Context context;

    @Before
    public void start() {
        context = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, which starts SDK
        // initialization and the first ad loads; those answers are only posted, so the idle that
        // follows is what lets every ad load before a test begins.
        Robolectric.buildActivity(AppActivity.class).setup();
        idle();
    }

    /**
     * Runs the main looper's pending tasks, which is where every stub SDK delivers its
     * initialization and load results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Reads true while the activity marks an interstitial or rewarded ad as on screen; a missing
     * key reads as false.
     */
    private boolean adOpen() {
        return prefs("isInterRewardAdOpen").getBoolean("adOpenBool", false);
    }

    /**
     * Dismissing the dialog acts as the user closing the ad and fires the stub's dismiss
     * callbacks; the idle then runs any reload the app starts from them.
     */
    private static void closeAd() {
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    private float scaleRateOnceShown() {
        AppActivity.ShowBannerAd();
        idle();
        // Gives 0 when the activity wrote no scaleRate.
        return prefs("Cocos2dxPrefsFile").getFloat("scaleRate", 0);
    }

    @Test
    public void bannerIsShownAndHidden() {
        View banner = AppActivity.googleAdmobManager.mAdView;
        // The banner starts GONE, and both flags must read false although true is the default
        // asked for, so the activity has written them as false.
        assertEquals(View.GONE, banner.getVisibility());
        assertFalse(prefs("Cocos2dxPrefsFile").getBoolean("InhouseAds", true));
        assertFalse(prefs("Cocos2dxPrefsFile").getBoolean("banner_pos_top", true));

        // The rate is the share of screen height left beside the banner: for example, a 470 px
        // screen with a 50 px banner gives (470 - 50) / 470 ≈ 0.894.
        float scaleRate = scaleRateOnceShown();
        assertEquals(View.VISIBLE, banner.getVisibility());
        int screenHeight = AppActivity.googleAdmobManager.screenHeight;
        // A positive height shows the stub AdView has loaded, since it measures 0 by 0 until then,
        // which would make the ratio 1.
        assertTrue(banner.getHeight() > 0);
        assertEquals((screenHeight - banner.getHeight()) / (float) screenHeight, scaleRate, 1e-6);

        AppActivity.HideBannerAd();
        idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void rectangleIsShownAndHidden() {
        View rectangle = AppActivity.googleAdmobManager.sAdView;
        // The rectangle is already attached to the activity's window at start, so showing and
        // hiding it only change its visibility.
        assertNotNull(rectangle.getParent());
        assertSame(AppActivity.me.getWindow().getDecorView(), rectangle.getRootView());

        AppActivity.ShowRectAd();
        idle();
        assertEquals(View.VISIBLE, rectangle.getVisibility());
        AppActivity.HideRectAd();
        idle();
        assertEquals(View.GONE, rectangle.getVisibility());
    }

    @Test
    public void interstitialFallsBackToAppLovinWhileAdMobCannotLoad() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same connected network can be restored in the last step.
        NetworkInfo network = connectivity.getActiveNetworkInfo();

        AppActivity.showInterstitial();
        idle();
        // Showing consumes the AdMob interstitial loaded at start, so it no longer counts as
        // loaded.
        assertFalse(AppActivity.googleAdmobManager.isInterstitialLoaded());
        assertTrue(adOpen());

        // The network goes before the close, so the reload started by the close fails in the stub
        // with a network error and nothing is cached again.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        closeAd();
        assertFalse(adOpen());
        assertFalse(AppActivity.googleAdmobManager.isInterstitialLoaded());

        // AppLovin's interstitial, loaded at the start, is shown; its own next load fails too.
        assertTrue(AppActivity.appLovinAdsManager.isApplovinInterstitialLoaded());
        AppActivity.showInterstitial();
        idle();
        assertTrue(adOpen());
        closeAd();
        assertFalse(adOpen());
        assertFalse(AppActivity.appLovinAdsManager.isApplovinInterstitialLoaded());

        // With nothing cached, a show request loads both again.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        AppActivity.showInterstitial();
        idle();
        assertTrue(AppActivity.googleAdmobManager.isInterstitialLoaded());
        assertTrue(AppActivity.appLovinAdsManager.isApplovinInterstitialLoaded());
    }

    @Test
    public void interstitialThatFailsToShowIsDropped() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The interstitial loaded at start is ready; cutting the network keeps any reload from
        // refilling it, and finishing the activity makes the stub's show report a failure instead
        // of opening a dialog, which must leave no ad marked open and the ad dropped.
        assertTrue(AppActivity.googleAdmobManager.isInterstitialLoaded());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppActivity.me.finish();

        AppActivity.showInterstitial();
        idle();
        assertFalse(adOpen());
        assertFalse(AppActivity.googleAdmobManager.isInterstitialLoaded());
    }

    @Test
    public void rewardedVideoGrantsTheRewardOnceWatched() {
        // The stub forgets its ready video as soon as it is shown, so no video is ready while this
        // one is open.
        AppActivity.ShowRewardedVideo();
        idle();
        assertTrue(adOpen());
        assertFalse(AppActivity.appLovinAdsManager.isApplovinRewardVideoReady());

        // Closing the stub dialog reports the video as watched fully at 100 percent, which must
        // set AllowApplovin; the reload the close starts succeeds on the connected network, so a
        // video is ready again.
        closeAd();
        assertTrue(prefs("Cocos2dxPrefsFile").getBoolean("AllowApplovin", false));
        assertFalse(adOpen());
        assertTrue(AppActivity.appLovinAdsManager.isApplovinRewardVideoReady());
    }

    @Test
    public void partlyWatchedVideoGrantsNothing() {
        // Only getType is given; VIDEOA is the type the stub rewarded video loads.
        AppLovinAd video = new AppLovinAd() {
            @Override
            public AppLovinAdType getType() {
                return AppLovinAdType.VIDEOA;
            }
        };
        // Half watched and not fully watched, so AllowApplovin must stay at its false default.
        AppActivity.appLovinAdsManager.videoPlaybackEnded(video, 50, false);
        assertFalse(prefs("Cocos2dxPrefsFile").getBoolean("AllowApplovin", false));
    }

    @Test
    @Config(qualifiers = "w320dp-h120dp")
    public void scaleRateFallsBackToOneWhenTheBannerTakesTooMuch() {
        // On a screen only 120 dp tall the banner takes too large a share, and the stored rate
        // must be exactly 1, with zero tolerance, instead of the height ratio.
        assertEquals(1, scaleRateOnceShown(), 0);
    }
}
