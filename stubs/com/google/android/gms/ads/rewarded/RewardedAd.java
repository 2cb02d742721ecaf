// Stand-in for Google Mobile Ads: a rewarded ad, of which the project only declares a field.
package com.google.android.gms.ads.rewarded;

public class RewardedAd {
}
