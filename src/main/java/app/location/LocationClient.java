/*
 * Holds a LocationServiceClient created with the name "location" and forwards disconnect and
 * connection-state queries straight to it.
 */
package app.location;

import android.content.Context;

import app.api.ApiClient;
import app.parcel.LocationServiceClient;

public class LocationClient implements ApiClient {

    /**
     * Built once in the constructor, and every method here delegates to it.
     */
    public final LocationServiceClient helper;

    public LocationClient(Context ctx, ApiClient.ConnectionCallbacks connection, ApiClient.FailureListener listener) {
        helper = new LocationServiceClient(ctx, connection, listener, "location");
    }

    public void disconnect() {
        helper.disconnect();
    }

    public boolean isConnected() {
        return helper.isConnected();
    }
}
