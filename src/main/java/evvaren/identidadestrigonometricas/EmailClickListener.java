/*
 * Click handler for the about screen's email button; it calls about.sendEmail.
 */
package evvaren.identidadestrigonometricas;

import android.view.View;

class EmailClickListener implements View.OnClickListener {
    final about activity;

    EmailClickListener(about a) {
        super();
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.sendEmail();
    }
}
