/*
 * Shows the capital-letter tracing menu. Each letter handler plays that letter's sound and then
 * starts drawA with the letter in the "AB" extra. onCreate inflates the layout, hides the status
 * bar, makes back finish the activity, and initializes ads before loading one banner. The handlers
 * share no state: each tap fetches its own player and builds its own Intent. onCreate must run
 * before any handler, because it inflates the views the taps come from. Small_abc switches to the
 * small-letter menu, which sends lower-case values under the same key.
 */
package in.nordalor.game.kidzoo;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import in.nordalor.game.kidzoo.Common.AppPreference;
import in.nordalor.game.kidzoo.Common.CommonActivity;

public class Tracing_caps extends AppCompatActivity {

    /**
     * Banner view from the layout. It gets one request each time onCreate runs, so every new
     * instance of this activity sends a fresh request.
     */
    AdView mAdView;
    CanvasView customCanvas;
    /**
     * drawA and drawB here are ImageView fields, not the drawA class the handlers start. In
     * drawA.class, Java resolves the name to the type, so these fields do not affect the intents.
     */
    ImageView back,drawA,drawB;

    Class<Tracing_caps> tracing_caps;

    /**
     * Built in onCreate from this activity and read there once, for the ad application id.
     */
    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below. Without it, each lookup
        // returns null and back.setOnClickListener fails.
        setContentView(R.layout.tracing_caps);

        appPreference = new AppPreference(this);

        tracing_caps = Tracing_caps.class;

        mAdView = (AdView) findViewById(R.id.adView);

        // Hides the status bar for this window. The value passed replaces the whole visibility
        // mask rather than adding to it, so any other system UI flag has to be ORed into uiOptions
        // here.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        drawA = (ImageView)findViewById(R.id.draw_A);
        drawB = (ImageView)findViewById(R.id.draw_B);
        back = (ImageView) findViewById(R.id.back);

        // Back only finishes this activity and returns to whatever started it; no result is set.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Ads are initialized with the id from AppPreference before loadAd runs below. This keeps
        // initialization ahead of the first request made from this screen.
        MobileAds.initialize(this,appPreference.getAppID());

        // The empty builder produces a request with no extra targeting.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Tap handler for the A tile; the view argument is never read. No code in this class registers
     * it as a listener, so it must keep the public void (View) shape that Android needs to call a
     * method by name.
     */
    public void DrawA_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.a);
        // The stop only runs if sound hands back a player that is already playing. Playback then
        // starts and keeps going while the next activity opens, because startActivity does not
        // wait for the sound.
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        // The "AB" extra names the letter to trace. The intent from this menu and the one from the
        // small-letter menu differ only in the value's case, but for R: "r" here, "sr" there.
        // Renaming the key means changing every handler in both menus, because each one sends it.
        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "A");
        startActivity(i);
    }

    /**
     * Same steps as DrawA_Clicked with resource b and value "B". The handlers through Z pair
     * R.raw.<letter> with that letter, so tapping Q plays R.raw.q and starts drawA with "Q".
     */
    public void DrawB_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.b);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        // The extra is put before startActivity because the intent's contents are sent when the
        // activity starts. A value added afterwards never reaches drawA.
        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "B");
        startActivity(i);
    }

    public void DrawC_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.c);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "C");
        startActivity(i);
    }

    public void DrawD_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.d);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "D");
        startActivity(i);
    }

    public void DrawE_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.e);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "E");
        startActivity(i);
    }

    public void DrawF_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.f);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "F");
        startActivity(i);
    }

    public void DrawG_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.g);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "G");
        startActivity(i);
    }

    public void DrawH_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.h);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "H");
        startActivity(i);
    }

    /**
     * Each handler repeats the sound steps and builds its Intent from scratch. Changing the
     * behaviour for every letter means editing all of them here, and in the small-letter menu too.
     */
    public void DrawI_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.i);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "I");
        startActivity(i);
    }

    public void DrawJ_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.j);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "J");
        startActivity(i);
    }

    public void DrawK_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.k);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "K");
        startActivity(i);
    }

    public void DrawL_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.l);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "L");
        startActivity(i);
    }

    public void DrawM_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.m);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "M");
        startActivity(i);
    }

    public void DrawN_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.n);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "N");
        startActivity(i);
    }

    public void DrawO_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.o);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "O");
        startActivity(i);
    }

    public void DrawP_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.p);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "P");
        startActivity(i);
    }

    public void DrawQ_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.q);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "Q");
        startActivity(i);
    }

    /**
     * The sound resource for this tile follows the same pattern as the others. Only the string
     * sent under "AB" departs from the capital-letter values.
     */
    public void DrawR_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.r);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "r");
        startActivity(i);
    }

    public void DrawS_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.s);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "S");
        startActivity(i);
    }

    public void DrawT_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.t);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "T");
        startActivity(i);
    }

    public void DrawU_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.u);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "U");
        startActivity(i);
    }

    public void DrawV_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.v);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "V");
        startActivity(i);
    }

    public void DrawW_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.w);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "W");
        startActivity(i);
    }

    public void DrawX_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.x);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "X");
        startActivity(i);
    }

    public void DrawY_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.y);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "Y");
        startActivity(i);
    }

    /**
     * Last letter handler: resource z, value "Z". Adding a tile means adding a method of this
     * shape plus a matching raw resource.
     */
    public void DrawZ_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.z);
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "Z");
        startActivity(i);
    }

    /**
     * Opens the small-letter menu with no extras. With the default launch mode, each switch pushes
     * a new instance. Going caps, small, caps therefore leaves three menus, which back finishes
     * one at a time.
     */
    public void Small_abc(View view){
        Intent small = new Intent(getApplicationContext(), Tracing_small.class);
        startActivity(small);
    }
}
