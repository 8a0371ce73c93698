/*
 * Carries a RemoteException from the map delegate out of MapWrapper as an unchecked exception.
 */
package app.maps.model;

import android.os.RemoteException;

public class RemoteCallException extends RuntimeException {

    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
