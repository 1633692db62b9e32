/*
 * Main grid screen of the unlock game. On create it opens AdsMainActivity unless the
 * "localadsloaded" preference is "yes", and in that case sets the preference back to "no". It then
 * sets up the ads, restores the opened-image list from JSON in this activity's preferences, and
 * shows the grid for the saved level. bindgrid runs on create and on every resume: it saves the
 * list and checks whether all nine images of the current level are opened. When they are, it
 * stores the next level and opens ut_Final_Activitygirl, then rebinds the grid, whose taps start
 * ut_Details_Activitygirl. Progress lives in the static fields and the "level" preference.
 */
package universal.magic.girltouch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.dralelio.new_adspage.AdsMainActivity;
import com.onesignal.OneSignal;

public class ut_Unlock_Activitygirl extends AppCompatActivity {
    private GridView ut_mgridView;
    Toolbar toolbar;
    private InterstitialAd interstitialAd;
    private AdView adView;
    public SharedPreferences myPrefrence;
    private static final int ACT_FLAG = 1;
    /**
     * Preference key under which openimageList is stored as JSON.
     */
    public static final String FAVORITES = "Product_Favorite";
    /**
     * Each is true once the matching check finds every image of that level opened;
     * ut_Final_Activitygirl clears all three.
     */
    public static boolean level_1, level_2, level_3;
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Controls which check bindgrid runs and whether it handles the end of level 2. It is set by
     * bindgrid when level 1 finishes, changed by checklevel2 and checklevel3, and cleared by
     * ut_Final_Activitygirl.
     */
    public static boolean check_level_flag = false;
    /**
     * Current level, 0 to 2, or 3 after the last level until ut_Final_Activitygirl resets it.
     */
    public static int level = 0;

    /**
     * Request and load a new ad
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Life Cycle Method
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneSignal.startInit(this).init();
        setContentView(R.layout.ut_activity_unlockgirl);

        try {
            SharedPreferences prefs = getSharedPreferences("localadsprefs", MODE_PRIVATE);
            String loaded = prefs.getString("localadsloaded", "no");
            // Any value other than "yes", including the default "no" when the key is missing,
            // opens the ads screen.
            if (!loaded.equalsIgnoreCase("yes")) {

                Intent i = new Intent(ut_Unlock_Activitygirl.this,
                        AdsMainActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                overridePendingTransition(0, 0);
                startActivity(i);
            } else {

                prefs = getSharedPreferences("localadsprefs",
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // Sets the flag back to "no", so a later onCreate opens the ads screen again
                // unless the flag is set to "yes" once more.
                editor.putString("localadsloaded", "no");
                editor.commit();
            }

        } catch (Exception e) {

            // Any error while reading these preferences also leads to the ads screen.
            Log.e("Not data shared", e.toString());

            Intent i = new Intent(ut_Unlock_Activitygirl.this,
                    AdsMainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            overridePendingTransition(0, 0);
            startActivity(i);

        }
        // Created even with ads off, so the isLoaded call in bindgrid's click listener has an
        // object.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        if (Universal_Const.isActive_adMob) {

            try {
                mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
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

        /*Load Banner Ad*/
        if(Universal_Const.isActive_adMob) {
            RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
            // Built only when ads are active, which is why onDestroy checks adView for null.
            adView = new AdView(this, Universal_Const.FB_BANNER_PUB_ID, AdSize.BANNER_320_50);

            // Add the ad view to your activity layout
            adViewContainer.addView(adView);
            adView.loadAd();
        }
        ut_mgridView = findViewById(R.id.gridView);
        // getPreferences returns a file private to this activity, separate from "localadsprefs".
        myPrefrence = getPreferences(MODE_PRIVATE);


