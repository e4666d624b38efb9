/*
 * Static null-check helpers whose NullPointerException message is the caller-supplied label.
 */
package util;

import android.webkit.WebResourceRequest;

import java.util.Objects;

public final class Params {
    /**
     * Only value and other are checked; a null result becomes the text "null" through
     * String.valueOf.
     */
    public static String checkedString(String name, Object value, String otherName, Object other, Object result) {
        Objects.requireNonNull(value, name);
        Objects.requireNonNull(other, otherName);
        return String.valueOf(result);
    }

    public static String requestUrl(WebResourceRequest request, String expression) {
        return Objects.requireNonNull(request, expression).getUrl().toString();
    }
}
