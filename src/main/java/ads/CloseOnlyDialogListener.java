/*
 * Confirm-click listener whose only action is dismissing the dialog that calls it.
 */
package ads;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class CloseOnlyDialogListener implements SweetAlertDialog.OnSweetClickListener {
    
    @Override
    public final void onClick(SweetAlertDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
