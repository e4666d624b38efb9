/*
 * Answers HTTP authentication challenges with a stored username and password, and hands links with
 * messenger, mail or phone schemes, or containing "facebook", to other apps through a VIEW intent.
 * Every other URL stays in the WebView. The constructor fixes the credentials, the host fragment
 * and the variant, and both callbacks read them later. Every variant value runs the same steps.
 */
package app.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import text.Strings;

import util.Params;

public final class ExternalLinkWebViewClient extends WebViewClient {
    // 0: hosted by menu30Fragment, anything else: menu29Fragment
    public final int variant;
    /**
     * Kept as an Object; Params.checkedString receives it together with the challenge's host and
     * realm, and its result becomes the username.
     */
    public final Object username;
    /**
     * Converted with String.valueOf at use, so a null value is sent as the text "null".
     */
    public final Object password;
    /**
     * Launches the external intent, so it must be attached to an activity whenever a matching link
     * is clicked.
     */
    public final Fragment host;

    public ExternalLinkWebViewClient(Object httpAuthUsername, Object httpAuthPassword, Fragment host, int variant) {
        this.variant = variant;
        this.username = httpAuthUsername;
        this.password = httpAuthPassword;
        this.host = host;
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        int i = variant;
        Object auth = password;
        Object user = username;

        switch (i) {
            case 0: {
                // The same credentials answer every host and realm; nothing here cancels a
                // challenge.
                handler.proceed(Params.checkedString("host", host, "realm", realm, user), String.valueOf(auth));
                break;
            }
            default: {
                handler.proceed(Params.checkedString("host", host, "realm", realm, user), String.valueOf(auth));
                break;
            }
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        int i = variant;

        switch (i) {
            case 0: {
                // Any "facebook" substring counts, even inside an https page's query string.
                String url = Params.requestUrl(request, "request!!.url.toString()");

                // Only messenger, mail and phone links leave the WebView
                if (!Strings.startsWith(url, "whatsapp:") &&
                        !Strings.contains(url, "facebook") &&
                        !Strings.startsWith(url, "line:") &&
                        !Strings.startsWith(url, "mailto:") &&
                        !Strings.startsWith(url, "tel:") &&
                        !Strings.startsWith(url, "tg:")) {
                    // Returning false lets the WebView load the URL itself.
                    return false;
                }

                Intent externalIntent = new Intent("android.intent.action.VIEW");
                externalIntent.setData(Uri.parse(url));

                // A "tel:..." URL, for example, ends here and returns true, so the WebView does
                // not load it.
                host.startActivity(externalIntent);
                return true;
            }
            // Variant 1 and any other nonzero value share this branch, which repeats case 0.
            case 1:
            default: {
                String url = Params.requestUrl(request, "request!!.url.toString()");

                if (!Strings.startsWith(url, "whatsapp:") &&
                        !Strings.contains(url, "facebook") &&
                        !Strings.startsWith(url, "line:") &&
                        !Strings.startsWith(url, "mailto:") &&
                        !Strings.startsWith(url, "tel:") &&
                        !Strings.startsWith(url, "tg:")) {
                    return false;
                }

                Intent externalIntent = new Intent("android.intent.action.VIEW");
                externalIntent.setData(Uri.parse(url));

                host.startActivity(externalIntent);
                return true;
            }
        }
    }
}
