package io.reactivex.processors;

import reactive.FlowableBase;
import reactive.StreamSubscriber;
import streams.Processor;

/**
 * A {@link FlowableBase} that is also a Processor and a StreamSubscriber.
 *
 * @param <T> the input and output type
 */
public abstract class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo<T> extends FlowableBase<T>
        implements Processor<T, T>, StreamSubscriber<T> {

}
