/*
 * Tests the drawA colouring screen, opened with an Intent whose "AB" extra names the letter.
 * Helpers open the screen and read the private stroke Paint of CanvasView by reflection. They also
 * read the background resource id of the canvas, which is the letter outline, and click controls
 * by their shown word through Host. Because Host.players is static, every test first resets sound
 * recording. The tests check letter-to-outline and letter-to-sound mapping, colour, size and
 * pattern controls, the menu popup's strips, saving to MediaStore, clear, Home and Back, and how
 * the background music follows the activity lifecycle.
 */
package in.nordalor.game.kidzoo;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawing screen, opened with the "AB" value that a tracing menu sends. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawATest {

    @Before
    public void sounds() {
        Host.recordSounds();
    }

    /**
     * With a null letter, the intent carries no "AB" extra at all; the screen then shows the
     * draw_a outline and plays no letter sound.
     */
    static drawA open(String letter) {
        Intent intent = new Intent();
        if (letter != null) intent.putExtra("AB", letter);
        return Robolectric.buildActivity(drawA.class, intent).setup().get();
    }

    static Paint stroke(CanvasView canvas) throws Exception {
        // paint is private, so reflection reads the Paint the canvas strokes with; renaming the
        // field breaks every test using stroke().
        Field paint = CanvasView.class.getDeclaredField("paint");
        paint.setAccessible(true);
        return (Paint) paint.get(canvas);
    }

    static int outline(drawA screen) {
        // The shadow records which drawable resource the canvas background was created from, which
        // is the outline for the letter.
        return shadowOf(screen.customCanvas.getBackground()).getCreatedFromResId();
    }

    static void tap(drawA screen, String word) {
        Host.click(screen.getWindow().getDecorView(), word);
    }

    /**
     * The most recent popup must be showing before the click and dismissed after it, so each
     * choice has to close its popup.
     */
    static void choose(String word) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Host.click(popup.getContentView(), word);
        assertFalse(popup.isShowing());
    }

    static void draw(CanvasView canvas, float fromX, float toX, float y) {
        long time = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // A single 50 px MOVE between DOWN and UP, enough to lay a visible line.
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, toX, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void aTracedLetterShowsItsOutlineTakesAColourSaysItselfAndSaves() throws Exception {
        drawA screen = open("B");
        assertEquals(R.drawable.draw_b, outline(screen));
        // Opening the screen starts the bg_coloringbook background music.
        assertTrue(Host.started(R.raw.bg_coloringbook));

        screen.findViewById(R.id.red).performClick();
        assertEquals(Color.RED, stroke(screen.customCanvas).getColor());

        tap(screen, "Sound");
        assertTrue(Host.started(R.raw.b));

        ShadowContentResolver gallery = shadowOf(screen.getContentResolver());
        // The next insert gets id 1, so the saved image's Uri is EXTERNAL_CONTENT_URI/1. The
        // stream registered for that Uri captures the bytes the save writes.
        gallery.setNextDatabaseIdForInserts(1);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        gallery.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        draw(screen.customCanvas, 10, 60, 20);
        tap(screen, "Save");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getInsertStatements().get(0).getUri());
        Bitmap saved = BitmapFactory.decodeByteArray(picture.toByteArray(), 0, picture.size());
        // The saved picture has the same width and height as the canvas view.
        assertEquals(screen.customCanvas.getWidth(), saved.getWidth());
        assertEquals(screen.customCanvas.getHeight(), saved.getHeight());
        // The stroke runs from x=10 to x=60 at y=20, so (35,20) lies on it; a loose red check is
        // used rather than exact equality.
        assertTrue("the stroke is in the picture", Color.red(saved.getPixel(35, 20)) > 200 && Color.green(saved.getPixel(35, 20)) < 60);
    }

    @Test
    public void everyValueTheMenusSendPicksItsOutlineAndSound() {
        // Small outlines for a–e are named drawsmall_*, z is drawsmall_z, and the rest are
        // small_*.
        String[] small = {"drawsmall_a", "drawsmall_b", "drawsmall_c", "drawsmall_d", "drawsmall_e"};
        for (char letter = 'a'; letter <= 'z'; letter++) {
            // 'r' is the exception: its capital value is "r" and its small value is "sr". For
            // example, 'r' yields {"r","draw_r"} and {"sr","small_r"}, while 'c' yields
            // {"C","draw_c"} and {"c","drawsmall_c"}.
            String capital = letter == 'r' ? "r" : String.valueOf(Character.toUpperCase(letter));
            String lower = letter == 'r' ? "sr" : String.valueOf(letter);
            String smallOutline = letter < 'f' ? small[letter - 'a'] : letter == 'z' ? "drawsmall_z" : "small_" + letter;
            for (String[] value : new String[][] {{capital, "draw_" + letter}, {lower, smallOutline}}) {
                drawA screen = open(value[0]);
                assertEquals(value[0], Host.res(screen, "drawable", value[1]), outline(screen));
                tap(screen, "Sound");
                // Both the capital and the small value play the raw sound named by the plain
                // letter.
                assertTrue(value[0], Host.started(Host.res(screen, "raw", "" + letter)));
            }
        }
        assertEquals(R.drawable.draw_a, outline(open(null)));
        int players = Host.players.size();
        tap(open(null), "Sound");
        // Opening creates only the music player, so exactly one new player means Sound made none.
        assertEquals("no letter, no sound", players + 1, Host.players.size());
        // Every letter sound must end released once played; only the background music stays alive.
        Host.assertReleasedOncePlayed(R.raw.bg_coloringbook);
    }

    @Test
    public void aColourSetsTheStrokeAndBothPanelsAndTheEraserPaintsWhite() throws Exception {
        drawA screen = open("C");
        // Pairs each colour button with its colour resource; note that R.id.red maps to
        // R.color.kColor.
        int[][] colours = {{R.id.red, R.color.kColor}, {R.id.yellow, R.color.yellow}, {R.id.orenge, R.color.orange1},
                {R.id.green, R.color.green}, {R.id.blue, R.color.blue}, {R.id.black, R.color.black},
                {R.id.white, R.color.white1}, {R.id.pink, R.color.pink}, {R.id.purple, R.color.purple},
                {R.id.brown, R.color.brown1}};
        for (int[] colour : colours) {
            screen.findViewById(colour[0]).performClick();
            int expected = screen.getColor(colour[1]);
            assertEquals(expected, stroke(screen.customCanvas).getColor());
            // A colour also paints both side panels, not just the stroke.
            assertEquals(expected, ((ColorDrawable) screen.leftLayout.getBackground()).getColor());
            assertEquals(expected, ((ColorDrawable) screen.rightLayout.getBackground()).getColor());
        }
        tap(screen, "Eraser");
        assertEquals(Color.WHITE, stroke(screen.customCanvas).getColor());
        // The eraser changes only the stroke, to white; the panels keep brown1, the last colour
        // chosen.
        assertEquals(screen.getColor(R.color.brown1), ((ColorDrawable) screen.leftLayout.getBackground()).getColor());
        Host.assertReleasedOncePlayed(R.raw.bg_coloringbook);
    }

    @Test
    public void thePenPopupSetsThreeSizes() throws Exception {
        drawA screen = open("D");
        String[] sizes = {"Big", "Medium", "Small"};
        // Big, Medium and Small give stroke widths of 28, 18 and 9, checked with zero tolerance.
        float[] widths = {28f, 18f, 9f};
        for (int i = 0; i < sizes.length; i++) {
            tap(screen, "Pen");
            choose(sizes[i]);
            assertEquals(sizes[i], widths[i], stroke(screen.customCanvas).getStrokeWidth(), 0f);
        }
    }

    @Test
    public void aPopupOpenedOverAnotherClosesIt() throws Exception {
        drawA screen = open("D");
        tap(screen, "Menu");
        // The menu popup is captured before Pen opens another one, because getLatestPopupWindow
        // will then return the pen popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(screen, "Pen");
        assertFalse(menu.isShowing());
        choose("Big");
        assertEquals(28f, stroke(screen.customCanvas).getStrokeWidth(), 0f);
    }

    @Test
    public void theMenuPopupShowsExactlyOneStrip() {
        drawA screen = open("E");
        // On open, the colour strip is the one shown.
        assertEquals(View.VISIBLE, screen.color.getVisibility());
        String[] choices = {"Palette", "Patterns", "Colours"};
        View[] strips = {screen.git, screen.pat, screen.color};
        for (int i = 0; i < choices.length; i++) {
            tap(screen, "Menu");
            choose(choices[i]);
            for (View strip : strips) {
                // After each choice, exactly the chosen strip is VISIBLE and the other two are
                // GONE.
                assertEquals(choices[i], strip == strips[i] ? View.VISIBLE : View.GONE, strip.getVisibility());
            }
        }
    }

    @Test
    public void paletteAndPatternSwatchesSetTheStrokesPattern() throws Exception {
        drawA screen = open("F");
        CanvasView canvas = screen.customCanvas;
        // Each swatch id is paired with the shader field the canvas already holds.
        Object[][] swatches = {{R.id.git_1, canvas.bgShader1}, {R.id.git_2, canvas.bgShader2}, {R.id.git_3, canvas.bgShader3},
                {R.id.git_4, canvas.bgShader4}, {R.id.git_5, canvas.bgShader5}, {R.id.git_6, canvas.bgShader6},
                {R.id.git_7, canvas.bgShader7}, {R.id.git_8, canvas.bgShader8}, {R.id.git_9, canvas.bgShader9},
                {R.id.git_10, canvas.bgShader10}, {R.id.git_11, canvas.bgShader11}, {R.id.git_12, canvas.bgShader12},
                {R.id.pat_1, canvas.pattShader1}, {R.id.pat_2, canvas.pattShader2}, {R.id.pat_3, canvas.pattShader3},
                {R.id.pat_4, canvas.pattShader4}, {R.id.pat_5, canvas.pattShader5}, {R.id.pat_6, canvas.pattShader6},
                {R.id.pat_7, canvas.pattShader7}, {R.id.pat_8, canvas.pattShader8}, {R.id.pat_9, canvas.pattShader9},
                {R.id.pat_10, canvas.pattShader10}};
        for (Object[] swatch : swatches) {
            screen.findViewById((Integer) swatch[0]).performClick();
            // assertSame requires the stroke to use that exact shader object, not an equal new
            // one. The resource entry name identifies the failing swatch.
            assertSame(screen.getResources().getResourceEntryName((Integer) swatch[0]), swatch[1], stroke(canvas).getShader());
        }
        screen.findViewById(R.id.blue).performClick();
        // Picking a colour after a pattern removes the shader, so the stroke draws in plain colour
        // again.
        assertNull("a colour after a pattern draws plain", stroke(canvas).getShader());
        assertEquals(Color.BLUE, stroke(canvas).getColor());
    }

    @Test
    public void clearEmptiesTheCanvasHomeOpensTheMenuAndBackStopsTheMusic() {
        drawA screen = open("G");
        draw(screen.customCanvas, 10, 60, 20);
        // The stroke must be present before Clear, so the zero pixel after it proves the erase.
        assertNotEquals(0, screen.customCanvas.getBitmap().getPixel(35, 20));
        tap(screen, "Clear");
        assertEquals(0, screen.customCanvas.getBitmap().getPixel(35, 20));

        tap(screen, "Home");
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        screen.onBackPressed();
        // Back stops the music and finishes the screen.
        assertEquals(ShadowMediaPlayer.State.STOPPED, Host.player(R.raw.bg_coloringbook).getState());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theMusicPausesWhileTheScreenIsLeftAndIsReleasedWithIt() {
        ActivityController<drawA> screen = Robolectric.buildActivity(drawA.class, new Intent().putExtra("AB", "H")).setup();
        ShadowMediaPlayer music = Host.player(R.raw.bg_coloringbook);
        // Pausing and stopping the activity pauses the music, restarting resumes it, and destroy
        // releases the player, which reaches END.
        screen.pause().stop();
        assertEquals(ShadowMediaPlayer.State.PAUSED, music.getState());
        screen.restart().start().resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, music.getState());
        screen.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, music.getState());
    }
}
