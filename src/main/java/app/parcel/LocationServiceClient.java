/*
 * Client of the platform service of the given name ("location" is Context.LOCATION_SERVICE). It
 * takes the service when it is made: when the service is there it is connected and tells the
 * ConnectionCallbacks, and when it is not it tells the FailureListener and stays unconnected.
 * disconnect() lets the service go.
 */
package app.parcel;

import android.content.Context;

import app.api.ApiClient;

public class LocationServiceClient {

    public Object service;

    public LocationServiceClient(Context context, ApiClient.ConnectionCallbacks connection, ApiClient.FailureListener listener, String name) {
        service = context.getSystemService(name);
        if (service != null) {
            connection.onConnected();
        } else {
            listener.onConnectionFailed(name);
        }
    }

    public void disconnect() {
        service = null;
    }

    public boolean isConnected() {
        return service != null;
    }
}
