package com.github.ajalt.reprint.core;

/**
 * Stand-in for reprint's Reprint entry point under its obfuscated name (reprint is JitPack only):
 * only its nested restart-predicate type, which the module interface names as a parameter type.
 */
public final class Reprint {
    private Reprint() {
    }

    /** Decides whether a module restarts listening after a failure. */
    public interface RestartPredicate {
    }
}
