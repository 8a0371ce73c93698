/*
 * Stand-in for the host's map renderer, the far end of MapDelegateProxy; the renderer itself is
 * not rebuilt. This Binder answers the proxy's transactions from what it was sent: it keeps the
 * markers added (a binder for each; clear empties them), the camera position last moved or
 * animated to, its zoom limits, the last callback of each kind (null clears it) and a UI settings
 * binder. Its map is loaded as soon as it exists, so a loaded callback is called back as soon as it
 * is set.
 */
package app.maps.host;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import app.binder.ObjectWrapper;
import app.maps.delegate.MapDelegate;
import app.maps.delegate.MapLoadedCallback;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapRendererStandIn extends Binder {

    public final Map<IBinder, MarkerOptions> markers = new LinkedHashMap<>();
    public final IBinder uiSettings = new Binder();
    public final IBinder[] callbacks = new IBinder[4];
    public final float minZoom;
    public final float maxZoom;
    public CameraPosition camera;

    public MapRendererStandIn(float minZoom, float maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < MapDelegate.TRANSACTION_getCameraPosition || code > MapDelegate.TRANSACTION_setOnMapLoadedCallback) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(MapDelegate.DESCRIPTOR);
        reply.writeNoException();
        switch (code) {
        case MapDelegate.TRANSACTION_getCameraPosition:
            if (camera != null) {
                reply.writeInt(1);
                camera.writeToParcel(reply, 0);
            } else {
                reply.writeInt(0);
            }
            break;
        case MapDelegate.TRANSACTION_getMaxZoomLevel:
            reply.writeFloat(maxZoom);
            break;
        case MapDelegate.TRANSACTION_getMinZoomLevel:
            reply.writeFloat(minZoom);
            break;
        case MapDelegate.TRANSACTION_moveCamera:
        case MapDelegate.TRANSACTION_animateCamera:
            camera = (CameraPosition) ObjectWrapper.unwrap(data.readStrongBinder());
            break;
        case MapDelegate.TRANSACTION_addMarker:
            MarkerOptions options = data.readInt() != 0 ? MarkerOptions.CREATOR.createFromParcel(data) : null;
            IBinder marker = new Binder();
            markers.put(marker, options);
            reply.writeStrongBinder(marker);
            break;
        case MapDelegate.TRANSACTION_clear:
            markers.clear();
            break;
        case MapDelegate.TRANSACTION_getUiSettings:
            reply.writeStrongBinder(uiSettings);
            break;
        default:
            IBinder callback = data.readStrongBinder();
            callbacks[code - MapDelegate.TRANSACTION_setOnCameraChangeListener] = callback;
            if (code == MapDelegate.TRANSACTION_setOnMapLoadedCallback && callback != null) {
                Parcel loaded = Parcel.obtain();
                loaded.writeInterfaceToken(MapLoadedCallback.DESCRIPTOR);
                callback.transact(IBinder.FIRST_CALL_TRANSACTION, loaded, null, FLAG_ONEWAY);
                loaded.recycle();
            }
            break;
        }
        return true;
    }
}
