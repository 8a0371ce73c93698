/*
 * The binder that the map delegate calls back when the map has loaded. Stub is a Binder that is its own
 * binder, so it can be handed to the delegate as it is; it answers the first call transaction, a
 * one-way call with no reply, by calling onMapLoaded().
 */
package app.maps.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MapLoadedCallback extends IInterface {

    String DESCRIPTOR = "app.maps.delegate.MapLoadedCallback";

    void onMapLoaded() throws RemoteException;

    abstract class Stub extends Binder implements MapLoadedCallback {

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != IBinder.FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            onMapLoaded();
            return true;
        }
    }
}
