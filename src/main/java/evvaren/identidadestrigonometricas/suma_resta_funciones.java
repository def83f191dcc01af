package evvaren.identidadestrigonometricas;

import android.support.v7.widget.Toolbar;

/**
 * Only shows its layout under the appbar toolbar; it keeps no state.
 */
public class suma_resta_funciones extends android.support.v7.a.m {

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suma_resta_funciones);
        Toolbar toolbar = (Toolbar) findViewById(R.id.appbar);
        a(toolbar);
        t().a(true);
    }
}
