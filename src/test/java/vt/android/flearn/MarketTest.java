/*
 * Tests the market screen: its three-column grid of apps, install links, the remove-ads purchase
 * through the billing helper, and how destroy tears billing down. Each test starts a fresh
 * MarketActivity with an unpaid billing answer. removeAds clicks buy and waits on the billing
 * executor and main looper, so purchase results are in place before assertions.
 */
package vt.android.flearn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingServiceConnection;

import java.util.concurrent.ExecutorService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.ads.AdUtils;
import consent.ConsentManager;
import vt.android.flearn.activities.MarketActivity;

@RunWith(RobolectricTestRunner.class)
public class MarketTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MarketActivity> controller;
    private MarketActivity activity;

    @Before
    public void start() {
        // Reset per test; paidAnswerTurnsAdsOff sets it to true before buying.
        BillingClient.setPaidAnswer(false);
        ConsentManager.instance = null;
        controller = Robolectric.buildActivity(MarketActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int i) {
        // Rows are the children of the list's first child, in grid order.
        return ((ViewGroup) activity.appList.getChildAt(0)).getChildAt(i);
    }

    private void removeAds() throws Exception {
        activity.findViewById(R.id.bt_buy_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Blocks until an empty task on the billing executor finishes, then idles again so
        // callbacks posted back to the main thread run.
        activity.billingHelper.billingClient.executorService.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String openedUrl(int i) {
        row(i).findViewById(R.id.bt_install).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void appGridHasThreeColumnsWithIcons() {
        assertEquals("Spanish Quiz", ((TextView) row(0).findViewById(R.id.app_name)).getText().toString());
        // Increasing left edges with a shared top show the first three cells form one row.
        assertTrue(row(0).getLeft() < row(1).getLeft() && row(1).getLeft() < row(2).getLeft());
        assertEquals(row(0).getTop(), row(2).getTop());
        for (int i = 0; i < 3; i++) {
            ImageView icon = row(i).findViewById(R.id.app_icon);
            assertNotNull(((BitmapDrawable) icon.getDrawable()).getBitmap());
        }
    }

    @Test
    public void installOpensTheAppUrl() {
        assertEquals("https://apps.example/spanish-quiz", openedUrl(0));
    }

    @Test
    public void installAddsHttpWhenTheUrlHasNoScheme() {
        assertEquals("http://apps.example/german-quiz", openedUrl(1));
    }

    @Test
    public void unpaidRemoveAdsShowsTheError() throws Exception {
        removeAds();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // An unpaid purchase shows an alert whose message starts with Error: while the service
        // stays connected.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Error: "));
        assertTrue(activity.billingHelper.isServiceConnected);
    }

    @Test
    public void paidAnswerTurnsAdsOff() throws Exception {
        // consent_status 1 turns the ads gate on first, so the later false comes from the
        // purchase.
        ConsentManager.getInstance(app).state.store.preferences.edit().putInt("consent_status", 1).commit();
        assertTrue(AdUtils.shouldShowAds(app));
        BillingClient.setPaidAnswer(true);
        removeAds();
        assertFalse(AdUtils.shouldShowAds(app));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void finishClosesTheScreen() {
        activity.findViewById(R.id.bt_finish).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void destroyEndsTheConnection() throws Exception {
        removeAds();
        BillingClient client = activity.billingHelper.billingClient;
        BillingServiceConnection connection = client.connection;
        ExecutorService executor = client.executorService;
        // After a connection, destroy drops the client from the helper, moves its state to 3,
        // unbinds the connection and clears its listener, and shuts the executor down.
        controller.pause().stop().destroy();
        assertNull(activity.billingHelper.billingClient);
        assertEquals(3, client.clientState);
        assertTrue(connection.disconnectRequested);
        assertNull(connection.listener);
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        assertTrue(executor.isShutdown());
    }

    @Test
    public void destroyWithoutConnectionKeepsTheClient() {
        BillingClient client = activity.billingHelper.billingClient;
        // With no purchase there was no connection; destroy keeps the same client in state 0.
        controller.pause().stop().destroy();
        assertSame(client, activity.billingHelper.billingClient);
        assertEquals(0, client.clientState);
    }
}
