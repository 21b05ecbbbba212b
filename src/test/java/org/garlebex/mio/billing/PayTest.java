/*
 * Drives MioBillingManager's payment entry points inside a Robolectric-built PlayerMainActivity
 * and checks each outcome in two places: the messages sent back to the game, which land in the log
 * under the tag "Unity", and the manager's own log lines under its TAG. GameCenter.paid decides
 * whether a payment succeeds, so any test that sets it depends on the @After reset to leave it
 * false for the next test.
 */
package org.garlebex.mio.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xiaomi.gamecenter.sdk.GameCenter;

import org.garlebex.player.PlayerMainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private PlayerMainActivity game;

    @Before
    public void startGame() {
        // The activity has to exist before any payment call, and exitFinishesTheGame checks that
        // onExit finishes this very instance.
        game = Robolectric.buildActivity(PlayerMainActivity.class).setup().get();
    }

    @After
    public void unpaid() {
        GameCenter.paid = false;
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void unpaidPaymentReachesOnPayFail() {
        MioBillingManager.payNew("gold_60");
        assertEquals(List.of("MioBillingManager.onPayFail(gold_60)"), logs("Unity"));
        // The logged product string has the form id|name|amount, here gold_60, 60金币 and 6,
        // followed by the failure code.
        assertTrue(logs(MioBillingManager.TAG).contains("pay gold_60|60金币|6: " + GameCenter.FAILURE));
    }

    @Test
    public void paidPaymentReachesOnPaySuccessWithTheAmount() {
        GameCenter.paid = true;
        // payOld carries an order id, and the game gets that id back, not the product id; for
        // gold_300 the logged amount is 30.
        MioBillingManager.payOld("gold_300", "order-7");
        assertEquals(List.of("MioBillingManager.onPaySuccess(order-7)"), logs("Unity"));
        assertTrue(logs(MioBillingManager.TAG).stream().anyMatch(msg -> msg.startsWith("pay success: money 30, time ")));
    }

    @Test
    public void unknownProductFailsWithoutPaying() {
        GameCenter.paid = true;
        MioBillingManager.payOld("gold_999", "order-8");
        assertEquals(List.of("MioBillingManager.onPayFail(order-8)"), logs("Unity"));
        // No log line starting with "pay " means no payment was attempted for a product id the
        // manager does not know.
        assertTrue(logs(MioBillingManager.TAG).stream().noneMatch(msg -> msg.startsWith("pay ")));
    }

    @Test
    public void onlyWholeAmountsAreIntegers() {
        assertTrue(MioBillingManager.isInteger("30"));
        assertFalse(MioBillingManager.isInteger("6.5"));
        assertFalse(MioBillingManager.isInteger(""));
    }

    @Test
    public void cancelledPaymentTellsThePlayerAndFails() {
        // MioBillingManager$5 is built directly from the product string, order id and product id
        // and given the CANCEL result, so the cancel branch runs without a payment flow; a toast
        // plus onPayFail with the order id is expected.
        new MioBillingManager$5("gold_60|60金币|6", null, "order-9", null, "gold_60").finishPayProcess(GameCenter.CANCEL);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("MioBillingManager.onPayFail(order-9)"), logs("Unity"));
    }

    @Test
    public void exitFinishesTheGame() {
        MioBillingManager.onExit();
        assertTrue(game.isFinishing());
    }
}
