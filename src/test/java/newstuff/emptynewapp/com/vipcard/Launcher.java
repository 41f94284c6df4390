/*
 * Drives MainActivity under Robolectric as a user would: it taps one card, waits for the card
 * dialog, then presses its open button and prints the dialog text and any started activity. pick
 * is shared with MainActivityTest, which relies on its dialog-or-null result.
 */
package newstuff.emptynewapp.com.vipcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start: Robolectric hosts MainActivity; a user's taps. */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** Taps the card; returns the card dialog once the answer shows it, else null. */
    static Dialog pick(Button card) throws InterruptedException {
        card.performClick();
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper each round
        // so callbacks posted by the request get to run.
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The latest dialog closing without an open button is the failure case, so the loop
            // stops and null is returned.
            if (!dialog.isShowing()) break;
            if (dialog.findViewById(R.id.btnopen) != null) return dialog;
        }
        return null;
    }

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Button[] cards = {activity.card1, activity.card2, activity.card3};
        for (Button card : cards) System.out.println("card: " + card.getText());
        // The system property card picks 1, 2 or 3, default 1; for example -Dcard=3 selects
        // cards[2].
        Button card = cards[Integer.getInteger("card", 1) - 1];
        Dialog dialog = pick(card);
        // Null means no card dialog appeared, so only the link and the latest toast are printed.
        if (dialog == null) {
            System.out.println(activity.getString(R.string.dbLink) + ": " + ShadowToast.getTextOfLatestToast());
            return;
        }
        dialog.findViewById(R.id.btnopen).performClick();
        System.out.println("dialogtv: " + ((TextView) dialog.findViewById(R.id.dialogtv)).getText());
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println("started: " + (started == null ? "nothing" : started.getAction() + " " + started.getData()));
    }
}
