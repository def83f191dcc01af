/*
 * Drives the calculator screen under Robolectric by typing into its EditText fields, clicking its
 * buttons and then reading back field texts, the latest toast, the latest alert dialog and the
 * clipboard. Every test starts from a fresh activity from open(), and every click goes through
 * press(), which idles the main looper so work the click posted has run before any assertion. The
 * tests cover solving a right triangle from two sides or from one side and one acute angle, the
 * toasts for empty input and for a second solve without clearing, the clear button, the radian and
 * degree conversion dialogs and the per-field erase buttons.
 */
package evvaren.identidadestrigonometricas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Ids of sides a, b, c and angles A, B in this fixed order; each row in the solving test lists
     * its texts in the same order, so reordering either one breaks every comparison.
     */
    private static final int[] TRIANGLE = {R.id.lado_a, R.id.lado_b, R.id.lado_c, R.id.angulo_a, R.id.angulo_b};

    /**
     * setup() takes the activity through create, start and resume, so its views and click
     * listeners exist before anything is typed.
     */
    private calculadora open() {
        return Robolectric.buildActivity(calculadora.class).setup().get();
    }

    private void type(calculadora activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(calculadora activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private void click(calculadora activity, int id) {
        press(activity.findViewById(id));
    }

    /**
     * Idling the main looper after performClick runs whatever the click posted, so toasts, dialogs
     * and dialog-button handlers have happened before the caller asserts.
     */
    private void press(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Typed and expected texts of a, b, c, A and B, one row a branch. */
    @Test
    public void solvesFromTwoSidesOrOneSideAndOneAngle() {
        // Each row pairs typed texts with expected texts. Typed sides keep their text, while
        // angles come back as doubles ("30" becomes "30.0") and computed values show up to five
        // decimals. The expected values put A facing b: from a=3, b=4 the screen gives c = √(9+16)
        // = 5.0, A = atan(4/3) ≈ 53.1301 and B = 90 − A ≈ 36.8699; from c=10, A=30 it gives b =
        // 10·sin 30 = 5.0 and a = 10·cos 30 ≈ 8.66025.
        String[][][] rows = {
                {{"3", "4", "", "", ""}, {"3", "4", "5.0", "53.1301", "36.8699"}},
                {{"3", "", "5", "", ""}, {"3", "4.0", "5", "53.1301", "36.8699"}},
                {{"", "4", "5", "", ""}, {"3.0", "4", "5", "53.1301", "36.8699"}},
                {{"", "", "10", "30", ""}, {"8.66025", "5.0", "10", "30.0", "60.0"}},
                {{"", "5", "", "30", ""}, {"8.66025", "5", "10.0", "30.0", "60.0"}},
                {{"4", "", "", "60", ""}, {"4", "6.9282", "8.0", "60.0", "30.0"}},
                {{"", "", "10", "", "60"}, {"8.66025", "5.0", "10", "30.0", "60.0"}},
                {{"", "5", "", "", "60"}, {"8.66025", "5", "10.0", "30.0", "60.0"}},
                {{"5", "", "", "", "30"}, {"5", "8.66025", "10.0", "60.0", "30.0"}}};
        for (String[][] row : rows) {
            // Each row gets a new activity because after one solve the button refuses to solve
            // again until cleared, as the next test shows.
            calculadora activity = open();
            for (int f = 0; f < TRIANGLE.length; f++)
                type(activity, TRIANGLE[f], row[0][f]);
            click(activity, R.id.boton);
            // The failure message is the typed row joined by commas, so it names the input case
            // that went wrong.
            for (int f = 0; f < TRIANGLE.length; f++)
                assertEquals(String.join(",", row[0]), row[1][f], text(activity, TRIANGLE[f]));
        }
    }

    @Test
    public void emptyFormOrOneSideAloneAndSecondTapToast() {
        calculadora activity = open();
        click(activity, R.id.boton);
        assertEquals(activity.getString(R.string.campo_vacio), ShadowToast.getTextOfLatestToast());
        type(activity, R.id.lado_a, "3");
        type(activity, R.id.lado_b, "4");
        // The failed tap on the empty form already counts: this tap, now with a valid pair, toasts
        // mensaje_limpiar instead of solving, so c stays empty.
        click(activity, R.id.boton);
        assertEquals(activity.getString(R.string.mensaje_limpiar), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(activity, R.id.lado_c));

        // A single side is not enough. With "." in angle A, which counts as empty, each case
        // toasts campo_vacio and leaves all five texts exactly as typed.
        for (int side : new int[] {R.id.lado_a, R.id.lado_b, R.id.lado_c}) {
            // The toast is cleared each round so the assertion sees this round's toast and cannot
            // pass on the previous one.
            ShadowToast.reset();
            activity = open();
            type(activity, side, "5");
            type(activity, R.id.angulo_a, ".");
            click(activity, R.id.boton);
            assertEquals(activity.getString(R.string.campo_vacio), ShadowToast.getTextOfLatestToast());
            for (int id : TRIANGLE)
                assertEquals(id == side ? "5" : id == R.id.angulo_a ? "." : "", text(activity, id));
        }
    }

    @Test
    public void limpiarEmptiesTheTriangleForANewCalculation() {
        calculadora activity = open();
        type(activity, R.id.lado_a, "3");
        type(activity, R.id.lado_b, "4");
        click(activity, R.id.boton);
        // Clearing empties all five fields and lifts the second-tap block, so 6 and 8 then solve
        // to c = √(36+64) = 10.0.
        click(activity, R.id.boton_limpiar);
        for (int id : TRIANGLE)
            assertEquals("", text(activity, id));
        type(activity, R.id.lado_a, "6");
        type(activity, R.id.lado_b, "8");
        click(activity, R.id.boton);
        assertEquals("10.0", text(activity, R.id.lado_c));
    }

    @Test
    public void convertsBothWaysOrToastsOnZeroOrEmpty() {
        calculadora activity = open();
        // 3.14159 rad × 180/π ≈ 179.99985°. The other way, 180° × π/180 shows as 3.14159, while
        // the typed degrees come back as 180.0.
        type(activity, R.id.radianes_grados, "3.14159");
        click(activity, R.id.boton_convertir_1);
        assertEquals("3.14159 Rads = 179.99985\u00ba",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        type(activity, R.id.grados_radianes, "180");
        click(activity, R.id.boton_convertir_2);
        assertEquals("180.0\u00ba = 3.14159 Rads",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        String empty = activity.getString(R.string.vacio_convertir);
        // Zero, a lone "." and an empty field each count as nothing to convert and toast
        // vacio_convertir.
        type(activity, R.id.radianes_grados, "0");
        click(activity, R.id.boton_convertir_1);
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(activity, R.id.radianes_grados, ".");
        click(activity, R.id.boton_convertir_1);
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(activity, R.id.grados_radianes, "");
        click(activity, R.id.boton_convertir_2);
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dialogCopiesTheResultOrCloses() {
        calculadora activity = open();
        type(activity, R.id.grados_radianes, "180");
        click(activity, R.id.boton_convertir_2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button puts only the number, without its unit, on the clipboard and toasts
        // copiado.
        press(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("3.14159", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copiado), ShadowToast.getTextOfLatestToast());

        // The degree field still holds 180, so this tap opens a new dialog, which the negative
        // button then dismisses.
        click(activity, R.id.boton_convertir_2);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        press(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void borrarButtonsEachEmptyTheirOwnField() {
        calculadora activity = open();
        type(activity, R.id.radianes_grados, "1");
        type(activity, R.id.grados_radianes, "2");
        // Each erase button empties only its own field, and the other field keeps its text.
        click(activity, R.id.borrar_1);
        assertEquals("", text(activity, R.id.radianes_grados));
        assertEquals("2", text(activity, R.id.grados_radianes));
        type(activity, R.id.radianes_grados, "1");
        click(activity, R.id.borrar_2);
        assertEquals("1", text(activity, R.id.radianes_grados));
        assertEquals("", text(activity, R.id.grados_radianes));
    }
}
