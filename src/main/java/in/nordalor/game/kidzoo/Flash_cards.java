/*
 * Runs a full-screen alphabet flash-card screen in which a ViewPager holds the cards, and
 * selecting a page queues the matching word clip half a second later. The public methods that take
 * a View act as tap handlers: each plays one raw clip obtained from CommonActivity.sound and
 * starts one of the animations loaded in onCreate on the tapped view. The Clicked_ handlers also
 * move the pager, which fires the page listener, so the letter clip is followed by that card's
 * word clip. onCreate has to run first, because the handlers read the animation, pager and ad
 * fields it fills. An interstitial requested in onCreate is shown from a few pager-moving handlers
 * once it has loaded.
 */
package in.nordalor.game.kidzoo;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import in.nordalor.game.kidzoo.Common.AppPreference;
import in.nordalor.game.kidzoo.Common.CommonActivity;

public class Flash_cards extends AppCompatActivity {
   /**
    * The pager of this Flash_cards instance.
    */
   public ViewPager viewPager;
    /**
     * Tap counter that only aclick reads and changes. It starts at 0 and aclick raises it to at
     * most 2, so it picks which animation the tapped view ends with on each tap.
     */
    int count=0;
    /**
     * Loaded once in onCreate and shared by every Clicked_ handler, by most word-clip handlers and
     * by alpha_C. It stays null until onCreate reaches its load line.
     */
    Animation zoomanmation;
    /**
     * Shared by every letter-clip handler except alpha_C, by cforcarClicked, and by aclick on the
     * second tap.
     */
    Animation shakeanimation;
    Animation rotate_out;
    /**
     * Used by aclick. Once count has reached 2 it is the animation that every tap after the second
     * ends with.
     */
    Animation clockwise;
    Animation clockwise2;
    Animation move;
    ImageView bigImage;
    ImageView imageB;
    ImageView imageC;
    ImageView imageD;
    ImageView imageE;
    ImageView imageF;
    ImageView imageG;
    ImageView imageH;
    ImageView imageI;
    ImageView imageJ;
    ImageView imageK;
    ImageView imageL;
    ImageView imageM;
    ImageView imageN;
    ImageView imageO;
    ImageView imageP;
    ImageView imageQ;
    ImageView imageR;
    ImageView imageS;
    ImageView imageT;
    ImageView imageU;
    ImageView imageV;
    ImageView imageW;
    ImageView imageX;
    ImageView imageY;
    ImageView imageZ;
    /**
     * Built in onCreate from mContext. It is a different object from the adapter actually given to
     * the pager.
     */
    CustomPagerAdapter customPagerAdapter;
    Context mContext;
    final int[] animations = {R.anim.bounce, R.anim.clockwise, R.anim.fade, R.anim.shake, R.anim.slide_out_left,R.anim.move,R.anim.zoom};

