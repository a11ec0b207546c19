// Stand-in for androidx.compose.ui.node.ComposeUiNode (its companion as the app's Java reads it).
package androidx.compose.ui.node;

public final class ComposeUiNode {
    public static final ComposeUiNode$Companion Companion = new ComposeUiNode$Companion();
}
