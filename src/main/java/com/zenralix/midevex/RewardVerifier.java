package com.zenralix.midevex;

/**
 * The holder through which a loader hands a loaded ad to its caller.
 */
public interface RewardVerifier<T extends MideVex> {
    T get();
}
