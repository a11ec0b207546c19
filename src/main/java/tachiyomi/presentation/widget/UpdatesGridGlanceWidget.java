/*
 * Supplies the standard look of the updates grid widget. Its foreground color and background
 * drawable both come from app resources, are created once per instance, and are returned by
 * overrides of the base widget's getters.
 */
package tachiyomi.presentation.widget;

import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.ResourceColorProvider;

import app.priverix.foss.R;

public final class UpdatesGridGlanceWidget extends BaseUpdatesGridGlanceWidget {
    public final ResourceColorProvider foreground = new ResourceColorProvider(R.color.appwidget_on_secondary_container);
    public final AndroidResourceImageProvider background = new AndroidResourceImageProvider(R.drawable.appwidget_background);

    @Override
    public final AndroidResourceImageProvider getBackground() {
        return background;
    }

    @Override
    public final ColorProvider getForeground() {
        return foreground;
    }
}
