/*
 * Launches the activity under Robolectric with a faked WebView provider, then checks the first URL
 * its bridge WebView loaded and the bundled start page.
 */
package com.lordarix.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainActivityTest {
    @Test
    public void opensShopPage() throws Exception {
        // The shadow's current WebView package is set before setupActivity, which creates the
        // activity and its WebView.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "130.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The URL is compared exactly, so any trailing slash or path fails.
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // Reads the packaged asset directly, not through the WebView.
        assertTrue(new String(activity.getAssets().open("public/index.html").readAllBytes()).contains("<h1>Shop"));
    }
}
