/*
 * Presents fifteen fixed verb-form questions in a scrolling list, with a Submit button that opens
 * a score dialog, a banner ad and a full-screen ad. onCreate first zeroes the right count in the
 * "verbquiz" preferences and the wrong count in the "wronganswer" preferences. It then builds the
 * question list, hands it to a CustomRecycleAdapter and starts both ad loads. resultShowDialog
 * reads those two stored counts back on every Submit tap. PartOne and PartSeven use the same files
 * and keys, so opening any of these screens resets the score for all of them.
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

public class PartNine extends AppCompatActivity {
    private AdView mAdView;
    private Button submitBtn;
    private RecyclerView mRecyclerView;
    private CustomRecycleAdapter adapter;
    /**
     * Filled once in onCreate; its order is the order the list shows rows, top to bottom.
     */
    private ArrayList<QuestionAndAnswer> arrayList;
    private QuestionAndAnswer questionAndAnswer;
    private Button btnFullscreenAd;
    // SHARED PREFERENCES
    int rightAnswer = 0;
    /**
     * Both fields stay 0 and serve only as the values onCreate writes; the reported counts live in
     * the preference files.
     */
    int wrongAnswer = 0;
    InterstitialAd mInterstitialAd;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_nine);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // SharedPreferences Initialization
        SharedPreferences shared = getSharedPreferences("verbquiz", Context.MODE_PRIVATE);
        // Zeroing both counts makes the result dialog report only what
        // happened since this screen was created. Recreating the activity, for example on
        // rotation, runs onCreate again and clears them too. commit() writes synchronously, so the
        // zeros are stored before the list is attached.
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt("right", rightAnswer);
        editor.commit();
        // The wrong count has its own file under key "wrong"; resultShowDialog reads the same
        // pair, so renaming one side alone breaks the dialog's number.
        SharedPreferences wrongsharedPreferences = getSharedPreferences("wronganswer", Context.MODE_PRIVATE);
        SharedPreferences.Editor wrongeditor = wrongsharedPreferences.edit();
        wrongeditor.putInt("wrong", wrongAnswer);
        wrongeditor.commit();

        mRecyclerView = findViewById(R.id.tenseRecyclerView);
        submitBtn = findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final AlertDialog alertDialog = resultShowDialog(v.getContext());
                alertDialog.show();
            }
        });
        //initialize arraylist
        arrayList = new ArrayList<>();
        // Each row gives a prompt, the verb, a string that in every row here also appears among
        // the last four, a numbering label, then four choices.
        arrayList.add(new QuestionAndAnswer(" Past form of", " Smell ?", "Smelt", "1 / ", "Smelt", "Smeld",
                "Smeled", "Smell"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Smile ?", "Smiled", "2 / ", "Smale", "Smiled", "Smilt", "Smelt"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Snooze ?", "Snoozed", "3 / ", "Snoozed", "Snozed", "Snozt", "Snoozt"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Speak ?", "Spoken", "4 / ", "Spoken", "Spoke", "Speaked", "Spoked"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Speak ?", "Spoke", "5 / ", "Spooke", "Spake", "Spoke", "Spike"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Spit ?", "Spit", "6 / ", "Spitted", "Spit", "Spid", "Spid"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Spoil ?", "Spoiled", "7 / ", "Spoit", "Spoiled", "Spoilt", "Spoild"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Spring ?", "Sprung", "8 / ", "Sprung", "Sprang", "Springed", "Sprong"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Stand ?", "Stood", "9 / ", "Stood", "Stoot", "Stod", "Standed"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Steal ?", "Stolen", "10 / ", "Stealed", "Stolen", "Stalen", "Stealed"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Steal ?", "Stole", "11 / ", "Stale", "Stolt", "Stole", "Stealed"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Stick ?", "Stuck", "12 / ", "Stiked", "Stuck", "Stack", "Stock"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Try ?", "Tried", "13 / ", "Tried", "Tryed", "Triet", "Triyd"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Tutor ?", "Tutored", "14 / ", "Tuitored", "Tutored", "Tutort", "Tutar"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Shut ?", "Shut", "15 / ", "Shat", "Shut", "Shuted", "Shud"));


        //Initialize Adaptere for recyclerview

        adapter = new CustomRecycleAdapter(PartNine.this, arrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PartNine.this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Declares that the RecyclerView's own size does not depend on adapter contents, so item
        // changes need not trigger a full relayout.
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
        // onAdLoaded calls showInterstitial, so the full-screen ad appears over the quiz as soon
        // as loading completes, without waiting for any user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    /**
     * Builds the result dialog but leaves showing it to the caller; counts are read fresh on each
     * call, and getInt yields 0 for a key never written.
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
        // Inflated with a null root because setView below supplies the parent, so the root
        // element's layout params are not resolved here.
        View view = inflater.inflate(R.layout.customdialogureforresutl, null);
        TextView yourMarkTextView = view.findViewById(R.id.yourMarksTv);
        TextView rightAnswerCount = view.findViewById(R.id.rightanswerTv);
        TextView wrongAnswerCountTv = view.findViewById(R.id.wrongAnswerTv);
        Button okBtn = view.findViewById(R.id.okBtn);
        // Appending "" makes a String; the bare int would pick setText(int) and be treated as a
        // resource id. Marks repeat the right count, so 9 right and 6 wrong shows 9, 9 and 6.
        yourMarkTextView.setText(right + "");
        rightAnswerCount.setText(right + "");
        wrongAnswerCountTv.setText(wrongAnswerCount + "");
        builder.setView(view);
        // Back presses and outside taps do not close it; okBtn is the only exit.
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
        // android.R.id.home is the up arrow enabled in onCreate; finish() closes this screen, and
        // returning true marks the event as handled.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from onAdLoaded; the isLoaded check means show() runs only once an ad has finished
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
        // Pausing the banner before super.onPause, and resuming it after super.onResume, keeps it
        // active only while the screen is in front.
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
        // mAdView is null only if onCreate stopped before assigning it.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
