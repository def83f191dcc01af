/*
 * Click handler that empties the degrees converter input by calling calculadora.clearInput with 0.
 */
package evvaren.identidadestrigonometricas;

import android.view.View;

class ClearDegreesClickListener implements View.OnClickListener {
    final calculadora activity;

    ClearDegreesClickListener(calculadora c) {
        super();
        activity = c;
    }

    @Override
    public void onClick(View v) {
        activity.clearInput(0);
    }
}
