package com.xiaomi.ad.mediation.rewardvideoad;

/**
 * Stand-in for the Xiaomi ad mediation SDK's reward: handed over when a reward video is watched.
 */
public class MMAdReward {
}
