/*
 * Each method reads the held service, throws NullPointerException if it is null, and passes a
 * newly built object to the service's if_ method. Methods returning void stop there. Methods
 * returning a value also put a fresh BundleAnswerReceiver into that object, then block on it with
 * a per-method limit, from 50 in try_ up to 10000 in const_. A missing answer becomes null, a
 * default, or an empty collection. The service reference, and its new_ counter touched by do_, are
 * the only state shared across calls.
 */
package analytics.internal;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.llllilllllllllllllIlllllliilllllllilli_2;
import com.google.android.gms.internal.measurement.lllllIlliiillllillilillililililii_2;
import com.google.android.gms.internal.measurement.BundleAnswerReceiver;
import com.google.android.gms.internal.measurement.vvwvWvwwwvwwwwwwwvvwwwwwvwwwwvvwwwwwwv_2;
import com.google.android.gms.internal.measurement.vwwvwwwwwwwwwwvwwwvwwwwww_2;
import com.google.android.gms.internal.measurement.vwwwwvwwwwvmwvvwwwwwww_2;
import com.google.android.gms.internal.measurement.vwwwwwwwwwwwwwwwwwwwwnnvn_2;
import com.google.android.gms.internal.measurement.wwwwvwwwwvwwvwwmvvwwvvwwvwwwwwwvwwvwww_2;
import com.google.android.gms.internal.measurement.wwwwwwwvvwwwwwvwwwwwwvm_2;
import com.google.android.gms.internal.measurement.wwwwwwwwwmwwmwwwmwwwvvvwwwwwwwwwmvwvww_2;
import com.google.android.gms.internal.measurement.wwwwwwwwwmwwvvvwwwwww_2;
import com.google.android.gms.internal.measurement.wwwwwwwwwwwvwvwwwwwnwww_2;
import com.google.android.gms.internal.measurement.wwwwwwwwwwwvwwwwwwv_2;
import com.google.android.gms.internal.measurement.wwwwwwwwwwwwwwwmvwmvwwwwwww_2;
import com.google.android.gms.measurement.internal.v1_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

// Forwards calls to the measurement service; getters wait a bounded time for the result
public final class AnalyticsBridge implements v1_2 {
	/**
	 * Set once by the constructor; a null here makes every method fail at its requireNonNull
	 * check, before anything reaches if_.
	 */
	public final lllllIlliiillllillilillililililii_2 service;

	@Nullable
	@Override
	public final String break_() {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		BundleAnswerReceiver task = new BundleAnswerReceiver();
		// The receiver travels inside the object so the service can fill it in; a new receiver per
		// call means each call waits only on its own answer.
		service.if_(new wwwwwwwvvwwwwwvwwwwwwvm_2(service, task));

		// Returns whatever awaitString yields within a limit of 500; the method is Nullable, so
		// callers must handle a null result.
		return task.awaitString(500L);
	}

	@Override
	public final void case_(String origin, String key, Bundle value) {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		// Returns without waiting on any result from the service.
		service.if_(new llllilllllllllllllIlllllliilllllllilli_2(service, origin, key, value));
	}

	@Nullable
	@Override
	public final String catch_() {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		BundleAnswerReceiver task = new BundleAnswerReceiver();
		service.if_(new vwwwwwwwwwwwwwwwwwwwwnnvn_2(service, task));

		return task.awaitString(500L);
	}

	@Override
	public final void class_(String name) {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		service.if_(new vwwvwwwwwwwwwwvwwwvwwwwww_2(service, name, 0));
	}

	// Falls back to 25 when the service gives no answer in time
	@Override
	public final int const_(String origin) {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		BundleAnswerReceiver task = new BundleAnswerReceiver();
		service.if_(new wwwwwwwwwwwvwwwwwwv_2(service, origin, task));

		// The limit of 10000 is far longer than the 500 used by the other scalar getters, so this
		// call can block its caller much longer.
		Integer limit = (Integer) BundleAnswerReceiver.valueOfType(task.awaitBundle(10000L), Integer.class);

		return limit == null ? 25 : limit;
	}

