/*
 * Holds the binder that location updates are sent to. ForwardingListener hands each location on
 * to its handler; a null handler stands for removed updates.
 */
package app.parcel;

import android.os.Handler;

import app.location.LocationListener;

public class LocationClientHelper {

    public static class ForwardingListener extends LocationListener.LocationListenerStub {

        public Handler handler;

        public ForwardingListener(Handler handler) {
            this.handler = handler;
        }
    }
}
