package app.image.mapper;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import coil.decode.Options;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceUriMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options options) {
        Context context;
        Uri uri;
        // Any Number is truncated to an int id.
        int intValue = ((Number) obj).intValue();
        boolean exists = false;
        // An id that this context cannot resolve throws NotFoundException and maps to null instead
        // of a Uri.
        try {
            context = options.getContext();
            if (context.getResources().getResourceEntryName(intValue) != null) {
                exists = true;
            }
        } catch (Resources.NotFoundException e) {
            // not a resource id of this package
        }
        if (!exists) {
            uri = null;
        } else {
            StringBuilder builder = androidx.activity.StringBuilders.withPrefix("android.resource://");
            builder.append(options.getContext().getPackageName());
            builder.append('/');
            builder.append(intValue);
            uri = Uri.parse(builder.toString());
            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        }
        return uri;
    }
}
