// Stand-in for Unity's UnityPlayer, which the host fills.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
