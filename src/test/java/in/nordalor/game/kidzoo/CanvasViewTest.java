/*
 * Drives the CanvasView of a drawA screen, opened for "H", with synthetic touch events, then reads
 * pixels from getBitmap. The native graphics mode makes strokes render real pixels that can be
 * checked. It covers default stroke colour and width, clear, and the minimum move that extends a
 * stroke.
 */
package in.nordalor.game.kidzoo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/** Finger drawing on the canvas of the drawing screen, read back through getBitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasViewTest {
    CanvasView canvas;

    @Before
    public void open() {
        // Lets the screen's MediaPlayer.create calls open raw sounds in Robolectric; without this,
        // opening drawA would not get its players.
        Host.recordSounds();
        canvas = Robolectric.buildActivity(drawA.class, new Intent().putExtra("AB", "H")).setup().get().customCanvas;
    }

    void touch(int action, float x, float y) {
        long time = SystemClock.uptimeMillis();
        // Down time and event time are equal and metaState is 0; each action is dispatched
        // straight to the canvas.
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    @Test
    public void aStrokeLandsInTheBitmapAndClearErasesIt() {
        touch(MotionEvent.ACTION_DOWN, 10, 20);
        touch(MotionEvent.ACTION_MOVE, 40, 20);
        touch(MotionEvent.ACTION_MOVE, 70, 20);
        touch(MotionEvent.ACTION_UP, 70, 20);
        Bitmap shown = canvas.getBitmap();
        assertEquals(canvas.getWidth(), shown.getWidth());
        assertEquals(Color.BLACK, shown.getPixel(55, 20));
        // The point (40,30) is 10 px off the line and black, while (40,40) is 20 px off and
        // transparent, which brackets the default half-width.
        assertEquals(Color.BLACK, shown.getPixel(40, 30));
        assertEquals("29 px wide", 0, shown.getPixel(40, 40));
        canvas.clear();
        assertEquals(0, canvas.getBitmap().getPixel(55, 20));
    }

    @Test
    public void aMoveUnderFourPixelsAddsNothing() {
        // Width 9 gives a half-width of 4.5, so a segment that reached x=23.5 would blacken x=26.
        canvas.setPencil(9f);
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        touch(MotionEvent.ACTION_MOVE, 23.5f, 20);
        touch(MotionEvent.ACTION_UP, 23.5f, 20);
        assertEquals(Color.BLACK, canvas.getBitmap().getPixel(20, 20));
        // x=26 stays transparent, so the 3.5 px move was dropped while the down point still left
        // its mark.
        assertEquals(0, canvas.getBitmap().getPixel(26, 20));

        touch(MotionEvent.ACTION_DOWN, 20, 60);
        touch(MotionEvent.ACTION_MOVE, 24, 60);
        touch(MotionEvent.ACTION_UP, 24, 60);
        // A move of exactly 4 px reaches x=24, and x=26 is 2 px from it, so it is inked.
        assertEquals("a move of 4 px counts", Color.BLACK, canvas.getBitmap().getPixel(26, 60));
    }
}
