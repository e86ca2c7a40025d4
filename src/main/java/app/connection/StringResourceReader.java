package app.connection;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.R;

import java.util.Objects;

public final class StringResourceReader {

    public final Resources resources;
    public final String packageName;

    public StringResourceReader(@NonNull Context context) {
        Objects.requireNonNull(context, "null reference");
        this.resources = context.getResources();
        // The package is taken from a resource this library ships, so names are looked up in the
        // package that owns these strings, which may differ from the app's own package.
        this.packageName = this.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Gets the string with a specified name.
     *
     * @param name The name of the string resource to find.
     * @return The string data associated with the resource, or null if no such resource can be found.
     */
    @Nullable
    public final String getStringByName(@NonNull String name) {
        int resourceId = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 when no string resource has that name, which becomes a null
        // result instead of a Resources.NotFoundException.
        if (resourceId == 0) {
            return null;
        }
        return this.resources.getString(resourceId);
    }
}
