/*
 * Robolectric tests of MapWrapper over a MapDelegateProxy that talks to an in-process renderer
 * with min zoom 2 and max zoom 21. They check that markers reach the renderer keyed by their
 * delegate's binder and that clear removes them. They check that moving and animating the camera
 * both set the position read back, and that each of the four listener setters gives the renderer a
 * Binder, with null removing it. They also check that UI settings are fetched once and cached, and
 * that a failing binder surfaces as RemoteCallException.
 */
package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.binder.ObjectWrapper;
import app.maps.delegate.MapDelegateProxy;
import app.maps.host.MapRendererStandIn;
import app.maps.model.MarkerWrapper;
import app.maps.model.RemoteCallException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapWrapperTest {

    /**
     * The arguments are the min and max zoom levels, which movesAndAnimatesCamera reads back as 2
     * and 21.
     */
    final MapRendererStandIn renderer = new MapRendererStandIn(2f, 21f);
    final MapWrapper map = new MapWrapper(new MapDelegateProxy(renderer));

    @Test
    public void addsAndClearsMarkers() {
        MarkerWrapper first = map.addMarker(new MarkerOptions().position(new LatLng(48.1, 11.5)).title("garage"));
        map.addMarker(new MarkerOptions().position(new LatLng(52.5, 13.4)));
        assertEquals(2, renderer.markers.size());
        // The renderer keys each MarkerOptions by the binder of the marker delegate it returned,
        // so first.delegate.asBinder() finds the options sent for the first marker.
        MarkerOptions sent = renderer.markers.get(first.delegate.asBinder());
        assertEquals("garage", sent.getTitle());
        assertEquals(48.1, sent.getPosition().latitude, 1e-9);
        map.clear();
        assertTrue(renderer.markers.isEmpty());
    }

    @Test
    public void movesAndAnimatesCamera() {
        // A fresh renderer has no camera position, so null comes back before the first move.
        assertNull(map.getCameraPosition());
        CameraPosition start = CameraPosition.fromLatLngZoom(new LatLng(48.1, 11.5), 12f);
        // The CameraPosition travels wrapped in an ObjectWrapper inside a MapDelegateHolder. The
        // last assertion shows the holder throws at construction when given null.
        map.moveCamera(new MapDelegateHolder(new ObjectWrapper(start)));
        assertEquals(start, map.getCameraPosition());
        CameraPosition next = new CameraPosition(new LatLng(52.5, 13.4), 15f, 30f, 90f);
        map.animateCamera(new MapDelegateHolder(new ObjectWrapper(next)));
        assertEquals(next, map.getCameraPosition());
        assertEquals(21f, map.getMaxZoomLevel(), 0);
        assertEquals(2f, map.getMinZoomLevel(), 0);
        assertThrows(NullPointerException.class, () -> new MapDelegateHolder(null));
    }

    @Test
    public void setsAndClearsCallbacks() {
        map.setOnCameraChangeListener(new MapWrapper.CameraChangeListener() {});
        map.setOnCameraIdleListener(new MapWrapper.CameraIdleListener() {});
        map.setOnMapClickListener(new MapWrapper.MapClickListener() {});
        int[] loaded = new int[1];
        // The loaded callback has already run once when setOnMapLoadedCallback returns, since the
        // count is 1 straight after the call.
        map.setOnMapLoadedCallback(() -> loaded[0]++);
        assertEquals(1, loaded[0]);
        // Each of the four callback slots holds a Binder once its listener is set, and each
        // becomes null again after its setter is given null.
        for (int i = 0; i < 4; i++) {
            assertTrue(renderer.callbacks[i] instanceof Binder);
        }
        map.setOnCameraChangeListener(null);
        map.setOnCameraIdleListener(null);
        map.setOnMapClickListener(null);
        map.setOnMapLoadedCallback(null);
        for (int i = 0; i < 4; i++) {
            assertNull(renderer.callbacks[i]);
        }
    }

    @Test
    public void cachesUiSettingsAndWrapsRemoteFailures() {
        UiSettingsWrapper settings = map.getUiSettings();
        assertNotNull(settings);
        // The wrapper's delegate binder is the very object the renderer handed out, and a second
        // getUiSettings returns the same wrapper, so the first result is cached.
        assertSame(renderer.uiSettings, settings.delegate.asBinder());
        assertSame(settings, map.getUiSettings());

        // Every transaction on this binder throws, so each call the proxy makes fails with
        // DeadObjectException.
        MapWrapper broken = new MapWrapper(new MapDelegateProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new DeadObjectException();
            }
        }));
        RemoteCallException e = assertThrows(RemoteCallException.class, broken::getUiSettings);
        assertTrue(e.getCause() instanceof DeadObjectException);
        // A failed getUiSettings leaves nothing cached in uiSettings.
        assertNull(broken.uiSettings);
        // clear, which returns nothing, fails the same way, so remote failures are wrapped there
        // too.
        assertThrows(RemoteCallException.class, broken::clear);
    }
}
