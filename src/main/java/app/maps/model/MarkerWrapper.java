/*
 * A marker that MapWrapper.addMarker returns; it keeps the delegate of the marker on the map.
 */
package app.maps.model;

import app.maps.model.remote.MarkerDelegate;

public final class MarkerWrapper {

    public final MarkerDelegate delegate;

    public MarkerWrapper(MarkerDelegate delegate) {
        this.delegate = delegate;
    }
}
