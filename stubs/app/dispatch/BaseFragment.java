package app.dispatch;

/** Stand-in for the transport runtime's internal event as its scheduler names it; no member is read. */
public final class BaseFragment {
}
