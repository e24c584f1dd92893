/*
 * Finger drawing surface: touch events build a smoothed Path. The path is drawn live over an
 * offscreen bitmap and, when the finger lifts, painted into that bitmap so it stays. One Paint
 * carries the current brush, either a plain colour or a tiled image shader chosen by a color_
 * method, plus the stroke width. Strokes already committed keep the look they were drawn with,
 * because changing the Paint only affects the live path and later commits. The offscreen bitmap
 * exists only once the view has a size, so clearing and committing depend on layout having
 * happened.
 */
package in.nordalor.game.kidzoo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CanvasView extends View  {

    BitmapShader shader;


    /**
     * Each image below is decoded once per view, in field initialisers that run after the View
     * constructor has set up resources. It is wrapped in a shader that repeats it in both
     * directions so a stroke of any length is filled. Tiles are laid out in view coordinates, so
     * the pattern stays fixed to the view rather than following the stroke.
     */
    Bitmap bgBitmap12 = BitmapFactory.decodeResource(getResources(), R.drawable.g_12);
    BitmapShader bgShader12 = new BitmapShader(bgBitmap12, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    Bitmap bgBitmap11 = BitmapFactory.decodeResource(getResources(), R.drawable.g_11);
    BitmapShader bgShader11 = new BitmapShader(bgBitmap11, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap bgBitmap10 = BitmapFactory.decodeResource(getResources(), R.drawable.g_10);
    BitmapShader bgShader10 = new BitmapShader(bgBitmap10, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap bgBitmap9 = BitmapFactory.decodeResource(getResources(), R.drawable.g_9);
    BitmapShader bgShader9 = new BitmapShader(bgBitmap9, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap bgBitmap8 = BitmapFactory.decodeResource(getResources(), R.drawable.g_8);
    BitmapShader bgShader8 = new BitmapShader(bgBitmap8, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap bgBitmap7 = BitmapFactory.decodeResource(getResources(), R.drawable.g_7);
    BitmapShader bgShader7 = new BitmapShader(bgBitmap7, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap bgBitmap6 = BitmapFactory.decodeResource(getResources(), R.drawable.g_6);
    BitmapShader bgShader6 = new BitmapShader(bgBitmap6, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap bgBitmap5 = BitmapFactory.decodeResource(getResources(), R.drawable.g_5);
    BitmapShader bgShader5 = new BitmapShader(bgBitmap5, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap bgBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.g_4);
    BitmapShader bgShader4 = new BitmapShader(bgBitmap4, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap bgBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.g_3);
    BitmapShader bgShader3 = new BitmapShader(bgBitmap3, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap bgBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.g_2);
    BitmapShader bgShader2 = new BitmapShader(bgBitmap2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap bgBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.g_1);
    BitmapShader bgShader1 = new BitmapShader(bgBitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap pattBitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.patt_1);
    BitmapShader pattShader1 = new BitmapShader(pattBitmap1, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap pattBitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.patt_2);
    BitmapShader pattShader2 = new BitmapShader(pattBitmap2, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap pattBitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.patt_3);
    BitmapShader pattShader3 = new BitmapShader(pattBitmap3, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    Bitmap pattBitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.patt_4);
    BitmapShader pattShader4 = new BitmapShader(pattBitmap4, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap pattBitmap5 = BitmapFactory.decodeResource(getResources(), R.drawable.patt_5);
    BitmapShader pattShader5 = new BitmapShader(pattBitmap5, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    Bitmap pattBitmap6 = BitmapFactory.decodeResource(getResources(), R.drawable.patt_6);
    BitmapShader pattShader6 = new BitmapShader(pattBitmap6, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap pattBitmap7 = BitmapFactory.decodeResource(getResources(), R.drawable.patt_7);
    BitmapShader pattShader7 = new BitmapShader(pattBitmap7, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    Bitmap pattBitmap8 = BitmapFactory.decodeResource(getResources(), R.drawable.patt_8);
    BitmapShader pattShader8 = new BitmapShader(pattBitmap8, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    Bitmap pattBitmap9 = BitmapFactory.decodeResource(getResources(), R.drawable.patt_9);
    BitmapShader pattShader9 = new BitmapShader(pattBitmap9, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

    Bitmap pattBitmap10 = BitmapFactory.decodeResource(getResources(), R.drawable.patt_10);
    BitmapShader pattShader10 = new BitmapShader(pattBitmap10, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


    /**
     * Field initialisers, including paint declared further down, run before this body, so paint
     * already exists here. Brush defaults are rounded black strokes 29 pixels wide, with no shader
     * until a color_ method sets one.
     */
    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(29);
    }
    /**
     * Offscreen store of committed strokes, sized to the view.
     */
    private Bitmap bitmap;
    /**
     * Draws into bitmap and is used by touchUp to commit strokes; it is a different object from
     * the Canvas passed to onDraw.
     */
    private Canvas canvas;
    /**
     * The stroke in progress, drawn each frame on top of bitmap and emptied once committed.
     */
    private Path mpath = new Path();
    private Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);

    private Paint paint = new Paint();

    /**
     * Each size change swaps in a new blank bitmap, so earlier strokes are not carried over.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
    }

    /**
     * Committed strokes are drawn first and the live path on top, so the stroke being drawn is
     * never hidden.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(mpath, paint);

    }

    /**
     * Last accepted touch point, where the next curve segment starts.
     */
    private float mX, mY;
    /**
     * Minimum movement in pixels along either axis before a move event extends the path.
     */
    private static final float TOUCH_TOLERANCE = 4;

    /**
     * Resetting also drops any unfinished path from a gesture that never reached its up event.
     */
    private void touchStart(float x, float y) {
        mpath.reset();
        mpath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    /**
     * Each accepted point adds a quadratic curve controlled by the previous point and ending
     * halfway to the new one, which rounds corners between samples. Example: last point (10, 10),
     * new point (20, 14): dx is 10, so the curve ends at (15, 12) and (20, 14) becomes the last
     * point. A move to (12, 11) gives dx 2 and dy 1, both under 4, so it is dropped and the last
     * point stays.
     */
    private void touchMove(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mpath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
            mX = x;
            mY = y;
        }
    }

    /**
     * Closes the gap from the last curve midpoint to the last accepted point; the up event's own
     * coordinates are not used.
     */
    private void touchUp() {
        mpath.lineTo(mX, mY);

        // commit the path to our offscreen
        canvas.drawPath(mpath, paint);
        // kill this so we don't double draw
        mpath.reset();
    }

    /**
     * Returning true keeps this view receiving the rest of the gesture after the down event. Other
     * actions leave the path unchanged, and each handled action requests a redraw so the live path
     * shows.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touchUp();
                invalidate();
                break;
        }
        return true;
    }
    /**
     * Captures everything the view draws, committed strokes plus any live path, through the
     * drawing cache. The result is taken before caching is switched off.
     */
    public Bitmap getBitmap(){
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        Bitmap bmp = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return bmp;
    }
    /**
     * Erases committed strokes to transparent but keeps the live path and brush; it needs bitmap,
     * so it must come after the first size change.
     */
    public void clear(){
        bitmap.eraseColor(Color.TRANSPARENT);
        invalidate();  //to erase canvas
    }

    /**
     * Each color_ method sets a bitmap shader for the strokes after it, until setPathColor clears
     * it for a plain colour.
     */
    public void color_21() {
       paint.setShader(bgShader11);
    }

    public void color_22() {
        paint.setShader(bgShader12);
    }
    public void color_10() {
        paint.setShader(bgShader10);
    }

    public void color_9() {
        paint.setShader(bgShader9);
    }


    public void color_8() {
        paint.setShader(bgShader8);
    }
    public void color_7() {
        paint.setShader(bgShader7);
    }
    public void color_6() {
        paint.setShader(bgShader6);
    }
    public void color_5() {
        paint.setShader(bgShader5);
    }
    public void color_4() {
        paint.setShader(bgShader4);
    }
    public void color_3() {
        paint.setShader(bgShader3);
    }
    public void color_2() {
        paint.setShader(bgShader2);
    }
    public void color_1() {
        paint.setShader(bgShader1);
    }
    /**
     * The shader is removed because a set shader supplies the stroke's pixels, and the plain
     * colour would not show.
     */
    public void setPathColor(int color){
        paint.setShader(null);
        paint.setColor(color);
    }
    /**
     * Width in pixels; it also changes the live stroke, which onDraw redraws with this same paint.
     */
    public void setPencil(float f){
        paint.setStrokeWidth(f);
    }

    /**
     * color_11 to color_20 select patt shaders 1 to 10 in order, while color_21 and color_22
     * select bg shaders 11 and 12.
     */
    public void color_11() {
        paint.setShader(pattShader1);
    }

    public void color_12() {
        paint.setShader(pattShader2);
    }
    public void color_13() {
        paint.setShader(pattShader3);
    }

    public void color_14() {
        paint.setShader(pattShader4);
    }
    public void color_15() {
        paint.setShader(pattShader5);
    }
    public void color_16() {
        paint.setShader(pattShader6);
    }
    public void color_17() {
        paint.setShader(pattShader7);
    }
    public void color_18() {
        paint.setShader(pattShader8);
    }
    public void color_19() {
        paint.setShader(pattShader9);
    }
    public void color_20() {
        paint.setShader(pattShader10);
    }

}
