/*
 * One software package in the upgrade list: its ids, name, versions, size, price and explanation,
 * its type (3 lets the user pick another version), whether it must be upgraded, has expired or is
 * about to, whether it is chosen, and its divisions.
 */
package app.base.client.data.upgrade.model;

import java.util.ArrayList;
import java.util.List;

public class SoftwareUpgradeItem {
    public String softId;
    public String softPackageID;
    public String softName;
    public String softExplain;
    public String maxOldVersion;
    public String versionNo;
    public long fileSize;
    public double price;
    public int type;
    public boolean must;
    public boolean expired;
    public boolean expiring;
    public boolean checked;
    public List<DivisionItem> divisions = new ArrayList<DivisionItem>();

    public String getSoftId() {
        return softId;
    }

    public String getSoftPackageID() {
        return softPackageID;
    }

    public String getSoftName() {
        return softName;
    }

    public String getSoftExplain() {
        return softExplain;
    }

    public String getMaxOldVersion() {
        return maxOldVersion;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public long getFileSize() {
        return fileSize;
    }

    public double getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public boolean isMust() {
        return must;
    }

    public boolean getExpired() {
        return expired;
    }

    public boolean isExpiring() {
        return expiring;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<DivisionItem> getDivisions() {
        return divisions;
    }

    public boolean isHaveDivisions() {
        return divisions != null && !divisions.isEmpty();
    }
}
