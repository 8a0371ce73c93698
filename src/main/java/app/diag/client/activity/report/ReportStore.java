/*
 * Keeps a report's data in files beside its PDF: the report's fields in "<pdf>.json", and the
 * OBFCM record that was read with the report in "<pdf>.obfcm.json".
 */
package app.diag.client.activity.report;

import android.util.Log;

import app.diag.client.activity.obfcm.model.ObfcmRecord;
import app.diag.client.module.report.model.ReportDto;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ReportStore {
    public static final String TAG = "ReportStore";

    private ReportStore() {
    }

    /**
     * Writes the report's fields as JSON next to its PDF; returns whether the file was written.
     */
    public static boolean saveReport(ReportDto report) {
        try {
            JSONObject json = new JSONObject();
            json.put("pdfFileName", report.getPdfFileName());
            json.put("type", report.getType());
            json.put("repairType", report.getRepairType());
            json.put("strCustomer", report.getStrCustomer());
            json.put("strTester", report.getStrTester());
            json.put("strCarMode", report.getStrCarMode());
            json.put("signature", report.isSignature());
            json.put("obfcmUpload", report.isObfcmUpload());
            json.put("obfcmBean", report.getObfcmBean());
            Files.write(new File(report.getPdfFileName() + ".json").toPath(),
                    json.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException | JSONException e) {
            Log.e(TAG, "saveReport " + report.getPdfFileName(), e);
            return false;
        }
    }

    /**
     * Reads the OBFCM record stored next to the PDF, or null when there is none.
     */
    public static ObfcmRecord findObfcmRecord(String pdfFileName) {
        File file = new File(pdfFileName + ".obfcm.json");
        if (!file.isFile()) {
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            return new ObfcmRecord(new JSONObject(text));
        } catch (IOException | JSONException e) {
            Log.e(TAG, "findObfcmRecord " + pdfFileName, e);
            return null;
        }
    }
}
