/*
 * A dialog with a title, a message and a confirm button, set up with setConfirmButton; its caller
 * shows it.
 */
package app.base.client.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.renvenix.x431.diag.R;

public class MessageDialog extends Dialog {
    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;

    public MessageDialog(Context context, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        titleView = findViewById(R.id.tv_dialog_title);
        messageView = findViewById(R.id.tv_dialog_message);
        confirmButton = findViewById(R.id.btn_dialog_confirm);
        titleView.setText(title);
        messageView.setText(message);
    }

    /**
     * Shows the confirm button with the given text; a click calls the listener and, when
     * dismissOnClick is set, closes the dialog.
     */
    public void setConfirmButton(int textId, final boolean dismissOnClick, final View.OnClickListener listener) {
        confirmButton.setText(textId);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (dismissOnClick) {
                    dismiss();
                }
            }
        });
    }
}
