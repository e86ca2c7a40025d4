package io.reactivex.subjects;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Extends {@link BaseSubject} and implements the Subject interface.
 *
 * @param <T> the received and emitted value type
 */
public abstract class SubjectBase<T> extends Observable<T> implements Observer<T> {

}
