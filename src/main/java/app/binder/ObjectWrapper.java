/*
 * A Binder that carries one object to the map delegate, such as the CameraPosition to move to.
 * A receiver in the same process gets the object back with unwrap.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper extends Binder {

    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Returns the object that the binder carries, or null when it is not an ObjectWrapper of this
     * process.
     */
    public static Object unwrap(IBinder binder) {
        if (binder instanceof ObjectWrapper) {
            return ((ObjectWrapper) binder).wrapped;
        }
        return null;
    }
}
