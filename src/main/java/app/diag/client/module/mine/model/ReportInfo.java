/*
 * A stored report as the report lists show it: its file name, its time in milliseconds and
 * whether it is checked in the list.
 */
package app.diag.client.module.mine.model;

public class ReportInfo {
	private final String reportName;
	private final long reportTime;
	private boolean check;

	public ReportInfo(String reportName, long reportTime) {
		this.reportName = reportName;
		this.reportTime = reportTime;
	}

	public String getReportName() {
		return reportName;
	}

	public long getReportTime() {
		return reportTime;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}
