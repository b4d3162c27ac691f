/*
 * Runs the home screen. It loads a banner and an interstitial ad when created. Every 80 seconds it
 * repeats both loads on the UI thread, and each interstitial is shown as soon as its listener
 * reports that it loaded. init wires four buttons to start their activities through explicit
 * Intents. The interstitial field is shared by onCreate, the scheduled task and
 * displayInterstitial, and each tick replaces it.
 */
package app.tv.z.ztvapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {
    public Button geonews;
    public Button dinnews;
    public Button aajnews;
    public Button samaa;
    InterstitialAd mInterstitialAd;
private InterstitialAd interstitial;
    /**
     * A single-thread scheduler created in onCreate and stopped in onDestroy. It only times the
     * periodic ad reloads.
     */
    private ScheduledExecutorService scheduler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitial = new InterstitialAd(MainActivity.this);
        // Insert the Ad Unit ID
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitial.loadAd(adRequest);
        // The listener is attached after loadAd is called. It is what triggers showing the ad,
        // since nothing else calls displayInterstitial.
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


        scheduler = Executors.newSingleThreadScheduledExecutor();

// This schedules a runnable task every 80 seconds
        scheduler.scheduleAtFixedRate(new Runnable() {
            public void run() {

                // View lookups and ad loading are posted to the main thread, since the scheduler
                // thread must not touch them.
                MainActivity.this.runOnUiThread(new Runnable() { // make the
                    // function run
                    // from ui
                    // activity ;)
                    public void run() {
                        AdView mAdView = findViewById(R.id.adView);
                        AdRequest adRequest = new AdRequest.Builder().build();
                        mAdView.loadAd(adRequest);

                        // The field is overwritten on each tick, so a listener from an earlier ad
                        // calls displayInterstitial, which checks and shows the newest instance
                        // rather than the one that fired.
                        interstitial = new InterstitialAd(MainActivity.this);
                        // Insert the Ad Unit ID
                        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));
                        interstitial.loadAd(adRequest);
                        interstitial.setAdListener(new AdListener() {
                            public void onAdLoaded() {
                                displayInterstitial();
                            }
                        });

                    }
                });
            }
        }, 80, 80, TimeUnit.SECONDS);

        // init runs after setContentView, so findViewById can find the buttons in the inflated
        // layout.
        init();
    }

    @Override
    protected void onDestroy() {
        // shutdownNow cancels pending ticks, so the task stops calling findViewById and loading
        // ads after this activity is destroyed.
        scheduler.shutdownNow();
        super.onDestroy();
    }

    public void init() {
        geonews = findViewById(R.id.geonews);
        dinnews = findViewById(R.id.dinnews);
        aajnews = findViewById(R.id.aajnews);
        samaa = findViewById(R.id.samaa);



        geonews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The local Intent takes the button's name inside the handler, and the class
                // literal names the activity class with that name.
                Intent geonews = new Intent(MainActivity.this, geonews.class);
                startActivity(geonews);


            }
        });

        dinnews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent dinnews = new Intent(MainActivity.this, dinnews.class);
                startActivity(dinnews);


            }
        });

        aajnews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent aajnews = new Intent(MainActivity.this, aajnews.class);
                startActivity(aajnews);


            }
        });
        samaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent samaanews = new Intent(MainActivity.this, samaanews.class);
                startActivity(samaanews);


            }
        });



    }
    /**
     * Shows the ad only if its load has finished, so a call that arrives before loading completes,
     * or after a newer ad has replaced the field, does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
