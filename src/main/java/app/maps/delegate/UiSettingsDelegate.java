/*
 * The map's UI settings, as the binder that the map delegate returns.
 */
package app.maps.delegate;

import android.os.IInterface;

public interface UiSettingsDelegate extends IInterface {

}
