/*
 * Lays out home-screen widgets that have one action button. Subclasses supply the titles, icon,
 * button text, click intent and name. This class puts those values into a RemoteViews layout or
 * copies them into a WidgetInfo. Both final methods call the same getters, so the widget and its
 * WidgetInfo draw on the same values.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.soltavex.cleaner.sagitta.R;
import com.talvotro.hercules.appwidget.AlneLinAppWidget;

public abstract class SingleButtonWidget extends AlneLinAppWidget {

    @Override
    public final RemoteViews createRemoteViews(Context context) {
        final RemoteViews widgetLayout = new RemoteViews(context.getPackageName(), R.layout.smart_clean_single_button_app_widget);
        widgetLayout.setTextViewText(R.id.aw_tv_title_1, getTitle1(context));
        widgetLayout.setTextViewText(R.id.aw_tv_title_2, getTitle2(context));
        widgetLayout.setTextViewText(R.id.aw_tv_secondary_title, getSecondaryTitle(context));
        widgetLayout.setImageViewResource(R.id.aw_iv_icon, getIconResource());
        widgetLayout.setTextViewText(R.id.aw_btn_action, getButtonText(context));
        // Only the button view gets the click intent, not the whole layout.
        widgetLayout.setOnClickPendingIntent(R.id.aw_btn_action, getClickIntent(context));
        return widgetLayout;
    }

    public final <T extends AppWidgetProvider> WidgetInfo<T> buildInfo(Context context) {
        final WidgetInfo<T> info = new WidgetInfo<>();
        info.title1 = getTitle1(context);
        info.title2 = getTitle2(context);
        info.buttonText = getButtonText(context);
        // The caller picks T, and the cast is unchecked, so T must match this widget's runtime
        // class.
        info.providerClass = (Class<T>) getClass();
        info.iconResId = getIconResource();
        info.secondaryTitle = getSecondaryTitle(context);
        // The name goes only into WidgetInfo; the layout does not show it.
        info.analyticsName = getWidgetName();
        return info;
    }

    public abstract CharSequence getTitle1(Context context);

    public abstract CharSequence getTitle2(Context context);

    public abstract CharSequence getButtonText(Context context);

    /**
     * A drawable resource id shown in the icon ImageView.
     */
    public abstract int getIconResource();

    public abstract CharSequence getSecondaryTitle(Context context);

    public abstract PendingIntent getClickIntent(Context context);

    public abstract String getWidgetName();
}
