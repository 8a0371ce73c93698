/*
 * Stand-in for the play-services holder of an int, a nested parcel and a dz. It keeps what it is
 * given; IntParcelDataCreator makes it.
 */
package com.google.android.gms.internal;

import android.os.Parcel;

import app.parcel.IntParcelDataCreator;

public class ec {

    public static final IntParcelDataCreator d = new IntParcelDataCreator();

    public final int versionCode;
    public final Parcel data;
    public final dz userData;

    public ec(int versionCode, Parcel data, dz userData) {
        this.versionCode = versionCode;
        this.data = data;
        this.userData = userData;
    }
}
