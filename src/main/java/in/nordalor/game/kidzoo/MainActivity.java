/*
 * Home menu screen. It loads stored ad settings, filling blanks with placeholders, then starts a
 * banner and an interstitial ad from them. Public click methods taking a View each open one
 * activity, and back shows the interstitial if it has loaded before closing. When a network is
 * present it posts the app's version to a server, and any ad IDs and version in the JSON reply
 * overwrite the stored ones.
 */
package in.nordalor.game.kidzoo;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import in.nordalor.game.kidzoo.Common.AppPreference;
import in.nordalor.game.kidzoo.Common.CommonActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity  {

    ImageView flashcard, abcsequence, m1, m2, upprcase, lowercase,back, same_alphabet, sameletter, drag_match, menu_color, rate;
    AdView mAdView;
    private InterstitialAd mInterstitialAd;
    AppPreference appPreference;
    int versionCode;
    String versionName;
    /**
     * Static, so one queue is shared by every instance and call; it is created lazily in
     * UpdateAdUnit.
     */
    static RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appPreference = new AppPreference(MainActivity.this);

        // These placeholders are written only for settings never stored, before the ad setup below
        // reads them. A server reply arrives later, and the next launch's ads use what it stored.
        if (appPreference.getIntertilaAdUnit().isEmpty()) {
            appPreference.setIntertilaAdUnit("YOUR_INTERSTITIAL_AD_UNIT_ID");
        }
        if (appPreference.getAppID().isEmpty()) {
            appPreference.setAppID("YOUR_ADMOB_APP_ID");
        }
        if (appPreference.getBannerAdUnit().isEmpty()) {
            appPreference.setBannerAdUnit("YOUR_BANNER_AD_UNIT_ID");
        }


        // Hides the status bar for this window.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        flashcard = (ImageView)findViewById(R.id.flashcard);
        back = (ImageView) findViewById(R.id.back);
        mAdView = (AdView) findViewById(R.id.adView);
        upprcase = (ImageView) findViewById(R.id.uppercase);
        lowercase = (ImageView) findViewById(R.id.menu_lowercase);
        abcsequence = (ImageView) findViewById(R.id.menu_sequence);
        drag_match = (ImageView) findViewById(R.id.menu_matching);
        same_alphabet = (ImageView) findViewById(R.id.menu_matchobjects);
        sameletter = (ImageView) findViewById(R.id.menu_sameletter);
        m1 = (ImageView) findViewById(R.id.m1);
        rate = (ImageView) findViewById(R.id.rate);
        m2 = (ImageView) findViewById(R.id.m2);
        menu_color = (ImageView) findViewById(R.id.menu_color);



        // The installed package's version code and name are later sent as POST parameters by
        // UpdateAdUnit.
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionCode = pInfo.versionCode;
        versionName = pInfo.versionName;

        // finish runs whether or not an interstitial was ready to show.
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showInterstitial();
                finish();
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The market URI opens the store app's page for this package. The flags open it in
                // a separate task that is not kept in history.
                Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // no store app installed, fall back to the web listing
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }

            }
        });

        // Both ad requests are built with default settings.
        MobileAds.initialize(this, appPreference.getAppID());
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(MainActivity.this, appPreference.getAppID());

        // The ad unit must be set before loadAd and comes from the stored value, which is the
        // placeholder until a server reply has replaced it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(appPreference.getIntertilaAdUnit());

        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);

        // Without a network the request is skipped, and the stored ad settings stay as they are.
        if (CommonActivity.isNetworkAvailable(MainActivity.this)) {
            UpdateAdUnit(MainActivity.this);
        }

    }

    /**
     * Shows nothing if the ad is absent or still loading, so callers need no check of their own.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    /**
     * Each method below opens one activity. Their public signature taking a View is the form
     * Android uses for onClick handlers named in layouts.
     */
    public void menu_uppercase_clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Activity_abcCapsAuto.class));
    }


    public void menu_lowercase_clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Activity_AbcSmall_auto.class));
    }


    public void menu_matchobjects_Clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Alphabet_Drag_match.class));
    }


    public void menu_sameletter_Clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Alphabet_same_drag_match.class));
    }


    public void menu_matching_Clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Activity_same_alphabet.class));
    }


    public void menu_sequence_Clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Activity_abc_sequence.class));
    }


    public void m_1Clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Tracing_caps.class));
    }


    public void m_2Clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Tracing_small.class));
    }

    public void menu_color_clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Activity_abc_sequence.class));
    }

    public void menu_flashcard_clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Flash_cards.class));

    }
    public void menu_quiz_clicked(View v) {
        startActivity(new Intent(getApplicationContext(), Activity_alphabet_Find.class));

    }
    public void abc_small(View v) {
        startActivity(new Intent(getApplicationContext(), Tracing_small.class));

    }
    public void abc_caps(View v) {
        startActivity(new Intent(getApplicationContext(), Tracing_caps.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    /**
     * Queues a form POST and returns at once; the reply is handled later by the listener. Each of
     * AppID, banner_ad, int_ad and version is saved only if the reply contains that key, so
     * missing keys keep their stored values.
     */
    public void UpdateAdUnit( final Context mContext) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, CommonActivity.UPDATE_AD_UNIT_API, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                System.out.println(" response    " + response);
                // A reply that is not a JSON object throws while parsing, so nothing is saved. A
                // failure after some keys have been saved keeps those keys.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if (jsonObject.has("AppID")) {

                            String AppID = jsonObject.getString("AppID");
                            appPreference.setAppID(AppID);

                        }
                        if (jsonObject.has("banner_ad")) {

                            String banner_ad = jsonObject.getString("banner_ad");
                            appPreference.setBannerAdUnit(banner_ad);

                        }
                        if (jsonObject.has("int_ad")) {

                            String int_ad = jsonObject.getString("int_ad");
                            appPreference.setIntertilaAdUnit(int_ad);

                        }
                        if (jsonObject.has("version")) {

                            String version = jsonObject.getString("version");
                            appPreference.setVersion(version);

                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        }, new Response.ErrorListener() {

            // Failures end here after retries, and stored settings are left as they were.
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            // Volley calls this to build the POST body. String.valueOf sends a null version name
            // as the text null.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("versionCode", String.valueOf(versionCode));
                params.put("versionName", String.valueOf(versionName));

                Log.e("params   ", params.toString());
                return params;
            }
        };
        // One request queue serves every call, made on the first from the application context.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(mContext.getApplicationContext());
        }
        // Volley's default timeout, retry count and backoff multiplier: one retry, with the same
        // timeout.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                DefaultRetryPolicy.DEFAULT_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);


    }
}
