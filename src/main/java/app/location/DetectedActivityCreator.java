/*
 * Rebuilds a DetectedActivity from a parcel by reading tagged fields up to the end position from
 * ParcelHelper.readObjectEnd, then requiring the position to match it exactly. Field 1 is the
 * activity type, field 2 the confidence and field 1000 the version. The constructor takes the
 * version first, then type and confidence.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.DetectedActivity;

import app.api.internal.parcel.ParcelParseException;
import common.util.ParcelHelper;

public class DetectedActivityCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readObjectEnd(parcel);
        // All three default to 0 when their field is missing, and a repeated id keeps the last
        // value read.
        int version = 0, activityType = 0, confidence = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the field header hold the field id.
            switch (header & 0xffff) {
            case 1:
                activityType = ParcelHelper.readInt(parcel, header);
                break;

            case 2:
                confidence = ParcelHelper.readInt(parcel, header);
                break;

            case 1000:
                version = ParcelHelper.readInt(parcel, header);
                break;

            default:
                // Any other id, including ones between 3 and 999, is skipped.
                ParcelHelper.skipField(parcel, header);
                break;
            }
        }
        if (parcel.dataPosition() != end)
            throw new ParcelParseException("Overread allowed size end=" + end, parcel);
        else
            return new DetectedActivity(version, activityType, confidence);
    }

    @Override
    public Object[] newArray(int size) {
        return new DetectedActivity[size];
    }
}
