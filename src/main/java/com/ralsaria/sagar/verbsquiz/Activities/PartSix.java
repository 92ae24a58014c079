/*
 * Runs a fifteen-question verb-form quiz screen with a banner ad and a full-screen ad. onCreate
 * first zeroes the stored right and wrong counts, then builds the question list, hands it to a
 * CustomRecycleAdapter in a vertical RecyclerView, and starts both ad loads. The Submit button
 * opens a result dialog that reads the same two stored counts back, so shared preferences are the
 * only link between the list and the score shown. The lifecycle overrides pause, resume and
 * destroy the banner in step with the activity.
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

public class PartSix extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private CustomRecycleAdapter adapter;
    private ArrayList<QuestionAndAnswer> arrayList;
    private Button submitBtn;
    /**
     * Both stay 0 in this class; they serve only as the reset values written to preferences in
     * onCreate.
     */
    int rightAnswer=0,wrongAnswer=0;

    private QuestionAndAnswer questionAndAnswer;
    private Button btnFullscreenAd;
    private AdView mAdView;
    /**
     * Left package-private; showInterstitial reads it when the load callback fires.
     */
    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_six);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // PartTen and PartThree use the same "verbquiz" and "wronganswer" files and the same
        // "right" and "wrong" keys, so zeroing them here keeps counts left by an earlier quiz out
        // of this screen's result dialog.
        SharedPreferences sharedPreferences=getSharedPreferences("verbquiz", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1=sharedPreferences.edit();
        editor1.putInt("right", rightAnswer);
        // commit() writes synchronously, so the zero is stored before the list or the dialog can
        // read it.
        editor1.commit();
        SharedPreferences wrongsharedPreferences=getSharedPreferences("wronganswer", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2=wrongsharedPreferences.edit();
        editor2.putInt("wrong", wrongAnswer);
        editor2.commit();
        mRecyclerView=findViewById(R.id.tenseRecyclerView);
        submitBtn=findViewById(R.id.submitBtn);
        // Each tap builds a new dialog, so it shows the counts stored at the moment of the tap,
        // not at startup.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultShowDialog(v.getContext()).show();
            }
        });
        // Each entry passes a question prefix, the verb, an answer, a number label from "1 / " to
        // "15 / ", and four options; in every row the answer is one of the four options, e.g.
        // "Lay" is the third option for " Lie ?".
        arrayList=new ArrayList<>();
        arrayList.add(new QuestionAndAnswer(" Past form of"," Lie ?","Lay","1 / ","Lid","Lain","Lay","Lied"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Agree ?","Agreed","2 / ","Agred","Agreed","Agreet","Agret"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Annoy ?","Annoyed","3 / ","Annoied","Annoy","Annoyed","Annoied"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Decease ?","Deceased","4 / ","Deceassed","Deceaset","Deceased","Decease"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Bend ?","Bent","5 / ","Bent","Bended","Bendded","Bented"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Bind ?","Bound","6 / ","Bind","Bint","Binded","Bound"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Cry ?","Cried","7 / ","Cryed","Cried","Crried","Criet"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Burn ?","Burned","8 / ","Burnned","Burnt","Burned","Barn"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Bob ?","Bobbed","9 / ","Bobed","Bobbed","Bab","Bub"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Bleed ?","Bled","10 / ","Bled","Bleet","Blead","Bleeded"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Cost ?","Cost","11 / ","Costed","Cosd","Cost","Costted"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Confuse ?","Confused","12 / ","Confused","Confuset","Confied","Confased"));
        arrayList.add(new QuestionAndAnswer(" Past form of"," Damage ?","Damaged","13 / ","Damagged","Damaged","Damage","Dumage"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Debar ?","Debarred","14 / ","Debar","Debur","Debarred","Dibar"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of"," Debate ?","Debated","15 / ","Dibate","Debated","Debate","Debatee"));



        // The list is complete before the adapter is created, and the adapter also gets this
        // activity as its context.
        adapter=new CustomRecycleAdapter(this,arrayList);
        LinearLayoutManager manager=new LinearLayoutManager(PartSix.this);
        mRecyclerView.setLayoutManager(manager);
        // The list never changes after onCreate, so the RecyclerView can skip re-measuring itself
        // when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);

        // banner add start from here

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        // banner add end here
        mInterstitialAd= new InterstitialAd(this);
        // The ad unit id comes from a string resource rather than being written into the code.
        mInterstitialAd.setAdUnitId(getString(R.string.interstastial_add));
        AdRequest adRequest1=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
        // Showing from onAdLoaded makes the full-screen ad appear over the quiz as soon as it
        // finishes loading, with no user action.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    /**
     * Builds but does not show the dialog; the caller calls show(). Missing keys read as 0, so
     * right after onCreate both counts are 0.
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
        // The marks field and the right-answer field both show the right count; with 9 right and 6
        // wrong the dialog shows 9, 9 and 6.
        marksTxt.setText(""+right);
        rightAnswerTv.setText(""+ right);
        wrongAnswerTv.setText(""+wrong);
        builder.setView(view);
        // Back press and outside touches can't close it; the OK button is the only way out.
        builder.setCancelable(false);
        final AlertDialog alertDialog=builder.create();

        // alertDialog is final so this anonymous listener can capture it, which is why the dialog
        // is created before the listener is wired.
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
            // The Up arrow enabled in onCreate closes the screen; returning true marks the event
            // handled so the superclass does not process it too.
            case android.R.id.home:
            {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Called only from the load callback in onCreate.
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
        // The null check covers an onCreate that ended before mAdView was assigned; the banner is
        // paused before the superclass call.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        // The banner resumes after super.onResume, the reverse of the order in onPause.
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // Frees the banner's resources; mAdView must not be used after this.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    // banner add end here
}
