/*
 * Click handler that empties the radians converter input; clearInput treats the value 1 as the
 * radians field.
 */
package evvaren.identidadestrigonometricas;

import android.view.View;

class ClearRadiansClickListener implements View.OnClickListener {
    final calculadora activity;

    ClearRadiansClickListener(calculadora c) {
        super();
        activity = c;
    }

    @Override
    public void onClick(View v) {
        activity.clearInput(1);
    }
}
