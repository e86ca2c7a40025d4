/*
 * Empty generic interface, typed on a MideVex subtype.
 */
package midevex;

import com.zenralix.midevex.MideVex;

public interface AdsBuilder<T extends MideVex> {


}
