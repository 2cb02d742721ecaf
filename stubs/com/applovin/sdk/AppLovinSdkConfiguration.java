// Stand-in for the AppLovin SDK: the configuration handed over once the SDK is initialized.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
