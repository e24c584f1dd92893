/*
 * Runs a coloring screen where the user draws on a CanvasView placed over a letter picture picked
 * by the "AB" intent extra. onCreate binds every button to this activity as click listener, starts
 * the looping background clip and sets the canvas background from the extra. onClick then routes
 * each tap by view id: plain colors, palette and pattern tiles, eraser, clear, save, pen size,
 * palette choice and letter sound. The backgroundMusic player is shared by all the lifecycle
 * methods, which start, pause, stop and release it in turn. The popupWindow field is shared by the
 * menu and pen taps, so only one of their popups is open at once.
 */
package in.nordalor.game.kidzoo;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import in.nordalor.game.kidzoo.Common.CommonActivity;

/**
 * One listener, this activity, serves all the buttons, so a new button works only once it is found
 * in onCreate, given setOnClickListener(this) and given its own case in onClick's switch.
 */
public class drawA extends AppCompatActivity implements View.OnClickListener {
    /**
     * Ten plain color buttons; each one sets the canvas path color and paints leftLayout and
     * rightLayout with a matching color resource.
     */
    ImageView Btn_r;
    ImageView Btn_y;
    ImageView Btn_o;
    ImageView Btn_g;
    ImageView Btn_b;
    ImageView Btn_bl;
    ImageView Btn_w;
    ImageView Btn_p;
    ImageView Btn_pu;
    ImageView Btn_br;
    /**
     * Tool buttons: clear wipes the canvas, save stores it in the gallery, sound says the letter,
     * eraser paints white, pencil opens the size popup and home opens MainActivity.
     */
    ImageView clear;
    ImageView save;
    ImageView sound;
    ImageView eraser;
    ImageView pencil;
    ImageView home;

    /**
     * Palette strip of plain color buttons; the menu popup shows it and hides git and pat.
     */
    ScrollView color;
    ImageView menu;
    /**
     * Strip of ten pattern tiles, pat1 to pat10, shown only when the menu popup's small dot is
     * chosen.
     */
    ScrollView pat;
    ImageView pat1;
    ImageView pat2;
    ImageView pat3;
    ImageView pat4;
    ImageView pat5;
    ImageView pat6;
    ImageView pat7;
    ImageView pat8;
    ImageView pat9;
    ImageView pat10;
    /**
     * Strip of twelve tiles, git1 to git12, shown only when the menu popup's medium dot is chosen.
     */
    ScrollView git;
    ImageView git1;
    ImageView git2;
    ImageView git3;
    ImageView git4;
    ImageView git5;
    ImageView git6;
    ImageView git7;
    ImageView git8;
    ImageView git9;
    ImageView git10;
    ImageView git11;
    ImageView git12;
    /**
     * The two side strips behind the tools; each plain color tap repaints both so the chosen color
     * shows around the canvas.
     */
    LinearLayout leftLayout;
    LinearLayout rightLayout;
    LinearLayout parentView;
    /**
     * The open menu or pen popup, or null before the first one; a new tap on menu or pen dismisses
     * the old one before this field is replaced.
     */
    PopupWindow popupWindow;

    RelativeLayout linearLayout1;

    /**
     * Drawing surface; its path color, pen width, fills, clearing and bitmap are all driven from
     * onClick.
     */
    CanvasView customCanvas;
    /**
     * Created once in onCreate and used until onDestroy releases it; no call on it is valid after
     * release.
     */
    MediaPlayer backgroundMusic;



    /**
     * Every one of these fields gets the same "AB" extra in onCreate, so each holds the same
     * string and the background chain below tests that one value against a different expected
     * letter.
     */
    String letterB,letterC,letterX,letterZ,smallLetterA,letterY,letterW,letterV,letterU,letterT,letterS,smallLetterI,smallLetterJ,smallLetterK
            ,smallLetterR,smallLetterL,smallLetterO,smallLetterP,smallLetterQ,smallLetterSr,smallLetterS,smallLetterT,smallLetterU,smallLetterV,smallLetterW,smallLetterX,smallLetterY,smallLetterZ
            ,smallLetterD,smallLetterE,smallLetterF,smallLetterG,smallLetterH,smallLetterM,smallLetterN,letterH,letterI,letterD,letterE,letterF,letterG,letterJ,letterK,letterL,letterM,letterN,letterO,letterP,letterQ;
    String smallLetterB,smallLetterC;

