// Stand-in for the multi-purpose lambda class coil3.decode.StaticImageDecoderKt$$ExternalSyntheticLambda0;
// id 1 is webkit's reply-proxy peer factory.
package coil3.decode;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class StaticImageDecoderKt$$ExternalSyntheticLambda0 implements Callable<Object> {
    public final Object f$0;
    public final byte classId;

    public StaticImageDecoderKt$$ExternalSyntheticLambda0(Object f0, byte classId) {
        f$0 = f0;
        this.classId = classId;
    }

    @Override
    public Object call() {
        return new JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) f$0);
    }
}
