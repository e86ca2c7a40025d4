/*
 * Extends ApiCall with per-controller checks that report whether a call is best-effort and which
 * client features it needs.
 */
package app.activity.bridge;

import androidx.annotation.Nullable;

import app.common.ClientFeatureInfo;

public abstract class ApiCallWithFeatures extends ApiCall {

	public abstract boolean isBestEffort(TaskController<?> controller);

	@Nullable
	public abstract ClientFeatureInfo[] getRequiredFeatures(TaskController<?> controller);

	public ApiCallWithFeatures(int featureId) {
		super(featureId);
	}
}
