package kotlin.reflect;

/**
 * Marker interface with no members.
 */
public interface oo0o0O0o0ooOO0oOo0O0oo0oo00o00o00o0o00 {
}
