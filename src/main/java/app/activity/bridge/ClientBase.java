package app.activity.bridge;

/**
 * Declares nothing of its own; all behaviour comes from the superclass.
 */
public class ClientBase extends com.google.android.gms.common.api.OO000o0000o0o0oo0ooo0oO0o0o0oO0o0OoOO0_2 {}
