/*
 * Robolectric tests for the location client and the binder that receives location updates. The
 * first two tests check that a client either reports a connection through the ConnectionCallbacks
 * or reports the missing service's name through the FailureListener. The others drive
 * ForwardingListener with raw binder transactions, check which messages reach a handler on the
 * main looper, and check the descriptor query. JUnit makes a new instance for each test, so events
 * and received start empty each time.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import app.parcel.LocationClientHelper;
import app.parcel.LocationServiceClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    static final String DESCRIPTOR = "com.google.android.gms.location.ILocationListener";

    final List<String> events = new ArrayList<>();
    final ApiClient.ConnectionCallbacks connection = () -> events.add("connected");
    final ApiClient.FailureListener failure = name -> events.add("failed " + name);

    @Test
    public void clientConnectsAndDisconnects() {
        Context context = RuntimeEnvironment.getApplication();
        // Under Robolectric the application has a location service, so the client connects in its
        // constructor and events holds just the one entry.
        LocationClient client = new LocationClient(context, connection, failure);
        assertTrue(client.isConnected());
        assertEquals(List.of("connected"), events);
        client.disconnect();
        assertFalse(client.isConnected());
    }

    @Test
    public void missingServiceReachesFailureListener() {
        // No system service has this name, so getSystemService gives null and the constructor
        // reports the name to the failure listener instead of connecting.
        LocationServiceClient client = new LocationServiceClient(RuntimeEnvironment.getApplication(),
                connection, failure, "no_such_service");
        assertFalse(client.isConnected());
        assertEquals(List.of("failed no_such_service"), events);
    }

    final List<Message> received = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The message is copied because the looper recycles the original once handleMessage
            // returns.
            received.add(Message.obtain(msg));
        }
    };

    /**
     * Builds what a remote caller sends: the interface token, then a presence flag of 1 followed
     * by the Location, or 0 for null. It goes out as transaction code 1, FIRST_CALL_TRANSACTION.
     * Idling the main looper afterwards delivers any message the listener posted.
     */
    static void send(IBinder binder, Location location) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        if (location != null) {
            data.writeInt(1);
            location.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        binder.transact(1, data, Parcel.obtain(), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listenerForwardsLocationToHandler() throws Exception {
        LocationClientHelper.ForwardingListener listener = new LocationClientHelper.ForwardingListener(handler);
        Location location = new Location("gps");
        location.setLatitude(48.5);
        location.setLongitude(9.25);
        send(listener.asBinder(), location);
        assertEquals(1, received.size());
        assertEquals(1, received.get(0).what);
        Location got = (Location) received.get(0).obj;
        assertEquals(48.5, got.getLatitude(), 0);
        assertEquals(9.25, got.getLongitude(), 0);

        // A null location still reaches the handler, as a message whose obj is null.
        send(listener, null);
        assertEquals(2, received.size());
        assertNull(received.get(1).obj);

        // With the handler cleared, the transaction is still accepted but nothing is posted, so
        // the count stays at 2.
        listener.handler = null;
        send(listener, location);
        assertEquals(2, received.size());
    }

    @Test
    public void listenerAnswersDescriptorQuery() throws Exception {
        IBinder binder = new LocationClientHelper.ForwardingListener(handler);
        // The descriptor must match the token that send writes, whether it is asked for directly
        // or through an INTERFACE_TRANSACTION with a reply parcel.
        assertEquals(DESCRIPTOR, binder.getInterfaceDescriptor());
        Parcel reply = Parcel.obtain();
        assertTrue(binder.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals(DESCRIPTOR, reply.readString());
    }
}
