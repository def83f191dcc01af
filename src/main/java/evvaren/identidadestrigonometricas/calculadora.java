/*
 * Right-triangle calculator and radian/degree converter screen. onCreate finds the input fields
 * and attaches the small listener classes, which call back calculate, the two convert methods and
 * clearInput. calculate reads the five triangle fields, picks one case from which of them are
 * filled, writes the missing sides and angles back into the fields, and then locks itself through
 * estado_triangulo until limpiar resets the form. The converters read one field, convert it with
 * Math.toDegrees or Math.toRadians, and show the result in a dialog whose copy button puts the
 * rounded value on the clipboard.
 */
package evvaren.identidadestrigonometricas;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class calculadora extends AppCompatActivity {

    /**
     * Triangle inputs are the two legs, the hypotenuse and the two acute angles in degrees;
     * radianes and grados are the converter inputs.
     */
    EditText cateto_adyacente, cateto_opuesto, hipotenusa, angulo_adyacente, angulo_opuesto, radianes, grados;
    Button borrar_radianes, borrar_grados;
    /**
     * Parsed copies of the fields above. A value of 0 marks a value not given, and calculate and
     * limpiar reset the triangle ones to 0.
     */
    double cateto_adyacente_numero, cateto_opuesto_numero, hipotenusa_numero, angulo_adyacente_numero, angulo_opuesto_numero, valor_radianes, valor_grados;
    // 0 while the triangle form is ready for a calculation, 1 after one until it is cleared.
    int estado_triangulo = 0;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculadora);
        Toolbar toolbar = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Button boton_calcular = findViewById(R.id.boton);
        boton_calcular.setOnClickListener(new CalculateClickListener(calculadora.this));

        // boton_convertir_1 turns the radians input into degrees, and boton_convertir_2 turns the
        // degrees input into radians.
        Button boton_convertir_radianes = findViewById(R.id.boton_convertir_1);
        boton_convertir_radianes.setOnClickListener(new RadiansConvertClickListener(calculadora.this));

        Button boton_convertir_grados = findViewById(R.id.boton_convertir_2);
        boton_convertir_grados.setOnClickListener(new DegreesConvertClickListener(calculadora.this));


        cateto_adyacente = findViewById(R.id.lado_a);
        cateto_opuesto = findViewById(R.id.lado_b);
        hipotenusa = findViewById(R.id.lado_c);
        angulo_adyacente = findViewById(R.id.angulo_a);
        angulo_opuesto = findViewById(R.id.angulo_b);
        radianes = findViewById(R.id.radianes_grados);
        grados = findViewById(R.id.grados_radianes);
        borrar_radianes = findViewById(R.id.borrar_1);
        borrar_grados = findViewById(R.id.borrar_2);
        borrar_radianes.setOnClickListener(new ClearRadiansClickListener(calculadora.this));
        borrar_grados.setOnClickListener(new ClearDegreesClickListener(calculadora.this));
    }

    /**
     * campo 1 empties the radians input; any other value, such as the 0 sent by
     * ClearDegreesClickListener, empties the degrees input.
     */
    void clearInput (int campo) {
        if (campo == 1)
            radianes.setText("");
        else
            grados.setText("");
    }


    /**
     * Solves the triangle once per filled form. Branches are tried in order: three two-side cases,
     * then the empty check, then six side-plus-angle cases. The first match wins, so two given
     * sides take precedence over any typed angle. With all three sides and an angle filled, no
     * branch matches and nothing is shown, yet the form is still locked.
     */
    final void calculate () {
        if (estado_triangulo == 0) {
            // The lock is set before the inputs are read, so even a run that only shows the
            // empty-field toast needs limpiar before calculate will work again.
            estado_triangulo = 1;
            cateto_adyacente_numero = 0;
            cateto_opuesto_numero = 0;
            hipotenusa_numero = 0;
            angulo_adyacente_numero = 0;
            angulo_opuesto_numero = 0;

            // Unparseable text reads as 0, so a typed 0 and an empty field are treated the same
            // here.
            cateto_adyacente_numero = readValue(cateto_adyacente);
            cateto_opuesto_numero = readValue(cateto_opuesto);
            hipotenusa_numero = readValue(hipotenusa);
            angulo_adyacente_numero = readNumber(angulo_adyacente);
            angulo_opuesto_numero = readNumber(angulo_opuesto);


            // Both legs given: the hypotenuse comes from Pythagoras, then the angles from adjacent
            // over hypotenuse. Example: legs 3 and 4 give 5.0 and angles 53.1301 and 36.8699.
            if ((cateto_adyacente_numero != 0) && (cateto_opuesto_numero != 0) && (hipotenusa_numero == 0)) {
                hipotenusa_numero = hypotenuse(cateto_adyacente_numero, cateto_opuesto_numero);
                hipotenusa.setText(formatValue(hipotenusa_numero));
                computeAngleFromSides(cateto_adyacente_numero, hipotenusa_numero);
            }

            else if ((cateto_adyacente_numero != 0) && (hipotenusa_numero != 0) && (cateto_opuesto_numero == 0)) {
                cateto_opuesto_numero = legFromHypotenuse(hipotenusa_numero, cateto_adyacente_numero);
                cateto_opuesto.setText(formatValue(cateto_opuesto_numero));
                computeAngleFromSides(cateto_adyacente_numero, hipotenusa_numero);
            }

            else if ((cateto_opuesto_numero != 0) && (hipotenusa_numero != 0) && (cateto_adyacente_numero == 0)) {
                cateto_adyacente_numero = legFromHypotenuse(hipotenusa_numero, cateto_opuesto_numero);
                cateto_adyacente.setText(formatValue(cateto_adyacente_numero));
                computeAngleFromSides(cateto_adyacente_numero, hipotenusa_numero);
            }

            else if (((cateto_adyacente_numero == 0) && (cateto_opuesto_numero == 0) && (hipotenusa_numero == 0))
                    || ((angulo_adyacente_numero == 0) && (angulo_opuesto_numero == 0)))
                showEmptyFieldMessage();

            else if ((cateto_adyacente_numero == 0) && (cateto_opuesto_numero == 0) && (angulo_opuesto_numero == 0)) {
                angulo_opuesto_numero = 180.0 - (angulo_adyacente_numero + 90.0);
                cateto_opuesto_numero = hipotenusa_numero * Math.sin(Math.toRadians(angulo_adyacente_numero));
                cateto_adyacente_numero = legFromHypotenuse(hipotenusa_numero, cateto_opuesto_numero);
                cateto_adyacente.setText(formatValue(cateto_adyacente_numero));
                cateto_opuesto.setText(formatValue(cateto_opuesto_numero));
                displayAngles();
            }

            else if ((cateto_adyacente_numero == 0) && (hipotenusa_numero == 0) && (angulo_opuesto_numero == 0)) {
                angulo_opuesto_numero = 180.0 - (angulo_adyacente_numero + 90.0);
                cateto_adyacente_numero = (cateto_opuesto_numero / Math.tan(Math.toRadians(angulo_adyacente_numero)));
                hipotenusa_numero = hypotenuse(cateto_adyacente_numero, cateto_opuesto_numero);
                cateto_adyacente.setText(formatValue(cateto_adyacente_numero));
                hipotenusa.setText(formatValue(hipotenusa_numero));
                displayAngles();
            }

            else if ((cateto_opuesto_numero == 0) && (hipotenusa_numero == 0) && (angulo_opuesto_numero == 0)) {
                angulo_opuesto_numero = 180.0 - (angulo_adyacente_numero + 90.0);
                hipotenusa_numero = cateto_adyacente_numero / Math.cos(Math.toRadians(angulo_adyacente_numero));
                cateto_opuesto_numero = legFromHypotenuse(hipotenusa_numero, cateto_adyacente_numero);
                cateto_opuesto.setText(formatValue(cateto_opuesto_numero));
                hipotenusa.setText(formatValue(hipotenusa_numero));
                displayAngles();
            }

            else if ((cateto_adyacente_numero == 0) && (cateto_opuesto_numero == 0) && (angulo_adyacente_numero == 0)) {
                angulo_adyacente_numero = 180.0 - (angulo_opuesto_numero + 90.0);
                cateto_adyacente_numero = hipotenusa_numero * Math.sin(Math.toRadians(angulo_opuesto_numero));
                cateto_opuesto_numero = legFromHypotenuse(hipotenusa_numero, cateto_adyacente_numero);
                cateto_adyacente.setText(formatValue(cateto_adyacente_numero));
                cateto_opuesto.setText(formatValue(cateto_opuesto_numero));
                displayAngles();
            }

            else if ((cateto_adyacente_numero == 0) && (hipotenusa_numero == 0) && (angulo_adyacente_numero == 0)) {
                angulo_adyacente_numero = 180.0 - (angulo_opuesto_numero + 90.0);
                hipotenusa_numero = cateto_opuesto_numero / Math.cos(Math.toRadians(angulo_opuesto_numero));
                cateto_adyacente_numero = legFromHypotenuse(hipotenusa_numero, cateto_opuesto_numero);
                cateto_adyacente.setText(formatValue(cateto_adyacente_numero));
                hipotenusa.setText(formatValue(hipotenusa_numero));
                displayAngles();
            }

            else if ((cateto_opuesto_numero == 0) && (hipotenusa_numero == 0) && (angulo_adyacente_numero == 0)) {
                angulo_adyacente_numero = 180.0 - (angulo_opuesto_numero + 90.0);
                hipotenusa_numero = cateto_adyacente_numero / Math.sin(Math.toRadians(angulo_opuesto_numero));
                cateto_opuesto_numero = legFromHypotenuse(hipotenusa_numero, cateto_adyacente_numero);
                cateto_opuesto.setText(formatValue(cateto_opuesto_numero));
                hipotenusa.setText(formatValue(hipotenusa_numero));
                displayAngles();
            }

            else if ((angulo_adyacente_numero == 0) && (angulo_opuesto_numero == 0))
                showEmptyFieldMessage();
        }
        else
            showClearMessage();
    }

    /**
     * numero_convertir keeps the typed number for the dialog text, because valor_radianes is
     * overwritten with the result. Example: 3.14159 is shown as 179.99985º.
     */
    final void convertRadiansToDegrees() {
        valor_radianes = readValue(radianes);
        double numero_convertir = valor_radianes;

        // A typed 0 is treated like an empty field and only shows a toast.
        if (valor_radianes == 0)
            showEmptyConvertMessage();
        else {
            valor_radianes = Math.toDegrees(valor_radianes);
            // Mode 0 makes showConversionDialog label the input as Rads and the result in degrees.
            showConversionDialog(valor_radianes, 0, numero_convertir);
        }
    }

    /**
     * Mirror of convertRadiansToDegrees for the degrees input, with mode 1 swapping the dialog
     * labels. Example: 180 is shown as 3.14159 Rads.
     */
    public void convertDegreesToRadians() {
        valor_grados = readValue(grados);
        double numero_convertir = valor_grados;

        if (valor_grados == 0)
            showEmptyConvertMessage();
        else {
            valor_grados = Math.toRadians(valor_grados);
            showConversionDialog(valor_grados, 1, numero_convertir);
        }

    }

    /**
     * Empty text, and text that Double.parseDouble rejects, read as 0.
     */
    public double readValue (EditText entrada) {
        double valor = 0;
        String entrada_string = entrada.getText().toString();
        // matches("") is true only for empty text. Whitespace-only text reaches parseDouble, which
        // rejects it, so it also reads as 0.
        if (!(entrada_string.matches("")))
            try {
                valor = Double.parseDouble(entrada_string);
            } catch (NumberFormatException e) {
                // Text such as "." that is not a number reads as 0, like an empty field.
            }
        return valor;
    }

    /**
     * Parses exactly like readValue; calculate uses it for the two angle fields.
     */
    public double readNumber (EditText entrada) {
        double valor = 0;
        String entrada_string = entrada.getText().toString();
        if (!(entrada_string.matches("")))
            try {
                valor = Double.parseDouble(entrada_string);
            } catch (NumberFormatException e) {
                // Text such as "." that is not a number reads as 0, like an empty field.
            }
        return valor;
    }

    // Rounds to five decimal places.
    public String formatValue (double valor) {
        // Scales by 10^5, rounds half up to a long and scales back, so 53.130102354 becomes
        // 53.1301 and 8.660254037 becomes 8.66025. Double.toString keeps a trailing .0 on whole
        // results, as in 5.0, and NaN rounds to 0 and shows as 0.0.
        valor = Math.round(valor * Math.pow(10, 5)) / Math.pow(10, 5);
        return Double.toString(valor);
    }

    /**
     * Empties the five triangle fields, zeroes their parsed values and sets estado_triangulo back
     * to 0; it is the only place in this class that unlocks calculate. The converter inputs are
     * left untouched.
     */
    public void limpiar(View v) {
        cateto_adyacente.setText("");
        cateto_opuesto.setText("");
        hipotenusa.setText("");
        angulo_opuesto.setText("");
        angulo_adyacente.setText("");
        cateto_adyacente_numero = 0;
        cateto_opuesto_numero = 0;
        hipotenusa_numero = 0;
        angulo_adyacente_numero = 0;
        angulo_opuesto_numero = 0;
        estado_triangulo = 0;
    }

    /**
     * Angle A is acos(adjacent / hypotenuse) in degrees and B is its complement to 90; both are
     * written to the angle fields. Example: 3 over 5 gives 53.1301 and 36.8699.
     */
    public void computeAngleFromSides (double cateto, double hipotenusa) {
        angulo_adyacente_numero = Math.toDegrees(Math.acos(cateto / hipotenusa));
        angulo_opuesto_numero = 180 - (90 + angulo_adyacente_numero);
        angulo_adyacente.setText(formatValue(angulo_adyacente_numero));
        angulo_opuesto.setText(formatValue(angulo_opuesto_numero));
    }

    /**
     * Writes both stored angles to their fields in the side-plus-angle cases, where one angle was
     * typed and the other computed.
     */
    public void displayAngles () {
        angulo_adyacente.setText(formatValue(angulo_adyacente_numero));
        angulo_opuesto.setText(formatValue(angulo_opuesto_numero));
    }

    /**
     * Pythagoras, sqrt(a² + b²): 3 and 4 give 5.0.
     */
    public double hypotenuse (double cateto_1, double cateto_2) {
        double hipotenusa = Math.sqrt(Math.pow(cateto_1,2) + Math.pow(cateto_2,2));
        return hipotenusa;
    }

    /**
     * sqrt(c² - a²): 5 and 3 give 4.0, and a leg longer than c gives NaN.
     */
    public double legFromHypotenuse (double hipotenusa, double cateto) {
        double cateto_final = Math.sqrt(Math.pow(hipotenusa, 2) - Math.pow(cateto, 2));
        return cateto_final;
    }

    public void showClearMessage () {
        Toast.makeText(this, getString(R.string.mensaje_limpiar), Toast.LENGTH_SHORT).show();
    }

    public void showEmptyFieldMessage() {
        Toast.makeText(this, getString(R.string.campo_vacio), Toast.LENGTH_SHORT).show();
    }

    public void showEmptyConvertMessage () {
        Toast.makeText(this, getString(R.string.vacio_convertir), Toast.LENGTH_SHORT).show();
    }

    public void showCopiedMessage () {
        Toast.makeText(this, getString(R.string.copiado), Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the text on the system clipboard as plain text labelled Copiar, replacing the current
     * primary clip.
     */
    public void copyToClipboard (String dato_copiar) {
        ClipData dato_para_copiar = ClipData.newPlainText("Copiar", dato_copiar);
        ClipboardManager copia = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        copia.setPrimaryClip(dato_para_copiar);
    }

    /**
     * estado 0 labels the input as Rads and the result in degrees; any other value reverses the
     * labels. The input is printed with Double.toString and the result through formatValue, and
     * the unrounded result goes to CopyResultClickListener, which rounds it again when copying.
     */
    public void showConversionDialog (double valor, int estado, double numero_convertir) {
        AlertDialog.Builder dialogo = new AlertDialog.Builder(this);
        dialogo.setTitle(R.string.alert_title_guardar);
        if (estado == 0)
            dialogo.setMessage(numero_convertir + " Rads = " + formatValue(valor) + "\u00ba");
        else
            dialogo.setMessage(numero_convertir + "\u00ba = " + formatValue(valor) + " Rads");
        dialogo.setCancelable(true);
        dialogo.setPositiveButton(R.string.copiar, new CopyResultClickListener(calculadora.this, valor));
        dialogo.setNegativeButton(R.string.cancelar, new CancelDialogClickListener(calculadora.this, dialogo));
        dialogo.show();
    }
}
