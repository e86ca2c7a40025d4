/*
 * Converts a loosely typed page entry into a PageValue. It copies the entry's metadata and stores
 * value through a setter chosen by the numeric type code.
 */
package app.notify;

import java.util.Objects;

import app.messages.Interval;
import app.messages.PackedInts;
import app.messages.PageValue;
import app.messages.StringList;

@Deprecated
public final class PageRequest {
    public String pageId;
    public String pageKind = "page_default";
    public int type;
    public Object value;
    public boolean flag;

    public final PageValue toRequest() {
        PageValue pageValue = new PageValue();
        pageValue.title = pageId;
        pageValue.level = type;
        pageValue.enabled = flag;
        pageValue.layout = pageKind;
        // Codes 11 to 17 map to scalar setters and 31 to 33 to composite ones. A value of the
        // wrong class throws ClassCastException, and a null boxed value throws
        // NullPointerException on unboxing. Example: type 12 with Integer 7 calls setInt(7).
        switch (type) {
            case 11:
                pageValue.setBoolean(((Boolean) value).booleanValue());
                break;
            case 12:
                pageValue.setInt(((Integer) value).intValue());
                break;
            case 13:
                pageValue.setLong(((Long) value).longValue());
                break;
            case 14:
                pageValue.setDouble(((Double) value).doubleValue());
                break;
            case 15:
                pageValue.setString((String) value);
                break;
            case 16:
                pageValue.setBytes((byte[]) value);
                break;
            case 17:
                pageValue.setFloat(((Float) value).floatValue());
                break;
            // Any other code, such as 20, falls through both switches and returns a PageValue with
            // only title, level, enabled and layout set.
            default:
                switch (type) {
                    case 31:
                        Interval interval = (Interval) value;
                        Objects.requireNonNull(interval);
                        // An Interval is stored by setting kind and value directly, after null is
                        // rejected, and no setter is used.
                        pageValue.kind = 31;
                        pageValue.value = interval;
                        break;
                    case 32:
                        pageValue.setLink((StringList) value);
                        break;
                    case 33:
                        pageValue.setInts((PackedInts) value);
                        break;
                }
        }
        return pageValue;
    }
}
