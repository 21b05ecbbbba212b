/*
 * Loads Xiaomi reward videos for an Activity and reports outcomes as triples of object, function
 * and id strings, held in static fields with one triple each for reward, close and failure. init
 * receives the Activity and loadVideo starts a load. Because this class is the
 * RewardVideoAdListener, the SDK's load result comes back to this same object. Every method body
 * is a single Vmp.call1 under its own index, with this passed first for instance methods, so call
 * order and field use are settled inside those calls.
 */
package org.garlebex.mio.media;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.garlebex.vmp.Vmp;

// Method bodies are executed by the Vmp interpreter.
public class RewardVideoLoader implements MMAdRewardVideo.RewardVideoAdListener
{
    private MMAdRewardVideo mVideoAdWorker;
    private MMAdConfig adConfig;

    private Activity hActivity;
    private boolean isPlayOnLoad = false;
    
    /**
     * Static, so every loader instance shares these callback strings, and they persist from one
     * load to the next.
     */
    public static String rewardObject;
    public static String rewardFunction;
    public static String rewardId;
    
    public static String rewardCloseObject;
    public static String rewardCloseFunction;
    public static String rewardCloseId;
    
    public static String rewardFailObject;
    public static String rewardFailFunction;
    public static String rewardFailId;
    
    private static boolean isComplete=false;

    // Accessor for isComplete used by the interaction listener
    static boolean access$002(boolean value)
    {
        // The result is cast to Boolean and unboxed, so a null from Vmp.call1 would throw
        // NullPointerException here.
        return (Boolean) Vmp.call1(208, new Object[] {value});
    }
    
    public static void sendMessage(String object,String function,String id)
    {
        // Static, so no loader instance is passed; only the three strings reach Vmp.call1.
        Vmp.call1(209, new Object[] {object, function, id});
    }
    
    public static void setCallback(String rewardObject,String rewardFunction,String rewardId)
    {
        Vmp.call1(210, new Object[] {rewardObject, rewardFunction, rewardId});
    }

    public void init(Activity act)
    {
        Vmp.call1(211, new Object[] {this, act});
    }

    public void loadVideo()
    {
        Vmp.call1(212, new Object[] {this});
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd mmIncentiveVideoAd)
    {
        Vmp.call1(214, new Object[] {this, mmIncentiveVideoAd});
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError mmAdError)
    {
        Vmp.call1(213, new Object[] {this, mmAdError});
    }
}
