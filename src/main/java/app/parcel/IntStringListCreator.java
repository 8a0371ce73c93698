/*
 * Rebuilds a dz.a_2 from a parcel by reading tagged fields up to the end position from
 * ParcelHelper.readObjectEnd, then requiring the read to end exactly there. Here field 2 is the
 * string and field 3 the typed list, the reverse of IntListStringCreator. The constructor takes
 * them as int, string, list.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dz;

import app.api.internal.parcel.ParcelParseException;
import common.util.ParcelHelper;

import java.util.ArrayList;

public class IntStringListCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readObjectEnd(parcel);
        int intValue = 0;
        ArrayList arrayList = null;
        // Missing fields stay 0 or null, and when a field id appears twice its last value is kept.
        String str = null;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            switch (0xFFFF & header) {
            case 1:
                intValue = ParcelHelper.readInt(parcel, header);
                break;
            case 2:
                str = ParcelHelper.createString(parcel, header);
                break;
            case 3:
                arrayList = ParcelHelper.createTypedList(parcel, header, dz.b_2.d);
                break;
            default:
                // Skipping unknown ids keeps parsing going when the parcel holds extra fields.
                ParcelHelper.skipField(parcel, header);
                break;
            }
        }

        // A field read that moved past the end position leaves dataPosition beyond it and fails
        // here.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }

        return new dz.a_2(intValue, str, arrayList);
    }

    @Override
    public Object[] newArray(int n) {
        return new dz.a_2[n];
    }
}
