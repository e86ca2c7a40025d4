/*
 * A Function whose int type picks the operation: 0 returns a database's path, 1 its maximum size,
 * and any other value executes a statement and returns null.
 */
package androidx.room;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AutoClosingFunction implements Function {
    public static final AutoClosingFunction GET_PATH = new AutoClosingFunction(0);
    public static final AutoClosingFunction GET_MAX_SIZE = new AutoClosingFunction(1);
    public static final AutoClosingFunction CLOSE_STATEMENT = new AutoClosingFunction(2);
    public final int type;

    public AutoClosingFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((SupportSQLiteDatabase) obj).getPath();
            case 1:
                return ((SupportSQLiteDatabase) obj).getMaximumSize();
            // Reached for CLOSE_STATEMENT and any type besides 0 and 1, so the argument must then
            // be a statement or the cast fails.
            default:
                ((SupportSQLiteStatement) obj).execute();
                return null;
        }
    }
}
