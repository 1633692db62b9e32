/*
 * Shows one image full screen under two covering frames, each with a random tap counter; tapping a
 * frame or its text counts it down, and the frames hide as their counters reach zero. When the
 * second counter reaches zero, the image's entry in ut_Utilitygirl.openimageList is set to 1, and
 * a later visit with that entry set shows the image with both frames hidden. The caller passes
 * "pos" and "level" extras, which together give the index into the shared image arrays. Every tap
 * also goes through Ad_Load, which shows a loaded AdMob interstitial on each tenth tap, counted in
 * a static field across screens.
 */
package universal.magic.girltouch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class ut_Details_Activitygirl extends Activity {
    ImageView ut_img_Main;

    FrameLayout ut_view_Top, ut_view_Bottom;
    /**
     * Remaining taps for each frame; static, so they are shared across instances, but onCreate
     * draws new values each time the screen opens.
     */
    public static int top = 1, bottom = 1;
    public static Boolean count = false;
    TextView ut_txt_Top, ut_txt_Bottom;
    int adcount = 0, adcountBottom = 0;
    public int position;
    private AdView mAdView;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Index into ut_Utilitygirl.imageList and openimageList, derived in onCreate from position and
     * level.
     */
    private int ut_pos;
    private int level = 0;
    private InterstitialAd interstitialAd;
    /**
     * Taps counted toward the next AdMob interstitial; static, so the count carries over from one
     * details screen to the next and is reset only by Ad_Load and onBackPressed.
     */
    public static int ad_count = 0;


    /**Request and load a new ad */
    private void requestNewInterstitial() {
        // A fresh request is built on each call because the AdMob interstitial must be loaded
        // again after every show.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Inclusive bounds for the random counters: top gets 15 to 18 and bottom gets 18 to 23.
     */
    int min=15,max1=18,min1=18,max2=23;
    public void Ad_Load()
    {
        // Example: the tenth tap raises ad_count to 10, which resets it to 0 and shows the ad if
        // one is ready; if none is loaded, that tap is used up and counting starts again from
        // zero.
        ad_count++;
        Log.e("Ads..", ".." + ad_count);
        if (ad_count >= 10) {


            Log.e("Admob..", ".." + ad_count);
            ad_count = 0;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
    }

    /**
     * Life Cycle Method**/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ut_activity_detailsgirl);
        // Created whether or not ads are active, so onDestroy can always call destroy on it.
        interstitialAd = new InterstitialAd(this, Universal_Const.FB_INTRESTITIAL_AD_PUB_ID);
        if (Universal_Const.isActive_adMob) {
            interstitialAd.loadAd();
            try {
                interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        // Loads the next Facebook interstitial once the previous one is dismissed,
                        // so one is ready again.
                        interstitialAd.loadAd();
                    }
                });
            } catch (Exception e) {

            }
        }
        // Also created with ads off, so Ad_Load's isLoaded call has an object to work on.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        if (Universal_Const.isActive_adMob) {

            try {
                mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Reloads after each close so an ad can be ready by the next tenth tap.
                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdLoaded() {

                    }

                });
                requestNewInterstitial();
            } catch (Exception e) {

            }
        }
        if (Universal_Const.isActive_adMob) {
            // mAdView is set only here, which is why onDestroy checks it for null.
            mAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }


        Intent i = getIntent();
        // A missing extra reads as 0, which means position 0 or level 0.
        position = i.getExtras().getInt("pos");
        level = i.getExtras().getInt("level");
        // nextInt(18 - 15 + 1) returns 0 to 3, so adding 15 gives 15 to 18; the bottom counter
        // works the same way and gives 18 to 23.
        top = new Random().nextInt(max1 - min+1) + min;
        bottom = new Random().nextInt(max2 - min1+1) + min1;
        ut_img_Main = findViewById(R.id.main);
        ut_txt_Top = findViewById(R.id.txtTop);
        ut_txt_Bottom = findViewById(R.id.txtBottom);
        ut_view_Top = findViewById(R.id.viewTop);
        ut_view_Bottom = findViewById(R.id.viewBottom);
        // Each level covers nine images: level 1 adds 9 and level 2 adds 18, so position 4 on
        // level 2 gives index 22; any other level uses the position unchanged.
        if (level == 1) {
            ut_pos = this.position + 9;
        } else if (level == 2) {
            ut_pos = this.position + 18;
        } else {
            ut_pos = this.position;
        }
        // imageList and openimageList must have more than ut_pos entries, or this indexing throws.
        ut_img_Main.setImageResource(ut_Utilitygirl.imageList[ut_pos]);

        //to check if image is opened already , and hide the elements accordingly.
        if (ut_Utilitygirl.openimageList[ut_pos] == 1) {
            ut_view_Top.setVisibility(View.GONE);
            ut_view_Bottom.setVisibility(View.GONE);
        } else {
            ut_view_Top.setVisibility(View.VISIBLE);
            ut_view_Bottom.setVisibility(View.VISIBLE);
        }

        // Shows the starting counts so the user can see how many taps each frame still needs.
        ut_txt_Top.setText(Integer.toString(top));
        ut_txt_Bottom.setText(Integer.toString(bottom));

        // A tap that brings its counter to zero opens the image once the other counter is zero too.
        ut_view_Top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count=true;
                // The check below tests for exactly zero, so the frame hides and the image can
                // open only on the tap that brings the counter to zero.
                top--;
                adcount++;
                ut_txt_Top.setText(Integer.toString(top));
                if (adcount == 9) {

                    adcount = 0;
                }
                // Each handler checks the other counter as well, so whichever counter reaches zero
                // second marks the image opened.
                if (top == 0) {
                    ut_view_Top.setVisibility(View.GONE);
                    if (bottom == 0) {
                        openimage();
                    }
                }Ad_Load();
            }

        });
        ut_view_Bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same steps as the top handler, counting down the bottom frame.
                bottom--;
                adcountBottom++;
                ut_txt_Bottom.setText(Integer.toString(bottom));
                if (adcountBottom == 15) {

                    adcountBottom = 0;
                }
                if (bottom == 0) {
                    ut_view_Bottom.setVisibility(View.GONE);
                    if (top == 0) {
                        openimage();
                    }
                }
                // Every tap counts toward the interstitial, including the tap that opens the
                // image.
                Ad_Load();
            }

        });
        // Text taps count down, hide the frame and open the image like frame taps.
        ut_txt_Top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count=true;
                // Changes the same counter as the top frame's handler, so taps on the frame and on
                // its text add up.
                top--;
                adcount++;
                ut_txt_Top.setText(Integer.toString(top));
                if (adcount == 8) {

                    adcount = 0;
                }
                if (top == 0) {
                    ut_view_Top.setVisibility(View.GONE);
                    if (bottom == 0) {
                        openimage();
                    }
                }Ad_Load();
            }

        });

        ut_txt_Bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the bottom counter with the bottom frame's handler.
                bottom--;
                adcountBottom++;
                ut_txt_Bottom.setText(Integer.toString(bottom));
                if (adcountBottom == 10) {

                    adcountBottom = 0;
                }
                if (bottom == 0) {
                    ut_view_Bottom.setVisibility(View.GONE);
                    if (top == 0) {
                        openimage();
                    }
                }Ad_Load();
            }

        });
        //if opening count is completed, then directly open the image.
        if (top == 0 || bottom == 0) {
            openimage();
            Log.d("count", "onCreate: " + top + "bottom" + bottom);
            count=true;

        }
    }

    /**
     * Open Image tag**/
    public void openimage() {
        // Only sets the shared mark; ut_Unlock_Activitygirl saves the list and checks it when the
        // user returns.
        ut_Utilitygirl.openimageList[ut_pos] = 1;
    }



    // Back pressed event

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Resets the tap count on leaving, so the next details screen starts from zero taps.
        ad_count=0;
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the ads, so they and their listeners no longer hold this screen.
        interstitialAd.destroy();
        // mAdView is null when ads are disabled, since it is set only in that branch of onCreate.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
