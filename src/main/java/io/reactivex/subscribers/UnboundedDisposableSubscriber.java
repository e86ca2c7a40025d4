package io.reactivex.subscribers;

import io.reactivex.FlowableSubscriber;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

/**
 * Abstract base class for asynchronous consumers that allow asynchronous cancellation of
 * the Subscription by implementing Disposable as well.
 *
 * <p>All pre-implemented final methods are thread safe.
 *
 * @param <T> the received value type.
 */
public abstract class UnboundedDisposableSubscriber<T> implements FlowableSubscriber<T>, Disposable {

    public final AtomicReference<Subscription> final_ = new AtomicReference<>();

    @Override
    public final void onSubscribe(Subscription s) {
        AtomicReference<Subscription> upstream = this.final_;
        Class<?> subscriberClass = getClass();

        Objects.requireNonNull(s, "next is null");
        // Only the first subscription is kept; any later one is cancelled at once.
        if (!upstream.compareAndSet(null, s)) {
            s.cancel();
            // A duplicate is reported only when not yet disposed. After dispose the reference
            // holds CANCELLED, so a late subscription there is expected.
            if (upstream.get() != SubscriptionHelper.CANCELLED) {
                EndConsumerHelper.reportDoubleSubscription(subscriberClass);
            }
            return;
        }

        // Request an unbounded amount once the subscription is set
        this.final_.get().request(Long.MAX_VALUE);
    }

    @Override
    public final void dispose() {
        SubscriptionHelper.cancel(final_);
    }

    @Override
    public final boolean isDisposed() {
        return final_.get() == SubscriptionHelper.CANCELLED;
    }
}
