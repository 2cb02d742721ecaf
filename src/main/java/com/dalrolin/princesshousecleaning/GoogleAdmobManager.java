/*
 * Manages AdMob ads for a Cocos2d-x activity. The constructor applies child-directed, age-rating
 * and consent tags from app resources to the global request configuration, then initializes the
 * SDK. The SDK's completion callback builds a standard banner and a medium rectangle, hides both,
 * and starts caching an interstitial. The Show/Hide methods then toggle visibility, and
 * showInterstitial shows the cached interstitial or requests a new one. Values for the game side
 * go through SharedPreferences: banner position, a scale rate derived from banner and screen
 * height, an in-house ads flag and an ad-open flag, while load, failure and show events go to
 * Firebase Analytics.
 */
package com.dalrolin.princesshousecleaning;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GoogleAdmobManager {
    private static final String LOG_TAG = "GoogleAdmobManager";
    /**
     * Holds the loaded interstitial. It is set in onAdLoaded and cleared to null once the ad is
     * shown, fails to show or fails to load, so isInterstitialLoaded() reports only an ad that can
     * still be shown.
     */
    private static InterstitialAd interstitial;
    public AdView mAdView, sAdView;

    private static RewardedAd mRewardedVideoAd;
    /**
     * These static finals are read once, when the class is first initialized, through
     * Cocos2dxActivity.getContext(), and stay fixed for the life of the process.
     */
    private static final boolean isTestMode = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.isTestMode);
    private static final String AD_UNIT_ID_BANNER_ID = Cocos2dxActivity.getContext().getResources().getString(R.string.admobBannerID);
    private static final String AD_UNIT_ID_RECT_BANNER_ID = Cocos2dxActivity.getContext().getResources().getString(R.string.admobRectID);
    private static final String AD_UNIT_ID_INTERSTITIAL_ID = Cocos2dxActivity.getContext().getResources().getString(R.string.admobInterstitialID);
    /**
     * Both integers go straight into the RequestConfiguration setters in the constructor, so the
     * resources must hold values those setters accept.
     */
    private static final int isFamilyTag = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.isFamilyTag);
    private static final int isAgeOfConsent = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.isAgeOfConsent);
    private static final String ageTag = Cocos2dxActivity.getContext().getResources().getString(R.string.ageTag);
    private static final String iskids = Cocos2dxActivity.getContext().getResources().getString(R.string.iskids);
    private static final boolean isRewardedAds = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.isRewardedAds);
    /**
     * True anchors the banner to the top of the screen and false to the bottom. The value is also
     * written to prefs as banner_pos_top.
     */
    private static final boolean BannerPosition = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.bannerPosTop);
    /**
     * Only the value 2 is tested, in showRECTBannerAD, where it pins the rectangle to the top-left
     * corner.
     */
    private static final int AppOrientation = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.AppOrientation);
    /**
     * Each field first holds the ad view's params and is then replaced by the container's
     * MATCH_PARENT params, so after attachment it describes the container, not the ad.
     */
    RelativeLayout.LayoutParams paramsRect, params;
    RelativeLayout layout;

    /**
     * Full display height in pixels, captured once in the constructor and used as the denominator
     * of the banner scale rate.
     */
    int screenHeight;

   /**
    * With both flags false, the banner uses SMART_BANNER and the scale rate is computed rather
    * than forced to 0.5.
    */
   private final boolean isAdaptiveBanner = false;
    private final boolean AdaptiveBannerHalfScale = false;

    /**
     * Guards CacheAdMobInterstitial. It is true from a successful load until dismissal or a failed
     * show, including while the ad is on screen, so no new request starts in that span.
     */
    private static boolean isInterstitialLoaded = false;
    private final AppActivity ClassActivity;
    private static FirebaseAnalytics firebaseAnalytics;

    public GoogleAdmobManager(AppActivity Activity) {
        ClassActivity = Activity;
        firebaseAnalytics = FirebaseAnalytics.getInstance(Activity);
        // getSize fills outPoint with the display size in pixels, and only the height is kept.
        Display display = Activity.getWindowManager().getDefaultDisplay();
        Point outPoint = new Point();
        display.getSize(outPoint);
        screenHeight = outPoint.y;

        // Devices with these IDs are registered as test devices in the shared request
        // configuration.
        List<String> testDeviceIds = Arrays.asList("942456E37E0AD922AF3748346C4E75BE", "AB8F0EE0AD1C418071069F99D9B210FA", "1677C08427F26F35F13D6A0B9F0165F7");
        // The builder starts from the SDK's current configuration, so only these four settings
        // change. Setting it before MobileAds.initialize means every request built afterwards
        // carries the child-directed, max-rating and under-age tags.
        RequestConfiguration configuration = MobileAds.getRequestConfiguration().toBuilder()
                .setTagForChildDirectedTreatment(isFamilyTag)
                .setMaxAdContentRating(ageTag)
                .setTagForUnderAgeOfConsent(isAgeOfConsent)
                .setTestDeviceIds(testDeviceIds).build();
        Log.d("AdsConfigAdmobRequest", "  IsCoppa  " + isFamilyTag + "  AGE Tag  " + ageTag + "  AgeOfConsent  " + isAgeOfConsent);
        MobileAds.setRequestConfiguration(configuration);
        // Reads the configuration back from the SDK to log what it actually stored, for comparison
        // with the resource values logged just above.
        Log.d("AdsConfigAdmobUpdated", "  IsCoppa  " + MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment()
                + "  AGE Tag  " + MobileAds.getRequestConfiguration().getMaxAdContentRating() + "  AgeOfConsent  " + MobileAds.getRequestConfiguration().getTagForUnderAgeOfConsent());

        // This callback runs in a fixed order. Both ad views are created first, then
        // HideAdViews hides them, then the interstitial is cached.
        // HideAdViews dereferences mAdView and sAdView, so it must stay after both show
        // calls.
        MobileAds.initialize(Activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus arg) {
                //To Load Admob Banner Ad

                showBannerAD(ClassActivity);
                showRECTBannerAD(ClassActivity);
                HideAdViews();
                cacheAds(ClassActivity);
            }
        });

    }

    /**
     * This creates the bottom or top banner, starts its load unless in test mode, attaches it, and
     * records layout data into Cocos2dxPrefsFile. It must run before HideAdViews.
     */
    void showBannerAD(final AppActivity Activity) {
        // A new AdView and a new container are created on every call, so a second call would
        // attach a second banner rather than reuse the first.
        mAdView = new AdView(Activity);
        mAdView.setAdUnitId(AD_UNIT_ID_BANNER_ID);
        // The adaptive path sizes and loads the banner in loadBanner. Otherwise the fixed
        // SMART_BANNER size is used and the load happens below.
        if (isAdaptiveBanner) {
            loadBanner(Activity);
        } else {
            mAdView.setAdSize(AdSize.SMART_BANNER);
        }

        layout = new RelativeLayout(Activity);
        params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Both branches centre the banner horizontally; only the vertical anchor differs.
        if (BannerPosition) {
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layout.setGravity(Gravity.CENTER_HORIZONTAL);

        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // In test mode the banner is still created and attached, but it never requests an ad, so
        // onAdLoaded and its InhouseAds write never run.
        if (!isTestMode) {
            Bundle bnBannerRequest = new Bundle();
            bnBannerRequest.putString("AdmobBanner_Method", "AdmobBannerAdsRequest");
            firebaseAnalytics.logEvent("AdmobBannerAds_BannerAdsRequest", bnBannerRequest);
            mAdView.loadAd(adRequest);
        }


        Context activityCocos2d = Cocos2dxActivity.getContext();
        SharedPreferences prefs = activityCocos2d.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        // This is written before any load result, so the banner side is recorded even if no ad
        // ever arrives.
        editor.putBoolean("banner_pos_top", BannerPosition);


        editor.apply();



        // The container was created a few lines above and is empty here, so the banner is attached
        // now, before any ad has loaded.
        if (layout.getChildCount() == 0) {
            layout.addView(mAdView, params);

            // The container spans the full width so its CENTER_HORIZONTAL gravity can centre the
            // banner within it.
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            Activity.addContentView(layout, params);
        }

        layout.invalidate();

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Bundle bnBannerFailed = new Bundle();
                bnBannerFailed.putString("Banner_Errorcode", String.valueOf(adError.getCode()));
                bnBannerFailed.putString("AdmobBanner_Method", "AdmobBannerAdsFailed");
                firebaseAnalytics.logEvent("AdmobBannerAds_BannerAdsFailed", bnBannerFailed);
            }

            @Override
            public void onAdLoaded() {
                Bundle bnBannerLoad = new Bundle();
                bnBannerLoad.putString("AdmobBanner_Method", "AdmobBannerAdsLoad");
                firebaseAnalytics.logEvent("AdmobBannerAds_BannerAdsLoad", bnBannerLoad);
                // Each successful banner load resets adsShown to 0 and writes InhouseAds=false to
                // Cocos2dxPrefsFile, so that file reads false after any banner load.
                adsShown = 0;
                Context activityCocos2d = Cocos2dxActivity.getContext();
                SharedPreferences prefs = activityCocos2d.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();

                editor.putBoolean("InhouseAds", false);

                editor.apply();
                Log.d("load data ", "onAdFailedToLoad: hello ");
                Log.e("BannerLoad", "Banner");


                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {

            }
        });

        // The listener is never removed, so it runs on every global layout pass and rewrites
        // scaleRate each time.
        mAdView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                int height = mAdView.getHeight();
                // This is the fraction of screen height left beside the banner. Example:
                // screenHeight 1920 and height 150 give 1770/1920 = 0.921875, which is kept.
                // Before the banner is laid out, height 0 gives 1.0.
                float scaleRate = ((float) (screenHeight - height)) / screenHeight;
                // Rates above 1 or at most 0 fall back to 1, and so does any rate at or below 0.7,
                // that is, a banner taller than 30 percent of the screen. Example: height 600 on
                // 1920 gives 0.6875, which is stored as 1.
                if (scaleRate > 1 || scaleRate <= 0) {
                    scaleRate = 1;
                } else if (scaleRate <= 0.7) {
                    scaleRate = 1;
                }

                // The half-scale flag overrides the computed rate with a fixed 0.5.
                if (AdaptiveBannerHalfScale) {
                    scaleRate = 0.5f;
                }
                Context activityCocos2d = Cocos2dxActivity.getContext();
                SharedPreferences prefs = activityCocos2d.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = prefs.edit();
                // Stored in Cocos2dxPrefsFile beside banner_pos_top, so both values are read from
                // one file.
                editor.putFloat("scaleRate", scaleRate);
                editor.apply();

                Log.e("Height : ", String.valueOf(height));
                Log.e("Scale : ", String.valueOf(scaleRate));
            }
        });
    }

    /**
     * Creates the medium-rectangle view and starts its load. Unlike the banner, it is attached to
     * the window only after its first successful load.
     */
    void showRECTBannerAD(final AppActivity Activity) {
        sAdView = new AdView(Activity);
        sAdView.setAdUnitId(AD_UNIT_ID_RECT_BANNER_ID);
        sAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);

        // Final so the load listener can attach this container later.
        final RelativeLayout layoutSecond = new RelativeLayout(Activity);

        paramsRect = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // For AppOrientation 2 the rectangle sits in the top-left corner. For any other value it
        // sits at the top, centred by the container's gravity.
        if (AppOrientation == 2) {
            paramsRect.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            paramsRect.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        } else {
            paramsRect.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            layoutSecond.setGravity(Gravity.CENTER_HORIZONTAL);

        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // In test mode no load starts, so onAdLoaded never runs and the rectangle is never added
        // to the window.
        if (!isTestMode) {
            sAdView.loadAd(adRequest);
        }


        sAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Bundle bnBannerFailed = new Bundle();
                bnBannerFailed.putString("AdmobRectBanner_Errorcode", String.valueOf(adError.getCode()));
                bnBannerFailed.putString("AdmobRectBanner_Method", "AdmobRectBannerAdsFailed");
                firebaseAnalytics.logEvent("AdmobRectBannerAds_RectBannerAdsFailed", bnBannerFailed);

            }

            @Override
            public void onAdLoaded() {
                Bundle bnBannerLoad = new Bundle();
                bnBannerLoad.putString("AdmobRectBanner_Method", "AdmobRectBannerAdsLoad");
                firebaseAnalytics.logEvent("AdmobRectBannerAds_RectBannerAdsLoad", bnBannerLoad);
                super.onAdLoaded();

                // The child-count check stops later onAdLoaded calls from adding the view or the
                // container a second time.
                if (layoutSecond.getChildCount() == 0) {
                    layoutSecond.addView(sAdView, paramsRect);

                    paramsRect = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Attaching does not change visibility, so a rectangle set to GONE by
                    // HideAdViews stays hidden until ShowRectAd.
                    Activity.addContentView(layoutSecond, paramsRect);
                }

                layoutSecond.invalidate();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    /**
     * Unlike the methods below, this has no null checks, so it may run only after both show
     * methods have created their views.
     */
    public void HideAdViews() {
        mAdView.setVisibility(View.GONE);
        sAdView.setVisibility(View.GONE);
    }

    /**
     * Only toggles visibility; no ad request is made here.
     */
    public void ShowBannerAd() {
        if (mAdView != null)
            mAdView.setVisibility(View.VISIBLE);

    }

    public void HideBannerAd() {
        if (mAdView != null)
            mAdView.setVisibility(View.GONE);

    }

    /**
     * Only changes visibility. If the rectangle has never loaded, it is not yet in the window, and
     * making it visible shows nothing.
     */
    public void ShowRectAd() {
        if (mAdView != null)
            sAdView.setVisibility(View.VISIBLE);

    }

    public void HideRectAd() {
        if (mAdView != null)
            sAdView.setVisibility(View.GONE);
    }


    /**
     * Reset to 0 on each successful banner load.
     */
    int adsShown;


    /**
     * Empty body: calling it shows nothing.
     */
    public void ShowRewardedVideo(AppActivity Activity) {
    }

    /**
     * Only the interstitial is cached here.
     */
    public void cacheAds(AppActivity Activity) {
        CacheAdMobInterstitial(Activity);
    }

    public void cacheRewardedVideoAd(AppActivity Activity) {
    }

    /**
     * Always false, so callers never see a rewarded ad as ready.
     */
    public boolean isRewardedVideoAdLoaded() {
        return false;
    }


    /**
     * This requests one interstitial at a time. The load callback wires up the full-screen
     * callbacks that reload the ad after each dismissal or failed show.
     */
    public void CacheAdMobInterstitial(AppActivity Activity) {
        // In test mode the method returns without logging, reporting or requesting.
        if (!isTestMode) {
            if (!isInterstitialLoaded) {
                Log.d("AdsConfigCacheInter", "  IsCoppa  " + MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment()
                        + "  AGE Tag  " + MobileAds.getRequestConfiguration().getMaxAdContentRating() + "  AgeOfConsent  " + MobileAds.getRequestConfiguration().getTagForUnderAgeOfConsent());
                Log.e("Interstitial Cache", "Interstitial Cache");
                Bundle bnRequest = new Bundle();
                bnRequest.putString("Admob_Interstitial_Method", "FullAdsRequest");
                firebaseAnalytics.logEvent("Admob_InterstitialEvent_FullAdsRequest", bnRequest);

                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(Activity, AD_UNIT_ID_INTERSTITIAL_ID, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Kept in the static field so showInterstitial can find it later.
                        interstitial = interstitialAd;
                        Log.i(LOG_TAG, "onAdLoaded");
                        Log.e("Interstitial AdLoaded", "Interstitial AdLoaded");
                        Log.d("AdsConfigLoadInter", "  IsCoppa  " + MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment()
                                + "  AGE Tag  " + MobileAds.getRequestConfiguration().getMaxAdContentRating() + "  AgeOfConsent  " + MobileAds.getRequestConfiguration().getTagForUnderAgeOfConsent());
                        isInterstitialLoaded = true;
                        Bundle bnLoad = new Bundle();
                        bnLoad.putString("Admob_Interstitial_Method", "onAdLoaded");
                        firebaseAnalytics.logEvent("Admob_InterstitialEvent_AdLoaded", bnLoad);
                        // The callbacks are set on each newly loaded ad object, so every ad
                        // carries its own reload-on-dismiss behaviour.
                        interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                Log.d("TAG", "The ad was dismissed.");
                                Log.e("Interstitial Closed", "Interstitial Closed");
                                Bundle bnAdClosed = new Bundle();
                                bnAdClosed.putString("Admob_Interstitial_Method", "onAdClosed");
                                firebaseAnalytics.logEvent("Admob_InterstitialEvent_AdClosed", bnAdClosed);
                                // The flag must be cleared before calling CacheAdMobInterstitial,
                                // or the guard there would skip the reload.
                                isInterstitialLoaded = false;
                                // Writes false to the ad-open flag, pairing with the true written
                                // in onAdShowedFullScreenContent.
                                adOpenBool(false);
                                CacheAdMobInterstitial(Activity);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                // A failed show drops the ad and requests a new one. The ad-open
                                // flag is left untouched on this path.
                                interstitial = null;
                                isInterstitialLoaded = false;
                                CacheAdMobInterstitial(Activity);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                adOpenBool(true);
                                // The field is cleared as soon as the ad appears, while
                                // isInterstitialLoaded stays true until dismissal. A
                                // showInterstitial call in that time sees null, clears the flag
                                // and starts a new request.
                                interstitial = null;
                                Log.d("TAG", "The ad was shown.");
                                Log.e("Interstitial Shown", "Interstitial Shown");
                                Bundle bnAdOpened = new Bundle();
                                bnAdOpened.putString("Admob_Interstitial_Method", "onAdOpened");
                                firebaseAnalytics.logEvent("Admob_InterstitialEvent_AdShown", bnAdOpened);
                                Log.d("AdsConfigShowInter", "  IsCoppa  " + MobileAds.getRequestConfiguration().getTagForChildDirectedTreatment()
                                        + "  AGE Tag  " + MobileAds.getRequestConfiguration().getMaxAdContentRating() + "  AgeOfConsent  " + MobileAds.getRequestConfiguration().getTagForUnderAgeOfConsent());
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.i(LOG_TAG, adError.getMessage());
                        // Nothing retries after a failed load here. The next cacheAds,
                        // CacheAdMobInterstitial or showInterstitial call starts a new request.
                        interstitial = null;
                        Log.e("Interstitial FailedLoad", "Interstitial FailedLoad");
                        isInterstitialLoaded = false;
                        Bundle bnLoadFailed = new Bundle();
                        bnLoadFailed.putString("Admob_Interstitial_Errorcode", String.valueOf(adError.getCode()));
                        bnLoadFailed.putString("Admob_Interstitial_Method", "onAdFailedToLoad");
                        firebaseAnalytics.logEvent("Admob_InterstitialEvent_AdLoadFail", bnLoadFailed);
                    }
                });
            }

        }

    }

    /**
     * The body runs on the UI thread through runOnUiThread. If no ad is ready, it clears the flag
     * and requests one, so that call shows nothing. In test mode nothing happens at all.
     */
    public void showInterstitial(final AppActivity Activity) {
        if (!isTestMode) {
            Activity.runOnUiThread(new Runnable() {
                public void run() {
                    Log.e("Shoowwww", "Shoowwww");
                    if (interstitial != null) {
                        Log.e(" GoogleFullAds", " GoogleFullAds");
                        interstitial.show(Activity);
                    } else {
                        Log.e(" noads", " noads");

                        isInterstitialLoaded = false;
                        CacheAdMobInterstitial(Activity);
                    }
                }

            });

        }

    }

    /**
     * Reads the ad object, not the isInterstitialLoaded flag, so it returns false while an ad is
     * on screen even though the flag is still true.
     */
    public boolean isInterstitialLoaded() {
        return interstitial!=null;
    }

    /**
     * Used only when isAdaptiveBanner is set, in place of the fixed SMART_BANNER size. It sizes
     * the banner with getAdSize and starts the load itself.
     */
    private void loadBanner(AppActivity Activity) {
        // Create an ad request.

        AdRequest adRequest = new AdRequest.Builder().build();

        // Get the adSize to use.
        AdSize adSize = getAdSize(Activity);

        // Set the adSize for the mAdView.
        mAdView.setAdSize(adSize);
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    private AdSize getAdSize(AppActivity Activity) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = Activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the pixel width to dp for the adaptive size call, truncating. Example: 1080 px
        // at density 2.75 gives 392.7, passed as 392.
        int adWidth = (int) (widthPixels / density);
        Log.d("Ads Scale", "outMetrics" + widthPixels + "outMetrics" + outMetrics.heightPixels + "density" + density + "== adwidth" + adWidth);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(Cocos2dxActivity.getContext(), adWidth);
    }

    /**
     * Writes to its own prefs file, isInterRewardAdOpen, not Cocos2dxPrefsFile. The remove and the
     * put are applied together, with the remove taking effect first, so readers see only the new
     * value.
     */
    public static void adOpenBool(boolean isopen) {

        SharedPreferences preferences = Cocos2dxActivity.getContext().getSharedPreferences("isInterRewardAdOpen", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("adOpenBool");
        editor.putBoolean("adOpenBool", isopen);
        editor.apply();
    }

}
