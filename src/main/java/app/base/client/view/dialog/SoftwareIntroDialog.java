/*
 * Shows a software package's introduction.
 */
package app.base.client.view.dialog;

import android.content.Context;

public class SoftwareIntroDialog extends MessageDialog {

    /**
     * @param cancelable whether back and a touch outside close the dialog
     */
    public SoftwareIntroDialog(Context context, String title, String message, boolean cancelable) {
        super(context, title, message);
        setCancelable(cancelable);
    }
}
