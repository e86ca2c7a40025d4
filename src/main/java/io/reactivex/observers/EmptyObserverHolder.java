package io.reactivex.observers;

/**
 * It has no fields or methods, only the default public constructor.
 */
public final class EmptyObserverHolder {

}
