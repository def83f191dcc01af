/*
 * Click handler that passes a click on the radians conversion button to
 * calculadora.convertRadiansToDegrees.
 */
package evvaren.identidadestrigonometricas;

import android.view.View;

class RadiansConvertClickListener implements View.OnClickListener {
    final calculadora activity;

    RadiansConvertClickListener(calculadora c) {
        super();
        activity = c;
    }

    @Override
    public void onClick(View v) {
        activity.convertRadiansToDegrees();
    }
}