    /**
     * Supplies the ad app ID and the interstitial unit ID, so it is created before the ad setup in
     * onCreate.
     */
    AppPreference appPreference;
    ModelObject modelObject;
    /**
     * Created and loaded once in onCreate. showInterstitial displays it only after that load
     * completes.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout must be set before the findViewById calls below, which look up a_big and
        // viewpager in activity_flash_cards. Lookups made earlier would return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_cards);

        appPreference = new AppPreference(this);

        // Hides the status bar by setting the fullscreen system UI flag on the window's decor
        // view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        bigImage=(ImageView)findViewById(R.id.a_big);
        customPagerAdapter = new CustomPagerAdapter(mContext);

        // Starts the Mobile Ads SDK with the app ID from preferences, before the interstitial is
        // created and loaded.
        MobileAds.initialize(this,appPreference.getAppID());

        mInterstitialAd = new InterstitialAd(Flash_cards.this);

        // The ad unit ID is set before loadAd because the SDK requires one to be present when a
        // load is requested.
        mInterstitialAd.setAdUnitId(appPreference.getIntertilaAdUnit());

        AdRequest adRequest = new AdRequest.Builder().build();
        // The request completes asynchronously. Until it succeeds, isLoaded returns false, so a
        // pager-moving tap made earlier shows no ad.
        mInterstitialAd.loadAd(adRequest);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The listener below maps positions 0 to 25 to a_for_apple through z_for_zebra. This
        // adapter's pages therefore have to run A to Z in the same order for each card and its
        // clip to match.
        viewPager.setAdapter(new CustomPagerAdapter(this));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
              // Chooses the clip by index with A at 0: settling on position 3 posts d_for_dog, and
              // position 25 posts z_for_zebra. Any other index matches no branch and stays silent.
              // Each branch makes a Handler on the calling thread, which here is the UI thread, so
              // the clip also starts there. Earlier posts are never removed, so two selections
              // within half a second both play.
              if (position==0){
                  Handler handler = new Handler();
                  // Because of the 500 ms wait, when a Clicked_ handler moves the pager its letter
                  // clip starts at once and the word clip for the new card follows half a second
                  // later.
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          // Each raw resource named here must exist and be playable.
                          // MediaPlayer.create returns null when it cannot prepare one, and sound
                          // would then fail on null.
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.a_for_apple);
                          m.start();
                      }
                  }, 500);


              }
              else if (position==1){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.b_for_ball);
                          m.start();
                      }
                  }, 500);
              }
              else if (position==2){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.c_for_car);
                          m.start();
                      }
                  }, 500);
              }

             else if (position==3){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.d_for_dog);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==4){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.e_for_elephant);
                          m.start();
                      }
                  }, 500);
              }

             else if (position==5){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.f_for_fox);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==6){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.g_for_goat);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==7){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.h_for_hat);
                          m.start();
                      }
                  }, 500);
              }

             else if (position==8){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.i_for_igloo);
                          m.start();
                      }
                  }, 500);
              }

             else if (position==9){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.j_for_joker);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==10){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.k_for_kangaroo);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==11){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.l_for_lion);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==12){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.m_for_mouse);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==13){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.n_for_nest);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==14){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.o_for_owl);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==15){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.p_for_pig);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==16){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.q_for_queen);
                          m.start();
                      }
                  }, 500);
              }

              else if (position==17){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.r_for_rabbit);
                          m.start();
                      }
                  }, 500);
              }

            else if (position==18){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.s_for_sun);
                          m.start();
                      }
                  }, 500);
              }
            else if (position==19){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.t_for_train);
                          m.start();
                      }
                  }, 500);
              }

            else if (position==20){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.u_for_umbrella);
                          m.start();
                      }
                  }, 500);
              }
             else if (position==21){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.v_for_violin);
                          m.start();
                      }
                  }, 500);
              }

            else if (position==22){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.w_for_whale);
                          m.start();
                      }
                  }, 500);
              }

             else if (position==23){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          // The raw resource name x_for_xlyophone is used exactly as spelled here
                          // and in xclick. Renaming the file means changing both references.
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.x_for_xlyophone);
                          m.start();
                      }
                  }, 500);
              }
             else if (position==24){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.y_for_yak);
                          m.start();
                      }
                  }, 500);
              }

            else if (position==25){
                  Handler handler = new Handler();
                  handler.postDelayed(new Runnable() {
                      public void run() {
                          // Position 25 is the last mapped index. A page added past it would be
                          // selected without any clip.
                          MediaPlayer m = CommonActivity.sound(getApplicationContext(), R.raw.z_for_zebra);
                          m.start();
                      }
                  }, 500);
              }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Loaded last in onCreate. Every tap handler reuses these instances instead of loading an
        // animation on each tap.
        zoomanmation = AnimationUtils.loadAnimation(this, R.anim.zoom);
        shakeanimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        rotate_out= AnimationUtils.loadAnimation(this, R.anim.rotate_out);
        clockwise = AnimationUtils.loadAnimation(this, R.anim.clockwise);
        clockwise2 = AnimationUtils.loadAnimation(this, R.anim.clockwise2);
        // aclick is the only method in this class that uses move.
        move = AnimationUtils.loadAnimation(this, R.anim.move);
    }

    /**
     * Unlike the other handlers, it keeps state between taps in count, so repeated taps on the
     * same view end with different animations. The a_for_apple clip plays on every tap.
     */
    public  void aclick( View v){

        // The move starts at once. The branch below then starts a second animation on the same
        // view, and that one replaces it. So the move is only seen when count is 0.
        MediaPlayer a = CommonActivity.sound(getApplicationContext(), R.raw.a_for_apple);
        v.startAnimation(move);
        a.start();
        // Traced: at count 0 the tap ends with move and sets count to 1. At count 1 it ends with
        // shake and sets count to 2. The count 2 branch does not increment, so the third tap and
        // every later one end with clockwise.
        if (count==0){
            count++;
            v.startAnimation(move);
        } else if (count==1) {
            count++;
            v.startAnimation(shakeanimation);
        } else if (count==2){
            v.startAnimation(clockwise);
        }else if (count==3){
            v.startAnimation(clockwise2);
        }else if (count==4){
            v.startAnimation(move);
        }

    }

