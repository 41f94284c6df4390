/*
 * Checks MainActivity against a MockWebServer listening on the port of the dbLink string, so the
 * app's status request gets canned answers. Each test enqueues a response before tapping a card
 * through Launcher.pick, and the server replies in enqueue order. The tests cover the bound card
 * buttons and their faces, the POST to /status.json, failure toasts, and what open and gone IDs
 * show and start.
 */
package newstuff.emptynewapp.com.vipcard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * One server per test instance, started in setUp and shut down in tearDown.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * Expected drawable face for cards 1 to 3, index-aligned with cards.
     */
    private final int[] faces = {R.drawable.card1, R.drawable.card2, R.drawable.card3};
    private MainActivity activity;
    private Button[] cards;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.setupActivity(MainActivity.class);
        cards = new Button[] {activity.card1, activity.card2, activity.card3};
        // Takes the port from dbLink, for example 8080 from a link ending in :8080/, so requests
        // the app sends there reach this server.
        server.start(Uri.parse(activity.getString(R.string.dbLink)).getPort());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Enqueues answer, taps card 1, presses the open button and returns the dialog text; with no
     * card dialog, pick gives null and the click throws NullPointerException.
     */
    private CharSequence pickAndOpen(String answer) throws Exception {
        server.enqueue(new MockResponse().setBody(answer));
        Dialog dialog = Launcher.pick(activity.card1);
        dialog.findViewById(R.id.btnopen).performClick();
        return ((TextView) dialog.findViewById(R.id.dialogtv)).getText();
    }

    @Test
    public void startShowsThreeCardsBoundByButterKnife() {
        int[] ids = {R.id.btn1, R.id.btn2, R.id.btn3};
        for (int i = 0; i < 3; i++) {
            assertSame(activity.findViewById(ids[i]), cards[i]);
            assertEquals(faces[i], shadowOf(cards[i].getBackground()).getCreatedFromResId());
            assertTrue(cards[i].length() > 0);
        }
    }

    @Test
    public void pickingACardPostsStatusAndShowsThatCardsFace() throws Exception {
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{\"mode\":true}"));
            Dialog dialog = Launcher.pick(cards[i]);
            // takeRequest consumes the recorded request, so each round checks only its own POST.
            assertEquals("POST /status.json HTTP/1.1", server.takeRequest().getRequestLine());
            assertTrue(dialog.isShowing());
            assertEquals(faces[i], shadowOf(dialog.findViewById(R.id.btnopen).getBackground()).getCreatedFromResId());
            // Once the answer arrives, no progress dialog may still be showing.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                assertFalse(shown instanceof ProgressDialog && shown.isShowing());
            }
        }
    }

    @Test
    public void refusedOrUnansweredStatusClosesProgressAndSaysSo() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // The first round gets the queued 500; after the shutdown in the update step the second
        // gets no connection, so both failure paths must close the dialog and show the same toast.
        for (int i = 0; i < 2; i++, server.shutdown()) {
            assertNull(Launcher.pick(activity.card1));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("ID Vip Gagal Diproses, Coba Lagi", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void openIdsShowTheServersTextAndOpenWeblink() throws Exception {
        assertEquals("VIP 7", pickAndOpen("{\"mode\":true,\"viptext\":\"VIP 7\"}").toString());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.weblink)), started.getData());
    }

    @Test
    public void goneIdsSaySoAndOpenNothing() throws Exception {
        // With mode false the fixed message replaces the server's viptext.
        assertEquals("Harap Maaf Vip ID \nHabis Hari Ini", pickAndOpen("{\"mode\":false,\"viptext\":\"VIP 7\"}").toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
