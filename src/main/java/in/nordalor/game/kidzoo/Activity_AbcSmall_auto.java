/*
 * Runs a full-screen alphabet screen where each of the 26 letter images plays its own sound with a
 * zoom animation, and a song button plays the alphabet song with a shake animation after trying to
 * show an interstitial ad. onCreate binds every view, starts a banner ad, preloads one
 * interstitial and loads the two animations once, so all listeners share them. The song player is
 * the only player kept in a field, and home and back release it before finishing. Letter players
 * come from CommonActivity.sound and stay local to each tap.
 */
package in.nordalor.game.kidzoo;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import in.nordalor.game.kidzoo.Common.AppPreference;
import in.nordalor.game.kidzoo.Common.CommonActivity;

public class Activity_AbcSmall_auto extends AppCompatActivity {
    /**
     * One image per letter plus the song and home buttons, all bound in onCreate and read later by
     * the click listeners.
     */
    ImageView btnPlaySong, btnHome, btna, btnb, btnc, btnd, btne, btnf, btng, btnh, btni, btnj, btnk, btnl, btnm;
    ImageView btnn, btno, btnp, btnq, btnr, btns, btnt, btnu, btnv, btnw, btnx, btny, btnz;
    /**
     * Player for the most recent song tap, null until the song button is first pressed. Home and
     * back release only this player.
     */
    MediaPlayer song;
    /**
     * Supplies the app ID and the interstitial ad unit, so it must be built before the ad setup in
     * onCreate reads them.
     */
    AppPreference appPreference;
    /**
     * Loaded once in onCreate and shown only through showInterstitial; nothing in this class asks
     * for a second ad.
     */
    InterstitialAd mInterstitialAd;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they would find no
        // views and return null.
        setContentView(R.layout.abc_small_auto);
        appPreference=new AppPreference(Activity_AbcSmall_auto.this);
        // Hides the status bar while this screen is shown.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        btnPlaySong = (ImageView) findViewById(R.id.btnPlaySong);
        btnHome = (ImageView) findViewById(R.id.btnHome);
        mAdView = (AdView) findViewById(R.id.adView);

