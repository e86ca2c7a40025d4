/*
 * Immutable identity of one API entry, used as the key into the manager's controllers map. The
 * constructor fixes the API, the shared empty options and the account name, and computes the hash
 * once. equals compares those same three fields, so keys that are equal always have the same hash.
 */
package app.activity.bridge;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

import app.connection.EmptyApiOptions;
import app.connection.ObjectUtils;

/**
 * Immutable key of an API with its options and an optional name, used in the manager's
 * controller map.
 */
public final class ApiKey<O extends Api.ApiOptions> {

  public final int hash;

  public final Api<O> api;

  @Nullable public final O options;

  @Nullable public final String accountName;

  public ApiKey(
      final Api api,
      final @Nullable String accountName
  ) {

    this.api = api;

    // Every key gets the same NO_OPTIONS instance whatever O is, so two keys can differ only in
    // api and accountName.
    this.options = (O) EmptyApiOptions.NO_OPTIONS;

    this.accountName = accountName;

    // The hash is safe to cache because all three inputs are final; a null accountName adds 0.
    this.hash = Arrays.hashCode(new Object[]{this.api, this.options, this.accountName});

  }

  @Override
  public boolean equals(
      final @Nullable Object o
  ) {

    if (o == null) return false;

    if (o == this) return true;

    if (!(o instanceof ApiKey)) return false;

    ApiKey<?> that = (ApiKey) o;

    return
        ObjectUtils.equal(this.api, that.api) &&
            ObjectUtils.equal(this.options, that.options) &&
            ObjectUtils.equal(this.accountName, that.accountName);

  }

  @Override
  public int hashCode() {
    return hash;
  }


}
