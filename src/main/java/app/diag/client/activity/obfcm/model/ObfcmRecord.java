/*
 * The OBFCM (on-board fuel consumption monitoring) record stored with a report; its bean is the
 * record's data as read.
 */
package app.diag.client.activity.obfcm.model;

import org.json.JSONObject;

public class ObfcmRecord {
    private final JSONObject obfcmBean;

    public ObfcmRecord(JSONObject obfcmBean) {
        this.obfcmBean = obfcmBean;
    }

    public JSONObject getObfcmBean() {
        return obfcmBean;
    }
}
