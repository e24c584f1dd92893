/*
 * Checks the capital and small tracing menus: tapping a letter must start that letter's raw sound
 * and open drawA with an "AB" extra for the letter, each menu must open the other, and each back
 * view must close its menu. trace() bundles the tap, the sound check and the intent check, and
 * returns the extra for the caller to compare.
 */
package in.nordalor.game.kidzoo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The capital and small tracing menus. */
@RunWith(RobolectricTestRunner.class)
public class TracingTest {

    @Before
    public void sounds() {
        Host.recordSounds();
    }

    /** Clicks a letter on the menu; returns the "AB" value of the drawA screen it opened. */
    static String trace(Activity menu, String letter) {
        Host.click(menu.getWindow().getDecorView(), letter);
        // The sound name is the lowercase letter in both menus, so A and a start the same raw
        // sound.
        assertTrue(letter, Host.started(Host.res(menu, "raw", letter.toLowerCase())));
        // getNextStartedActivity removes the intent it returns, so each trace call reads only the
        // start from its own tap.
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(drawA.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("AB");
    }

    @Test
    public void aCapitalLetterSaysItselfAndOpensItsTracing() {
        Tracing_caps menu = Robolectric.buildActivity(Tracing_caps.class).setup().get();
        assertEquals("A", trace(menu, "A"));
    }

    @Test
    public void everyLetterSendsItsValueRInBothCases() {
        Tracing_caps caps = Robolectric.buildActivity(Tracing_caps.class).setup().get();
        Tracing_small small = Robolectric.buildActivity(Tracing_small.class).setup().get();
        for (char letter = 'a'; letter <= 'z'; letter++) {
            String capital = String.valueOf(Character.toUpperCase(letter));
            // Every letter sends itself, B from the capital menu and b from the small one, except
            // r: the capital menu sends "r" and the small menu "sr".
            assertEquals(letter == 'r' ? "r" : capital, trace(caps, capital));
            assertEquals(letter == 'r' ? "sr" : String.valueOf(letter), trace(small, String.valueOf(letter)));
        }
        // Checked once after all 52 taps, over both menus.
        Host.assertReleasedOncePlayed();
    }

    @Test
    public void eachMenuOpensTheOtherAndBackCloses() {
        Tracing_caps caps = Robolectric.buildActivity(Tracing_caps.class).setup().get();
        Host.click(caps.getWindow().getDecorView(), "abc");
        assertEquals(Tracing_small.class.getName(), shadowOf(caps).getNextStartedActivity().getComponent().getClassName());
        // A small menu is built separately, since the shadow only records the start and does not
        // create the started activity.
        Tracing_small small = Robolectric.buildActivity(Tracing_small.class).setup().get();
        Host.click(small.getWindow().getDecorView(), "ABC");
        assertEquals(Tracing_caps.class.getName(), shadowOf(small).getNextStartedActivity().getComponent().getClassName());

        for (Activity menu : new Activity[] {caps, small}) {
            // The back view is tapped rather than onBackPressed called, so this checks that view's
            // own click listener.
            View back = menu.findViewById(R.id.back);
            back.performClick();
            assertTrue(menu.isFinishing());
        }
    }
}
