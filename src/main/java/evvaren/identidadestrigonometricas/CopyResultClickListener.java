/*
 * Positive-button handler of the conversion dialog: it shows the copied toast, then puts the
 * result, rounded to five decimals by formatValue, on the clipboard.
 */
package evvaren.identidadestrigonometricas;

import android.content.DialogInterface;

class CopyResultClickListener implements DialogInterface.OnClickListener {
    final calculadora calculator;
    final double value;

    CopyResultClickListener(calculadora c, double v) {
        super();
        calculator = c;
        value = v;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        calculator.showCopiedMessage();
        calculator.copyToClipboard(calculator.formatValue(value));
    }
}
