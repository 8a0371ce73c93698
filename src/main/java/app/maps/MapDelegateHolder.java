/*
 * Holds an ObjectWrapper that is checked non-null at construction. MapWrapper's camera methods
 * take this holder and pass the wrapped value on to the map delegate.
 */
package app.maps;

import app.binder.ObjectWrapper;
import common.util.ParcelHelper;

public final class MapDelegateHolder {

    public final ObjectWrapper wrapped;

    public MapDelegateHolder(ObjectWrapper objectWrapper) {
        ParcelHelper.checkNotNull(objectWrapper);
        wrapped = objectWrapper;
    }
}
