/*
 * Empty interface extending IInterface, adding no methods of its own.
 */
package app.parcel;

import android.os.IInterface;

public interface BinderInterface extends IInterface {

}