    String mAlfaAB;  // letter passed with the "AB" extra

    /**
     * Binds views, starts music, reads the letter extra and picks the canvas background; every
     * lookup below relies on setContentView having run first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The Activity state must be restored by the superclass before the layout is set and views
        // are looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw);

           // mAlfaAB keeps the raw extra for the sound button; it may be null when the intent
           // carries no "AB" string.
           if(getIntent()!=null){
            mAlfaAB= getIntent().getStringExtra("AB");
        }

        // findViewById returns null here if the layout has no view with the id, and the
        // setOnClickListener calls below would then throw.
        customCanvas = (CanvasView) findViewById(R.id.canvas);
        parentView = (LinearLayout) findViewById(R.id.parent_view);

        leftLayout = (LinearLayout) findViewById(R.id.left_lyt);

        rightLayout = (LinearLayout) findViewById(R.id.right_lyt);
        // Ids that name colors map to the fields used by the plain color cases of onClick.
        Btn_r = (ImageView)findViewById(R.id.red);    //find the buttons using Id values
        Btn_y = (ImageView)findViewById(R.id.yellow);
        Btn_o =(ImageView) findViewById(R.id.orenge);
        Btn_g = (ImageView)findViewById(R.id.green);
        Btn_b = (ImageView)findViewById(R.id.blue);
        Btn_bl = (ImageView)findViewById(R.id.black);
        Btn_w =(ImageView) findViewById(R.id.white);
        Btn_p =(ImageView) findViewById(R.id.pink);
        Btn_pu =(ImageView) findViewById(R.id.purple);
        Btn_br = (ImageView)findViewById(R.id.brown);

        pencil = (ImageView)findViewById(R.id.pen);
        sound = (ImageView)findViewById(R.id.sound);
        eraser = (ImageView)findViewById(R.id.eraser);
        save = (ImageView)findViewById(R.id.save);
        clear = (ImageView) findViewById(R.id.clear_canvas);
        home = (ImageView)findViewById(R.id.home);
        menu = (ImageView)findViewById(R.id.but_menu);

        color =(ScrollView) findViewById(R.id.color);

        git =(ScrollView) findViewById(R.id.git);
        pat =(ScrollView) findViewById(R.id.pat);

        pat1 = (ImageView)findViewById(R.id.pat_1);
        pat2 = (ImageView)findViewById(R.id.pat_2);
        pat3 = (ImageView)findViewById(R.id.pat_3);

        pat4 = (ImageView)findViewById(R.id.pat_4);
        pat5 = (ImageView)findViewById(R.id.pat_5);
        pat6 = (ImageView)findViewById(R.id.pat_6);

        pat7 = (ImageView)findViewById(R.id.pat_7);
        pat8 = (ImageView)findViewById(R.id.pat_8);
        pat9 = (ImageView)findViewById(R.id.pat_9);
        pat10 = (ImageView)findViewById(R.id.pat_10);
        git1 = (ImageView)findViewById(R.id.git_1);
        git2 = (ImageView)findViewById(R.id.git_2);

        git3 = (ImageView)findViewById(R.id.git_3);
        git4 = (ImageView)findViewById(R.id.git_4);
        git5 = (ImageView)findViewById(R.id.git_5);
        git6 = (ImageView)findViewById(R.id.git_6);
        git7 = (ImageView)findViewById(R.id.git_7);
        git8 = (ImageView)findViewById(R.id.git_8);
        git9 = (ImageView)findViewById(R.id.git_9);
        git10 = (ImageView)findViewById(R.id.git_10);
        git11 = (ImageView)findViewById(R.id.git_11);
        git12 = (ImageView)findViewById(R.id.git_12);

        // Each view registered here must have a matching case in onClick to do anything; views
        // without one, such as the three strips, reach the default case.
        Btn_r.setOnClickListener(this);  //     set on click listener for all buttons
        Btn_y.setOnClickListener(this);
        Btn_o.setOnClickListener(this);
        Btn_g.setOnClickListener(this);
        Btn_b.setOnClickListener(this);
        Btn_bl.setOnClickListener(this);
        Btn_w.setOnClickListener(this);
        Btn_p.setOnClickListener(this);
        Btn_pu.setOnClickListener(this);
        Btn_br.setOnClickListener(this);
        pencil.setOnClickListener(this);
        sound.setOnClickListener(this);
        eraser.setOnClickListener(this);
        save.setOnClickListener(this);
        clear.setOnClickListener(this);
        home.setOnClickListener(this);
        menu.setOnClickListener(this);
        color.setOnClickListener(this);
        git.setOnClickListener(this);
        pat.setOnClickListener(this);
        pat1.setOnClickListener(this);
        pat2.setOnClickListener(this);
        pat2.setOnClickListener(this);
        pat3.setOnClickListener(this);
        pat4.setOnClickListener(this);
        pat5.setOnClickListener(this);
        pat6.setOnClickListener(this);
        pat7.setOnClickListener(this);
        pat8.setOnClickListener(this);
        pat9.setOnClickListener(this);
        pat10.setOnClickListener(this);
        git1.setOnClickListener(this);
        git2.setOnClickListener(this);
        git3.setOnClickListener(this);
        git4.setOnClickListener(this);
        git5.setOnClickListener(this);
        git6.setOnClickListener(this);
        git7.setOnClickListener(this);
        git8.setOnClickListener(this);
        git9.setOnClickListener(this);
        git10.setOnClickListener(this);
        git11.setOnClickListener(this);
        git12.setOnClickListener(this);

        // The player is built from a raw clip each time the activity is created; a freshly created
        // MediaPlayer is prepared but not started, so the else branch is the one that starts it.
        backgroundMusic = MediaPlayer.create(this,R.raw.bg_coloringbook);
        if (backgroundMusic.isPlaying()){
            backgroundMusic.stop();
        }else {
            backgroundMusic.start();
        }




        // Reads the same extra once per letter field; the chain below then only depends on which
        // expected string equals that single value.
        if(getIntent()!=null){



            letterB = getIntent().getStringExtra("AB");
            letterC = getIntent().getStringExtra("AB");

            letterD = getIntent().getStringExtra("AB");
            letterE = getIntent().getStringExtra("AB");

            letterF = getIntent().getStringExtra("AB");
            letterG = getIntent().getStringExtra("AB");

            letterH = getIntent().getStringExtra("AB");
            letterI = getIntent().getStringExtra("AB");
            letterJ= getIntent().getStringExtra("AB");
            letterK = getIntent().getStringExtra("AB");
            letterL = getIntent().getStringExtra("AB");
            letterM = getIntent().getStringExtra("AB");
            letterN = getIntent().getStringExtra("AB");
            letterO = getIntent().getStringExtra("AB");
            letterP = getIntent().getStringExtra("AB");
            letterQ = getIntent().getStringExtra("AB");
            smallLetterR = getIntent().getStringExtra("AB");
            letterS = getIntent().getStringExtra("AB");
            letterT = getIntent().getStringExtra("AB");
            letterU = getIntent().getStringExtra("AB");
            letterV = getIntent().getStringExtra("AB");
            letterW = getIntent().getStringExtra("AB");
            letterX = getIntent().getStringExtra("AB");
            letterY = getIntent().getStringExtra("AB");
            letterZ= getIntent().getStringExtra("AB");
            smallLetterA =getIntent().getStringExtra("AB");
            smallLetterB= getIntent().getStringExtra("AB");
            smallLetterC = getIntent().getStringExtra("AB");
            smallLetterD= getIntent().getStringExtra("AB");
            smallLetterE = getIntent().getStringExtra("AB");
            smallLetterF = getIntent().getStringExtra("AB");
            smallLetterG = getIntent().getStringExtra("AB");
            smallLetterH = getIntent().getStringExtra("AB");
            smallLetterI = getIntent().getStringExtra("AB");
            smallLetterJ = getIntent().getStringExtra("AB");
            smallLetterK = getIntent().getStringExtra("AB");
            smallLetterL = getIntent().getStringExtra("AB");
            smallLetterM = getIntent().getStringExtra("AB");
            smallLetterN = getIntent().getStringExtra("AB");
            smallLetterO= getIntent().getStringExtra("AB");
            smallLetterP= getIntent().getStringExtra("AB");
            smallLetterQ = getIntent().getStringExtra("AB");
            smallLetterSr = getIntent().getStringExtra("AB");
            smallLetterS =getIntent().getStringExtra("AB");
            smallLetterT = getIntent().getStringExtra("AB");
            smallLetterU = getIntent().getStringExtra("AB");
            smallLetterV = getIntent().getStringExtra("AB");
            smallLetterW = getIntent().getStringExtra("AB");
            smallLetterX = getIntent().getStringExtra("AB");
            smallLetterY = getIntent().getStringExtra("AB");
            smallLetterZ = getIntent().getStringExtra("AB");



        }

        // Hides the status bar for this window so the canvas can use the full height.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Case-sensitive chain: the first branch whose expected string equals the extra sets the
        // background and the rest are skipped. For example "c" fails all capital tests, then "a"
        // and "b", and matches smallLetterC, giving drawsmall_c. A null extra or a value no branch
        // tests, such as "A" or "R", leaves the background as the layout set it.
        if (letterB!=null && letterB.equals("B")){
            customCanvas.setBackgroundResource(R.drawable.draw_b);

        }
        else if(letterC!=null &&letterC.equals("C")){
            customCanvas.setBackgroundResource(R.drawable.draw_c);
        }
        else if(letterD!=null &&letterD.equals("D")){
            customCanvas.setBackgroundResource(R.drawable.draw_d);
        }
        else if(letterE!=null &&letterE.equals("E")){
            customCanvas.setBackgroundResource(R.drawable.draw_e);
        }
        else if(letterF!=null && letterF.equals("F")){
            customCanvas.setBackgroundResource(R.drawable.draw_f);
        }
        else if(letterG!=null && letterG.equals("G")){
            customCanvas.setBackgroundResource(R.drawable.draw_g);
        }
        else if(letterH!=null && letterH.equals("H")){
            customCanvas.setBackgroundResource(R.drawable.draw_h);
        }
        else if(letterI!=null && letterI.equals("I")){
            customCanvas.setBackgroundResource(R.drawable.draw_i);
        }
        else if(letterJ!=null && letterJ.equals("J")){
            customCanvas.setBackgroundResource(R.drawable.draw_j);
        }
        else if(letterK!=null && letterK.equals("K")){
            customCanvas.setBackgroundResource(R.drawable.draw_k);
        }
        else if(letterL!=null && letterL.equals("L")){
            customCanvas.setBackgroundResource(R.drawable.draw_l);
        }
        else if(letterM!=null && letterM.equals("M")){
            customCanvas.setBackgroundResource(R.drawable.draw_m);
        }
        else if(letterN!=null && letterN.equals("N")){
            customCanvas.setBackgroundResource(R.drawable.draw_n);
        }
        else if(letterO!=null && letterO.equals("O")){
            customCanvas.setBackgroundResource(R.drawable.draw_o);
        }
        else if(letterP!=null && letterP.equals("P")){
            customCanvas.setBackgroundResource(R.drawable.draw_p);
        }
        else if(letterQ!=null && letterQ.equals("Q")){
            customCanvas.setBackgroundResource(R.drawable.draw_q);
        }
        else if(smallLetterR!=null &&smallLetterR.equals("r")){
            customCanvas.setBackgroundResource(R.drawable.draw_r);
        }
        else if(letterS!=null && letterS.equals("S")){
            customCanvas.setBackgroundResource(R.drawable.draw_s);
        }

        else if(letterT!=null &&letterT.equals("T")){
            customCanvas.setBackgroundResource(R.drawable.draw_t);
        }
        else if(letterU!=null &&letterU.equals("U")){
            customCanvas.setBackgroundResource(R.drawable.draw_u);
        }
        else if(letterV!=null &&letterV.equals("V")){
            customCanvas.setBackgroundResource(R.drawable.draw_v);
        }
        else if(letterW!=null &&letterW.equals("W")){
            customCanvas.setBackgroundResource(R.drawable.draw_w);
        }
        else if(letterX!=null &&letterX.equals("X")){
            customCanvas.setBackgroundResource(R.drawable.draw_x);
        }
        else if(letterY!=null &&letterY.equals("Y")){
            customCanvas.setBackgroundResource(R.drawable.draw_y);
        }

        else if(letterZ!=null &&letterZ.equals("Z")){
            customCanvas.setBackgroundResource(R.drawable.draw_z);
        }

        else if(smallLetterA!=null &&smallLetterA.equals("a")){
            customCanvas.setBackgroundResource(R.drawable.drawsmall_a);
        }
        else if(smallLetterB!=null &&smallLetterB.equals("b")){
            customCanvas.setBackgroundResource(R.drawable.drawsmall_b);
        }
        else if(smallLetterC!=null &&smallLetterC.equals("c")){
            customCanvas.setBackgroundResource(R.drawable.drawsmall_c);
        }
        else if(smallLetterD!=null &&smallLetterD.equals("d")){
            customCanvas.setBackgroundResource(R.drawable.drawsmall_d);
        }
        else if(smallLetterE!=null &&smallLetterE.equals("e")){
            customCanvas.setBackgroundResource(R.drawable.drawsmall_e);
        }
        else if(smallLetterF!=null &&smallLetterF.equals("f")){
            customCanvas.setBackgroundResource(R.drawable.small_f);
        }

        else if(smallLetterG!=null &&smallLetterG.equals("g")){
            customCanvas.setBackgroundResource(R.drawable.small_g);
        }
        else if(smallLetterH!=null &&smallLetterH.equals("h")){
            customCanvas.setBackgroundResource(R.drawable.small_h);
        }
        else if(smallLetterI!=null &&smallLetterI.equals("i")){
            customCanvas.setBackgroundResource(R.drawable.small_i);
        }
        else if(smallLetterJ!=null &&smallLetterJ.equals("j")){
            customCanvas.setBackgroundResource(R.drawable.small_j);
        }
        else if(smallLetterK!=null &&smallLetterK.equals("k")){
            customCanvas.setBackgroundResource(R.drawable.small_k);
        }
        else if(smallLetterL!=null &&smallLetterL.equals("l")){
            customCanvas.setBackgroundResource(R.drawable.small_l);
        }
        else if(smallLetterM!=null &&smallLetterM.equals("m")){
            customCanvas.setBackgroundResource(R.drawable.small_m);
        }

        else if(smallLetterN!=null &&smallLetterN.equals("n")){
            customCanvas.setBackgroundResource(R.drawable.small_n);
        }

        else if(smallLetterO!=null &&smallLetterO.equals("o")){
            customCanvas.setBackgroundResource(R.drawable.small_o);
        }
        else if(smallLetterP!=null &&smallLetterP.equals("p")){
            customCanvas.setBackgroundResource(R.drawable.small_p);
        }
        else if(smallLetterQ!=null &&smallLetterQ.equals("q")){
            customCanvas.setBackgroundResource(R.drawable.small_q);
        }
        else if(smallLetterSr!=null &&smallLetterSr.equals("sr")){
            customCanvas.setBackgroundResource(R.drawable.small_r);
        }
        else if(smallLetterS!=null &&smallLetterS.equals("s")){
            customCanvas.setBackgroundResource(R.drawable.small_s);
        }
        else if(smallLetterT!=null &&smallLetterT.equals("t")){
            customCanvas.setBackgroundResource(R.drawable.small_t);
        }
        else if(smallLetterU!=null &&smallLetterU.equals("u")){
            customCanvas.setBackgroundResource(R.drawable.small_u);
        }
        else if(smallLetterV!=null &&smallLetterV.equals("v")){
            customCanvas.setBackgroundResource(R.drawable.small_v);
        }
        else if(smallLetterW!=null &&smallLetterW.equals("w")){
            customCanvas.setBackgroundResource(R.drawable.small_w);
        }
        else if(smallLetterX!=null &&smallLetterX.equals("x")){
            customCanvas.setBackgroundResource(R.drawable.small_x);
        }
        else if(smallLetterY!=null &&smallLetterY.equals("y")){
            customCanvas.setBackgroundResource(R.drawable.small_y);
        }

        else if(smallLetterZ!=null &&smallLetterZ.equals("z")){
            customCanvas.setBackgroundResource(R.drawable.drawsmall_z);
        }

    }

    //switch used for set on click listeners
    @Override
    public void onClick(View v) {
        // Each case plays a short clip through CommonActivity.sound and then acts; the clip starts
        // before the action, so the sound plays even if the action changes nothing on the canvas.
        switch (v.getId()){
            // Red and the other plain colors follow one pattern: color clip, both side strips set
            // to a color resource, then the canvas path color as an ARGB int.
            case R.id.red:       //if red button clicked
                CommonActivity.sound(getApplicationContext(),R.raw.color_red).start();
                // The strips take a color resource id, while the canvas takes an ARGB int, so the
                // two shades are defined separately and can differ.
                leftLayout.setBackgroundResource(R.color.kColor);
                rightLayout.setBackgroundResource(R.color.kColor);
                customCanvas.setPathColor(Color.RED);
                break;

            case R.id.yellow:
                CommonActivity.sound(getApplicationContext(),R.raw.color_yellow).start();
                leftLayout.setBackgroundResource(R.color.yellow);
                rightLayout.setBackgroundResource(R.color.yellow);
                // Color.rgb sets full alpha, so rgb(255,255,51) becomes 0xFFFFFF33.
                customCanvas.setPathColor(Color.rgb(255,255,51));
                break;

            case R.id.orenge:
                CommonActivity.sound(getApplicationContext(),R.raw.color_orange).start();
                leftLayout.setBackgroundResource(R.color.orange1);
                rightLayout.setBackgroundResource(R.color.orange1);
                customCanvas.setPathColor(Color.rgb(255,153,51));
                break;

            case R.id.green:
                CommonActivity.sound(getApplicationContext(),R.raw.color_green).start();
                leftLayout.setBackgroundResource(R.color.green);
                rightLayout.setBackgroundResource(R.color.green);
                customCanvas.setPathColor(Color.rgb(124,252,0));
                break;

            case R.id.blue:
                CommonActivity.sound(getApplicationContext(),R.raw.color_blue).start();
                leftLayout.setBackgroundResource(R.color.blue);
                rightLayout.setBackgroundResource(R.color.blue);
                customCanvas.setPathColor(Color.BLUE);
                break;

            case R.id.black:
                CommonActivity.sound(getApplicationContext(),R.raw.color_black).start();
                leftLayout.setBackgroundResource(R.color.black);
                rightLayout.setBackgroundResource(R.color.black);
                customCanvas.setPathColor(Color.BLACK);
                break;

            case R.id.white:
                CommonActivity.sound(getApplicationContext(),R.raw.color_white).start();
                leftLayout.setBackgroundResource(R.color.white1);
                rightLayout.setBackgroundResource(R.color.white1);
                customCanvas.setPathColor(Color.WHITE);
                break;

            case R.id.pink:
                CommonActivity.sound(getApplicationContext(),R.raw.color_pink).start();
                leftLayout.setBackgroundResource(R.color.pink);
                rightLayout.setBackgroundResource(R.color.pink);
                customCanvas.setPathColor(Color.rgb(255,0,102));
                break;

            case R.id.purple:
                CommonActivity.sound(getApplicationContext(),R.raw.color_purple).start();
                leftLayout.setBackgroundResource(R.color.purple);
                rightLayout.setBackgroundResource(R.color.purple);
                customCanvas.setPathColor(Color.rgb(153,51,255));
                break;

            case R.id.brown:
                CommonActivity.sound(getApplicationContext(),R.raw.color_brown).start();
                leftLayout.setBackgroundResource(R.color.brown1);
                rightLayout.setBackgroundResource(R.color.brown1);
                customCanvas.setPathColor(Color.rgb(102,51,0));
                break;

            // The eraser only switches the path color to white and leaves both strips showing the
            // last chosen color.
            case R.id.eraser:
                CommonActivity.sound(getApplicationContext(),R.raw.eraser).start();
                customCanvas.setPathColor(Color.WHITE);
                break;

            case R.id.home:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();

                // This path starts MainActivity and leaves this activity as it is. Its music
                // pauses with it in onPause.
                Intent intent=new Intent(getApplicationContext(),MainActivity.class);
                startActivity(intent);
                break;
             // Clearing calls the canvas; the chosen color and pen width are not touched by this
             // case.
             case R.id.clear_canvas:  // clearing canvas
                 CommonActivity.sound(getApplicationContext(),R.raw.select).start();
          customCanvas.clear();
               break;

            case R.id.save:

                // Save plays the color_brown clip, the same one the brown button plays, stores
                // the canvas picture in the gallery, and then shows a short toast.
                CommonActivity.sound(getApplicationContext(),R.raw.color_brown).start();
                MediaStore.Images.Media.insertImage(getContentResolver(), customCanvas.getBitmap(), "drawing", null);
                Toast.makeText(this,"saved",Toast.LENGTH_SHORT).show();

                break;

            case R.id.but_menu:  // popup window inflating when click menu button
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                // The popup view is inflated with no parent, so its size comes from the
                // WRAP_CONTENT values given to the PopupWindow below.
                LayoutInflater inflater = (LayoutInflater)
                        getSystemService(LAYOUT_INFLATER_SERVICE);
                // This layout has its own bigdot, mediumdot and smalldot ids; here they choose
                // which strip is shown, while in pen_change the same ids choose pen widths.
                View popupView = inflater.inflate(R.layout.pattern_colors, null);
                ImageView btnBg =(ImageView) popupView.findViewById(R.id.bigdot);
                ImageView btnMg =(ImageView) popupView.findViewById(R.id.mediumdot);
                ImageView btnSg =(ImageView) popupView.findViewById(R.id.smalldot);

                // A popup that is still open is closed first, so the three handlers below dismiss
                // the window that this tap opens.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The new window replaces the field, so the handlers below, which read popupWindow
                // when tapped, dismiss this window.
                popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The canvas is only used to supply a window token; the popup is placed at the top
                // of the screen with no offset.
                popupWindow.showAtLocation(customCanvas, Gravity.TOP, 0, 0);

                btnBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each of the three choices leaves exactly one of color, git and pat
                        // visible, so the side strip always shows a single palette at a time.
                        color.setVisibility(View.VISIBLE);
                        git.setVisibility(View.GONE);
                        pat.setVisibility(View.GONE);

                        popupWindow.dismiss();
                    }

                });
                btnMg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        color.setVisibility(View.GONE);
                        git.setVisibility(View.VISIBLE);
                        pat.setVisibility(View.GONE);
                        popupWindow.dismiss();

                    }

                });
                btnSg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        color.setVisibility(View.GONE);
                        git.setVisibility(View.GONE);
                        pat.setVisibility(View.VISIBLE);
                        popupWindow.dismiss();
                    }

                });

                break;

            // Same flow as the menu popup but with the pen_change layout, and each dot sets a pen
            // width on the canvas.
            case R.id.pen:  // popup window inflating when click pencil button

                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                LayoutInflater inflaters = (LayoutInflater)
                        getSystemService(LAYOUT_INFLATER_SERVICE);
                View popupViews = inflaters.inflate(R.layout.pen_change, null);
                // btn1 is final while btn2 and btn3 are not; the handlers read only customCanvas
                // and popupWindow, both fields, so none of the three buttons needs to be captured.
                final ImageView btn1 =(ImageView) popupViews.findViewById(R.id.bigdot);
                ImageView btn2 =(ImageView) popupViews.findViewById(R.id.mediumdot);
                ImageView btn3 =(ImageView) popupViews.findViewById(R.id.smalldot);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The old popup, menu or pen, was dismissed just above, so this window becomes the
                // only one the field points to.
                popupWindow = new PopupWindow(popupViews, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.showAtLocation(customCanvas, Gravity.TOP, 0, 0);

                btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Big dot: width 28f, the largest of the three choices.
                        customCanvas.setPencil(28f);
                        popupWindow.dismiss();
                    }

                });
                btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Medium dot: width 18f.
                        customCanvas.setPencil(18f);
                        popupWindow.dismiss();
                    }

                });
                btn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Small dot: width 9f, about a third of the big dot.
                        customCanvas.setPencil(9f);
                        popupWindow.dismiss();
                    }

                });

                break;

                // Plays the clip for the letter in mAlfaAB. equalsIgnoreCase lets "B" and "b"
                // share R.raw.b, and "sr", the small r, plays R.raw.r too. An absent extra or any
                // other value matches no branch and plays nothing.
                case R.id.sound:

                    if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("a")) {
                        CommonActivity.sound(getApplicationContext(),R.raw.a).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("b")) {
                        CommonActivity.sound(getApplicationContext(),R.raw.b).start();
                    }

                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("c")) {
                        CommonActivity.sound(getApplicationContext(),R.raw.c).start();
                    }
                     else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("d")) {
                        CommonActivity.sound(getApplicationContext(),R.raw.d).start();
                     }

                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("e")) {
                        CommonActivity.sound(getApplicationContext(),R.raw.e).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("f")){
                        CommonActivity.sound(getApplicationContext(),R.raw.f).start();
                    }

                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("g")){
                        CommonActivity.sound(getApplicationContext(),R.raw.g).start();
                    }
                       else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("h")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.h).start();
                    }

                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("i")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.i).start();
                    }


                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("j")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.j).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("k")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.k).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("l")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.l).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("m")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.m).start();
                    }


                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("n")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.n).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("o")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.o).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("p")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.p).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("q")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.q).start();
                    }
                    else if(mAlfaAB!=null && (mAlfaAB.equalsIgnoreCase("r") || mAlfaAB.equalsIgnoreCase("sr"))) {
                        CommonActivity.sound(getApplicationContext(), R.raw.r).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("s")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.s).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("t")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.t).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("u")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.u).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("v")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.v).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("w")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.w).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("x")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.x).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("y")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.y).start();
                    }
                    else if(mAlfaAB!=null && mAlfaAB.equalsIgnoreCase("z")) {
                        CommonActivity.sound(getApplicationContext(), R.raw.z).start();
                    }
                    break;

            // palet color
                   case R.id.git_1:
                // Each git_n tile for n from 1 to 10 plays select and calls the canvas method with
                // the same number, so git_4 calls color_4.
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_1();
                break;

            case R.id.git_2:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_2();
                break;

            case R.id.git_3:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_3();
                break;


            case R.id.git_4:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_4();
                break;

            case R.id.git_5:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_5();
                break;

            case R.id.git_6:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_6();
                break;

            case R.id.git_7:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_7();
                break;

            case R.id.git_8:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_8();
                break;

            case R.id.git_9:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_9();
                break;

            case R.id.git_10:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_10();
                break;

            // The last two git tiles skip ahead: git_11 calls color_21 and git_12 calls color_22,
            // since color_11 to color_20 belong to the pattern tiles.
            case R.id.git_11:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_21();
                break;

            case R.id.git_12:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_22();
                break;

            // Pattern tiles map by adding ten to their number, so pat_1 calls color_11 and pat_10
            // calls color_20.
            case R.id.pat_1:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_11();
                break;

            case R.id.pat_2:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_12();
                break;


            case R.id.pat_3:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_13();
                break;

            case R.id.pat_4:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_14();
                break;


            case R.id.pat_5:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_15();
                break;


            case R.id.pat_6:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_16();
                break;

            case R.id.pat_7:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_17();
                break;


            case R.id.pat_8:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_18();
                break;


            case R.id.pat_9:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_19();
                break;


            case R.id.pat_10:
                CommonActivity.sound(getApplicationContext(),R.raw.select).start();
                customCanvas.color_20();
                break;


            // Reached by color, git, pat and any other id without its own case. Nothing happens
            // here.
            default:



        }
    }
    /**
     * Stops the music before the superclass finishes the activity; the onPause that follows then
     * finds it not playing and skips pause.
     */
    @Override
    public void onBackPressed() {
        backgroundMusic.stop();
        super.onBackPressed();
    }

    /**
     * The music pauses while another screen is in front and plays on when this one returns. It is
     * released when the activity is destroyed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }
    }

    /**
     * start is called with no state check; on the first launch the player is already playing from
     * onCreate, and a started MediaPlayer stays started when start is called again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        backgroundMusic.start();
    }

    /**
     * Release comes before the superclass call, and after it the player must not be used again.
     */
    @Override
    protected void onDestroy() {
        // Frees the native player resources held by the MediaPlayer for the background clip.
        backgroundMusic.release();
        super.onDestroy();
    }


}
