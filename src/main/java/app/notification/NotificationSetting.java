/*
 * Holds one notification toggle: the function it refers to, its display title, and an enabled flag
 * that starts as true.
 */
package app.notification;

import com.talvotro.hercules.base.AlneLinFunction;

public final class NotificationSetting {
    public AlneLinFunction function;
    public boolean enabled;
    public String title;

    public NotificationSetting(AlneLinFunction function, String title) {
        this.function = function;
        this.title = title;
        this.enabled = true;
    }
}
