/*
 * One division of a software package in the upgrade list: its name and description, the installed
 * and the latest version, whether it must be upgraded and whether it is chosen.
 */
package app.base.client.data.upgrade.model;

public class DivisionItem {
    public String spfNameDesc;
    public String spfDesc;
    public String maxOldVersion;
    public String vNum;
    public boolean must;
    public boolean checked;

    public String getSpfNameDesc() {
        return spfNameDesc;
    }

    public String getSpfDesc() {
        return spfDesc;
    }

    public String getMaxOldVersion() {
        return maxOldVersion;
    }

    public String getvNum() {
        return vNum;
    }

    public boolean isMust() {
        return must;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
