/*
 * A marker on the map, as the binder that the map delegate returns for it.
 */
package app.maps.model.remote;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {

}
