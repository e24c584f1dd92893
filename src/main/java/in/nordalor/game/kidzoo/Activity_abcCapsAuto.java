/*
 * Shows one screen with a button for each letter from a to z, a song button and a home button.
 * onCreate loads the abc_caps_auto layout in full screen, binds every view, sets up a banner ad
 * and an interstitial ad from the IDs in AppPreference, then gives each button its own click
 * listener. A letter tap starts a shared zoom animation on that letter and plays that letter's
 * sound through CommonActivity.sound. A song tap offers the interstitial, then restarts the
 * alphabet song held in the song field. Home and back both release that field before the activity
 * finishes.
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

public class Activity_abcCapsAuto extends AppCompatActivity {


    /**
     * Each letter view is bound once in onCreate and given its own listener, so adding a letter
     * takes a field, a findViewById call and a listener.
     */
    ImageView btnHome, btnPlaySong, btna, btnb, btnc, btnd, btne, btnf, btng, btnh, btni, btnj, btnk, btnl, btnm, btnn, btno, btnp, btnq, btnr, btns, btnt, btnu, btnv, btnw, btnx, btny, btnz;
    /**
     * Holds only the full-song player. The letter handlers keep their players in locals, so Home
     * and back never release letter sounds.
     */
    MediaPlayer song;
    /**
     * Banner view from the layout; its single load request is sent in onCreate.
     */
    AdView mAdView;
    /**
     * Created and loaded once in onCreate, and read only by showInterstitial when the song button
     * is tapped.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Source of the app ID passed to MobileAds.initialize and of the interstitial ad unit ID.
     */
    AppPreference appPreference;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every id looked up below must exist in this layout, since findViewById would return null
        // and the matching setOnClickListener call would throw a NullPointerException.
        setContentView(R.layout.abc_caps_auto);
        appPreference = new AppPreference(this);
        //Hide status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        mAdView = (AdView) findViewById(R.id.adView);
        btnPlaySong = (ImageView) findViewById(R.id.btnPlaySong);
        btnHome = (ImageView) findViewById(R.id.btnHome);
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
        // One zoom Animation object is shared by all letter views, which is why some handlers
        // clear it from the previous letter; the shake animation is used only by the song button.
        final Animation zoomanmation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        final Animation shakeanimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Loading ads
        MobileAds.initialize(this, appPreference.getAppID());
        // Load the ad.
        AdRequest request = new AdRequest.Builder().build();
        // The banner loads in the background, so the letter and song buttons work whether or not
        // an ad ever fills it.
        mAdView.loadAd(request);

        // initialize mobile ads.
        MobileAds.initialize(this, appPreference.getAppID());

        // initialize interstitial ad.
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit ID is set before loadAd, because the request needs to know which unit to
        // fill.
        mInterstitialAd.setAdUnitId(appPreference.getIntertilaAdUnit());
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load the interstitial ad.
        mInterstitialAd.loadAd(adRequest);

        // The song listener reads and writes the song field, which the home listener and
        // onBackPressed also release.
        btnPlaySong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The song is created and started right after this call, whether or not an ad was
                // shown.
                showInterstitial();
                // Every tap releases the player from the tap before, so only one song plays and
                // home and back release it.
                if (song != null) {
                    song.release();
                }
                // MediaPlayer.create returns a prepared player for the raw resource, so start can
                // follow at once without a prepare step.
                song = MediaPlayer.create(getApplicationContext(), R.raw.abc);
                song.start();
                // The shake plays on the song button on every tap, including taps that show an ad.
                btnPlaySong.startAnimation(shakeanimation);
            }
        });

        btnHome.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // song stays null until the song button has been tapped at least once.
                if (song != null) {
                    song.release();
                }
                // Home calls finish directly instead of going through onBackPressed, so it
                // performs the same release itself.
                finish();
            }
        });
        // Letter a clears no other letter's animation before starting its own zoom.
        btna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sound player is fetched before the animation starts and started after it, so
                // sound and zoom begin on the same tap.
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.a);
                btna.startAnimation(zoomanmation);
                // This player is held only in a local variable, so nothing in this class stops it
                // if another letter is tapped while it plays.
                MP.start();
            }
        });

        btnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Logic to stop animation of previous animate image view
                btna.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.b);
                btnb.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnb.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.c);
                btnc.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnc.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.d);
                btnd.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnd.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.e);
                btne.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btne.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.f);
                btnf.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnf.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.g);
                btng.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btng.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.h);
                btnh.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From b to u each handler clears the previous letter's animation, so that
                // letter does not replay the shared zoom with this one.
                btnh.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.i);
                btni.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btni.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.j);
                btnj.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnj.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.k);
                btnk.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnk.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.l);
                btnl.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnl.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.m);
                btnm.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnm.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.n);
                btnn.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnn.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.o);
                btno.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btno.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.p);
                btnp.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnp.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.q);
                btnq.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnq.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.r);
                btnr.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnr.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.s);
                btns.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btns.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.t);
                btnt.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnt.clearAnimation();
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.u);
                btnu.startAnimation(zoomanmation);
                MP.start();
            }
        });
        // From v to z the handlers start the zoom without clearing any other letter's animation.
        btnv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.v);
                btnv.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.w);
                btnw.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.x);
                btnx.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.y);
                btny.startAnimation(zoomanmation);
                MP.start();
            }
        });
        btnz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaPlayer MP = CommonActivity.sound(getApplicationContext(), R.raw.z);
                btnz.startAnimation(zoomanmation);
                MP.start();
            }
        });


    }

    /**
     * Called only from the song listener, before the song player is replaced.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            // isLoaded gates show, so a tap before the ad has finished loading shows nothing and
            // the song still plays; the null check covers a call made before onCreate assigns the
            // field.
            mInterstitialAd.show();
        }
    }
    /**
     * Releases only the song player, and only if the song was ever started, before closing.
     * Letter sounds are not tracked and keep playing.
     */
    @Override
    public void onBackPressed() {
        if (song != null) {
            song.release();
        }
        // finish runs before super.onBackPressed, and the default back handling also closes the
        // activity, so the release above always happens first.
        finish();
        super.onBackPressed();
    }
}
