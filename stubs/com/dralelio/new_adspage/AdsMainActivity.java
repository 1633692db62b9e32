/*
 * Stand-in for the ads page, a cross-promotion screen fed by the ad server that API names (not
 * rebuilt here): one button that marks the page seen and goes on to the app's grid.
 */
package com.dralelio.new_adspage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class AdsMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText("Start");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSharedPreferences("localadsprefs", MODE_PRIVATE).edit()
                        .putString("localadsloaded", "yes").commit();
                Intent i = new Intent().setClassName(API.PACKAGE_NAME, API.CLASS_NAME);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });
        setContentView(button);
    }
}
