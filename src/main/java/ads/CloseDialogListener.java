package ads;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Only dismisses; no other state changes.
 */
public final class CloseDialogListener implements SweetAlertDialog.OnSweetClickListener {
    /**
     * Creates a new listener
     */
    public CloseDialogListener() {
        // Nothing to do here
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
