package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the game engine's message call: logs what the game would receive.
 */
public class UnityPlayer {
    public static void UnitySendMessage(String object, String method, String message) {
        Log.i("Unity", object + "." + method + "(" + message + ")");
    }
}
