/*
 * Opens a fixed web address with ACTION_VIEW, in whatever app handles it, using the about activity
 * as the context that starts it.
 */
package evvaren.identidadestrigonometricas;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class WebsiteClickListener implements View.OnClickListener {
    final about activity;

    WebsiteClickListener(about a) {
        super();
        activity = a;
    }

    @Override
    public void onClick(View view) {
        String url = "http://academy.example/";
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent1);
    }
}
