/*
 * Shows fifteen fixed verb-form questions in a list, with a Submit button for a score dialog plus
 * a banner and a full-screen ad. onCreate writes zero to the right count in "verbquiz" and the
 * wrong count in "wronganswer" before anything else. It then fills the list, attaches it through a
 * CustomRecycleAdapter and starts both ad loads. The stored counts are the state shared with
 * resultShowDialog, which rereads them on every Submit tap. PartOne and PartNine use the same
 * files and keys, so any of these screens restarts the shared score.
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

public class PartSeven extends AppCompatActivity {
    /**
     * Banner looked up in onCreate; the pause, resume and destroy overrides pass the lifecycle on
     * to it.
     */
    private AdView mAdView;
    private Button submitBtn;
    private RecyclerView mRecyclerView;
    private CustomRecycleAdapter adapter;
    private ArrayList<QuestionAndAnswer> arrayList;
    private QuestionAndAnswer questionAndAnswer;
    private Button btnFullscreenAd;
    // SHARED PREFERENCES
    int rightAnswer = 0;
    /**
     * These two fields remain 0 and only supply the reset values in onCreate; the counts the
     * dialog reports are read from preferences.
     */
    int wrongAnswer = 0;
    InterstitialAd mInterstitialAd;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_seven);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // SharedPreferences Initialization
        SharedPreferences shared = getSharedPreferences("verbquiz", Context.MODE_PRIVATE);
        // Resetting both keys means the result dialog counts only answers
        // given since this screen was created. Recreation, such as rotation, reruns onCreate and
        // zeroes them again. commit() writes synchronously, so the reset is stored before the list
        // is attached.
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt("right", rightAnswer);
        editor.commit();
        // The wrong count has its own file and key; resultShowDialog reads this same pair, so a
        // rename on one side alone breaks the reported number.
        SharedPreferences wrongsharedPreferences = getSharedPreferences("wronganswer", Context.MODE_PRIVATE);
        SharedPreferences.Editor wrongeditor = wrongsharedPreferences.edit();
        wrongeditor.putInt("wrong", wrongAnswer);
        wrongeditor.commit();

        mRecyclerView = findViewById(R.id.tenseRecyclerView);
        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A fresh dialog per tap means it always reflects the counts stored at the moment
                // Submit is pressed.
                final AlertDialog alertDialog = resultShowDialog(v.getContext());
                alertDialog.show();
            }
        });
        //initialize arraylist
        arrayList = new ArrayList<>();
        // Each row supplies a prompt, the verb, a string that in every row here also appears among
        // the last four, a numbering label, and four choices.
        arrayList.add(new QuestionAndAnswer(" Past form of", " Embody ?", "Embodied", "1 / ", "Embodyed", "Embodied", "Embodit", "Emboded"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Emend ?", "Emended", "2/ ", "Emund", "Emand", "Ement", "Emended"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Emit ?", "Emitted", "3 / ", "Emit", "Emid", "Emitted", "Emited"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Empty ?", "Emptied", "4 / ", "Emptied", "Emptyed", "Emptiet", "Empty"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Engross ?", "Engrossed", "5 / ", "Engrosed", "Engrossed", "Engross", "Engrosset"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Enthral ?", "Enthralled", "6 / ", "Enthralled", "Enthraled", "Enthrul", "Enthrel"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Envy ?", "Envied", "7 / ", "Envied", "Envyed", "Enviet", "Envy"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Examine ?", "Examined", "8 / ", "Examined", "Examinet", "Examane", "Examine"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Excel ?", "Excelled", "9 / ", "Exceled", "Excellet", "Excelet", "Excelled"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Exit ?", "Exited", "10 / ", "Exitted", "Exitet", "Exittet", "Exited"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Export ?", "Exported", "11 / ", "Exported", "Exportet", "Export", "Expart"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Extol ?", "Extolled", "12 / ", "Extolled", "Extal", "Extul", "Extoled"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Forsake ?", "Forsook", "13 / ", "Forsaked", "Forsok", "Forsook", "Forsek"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Forgive ?", "Forgiven", "14 / ", "Forgave", "Forgived", "Forgove", "Forgiven"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Forge ?", "Forged", "15 / ", "Forged", "Farge", "Forget", "Farget"));


        //Initialize Adaptere for recyclerview

        adapter = new CustomRecycleAdapter(PartSeven.this, arrayList);
        // Default vertical orientation, so rows stack in the order of arrayList.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PartSeven.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Declares the RecyclerView's size independent of adapter contents, avoiding a full
        // relayout on item changes.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstastial_add));
        AdRequest adRequestInter = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(adRequestInter);
        // Showing from onAdLoaded puts the full-screen ad over the quiz as soon as loading
        // finishes, with no user action needed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    /**
     * Builds the score dialog without showing it; counts are read fresh each call, and getInt
     * returns 0 for a key never written.
     */
    public AlertDialog resultShowDialog(final Context context) {
        // SharedPreferences get Data
        SharedPreferences sharedPreferences = getSharedPreferences("verbquiz", Context.MODE_PRIVATE);
        int right = sharedPreferences.getInt("right", 0);
        //get also wrongAnwerCount
        SharedPreferences wrongsharedPreferences = getSharedPreferences("wronganswer", Context.MODE_PRIVATE);
        int wrongAnswerCount = wrongsharedPreferences.getInt("wrong", 0);

        // To use the customDialog for resutl
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = getLayoutInflater();
        // A null root is used because setView provides the parent, so the root's layout params are
        // not resolved here.
        View view = inflater.inflate(R.layout.customdialogureforresutl, null);
        TextView yourMarkTextView = view.findViewById(R.id.yourMarksTv);
        TextView rightAnswerCount = view.findViewById(R.id.rightanswerTv);
        TextView wrongAnswerCountTv = view.findViewById(R.id.wrongAnswerTv);
        Button okBtn = view.findViewById(R.id.okBtn);
        // The "" suffix makes a String; the bare int would call setText(int) and be read as a
        // resource id. Marks equal the right count, so 7 right and 8 wrong shows 7, 7 and 8.
        yourMarkTextView.setText(right + "");
        rightAnswerCount.setText(right + "");
        wrongAnswerCountTv.setText(wrongAnswerCount + "");
        builder.setView(view);
        // Back presses and outside taps are ignored, so okBtn is the only way to close it.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate; finish() leaves this screen, and
        // true reports the item as handled.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reached from onAdLoaded; isLoaded ensures show() is only called for an ad that finished
     * loading.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
        // mAdView is null only if onCreate stopped before assigning it; pausing before
        // super.onPause mirrors resuming after super.onResume.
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
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
