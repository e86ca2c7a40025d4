package app.activity.bridge;

import android.os.Parcel;

import com.google.android.gms.common.api.Api.AnyClient;

import app.common.ClientFeatureInfo;
import app.connection.ParcelableItemList;
import app.referrer.aidl.ReferrerClient;
import app.referrer.aidl.ReferrerConstants;
import app.referrer.aidl.ReferrerServiceProxy;
import app.tasks2.TaskCompletionSource;

/**
 * A task that writes the request's item to the client's remote service in a one-way binder call.
 */
public final class RemoteServiceCall extends ServiceTask {

  public final Builder request;

  @Override
  public void invoke(
      final AnyClient client,
      final TaskCompletionSource source
  ) {

    try {

      // The item may be null; the presence marker written below records that case.
      ParcelableItemList item = (ParcelableItemList) request.taskClient.item;

      ReferrerServiceProxy referrer = (ReferrerServiceProxy) ((ReferrerClient) client)
          .getService();

      Parcel parcel = Parcel.obtain();

      // The interface token goes first so the receiving side can match the descriptor before it
      // reads the payload.
      parcel.writeInterfaceToken(referrer.descriptor);

      // Touches the codec before the item is written.
      int codecFlag = ReferrerConstants.TRANSACTION_CODE;

      // The int is a presence marker: 0 means no item, and 1 means an item follows.
      if (item == null) {

        parcel.writeInt(0);

      } else {

        parcel.writeInt(1);

        item.writeToParcel(parcel, 0);

      }

      try {

        // Code 1, no reply parcel and flag 1 (IBinder.FLAG_ONEWAY), so the call returns without
        // waiting for the remote side.
        referrer.remote.transact(1, parcel, null, 1);

      } finally {

        // Recycling in finally returns the parcel to the pool even when transact throws.
        parcel.recycle();

      }

      // Complete. A one-way transaction does not have a return value.
      source.setResult(null);

    } catch (Throwable undeclared) {

      // Any throwable, checked ones included, propagates unwrapped, and setResult is then never
      // reached.
      throw rethrow(undeclared);

    }

  }

  public RemoteServiceCall(
      final Builder request,
      final ClientFeatureInfo[] features,
      final boolean featureStrict
  ) {

    super(features, featureStrict);

    this.request = request;

  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
