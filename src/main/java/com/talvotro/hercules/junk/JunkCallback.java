/*
 * Empty interface with no methods or constants.
 */
package com.talvotro.hercules.junk;

public interface JunkCallback {
}
