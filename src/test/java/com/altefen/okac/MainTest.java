/*
 * Checks that each of Main's two buttons starts Main2 with its gender, 1 or 2, as an int extra,
 * reading the started intent from the Robolectric shadow.
 */
package com.altefen.okac;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void eachButtonOpensMain2WithItsGender() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        // Each row pairs a button id with the gender it must send; getIntExtra's default of 0
        // makes a missing extra fail.
        int[][] buttons = {{R.id.button1, 1}, {R.id.button2, 2}};
        for (int[] button : buttons) {
            main.findViewById(button[0]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(Main2.class.getName(), started.getComponent().getClassName());
            assertEquals(button[1], started.getIntExtra("gender", 0));
        }
    }
}
