/*
 * Shortens stack traces longer than 1024 frames by trying the configured filters in order and,
 * when none brings the trace down to 1024 or fewer, cutting it with a StackTraceTruncator.
 */
package stacktrace;

public final class ChainedStackTraceFilter implements StackTraceFilter {
    public final StackTraceFilter[] filters;
    public final StackTraceTruncator fallback;

    public ChainedStackTraceFilter(StackTraceFilter... filters) {
        this.filters = filters;
        this.fallback = new StackTraceTruncator();
    }

    // Each filter gets the original stack; the truncator is used when none made it short enough.
    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stack) {
        // Traces of 1024 frames or fewer are returned as the same array, untouched.
        if (stack.length <= 1024) {
            return stack;
        }
        StackTraceElement[] current = stack;
        for (StackTraceFilter stackTraceFilter : this.filters) {
            if (current.length <= 1024) {
                break;
            }
            // Every filter receives the original stack, not the previous filter's result, so
            // filters do not combine; only the latest output is kept.
            current = stackTraceFilter.filter(stack);
        }
        return current.length > 1024 ? this.fallback.filter(current) : current;
    }
}
