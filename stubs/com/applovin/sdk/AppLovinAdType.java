// Stand-in for the AppLovin SDK: an interstitial is REGULAR, a rewarded video VIDEOA.
package com.applovin.sdk;

public enum AppLovinAdType {
    REGULAR, VIDEOA
}
