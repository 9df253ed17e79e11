/*
 * Confirm-click listener that takes no other action on the dialog or on any activity.
 */
package ads;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class DismissDialogListener implements SweetAlertDialog.OnSweetClickListener {
    
    @Override
    public final void onClick(SweetAlertDialog dialog) {
        // Simply dismiss the dialog
        dialog.dismiss();
    }
}
