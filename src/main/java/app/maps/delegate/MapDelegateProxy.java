/*
 * Makes MapDelegate's calls over the map's remote binder, the way a binder proxy does: each call
 * writes the interface token and its arguments, transacts its own code, reads the reply's
 * exception and then the result. Parcelables go with a presence flag; callbacks, the
 * ObjectWrapper, the marker and the UI settings go as binders.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import app.binder.ObjectWrapper;
import app.maps.model.remote.MarkerDelegate;

/**
 * Turns each MapDelegate call into a synchronous transact on the remote binder, mostly through the
 * helper call, whose reply is already checked for a remote exception. callWith and callFloat
 * recycle that reply themselves. addMarker builds its own parcels because its argument is a
 * parcelable.
 */
public class MapDelegateProxy implements MapDelegate {

    /**
     * Every call transacts on this binder, and asBinder hands back this same one.
     */
    public final IBinder remote;

    public MapDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /**
     * Writes the token and the binder arguments given; transacts; returns the reply after its
     * exception has been read. The caller reads the result and recycles the reply.
     */
    private Parcel call(int code, IBinder... arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // On success the reply goes to the caller, who must recycle it. On failure it is recycled
        // here before rethrowing, and data is recycled in every case.
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // With no arguments only the token is written, as for the getters and clear.
            for (IBinder argument : arguments) {
                data.writeStrongBinder(argument);
            }
            remote.transact(code, data, reply, 0);
            // Throws any exception the remote side wrote into the reply, before any result is
            // read.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    private void callWith(int code, IBinder argument) throws RemoteException {
        // Calls that return nothing need the reply only for its exception, so it is recycled
        // straight away.
        call(code, argument).recycle();
    }

    private float callFloat(int code) throws RemoteException {
        Parcel reply = call(code);
        float value = reply.readFloat();
        reply.recycle();
        return value;
    }

    /**
     * A null callback is written as a null binder instead of calling asBinder on it.
     */
    private static IBinder binderOf(android.os.IInterface callback) {
        return callback != null ? callback.asBinder() : null;
    }

    @Override
    public CameraPosition getCameraPosition() throws RemoteException {
        Parcel reply = call(TRANSACTION_getCameraPosition);
        // A leading int of 0 means no position was sent; any other value is followed by the
        // CameraPosition's fields.
        CameraPosition position = reply.readInt() != 0 ? CameraPosition.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return position;
    }

    @Override
    public float getMaxZoomLevel() throws RemoteException {
        return callFloat(TRANSACTION_getMaxZoomLevel);
    }

    @Override
    public float getMinZoomLevel() throws RemoteException {
        return callFloat(TRANSACTION_getMinZoomLevel);
    }

    @Override
    public void moveCamera(ObjectWrapper update) throws RemoteException {
        callWith(TRANSACTION_moveCamera, update);
    }

    @Override
    public void animateCamera(ObjectWrapper update) throws RemoteException {
        callWith(TRANSACTION_animateCamera, update);
    }

    @Override
    public MarkerDelegate addMarker(MarkerOptions options) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The flag tells the reader whether fields follow: 1 and then the options' fields, or
            // 0 for null.
            if (options != null) {
                data.writeInt(1);
                options.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(TRANSACTION_addMarker, data, reply, 0);
            reply.readException();
            IBinder marker = reply.readStrongBinder();
            // The returned binder is wrapped in a lambda that gives it back; a null binder gives a
            // null marker.
            return marker != null ? () -> marker : null;
        } finally {
            // The binder has been read out before the finally runs, so both parcels can be
            // recycled on every path.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void clear() throws RemoteException {
        call(TRANSACTION_clear).recycle();
    }

    @Override
    public UiSettingsDelegate getUiSettings() throws RemoteException {
        Parcel reply = call(TRANSACTION_getUiSettings);
        IBinder settings = reply.readStrongBinder();
        reply.recycle();
        // Same wrapping as addMarker: a null binder means no settings delegate.
        return settings != null ? () -> settings : null;
    }

    @Override
    public void setOnCameraChangeListener(CameraChangeCallback callback) throws RemoteException {
        callWith(TRANSACTION_setOnCameraChangeListener, binderOf(callback));
    }

    @Override
    public void setOnCameraIdleListener(CameraIdleCallback callback) throws RemoteException {
        callWith(TRANSACTION_setOnCameraIdleListener, binderOf(callback));
    }

    @Override
    public void setOnMapClickListener(MapClickCallback callback) throws RemoteException {
        callWith(TRANSACTION_setOnMapClickListener, binderOf(callback));
    }

    @Override
    public void setOnMapLoadedCallback(MapLoadedCallback callback) throws RemoteException {
        callWith(TRANSACTION_setOnMapLoadedCallback, binderOf(callback));
    }
}
