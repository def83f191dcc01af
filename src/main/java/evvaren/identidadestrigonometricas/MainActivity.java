/*
 * Launcher screen after the splash: it shows a list of topics, an image and an options menu, and
 * runs an interstitial ad. onCreate loads the string array into the list, attaches
 * ListItemClickListener and ImageClickListener (which call back the open methods here), and
 * creates and requests the interstitial with AdClosedListener attached. Each open method starts
 * one content activity through an explicit Intent. onInterstitialClosed and showInterstitialAd
 * share mInterstitialAd and adCloseCount to limit reloading. The menu leads either to the about
 * screen or to an email suggestion sent through a chooser.
 */
package evvaren.identidadestrigonometricas;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Adapter over the entries_list strings; its positions are the ones ListItemClickListener
     * switches on.
     */
    ArrayAdapter<String> adaptador;
    ListView lista_identildades;
    /**
     * Created once in onCreate, before any listener that reads it is registered, and shared by the
     * list listener, the close callback and showInterstitialAd.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] entries_lista = getResources().getStringArray(R.array.entries_list);
        Toolbar toolbar = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        // The ad must exist before loadAdRequest, which calls loadAd on this field.
        mInterstitialAd = createInterstitialAd();
        loadAdRequest();
        mInterstitialAd.setAdListener(new AdClosedListener(MainActivity.this));
        adaptador = new ArrayAdapter<String>(this, R.layout.list_item, entries_lista);
        lista_identildades = findViewById(R.id.lista);
        lista_identildades.setAdapter(adaptador);
        lista_identildades.setOnItemClickListener(new ListItemClickListener(MainActivity.this));
        ImageView imagen = findViewById(R.id.imageView);
        imagen.setOnClickListener(new ImageClickListener(MainActivity.this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        boolean respuesta = false;
        // Chooser title for the suggestion email; it is read even when another item was selected.
        String mensaje_nota = getResources().getString(R.string.enviar_sugerencia);

        // respuesta becomes true only for the about item. For the suggestion item it stays false,
        // so that item is also passed to the superclass after the chooser starts.
        if (id == R.id.action_about) {
            Intent intent = new Intent(MainActivity.this, about.class);
            startActivity(intent);
            respuesta = true;
        }
        else if (id == R.id.action_sugerencia) {
            sendSuggestion(mensaje_nota);
        }

        return respuesta || super.onOptionsItemSelected(item);
    }

    /**
     * Only sets the ad unit id from resources; loading happens separately in loadAdRequest.
     */
    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        return interstitial;
    }

    /**
     * Counts closes of the interstitial. Trace: the first close sets it to 1 and requests a new
     * ad; the second sets it to 2 and requests none. It is never reset while this activity
     * instance lives.
     */
    private int adCloseCount = 0;

    // Reloads the interstitial only after the first time it is closed.
    final void onInterstitialClosed() {
        adCloseCount++;
        if (adCloseCount <= 1)
            loadAdRequest();
    }

    /**
     * The null check covers calls made before onCreate sets the field; show is only called once
     * the library reports an ad as loaded.
     */
    final void showInterstitialAd () {
        if (mInterstitialAd != null)
            if (mInterstitialAd.isLoaded()) mInterstitialAd.show();
    }

    /**
     * Builds a fresh request on every call. Loading is asynchronous, so isLoaded stays false until
     * the library finishes.
     */
    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Opens a chooser for an email with a fixed recipient and subject, with msg as the chooser
     * title; text/html is the MIME type offered to matching apps.
     */
    public void sendSuggestion (String msg) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/html");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@developer.example"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Suggestion about Trigonometry Identities/ Sugerencia acerca Identidades Trigonom\u00e9tricas");
        try {
            startActivity(Intent.createChooser(sendIntent, msg));
        } catch (ActivityNotFoundException error) {
            // An ActivityNotFoundException from startActivity becomes a short toast instead of
            // propagating.
            Toast.makeText(this, "No email client installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each open method starts one activity with an explicit Intent and leaves MainActivity on the
     * back stack, so Back returns to the list.
     */
    public void openWhereFrom () {
        Intent intent = new Intent(MainActivity.this, donde_provienen.class);
        startActivity(intent);
    }

    public void openReciprocalIdentities () {
        Intent intent = new Intent(MainActivity.this, identidades_pitagoricas_reciprocas.class);
        startActivity(intent);
    }

    public void openSumDifferenceAngles () {
        Intent intent = new Intent(MainActivity.this, suma_diferencia_angulos.class);
        startActivity(intent);
    }

    public void openSupplementaryComplementaryAngles () {
        Intent intent = new Intent(MainActivity.this, angulos_suplementarios_complementarios.class);
        startActivity(intent);
    }

    public void openSumResultFunctions () {
        Intent intent = new Intent(MainActivity.this, suma_resta_funciones.class);
        startActivity(intent);
    }

    public void openHalfDoubleAngles () {
        Intent intent = new Intent(MainActivity.this, angulos_medio_doble.class);
        startActivity(intent);
    }

    public void openOtherFiveFunctions () {
        Intent intent = new Intent(MainActivity.this, funcion_otras_cinco.class);
        startActivity(intent);
    }

    public void openExponentReduction () {
        Intent intent = new Intent(MainActivity.this, reduccion_exponenetes.class);
        startActivity(intent);
    }

    public void openFunctionComposition () {
        Intent intent = new Intent(MainActivity.this, composicion_funciones.class);
        startActivity(intent);
    }

    public void openSineCosineLaws () {
        Intent intent = new Intent(MainActivity.this, leyes_seno_coseno.class);
        startActivity(intent);
    }

    public void openCredits () {
        Intent intent = new Intent(MainActivity.this, creditos.class);
        startActivity(intent);
    }

    public void openTrigonometricIdentity () {
        Intent intent = new Intent(MainActivity.this, identidad_trigonometrica.class);
        startActivity(intent);
    }

    /**
     * Opens the triangle calculator and unit converter screen.
     */
    public void openCalculator () {
        Intent intent = new Intent(MainActivity.this, calculadora.class);
        startActivity(intent);
    }
}
