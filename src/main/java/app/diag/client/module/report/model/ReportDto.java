/*
 * A repair report: its PDF file, its type and repair type, who it is for and by, the car model,
 * whether it is signed, its OBFCM record and whether that was uploaded, and whether it is checked
 * in the list.
 */
package app.diag.client.module.report.model;

import org.json.JSONObject;

public class ReportDto {
    private final String pdfFileName;
    private final int type;
    private final int repairType;
    private final String strCustomer;
    private final String strTester;
    private final String strCarMode;
    private final boolean signature;
    private boolean obfcmUpload;
    private JSONObject obfcmBean;
    private boolean check;

    public ReportDto(String pdfFileName, int type, int repairType, String strCustomer, String strTester,
                     String strCarMode, boolean signature) {
        this.pdfFileName = pdfFileName;
        this.type = type;
        this.repairType = repairType;
        this.strCustomer = strCustomer;
        this.strTester = strTester;
        this.strCarMode = strCarMode;
        this.signature = signature;
    }

    public String getPdfFileName() {
        return pdfFileName;
    }

    public int getType() {
        return type;
    }

    public int getRepairType() {
        return repairType;
    }

    public String getStrCustomer() {
        return strCustomer;
    }

    public String getStrTester() {
        return strTester;
    }

    public String getStrCarMode() {
        return strCarMode;
    }

    public boolean isSignature() {
        return signature;
    }

    public boolean isObfcmUpload() {
        return obfcmUpload;
    }

    public void setObfcmUpload(boolean obfcmUpload) {
        this.obfcmUpload = obfcmUpload;
    }

    public JSONObject getObfcmBean() {
        return obfcmBean;
    }

    public void setObfcmBean(JSONObject obfcmBean) {
        this.obfcmBean = obfcmBean;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
