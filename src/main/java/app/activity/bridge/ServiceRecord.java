/*
 * Mutable holder for a count, flags, connection info and a timestamp, with no behavior.
 */
package app.activity.bridge;

import app.connection.ParcelableConnectionInfo;

public final class ServiceRecord {

	public int count;
	public int flags;
	public ParcelableConnectionInfo holder;
	public long timestamp;
}
