/*
 * Holds a BasePendingResult and, when collected by the garbage collector, passes that result's
 * case_ field to a static BasePendingResult method.
 */
package app.activity.bridge;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultReleaser {

	public final BasePendingResult pendingResult;

	@Override
	public final void finalize() throws Throwable {

		BasePendingResult.case_(this.pendingResult.case_);

		super.finalize();
	}

	public PendingResultReleaser(BasePendingResult result) {
		this.pendingResult = result;
	}
}
