/*
 * Wraps the AppLovin SDK around one interstitial and one rewarded video. The constructor creates
 * the interstitial dialog with this object as its listener, then sets the age-restricted flag and
 * starts loading both ad types once the SDK reports it is initialized. The load, display and hide
 * callbacks split on the ad type string, with REGULAR meaning the interstitial and VIDEOA the
 * rewarded video. Closing either ad starts the next load. The open state and any earned reward
 * reach the game as flags written to shared preferences.
 */
package com.dalrolin.princesshousecleaning;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Loads and shows interstitial and rewarded video ads and reports each stage to analytics; the ad
 * state is static, so all instances share one current ad.
 */
public class AppLovinAdsManager implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdVideoPlaybackListener, AppLovinAdRewardListener {

    /**
     * The activity used to get the SDK instance, to check the privacy setting and to host the
     * rewarded video.
     */
    private final AppActivity ClassActivity;
    /**
     * Static, so each new manager overwrites it with the instance for its own activity.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * These resource values are read once, when the class is initialized, through
     * Cocos2dxActivity.getContext(). The class therefore must not be loaded before the Cocos
     * activity has a context.
     */
    private static final boolean isTestMode = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.isTestMode);
    private static final int isFamilyTag = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.isFamilyTag);
    private static final int isAgeOfConsent = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.isAgeOfConsent);
    private static final String ageTag = Cocos2dxActivity.getContext().getResources().getString(R.string.ageTag);
    private static final String iskids = Cocos2dxActivity.getContext().getResources().getString(R.string.iskids);
    private static final boolean isRewardedAds = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.isRewardedAds);
    private static final boolean BannerPosition = Cocos2dxActivity.getContext().getResources().getBoolean(R.bool.bannerPosTop);
    private static final int AppOrientation = Cocos2dxActivity.getContext().getResources().getInteger(R.integer.AppOrientation);

    private static AppLovinInterstitialAdDialog AppLovinInterAd;
    /**
     * Holds the loaded interstitial from adReceived until adHidden. A null value means no
     * interstitial is ready, and several methods test for that.
     */
    private static AppLovinAd currentAd;
    private static AppLovinIncentivizedInterstitial AppLovinRewardAd;


    public AppLovinAdsManager(AppActivity appActivity) {

          this.ClassActivity = appActivity;

        firebaseAnalytics = FirebaseAnalytics.getInstance(appActivity);

        // The mediation provider is set before initializeSdk is called, on the same SDK instance.
        AppLovinSdk.getInstance(appActivity).setMediationProvider("max");
        AppLovinSdk.getInstance(appActivity).initializeSdk(new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // Only the "MA" tag and the other value checked here clear the age-restricted
                // flag. Any other tag, for example "PG", marks the user as age restricted.
                if(ageTag.equalsIgnoreCase("MA") || ageTag.equalsIgnoreCase("")){
                    AppLovinPrivacySettings.setIsAgeRestrictedUser(false, Cocos2dxActivity.getContext());
                }else {
                    AppLovinPrivacySettings.setIsAgeRestrictedUser(true, Cocos2dxActivity.getContext());
                }

                Log.d("AdsConfigApplovin", "  AGE Tag  " + ageTag + "  IsCOPPA  " + AppLovinPrivacySettings.isAgeRestrictedUser(Cocos2dxActivity.getContext()));

                // AppLovin SDK is initialized, start loading ads
                ApplovinInterstitialStart();
                // Loading waits for this callback, so no ad request is made before the SDK is
                // ready.
                ApplovinRewardStart();
            }
        });

        //
        //Fullscreen Ad Code
        //
        AppLovinInterAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(appActivity), appActivity);
        AppLovinInterAd.setAdDisplayListener(this);
        AppLovinInterAd.setAdClickListener(this);
        AppLovinInterAd.setAdVideoPlaybackListener(this);

    }

    public void ApplovinInterstitialStart() {
        cacheApplovinInterstitial();
    }

    public void ApplovinRewardStart() {
        CacheApplovinRewardVideo();
    }

    /**************************START Applovin Interstitial Code********************************************/

    public void cacheApplovinInterstitial() {
        // Preload an interstitial ad
        Log.d("Applovin Cache", "CacheRequest");
        // A request is skipped only while an interstitial is already held. A load still in
        // progress leaves currentAd null, so it does not stop another request.
        if (currentAd == null) {

            Log.d("AdsConfigApplovinCache", "  AGE Tag  " + ageTag + "  IsCOPPA  " + AppLovinPrivacySettings.isAgeRestrictedUser(ClassActivity));

            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Interstitial_Method", "FullAdRequest");
            firebaseAnalytics.logEvent("Applovin_InterstitialEvent_FullAdRequest", bundle);
            // Passing this makes adReceived or failedToReceiveAd below report the result.
            AppLovinSdk.getInstance(ClassActivity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
        }

    }

    public void showApplovinInterstitial() {
        // An ad is currently available, so show the interstitial.
        if (currentAd != null) {
            Log.d("ApplovinShow", " FullAd ");
            // Showing leads to adDisplayed and later adHidden, and adHidden clears currentAd and
            // starts the next load.
            AppLovinInterAd.showAndRender(currentAd);
        } else {
            ApplovinInterstitialStart();
        }
    }

    public boolean isApplovinInterstitialLoaded() {
        return currentAd != null;
    }

    @Override
    public void adReceived(AppLovinAd ad) {

        // A REGULAR ad is kept in currentAd. A VIDEOA ad, which arrives here because the rewarded
        // preload also uses this listener, is only logged, since the rewarded object holds that ad
        // itself.
        if (ad.getType().toString().equals("REGULAR")) {

            currentAd = ad;

            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Interstitial_Method", "onAdLoaded");
            firebaseAnalytics.logEvent("Applovin_InterstitialEvent_AdLoaded", bundle);

            Log.d("Applovin", "REGULAR Applovin adReceived");

        } else if (ad.getType().toString().equals("VIDEOA")) {

            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Reward_Method", "onAdLoaded");
            firebaseAnalytics.logEvent("Applovin_RewardedVideo_AdLoaded", bundle);

            Log.d("Applovin", "VIDEOA ApplovinReward adReceived");
        }

        Log.d("AdsConfigApplovinLoad", "  AGE Tag  " + ageTag + "  IsCOPPA  " + AppLovinPrivacySettings.isAgeRestrictedUser(ClassActivity));

    }

    /**
     * This method will be invoked if an ad could not be loaded.
     *
     * @param errorCode See {@link AppLovinErrorCodes} for possible values.
     */

    @Override
    public void failedToReceiveAd(int errorCode) {
        // Interstitial ad failed to load with error code <errorCode>

        Bundle bundle = new Bundle();
        // Failures from both the interstitial and the rewarded preload arrive here and are logged
        // under the interstitial event names. Nothing retries here, so the next attempt comes from
        // a later show or close.
        bundle.putString("Applovin_Interstitial_Errorcode", String.valueOf(errorCode));
        bundle.putString("Applovin_Interstitial_Method", "onAdFailedToLoad");
        firebaseAnalytics.logEvent("Applovin_InterstitialEvent_AdLoadFail", bundle);
        Log.d("Applovin", "Applovin failedToReceiveAd " + errorCode);

    }

    /////////////////////////////////////////////////////////////////////
    ////////////////////  Display Delegate Methods //////////////////////
    /////////////////////////////////////////////////////////////////////

    @Override
    public void adDisplayed(AppLovinAd ad) {
        // Interstitial ad was displayed
        if (ad.getType().toString().equals("REGULAR")) {
            // The flag stays true while either ad type is on screen and goes back to false in
            // adHidden.
            adOpenBool(true);

            Log.d("Applovin", "REGULAR Applovin adDisplayed");
            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Interstitial_Method", "onAdOpened");
            firebaseAnalytics.logEvent("Applovin_InterstitialEvent_AdShown", bundle);
        } else if (ad.getType().toString().equals("VIDEOA")) {
            adOpenBool(true);
            Log.d("Applovin", "VIDEOA Applovin adDisplayed");
            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Reward_Method", "onAdOpened");
            firebaseAnalytics.logEvent("Applovin_RewardEvent_AdShown", bundle);
        }

        Log.d("AdsConfigApplovinShow", "  AGE Tag  " + ageTag + "  IsCOPPA  " + AppLovinPrivacySettings.isAgeRestrictedUser(ClassActivity));

    }

    @Override
    public void adHidden(AppLovinAd ad) {
        // Interstitial ad is hidden. Immediately begin loading another interstitial (preloading).
        // cache the next interstitial
        if (ad.getType().toString().equals("REGULAR")) {

            adOpenBool(false);

            Log.d("Applovin", "REGULAR Applovin adHidden");
            // currentAd must be cleared before reloading, or the null guard in
            // cacheApplovinInterstitial would skip the request.
            currentAd = null;

            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Interstitial_Method", "onAdClosed");
            firebaseAnalytics.logEvent("Applovin_InterstitialEvent_AdClosed", bundle);

            ApplovinInterstitialStart();
        } else if (ad.getType().toString().equals("VIDEOA")) {

            adOpenBool(false);

            Log.d("Applovin", "VIDEOA Applovin adHidden");

            Bundle bundle = new Bundle();
            bundle.putString("Applovin_Reward_Method", "onAdClosed");
            firebaseAnalytics.logEvent("Applovin_RewardEvent_AdClosed", bundle);

            // The rewarded video is preloaded again straight away, so it can be ready for the next
            // show.
            ApplovinRewardStart();
        }
    }

    /**************************END Applovin Interstitial Code********************************************/

    /**************************START Applovin Rewarded Code********************************************/

    public static void adOpenBool(boolean openBool) {
        // Uses its own preferences file, separate from Cocos2dxPrefsFile. The remove and the put
        // sit in one editor, so after apply() the key holds the new value.
        SharedPreferences AudioData = Cocos2dxActivity.getContext().getSharedPreferences("isInterRewardAdOpen", Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor2 = AudioData.edit();

        prefsEditor2.remove("adOpenBool");
        prefsEditor2.putBoolean("adOpenBool", openBool);
        prefsEditor2.apply();
    }

    public void CacheApplovinRewardVideo() {
        // One rewarded video is created; each preload makes it ready for the next show.
        if (AppLovinRewardAd == null) {
            // The rewarded object is created on the first preload only and is reused by every
            // later preload and show.
            AppLovinRewardAd = AppLovinIncentivizedInterstitial.create(ClassActivity);
        }
        AppLovinRewardAd.preload(this);
    }

    public void displayApplovinRewardVideo() {
        if (isApplovinRewardVideoReady()) {
            // This object is passed as all four listener arguments, so reward, playback, display
            // and click callbacks all come back to the methods in this class.
            AppLovinRewardAd.show(ClassActivity, this, this, this, this);
        } else {
            // As for the interstitial, a show request with nothing ready only starts loading.
            ApplovinRewardStart();
        }
    }

    public boolean isApplovinRewardVideoReady() {

        // The null check covers a call made before the first preload has created the rewarded
        // object.
        return AppLovinRewardAd != null && AppLovinRewardAd.isAdReadyToDisplay();
    }

    /**
     * The reward callbacks do nothing. The game gets its reward only through videoPlaybackEnded
     * when fullyWatched is true.
     */
    @Override
    public void userRewardVerified(AppLovinAd ad, Map response) {

    }

    @Override
    public void userOverQuota(AppLovinAd ad, Map<String, String> response) {

    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map<String, String> response) {

    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int responseCode) {

    }

    @Override
    public void userDeclinedToViewAd(AppLovinAd ad) {

    }


    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        // For an interstitial, a full view is only logged.
        if (ad.getType().toString().equals("REGULAR")) {
            if (fullyWatched) {
                Log.d("Applovin", "REGULAR Applovin FULL SHOW");
            }
        } else if (ad.getType().toString().equals("VIDEOA")) {

            // A fully watched rewarded video unlocks the reward on the game side
            if (fullyWatched) {
                Log.d("Applovin", "VIDEOA Applovin FULL SHOW");
                Log.d("AllowApplovin", "Allow");
                // Written with commit(), which writes to disk before it returns. A partial view,
                // for example percentViewed 80 with fullyWatched false, writes nothing, and this
                // class never sets AllowApplovin back to false.
                SharedPreferences CocosDataS = Cocos2dxActivity.getContext().getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = CocosDataS.edit();
                prefsEditor.putBoolean("AllowApplovin", true);
                prefsEditor.commit();

                Bundle bundle = new Bundle();
                bundle.putString("Applovin_RewardedVideo_Method", "RewardAd Shown");
                firebaseAnalytics.logEvent("Applovin_RewardedEvent_RewardAdShown", bundle);

            }
        }
    }
    /**************************END Applovin Rewarded Code********************************************/

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {

    }

    /**
     * Clicks are only logged, for both ad types.
     */
    @Override
    public void adClicked(AppLovinAd ad) {
        // User clicked the ad


        Log.d("Applovin", "Applovin adClicked");

}


}
