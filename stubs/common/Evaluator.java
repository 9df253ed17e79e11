/** Stand-in for a Google Analytics measurement internal (script evaluator); declarations only. */
package common;

import app.script.ScriptScope;
import com.google.android.gms.internal.measurement.o;

public class Evaluator {
    public o evaluate(ScriptScope scope, o value) {
        return null;
    }
}
