/*
 * Robolectric tests for the name screen Main2. Each name test starts it with a gender extra, waits
 * for the background work behind its progress dialog by idling the main looper, and then checks
 * that the heading shows a name from the matching half of the raw name list. The banner test does
 * not launch anything; it only reads the intent the activity asked to start.
 */
package com.altefen.okac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class Main2Test {

    /**
     * setup() takes the activity through create, start and resume, so its views and dialog exist
     * before any check runs.
     */
    private static Main2 start(Intent intent) {
        return Robolectric.buildActivity(Main2.class, intent).setup().get();
    }

    /** Waits out the task behind the progress dialog, then checks the name against raw/txt. */
    private static void showsNameFrom(Main2 main2, int from, int to) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Polls up to 100 times at 50 ms, about five seconds in all, idling the main looper each
        // time so posted results can run; a dialog still showing afterwards makes the name check
        // below fail rather than hang.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String[] lines = new Scanner(main2.getResources().openRawResource(R.raw.txt))
                .useDelimiter("\\A").next().split("\n");
        // The tests rely on exactly 124 lines: indexes 0 to 61 are taken as girls' names and 62 to
        // 123 as boys' names.
        assertEquals(124, lines.length);
        String half = String.join("|", Arrays.copyOfRange(lines, from, to));
        String text = ((TextView) main2.findViewById(R.id.textHead)).getText().toString();
        // The name must be followed by one to three digits, so both "…7" and "…123" pass; the
        // actual text is the failure message.
        assertTrue(text, text.matches("Your username is:\n\n(" + half + ")\\d{1,3}"));
    }

    @Test
    public void showsGirlsNameAndAgainMakesANewOne() throws Exception {
        Main2 main2 = start(new Intent().putExtra("gender", 2));
        showsNameFrom(main2, 0, 62);
        main2.findViewById(R.id.buttonAgain).performClick();
        // Right after the click the button is no longer clickable while a new name is made; the
        // second check waits for it again.
        assertFalse(main2.findViewById(R.id.buttonAgain).isClickable());
        showsNameFrom(main2, 0, 62);
    }

    @Test
    public void genderOneOrNoneTakesBoysNames() throws Exception {
        // Gender 1 and an intent with no gender extra must both fall to the boys' half.
        for (Intent intent : new Intent[] {new Intent().putExtra("gender", 1), new Intent()}) {
            showsNameFrom(start(intent), 62, 124);
        }
    }

    @Test
    public void bannerOpensTheLink() {
        Main2 main2 = start(new Intent());
        main2.findViewById(R.id.imageView1).performClick();
        Intent started = shadowOf(main2).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://links.example/pln/index2.php"), started.getData());
    }
}
