/*
 * Robolectric tests of the parcel creators, fed hand-built parcels in the tagged format that
 * ParcelHelper reads. The static helpers write headers and fields; objects nest, and a list field
 * holds a count followed by a presence flag and an object for each element. The tests cover ints,
 * strings, typed lists, a nested Parcel and a nested object. They also cover skipping unknown
 * field ids and the defaults for absent fields. Finally they check the errors for a field that
 * runs past its object's end and for a missing object header.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import com.google.android.gms.internal.dz;
import com.google.android.gms.internal.ec;
import com.google.android.gms.location.DetectedActivity;

import app.api.internal.parcel.ParcelParseException;
import app.location.DetectedActivityCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReadersTest {

    /** Starts a field (or, with id 20293, an object) with a long header; returns where its size goes. */
    static int begin(Parcel p, int id) {
        // This is the long form: 0xFFFF in the high bits means the size is the next int. That lets
        // end patch in the real size once the body has been written.
        p.writeInt(0xFFFF0000 | id);
        int sizeAt = p.dataPosition();
        p.writeInt(0);
        return sizeAt;
    }

    static void end(Parcel p, int sizeAt) {
        int end = p.dataPosition();
        p.setDataPosition(sizeAt);
        // The size counts only the bytes after the size int, hence the minus 4. With begin at
        // position 0, the size sits at 4, and one int written after it ends at 12, giving 12 - 4 -
        // 4 = 4.
        p.writeInt(end - sizeAt - 4);
        p.setDataPosition(end);
    }

    static void intField(Parcel p, int id, int value) {
        // This is the short form: the size of 4 in the high 16 bits and the id in the low 16, so
        // id 2 gives 0x00040002, followed by the value.
        p.writeInt((4 << 16) | id);
        p.writeInt(value);
    }

    static void stringField(Parcel p, int id, String value) {
        int at = begin(p, id);
        p.writeString(value);
        end(p, at);
    }

    /**
     * An object with an int version in field 1 and a name in field 2. a2 nests two of these in its
     * list field.
     */
    static void b2(Parcel p, int version, String name) {
        int at = begin(p, 20293);
        intField(p, 1, version);
        stringField(p, 2, name);
        end(p, at);
    }

    static void a2(Parcel p, int version, String name) {
        int at = begin(p, 20293);
        intField(p, 1, version);
        stringField(p, 2, name);
        int list = begin(p, 3);
        // The list body follows createTypedArrayList's layout: the element count, then for each
        // element a 1 for non-null followed by the element's own bytes.
        p.writeInt(2);
        p.writeInt(1);
        b2(p, version, name + "-x");
        p.writeInt(1);
        b2(p, version, name + "-y");
        end(p, list);
        end(p, at);
    }

    /**
     * A dz object with version 7 in field 1, a list of two a2 objects in field 2 and the name
     * "user" in field 3.
     */
    static void dzObject(Parcel p) {
        int at = begin(p, 20293);
        intField(p, 1, 7);
        int list = begin(p, 2);
        p.writeInt(2);
        p.writeInt(1);
        a2(p, 1, "first");
        p.writeInt(1);
        a2(p, 2, "second");
        end(p, list);
        stringField(p, 3, "user");
        end(p, at);
    }

    static Parcel rewound(Parcel p) {
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void readsDetectedActivity() {
        Parcel p = Parcel.obtain();
        int at = begin(p, 20293);
        intField(p, 1, 3);
        intField(p, 2, 80);
        // Field id 1000 holds the version code, which the assertions read back as 2, even though
        // it is written after the other fields.
        intField(p, 1000, 2);
        end(p, at);
        DetectedActivity activity = (DetectedActivity) DetectedActivity.CREATOR.createFromParcel(rewound(p));
        assertEquals(2, activity.versionCode);
        assertEquals(3, activity.type);
        assertEquals(80, activity.confidence);
    }

    @Test
    public void readsIntListString() {
        Parcel p = Parcel.obtain();
        dzObject(p);
        dz value = (dz) dz.d.createFromParcel(rewound(p));
        assertEquals(7, value.versionCode);
        assertEquals("user", value.name);
        assertEquals(2, value.items.size());
        assertEquals("first", value.items.get(0).name);
        assertEquals(2, value.items.get(1).versionCode);
        // The read stops exactly at the end of the data, so the creator moved past the whole
        // object, nested lists included.
        assertEquals(p.dataSize(), p.dataPosition());
    }

    @Test
    public void readsIntStringList() {
        Parcel p = Parcel.obtain();
        a2(p, 4, "module");
        dz.a_2 value = (dz.a_2) dz.a_2.d.createFromParcel(rewound(p));
        assertEquals(4, value.versionCode);
        assertEquals("module", value.name);
        assertEquals(2, value.entries.size());
        assertEquals("module-x", value.entries.get(0).name);
        assertEquals("module-y", value.entries.get(1).name);
    }

    @Test
    public void readsIntParcelData() {
        Parcel p = Parcel.obtain();
        int at = begin(p, 20293);
        intField(p, 1, 9);
        int nested = begin(p, 2);
        p.writeInt(42);
        p.writeString("inner");
        end(p, nested);
        int user = begin(p, 3);
        dzObject(p);
        end(p, user);
        end(p, at);
        // Field 2 comes back as its own Parcel positioned at its start, so it reads in the order
        // written: 42, then "inner". Field 3 is read as a full dz object.
        ec value = (ec) ec.d.createFromParcel(rewound(p));
        assertEquals(9, value.versionCode);
        assertEquals(42, value.data.readInt());
        assertEquals("inner", value.data.readString());
        assertEquals("user", value.userData.name);
        assertEquals(2, value.userData.items.size());
    }

    @Test
    public void skipsUnknownFieldsAndKeepsDefaults() {
        Parcel p = Parcel.obtain();
        int at = begin(p, 20293);
        // Ids 5 and 999 are unknown to this creator and are skipped by their sizes, while field 2
        // after them is still read. type and versionCode keep 0 because their fields are absent.
        intField(p, 5, 11);
        stringField(p, 999, "ignored");
        intField(p, 2, 60);
        end(p, at);
        DetectedActivity activity = (DetectedActivity) new DetectedActivityCreator().createFromParcel(rewound(p));
        assertEquals(0, activity.type);
        assertEquals(60, activity.confidence);
        assertEquals(0, activity.versionCode);

        Parcel empty = Parcel.obtain();
        // An object with no fields: dz's list and name stay null rather than becoming empty.
        end(empty, begin(empty, 20293));
        dz value = (dz) dz.d.createFromParcel(rewound(empty));
        assertNull(value.items);
        assertNull(value.name);
    }

    @Test
    public void fieldPastObjectEndThrows() {
        Parcel p = Parcel.obtain();
        // The header's size of 4 puts the object's end at position 8, yet field 1 and its value
        // run on to 12. The trailing 0 leaves data after that, and the creator rejects the parcel
        // with ParcelParseException.
        p.writeInt((4 << 16) | 20293);
        intField(p, 1, 3);
        p.writeInt(0);
        assertThrows(ParcelParseException.class, () -> ec.d.createFromParcel(rewound(p)));
    }

    @Test
    public void missingObjectHeaderThrows() {
        Parcel p = Parcel.obtain();
        // The first int carries id 1, not 20293, so reading the object header throws. The size=8
        // in the message matches the two ints, 8 bytes, that were written.
        intField(p, 1, 3);
        ParcelParseException e = assertThrows(ParcelParseException.class,
                () -> new IntStringListCreator().createFromParcel(rewound(p)));
        assertEquals(true, e.getMessage().contains("size=8"));
    }
}
