package com.xiaomi.gamecenter.sdk;

/**
 * Stand-in for the Xiaomi game center SDK's payment callback; the code is one of GameCenter's.
 */
public interface OnPayProcessListener {
    void finishPayProcess(int code);
}
