/*
 * Supplies the cover-screen look of the updates grid widget: a fixed foreground color, its own
 * background drawable and a bottom padding of 24. Each is created once per instance and returned
 * unchanged by an override of the base widget's getters.
 */
package tachiyomi.presentation.widget;

import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.FixedColorProvider;

import app.priverix.foss.R;

public final class UpdatesGridCoverScreenGlanceWidget extends BaseUpdatesGridGlanceWidget {
    public final FixedColorProvider foreground = new FixedColorProvider(-4294967296L);
    public final AndroidResourceImageProvider background = new AndroidResourceImageProvider(R.drawable.appwidget_coverscreen_background);
    public final float bottomPadding;

    public UpdatesGridCoverScreenGlanceWidget() {
        // Every instance gets 24, and getBottomPadding_D9Ej5fM returns it as is.
        bottomPadding = 24.0F;
    }

    @Override
    public final AndroidResourceImageProvider getBackground() {
        return background;
    }

    @Override
    public final float getBottomPadding_D9Ej5fM() {
        return bottomPadding;
    }

    @Override
    public final ColorProvider getForeground() {
        return foreground;
    }
}
