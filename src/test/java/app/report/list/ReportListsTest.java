/*
 * Robolectric tests for the report list adapters and for ObfcmUploader. Each test gets a fresh
 * Activity and ListView from setUp. Adapters report check changes through a Handler on the main
 * looper, and those messages reach the shared messages list only when a test idles that looper.
 * The static GDApplication theme flags are global state that themesChangeRows sets, so resetStyles
 * clears them after every test. The upload tests run StandInServer on a local port and wait with
 * MainThread.idleUntil, because the upload finishes asynchronously and signals back on the main
 * thread.
 */
package app.report.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renvenix.x431.diag.R;
import com.renvenix.x431pro.activity.GDApplication;

import app.diag.client.activity.obfcm.upload.ObfcmUploader;
import app.diag.client.module.callback.ResultCallback;
import app.diag.client.module.mine.model.ReportInfo;
import app.diag.client.module.mine.model.SysAppMessageDto;
import app.diag.client.module.report.model.ReportDto;
import app.diag.client.util.AppUtils;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReportListsTest {

    /**
     * A fresh directory per test; report paths are built inside it, so the ".json" and
     * ".obfcm.json" sidecar files that the tests write or expect are removed afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Activity activity;
    ListView parent;
    final List<Message> messages = new ArrayList<>();
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // A copy is stored because the looper recycles the original Message once handleMessage
            // returns, which would reset arg1 before the assertions read it.
            messages.add(Message.obtain(msg));
        }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so rows can be inflated
        // against it and toasts can be shown from it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new ListView(activity);
    }

    @After
    public void resetStyles() {
        // Both flags are static and are set by themesChangeRows; leaving them set would change row
        // colours in every later test.
        GDApplication.isFlatTheme = false;
        GDApplication.isDarkTheme = false;
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the row
     * lacks it.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    void setting(String key) {
        // commit() writes synchronously, so the next adapter to bind a row already sees the flag.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(key, true).commit();
    }

    @Test
    public void reportRowsShowNamesTimesTipAndToggle() {
        List<ReportInfo> reports = Arrays.asList(new ReportInfo("brake.test.pdf", 1_700_000_000_000L),
                new ReportInfo("plain", 0L));
        ReportAdapter adapter = new ReportAdapter(activity, reports);
        View first = adapter.getView(0, null, parent);
        // Only the last extension is dropped: "brake.test.pdf" becomes "brake.test", while "plain"
        // has none and shows unchanged.
        assertEquals("brake.test", text(first, R.id.tv_report_name));
        // Only the shape is checked, since the formatted clock time depends on the default time
        // zone.
        assertTrue(text(first, R.id.tv_report_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The first row alone carries a tip with the list size, so a two-item list gives "2
        // reports" and the second row hides its tip.
        assertEquals("2 reports", text(first, R.id.tv_tips));
        View second = adapter.getView(1, null, parent);
        assertEquals("plain", text(second, R.id.tv_report_name));
        assertEquals(View.GONE, second.findViewById(R.id.tv_tips).getVisibility());

        // The checkbox click writes through to the ReportInfo, and rebinding with the same
        // convertView marks the row activated.
        first.findViewById(R.id.cb_list_select).performClick();
        assertTrue(reports.get(0).isCheck());
        assertTrue(adapter.getView(0, first, parent).isActivated());
        // Row 0 is already checked by the click, so toggling it reports false; an index past the
        // end gives false rather than an exception.
        assertFalse(adapter.toggleItem(0));
        assertFalse(adapter.isItemChecked(5));
    }

    @Test
    public void checkableRowsTellHandlerWhenAllAreChecked() {
        List<ReportInfo> reports = Arrays.asList(new ReportInfo("a.x431", 0L), new ReportInfo("b.txt", 0L));
        CheckableReportAdapter adapter = new CheckableReportAdapter(activity, reports, handler, false);
        View first = adapter.getView(0, null, parent);
        View second = adapter.getView(1, null, parent);
        // ".x431" is stripped here but ".txt" is not, so "b.txt" keeps its full name.
        assertEquals("a", text(first, R.id.tv_report_name));
        assertEquals("b.txt", text(second, R.id.tv_report_name));
        // Check a, then check b, then uncheck a. arg1 is 1 only while every row is checked, giving
        // the sequence 0, 1, 0 and one row left checked.
        first.findViewById(R.id.cb_list_select).performClick();
        second.findViewById(R.id.cb_list_select).performClick();
        first.findViewById(R.id.cb_list_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, messages.size());
        assertEquals(0, messages.get(0).arg1);
        assertEquals(1, messages.get(1).arg1);
        assertEquals(0, messages.get(2).arg1);
        assertEquals(1, adapter.countChecked());

        // The last constructor argument true hides the selection checkbox.
        View hidden = new CheckableReportAdapter(activity, reports, handler, true).getView(0, null, parent);
        assertEquals(View.GONE, hidden.findViewById(R.id.cb_list_select).getVisibility());
    }

    /**
     * Puts the report file inside the temporary folder. The fixed customer "Ann", second name
     * "Bob", model "Golf" and signature flag false are shared by every row built here.
     */
    ReportDto report(String name, int type, int repairType) {
        return new ReportDto(new File(folder.getRoot(), name).getPath(), type, repairType, "Ann", "Bob", "Golf", false);
    }

    @Test
    public void repairRowsShowLabelsSignatureAndSelection() {
        // Rows 0 to 3 share type 3 and differ only in repairType (0, 1, 11, 7), which picks the
        // label; row 4 has type 5 and gets an empty label.
        List<ReportDto> reports = Arrays.asList(report("car.pdf", 3, 0), report("b.x431", 3, 1),
                report("c.pdf", 3, 11), report("d.pdf", 3, 7), report("notes.txt", 5, 0),
                new ReportDto("e.pdf", 1, 0, null, "", "Polo", true));
        RepairReportAdapter adapter = new RepairReportAdapter(activity, reports, handler, false);
        String[] labels = {"Pre-repair", "Post-repair", "Consolidated report", "Diagnostic", ""};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], text(adapter.getView(i, null, parent), R.id.tv_repair_type));
        }
        View first = adapter.getView(0, null, parent);
        assertEquals("car", text(first, R.id.tv_report_name));
        assertEquals("Ann", text(first, R.id.tv_customer));
        assertEquals("Golf", text(first, R.id.tv_model));
        assertEquals(View.GONE, first.findViewById(R.id.img_signature).getVisibility());
        // Type 3 hides the upload icon; the upload tests show it appearing for type 14.
        assertEquals(View.GONE, first.findViewById(R.id.iv_upload).getVisibility());
        // The ".txt" name is not stripped and is shown as the full path ending in "notes.txt".
        assertTrue(text(adapter.getView(4, null, parent), R.id.tv_report_name).endsWith("notes.txt"));
        // A null customer is shown as an empty string, and the true signature flag makes the
        // signature image visible.
        View signed = adapter.getView(5, null, parent);
        assertEquals("e", text(signed, R.id.tv_report_name));
        assertEquals("", text(signed, R.id.tv_customer));
        assertEquals(View.VISIBLE, signed.findViewById(R.id.img_signature).getVisibility());

        // Checking all six rows one by one produces arg1 0 on the first click and arg1 1 once the
        // last row is checked.
        for (int i = 0; i < reports.size(); i++) {
            adapter.getView(i, null, parent).findViewById(R.id.cb_list_select).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, messages.get(messages.size() - 1).arg1);
        assertEquals(0, messages.get(0).arg1);
        // clearChecks resets every item, so the count drops to zero and a rebound row is no longer
        // activated.
        adapter.clearChecks();
        assertEquals(0, adapter.countChecked());
        assertFalse(adapter.getView(0, first, parent).isActivated());
    }

    @Test
    public void uploadPostsStoredRecordThenMarksAndSaves() throws Exception {
        // The port is taken from the upload URL resource, so the adapter's built-in upload address
        // reaches the local server without any change.
        int port = URI.create(activity.getString(R.string.obfcm_upload_url)).getPort();
        StandInServer server = new StandInServer(port, folder.getRoot());
        try {
            ReportDto report = report("car.pdf", 14, 0);
            // The record sits beside the report as "<pdf path>.obfcm.json"; the upload click reads
            // it and posts it to the server.
            Files.write(new File(report.getPdfFileName() + ".obfcm.json").toPath(),
                    "{\"vin\":\"WVW123\",\"fuel\":5.2}".getBytes(StandardCharsets.UTF_8));
            RepairReportAdapter adapter = new RepairReportAdapter(activity, Arrays.asList(report), handler, false);
            View row = adapter.getView(0, null, parent);
            assertEquals(View.VISIBLE, row.findViewById(R.id.iv_upload).getVisibility());
            row.findViewById(R.id.iv_upload).performClick();
            // The upload runs off the main thread, so the main looper is pumped until the report
            // is marked as uploaded.
            MainThread.idleUntil(report::isObfcmUpload);

            assertEquals(1, server.uploads.size());
            assertEquals("WVW123", new JSONObject(server.uploads.get(0)).getString("vin"));
            // After a successful post the report is saved as "<pdf path>.json", with the upload
            // flag, its type and the posted record nested under obfcmBean.
            JSONObject saved = new JSONObject(new String(Files.readAllBytes(
                    new File(report.getPdfFileName() + ".json").toPath()), StandardCharsets.UTF_8));
            assertTrue(saved.getBoolean("obfcmUpload"));
            assertEquals(14, saved.getInt("type"));
            assertEquals(5.2, saved.getJSONObject("obfcmBean").getDouble("fuel"), 0);
            // Rebinding the same row hides the icon once the report is marked as uploaded.
            assertEquals(View.GONE, adapter.getView(0, row, parent).findViewById(R.id.iv_upload).getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void uploadWithoutRecordWarnsAndMarks() throws Exception {
        ReportDto report = report("none.pdf", 14, 0);
        RepairReportAdapter adapter = new RepairReportAdapter(activity, Arrays.asList(report), handler, false);
        View row = adapter.getView(0, null, parent);
        row.findViewById(R.id.iv_upload).performClick();
        // With no record file nothing is posted. The toast warns, but the report is still marked
        // as uploaded and saved, so the icon disappears anyway.
        assertEquals("Invalid data", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isObfcmUpload());
        assertTrue(new File(report.getPdfFileName() + ".json").isFile());
        assertEquals(View.GONE, adapter.getView(0, row, parent).findViewById(R.id.iv_upload).getVisibility());
    }

    @Test
    public void uploaderReportsStatusOrNoAnswer() throws Exception {
        // Port 0 lets the server choose a free port; address() gives its base URL.
        StandInServer server = new StandInServer(0, folder.getRoot());
        List<Object> answers = new ArrayList<>();
        // Success stores the response string and failure stores the integer code, so the type and
        // order of entries show which path each upload took.
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onSuccess(Bundle bundle) {
                answers.add(bundle.getString(ObfcmUploader.KEY_RESPONSE));
            }

            @Override
            public void onFailure(int code) {
                answers.add(code);
            }
        };
        ReportDto report = report("x.pdf", 14, 0);
        report.setObfcmBean(new JSONObject().put("vin", "V1"));
        try {
            new ObfcmUploader().upload(report, activity, server.address() + "/obfcm/upload", callback);
            MainThread.idleUntil(() -> answers.size() == 1);
            // The server echoes the posted body under "received".
            assertEquals("V1", new JSONObject((String) answers.get(0)).getJSONObject("received").getString("vin"));
            // An unknown path makes the server answer 404, which reaches onFailure as that status
            // code.
            new ObfcmUploader().upload(report, activity, server.address() + "/elsewhere", callback);
            MainThread.idleUntil(() -> answers.size() == 2);
            assertEquals(404, answers.get(1));
        } finally {
            server.stop();
        }
        // Once the server has stopped, the connection itself fails and onFailure receives -1
        // instead of an HTTP status.
        new ObfcmUploader().upload(report, activity, server.address() + "/obfcm/upload", callback);
        MainThread.idleUntil(() -> answers.size() == 3);
        assertEquals(-1, answers.get(2));
    }

    @Test
    public void messageRowsShowTitles() {
        MessageAdapter adapter = new MessageAdapter(activity);
        // messages is a field the test fills directly; there is no setter.
        adapter.messages.add(new SysAppMessageDto("Update ready"));
        adapter.messages.add(new SysAppMessageDto(""));
        View row = adapter.getView(0, null, parent);
        assertEquals("Update ready", text(row, R.id.tv_message_title));
        // The given convertView is reused and rebound, so an empty title overwrites "Update ready"
        // in the same view.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("", text(row, R.id.tv_message_title));
        // A null list counts as empty instead of throwing.
        adapter.messages = null;
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void themesChangeRows() {
        List<ReportInfo> reports = Arrays.asList(new ReportInfo("a.pdf", 0L));
        GDApplication.isFlatTheme = true;
        View flat = new ReportAdapter(activity, reports).getView(0, null, parent);
        // Under the flat theme the name text is 0xFF333333 and the item area has no background.
        assertEquals(0xFF333333, ((TextView) flat.findViewById(R.id.tv_report_name)).getCurrentTextColor());
        assertNull(flat.findViewById(R.id.local_report_item_area).getBackground());

        GDApplication.isFlatTheme = false;
        GDApplication.isDarkTheme = true;
        View dark = new CheckableReportAdapter(activity, reports, handler, false).getView(0, null, parent);
        // Under the dark theme the name is white and the time is 0xFF999999.
        assertEquals(0xFFFFFFFF, ((TextView) dark.findViewById(R.id.tv_report_name)).getCurrentTextColor());
        assertEquals(0xFF999999, ((TextView) dark.findViewById(R.id.tv_report_time)).getCurrentTextColor());

        GDApplication.isDarkTheme = false;
        // These two preferences, read from the default SharedPreferences, give the tips a
        // 0xFFE8E8E8 background and hide the car model row.
        setting(AppUtils.KEY_THEME_ENABLED);
        setting(AppUtils.KEY_CAR_MODEL_HIDDEN);
        View themed = new RepairReportAdapter(activity, Arrays.asList(report("a.pdf", 1, 0)), handler, false)
                .getView(0, null, parent);
        assertEquals(0xFFE8E8E8, ((ColorDrawable) themed.findViewById(R.id.tv_tips).getBackground()).getColor());
        assertEquals("Customer:", text(themed, R.id.tv_customer_name));
        assertEquals(View.GONE, themed.findViewById(R.id.ll_car_model).getVisibility());
    }
}
