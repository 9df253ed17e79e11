/*
 * Cancel handler for a SweetAlertDialog; its click just dismisses that dialog and does nothing
 * more.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class WhatsAppDismissListener implements SweetAlertDialog.OnSweetClickListener {
    @Override
    public final void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
    }
}
