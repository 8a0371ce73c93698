/*
 * One row of the main engine send-data table: the CAN id, the count, the frame, the bytes to send
 * (eight unless given) and whether the row is checked.
 */
package app.diagnose.engine.data.model;

public class MainEngineSendData {
    private long canId;
    private int count;
    private int frame;
    private byte[] sendData = new byte[8];
    private boolean checked;

    public long getCanId() {
        return canId;
    }

    public void setCanId(long canId) {
        this.canId = canId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public byte[] getSendData() {
        return sendData;
    }

    public void setSendData(byte[] sendData) {
        this.sendData = sendData;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
