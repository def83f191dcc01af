/*
 * Static topic screen: it inflates its own layout, installs the appbar Toolbar as the action bar
 * and enables the Up arrow. It keeps no state.
 */
package evvaren.identidadestrigonometricas;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

public class reduccion_exponenetes extends AppCompatActivity {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reduccion_exponenetes);
        Toolbar toolbar = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
