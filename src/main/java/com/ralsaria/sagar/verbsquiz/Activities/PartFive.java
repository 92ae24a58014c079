/*
 * Presents a fifteen-question quiz on past and past-participle verb forms. onCreate zeroes the
 * "right" count in preference file "verbquiz" and the "wrong" count in "wronganswer", builds the
 * question list for a CustomRecycleAdapter and RecyclerView, and requests a banner and a
 * full-screen ad. The submit button opens a result dialog that reads those two keys at the moment
 * of the press. PartEight and PartFour reset the same keys, so only one screen's count is held at
 * a time.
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

public class PartFive extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private CustomRecycleAdapter adapter;
    private ArrayList<QuestionAndAnswer> arrayList;
    private QuestionAndAnswer questionAndAnswer;
    private Button submitBtn;
     /**
      * Only its initial value of 0 is used, as the reset value for the "right" key.
      */
     int rightAnswer=0;
     /**
      * Only its initial value of 0 is used, as the reset value for the "wrong" key.
      */
     int wrongAnswer=0;


    private AdView mAdView;

    private Button btnFullscreenAd;
    /**
     * Built and loaded in onCreate; showInterstitial displays it from the load callback.
     */
    InterstitialAd mInterstitialAd;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_five);
        // The up arrow shown here is handled by onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //shared preferences
        SharedPreferences sharedPreferences =getSharedPreferences("verbquiz", Context.MODE_PRIVATE);
        // Writes 0 under "right" so the dialog does not show a score left from a previous quiz
        // screen.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("right",rightAnswer);
        // commit() blocks until the write is stored, so the reset completes before the screen is
        // usable.
        editor.commit();

        //shared preferences
        SharedPreferences sharedPreferencesforwrong =getSharedPreferences("wronganswer", Context.MODE_PRIVATE);
        // The "wrong" count lives in a separate file named "wronganswer"; the reader in
        // resultShowDialog uses the same name and key.
        SharedPreferences.Editor editorforwtong = sharedPreferencesforwrong.edit();
        editorforwtong.putInt("wrong",wrongAnswer);
        editorforwtong.commit();


        mRecyclerView = findViewById(R.id.tenseRecyclerView);
        submitBtn=findViewById(R.id.submitBtn);
        // Builds the dialog on each press, so it shows current values rather than those at
        // creation.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog =resultShowDialog(v.getContext());
                alertDialog.show();
            }
        });

        // prepare the data
        arrayList = new ArrayList<QuestionAndAnswer>();
        // Argument order per row: prompt phrase, verb with " ?", a string that in every row is
        // repeated among the four choices, a literal "n / " label, then the four choices. For
        // example, row 1's third string "Said" is its third choice.
        arrayList.add(new QuestionAndAnswer(" Past form of", " Say ?", "Said", "1 / ","Saied","Sayed", "Said", "Sait"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Seek ?","Sought","2 / ", "Sought", "Seeked", "Seked", "Seek"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Sell ?","Sold","3 / ", "Selled", "Selt", "Salt", "Sold"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Send ?","Sent","4 / ","Sent", "Send", "Sented", "Sended"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Shoe ?","Shod","5 / ","Shoed", "Shoet", "Shod", "Shoen"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Shoot ?", "Shot","6 / ","Shot","Shooted", "Shoted", "Shotted"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Sleep ?","Slept","7 / ","Sleped", "Sleeped", "Slept", "Sleep"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Smell ?","Smelt","8 / ","Smeled", "Smeld", "Smell", "Smelt"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Speed ?","Sped","9 / ","Speed", "Speded", "Spet", "Sped"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Think ?","Thought","10 / ","Thaught", "Thinked", "Thanked", "Thought"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Teach ?","Taught","11 / ", "Teached", "Teach", "Taught", "Tought"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Tell ?", "Told","12 / ","Told","Tolt", "Tolled", "Telled"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Wake ?", "Woken","13 / ","Wake", "Woke", "Woken", "Woked"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Weep ?","Wept","14 / ", "Weeped", "Wept", "Weept", "Weped"));

        // Labels are hard-coded, so this row stays "15 / " even if the rows above change; update
        // them together.
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Work ?","Worked","15 / ","Worked", "Warked", "Werked", "Woked"));




        adapter = new CustomRecycleAdapter(PartFive.this, arrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PartFive.this);
        // Vertical LinearLayoutManager: one question row per line, scrolling top to bottom.
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Lets the RecyclerView skip re-measuring itself when adapter items change; the list size
        // is constant at fifteen.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);



        //adview
        mAdView = findViewById(R.id.adView);
        // A plain request with no extra targeting or test-device options.
        AdRequest request = new AdRequest.Builder()
                .build();
        mAdView.loadAd(request);

        // Interstatial Ad
        mInterstitialAd = new InterstitialAd(this);
        // Uses the same ad-unit string resource as the other Part screens.
        mInterstitialAd.setAdUnitId(getString(R.string.interstastial_add));
        AdRequest interstitialad_Request = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(interstitialad_Request);


        // Shows the full-screen ad as soon as it loads, over the quiz. Without an onAdFailedToLoad
        // override, a failed load just means no full-screen ad.
        mInterstitialAd.setAdListener(new AdListener() {
                                          public void onAdLoaded() {
                                              showInterstitial();
                                          }
                                      }
        );
    }


    /**
     * Looks up both counters with a default of 0 and fills the result layout. The marks and
     * right-answer fields receive the same value, so right=12 and wrong=3 display as 12, 12 and 3.
     * The caller shows the returned dialog.
     */
    public  AlertDialog resultShowDialog(Context context){
        //shared preferences
        SharedPreferences sp_forrightresult =getSharedPreferences("verbquiz", Context.MODE_PRIVATE);
        int rightanser=sp_forrightresult.getInt("right",0);

        //shared preferences
        SharedPreferences sp_forwrongresult =getSharedPreferences("wronganswer", Context.MODE_PRIVATE);
        int wrongnser=sp_forwrongresult.getInt("wrong",0);


        final AlertDialog.Builder builder=new AlertDialog.Builder(context);

        LayoutInflater inflater = getLayoutInflater();
        // A null parent is passed because setView attaches the inflated view to the dialog later.
        View dialogView = inflater.inflate(R.layout.customdialogureforresutl, null);
        TextView yourMarksTv =dialogView.findViewById(R.id.yourMarksTv);
        TextView rightAnswerTv=dialogView.findViewById(R.id.rightanswerTv);
        TextView wrongAnswerTv=dialogView.findViewById(R.id.wrongAnswerTv);
        Button okBtn=dialogView.findViewById(R.id.okBtn);

        // The + "" converts the count to a String; a bare int would be taken as a string-resource
        // id.
        yourMarksTv.setText(rightanser+"");
        rightAnswerTv.setText(rightanser+"");
        wrongAnswerTv.setText(wrongnser+"");

        builder.setView(dialogView);
        // Back press and outside taps cannot close it; only okBtn can.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        // The listener captures the final dialog, so create() has to run before it is attached.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles only the home/up item; anything else goes to AppCompatActivity.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Reached only through onAdLoaded; isLoaded guards the show() call.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
        // The null check covers an onCreate that stopped before mAdView was assigned. Pause runs
        // before super.onPause and resume after super.onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Frees the banner before the activity's own teardown.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
