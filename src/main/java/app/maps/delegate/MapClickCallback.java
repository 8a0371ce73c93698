/*
 * The binder that the map delegate calls back when the map is clicked. Stub is a Binder that is its own
 * binder, so it can be handed to the delegate as it is.
 */
package app.maps.delegate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface MapClickCallback extends IInterface {

    abstract class Stub extends Binder implements MapClickCallback {

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
