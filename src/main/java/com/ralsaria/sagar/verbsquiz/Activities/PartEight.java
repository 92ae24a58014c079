/*
 * Runs one fifteen-question verb-form quiz screen. onCreate first resets the shared score counters
 * to zero, then builds the question list and shows it through a CustomRecycleAdapter in a vertical
 * RecyclerView, then starts loading a banner ad and a full-screen ad. The scores live in two
 * SharedPreferences files: "verbquiz" under key "right" and "wronganswer" under key "wrong".
 * PartFive and PartFour reset the same files and keys, so opening any of these screens clears
 * counts left by another. Pressing submit builds a dialog from whatever those keys hold at that
 * moment.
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

public class PartEight extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private CustomRecycleAdapter adapter;
    private ArrayList<QuestionAndAnswer> arrayList;
    private QuestionAndAnswer questionAndAnswer;
    private Button submitBtn;
    /**
     * This class never changes it; onCreate writes its value, 0, to the "right" key as the
     * starting score.
     */
    int rightAnswer=0;
    /**
     * Plays the same role as rightAnswer, for the "wrong" key.
     */
    int wrongAnswer=0;

    private AdView mAdView;


    private Button btnFullscreenAd;
    /**
     * Package-private. onCreate creates it and starts loading it, and showInterstitial displays it
     * once loading finishes.
     */
    InterstitialAd mInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_eight);
        // The up arrow enabled here arrives as android.R.id.home in onOptionsItemSelected, which
        // closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //shared preferences
        SharedPreferences sharedPreferences =getSharedPreferences("verbquiz", Context.MODE_PRIVATE);
        // Resets the right-answer count before the list is built, so the result dialog starts from
        // 0 rather than from a value left by an earlier run or another Part screen.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("right",rightAnswer);
        // commit() writes synchronously, so the zero is stored before any later read of the key on
        // this screen.
        editor.commit();

        //shared preferences
        SharedPreferences sharedPreferencesforwrong =getSharedPreferences("wronganswer", Context.MODE_PRIVATE);
        // The wrong-answer count is kept in its own preference file rather than beside "right" in
        // "verbquiz", and resultShowDialog must read it from that same file name.
        SharedPreferences.Editor editorforwtong = sharedPreferencesforwrong.edit();
        editorforwtong.putInt("wrong",wrongAnswer);
        editorforwtong.commit();


        mRecyclerView = findViewById(R.id.tenseRecyclerView);
        submitBtn=findViewById(R.id.submitBtn);
        // Each press builds a new dialog, so it reflects the stored counts as of that press.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog =resultShowDialog(v.getContext());
                alertDialog.show();
            }
        });

        // prepare the data
        arrayList = new ArrayList<QuestionAndAnswer>();
        // Each row passes a prompt phrase, the verb followed by " ?", a third string, a numbering
        // label and four choices. In every row the third string reappears among the last four. The
        // labels are literals, so reordering or inserting rows means renumbering them by hand,
        // since list order is display order.
        arrayList.add(new QuestionAndAnswer(" Past form of", " Fake ?", "Faked", "1 / ","Foke","Faket", "Faked", "Foked"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Fan ?","Fanned","2 / ", "Fun", "Fan", "Faned", "Fanned"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Ferry ?","Ferried","3 / ","Feried", "Ferried", "Ferry", "Ferryed"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Forbid ?","Forbidden","4 / ","Forbidded", "Forbided", "Forbidden", "Forbade"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Forbid ?","Forbade","5 / ","Forbit", "Forbidded", "Forbade", "Ferbid"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Flop ?", "Flopped","6 / ","Floped","Flopped", "Flopet", "Flap"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Fit ?","Fitted","7 / ","Fitted", "Fit", "Fiten", "Fat"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Forsake ?","Forsaken","8 / ","Forsake", "Forsoken", "Forsaken", "Forsaked"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Free ?","Freed","9 / ","Fred", "Freed", "Fret", "Freet"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Fulfil ?","Fulfilled","10 / ","Fulfilled", "Fulfiled", "Fulfilt", "Fulfilet"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Grab ?", "Grabbed","11 / ","Grabbed","Grabed", "Grabbet", "Grabt"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Heat ?","Heated","12 / ", "Heated", "Heat", "Heatten", "Heatied"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Injure ?","Injured","13 / ", "Injured", "Injuret", "Injure", "Injurt"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Inquire ?","Inquired","14 / ", "Inquired", "Inquir", "Inquiret", "Inquirt"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Join ?","Joined","15 / ", "Joined", "Joind", "Joint", "Joinet"));



        adapter = new CustomRecycleAdapter(PartEight.this, arrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PartEight.this);
        // A LinearLayoutManager with no orientation argument lays the question rows out in one
        // vertical scrolling column.
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView that its own size does not depend on adapter contents, so item
        // changes need not re-measure the view itself; the list is fixed at fifteen rows.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);



        //adview
        mAdView = findViewById(R.id.adView);
        // The banner request is built with no extra targeting or test-device settings.
        AdRequest request = new AdRequest.Builder()
                .build();
        mAdView.loadAd(request);

        // Interstatial Ad
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource that all three Part screens use.
        mInterstitialAd.setAdUnitId(getString(R.string.interstastial_add));
        AdRequest interstitialad_Request = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(interstitialad_Request);


        // Shows the full-screen ad as soon as it finishes loading, so it appears over the quiz
        // without any user action. No failure callback is overridden, so a failed load simply
        // shows nothing.
        mInterstitialAd.setAdListener(new AdListener() {
                                          public void onAdLoaded() {
                                              showInterstitial();
                                          }
                                      }
        );

    }


    /**
     * Reads both counters, defaulting to 0 when a key is missing, and places them in a custom
     * layout. yourMarksTv and rightAnswerTv both get the right count, so with right=9 and wrong=6
     * the dialog reads 9, 9 and 6. The caller must call show() on the returned dialog.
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
        // Inflated with a null parent because the builder attaches the view itself through
        // setView.
        View dialogView = inflater.inflate(R.layout.customdialogureforresutl, null);
        TextView yourMarksTv =dialogView.findViewById(R.id.yourMarksTv);
        TextView rightAnswerTv=dialogView.findViewById(R.id.rightanswerTv);
        TextView wrongAnswerTv=dialogView.findViewById(R.id.wrongAnswerTv);
        Button okBtn=dialogView.findViewById(R.id.okBtn);

        // Appending "" turns the int into text; passing the bare int would select the resource-id
        // overload of setText.
        yourMarksTv.setText(rightanser+"");
        rightAnswerTv.setText(rightanser+"");
        wrongAnswerTv.setText(wrongnser+"");

        builder.setView(dialogView);
        // Not cancelable, so a back press or an outside tap does nothing; the OK button below is
        // the only way to close it.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        // The dialog must be created before this listener is attached, because the listener
        // captures that final instance to dismiss it.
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
        // Only the up arrow is handled here; every other item falls through to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Called only from onAdLoaded; the isLoaded check keeps show() from running on an ad that is
     * not ready.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
        // mAdView is null only if onCreate did not reach its assignment. The banner pauses before
        // super.onPause and resumes after super.onResume.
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
        // Releases the banner before the activity itself is torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
