package in.nordalor.game.kidzoo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the tests read off the host: the sounds that players were made for, and views by their word. */
class Host {
    static final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Lets MediaPlayer.create open the raw sounds and keeps every player it makes. */
    static void recordSounds() {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** A resource of the app by its type and name, such as ("raw", "a"). */
    static int res(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The player made last for this raw sound, or null. */
    static ShadowMediaPlayer player(int rawId) {
        for (int i = players.size() - 1; i >= 0; i--) {
            if (players.get(i).getSourceResId() == rawId) return players.get(i);
        }
        return null;
    }

    static boolean started(int rawId) {
        ShadowMediaPlayer player = player(rawId);
        return player != null && player.getState() == ShadowMediaPlayer.State.STARTED;
    }

    /** Plays every sound to its end: each player, but those made for the kept sounds, has then released itself. */
    static void assertReleasedOncePlayed(int... kept) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        players:
        for (ShadowMediaPlayer player : players) {
            for (int rawId : kept) if (player.getSourceResId() == rawId) continue players;
            assertEquals("raw " + player.getSourceResId(), ShadowMediaPlayer.State.END, player.getState());
        }
    }

    /** Clicks the control that shows this word: a view bound by its own word, or the shape under it. */
    static void click(View root, String word) {
        TextView label = label(root, word);
        if (label == null) throw new AssertionError("no view shows " + word);
        View target = label.isClickable() ? label : ((ViewGroup) label.getParent()).getChildAt(0);
        target.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static TextView label(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = label(((ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Every word the screen shows, in order. */
    static List<String> words(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) words(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }
}
