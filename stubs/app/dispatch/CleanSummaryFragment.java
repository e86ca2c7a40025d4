package app.dispatch;

/** Stand-in for the transport runtime's transport context as its scheduler names it; no member is read. */
public final class CleanSummaryFragment {
}
