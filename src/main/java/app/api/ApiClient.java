/*
 * A client of a platform service: it is connected while it holds the service, tells its
 * ConnectionCallbacks once connected and its FailureListener when the service can't be had.
 */
package app.api;

public interface ApiClient {

    void disconnect();

    boolean isConnected();

    interface ConnectionCallbacks {
        void onConnected();
    }

    interface FailureListener {
        void onConnectionFailed(String serviceName);
    }
}
