/*
 * Null-checks both arguments, keeps the resolvers and asks the storage manager to create a cache
 * with nullable values.
 */
package app.resolver;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

import kotlin.jvm.internal.Intrinsics;

public final class ResolverIterable implements ResolverSource {
  public final Iterable<Object> resolvers;

  public ResolverIterable(StorageManager storageManager,
      Iterable<? extends Object> resolvers) {
    Intrinsics.checkNotNullParameter(storageManager, "storageManager");
    // The exception message names samWithReceiverResolvers, not resolvers.
    Intrinsics.checkNotNullParameter(resolvers, "samWithReceiverResolvers");
    this.resolvers = (Iterable<Object>) resolvers;
    storageManager.createCacheWithNullableValues();
  }
}
