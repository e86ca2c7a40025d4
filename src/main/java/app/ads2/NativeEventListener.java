/*
 * A native event listener whose body is empty, declaring no callbacks of its own.
 */
package app.ads2;

import com.anythink.nativead.api.ATNativeEventExListener;

public final class NativeEventListener implements ATNativeEventExListener {

}
