/*
 * Negative-button handler of the conversion dialog built in calculadora.showConversionDialog; it
 * keeps that dialog's builder and, when pressed, calls setCancelable(true) on it.
 */
package evvaren.identidadestrigonometricas;

import android.app.AlertDialog;
import android.content.DialogInterface;

class CancelDialogClickListener implements DialogInterface.OnClickListener {
    final AlertDialog.Builder builder;
    final calculadora calculator;

    CancelDialogClickListener(calculadora c, AlertDialog.Builder b) {
        super();
        calculator = c;
        builder = b;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        builder.setCancelable(true);
    }
}
