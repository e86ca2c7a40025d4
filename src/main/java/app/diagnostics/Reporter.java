/*
 * Defines a sink for messages tied to a file path, position, scope kind and label, plus a flush
 * step; NoOpReporter discards every report and every flush.
 */
package app.diagnostics;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind;

public interface Reporter {
    public abstract void flush();

    public abstract void report(String filePath, Position position, String message, ScopeKind scopeKind, String label);

    public static final class NoOpReporter implements Reporter {
        /**
         * One shared instance suffices, since the class holds no state.
         */
        public static final NoOpReporter INSTANCE = new NoOpReporter();

        @Override
        public final void flush() {
        }

        @Override
        public final void report(String filePath, Position position, String message, ScopeKind scopeKind, String label) {
        }
    }
}
