// Stand-in for the AppLovin SDK: it reaches no ad server. A load answers on the main looper with a
// new ad, or with NO_NETWORK when the device has no connected network.
package com.applovin.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AppLovinAdService {
    private static final int NO_NETWORK = -103;
    private final Context context;

    AppLovinAdService(Context context) {
        this.context = context;
    }

    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        loadNextAd(AppLovinAdType.REGULAR, listener);
    }

    public void loadNextAd(final AppLovinAdType type, final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    listener.adReceived(new AppLovinAd() {
                        @Override
                        public AppLovinAdType getType() {
                            return type;
                        }
                    });
                } else {
                    listener.failedToReceiveAd(NO_NETWORK);
                }
            }
        });
    }
}
