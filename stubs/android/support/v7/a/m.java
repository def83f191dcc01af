// Stand-in for the support library's compat activity, known to the app only by its obfuscated
// name; it hands on to the framework Activity and its action bar.
package android.support.v7.a;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class m extends Activity {

    /** Sets the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar set by a(Toolbar). */
    public a t() {
        return new a(getActionBar());
    }
}
