/*
 * Shows each kind of ad through MioMediaManager in the container that activity setup leaves in
 * mContainer, and checks both what the player sees and what the game is told. Every ad in these
 * tests is the same placeholder view, so shownAd recognises an ad by its text, and a tap on it is
 * the player closing it. Full-screen ads are dialogs whose dismissal counts as closing or as a
 * finished video. Tests change static Constants and advance the main looper's clock, so restore
 * sets back the two constants they touch.
 */
package org.garlebex.mio.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.garlebex.player.PlayerMainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private PlayerMainActivity game;
    private FrameLayout screen;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
        // Kept after setup, because every check counts the children of this container.
        screen = MioMediaManager.mContainer;
    }

    @After
    public void restore() {
        Constants.IS_BANNER_LOOP = false;
        // A non-empty position id, so later video loads succeed;
        // failedVideoLoadSendsTheFailMessageOnly empties it.
        Constants.VIDEO_POS_ID = "YOUR_VIDEO_POS_ID";
    }

    /** What the game received through the engine's message call. */
    private static List<String> gameMessages() {
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The ad shown in the game's screen, checked to be the placeholder. */
    private ViewGroup shownAd() {
        // Runs queued main-thread work first, so an ad posted for display is in place before the
        // check for exactly one child.
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.getChildCount());
        ViewGroup ad = (ViewGroup) screen.getChildAt(0);
        assertEquals("广告", ((TextView) ad.getChildAt(0)).getText().toString());
        return ad;
    }

    private void assertBannerAt(int gravity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shownAd().getLayoutParams();
        // Banners are centred horizontally at the requested edge and are 78 dp tall, converted
        // with the activity's density.
        assertEquals(gravity | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(MioMediaManager.dip2px(game, 78), params.height);
        assertTrue(BannerLoader.IS_BANNER_SHOW);
    }

    @Test
    public void bannerShowsAtTopOrBottomThenHides() {
        MioMediaManager.loadBanner(true);
        assertBannerAt(Gravity.TOP);
        // Loading at the bottom while a top banner shows still leaves one child, so the new banner
        // takes the old one's place.
        MioMediaManager.loadBanner(false);
        assertBannerAt(Gravity.BOTTOM);
        MioMediaManager.hideBanner();
        assertEquals(0, screen.getChildCount());
        assertFalse(BannerLoader.IS_BANNER_SHOW);
    }

    @Test
    public void closedBannerStaysAwayForTheCloseInterval() throws Exception {
        MioMediaManager.loadBanner();
        // A tap on the placeholder closes the banner and starts the close interval.
        shownAd().getChildAt(0).performClick();
        assertEquals(0, screen.getChildCount());
        MioMediaManager.loadBanner();
        ShadowLooper.idleMainLooper();
        assertEquals(0, screen.getChildCount());
        // The interval runs on the wall clock: the player closed it 30 s ago.
        Field closedAt = BannerLoader.class.getDeclaredField("mLastCloseTime");
        closedAt.setAccessible(true);
        // mLastCloseTime is static, hence the null target; moving it back 30 000 ms lets the next
        // load through, so the test expects an interval no longer than that.
        closedAt.setLong(null, closedAt.getLong(null) - 30_000);
        MioMediaManager.loadBanner();
        shownAd();
    }

    @Test
    public void loopingBannerLoadsAgainAfterItsInterval() {
        Constants.IS_BANNER_LOOP = true;
        MioMediaManager.loadBanner(false);
        shownAd();
        MioMediaManager.hideBanner();
        // Four hundred simulated seconds cover the loop interval, after which the banner is
        // expected back at its last edge even though hideBanner ran.
        ShadowLooper.idleMainLooper(400, TimeUnit.SECONDS);
        assertBannerAt(Gravity.BOTTOM);
    }

    @Test
    public void interstitialShowsAndCloses() {
        MioMediaManager.loadInter();
        MioMediaManager.showInter();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        // The dialog reports its dismissal through its dismiss listener, which runs on the main
        // looper, so the looper is idled before the log is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowLog.getLogsForTag(MioMediaManager.TAG).stream().anyMatch(item -> item.msg.equals("interstitial closed")));
    }

    @Test
    public void rewardVideoDeliversTheGamesMessages() {
        RewardVideoLoader.setCallback("Game", "onReward", "gold");
        RewardVideoLoader.rewardCloseObject = "Game";
        RewardVideoLoader.rewardCloseFunction = "onClose";
        RewardVideoLoader.rewardCloseId = "gold";
        MioMediaManager.loadVideo();
        // Dismissing the dialog counts as watching the video to its end: complete, then reward,
        // then close, so the reward message comes before the close message.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("Game.onReward(gold)", "Game.onClose(gold)"), gameMessages());
    }

    @Test
    public void failedVideoLoadSendsTheFailMessageOnly() {
        Constants.VIDEO_POS_ID = "";
        // Run again after the id is emptied, so the empty id is in effect when the video loads.
        MioMediaManager.onActivityCreate(game, screen);
        RewardVideoLoader.rewardFailObject = "Game";
        RewardVideoLoader.rewardFailFunction = "onFail";
        RewardVideoLoader.rewardFailId = "gold";
        // With no close target set, the load failure is the only message expected.
        RewardVideoLoader.rewardCloseObject = null;
        MioMediaManager.loadVideo();
        assertEquals(List.of("Game.onFail(gold)"), gameMessages());
    }

    @Test
    public void nativeAdShowsCentredAndIsDismissed() {
        MioMediaManager.loadNative();
        ViewGroup ad = shownAd();
        // Native ads are centred on both axes, unlike banners.
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
        ad.getChildAt(0).performClick();
        assertEquals(0, screen.getChildCount());
    }
}
