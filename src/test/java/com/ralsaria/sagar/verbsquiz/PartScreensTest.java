/*
 * Tests the part screens under Robolectric. Each test opens a part through the start screen
 * helpers, picks options by their label and checks the tallies stored in shared preferences and
 * the counts in the Submit dialog. Helpers scroll the list and force a measure and layout, so the
 * row for a position exists before it is read. The tests expect each part to hold 15 questions and
 * its tallies to be zero when it opens.
 */
package com.ralsaria.sagar.verbsquiz;

import static com.ralsaria.sagar.verbsquiz.StartScreenTest.PARTS;
import static com.ralsaria.sagar.verbsquiz.StartScreenTest.launch;
import static com.ralsaria.sagar.verbsquiz.StartScreenTest.openPart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric runs the Android framework on the JVM, so activities, views, dialogs and shared
 * preferences work without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class PartScreensTest {
    // PartOne's questions answered, the first ten right and the last five wrong.
    private static final String[] PART_ONE_CHOICES = {"Awoke", "Became", "Began", "Begot", "Blown", "Forsook", "Came",
            "Drunk", "Hung", "Went", "Getten", "Flied", "Fighted", "Driven", "Ate"};

    /** Scrolls the list to a question and returns its options. */
    private static RadioGroup options(Activity part, int position) {
        RecyclerView list = part.findViewById(R.id.tenseRecyclerView);
        list.scrollToPosition(position);
        // RecyclerView binds only the rows in view. Measuring and laying out after
        // scrollToPosition binds the target row; without it, findViewHolderForAdapterPosition can
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // The holder found is whichever recycled row now shows this position, so its RadioGroup
        // shows this question's options.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.optionsRg);
    }

    private static void choose(Activity part, int position, String option) {
        // Clicks the first option whose label equals option, which checks that button and fires
        // the row's change listener, updating the stored tallies. It fails the test if no label
        // matches.
        RadioGroup group = options(part, position);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (((RadioButton) group.getChildAt(i)).getText().toString().equals(option)) {
                group.getChildAt(i).performClick();
                return;
            }
        }
        fail("no option " + option + " at " + position);
    }

    private static String checked(Activity part, int position) {
        RadioGroup group = options(part, position);
        // With nothing checked the id is View.NO_ID, and findViewById finds no view for it, so
        // null is returned.
        View button = group.findViewById(group.getCheckedRadioButtonId());
        return button == null ? null : ((RadioButton) button).getText().toString();
    }

    private static int stored(String file, String key) {
        // Mode 0 is MODE_PRIVATE. The default -1 marks a key that was never stored, a value that
        // no count can take.
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, 0).getInt(key, -1);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Presses Submit and checks that the dialog shows the counts and that only OK closes it. */
    private static void assertSubmitShows(Activity part, int right, int wrong) {
        part.findViewById(R.id.submitBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(right + "", text(dialog, R.id.yourMarksTv));
        assertEquals(right + "", text(dialog, R.id.rightanswerTv));
        assertEquals(wrong + "", text(dialog, R.id.wrongAnswerTv));
        // Back is sent straight to the dialog; the next assertion requires that it stays open.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.okBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void everyQuestionOfEveryPartHasItsCorrectFormAmongItsOptions() throws Exception {
        for (int i = 0; i < PARTS.length; i++) {
            Activity part = openPart(launch(), i).get();
            // Each part must hold exactly 15 questions; the loop below relies on that count.
            assertEquals(15, ((RecyclerView) part.findViewById(R.id.tenseRecyclerView)).getAdapter().getItemCount());
            // Before any choice, Submit must show zero right and zero wrong.
            assertSubmitShows(part, 0, 0);
            for (int position = 0; position < 15; position++) {
                RadioGroup group = options(part, position);
                TextView question = ((View) group.getParent()).findViewById(R.id.questionTv);
                // Row text must begin with the 1-based question number; for example, position 0
                // must start with "1".
                assertTrue(question.getText().toString().startsWith((position + 1) + ""));
                String right = null;
                // Tries options in order until the stored right tally reaches position + 1. All
                // earlier questions already hold their right option, so the tally reaches that
                // value only when this pick is the correct form. For example, at position 2 with
                // two earlier rights, a wrong pick stores 2 and a right pick stores 3. Each pick
                // replaces the last one, so wrong tries leave no trace.
                for (int option = 0; option < group.getChildCount() && right == null; option++) {
                    String text = ((RadioButton) group.getChildAt(option)).getText().toString();
                    choose(part, position, text);
                    right = stored("verbquiz", "right") == position + 1 ? text : null;
                }
                assertTrue(PARTS[i] + " question " + (position + 1) + " has no right option", right != null);
            }
            // Every question ends on its right option, so the wrong tally drops back to zero
            // despite the wrong tries.
            assertEquals(0, stored("wronganswer", "wrong"));
            assertSubmitShows(part, 15, 0);
        }
    }

    @Test
    public void eachAnsweredQuestionCountsOnceAndKeepsItsChoice() throws Exception {
        Activity start = launch();
        Activity part = openPart(start, 0).get();
        // A wrong pick counts once as wrong. Switching the same question to the right form moves
        // it from wrong to right instead of adding a second answer.
        choose(part, 0, "Awaked");
        assertEquals(0, stored("verbquiz", "right"));
        assertEquals(1, stored("wronganswer", "wrong"));
        choose(part, 0, "Awoke");
        assertEquals(1, stored("verbquiz", "right"));
        assertEquals(0, stored("wronganswer", "wrong"));
        // Answers from the last question upward, so the list scrolls across rows and reuses them;
        // position 0 keeps its right pick from above.
        for (int position = 14; position > 0; position--) {
            choose(part, position, PART_ONE_CHOICES[position]);
        }
        // Scrolled again through recycled rows, each question still shows its own choice.
        for (int position = 0; position < 15; position++) {
            assertEquals(PART_ONE_CHOICES[position], checked(part, position));
        }
        assertSubmitShows(part, 10, 5);
        // Opening a part starts its tallies again from zero.
        assertSubmitShows(openPart(start, 1).get(), 0, 0);
    }

    @Test
    public void trueParticiplesAreGradedRight() throws Exception {
        Activity start = launch();
        // Index 5 opens PartSeven and index 6 opens PartEight, following the order of PARTS.
        Activity partSeven = openPart(start, 5).get();
        choose(partSeven, 13, "Forgiven");
        assertEquals(1, stored("verbquiz", "right"));
        Activity partEight = openPart(start, 6).get();
        choose(partEight, 3, "Forbidden");
        // The tally is again 1, not 2, because the newly opened part counts only its own choice.
        assertEquals(1, stored("verbquiz", "right"));
    }

    @Test
    public void partScreenShowsBannerAndInterstitialAndReleasesTheBanner() throws Exception {
        ActivityController<? extends AppCompatActivity> controller = openPart(launch(), 0);
        TextView banner = controller.get().findViewById(R.id.adView);
        // After setup, the banner is read as a TextView and must show the text "Ad".
        assertEquals("Ad", banner.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // After setup, the latest dialog must be the interstitial, already showing; unlike the
        // result dialog, Back closes it.
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        interstitial.onBackPressed();
        assertFalse(interstitial.isShowing());
        // Drives the part through pause, stop and destroy so its teardown runs, then checks that
        // the activity reached the destroyed state.
        controller.pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
