/*
 * Cuts stack traces longer than 1024 frames down to exactly 1024 by keeping frames from both ends.
 */
package stacktrace;

public final class StackTraceTruncator implements StackTraceFilter {
    public final int maxLength;

    public StackTraceTruncator() {
        this.maxLength = 1024;
    }

    // Keeps the first and the last frames and drops the middle.
    @Override
    public final StackTraceElement[] filter(StackTraceElement[] stack) {
        if (stack.length <= this.maxLength) {
            return stack;
        }
        // With maxLength 1024, tail and head are both 512, so a 3000-frame stack keeps frames 0 to
        // 511 and 2488 to 2999; an odd limit such as 5 gives the extra frame to the head, 3 plus
        // 2.
        int tail = this.maxLength / 2;
        int head = this.maxLength - tail;
        StackTraceElement[] truncated = new StackTraceElement[this.maxLength];
        System.arraycopy(stack, 0, truncated, 0, head);
        System.arraycopy(stack, stack.length - tail, truncated, head, tail);
        return truncated;
    }
}
