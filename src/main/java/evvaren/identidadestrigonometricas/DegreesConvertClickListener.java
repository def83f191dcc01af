/*
 * Click handler that passes a click on the degrees conversion button to
 * calculadora.convertDegreesToRadians.
 */
package evvaren.identidadestrigonometricas;

import android.view.View;

class DegreesConvertClickListener implements View.OnClickListener {
    final calculadora activity;

    DegreesConvertClickListener(calculadora c) {
        super();
        activity = c;
    }

    @Override
    public void onClick(View v) {
        activity.convertDegreesToRadians();
    }
}
