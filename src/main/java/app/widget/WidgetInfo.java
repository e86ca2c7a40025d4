/*
 * Holds one widget's display values, provider class and analytics name, as filled in by
 * SingleButtonWidget.buildInfo.
 */
package app.widget;

import android.appwidget.AppWidgetProvider;

public final class WidgetInfo<T extends AppWidgetProvider> {
    public Class<T> providerClass;
    public CharSequence title1;
    public CharSequence title2;
    public CharSequence secondaryTitle;
    public CharSequence buttonText;
    public int iconResId;
    public String analyticsName;
}
