/*
 * Shows the start screen and sets each part button to start the part activity stored at the same
 * index of the second array. Each button's click builds an explicit intent for that class.
 */
package com.ralsaria.sagar.verbsquiz.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ralsaria.sagar.verbsquiz.R;

/**
 * Start screen: one button per part, each opening that part's quiz screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Paired by index with PARTS: the button at index i opens the class at index i, so both arrays
     * must keep the same length and the same order.
     */
    private static final int[] PART_BUTTONS = {R.id.partOneBtn, R.id.partThreeBtn, R.id.partFourBtn, R.id.partFiveBtn,
            R.id.partSixBtn, R.id.partSevenBtn, R.id.partEightBtn, R.id.partNineBtn, R.id.partTenBtn};
    private static final Class<?>[] PARTS = {PartOne.class, PartThree.class, PartFour.class, PartFive.class,
            PartSix.class, PartSeven.class, PartEight.class, PartNine.class, PartTen.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_main);
        for (int i = 0; i < PART_BUTTONS.length; i++) {
            // Copied into a final local so that each anonymous listener captures its own class;
            // the loop counter cannot be captured.
            final Class<?> part = PARTS[i];
            findViewById(PART_BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, part));
                }
            });
        }
    }
}
