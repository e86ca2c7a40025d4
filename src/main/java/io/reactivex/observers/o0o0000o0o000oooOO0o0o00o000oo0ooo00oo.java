package io.reactivex.observers;

/**
 * It has no fields or methods, only the default public constructor.
 */
public final class o0o0000o0o000oooOO0o0o00o000oo0ooo00oo {

}
