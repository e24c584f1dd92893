/*
 * Shows the small-letter tracing menu and mirrors the capital-letter menu. Each handler plays the
 * letter's sound, then starts drawA with a lower-case value under the "AB" extra. onCreate
 * inflates the layout, hides the status bar, makes back finish the activity, and loads one banner
 * ad. Caps_abc opens the capital menu again. Unlike that menu, the handlers here start the player
 * without an isPlaying check, and onCreate does not call MobileAds.initialize.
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

import in.nordalor.game.kidzoo.Common.AppPreference;
import in.nordalor.game.kidzoo.Common.CommonActivity;

public class Tracing_small extends AppCompatActivity {

    AdView mAdView;
    CanvasView customCanvas;
    ImageView back,drawA,drawB;

    Class<Tracing_caps> tracing_caps;

    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the lookups below. Otherwise findViewById returns null and
        // the back listener call fails.
        setContentView(R.layout.tracing_small);

        tracing_caps = Tracing_caps.class;

        appPreference = new AppPreference(this);

        mAdView = (AdView) findViewById(R.id.adView);

        // Hides the status bar. This replaces the window's visibility mask instead of adding to
        // it, so any extra system UI flag must be ORed in here.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        drawA = (ImageView)findViewById(R.id.draw_A);
        drawB = (ImageView)findViewById(R.id.draw_B);
        back = (ImageView) findViewById(R.id.back);

        // Back only finishes this activity and returns to the screen that started it.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // One request with no targeting is sent on each creation of this activity.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Tap handler for the a tile; the view argument is unused. If sound returns a player that is
     * already playing, start leaves it playing rather than restarting it.
     */
    public void DrawA_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.a);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        // Same key as the capital menu. drawA can only tell the two menus apart by the case of
        // this string.
        i.putExtra("AB", "a");
        startActivity(i);
    }

    public void DrawB_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.b);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "b");
        startActivity(i);
    }

    public void DrawC_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.c);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "c");
        startActivity(i);
    }

    public void DrawD_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.d);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "d");
        startActivity(i);
    }

    public void DrawE_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.e);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "e");
        startActivity(i);
    }

    public void DrawF_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.f);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "f");
        startActivity(i);
    }

    /**
     * The pattern holds through z: R.raw.<letter> with the lower-case letter. Tapping g plays
     * R.raw.g and sends "g", and only the r handler departs from it.
     */
    public void DrawG_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.g);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "g");
        startActivity(i);
    }

    public void DrawH_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.h);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "h");
        startActivity(i);
    }

    public void DrawI_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.i);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "i");
        startActivity(i);
    }

    public void DrawJ_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.j);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "j");
        startActivity(i);
    }

    public void DrawK_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.k);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "k");
        startActivity(i);
    }

    public void DrawL_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.l);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "l");
        startActivity(i);
    }

    public void DrawM_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.m);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "m");
        startActivity(i);
    }

    public void DrawN_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.n);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "n");
        startActivity(i);
    }

    public void DrawO_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.o);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "o");
        startActivity(i);
    }

    public void DrawP_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.p);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "p");
        startActivity(i);
    }

    public void DrawQ_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.q);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "q");
        startActivity(i);
    }

    public void DrawR_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.r);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        // This value has two characters, not one. Code that reads only the first character would
        // see "s" here, the same as the s tile.
        i.putExtra("AB", "sr");
        startActivity(i);
    }

    public void DrawS_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.s);
        mp.start();

        // The extra must be set before startActivity, because later changes to the intent never
        // reach drawA.
        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "s");
        startActivity(i);
    }

    public void DrawT_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.t);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "t");
        startActivity(i);
    }

    public void DrawU_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.u);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "u");
        startActivity(i);
    }

    public void DrawV_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.v);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "v");
        startActivity(i);
    }

    /**
     * Each handler builds a new Intent per tap, so repeated taps can start drawA several times,
     * one for each tap.
     */
    public void DrawW_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.w);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "w");
        startActivity(i);
    }

    public void DrawX_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.x);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "x");
        startActivity(i);
    }

    public void DrawY_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.y);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "y");
        startActivity(i);
    }

    /**
     * Last letter handler: resource z, value "z". A new tile needs a public void (View) method of
     * this shape and a raw resource.
     */
    public void DrawZ_Clicked(View view){
        MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.z);
        mp.start();

        Intent i = new Intent(getApplicationContext(), drawA.class);
        i.putExtra("AB", "z");
        startActivity(i);
    }

    /**
     * Opens the capital-letter menu with no extras. With the default launch mode this adds another
     * instance on top of the back stack instead of returning to an earlier one.
     */
    public void Caps_abc(View view){
        Intent caps = new Intent(getApplicationContext(), Tracing_caps.class);
        startActivity(caps);
    }
}
