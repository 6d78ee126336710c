/*
 * Robolectric check of GraphCodeDialog's check method on a dialog shown over a plain activity: a
 * wrong answer keeps the dialog open without calling the pass listener, while the shown code in
 * lower case closes it and calls the listener once.
 */
package base.app.login.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/** The picture check of the login: only the characters shown pass (case ignored); a miss draws new ones. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GraphCodeDialogTest {
    @Test
    public void onlyThePicturesCharactersPass() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GraphCodeDialog dialog = new GraphCodeDialog(host, 0);
        AtomicInteger passed = new AtomicInteger();
        // The listener counts its calls, so the asserts can tell no call apart from exactly one.
        dialog.setOnPassListener(passed::incrementAndGet);
        dialog.show();

        assertFalse(dialog.check("????"));
        assertTrue(dialog.isShowing());
        assertTrue(passed.get() == 0);

        // getCode returns the code on the picture; lowering its case still passes.
        assertTrue(dialog.check(dialog.getCode().toLowerCase()));
        assertFalse(dialog.isShowing());
        assertTrue(passed.get() == 1);
    }
}
