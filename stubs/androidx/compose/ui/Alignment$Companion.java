// Stand-in for androidx.compose.ui.Alignment.Companion as the app's Java calls it (Alignment$Companion.X).
package androidx.compose.ui;

public final class Alignment$Companion {
    public static final BiasAlignment TopStart = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment TopEnd = new BiasAlignment(1f, -1f);
    public static final BiasAlignment.Vertical CenterVertically = new BiasAlignment.Vertical(0f);
}
