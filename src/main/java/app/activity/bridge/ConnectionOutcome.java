/*
 * Holds a connection result with an int code. A null result is rejected with a
 * NullPointerException, while any int, zero included, is accepted as the code.
 */
package app.activity.bridge;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

/**
 * A connection result paired with a code.
 */
public final class ConnectionOutcome {


  public final int errorCode;

  public final ConnectionResult result;


  public ConnectionOutcome(
      final ConnectionResult result,
      final int errorCode
  ) {

    this.result = Objects.requireNonNull(result, "null reference");

    this.errorCode = errorCode;

  }

}
