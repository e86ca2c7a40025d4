package app.activity.bridge;

/**
 * Declares no members. It only narrows the type parameter passed on to ClientBase.
 */
public final class ConnectionCallbacksWrapper<O extends com.google.android.gms.common.api.o0o0000o0o000oooOO0o0o00o000oo0ooo00oo.oo0oo0oO0o0Ooo0O0oo0oo0oo0ooO000o00o00_2> extends ClientBase {}
