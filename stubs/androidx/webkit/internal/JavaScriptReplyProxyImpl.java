// Stand-in for androidx.webkit.internal.JavaScriptReplyProxyImpl: wraps the boundary reply proxy.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Unlike the androidx.webkit class, this one has no postMessage.
 */
public class JavaScriptReplyProxyImpl {
    public final JsReplyProxyBoundaryInterface mBoundaryInterface;

    public JavaScriptReplyProxyImpl(JsReplyProxyBoundaryInterface boundaryInterface) {
        mBoundaryInterface = boundaryInterface;
    }
}
