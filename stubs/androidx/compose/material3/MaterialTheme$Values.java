// Stand-in for material3's MaterialTheme.Values, as the app's Java reads it (MaterialTheme$Values).
package androidx.compose.material3;

public final class MaterialTheme$Values {
    public final ColorScheme colorScheme;
    public final Typography typography;

    public MaterialTheme$Values(ColorScheme colorScheme, Typography typography) {
        this.colorScheme = colorScheme;
        this.typography = typography;
    }
}
