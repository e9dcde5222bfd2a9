/*
 * Tests the splash screen's config request and what follows from it: the ad orders and data link
 * it saves, and the move to NextActivity even when the request fails. It also covers the title's
 * fade, the new-app dialog and a config missing a key, which saves nothing. Some tests wait for
 * the real request, then feed an edited copy of the sample config straight to SplashConfigListener
 * to reach cases the served feed does not produce.
 */
package com.tormetro.currency.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.Device;
import app.OnDevice;
import app.ads.SplashConfigListener;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import daily.free.pass.coin.uc.R;

public class SplashActivityTest extends OnDevice {

    /** The splash once its real config request has been answered and saved. */
    private static SplashActivity configured() throws Exception {
        Device.serveFeeds();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The data link is saved with the rest of the config, so its presence marks the answer as
        // stored.
        Device.waitUntil("the config feed", () -> splash.prefs.contains("datavalue"));
        return splash;
    }

    private static JSONObject sampleConfig() throws Exception {
        // Reads the same file under the served site as UTF-8, so a test can edit its copy freely.
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/feeds/site/admin/config/adsallinone.json")), "UTF-8"));
    }

    @Test
    public void launchSavesTheAdOrdersAndOpensNextActivity() throws Exception {
        SplashActivity splash = (SplashActivity) Device.launch();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        // The sample config lists seven interstitial networks, saved as "0,1,2,3,4,5,6," with a
        // length of 7, and three banners.
        assertEquals("0,1,2,3,4,5,6,", prefs.getString("str_adnetwork_uc_collect", ""));
        assertEquals(7, prefs.getInt("len_adnetwork_royalpass", 0));
        assertEquals("0,1,2,", prefs.getString("str_banner_priority", ""));
        assertEquals("https://ads.example/data/data.json", prefs.getString("datavalue", ""));
        Device.open(NextActivity.class);
    }

    @Test
    public void whenTheConfigRequestFailsTheSplashStillOpensNextActivity() throws Exception {
        // No certificate is trusted, so the config request fails as it does with no network.
        SSLSocketFactory trusted = HttpsURLConnection.getDefaultSSLSocketFactory();
        // Loading with a null stream makes an empty key store, so the trust manager built from it
        // accepts no certificate and the HTTPS handshake fails.
        KeyStore none = KeyStore.getInstance("PKCS12");
        none.load(null, null);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(none);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, trust.getTrustManagers(), null);
        // This becomes the default factory for every HttpsURLConnection opened afterwards, and the
        // finally block restores the old one.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        SplashActivity splash = null;
        try {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The timers run to the end even though no config answer arrives.
            Device.advance(10000);
            Device.open(NextActivity.class);
        } finally {
            if (splash != null) {
                // The filter matches every request, so any request still queued is dropped and
                // cannot answer into a later test.
                splash.requestQueue.cancelAll(request -> true);
            }
            HttpsURLConnection.setDefaultSSLSocketFactory(trusted);
        }
    }

    @Test
    public void aTapOnTheTitleFadesInTheNextText() throws Exception {
        SplashActivity splash = configured();
        splash.textView.performClick();
        assertEquals(BaseActivity.pubgTitle[0], splash.textView.getText().toString());
        // The animator holds one alpha per character of the new text; for example, a 10-letter
        // title gives 10.
        assertEquals(BaseActivity.pubgTitle[0].length(), splash.textView.animator.alphas.size());
        Device.advance(500);
        // Half a second in, the fade is still running; after 2.5 s in total it has reached full
        // opacity exactly.
        assertTrue(splash.textView.animator.animatedValue < 1f);
        Device.advance(2000);
        assertEquals(1f, splash.textView.animator.animatedValue, 0f);
    }

    @Test
    public void newAppFlagShowsTheDialogWhoseOkayOpensTheNewAppLink() throws Exception {
        SplashActivity splash = configured();
        JSONObject config = sampleConfig();
        // Turns the new-app flag on in the copy only, so the served feed stays unchanged for other
        // tests.
        config.getJSONArray("aio_freeuc").getJSONObject(0).put("newappflag", "1");
        new SplashConfigListener(splash).onResponse(config);
        Device.advance(10000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog shows, the timers have not moved on to NextActivity.
        assertNull(Device.nextStarted());
        dialog.findViewById(R.id.okay).performClick();
        assertFalse(dialog.isShowing());
        Intent link = Device.nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Okay opens the config's new-app link as a view intent.
        assertEquals("https://ads.example/newapp.html", link.getDataString());
    }

    @Test
    public void configMissingAKeySavesNothing() throws Exception {
        SplashActivity splash = configured();
        // Cleared so that anything present afterwards was written by this response.
        splash.prefs.edit().clear().commit();
        JSONObject config = sampleConfig();
        config.getJSONArray("aio_freeuc").getJSONObject(0).remove("newapplink");
        new SplashConfigListener(splash).onResponse(config);
        // With newapplink missing, the listener saved none of the keys, not even those still in
        // the config.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(splash).getAll().isEmpty());
    }
}
