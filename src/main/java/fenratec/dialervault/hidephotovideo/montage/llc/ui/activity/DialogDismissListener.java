/*
 * Click handler for SweetAlert dialog buttons that only dismisses the dialog it was clicked in.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class DialogDismissListener implements SweetAlertDialog.OnSweetClickListener {
    public DialogDismissListener() {
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
