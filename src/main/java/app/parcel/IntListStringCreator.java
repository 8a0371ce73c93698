/*
 * Rebuilds a dz object from a parcel by reading tagged fields until the end position returned by
 * ParcelHelper.readObjectEnd. It then checks that reading stopped exactly at that position. Field
 * 1 is an int, field 2 a typed list and field 3 a string, and the three go to the dz constructor
 * in that order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.dz;

import app.api.internal.parcel.ParcelParseException;
import common.util.ParcelHelper;

import java.util.ArrayList;

public class IntListStringCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readObjectEnd(parcel);
        ArrayList arrayList = null;
        String str = null;
        // Fields absent from the parcel keep these defaults, and a repeated field id overwrites
        // the earlier value.
        int intValue = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            switch (0xFFFF & header) {
            case 1:
                intValue = ParcelHelper.readInt(parcel, header);
                break;
            case 2:
                arrayList = ParcelHelper.createTypedList(parcel, header, dz.a_2.d);
                break;
            case 3:
                str = ParcelHelper.createString(parcel, header);
                break;
            default:
                // Unknown field ids are skipped rather than rejected, so parsing continues past
                // them.
                ParcelHelper.skipField(parcel, header);
                break;
            }
        }

        // The loop stops once the position reaches or passes the end, so landing beyond it means a
        // field was read past its object.
        if (parcel.dataPosition() != end) {
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        }

        return new dz(intValue, arrayList, str);
    }

    @Override
    public Object[] newArray(int n) {
        return new dz[n];
    }
}
