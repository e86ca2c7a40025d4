package io.reactivex.processors;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import org.reactivestreams.Processor;

/**
 * A {@link FlowableBase} that is also a Processor and a StreamSubscriber.
 *
 * @param <T> the input and output type
 */
public abstract class ProcessorBase<T> extends Flowable<T>
        implements Processor<T, T>, FlowableSubscriber<T> {

}
