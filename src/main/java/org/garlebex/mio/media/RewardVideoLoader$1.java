/*
 * Receives reward-video events from the Xiaomi ad mediation SDK and hands each one to Vmp.call1.
 * Each call packs the listener itself first and then the callback's arguments into an Object
 * array, under an index that no other callback here uses. No callback does any other work or
 * returns a value. The constructor stores the enclosing RewardVideoLoader, so code reached through
 * Vmp with this listener can reach the loader that created it.
 */
package org.garlebex.mio.media;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import org.garlebex.vmp.Vmp;

// 激励视频广告监听器
class RewardVideoLoader$1 implements MMRewardVideoAd.RewardVideoAdInteractionListener
{
    /**
     * Set once by the constructor; being final, it cannot be reassigned.
     */
    final RewardVideoLoader this$0;

    @Override
    public void onAdShown(MMRewardVideoAd mmIncentiveVideoAd)
    {
        Vmp.call1(175, new Object[] {this, mmIncentiveVideoAd});
    }

    @Override
    public void onAdClosed(MMRewardVideoAd mmIncentiveVideoAd)
    {
        // 广告关闭回调接口
        Vmp.call1(172, new Object[] {this, mmIncentiveVideoAd});
    }

    @Override
    public void onAdError(MMRewardVideoAd mmIncentiveVideoAd, MMAdError mmAdError)
    {
        // The error object goes after the ad, the same ad-then-detail order that onAdReward uses
        // for its reward.
        Vmp.call1(173, new Object[] {this, mmIncentiveVideoAd, mmAdError});
    }

    @Override
    public void onAdReward(MMRewardVideoAd mmIncentiveVideoAd, MMAdReward mmAdReward)
    {
        // 有效观看奖励回调
        Vmp.call1(174, new Object[] {this, mmIncentiveVideoAd, mmAdReward});
    }

    @Override
    public void onAdClicked(MMRewardVideoAd mmIncentiveVideoAd)
    {
        // 点击事件 广告具体打开行为回调接口
        Vmp.call1(171, new Object[] {this, mmIncentiveVideoAd});
    }

    @Override
    public void onAdVideoComplete(MMRewardVideoAd mmIncentiveVideoAd)
    {
        // 广告视频播放完毕回调接口
        Vmp.call1(176, new Object[] {this, mmIncentiveVideoAd});
    }

    @Override
    public void onAdVideoSkipped(MMRewardVideoAd mmIncentiveVideoAd)
    {
        // 广告视频播放中关闭回调接口
        Vmp.call1(177, new Object[] {this, mmIncentiveVideoAd});
    }

    RewardVideoLoader$1(RewardVideoLoader this$0)
    {
        this.this$0 = this$0;
    }
}
