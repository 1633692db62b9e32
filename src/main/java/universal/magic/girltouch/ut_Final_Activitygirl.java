/*
 * After a level is completed, a single button returns RESULT_OK and closes the screen. If
 * ut_Unlock_Activitygirl.level is 3, it first clears every opened-image mark and resets that
 * activity's static level fields, so the game starts over. A Facebook banner is added to the
 * layout when ads are active and is destroyed with the screen.
 */
package universal.magic.girltouch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class ut_Final_Activitygirl extends AppCompatActivity {
    public Button ut_mButton;
    private static final int ACT_FLAG=1;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ut_activity_lastgirl);
        ut_mButton=findViewById(R.id.level_button);
        ut_mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ut_Unlock_Activitygirl sets level to 3 only after the third set of nine images
                // is opened, so progress is wiped only after the last level.
                if (ut_Unlock_Activitygirl.level==3) {

                    for (int i = 0; i < ut_Utilitygirl.openimageList.length; i++) {
                        // Clearing entries in place keeps the shared array's length;
                        // ut_Unlock_Activitygirl then saves these zeros on its next bindgrid.
                        ut_Utilitygirl.openimageList[i] = 0;
                    }
                    ut_Unlock_Activitygirl.level_1 = false;
                    ut_Unlock_Activitygirl.level_2 = false;
                    ut_Unlock_Activitygirl.level_3 = false;
                    ut_Unlock_Activitygirl.level = 0;
                    ut_Unlock_Activitygirl.check_level_flag = false;
                }
                setResult(RESULT_OK);
                finish();
            }
        });

        if(Universal_Const.isActive_adMob) {
            RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
            adView = new AdView(this, Universal_Const.FB_BANNER_PUB_ID, AdSize.BANNER_320_50);

            // Add the ad view to your activity layout
            adViewContainer.addView(adView);

            // Request an ad
            adView.loadAd();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // adView stays null when ads are disabled, because it is created only in that branch.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
