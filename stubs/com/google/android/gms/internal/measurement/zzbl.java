package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a Play services measurement enum (not served here). Only its name() is read, by
 * androidx.appcompat.view's outlined argument check; no constant is used anywhere.
 */
public enum zzbl {
}
