/*
 * Runs another fifteen-question verb-form quiz with the same flow: onCreate resets the stored
 * right and wrong counts to zero, fills a list of questions, shows it through a
 * CustomRecycleAdapter in a vertical RecyclerView, and loads a banner plus a full-screen ad.
 * Tapping Submit builds a result dialog from the counts then held in shared preferences, which are
 * the only state joining the list to the score. The banner's pause, resume and destroy calls
 * follow the activity lifecycle.
 */
package com.ralsaria.sagar.verbsquiz.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ralsaria.sagar.verbsquiz.CustomAdapter.CustomRecycleAdapter;
import com.ralsaria.sagar.verbsquiz.ModelClass.QuestionAndAnswer;
import com.ralsaria.sagar.verbsquiz.R;

import java.util.ArrayList;

public class PartTen extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private CustomRecycleAdapter adapter;
    private ArrayList<QuestionAndAnswer> arrayList;
    private Button submitBtn;
    /**
     * Never changed here; both are used only as the zero values stored in onCreate.
     */
    int rightAnswer=0,wrongAnswer=0;

    private QuestionAndAnswer questionAndAnswer;
    private Button btnFullscreenAd;
    private AdView mAdView;
    /**
     * Package-private; used by showInterstitial once the ad has loaded.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_ten);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // These preference names and keys are shared with PartSix and PartThree, so this reset
        // stops another quiz's counts from appearing in this screen's dialog.
        SharedPreferences sharedPreferences=getSharedPreferences("verbquiz", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1=sharedPreferences.edit();
        editor1.putInt("right", rightAnswer);
        // commit() blocks until the value is written, so the stored count is 0 before any later
        // read.
        editor1.commit();
        SharedPreferences wrongsharedPreferences=getSharedPreferences("wronganswer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2=wrongsharedPreferences.edit();
        editor2.putInt("wrong", wrongAnswer);
        editor2.commit();
        mRecyclerView=findViewById(R.id.tenseRecyclerView);
        submitBtn=findViewById(R.id.submitBtn);
        // A fresh dialog per tap means the counts are read at tap time, picking up any change made
        // after startup.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultShowDialog(v.getContext()).show();
            }
        });
        // Arguments per row are prefix, verb, answer, number label "1 / " to "15 / ", and four
        // options; the answer always matches one option, e.g. "Sell" is the first option for "
        // Sold ?".
        arrayList=new ArrayList<>();
        arrayList.add(new QuestionAndAnswer(" Present form of"," Sold ?","Sell","1 / ","Sell","Send","Toll","Tel"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Shake ?","Shaken","2 / ","Shoke","Shake","Shaken","Shaked"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Shoot ?","Shot","3 / ","Shoot","Shoted","Shot","Shooted"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Sit ?","Sat","4 / ","Siten","Sat","Sit","Sitten"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Skip ?","Skipped","5 / ","Skiped","Skipped","Skipt","Skipt"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Slay ?","Slain","6 / ","Slew","Slain","Slaw","Slown"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Slap ?","Slapped","7 / ","Slapt","Slep","Slapped","Slapd"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Slide ?","Slid","8 / ","Slided","Slid","Slit","Slidded"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Undertake ?","Undertaken","9 / ","Undertaked","Undertaken","Taken","Undertaiken"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Undo ?","Undid","10 / ","Undid","Did","Underdone","Undid"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Unzip ?","Unzipped","11 / ","Unziped","Unzipped","Unzipt","Unzipd"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Worry ?","Worried","12 / ","Worryed","Worried","Woried","Warried"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Vomit ?","Vomited","13 / ","Vomid","Vomitt","Vomited","Vamit"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Visit ?","Visited","14 / ","Visited","Visid","Visitted","Visit"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Bear ?","Born","15 / ","Bore","Bare","Born","Barn"));



        // The adapter is created only after all fifteen entries are added, with this activity as
        // its context.
        adapter=new CustomRecycleAdapter(this,arrayList);
        LinearLayoutManager manager=new LinearLayoutManager(PartTen.this);
        mRecyclerView.setLayoutManager(manager);
        // Valid because the list is fixed once onCreate ends; the RecyclerView need not re-measure
        // itself on item changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);

        // banner add start from here

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        // banner add end here
        mInterstitialAd= new InterstitialAd(this);
        // Reads the ad unit id from a string resource.
        mInterstitialAd.setAdUnitId(getString(R.string.interstastial_add));
        AdRequest adRequest1=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // onAdLoaded shows the full-screen ad at once, so it covers the quiz as soon as it is
        // ready, without user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    /**
     * Returns an unshown dialog for the caller to show. getInt falls back to 0 for missing keys,
     * so a tap straight after onCreate shows 0 and 0.
     */
    public AlertDialog resultShowDialog(Context context)
    {

        SharedPreferences sharedPreferences=getSharedPreferences("verbquiz",Context.MODE_PRIVATE);
        int right=sharedPreferences.getInt("right",0);

        SharedPreferences wrongsharedPreferences=getSharedPreferences("wronganswer",Context.MODE_PRIVATE);
        int wrong=wrongsharedPreferences.getInt("wrong",0);
        AlertDialog.Builder builder=new AlertDialog.Builder(context);
        LayoutInflater inflater=getLayoutInflater();
        View view=inflater.inflate(R.layout.customdialogureforresutl,null);
        TextView marksTxt=view.findViewById(R.id.yourMarksTv);
        TextView rightAnswerTv=view.findViewById(R.id.rightanswerTv);
        TextView wrongAnswerTv=view.findViewById(R.id.wrongAnswerTv);
        Button okbtn=view.findViewById(R.id.okBtn);
        // Marks and right answers display the same number; with 12 right and 3 wrong the three
        // fields read 12, 12 and 3.
        marksTxt.setText(""+right);
        rightAnswerTv.setText(""+ right);
        wrongAnswerTv.setText(""+wrong);
        builder.setView(view);
        // Disables back-press and outside-touch dismissal, leaving the OK button as the only way
        // to close it.
        builder.setCancelable(false);
        final AlertDialog alertDialog=builder.create();

        // The listener captures the final alertDialog, so the dialog has to be created before this
        // point.
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        return alertDialog;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handles the Up arrow enabled in onCreate by finishing the screen; true stops the
            // superclass from also handling it.
            case android.R.id.home:
            {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Only the onAdLoaded callback calls this.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    // banner add start from here
    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // Guards against an onCreate that stopped before mAdView was set; the banner is paused
        // before the superclass call.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // Superclass first, then the banner, mirroring onPause.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Releases the banner; it must not be used after this call.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    // banner add end here
}
