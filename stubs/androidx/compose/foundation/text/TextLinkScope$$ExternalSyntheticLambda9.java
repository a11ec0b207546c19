// Stand-in for the synthetic lambda androidx.compose.foundation.text.TextLinkScope$$ExternalSyntheticLambda9:
// a holder of two captured values.
package androidx.compose.foundation.text;

public final class TextLinkScope$$ExternalSyntheticLambda9 {
    public final Object f$0;
    public final Object f$1;

    public TextLinkScope$$ExternalSyntheticLambda9(Object f0, Object f1) {
        f$0 = f0;
        f$1 = f1;
    }
}
