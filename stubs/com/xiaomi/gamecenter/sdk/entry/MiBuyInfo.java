package com.xiaomi.gamecenter.sdk.entry;

/**
 * Stand-in for the Xiaomi game center SDK's order.
 */
public class MiBuyInfo {
    public String cpOrderId;
    /** In whole yuan. */
    public int amount;
    public String cpUserInfo;
}
