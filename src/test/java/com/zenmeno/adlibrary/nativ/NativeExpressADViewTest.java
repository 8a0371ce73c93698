/*
 * Drives NativeExpressADView in Robolectric against a local StandInServer that serves a generated
 * PNG and records display and click reports. Each test builds a card in the activity and pumps the
 * main looper with MainThread.idleUntil until background loads or reports land. It then checks
 * sizes, listener callbacks, started intents and server events.
 */
package com.zenmeno.adlibrary.nativ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

import com.zenmeno.adlibrary.utils.AdError;
import com.zenmeno.adlibrary.utils.GDTLogger;
import com.zenmeno.adlibrary.utils.UrlUtils;

import app.server.StandInServer;
import testsupport.MainThread;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * The qualifiers make the screen 400 px wide at mdpi, which is why a card asked for 500 wide is
 * expected at 400 below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp-mdpi")
public class NativeExpressADViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    StandInServer server;
    Activity activity;
    /**
     * Holds listener callbacks in arrival order; setUp never clears it, but JUnit 4 makes a new
     * instance for each test method, so each test starts with it empty.
     */
    final List<String> calls = new ArrayList<>();
    final NativeExpressADListener listener = new NativeExpressADListener() {
        @Override
        public void onNoAD(AdError error) {
            calls.add("noAD");
        }

        @Override
        public void onADExposure(NativeExpressADView view) {
            calls.add("exposure");
        }

        @Override
        public void onADClicked(NativeExpressADView view) {
            calls.add("clicked");
        }

        @Override
        public void onADClosed(NativeExpressADView view) {
            calls.add("closed");
        }
    };

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free loopback port, and the temporary folder is the root that /files/
        // requests are served from.
        server = new StandInServer(0, folder.getRoot());
        // Points the library's ad server at this local server; the tests then expect display and
        // click reports in server.events.
        UrlUtils.adServer = server.address();
        ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "png", new File(folder.getRoot(), "banner.png"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    JSONObject config(String image, String viewId) throws Exception {
        return new JSONObject().put("posWidth", "640").put("posHeight", 320)
                .put("imageUrl", server.address() + "/files/" + image)
                .put("clickUrl", "https://example.com/offer").put("viewId", viewId);
    }

    /**
     * Attaches the card under a fresh FrameLayout set as the activity's content view.
     */
    NativeExpressADView card(int width, String image, String viewId) throws Exception {
        NativeExpressADView view = new NativeExpressADView(activity, new ADSize(width, 100), "app", "pos", config(image, viewId), listener);
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(view);
        return view;
    }

    @Test
    public void buildsCardAndLoadsImage() throws Exception {
        NativeExpressADView view = card(300, "banner.png", "v1");
        assertEquals(300, view.getLayoutParams().width);
        // This 140 and the 190 expected below both equal (card width − 20) × 320 / 640: 280 / 2 =
        // 140 and 380 / 2 = 190.
        assertEquals(140, view.adImage.getLayoutParams().height);
        MainThread.idleUntil(() -> view.adImage.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) view.adImage.getDrawable()).getBitmap();
        assertEquals(64, bitmap.getWidth());
        assertEquals(32, bitmap.getHeight());
        assertTrue(calls.isEmpty());

        NativeExpressADView wide = card(500, "banner.png", "v2");
        assertEquals(400, wide.getLayoutParams().width);
        assertEquals(190, wide.adImage.getLayoutParams().height);

        // Built with a map where the listener goes, so nothing reaches calls; the test only waits
        // for the image and the v5 display report.
        NativeExpressADView plain = new NativeExpressADView(activity, new ADSize(300, 100), "app", "pos", config("banner.png", "v5"), new HashMap<>());
        assertEquals(140, plain.adImage.getLayoutParams().height);
        plain.render();
        MainThread.idleUntil(() -> plain.adImage.getDrawable() != null && server.events.contains("display v5"));
    }

    @Test
    public void failedImageReportsNoAd() throws Exception {
        card(300, "missing.png", "v1");
        MainThread.idleUntil(() -> calls.contains("noAD"));
    }

    @Test
    public void renderReportsDisplayThenExposure() throws Exception {
        // Exposure is expected only after a display report, and the event list then holds just
        // display v7.
        card(300, "banner.png", "v7").render();
        MainThread.idleUntil(() -> calls.contains("exposure"));
        assertEquals(List.of("display v7"), server.events);


        // An empty viewId makes the server answer 400; the test waits for that status in the
        // library's log, then expects no second exposure and no new event.
        card(300, "banner.png", "").render();
        MainThread.idleUntil(() -> ShadowLog.getLogsForTag(GDTLogger.TAG).stream().anyMatch(log -> log.msg.endsWith("400")));
        assertEquals(1, calls.stream().filter("exposure"::equals).count());
        assertEquals(1, server.events.size());
    }

    @Test
    public void tapOpensClickUrlAndReportsClick() throws Exception {
        NativeExpressADView view = card(300, "banner.png", "v3");
        view.performClick();
        // Robolectric records started activities instead of launching them, so the click's
        // ACTION_VIEW intent is read back here.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());
        assertTrue(calls.contains("clicked"));
        MainThread.idleUntil(() -> server.events.contains("click v3"));
    }

    @Test
    public void crossClosesCardAndDrawsTwoLines() throws Exception {
        NativeExpressADView view = card(300, "banner.png", "v4");
        assertEquals(3, view.getChildCount());
        NavCloseView cross = (NavCloseView) ((android.view.ViewGroup) view.getChildAt(2)).getChildAt(2);
        List<float[]> lines = new ArrayList<>();
        // A canvas that records the endpoints of each drawLine call instead of drawing, backed by
        // a 13 by 13 bitmap.
        cross.onDraw(new Canvas(Bitmap.createBitmap(13, 13, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[] {startX, startY, stopX, stopY});
            }
        });
        assertEquals(2, lines.size());
        // The first line ends at x 13 and the second runs from x 13 back to x 0, so the two lines
        // form an X.
        assertEquals(13f, lines.get(0)[2], 0);
        assertEquals(13f, lines.get(1)[0], 0);
        assertEquals(0f, lines.get(1)[2], 0);

        cross.performClick();
        assertEquals(0, view.getChildCount());
        assertEquals(List.of("closed"), calls);
    }
}
