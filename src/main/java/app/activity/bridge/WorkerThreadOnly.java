/*
 * Marker interface annotated WorkerThread that declares no methods.
 */
package app.activity.bridge;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface WorkerThreadOnly {}
