/*
 * Click handler for the calculator's compute button; each click calls calculate on the calculadora
 * it was built with.
 */
package evvaren.identidadestrigonometricas;

import android.view.View;

class CalculateClickListener implements View.OnClickListener {
    final calculadora activity;

    CalculateClickListener(calculadora c) {
        super();
        activity = c;
    }

    @Override
    public void onClick(View v) {
        activity.calculate();
    }
}
