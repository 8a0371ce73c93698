/*
 * Declares the binder interface for location callbacks and a Binder stub that receives them from
 * another process. For code 1, onTransact reads an optional Location and posts it as message 1 to
 * the handler of the ForwardingListener this stub must be. When that handler is null it logs an
 * error instead. The descriptor query writes the interface name into the reply, and every other
 * code falls through to Binder.
 */
package app.location;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import app.parcel.LocationClientHelper;

public interface LocationListener extends IInterface {

    abstract class LocationListenerStub extends Binder implements LocationListener {

        public LocationListenerStub() {
            // Attaching the descriptor lets queryLocalInterface return this object directly when
            // caller and stub share a process.
            attachInterface(this, "com.google.android.gms.location.ILocationListener");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case IBinder.FIRST_CALL_TRANSACTION: {
                    // Fails the call unless the caller wrote the same interface token first.
                    data.enforceInterface("com.google.android.gms.location.ILocationListener");
                    Location location;
                    // A leading nonzero int marks that a Location follows, and zero stands for
                    // null.
                    if(data.readInt() != 0) {
                        location = Location.CREATOR.createFromParcel(data);
                    } else {
                        location = null;
                    }

                    // The location is handed on to the listener's handler; a cleared handler means updates were removed.
                    LocationClientHelper.ForwardingListener listener = (LocationClientHelper.ForwardingListener) this;
                    if (listener.handler == null) {
                        Log.e("LocationClientHelper", "Received a location in client after calling removeLocationUpdates.");
                    } else {
                        Message message = Message.obtain();
                        // The handler sees what 1, and obj may be null when the sender wrote no
                        // location.
                        message.what = 1;
                        message.obj = location;
                        listener.handler.sendMessage(message);
                    }
                    return true;
                }
                // Interface descriptor query.
                case IBinder.INTERFACE_TRANSACTION: {
                    reply.writeString("com.google.android.gms.location.ILocationListener");
                    return true;
                }
            }

            // Unhandled codes go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
