package io.reactivex.processors;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Processor;

/**
 * A {@link FlowableBase} that is also a Processor and a StreamSubscriber.
 *
 * @param <T> the input and output type
 */
public abstract class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo<T> extends Flowable<T>
        implements Processor<T, T>, FlowableSubscriber<T> {

}
