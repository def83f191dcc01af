/*
 * Static topic screen like the others: it inflates its layout, installs the appbar Toolbar and
 * enables the Up arrow. It adds openPage for an external page.
 */
package evvaren.identidadestrigonometricas;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class identidad_trigonometrica extends AppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identidad_trigonometrica);
        Toolbar toolbar = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Opens the address stored in the link string resource with ACTION_VIEW; the View argument
     * lets it serve as a click handler.
     */
    public void openPage (View view) {
        String url = getResources().getString(R.string.link);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }
}
