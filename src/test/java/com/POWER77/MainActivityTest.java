/*
 * Robolectric test that launches MainActivity with menu 29 and then 30 and checks each WebView:
 * the intent URL loads, a tel: link starts an outside activity, an https link on host a stays
 * inside, and HTTP auth gets the intent's credentials.
 */
package com.POWER77;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Fakes a WebResourceRequest with a dynamic proxy that answers every call with the parsed Uri,
     * so only Uri-returning methods such as getUrl work; it then asks the installed client whether
     * it takes over the load.
     */
    boolean leavesWebView(WebView web, String url) {
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, (WebResourceRequest) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class}, (p, m, a) -> Uri.parse(url)));
    }

    @Test
    public void pageOpensLinksAndLogsIn() {
        for (int menu = 29; menu <= 30; menu++) {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("menu", menu)
                    .putExtra("url", "https://a/").putExtra("user", "ann").putExtra("password", "pw")).setup().get();
            // The activity holds a single fragment, and that fragment's view is the WebView
            // itself.
            WebView web = (WebView) activity.getSupportFragmentManager().getFragments().get(0).getView();
            assertEquals("https://a/", shadowOf(web).getLastLoadedUrl());
            assertEquals(true, leavesWebView(web, "tel:1"));
            assertEquals("tel:1", shadowOf(activity).getNextStartedActivity().getDataString());
            assertEquals(false, leavesWebView(web, "https://a/line"));
            // A one-element array lets the anonymous handler record its result, because captured
            // locals must be effectively final.
            String[] login = {null};
            shadowOf(web).getWebViewClient().onReceivedHttpAuthRequest(web, new HttpAuthHandler() {
                @Override
                public void proceed(String user, String password) {
                    login[0] = user + " " + password;
                }
            }, "a", "realm");
            assertEquals("ann pw", login[0]);
        }
    }
}