        //getting object , and converted Json data into object data.
        if (myPrefrence.contains(FAVORITES)) {
             Gson gson = new Gson();

            // Replaces the shared array with the saved one, so opened marks survive restarts; the
            // saved array's length becomes the new length.
            ut_Utilitygirl.openimageList = gson.fromJson(myPrefrence.getString(FAVORITES, null),
                    Integer[].class);
        }
        // With a saved level of 0 and the flag still false, none of these branches runs, and the
        // adapter set by bindgrid is the only one.
        if (check_level_flag == true && myPrefrence.getInt("level", 0) == 0) {
            level = 0;
            ut_mgridView.setAdapter(new ut_GridViewAdaptergirl(this, level));
            ut_mgridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    Intent i = new Intent(ut_Unlock_Activitygirl.this, ut_Details_Activitygirl.class);
                    i.putExtra("pos", position);
                    i.putExtra("level", level);
                    startActivityForResult(i, ACT_FLAG);


                }
            });
        } else if (myPrefrence.getInt("level", 0) == 1) {
            level = 1;
            // Setting the flag lets bindgrid run checklevel2 for this level.
            check_level_flag = true;
            ut_mgridView.setAdapter(new ut_GridViewAdaptergirl(this, level));
            ut_mgridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    Intent i = new Intent(ut_Unlock_Activitygirl.this, ut_Details_Activitygirl.class);
                    i.putExtra("pos", position);
                    i.putExtra("level", level);
                    startActivityForResult(i, ACT_FLAG);


                }
            });
        } else if (myPrefrence.getInt("level", 0) == 2) {
            level = 2;
            ut_mgridView.setAdapter(new ut_GridViewAdaptergirl(this, level));
            ut_mgridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    Intent i = new Intent(ut_Unlock_Activitygirl.this, ut_Details_Activitygirl.class);
                    i.putExtra("pos", position);
                    i.putExtra("level", level);
                    startActivityForResult(i, ACT_FLAG);


                }
            });
        }


        // Runs the level check at once, so an opened set found on startup moves to the next level
        // right away.
        bindgrid();
    }

    /**Binding Grid check all the levels**/
    public void bindgrid() {
        // Saves the opened marks before checking, so progress made in ut_Details_Activitygirl is
        // kept each time the user returns here.
        myPrefrence = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = myPrefrence.edit();
        ed.putString(FAVORITES, new Gson().toJson(ut_Utilitygirl.openimageList));
        ed.commit();
        // Runs at most one check: level 0 with the flag false scans images 0 to 8, level 1 with
        // the flag true scans 9 to 17, and level 2 scans 18 to 26.
        if (level == 0 && check_level_flag == false) {
            checklevel();
        } else if (level == 1 && check_level_flag == true) {
            checklevel2();
        } else if (level == 2) {
            checklevel3();
        }
        if (ut_Utilitygirl.imageList.length > 0) {
            // Example: at level 0 with images 0 to 8 all opened and a saved level of 0, this
            // stores level 1, sets the flag and shows the final screen.
            if (level_1 == true&&myPrefrence.getInt("level",0)==0) {
                //saving current level
                Toast.makeText(ut_Unlock_Activitygirl.this, "Level 1 Completed", Toast.LENGTH_SHORT).show();
                check_level_flag = true;
                SharedPreferences.Editor editor1 = myPrefrence.edit();
                editor1.putInt("level", 1);
                editor1.commit();
                level=1;
                Intent fin = new Intent(ut_Unlock_Activitygirl.this, ut_Final_Activitygirl.class);
                startActivityForResult(fin, ACT_FLAG);

            } else if (level_2 == true && myPrefrence.getInt("level",0)==1&&check_level_flag==false) {
                SharedPreferences.Editor editor1 = myPrefrence.edit();
                editor1.putInt("level", 2);
                editor1.commit();
                Toast.makeText(ut_Unlock_Activitygirl.this, "Level 2 Completed", Toast.LENGTH_SHORT).show();
                level=2;
                Intent fin = new Intent(ut_Unlock_Activitygirl.this, ut_Final_Activitygirl.class);
                startActivityForResult(fin, ACT_FLAG);
            }
            else if (level_3==true&&myPrefrence.getInt("level",0)==2)
            {

                // Level 3 tells ut_Final_Activitygirl to wipe progress, and the stored level goes
                // back to 0.
                level=3;
                SharedPreferences.Editor editor1 = myPrefrence.edit();
                editor1.putInt("level", 0);
                editor1.commit();

                Toast.makeText(ut_Unlock_Activitygirl.this, "Level Completed", Toast.LENGTH_SHORT).show();
                Intent fin=new Intent(ut_Unlock_Activitygirl.this,ut_Final_Activitygirl.class);
                startActivityForResult(fin,ACT_FLAG);

            }
            // The grid is rebuilt on every call with the current level, so a level that just
            // changed shows its own images.
            ut_mgridView.setAdapter(new ut_GridViewAdaptergirl(this, level));
            ut_mgridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    Intent i = new Intent(ut_Unlock_Activitygirl.this, ut_Details_Activitygirl.class);
                    i.putExtra("pos", position);
                    i.putExtra("level", level);
                    startActivityForResult(i, ACT_FLAG);
                    // Shows a loaded interstitial as the details screen starts; the ad listener
                    // loads a new one after it closes.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                }
            });
        }
    }

    /**
     * Level checks over the opened images
     **/

    public void checklevel() {
        // Starts true and stays true only if none of entries 0 to 8 is 0; the first unopened image
        // clears it and stops the scan.
        level_1 = true;
        for (int i = 0; i < 9; i++) {
            if (ut_Utilitygirl.openimageList[i] == 0) {
                level_1 = false;
                break;
            }


        }

    }

    /**
     * Sets level_2 and clears the flag when entries 9 to 17 are all opened, which lets bindgrid
     * take the level 2 branch; any unopened image leaves the flag true.
     */
    public void checklevel2() {
        level_2 = true;
        check_level_flag = false;
        for (int i = 9; i < 18; i++) {
            if (ut_Utilitygirl.openimageList[i] == 0) {
                level_2 = false;
                check_level_flag = true;
                break;
            }

        }
    }

    /**
     * Unlike checklevel2, the flag here ends true when entries 18 to 26 are all opened and false
     * otherwise; openimageList needs at least 27 entries.
     */
    public void checklevel3() {
        level_3 = true;
        check_level_flag = true;
        for (int i = 18; i < 27; i++) {
            if (ut_Utilitygirl.openimageList[i] == 0) {
                level_3 = false;
                check_level_flag = false;
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks progress each time the user returns from the details or final screen; together
        // with the call in onCreate, bindgrid runs twice on first start.
        bindgrid();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen, and the ads screen is then started in its
        // place.
        Intent i = new Intent(ut_Unlock_Activitygirl.this,
                AdsMainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        overridePendingTransition(0, 0);
        startActivity(i);

    }

    @Override
    protected void onDestroy() {
        // adView is null when ads are disabled.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