    //    for Alphabet A
    public void alpha_Aclicked(View v){
        // Plays the A letter clip with the shake and leaves the pager where it is; Clicked_A plays
        // the same clip but also jumps to card 0. Like every handler here, it is public void with
        // a single View parameter, the shape that Android's android:onClick layout attribute
        // calls.
        MediaPlayer a = CommonActivity.sound(getApplicationContext(), R.raw.a);
        v.startAnimation(shakeanimation);
        a.start();
    }
//    for ball
    public void bollClicked(View v){
        // b_for_ball is the same clip the pager listener posts for position 1. Tapping this on
        // card B plays the word once from the listener and again from the tap.
        MediaPlayer b=CommonActivity.sound(getApplicationContext(),R.raw.b_for_ball);
        v.startAnimation(zoomanmation);
        b.start();
    }

    //    for Alphabet B
    public void alphab(View v){
        MediaPlayer b=CommonActivity.sound(getApplicationContext(),R.raw.b);
        v.startAnimation(shakeanimation);
        b.start();
    }

    //    for Alphabet C
    public void alpha_C(View v){
        // Uses the zoom where every other letter-clip handler uses the shake.
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.c);

        v.startAnimation(zoomanmation);
        c.start();
    }
    //    for car
    public void cforcarClicked(View v){
        // Uses the shake where the other word-clip handlers use the zoom. Its clip matches pager
        // position 2.
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.c_for_car);

        v.startAnimation(shakeanimation);
        c.start();
    }

    //    for dog
    public void dfordogClicked(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.d_for_dog);


        v.startAnimation(zoomanmation);
        c.start();
    }

    //for Alphabet D
    public void alpha_D(View v){
        MediaPlayer d=CommonActivity.sound(getApplicationContext(),R.raw.d);
        v.startAnimation(shakeanimation);
        d.start();
    }


    //for ELEPHANT
    public void eforeleCliked(View v){
        MediaPlayer d=CommonActivity.sound(getApplicationContext(),R.raw.e_for_elephant);

        v.startAnimation(zoomanmation);
        d.start();
    }

    //for Alphabet E
    public  void Alpha_E(View v){
        MediaPlayer e=CommonActivity.sound(getApplicationContext(),R.raw.e);
        v.startAnimation(shakeanimation);
        e.start();
    }

    //    for FOX
    public void fforfoxclick(View v){
        MediaPlayer d=CommonActivity.sound(getApplicationContext(),R.raw.f_for_fox);

        v.startAnimation(zoomanmation);
        d.start();
    }

    //for Alphabet F
    public void alpha_AFclicked(View v){
        // Plays R.raw.f, the same clip Clicked_F plays, with the shake.
        MediaPlayer f=CommonActivity.sound(getApplicationContext(),R.raw.f);
        v.startAnimation(shakeanimation);
        f.start();
    }

    //    for G
    public void gclick(View v){
        MediaPlayer d=CommonActivity.sound(getApplicationContext(),R.raw.g_for_goat);

        v.startAnimation(zoomanmation);
        d.start();
    }

    //for alphaG
    public void alpha_Gclicked(View v){
        MediaPlayer g=CommonActivity.sound(getApplicationContext(),R.raw.g);
        v.startAnimation(shakeanimation);
        g.start();
    }

    //    for h
    public void hclick(View v){
        MediaPlayer d=CommonActivity.sound(getApplicationContext(),R.raw.h_for_hat);


        v.startAnimation(zoomanmation);
        d.start();
    }

    //for alphaH
    public void alpha_Hclicked(View v){
        MediaPlayer h=CommonActivity.sound(getApplicationContext(),R.raw.h);
        v.startAnimation(shakeanimation);
        h.start();
    }

    //    for I
    public void iclick(View v){
        // i_for_igloo is the clip the listener posts at position 8. Each word handler from here to
        // zclick follows the same zoom-then-start order.
        MediaPlayer iglooo=CommonActivity.sound(getApplicationContext(),R.raw.i_for_igloo);

        v.startAnimation(zoomanmation);
        iglooo.start();
    }

    //for alphaI
    public void alpha_Iclicked(View v){
        MediaPlayer i=CommonActivity.sound(getApplicationContext(),R.raw.i);
        v.startAnimation(shakeanimation);
        i.start();
    }

    //    for J
    public void jclick(View v){
        MediaPlayer d=CommonActivity.sound(getApplicationContext(),R.raw.j_for_joker);

        v.startAnimation(zoomanmation);
        d.start();
    }

    //for Alpha J
    public void alpha_Jclicked(View v){
        MediaPlayer j=CommonActivity.sound(getApplicationContext(),R.raw.j);
        v.startAnimation(shakeanimation);
        j.start();
    }

    //    for K
    public void kclick(View v){
        MediaPlayer d=CommonActivity.sound(getApplicationContext(),R.raw.k_for_kangaroo);

        v.startAnimation(zoomanmation);
        d.start();
    }

    // for alpha K
    public void alpha_Kclicked(View v){
        MediaPlayer k=CommonActivity.sound(getApplicationContext(),R.raw.k);
        v.startAnimation(shakeanimation);
        k.start();
    }

    //    for L
    public void lclick(View v){
        MediaPlayer d=CommonActivity.sound(getApplicationContext(),R.raw.l_for_lion);
        v.startAnimation(zoomanmation);
        d.start();
    }

    // for alpha L
    public void alpha_Lclicked(View v){
        MediaPlayer l=CommonActivity.sound(getApplicationContext(),R.raw.l);
        v.startAnimation(shakeanimation);
        l.start();
    }

    //    for M
    public void mclick(View v){
        MediaPlayer m=CommonActivity.sound(getApplicationContext(),R.raw.m_for_mouse);
        v.startAnimation(zoomanmation);
        m.start();
    }

    // for AlphaM
    public void alpha_Mclicked(View v){
        MediaPlayer m=CommonActivity.sound(getApplicationContext(),R.raw.m);
        v.startAnimation(shakeanimation);
        m.start();
    }

    //    for N
    public void nclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.n_for_nest);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaN
    public void alpha_Nclicked(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.n);
        v.startAnimation(shakeanimation);
        n.start();
    }

    //    for O
    public void oclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.o_for_owl);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaO
    public void alpha_Oclicked(View v){
        MediaPlayer o=CommonActivity.sound(getApplicationContext(),R.raw.o);
        v.startAnimation(shakeanimation);
        o.start();
    }

    //    for P
    public void pclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.p_for_pig);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaP
    public void alpha_Pclicked(View v){
        MediaPlayer p=CommonActivity.sound(getApplicationContext(),R.raw.p);
        v.startAnimation(shakeanimation);
        p.start();
    }

    //    for Q
    public void qclick(View v){
        // q_for_queen matches the listener's clip for position 16, so this tap repeats what card Q
        // already played on arrival.
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.q_for_queen);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaQ
    public void alpha_Qclicked(View v){
        MediaPlayer q=CommonActivity.sound(getApplicationContext(),R.raw.q);
        v.startAnimation(shakeanimation);
        q.start();
    }

    //    for R
    public void rclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.r_for_rabbit);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaR
    public void alpha_Rclicked(View v){
        MediaPlayer r=CommonActivity.sound(getApplicationContext(),R.raw.r);
        v.startAnimation(shakeanimation);
        r.start();
    }

    //    for S
    public void sclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.s_for_sun);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaS
    public void alpha_Sclicked(View v){
        MediaPlayer s=CommonActivity.sound(getApplicationContext(),R.raw.s);
        v.startAnimation(shakeanimation);
        s.start();
    }

    //    for T
    public void tclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.t_for_train);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaT
    public void alpha_Tclicked(View v){
        MediaPlayer t=CommonActivity.sound(getApplicationContext(),R.raw.t);
        v.startAnimation(shakeanimation);
        t.start();
    }

    //    for U
    public void uclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.u_for_umbrella);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaU
    public void alpha_Uclicked(View v){
        MediaPlayer u=CommonActivity.sound(getApplicationContext(),R.raw.u);
        v.startAnimation(shakeanimation);
        u.start();
    }

    //for V
    public void vclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.v_for_violin);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaV
    public void alpha_Vclicked(View v){
        // The player is named v1 because v is already the View parameter. Declaring a second local
        // named v would not compile.
        MediaPlayer v1=CommonActivity.sound(getApplicationContext(),R.raw.v);
        v.startAnimation(shakeanimation);
        v1.start();
    }

    //    for W
    public void wclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.w_for_whale);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaW
    public void alpha_Wclicked(View v){
        MediaPlayer w=CommonActivity.sound(getApplicationContext(),R.raw.w);
        v.startAnimation(shakeanimation);
        w.start();
    }

    //    for X
    public void xclick(View v){
        // Same x_for_xlyophone resource as the position 23 branch in the page listener.
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.x_for_xlyophone);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaX
    public void alpha_Xclicked(View v){
        MediaPlayer x=CommonActivity.sound(getApplicationContext(),R.raw.x);
        v.startAnimation(shakeanimation);
        x.start();
    }

    //    for Y
    public void yclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.y_for_yak);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaY
    public void alpha_Yclicked(View v){
        MediaPlayer y=CommonActivity.sound(getApplicationContext(),R.raw.y);
        v.startAnimation(shakeanimation);
        y.start();
    }

    //    for Z
    public void zclick(View v){
        MediaPlayer n=CommonActivity.sound(getApplicationContext(),R.raw.z_for_zebra);
        v.startAnimation(zoomanmation);
        n.start();
    }

    // for AlphaZ
    public void alpha_Zclicked(View v){
        // Plays R.raw.z, the same clip Clicked_Z plays before it jumps to card 25.
        MediaPlayer z=CommonActivity.sound(getApplicationContext(),R.raw.z);
        v.startAnimation(shakeanimation);
        z.start();
    }

    //for knowing the alphabet selected by clicking on the alphabet
    public void Clicked_A(View v){
        MediaPlayer a=CommonActivity.sound(getApplicationContext(),R.raw.a);
        v.startAnimation(zoomanmation);
        a.start();
        // If the pager is on another card, this selects page 0, and the listener posts a_for_apple
        // 500 ms after the letter clip started above. If it is already on page 0, ViewPager
        // reports no selection change and only the letter clip plays.
        viewPager.setCurrentItem(0);

    }

    public void Clicked_B(View v){
        MediaPlayer b=CommonActivity.sound(getApplicationContext(),R.raw.b);

        v.startAnimation(zoomanmation);
        b.start();
        // B is card 1, the index whose listener branch posts b_for_ball.
        viewPager.setCurrentItem(1);

    }

    public void Clicked_C(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.c);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(2);
    }

    public void Clicked_D(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.d);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(3);
    }

    public void Clicked_E(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.e);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(4);

    }

    public void Clicked_F(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.f);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(5);
        // The ad check comes after the pager move, so the move to card 5 is requested even when an
        // ad then covers the screen.
        showInterstitial();
    }

    public void Clicked_G(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.g);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(6);
    }

    public void Clicked_H(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.h);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(7);

    }

    public void Clicked_I(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.i);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(8);
    }

    public void Clicked_J(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.j);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(9);

    }

    public void Clicked_K(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.k);


        v.startAnimation(zoomanmation);
        c.start();
        // K is the eleventh letter, so its card index is 10 when A is 0.
        viewPager.setCurrentItem(10);
    }

    public void Clicked_L(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.l);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(11);
        // Second handler that tries the interstitial, here after moving to card 11.
        showInterstitial();
    }

    public void Clicked_M(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.m);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(12);

    }

    public void Clicked_N(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.n);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(13);
    }

    public void Clicked_O(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.o);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(14);

    }

    public void Clicked_P(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.p);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(15);

    }

    public void Clicked_Q(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.q);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(16);
    }

    public void Clicked_R(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.r);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(17);

    }

    public void Clicked_S(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.s);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(18);
        // Tries the interstitial after moving to card 18.
        showInterstitial();
    }

    public void Clicked_T(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.t);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(19);

    }

    public void Clicked_U(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.u);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(20);
    }

    public void Clicked_V(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.v);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(21);

    }

    public void Clicked_W(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.w);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(22);

    }

    public void Clicked_X(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.x);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(23);

    }

    public void Clicked_Y(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.y);


        v.startAnimation(zoomanmation);
        c.start();
        // Y is index 24, one before the last mapped position.
        viewPager.setCurrentItem(24);
    }

    public void Clicked_Z(View v){
        MediaPlayer c=CommonActivity.sound(getApplicationContext(),R.raw.z);


        v.startAnimation(zoomanmation);
        c.start();
        viewPager.setCurrentItem(25);
        // Last of the four ad points. F, L, S and Z sit at indices 5, 11, 18 and 25.
        showInterstitial();
    }

    /**
     * Called only from Clicked_F, Clicked_L, Clicked_S and Clicked_Z. It shows the interstitial
     * loaded in onCreate or does nothing.
     */
    private void showInterstitial() {
        // Show the ad if it's ready
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
