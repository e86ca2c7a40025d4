/*
 * Abstract AccountAccessor stub that adds only a zero integer constant.
 */
package app.connection;

public abstract class AuthConstants extends AccountAccessor.AccountAccessorStub {

    public static final int DEFAULT_VALUE = 0;
}
