package app.activity.bridge;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api.AnyClient;

import app.common.ClientFeatureInfo;
import app.referrer.aidl.ReferrerRequest;
import app.tasks2.TaskCompletionSource;

/**
 * A remote call that runs against a client and completes a task source, together with the
 * features it needs.
 */
public abstract class ServiceTask<A extends AnyClient, ResultT> {

  /**
   * Null means no features are listed, which also forces featureRequired to false.
   */
  public final @Nullable ClientFeatureInfo[] features;

  // Only true when features are given.
  public final boolean featureRequired;

  /**
   * Implementations report their outcome through source rather than a return value.
   */
  public abstract void invoke(
      @NonNull A client,
      @NonNull TaskCompletionSource<ResultT> source
  ) throws RemoteException;

  public ServiceTask(
      @Nullable ClientFeatureInfo[] features,
      final boolean featureRequired
  ) {

    this.features = features;

    this.featureRequired = (features != null) && featureRequired;

  }


  /**
   * Fields are plain and unchecked; autoResolve starts true, and taskClient carries the item
   * RemoteServiceCall sends.
   */
  public static final class Builder<A extends AnyClient, ResultT> {

    public boolean autoResolve = true;

    public ReferrerRequest taskClient;

    public ClientFeatureInfo[] features;

  }


}
