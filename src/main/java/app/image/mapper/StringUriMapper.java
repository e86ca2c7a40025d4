/*
 * Parses the string with Uri.parse, which does not validate the text, so malformed input still
 * yields a Uri object.
 */
package app.image.mapper;

import android.net.Uri;

import coil.decode.Options;
import kotlin.jvm.internal.Intrinsics;

public final class StringUriMapper implements Mapper {
    @Override
    public final Object map(Object obj, Options options) {
        Uri parse = Uri.parse((String) obj);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
        return parse;
    }
}
