/*
 * The remote map that MapWrapper drives. Each call has its own transaction code; MapDelegateProxy
 * makes the calls over the map's binder.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import app.binder.ObjectWrapper;
import app.maps.model.remote.MarkerDelegate;

/**
 * Declares the calls of the remote map, each with its own transaction code, so that
 * MapDelegateProxy can put them on a binder. Every method may throw RemoteException when the
 * transaction fails or the remote side reports one.
 */
public interface MapDelegate extends IInterface {

    /**
     * Written as the interface token at the start of each call's data.
     */
    String DESCRIPTOR = "app.maps.delegate.MapDelegate";

    /**
     * These are offsets 0 to 11 from FIRST_CALL_TRANSACTION. The receiving side must read each
     * code as the same call, so a new call needs a fresh offset.
     */
    int TRANSACTION_getCameraPosition = IBinder.FIRST_CALL_TRANSACTION;
    int TRANSACTION_getMaxZoomLevel = IBinder.FIRST_CALL_TRANSACTION + 1;
    int TRANSACTION_getMinZoomLevel = IBinder.FIRST_CALL_TRANSACTION + 2;
    int TRANSACTION_moveCamera = IBinder.FIRST_CALL_TRANSACTION + 3;
    int TRANSACTION_animateCamera = IBinder.FIRST_CALL_TRANSACTION + 4;
    int TRANSACTION_addMarker = IBinder.FIRST_CALL_TRANSACTION + 5;
    int TRANSACTION_clear = IBinder.FIRST_CALL_TRANSACTION + 6;
    int TRANSACTION_getUiSettings = IBinder.FIRST_CALL_TRANSACTION + 7;
    int TRANSACTION_setOnCameraChangeListener = IBinder.FIRST_CALL_TRANSACTION + 8;
    int TRANSACTION_setOnCameraIdleListener = IBinder.FIRST_CALL_TRANSACTION + 9;
    int TRANSACTION_setOnMapClickListener = IBinder.FIRST_CALL_TRANSACTION + 10;
    int TRANSACTION_setOnMapLoadedCallback = IBinder.FIRST_CALL_TRANSACTION + 11;

    CameraPosition getCameraPosition() throws RemoteException;

    float getMaxZoomLevel() throws RemoteException;

    float getMinZoomLevel() throws RemoteException;

    /**
     * The update goes as a binder; ObjectWrapper.unwrap gets it back only in this process and
     * gives null elsewhere.
     */
    void moveCamera(ObjectWrapper update) throws RemoteException;

    void animateCamera(ObjectWrapper update) throws RemoteException;

    /**
     * The options travel as a parcelable after a presence flag, and the marker comes back as a
     * binder.
     */
    MarkerDelegate addMarker(MarkerOptions options) throws RemoteException;

    void clear() throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    void setOnCameraChangeListener(CameraChangeCallback callback) throws RemoteException;

    void setOnCameraIdleListener(CameraIdleCallback callback) throws RemoteException;

    void setOnMapClickListener(MapClickCallback callback) throws RemoteException;

    void setOnMapLoadedCallback(MapLoadedCallback callback) throws RemoteException;
}
