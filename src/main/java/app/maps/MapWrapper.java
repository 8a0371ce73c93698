/*
 * Wraps a MapDelegate and forwards map operations to it, casting it to MapDelegateProxy on every
 * call. Each method catches the RemoteException the proxy may throw and rethrows it inside a
 * RemoteCallException. Camera moves unwrap a MapDelegateHolder, the listener setters register
 * callback stubs, and UI settings are fetched once and cached.
 */
package app.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import common.util.ParcelHelper;
import app.maps.delegate.CameraChangeCallback;
import app.maps.delegate.CameraIdleCallback;
import app.maps.delegate.MapClickCallback;
import app.maps.delegate.MapDelegate;
import app.maps.delegate.MapDelegateProxy;
import app.maps.delegate.MapLoadedCallback;
import app.maps.delegate.UiSettingsDelegate;
import app.maps.model.MarkerWrapper;
import app.maps.model.RemoteCallException;
import app.maps.model.remote.MarkerDelegate;

public final class MapWrapper {

    /**
     * Checked non-null in the constructor; since each call casts it to MapDelegateProxy, a
     * delegate of another type fails with ClassCastException on first use.
     */
    public final MapDelegate delegate;
    /**
     * Null until getUiSettings first succeeds, and afterwards the cached wrapper returned on every
     * later call.
     */
    public UiSettingsWrapper uiSettings;

    public MapWrapper(MapDelegate mapDelegate) {
        ParcelHelper.checkNotNull(mapDelegate);
        delegate = mapDelegate;
    }

    public interface MapClickListener {

    }

    public interface CameraIdleListener {

    }

    public interface CameraChangeListener {

    }

    /**
     * Returns null when the delegate returns no marker, otherwise a new MarkerWrapper around the
     * returned MarkerDelegate.
     */
    public final MarkerWrapper addMarker(MarkerOptions markerOptions) {
        try {
            MarkerDelegate marker = ((MapDelegateProxy) delegate).addMarker(markerOptions);
            if (marker != null) {
                return new MarkerWrapper(marker);
            }
            return null;
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public final void clear() {
        try {
            ((MapDelegateProxy) delegate).clear();
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /**
     * The holder must be non-null, and its wrapped value, already checked when the holder was
     * built, is what reaches the delegate; moveCamera follows the same path.
     */
    public final void animateCamera(MapDelegateHolder mapDelegateHolder) {
        try {
            ((MapDelegateProxy) delegate).animateCamera(mapDelegateHolder.wrapped);
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public final void moveCamera(MapDelegateHolder mapDelegateHolder) {
        try {
            ((MapDelegateProxy) delegate).moveCamera(mapDelegateHolder.wrapped);
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /**
     * A null listener sends null to the delegate and returns early; otherwise a new
     * CameraChangeCallback.Stub is created and registered, one per call.
     */
    public final void setOnCameraChangeListener(CameraChangeListener cameraChangeListener) {
        try {
            CameraChangeCallback.Stub cba;

            // This local shadows the field but is assigned from this.delegate before use, so both
            // name the same object.
            MapDelegate delegate;
            if (cameraChangeListener == null) {
                ((MapDelegateProxy) this.delegate).setOnCameraChangeListener((CameraChangeCallback) null);
                return;
            }
            delegate = this.delegate;
            cba = new CameraChangeCallback.Stub() {};
            ((MapDelegateProxy) delegate).setOnCameraChangeListener(cba);
            return;
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /**
     * Follows the same null-or-stub pattern as the camera change setter, with CameraIdleCallback.
     */
    public final void setOnCameraIdleListener(CameraIdleListener cameraClickListener) {
        try {
            CameraIdleCallback.Stub cba;

            MapDelegate delegate;
            if (cameraClickListener == null) {
                ((MapDelegateProxy) this.delegate).setOnCameraIdleListener((CameraIdleCallback) null);
                return;
            }
            delegate = this.delegate;
            cba = new CameraIdleCallback.Stub() {};
            ((MapDelegateProxy) delegate).setOnCameraIdleListener(cba);
            return;
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /**
     * Follows the same null-or-stub pattern, with MapClickCallback.
     */
    public final void setOnMapClickListener(MapClickListener mapClickListener) {
        try {
            MapClickCallback.Stub cba;

            MapDelegate delegate;
            if (mapClickListener == null) {
                ((MapDelegateProxy) this.delegate).setOnMapClickListener((MapClickCallback) null);
                return;
            }
            delegate = this.delegate;
            cba = new MapClickCallback.Stub() {};
            ((MapDelegateProxy) delegate).setOnMapClickListener(cba);
            return;
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public interface MapLoadedListener {
        void onMapLoaded();
    }

    /**
     * Uses the field directly with no shadowing local; null still clears the callback on the
     * delegate.
     */
    public void setOnMapLoadedCallback(MapLoadedListener mapLoadedListener) {
        try {
            MapLoadedCallback.Stub cba;
            if (mapLoadedListener == null) {
                ((MapDelegateProxy) delegate).setOnMapLoadedCallback((MapLoadedCallback) null);
                return;
            }
            cba = new MapLoadedCallback.Stub() { public void onMapLoaded() { mapLoadedListener.onMapLoaded(); } };
            ((MapDelegateProxy) delegate).setOnMapLoadedCallback(cba);
            return;
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /**
     * Camera position and both zoom limits are fetched from the delegate on every call, and
     * nothing is cached.
     */
    public final CameraPosition getCameraPosition() {
        try {
            return ((MapDelegateProxy) delegate).getCameraPosition();
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public final float getMaxZoomLevel() {
        try {
            return ((MapDelegateProxy) delegate).getMaxZoomLevel();
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public final float getMinZoomLevel() {
        try {
            return ((MapDelegateProxy) delegate).getMinZoomLevel();
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /**
     * The first call asks the delegate for its UiSettingsDelegate and caches the wrapper. If that
     * call throws, the field stays null and the next call tries again.
     */
    public final UiSettingsWrapper getUiSettings() {
        try {
            if (uiSettings == null) {
                UiSettingsDelegate iui = ((MapDelegateProxy) delegate).getUiSettings();
                uiSettings = new UiSettingsWrapper(iui);
            }
            return uiSettings;
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }
}
