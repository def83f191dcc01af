/*
 * Checks every screen that has a toolbar: its title, its up arrow and that the up arrow leads back
 * to MainActivity, plus the link and mail buttons of the topic and about screens. SCREENS is
 * shared with HomeTest, which relies on its first twelve rows following the home list; the
 * thirteenth is the screen the home image opens. Buttons are clicked and the intent they start is
 * read from Robolectric's queue. checkActivities(true) makes starting an unhandled intent fail, so
 * the no-client toast can be reached.
 */
package evvaren.identidadestrigonometricas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The screens with a toolbar and their titles; the first 12 in the home list's order. */
    static final Object[][] SCREENS = {
            {identidad_trigonometrica.class, R.string.title_identidad_trigonometrica},
            {identidades_pitagoricas_reciprocas.class, R.string.title_identidades_pitagoricas_reciprocas},
            {suma_diferencia_angulos.class, R.string.title_suma_diferencia_angulos},
            {angulos_suplementarios_complementarios.class, R.string.title_angulos_suplementarios_complementarios},
            {suma_resta_funciones.class, R.string.title_suma_resta_funciones},
            {angulos_medio_doble.class, R.string.title_angulos_medio_doble},
            {funcion_otras_cinco.class, R.string.title_funcion_otras_cinco},
            {reduccion_exponenetes.class, R.string.title_reduccion_exponenetes},
            {composicion_funciones.class, R.string.title_composicion_funciones},
            {leyes_seno_coseno.class, R.string.title_leyes_seno_coseno},
            {calculadora.class, R.string.title_calculadora},
            {creditos.class, R.string.title_creditos},
            {donde_provienen.class, R.string.title_donde_provienen}};

    @Test
    public void eachTopicOpensUnderItsToolbarWithAnUpArrowHome() {
        for (Object[] screen : SCREENS) {
            // SCREENS holds plain Objects, so the first column must be an AppCompatActivity
            // subclass and the second a string resource id, or these casts fail.
            @SuppressWarnings("unchecked")
            AppCompatActivity activity = Robolectric.buildActivity((Class<? extends AppCompatActivity>) screen[0]).setup().get();
            Toolbar appbar = activity.findViewById(R.id.appbar);
            ActionBar actionBar = activity.getSupportActionBar();
            // The toolbar shows the screen's own title, and because it was set as the support
            // action bar, both report the same text.
            assertEquals(activity.getString((Integer) screen[1]), appbar.getTitle());
            assertEquals(appbar.getTitle(), actionBar.getTitle());
            // Masks the display options so only the home-as-up bit is tested; a zero result means
            // there is no up arrow.
            assertNotEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
            // True means the activity handled the home item. The parent intent comes from the
            // activity's declared parent, which must be MainActivity.
            assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
            assertEquals(MainActivity.class.getName(),
                    activity.getParentActivityIntent().getComponent().getClassName());
        }
    }

    @Test
    public void topicButtonOpensItsLink() {
        identidad_trigonometrica activity = Robolectric.buildActivity(identidad_trigonometrica.class).setup().get();
        // The topic's page button opens R.string.link through whatever handles ACTION_VIEW.
        activity.findViewById(R.id.boton_pagina).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.link), intent.getDataString());
    }

    @Test
    public void aboutEmailButtonSendsMailOrToasts() {
        about activity = Robolectric.buildActivity(about.class).setup().get();
        // The mail button wraps an ACTION_SEND in a chooser titled Email, addressed to a single
        // recipient.
        activity.findViewById(R.id.boton_correo).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Email", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("info@academy.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // This is the same fallback as the home menu: when no activity can take the chooser, the
        // click must show a toast instead of crashing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.boton_correo).performClick();
        assertEquals("No email client installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutWebsiteButtonOpensTheSite() {
        about activity = Robolectric.buildActivity(about.class).setup().get();
        // The site button opens a fixed address written in the code rather than one from a string
        // resource.
        activity.findViewById(R.id.boton_pagina_beca).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://academy.example/", intent.getDataString());
    }
}
