/*
 * Builds screens whose behaviour is not tested here and checks that each comes up without
 * finishing and shows its layout. Six must have an empty FrameLayout as their root, and three more
 * must show a view carrying a given label.
 */
package in.nordalor.game.kidzoo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.nordalor.game.kidzoo.Activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlainScreensTest {

    static View shown(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertFalse(screen.getSimpleName(), activity.isFinishing());
        // android.R.id.content is the frame holding the layout set by setContentView, so its first
        // child is that layout's root.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void eachPlainScreenShowsItsLayout() {
        // Each screen listed here is expected to show an empty FrameLayout; a screen that gains
        // content must leave this list.
        Class<?>[] plain = {Activity_abc_sequence.class, login.class, Alphabet_Drag_match.class,
                Alphabet_same_drag_match.class, Activity_same_alphabet.class, Activity_alphabet_Find.class};
        for (Class<?> screen : plain) {
            // asSubclass narrows the wildcard class to an Activity class and throws
            // ClassCastException if a non-activity is listed.
            View root = shown(screen.asSubclass(Activity.class));
            assertTrue(screen.getSimpleName(), root instanceof FrameLayout);
            assertEquals(screen.getSimpleName(), 0, ((ViewGroup) root).getChildCount());
        }
        assertNotNull(Host.label(shown(A.class), "Apple"));
        assertNotNull(Host.label(shown(D.class), "Dog"));
        assertNotNull(Host.label(shown(E.class), "Elephant"));
    }
}
