/*
 * Stand-in for the play-services data holder that the project's parcel creators build: an int, a
 * list of a_2 and a string. a_2 holds an int, a string and a list of b_2. Each keeps what it is
 * given and names the project's creator that makes it.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.api.internal.parcel.ParcelParseException;
import app.parcel.IntListStringCreator;
import app.parcel.IntStringListCreator;
import common.util.ParcelHelper;

import java.util.ArrayList;

public class dz {

    public static final IntListStringCreator d = new IntListStringCreator();

    public final int versionCode;
    public final ArrayList<a_2> items;
    public final String name;

    public dz(int versionCode, ArrayList<a_2> items, String name) {
        this.versionCode = versionCode;
        this.items = items;
        this.name = name;
    }

    public static class a_2 {

        public static final IntStringListCreator d = new IntStringListCreator();

        public final int versionCode;
        public final String name;
        public final ArrayList<b_2> entries;

        public a_2(int versionCode, String name, ArrayList<b_2> entries) {
            this.versionCode = versionCode;
            this.name = name;
            this.entries = entries;
        }
    }

    public static class b_2 {

        public static final Parcelable.Creator<b_2> d = new Parcelable.Creator<b_2>() {
            @Override
            public b_2 createFromParcel(Parcel parcel) {
                int end = ParcelHelper.readObjectEnd(parcel);
                int versionCode = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 0xFFFF) {
                    case 1:
                        versionCode = ParcelHelper.readInt(parcel, header);
                        break;
                    case 2:
                        name = ParcelHelper.createString(parcel, header);
                        break;
                    default:
                        ParcelHelper.skipField(parcel, header);
                        break;
                    }
                }
                if (parcel.dataPosition() != end) {
                    throw new ParcelParseException("Overread allowed size end=" + end, parcel);
                }
                return new b_2(versionCode, name);
            }

            @Override
            public b_2[] newArray(int size) {
                return new b_2[size];
            }
        };

        public final int versionCode;
        public final String name;

        public b_2(int versionCode, String name) {
            this.versionCode = versionCode;
            this.name = name;
        }
    }
}
