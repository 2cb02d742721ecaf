/*
 * Hosts the Cocos2d-x game and exposes static methods that show or hide ads. When this activity is
 * the task root, onCreate stores it in the static me, starts analytics and the ad SDKs, writes the
 * package path, SDK level and open-ad flags into the Cocos2dx preferences file, and then builds
 * the AdMob and AppLovin managers. Each static method posts its work to the UI thread through me
 * and hands it to one of those managers. They therefore rely on onCreate having finished, because
 * until then me and the managers are null.
 */
package com.dalrolin.princesshousecleaning;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.sdk.gameadzone.GameADzone;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    /**
     * Set only in onCreate, and only when this activity is the task root. Every static method
     * below calls me.runOnUiThread, so calling one before that point throws a
     * NullPointerException.
     */
    static AppActivity me;
    public static String AppPackageName;
    public static FirebaseAnalytics firebaseAnalytics;
    private static final ImageView imageview = null;
    private static ImageView imageview2;

    public static SharedPreferences sharedPrefs;
    public static SharedPreferences.Editor prefsEditor;
    static GoogleAdmobManager googleAdmobManager;
    static AppLovinAdsManager appLovinAdsManager;

    /**
     * Runs when the class is initialized, before any instance exists. Android resolves the name
     * "MyGame" to libMyGame.so, so the native game code is loaded before the Cocos base activity
     * starts.
     */
    static
    {
        System.loadLibrary("MyGame");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);

            // When this instance is not the root of its task, only the base setup runs. The
            // statics keep whatever an earlier instance set, and no second set of SDKs or managers
            // is created.
            if (!isTaskRoot()) {
                return;
            } else {
                me = this;

                firebaseAnalytics = FirebaseAnalytics.getInstance(this);

                GameADzone.InitializeSDK(this, "YOUR_GAMEADZONE_APP_KEY");

                // The empty listener means nothing waits for AdMob to finish starting, and the
                // managers below are built straight away.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });

                MultiDex.install(this);

                // The dotted package name is turned into slash form, for example
                // "com.dalrolin.princesshousecleaning" becomes
                // "com/dalrolin/princesshousecleaning".
                AppPackageName = me.getApplicationContext().getPackageName();
                Log.d("AppPackageName", "===" + AppPackageName);

                String PackageNameCocos = AppPackageName.replace(".", "/");

                // The three editors all write to the same "Cocos2dxPrefsFile". Each apply() stores
                // its change in memory at once and writes it to disk in the background.
                SharedPreferences CocosDataS = getSharedPreferences("Cocos2dxPrefsFile" , Context.MODE_PRIVATE);
                SharedPreferences.Editor EditorC2 = CocosDataS.edit();
                EditorC2.putString("PackageNameCocos",PackageNameCocos);
                EditorC2.apply();

                SharedPreferences CocosDataS2 = getSharedPreferences("Cocos2dxPrefsFile" , Context.MODE_PRIVATE);
                SharedPreferences.Editor EditorC3 = CocosDataS2.edit();
                EditorC3.putInt("sdkVersion", Build.VERSION.SDK_INT);
                EditorC3.apply();

                SharedPreferences CocosDataS4 = getSharedPreferences("Cocos2dxPrefsFile" , Context.MODE_PRIVATE);
                SharedPreferences.Editor EditorC4 = CocosDataS4.edit();
                // openAdShow copies the isOpenAd bool resource, while isOpenAdOpen is reset to
                // false on every launch that reaches this point.
                EditorC4.putBoolean("openAdShow", getResources().getBoolean(R.bool.isOpenAd));
                EditorC4.putBoolean("isOpenAdOpen", false);
                EditorC4.apply();

                // Both managers need the activity to exist, so they are created last, after the
                // SDK setup and the preference writes.
                googleAdmobManager = new GoogleAdmobManager(this);
                appLovinAdsManager = new AppLovinAdsManager(this);
            }
    }

    /**
     * Each call adds a new ImageView at the given pixel margins and size, pinned to the top-left
     * corner. Views from earlier calls stay in the layout, and imageview2 keeps only the newest
     * one.
     */
    public static void showIconAd_Front(final int left,final int top ,final int width, final int height) {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

                params.leftMargin = left;
                params.topMargin = top;
                params.width = width;
                params.height = height;
                params.gravity =  Gravity.LEFT | Gravity.TOP;

                imageview2 = new ImageView(me);
                imageview2.setImageResource(R.mipmap.iconadfront);
                me.addContentView(imageview2, params);
            }
        });
    }

    /**
     * Setting resource id 0 empties the view's image but leaves the view attached to the layout.
     */
    public static void RemoveIconAd_BackFront() {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (imageview != null) {
                    imageview.setImageResource(0);
                }
                if (imageview2 != null) {
                    imageview2.setImageResource(0);
                }
            }
        });
    }

    /**
     * This method and the other banner and rectangle methods below only move onto the UI thread
     * and pass the call to the AdMob manager.
     */
    static public void ShowBannerAd() {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                googleAdmobManager.ShowBannerAd();
            }
        });
    }

    public static void HideBannerAd(){
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                googleAdmobManager.HideBannerAd();
            }
        });
    }

    /**
     * Shows AdMob's interstitial when it is ready, else AppLovin's; when neither is ready, both
     * managers are asked, and each starts its own load.
     */
    public static void showInterstitial() {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // AdMob is checked first, so AppLovin is shown only when AdMob has no interstitial
                // ready.
                if (googleAdmobManager.isInterstitialLoaded()) {
                    googleAdmobManager.showInterstitial(me);
                } else if (appLovinAdsManager.isApplovinInterstitialLoaded()) {
                    appLovinAdsManager.showApplovinInterstitial();
                } else {
                    googleAdmobManager.showInterstitial(me);
                    appLovinAdsManager.showApplovinInterstitial();
                }
            }
        });
    }

    static public void ShowRectAd() {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                googleAdmobManager.ShowRectAd();
            }
        });
    }

    public static void HideRectAd() {
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                googleAdmobManager.HideRectAd();
            }
        });
    }

    /**
     * Rewarded video goes only through AppLovin. When no video is ready, that manager starts a
     * preload instead of showing anything.
     */
    public static void ShowRewardedVideo(){
        me.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appLovinAdsManager.displayApplovinRewardVideo();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Log.d("DestroyClick", "onDestroy: ");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * attachBaseContext runs before onCreate. Installing MultiDex here makes the classes in the
     * secondary dex files available before any code that uses them runs.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
