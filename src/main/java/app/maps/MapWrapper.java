/*
 * Wraps a MapDelegate and forwards map operations to it. Each method catches the RemoteException
 * the delegate may throw and rethrows it inside a RemoteCallException. Camera moves unwrap a MapDelegateHolder, the listener setters register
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
import app.maps.delegate.MapLoadedCallback;
import app.maps.model.MarkerWrapper;
import app.maps.model.RemoteCallException;
import app.maps.model.remote.MarkerDelegate;

public final class MapWrapper {

    /**
     * Checked non-null in the constructor.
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
            MarkerDelegate marker = delegate.addMarker(markerOptions);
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
            delegate.clear();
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
            delegate.animateCamera(mapDelegateHolder.wrapped);
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public final void moveCamera(MapDelegateHolder mapDelegateHolder) {
        try {
            delegate.moveCamera(mapDelegateHolder.wrapped);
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
            if (cameraChangeListener == null) {
                delegate.setOnCameraChangeListener(null);
                return;
            }
            delegate.setOnCameraChangeListener(new CameraChangeCallback.Stub() {});
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /**
     * Follows the same null-or-stub pattern as the camera change setter, with CameraIdleCallback.
     */
    public final void setOnCameraIdleListener(CameraIdleListener cameraIdleListener) {
        try {
            if (cameraIdleListener == null) {
                delegate.setOnCameraIdleListener(null);
                return;
            }
            delegate.setOnCameraIdleListener(new CameraIdleCallback.Stub() {});
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    /**
     * Follows the same null-or-stub pattern, with MapClickCallback.
     */
    public final void setOnMapClickListener(MapClickListener mapClickListener) {
        try {
            if (mapClickListener == null) {
                delegate.setOnMapClickListener(null);
                return;
            }
            delegate.setOnMapClickListener(new MapClickCallback.Stub() {});
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public interface MapLoadedListener {
        void onMapLoaded();
    }

    /**
     * Follows the same null-or-stub pattern; the stub calls the listener back.
     */
    public void setOnMapLoadedCallback(MapLoadedListener mapLoadedListener) {
        try {
            if (mapLoadedListener == null) {
                delegate.setOnMapLoadedCallback(null);
                return;
            }
            delegate.setOnMapLoadedCallback(new MapLoadedCallback.Stub() { public void onMapLoaded() { mapLoadedListener.onMapLoaded(); } });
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
            return delegate.getCameraPosition();
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public final float getMaxZoomLevel() {
        try {
            return delegate.getMaxZoomLevel();
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }

    public final float getMinZoomLevel() {
        try {
            return delegate.getMinZoomLevel();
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
                uiSettings = new UiSettingsWrapper(delegate.getUiSettings());
            }
            return uiSettings;
        } catch (RemoteException remoteException) {
            throw new RemoteCallException(remoteException);
        }
    }
}
