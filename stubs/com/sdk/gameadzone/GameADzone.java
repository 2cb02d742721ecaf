// Stand-in for the GameADzone ad SDK: it reaches no ad service and only logs its start.
package com.sdk.gameadzone;

import android.content.Context;
import android.util.Log;

public class GameADzone {
    public static void InitializeSDK(Context context, String appKey) {
        Log.i("GameADzone", "initialized with " + appKey);
    }
}
