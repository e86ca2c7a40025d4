package analytics.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.lllllIlliiillllillilillililililii_2;
import com.google.android.gms.internal.measurement.BundleAnswerReceiver;
import com.google.android.gms.internal.measurement.vwwvwwwwwwwwwwvwwwvwwwwww_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;
import java.util.concurrent.Callable;

// Asks the measurement service for a value and waits for the answer
public final class AppInstanceIdCallable implements Callable {
	public final FirebaseAnalytics analytics;

	// Waits up to two minutes for the service's result
	@Nullable
	@Override
	public final Object call() {
		lllllIlliiillllillilillililililii_2 service = analytics.do_;
		// Fails with NullPointerException here, before anything is posted, if the analytics
		// instance holds no service.
		Objects.requireNonNull(service);

		BundleAnswerReceiver task = new BundleAnswerReceiver();
		service.if_(new vwwvwwwwwwwwwwvwwwvwwwwww_2(service, task, 1));

		// Blocks the calling thread; the result may be null, so callers must handle a missing
		// value.
		return task.awaitString(120000L);
	}

	public AppInstanceIdCallable(FirebaseAnalytics analytics) {
		this.analytics = analytics;
	}
}
