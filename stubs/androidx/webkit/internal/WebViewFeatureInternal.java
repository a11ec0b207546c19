// Stand-in for androidx.webkit.internal.WebViewFeatureInternal. The stand-in WebView provider
// supports every feature it is asked about.
package androidx.webkit.internal;

public class WebViewFeatureInternal {
    public static final WebViewFeatureInternal WEB_MESSAGE_ARRAY_BUFFER =
            new WebViewFeatureInternal("WEB_MESSAGE_ARRAY_BUFFER");

    public final String name;

    WebViewFeatureInternal(String name) {
        this.name = name;
    }

    public boolean isSupportedByWebView() {
        return true;
    }
}
