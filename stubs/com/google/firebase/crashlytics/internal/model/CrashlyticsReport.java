package com.google.firebase.crashlytics.internal.model;

/** Stand-in for Crashlytics' crash report model (not served here); none of its members is read. */
public class CrashlyticsReport {
}