        // Each field is bound to the id with the same letter suffix, so each listener below
        // animates the view that was tapped.
        btna = (ImageView) findViewById(R.id.buttona);
        btnb = (ImageView) findViewById(R.id.buttonb);
        btnc = (ImageView) findViewById(R.id.buttonc);
        btnd = (ImageView) findViewById(R.id.buttond);
        btne = (ImageView) findViewById(R.id.buttone);
        btnf = (ImageView) findViewById(R.id.buttonf);
        btng = (ImageView) findViewById(R.id.buttong);
        btnh = (ImageView) findViewById(R.id.buttonh);
        btni = (ImageView) findViewById(R.id.buttoni);
        btnj = (ImageView) findViewById(R.id.buttonj);
        btnk = (ImageView) findViewById(R.id.buttonk);
        btnl = (ImageView) findViewById(R.id.buttonl);
        btnm = (ImageView) findViewById(R.id.buttonm);
        btnn = (ImageView) findViewById(R.id.buttonn);
        btno = (ImageView) findViewById(R.id.buttono);
        btnp = (ImageView) findViewById(R.id.buttonp);
        btnq = (ImageView) findViewById(R.id.buttonq);
        btnr = (ImageView) findViewById(R.id.buttonr);
        btns = (ImageView) findViewById(R.id.buttons);
        btnt = (ImageView) findViewById(R.id.buttont);
        btnu = (ImageView) findViewById(R.id.buttonu);
        btnv = (ImageView) findViewById(R.id.buttonv);
        btnw = (ImageView) findViewById(R.id.buttonw);
        btnx = (ImageView) findViewById(R.id.buttonx);
        btny = (ImageView) findViewById(R.id.buttony);
        btnz = (ImageView) findViewById(R.id.buttonz);
        // The banner ad is requested right away with a default request and no targeting.
        MobileAds.initialize(Activity_AbcSmall_auto.this, appPreference.getAppID());
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(Activity_AbcSmall_auto.this, appPreference.getAppID());
        // The interstitial gets its unit from appPreference and starts loading now, so it may be
        // ready by the time the song button is tapped.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(appPreference.getIntertilaAdUnit());
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest2);
        // Both animations are loaded once and made final so the anonymous listeners can capture
        // them; every letter shares this one zoom instance and the song button uses the shake.
        final Animation zoomanmation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        final Animation shakeanimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // song is still null if the song was never started, so the release is guarded.
                if (song != null) {
                    song.release();
                }
                // Releasing before finish keeps the song from playing on after leaving this screen.
                finish();
            }
        });
        btnPlaySong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is tried on every tap; if it has not loaded yet, nothing is shown and the
                // song starts at once.
                showInterstitial();
                // Each tap releases the player from the tap before, so only one song plays.
                if (song != null) {
                    song.release();
                }
                // A new player is made from the abc raw file on each tap, using the application
                // context as the letter sounds do.
                song = MediaPlayer.create(getApplicationContext(), R.raw.abc);
                song.start();
                // The shake plays on the song button while the song starts.
                btnPlaySong.startAnimation(shakeanimation);
            }
        });
        btna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Letter a clears no other letter's zoom before starting its own.
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.a);
                btna.startAnimation(zoomanmation);
                // The player stays local to this tap and is not stored, so home and back never
                // release it; each tap asks CommonActivity.sound for a player again.
                mp.start();
            }
        });
        btnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the zoom on a before b starts it, so tapping a and then b moves the
                // shared animation from a to b.
                btna.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.b);
                btnb.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the letter just before is cleared: tapping a and then c clears b, which has
                // no zoom, and leaves a's zoom as it was.
                btnb.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.c);
                btnc.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern: d clears c before starting its own zoom and sound.
                btnc.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.d);
                btnd.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnd.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.e);
                btne.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btne.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.f);
                btnf.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnf.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.g);
                btng.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btng.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.h);
                btnh.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As from b to h, each letter up to u clears the zoom on the letter before it.
                btnh.clearAnimation();
                // The sound is built before the zoom starts, and the player starts last, as in
                // every letter listener.
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.i);
                btni.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btni.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.j);
                btnj.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnj.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.k);
                btnk.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // l clears k, keeping the chain of clears from one letter to the next through the
                // middle of the alphabet.
                btnk.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.l);
                btnl.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnl.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.m);
                btnm.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnm.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.n);
                btnn.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnn.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.o);
                btno.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btno.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.p);
                btnp.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // q clears p before the shared zoom starts on q.
                btnp.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.q);
                btnq.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnq.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.r);
                btnr.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnr.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.s);
                btns.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btns.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.t);
                btnt.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // u is the last letter that clears the one before it.
                btnt.clearAnimation();
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.u);
                btnu.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From v to z no letter clears another's zoom; each one only starts its own zoom
                // and sound.
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.v);
                btnv.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.w);
                btnw.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x follows the same steps as v: get the sound, zoom the tapped view, then start
                // playback.
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.x);
                btnx.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // y gets its player the same way as the other letters, and the player is again kept
              // only for this tap.
              MediaPlayer  mp = CommonActivity.sound(getApplicationContext(), R.raw.y);
                btny.startAnimation(zoomanmation);
                mp.start();
            }
        });
        btnz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // z is the last letter and, like v to y, leaves the other views' animations alone.
                MediaPlayer mp = CommonActivity.sound(getApplicationContext(), R.raw.z);
                btnz.startAnimation(zoomanmation);
                mp.start();
            }
        });

    }

    /**
     * Called only from the song button, before the song player is replaced.
     */
    private void showInterstitial() {
        // The ad is shown only when it exists and has finished loading; otherwise the call does
        // nothing and the caller goes on.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Same guard as the home button: song is null until the song has been played once.
        if (song != null) {
            song.release();
        }
        // The song is released first, then the screen is closed, so the song does not keep playing
        // after leaving.
        finish();
        super.onBackPressed();
    }
}
