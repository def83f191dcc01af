/*
 * Click handler for the image on the main screen; it opens the donde_provienen screen through
 * MainActivity.
 */
package evvaren.identidadestrigonometricas;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final MainActivity activity;

    ImageClickListener(MainActivity a) {
        super();
        activity = a;
    }

    @Override
    public void onClick(View v) {
        activity.openWhereFrom();
    }
}
