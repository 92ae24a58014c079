/*
 * Lists fifteen fixed verb-form questions, offers a Submit button that opens a dialog with the
 * stored score, and shows a banner and a full-screen ad. onCreate zeroes the right count in
 * "verbquiz" and the wrong count in "wronganswer", then builds the rows, binds them through a
 * CustomRecycleAdapter and starts both ad loads. resultShowDialog reads the two stored counts back
 * each time Submit is tapped. PartNine and PartSeven share these files and keys, so starting any
 * of the three resets one common score.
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

public class PartOne extends AppCompatActivity {
    private AdView mAdView;
    private Button submitBtn;
    private RecyclerView mRecyclerView;
    private CustomRecycleAdapter adapter;
    /**
     * Built once in onCreate; rows appear in the order they are added.
     */
    private ArrayList<QuestionAndAnswer> arrayList;
    private QuestionAndAnswer questionAndAnswer;
    private Button btnFullscreenAd;
    // SHARED PREFERENCES
    int rightAnswer = 0;
    /**
     * Like rightAnswer, only used as the zero written to preferences in onCreate; the counts the
     * dialog shows are kept in the preference files.
     */
    int wrongAnswer = 0;
    InterstitialAd mInterstitialAd;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_one);
        // Shows the up arrow; its taps reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // SharedPreferences Initialization
        SharedPreferences shared = getSharedPreferences("verbquiz", Context.MODE_PRIVATE);
        // Writing 0 to both keys starts this part's score from zero.
        // onCreate runs again whenever the activity is recreated, such as on rotation, so counts
        // gathered before that are lost. commit() stores the zeros synchronously, before the
        // adapter is set.
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt("right", rightAnswer);
        editor.commit();
        // A separate file holds the wrong count under "wrong"; resultShowDialog reads the same
        // file and key, so both places must change together.
        SharedPreferences wrongsharedPreferences = getSharedPreferences("wronganswer", Context.MODE_PRIVATE);
        SharedPreferences.Editor wrongeditor = wrongsharedPreferences.edit();
        wrongeditor.putInt("wrong", wrongAnswer);
        wrongeditor.commit();

        mRecyclerView = findViewById(R.id.tenseRecyclerView);
        submitBtn = findViewById(R.id.submitBtn);
        // Each tap builds a new dialog from the counts stored at that moment, so two taps can show
        // different numbers if the values changed in between.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final AlertDialog alertDialog = resultShowDialog(v.getContext());
                alertDialog.show();

            }
        });
        //initialize arraylist
        arrayList = new ArrayList<>();
        // Each row passes a prompt, the verb, a string that in every row here also appears among
        // the last four, a numbering label, then four choices.
        arrayList.add(new QuestionAndAnswer(" past form of", " Awake ?", "Awoke", "1 / ", "Awaked", "Awoken", "Awoke", "Awoked"));
        arrayList.add(new QuestionAndAnswer(" past form of", " Become ?", "Became", "2 / ", "Becomed", "Becamed", "Become", "Became"));
        arrayList.add(new QuestionAndAnswer(" past form of", " Begin ?", "Began", "3 / ", "Began", "Beginned", "Begined", "Begun"));
        arrayList.add(new QuestionAndAnswer(" past form of", " Beget ?", "Begot", "4 / ", "Begetted", "Beged", "Begot", "Begotted"));
        arrayList.add(new QuestionAndAnswer(" past Participle form of", " Blow ?", "Blown", "5 / ", "Blew", "Blown", "Blewn", "Blow"));
        arrayList.add(new QuestionAndAnswer(" past form of", " Forsake ?", "Forsook", "6 / ", "Forsaked", "Forsaken", "Forsook", "Forsaked"));
        arrayList.add(new QuestionAndAnswer(" past form of", " Come ?", "Came", "7 / ", "Come", "Came", "Comed", "Camed"));
        arrayList.add(new QuestionAndAnswer(" past Participle form of", " Drink ?", "Drunk", "8 / ", "Drank", "Drinked", "Dranked", "Drunk"));
        arrayList.add(new QuestionAndAnswer(" past Participle form of", " Hang ?", "Hung", "9 / ", "Hung", "Hang", "Hanged", "Hangged"));
        arrayList.add(new QuestionAndAnswer(" past form of", " Go ?", "Went", "10 / ", "Went", "Goed", "Gooed", "Gid"));
        arrayList.add(new QuestionAndAnswer(" past form of", " Get ?", "Got", "11 / ", "Getten", "Gotten", "Got", "Get"));
        arrayList.add(new QuestionAndAnswer(" past form of", " Fly ?", "Flew", "12 / ", "Flied", "Flyed", "Flew", "Flown"));
        arrayList.add(new QuestionAndAnswer(" past form of", " Fight ?", "Fought", "13 / ", "Fought", "Fighted", "Found", "Foughted"));
        arrayList.add(new QuestionAndAnswer(" past form of", " Drive ?", "Drove", "14 / ", "Driven", "Drove", "Drived", "Drivet"));
        arrayList.add(new QuestionAndAnswer(" past Participle form of", " Eat ?", "Eaten", "15 / ", "Ate", "Eatten", "Eatted", "Eaten"));


        //Initialize Adaptere for recyclerview

        adapter = new CustomRecycleAdapter(PartOne.this, arrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PartOne.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView its size is independent of adapter contents, which lets it skip a
        // full relayout when items change.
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
        // onAdLoaded calls showInterstitial, so the full-screen ad covers the quiz as soon as it
        // has loaded.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    /**
     * Returns an unshown dialog built from the counts stored now; a missing key reads as 0 through
     * the getInt default.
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
        // A null root works because setView supplies the parent; root layout params are not
        // resolved at this point.
        View view = inflater.inflate(R.layout.customdialogureforresutl, null);
        TextView yourMarkTextView = view.findViewById(R.id.yourMarksTv);
        TextView rightAnswerCount = view.findViewById(R.id.rightanswerTv);
        TextView wrongAnswerCountTv = view.findViewById(R.id.wrongAnswerTv);
        Button okBtn = view.findViewById(R.id.okBtn);
        // Concatenating with "" yields a String, since setText(int) would look the number up as a
        // string resource. Marks repeat the right count: 12 right, 3 wrong shows 12, 12 and 3.
        yourMarkTextView.setText(right + "");
        rightAnswerCount.setText(right + "");
        wrongAnswerCountTv.setText(wrongAnswerCount + "");
        builder.setView(view);
        // Back and outside taps cannot dismiss it, leaving okBtn as the only way to close it.
        builder.setCancelable(false);
        // Created before the OK listener and kept in a final local so the listener can capture and
        // dismiss it.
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
        // The up arrow closes this screen with finish(); returning true stops further handling of
        // the item.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs from onAdLoaded; the isLoaded check limits show() to an ad that has loaded.
     */
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause and resuming after super.onResume keeps the banner active
        // only while the screen is in front.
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
