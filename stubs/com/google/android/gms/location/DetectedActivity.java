/*
 * Stand-in for the play-services DetectedActivity, whose served form has no constructor taking
 * (version, type, confidence). It keeps what it is given; DetectedActivityCreator makes it.
 */
package com.google.android.gms.location;

import app.location.DetectedActivityCreator;

public class DetectedActivity {

    public static final DetectedActivityCreator CREATOR = new DetectedActivityCreator();

    public final int versionCode;
    public final int type;
    public final int confidence;

    public DetectedActivity(int versionCode, int type, int confidence) {
        this.versionCode = versionCode;
        this.type = type;
        this.confidence = confidence;
    }
}
