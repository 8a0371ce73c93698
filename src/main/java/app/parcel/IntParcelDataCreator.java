/*
 * Rebuilds an ec from a parcel by reading tagged fields until the end position given by
 * ParcelHelper.readObjectEnd, and throws if reading overshot it. Field 1 is an int, field 2 a
 * nested Parcel from createParcel, and field 3 a dz read with createParcelable using dz.d. They
 * are passed to the ec constructor as int, Parcel, dz.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dz;
import com.google.android.gms.internal.ec;

import app.api.internal.parcel.ParcelParseException;
import common.util.ParcelHelper;

public class IntParcelDataCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readObjectEnd(parcel);
        int intValue = 0;
        dz userData = null;
        // Each stays at its default when its field is missing, and the last occurrence wins when a
        // field id repeats.
        Parcel data = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            switch (0xFFFF & header) {
            case 1:
                intValue = ParcelHelper.readInt(parcel, header);
                break;
            case 2:
                data = ParcelHelper.createParcel(parcel, header);
                break;
            case 3:
                userData = ParcelHelper.createParcelable(parcel, header, dz.d);
                break;
            default:
                // Unrecognised field ids are stepped over so the loop can reach later fields.
                ParcelHelper.skipField(parcel, header);
                break;
            }
        }

        // Because the loop ends as soon as the position is at or past the end, only an overread
        // reaches this check unequal.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }

        return new ec(intValue, data, userData);
    }

    @Override
    public Object[] newArray(int n) {
        return new ec[n];
    }
}
