package io.reactivex.subjects;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Extends {@link BaseSubject} and implements the Subject interface.
 *
 * @param <T> the received and emitted value type
 */
public abstract class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo<T> extends Observable<T> implements Observer<T> {

}