	@Override
	public final long do_() {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		BundleAnswerReceiver task = new BundleAnswerReceiver();
		// Same class that new_ builds, but here with a receiver and 1 instead of a Bundle and 0.
		service.if_(new wwwwwwwwwmwwmwwwmwwwvvvwwwwwwwwwmvwvww_2(service, task, 1));

		Long result = (Long) BundleAnswerReceiver.valueOfType(task.awaitBundle(500L), Long.class);

		// Use the service's value if one arrived
		if (result != null) {
			return result;
		}

		// The seed XORs nanoTime with wall-clock time, and the pre-increment in the return changes
		// the service's new_ counter on every fallback, so repeated fallbacks add a growing
		// offset; the long addition wraps on overflow instead of failing.
		long entropy = System.nanoTime();
		long timestamp = System.currentTimeMillis();

		// Otherwise fall back to a time-seeded random value plus a counter
		return new Random(entropy ^ timestamp).nextLong() + ++service.new_;
	}

	@Nullable
	@Override
	public final String else_() {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		BundleAnswerReceiver task = new BundleAnswerReceiver();
		service.if_(new wwwwwwwwwmwwvvvwwwwww_2(service, task));

		return task.awaitString(500L);
	}

	// Keeps only Double, Long and String values of the returned bundle
	@Override
	public final Map for_(@Nullable String origin, @Nullable String key, boolean include) {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		BundleAnswerReceiver task = new BundleAnswerReceiver();
		service.if_(new vwwwwvwwwwvmwvvwwwwwww_2(service, origin, key, include, task));

		// Waits with a limit of 5000; a null bundle and a bundle with no keys both yield the
		// immutable empty map, so callers must not write to the result in that case.
		BaseBundle properties = task.awaitBundle(5000L);

		if (properties == null || properties.size() == 0) {
			return Collections.emptyMap();
		}

		// Sized to the whole bundle although filtering can drop entries: for a bundle {a=1.5, b=3
		// as Integer, c="x"} the result is {a=1.5, c="x"}, because an Integer is neither a Double
		// nor a Long.
		Map<String, Object> result = new HashMap(properties.size());

		for (String property : properties.keySet()) {
			Object value = properties.get(property);

			if (value instanceof Double || value instanceof Long || value instanceof String) {
				result.put(property, value);
			}
		}

		return result;
	}

	@Override
	public final void goto_(String id) {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		service.if_(new wwwwwwwwwwwwwwwmvwmvwwwwwww_2(service, id));
	}

	@Override
	public final List if_(@Nullable String origin, @Nullable String key) {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		BundleAnswerReceiver task = new BundleAnswerReceiver();
		service.if_(new vvwvWvwwwvwwwwwwwvvwwwwwvwwwwvvwwwwwwv_2(service, origin, key, task));

		// Elements are not type-checked; the raw List from the bundle is returned as is.
		List properties = (List) BundleAnswerReceiver.valueOfType(task.awaitBundle(5000L), List.class);

		if (properties == null) {
			// A null lookup becomes an immutable empty list, so this method never returns null.
			return Collections.emptyList();
		}

		return properties;
	}

	@Override
	public final void new_(Bundle parameters) {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		service.if_(new wwwwwwwwwmwwmwwwmwwwvvvwwwwwwwwwmvwvww_2(service, parameters, 0));
	}

	@Override
	public final void this_(String origin, @Nullable String name, @Nullable Bundle parameters) {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		service.if_(new wwwwvwwwwvwwvwwmvvwwvvwwvwwwwwwvwwvwww_2(service, origin, name, parameters));
	}

	@Nullable
	@Override
	public final String try_() {
		lllllIlliiillllillilillililililii_2 service = this.service;
		Objects.requireNonNull(service);

		BundleAnswerReceiver task = new BundleAnswerReceiver();
		service.if_(new wwwwwwwwwwwvwvwwwwwnwww_2(service, task, 0));

		// The limit of 50 is the shortest wait in the class.
		return task.awaitString(50L);
	}

	/**
	 * Stores the service without checking it; a null is only detected when a method is called.
	 */
	public AnalyticsBridge(lllllIlliiillllillilillililililii_2 service) {
		this.service = service;
	}
}
