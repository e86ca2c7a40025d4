/*
 * Runnable that applies one of three actions to a target with an argument, chosen by the type
 * passed at construction. Type 2 computes a value into a shared AtomicReference for a thread
 * waiting on it; type 1 validates data and hands it to a worker; any other type runs the default
 * action.
 */
package app.activity.bridge;

import app.connection.Preconditions;

import com.google.android.gms.internal.measurement.BundleAnswerReceiver;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.a1_2;
import com.google.android.gms.measurement.internal.h4_2;
import com.google.android.gms.measurement.internal.u1_2;
import com.google.android.gms.measurement.internal.vuuuVvUvvuuuvvvuuVuu;
import com.google.android.gms.measurement.internal.y3;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {

	public final int type;

	public final Object target;
	public final Object argument;

	public void run() {

		switch (this.type) {
			// Handles every type other than 1 and 2, including 0.
			default: {
				((AppMeasurementDynamiteService) this.target).do_.package__2().package__2((BundleAnswerReceiver) this.argument, ((AppMeasurementDynamiteService) this.target).do_.else_());

				break;
			}

			case 2: {
				// the caller waits on the reference until the value has been set
				synchronized ((AtomicReference) this.argument) {
					// notify sits in finally so the waiting thread wakes even if computing the
					// value throws.
					try {

						((AtomicReference) (this.argument)).set(((u1_2) this.target).final_.public_.final_(((u1_2) this.target).final_.import_().class_(), vuuuVvUvvuuuvvvuuVuu.oo0o000o0oo0o));

					}
					finally {
						((AtomicReference) this.argument).notify();
					}

				}
				break;
			}

			case 1: {
				((a1_2) this.target).do_.case_();

				h4_2 data = (h4_2) this.argument;
				y3 worker = ((a1_2) this.target).do_;
				worker.do_().else_();
				worker.else_();

				// data.final_ must be non-empty before the data is handed to the worker.
				Preconditions.checkNonEmpty(data.final_);
				worker.instanceof_(data);
			}
		}
	}

	public TaskRunnable(Object target, Object argument, int type) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}
}
