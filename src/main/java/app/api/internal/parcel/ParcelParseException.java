/*
 * Thrown when a parcel does not hold the tagged format that a creator expects; the message also
 * gives the parcel's position and size.
 */
package app.api.internal.parcel;

import android.os.Parcel;

public class ParcelParseException extends RuntimeException {

    public ParcelParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
