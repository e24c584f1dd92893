/*
 * Exercises the capital and small alphabet boards: each test builds a board, taps its buttons, and
 * checks through Host which raw sound started and which animation the button got. The song button
 * plays the abc sound, and Home or Back must end that sound and finish the board, also when no
 * song was ever played.
 */
package in.nordalor.game.kidzoo;

import android.app.Activity;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The capital and small alphabet boards. */
@RunWith(RobolectricTestRunner.class)
public class SoundBoardTest {

    @Before
    public void sounds() {
        Host.recordSounds();
    }

    static <T extends Activity> T open(Class<T> board) {
        // setup() runs the board through create, start and resume, so its buttons have their click
        // listeners before the test taps them.
        return Robolectric.buildActivity(board).setup().get();
    }

    @Test
    public void aLetterSaysItselfAndZoomsAndTheSongPlaysAndHomeStopsIt() {
        Activity_abcCapsAuto board = open(Activity_abcCapsAuto.class);
        board.findViewById(R.id.buttonb).performClick();
        assertTrue(Host.started(R.raw.b));
        // A letter tap gives its button a ScaleAnimation, the zoom, while the song button below
        // gets a TranslateAnimation instead.
        assertTrue(board.findViewById(R.id.buttonb).getAnimation() instanceof ScaleAnimation);

        View song = board.findViewById(R.id.btnPlaySong);
        song.performClick();
        assertTrue(Host.started(R.raw.abc));
        assertTrue(song.getAnimation() instanceof TranslateAnimation);

        board.findViewById(R.id.btnHome).performClick();
        // END is the state a MediaPlayer reaches after release(), so Home must release the song
        // player, not just pause or stop it.
        assertEquals(ShadowMediaPlayer.State.END, Host.player(R.raw.abc).getState());
        assertTrue(board.isFinishing());
    }

    @Test
    public void everyLetterOfBothBoardsPlaysItsOwnSoundAndZooms() {
        for (Activity board : new Activity[] {open(Activity_abcCapsAuto.class), open(Activity_AbcSmall_auto.class)}) {
            for (char letter = 'a'; letter <= 'z'; letter++) {
                // Ids and raw sounds are looked up by name, "button" plus the letter and the
                // letter alone, so a renamed resource fails at that letter.
                View button = board.findViewById(Host.res(board, "id", "button" + letter));
                button.performClick();
                String where = board.getClass().getSimpleName() + " " + letter;
                assertTrue(where, Host.started(Host.res(board, "raw", "" + letter)));
                assertTrue(where, button.getAnimation() instanceof ScaleAnimation);
            }
        }
        // Checked once after all 52 taps, over both boards.
        Host.assertReleasedOncePlayed();
    }

    @Test
    public void homeAndBackStopTheSongAndCloseAlsoWhenItNeverPlayed() {
        for (Class<? extends Activity> kind : new Class[] {Activity_abcCapsAuto.class, Activity_AbcSmall_auto.class}) {
            Activity board = open(kind);
            board.findViewById(R.id.btnPlaySong).performClick();
            // onBackPressed is called directly, the same path the Back key takes.
            board.onBackPressed();
            assertEquals(kind.getSimpleName(), ShadowMediaPlayer.State.END, Host.player(R.raw.abc).getState());
            assertTrue(board.isFinishing());

            board = open(kind);
            board.findViewById(R.id.btnPlaySong).performClick();
            ShadowMediaPlayer first = Host.player(R.raw.abc);
            board.findViewById(R.id.btnPlaySong).performClick();
            // The first player, kept before the second tap, must already be in END, so a board
            // never leaves two songs playing.
            assertEquals("a second tap ends the first song", ShadowMediaPlayer.State.END, first.getState());
            board.findViewById(R.id.btnHome).performClick();
            assertEquals(kind.getSimpleName(), ShadowMediaPlayer.State.END, Host.player(R.raw.abc).getState());

            // These last two boards never play the song, so Home and Back must also close a board
            // that made no song player.
            board = open(kind);
            board.findViewById(R.id.btnHome).performClick();
            assertTrue(board.isFinishing());
            board = open(kind);
            board.onBackPressed();
            assertTrue(board.isFinishing());
        }
    }
}
