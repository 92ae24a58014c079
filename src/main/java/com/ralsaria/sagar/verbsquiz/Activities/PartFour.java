/*
 * Drives a fifteen-question verb-form quiz. onCreate resets the shared counters ("right" in
 * preference file "verbquiz", "wrong" in "wronganswer") to 0, loads fixed questions into a
 * CustomRecycleAdapter on a vertical RecyclerView, and starts a banner and a full-screen ad.
 * Submit shows a dialog built from the counters' values at that moment. The same files and keys
 * are reset by PartEight and PartFive, so entering any of these screens discards the counts from
 * the others.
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

public class PartFour extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private CustomRecycleAdapter adapter;
    private ArrayList<QuestionAndAnswer> arrayList;
    private QuestionAndAnswer questionAndAnswer;
    private Button submitBtn;

    /**
     * Not updated in this class; its 0 is written to "right" as the starting value.
     */
    int rightAnswer=0;
    /**
     * Not updated in this class; its 0 is written to "wrong" as the starting value.
     */
    int wrongAnswer=0;

    private AdView mAdView;

    private Button btnFullscreenAd;
    /**
     * Loaded in onCreate and displayed by showInterstitial when the load callback fires.
     */
    InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_four);
        // Enables the up arrow, which onOptionsItemSelected turns into finish().
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //shared preferences
        SharedPreferences sharedPreferences =getSharedPreferences("verbquiz", Context.MODE_PRIVATE);
        // Zeroes "right" first, so a later dialog on this screen does not show a count from an
        // earlier session.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("right",rightAnswer);
        // commit() is synchronous; the zero is stored before the method continues.
        editor.commit();

        //shared preferences
        SharedPreferences sharedPreferencesforwrong =getSharedPreferences("wronganswer", Context.MODE_PRIVATE);
        // "wrong" is stored in a different preference file than "right"; both names must match
        // those read in resultShowDialog.
        SharedPreferences.Editor editorforwtong = sharedPreferencesforwrong.edit();
        editorforwtong.putInt("wrong",wrongAnswer);
        editorforwtong.commit();


        mRecyclerView = findViewById(R.id.tenseRecyclerView);
        submitBtn=findViewById(R.id.submitBtn);
        // A new dialog per press, reading the counters fresh each time.
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog alertDialog =resultShowDialog(v.getContext());
                alertDialog.show();
            }
        });

        // prepare the data
        arrayList = new ArrayList<QuestionAndAnswer>();
        // Each row holds a prompt, the verb with " ?", a string that in every row also appears
        // among the four choices, a literal label, and the four choices. For example, row 1's
        // third string "Led" is its second choice. The "Loose" and "Lose" rows are distinct
        // entries.
        arrayList.add(new QuestionAndAnswer(" Past form of", " Lead ?", "Led", "1 / ","Leaded","Led", "Let", "Leded"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Leave ?","Left","2 / ", "Left", "Leaved", "Lived", "Lifed"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Lie ?","Lied","3 / ","Lie", "Liet", "Lid", "Lied"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Hurt ?","Hurt","4 / ","Hurten", "Hurt", "Hart", "Hurtted"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Loose ?","Loosed","5 / ","Loosed", "Lose", "Lost", "Losed"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Lose ?", "Lost","6 / ","Loosed","Losed", "Loost", "Lost"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Make ?","Made","7 / ","Maked", "Made", "Maied", "Maded"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Mean ?","Meant","8 / ","Meant", "Meantted", "Meanted", "Mainted"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Meet ?","Met","9 / ","Meeted", "Meted", "Meten", "Met"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Melt ?","Melted","10 / ","Melt", "Melted", "Meltted", "Meld"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Owe ?","Owed","11 / ", "Owed", "Own", "Oweed", "Owe"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Pay ?", "Paid","12 / ","Paid","Payed", "Pait", "Payeed"));
        arrayList.add(new QuestionAndAnswer(" Past form of", " Put ?","Put","13 / ", "Putted", "Put", "Puted", "Puten"));
        arrayList.add(new QuestionAndAnswer(" Past Participle form of", " Read ?", "Read","14 / ","Readed", "Read", "Reat", "Reated"));
        // Labels run "1 / " to "15 / " as literals, so moving rows requires editing them to keep
        // the numbering in order.
        arrayList.add(new QuestionAndAnswer(" Past form of", " Rid ?","Rid","15 / ", "Rided", "Rid", "Ridded", "Rit"));



        adapter = new CustomRecycleAdapter(PartFour.this, arrayList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(PartFour.this);
        // Rows are stacked vertically by the default LinearLayoutManager orientation.
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Tells the RecyclerView its bounds do not change with adapter contents, avoiding a
        // re-measure on item updates; the list stays at fifteen rows.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);



        //adview
        mAdView = findViewById(R.id.adView);
        // The banner request adds no targeting or test-device options.
        AdRequest request = new AdRequest.Builder()
                .build();
        mAdView.loadAd(request);

        // Interstatial Ad
        mInterstitialAd = new InterstitialAd(this);
        // The unit id is the same string resource used by the other Part screens.
        mInterstitialAd.setAdUnitId(getString(R.string.interstastial_add));
        AdRequest interstitialad_Request = new AdRequest.Builder()
                .build();
        mInterstitialAd.loadAd(interstitialad_Request);


        // The full-screen ad pops up right after it loads, without a user trigger. A failed load
        // goes unhandled, so no ad appears.
        mInterstitialAd.setAdListener(new AdListener() {
                                          public void onAdLoaded() {
                                              showInterstitial();
                                          }
                                      }
        );
    }


    /**
     * Reads "right" and "wrong" with 0 as the default for a missing key, then fills the result
     * layout. The marks field and the right field both show the right count: right=7 and wrong=8
     * appear as 7, 7 and 8. The returned dialog is not yet shown.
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
        // Inflated without a parent; setView later attaches it to the dialog.
        View dialogView = inflater.inflate(R.layout.customdialogureforresutl, null);
        TextView yourMarksTv =dialogView.findViewById(R.id.yourMarksTv);
        TextView rightAnswerTv=dialogView.findViewById(R.id.rightanswerTv);
        TextView wrongAnswerTv=dialogView.findViewById(R.id.wrongAnswerTv);
        Button okBtn=dialogView.findViewById(R.id.okBtn);

        // Concatenating "" makes a String; setText with a raw int would treat it as a resource id.
        yourMarksTv.setText(rightanser+"");
        rightAnswerTv.setText(rightanser+"");
        wrongAnswerTv.setText(wrongnser+"");

        builder.setView(dialogView);
        // With cancelling disabled, back and outside taps are ignored and only okBtn dismisses it.
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        // dialog is final and built before this listener so the listener can capture and dismiss
        // it.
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
        // Up arrow closes the screen; other menu ids go to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Invoked only from onAdLoaded; the isLoaded test prevents showing an ad that is not ready.
     */
    private void showInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    @Override
    public void onPause() {
        // mAdView stays null only if onCreate ended early. The banner is paused before
        // super.onPause and resumed after super.onResume.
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
        // Destroys the banner ahead of the activity's own destruction.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
