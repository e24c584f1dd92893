/*
 * Tests the Flash_cards screen: a 26-page ViewPager, one page per letter, plus a row of letter
 * keys. A key plays the letter's sound, moves to its page, and after a delay plays
 * "<letter>_for_<word>". Tapping a page's letter or word plays and animates it. The first picture
 * cycles through three animations. Sound resources are looked up by name through Host.res, so
 * WORDS and the page order must match the raw resource names.
 */
package in.nordalor.game.kidzoo;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlashCardsTest {
    /**
     * Index i is the word for letter 'A'+i, spelled as in its raw resource name, such as
     * "xlyophone" in x_for_xlyophone.
     */
    static final String[] WORDS = {"apple", "ball", "car", "dog", "elephant", "fox", "goat", "hat", "igloo", "joker",
            "kangaroo", "lion", "mouse", "nest", "owl", "pig", "queen", "rabbit", "sun", "train", "umbrella", "violin",
            "whale", "xlyophone", "yak", "zebra"};
    Flash_cards cards;
    View keys;

    @Before
    public void open() {
        Host.recordSounds();
        cards = Robolectric.buildActivity(Flash_cards.class).setup().get();
        keys = ((ViewGroup) cards.findViewById(android.R.id.content)).getChildAt(0);
        // The key row is taken as the third child of the content's root view, so reordering the
        // layout's top-level children breaks every key click.
        keys = ((ViewGroup) keys).getChildAt(2);
    }

    int raw(String name) {
        return Host.res(cards, "raw", name);
    }

    static String letter(int page) {
        // Maps a page index to its capital letter: 0 gives "A" and 25 gives "Z".
        return String.valueOf((char) ('A' + page));
    }

    @Test
    public void aLetterKeySaysItMovesToItsPageAndThePageSaysItsWord() {
        ViewPager pager = (ViewPager) cards.findViewById(R.id.viewpager);
        assertEquals(26, pager.getAdapter().getCount());
        Host.click(keys, "C");
        assertTrue(Host.started(R.raw.c));
        assertEquals(2, pager.getCurrentItem());
        // The word sound has not started right after the key, but it has after 500 ms of
        // main-looper time, which brackets its delay.
        assertFalse(Host.started(R.raw.c_for_car));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(Host.started(R.raw.c_for_car));
    }

    @Test
    public void pagesAreTitledAToZAndEveryKeyReachesItsPageAndWord() {
        ViewPager pager = (ViewPager) cards.findViewById(R.id.viewpager);
        for (int page = 0; page < 26; page++) {
            // Page titles come from the string resources named "a" to "z".
            assertEquals(cards.getString(Host.res(cards, "string", letter(page).toLowerCase())), pager.getAdapter().getPageTitle(page));
        }
        for (int step = 1; step <= 26; step++) {
            int page = step % 26;   // A last, so that every key changes the page
            Host.click(keys, letter(page));
            assertEquals(page, pager.getCurrentItem());
            // Each key starts its own letter sound, such as raw "q" for Q.
            assertTrue(letter(page), Host.started(raw(letter(page).toLowerCase())));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            String word = letter(page).toLowerCase() + "_for_" + WORDS[page];
            assertTrue(word, Host.started(raw(word)));
        }
        // No sound is kept, so every player made by keys and pages must reach END after playing.
        Host.assertReleasedOncePlayed();
    }

    @Test
    public void eachPagesLetterAndWordPlayTheirSounds() {
        ViewPager pager = (ViewPager) cards.findViewById(R.id.viewpager);
        for (int page = 0; page < 26; page++) {
            pager.setCurrentItem(page);
            shadowOf(getMainLooper()).idle();
            // Host.label searches the pager depth-first for the letter's TextView; the word view
            // is taken as that view's sibling at index 1.
            View letterView = Host.label(pager, letter(page));
            View wordView = ((ViewGroup) letterView.getParent()).getChildAt(1);
            letterView.performClick();
            assertTrue(letter(page), Host.started(raw(letter(page).toLowerCase())));
            // A tap plays the sound and also starts an animation on the view tapped.
            assertNotNull(letterView.getAnimation());
            wordView.performClick();
            assertTrue(WORDS[page], Host.started(raw(letter(page).toLowerCase() + "_for_" + WORDS[page])));
            assertNotNull(wordView.getAnimation());
        }
        Host.assertReleasedOncePlayed();
    }

    @Test
    public void appleSlidesThenShakesThenTurns() {
        View apple = Host.label(cards.findViewById(R.id.viewpager), "Apple");
        apple.performClick();
        // The first tap on the apple runs cards.move, the second shakeanimation, and the third and
        // later ones clockwise.
        assertSame(cards.move, apple.getAnimation());
        apple.performClick();
        assertSame(cards.shakeanimation, apple.getAnimation());
        apple.performClick();
        assertSame(cards.clockwise, apple.getAnimation());
        apple.performClick();
        assertSame(cards.clockwise, apple.getAnimation());
        // After four taps the activity's count stands at 2.
        assertEquals(2, cards.count);
    }

    @Test
    public void keyZOffersTheLoadedInterstitialAndKeyYDoesNot() {
        Host.click(keys, "Y");
        // Key Y leaves the interstitial loaded, while key Z shows it and uses it up.
        assertTrue(cards.mInterstitialAd.isLoaded());
        Host.click(keys, "Z");
        assertFalse("shown, so used up", cards.mInterstitialAd.isLoaded());
    }
}
