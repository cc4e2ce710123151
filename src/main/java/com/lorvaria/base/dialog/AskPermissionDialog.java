package com.lorvaria.base.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.lorvaria.cleaner.R;

/**
 * Tells why a permission is needed before it is asked for; the answer goes to the {@link Callback}.
 */
public class AskPermissionDialog extends AlertDialog {

    private Callback callback;

    public AskPermissionDialog(Context context) {
        super(context);
        setMessage(context.getString(R.string.ask_permission_message));
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> callback.onConfirm());
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> callback.onCancel());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
