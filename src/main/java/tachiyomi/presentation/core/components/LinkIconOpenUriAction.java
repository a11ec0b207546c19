package tachiyomi.presentation.core.components;

import androidx.compose.ui.platform.AndroidUriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that opens uri through the captured handler when invoked. It takes no arguments
 * and always returns Unit.
 */
public final class LinkIconOpenUriAction implements Function0 {
    public final /* synthetic */ byte kind;
    public final AndroidUriHandler uriHandler;
    public final String uri;

    public /* synthetic */ LinkIconOpenUriAction(AndroidUriHandler uriHandler, String uri, byte kind) {
        this.kind = kind;
        this.uriHandler = uriHandler;
        this.uri = uri;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String str = this.uri;
        AndroidUriHandler androidUriHandler = this.uriHandler;
        // Both values of kind call openUri on the same uri and return Unit, so the result does not
        // depend on kind.
        switch (this.kind) {
            case 0:
                androidUriHandler.openUri(str);
                return Unit.INSTANCE;
            default:
                androidUriHandler.openUri(str);
                return Unit.INSTANCE;
        }
    }
}
