/*
 * Robolectric tests that drive the three screens with real taps and check what they show. launch
 * resolves the launcher activity, tap clicks a laid-out card and captures the intent it started,
 * and start builds the next activity from that intent, so openText chains launcher, category 0 and
 * a title tap into a thirdPage. The assertions pin the row texts, the header format, the pager
 * position, the clipboard and the share intent.
 */
package com.selnenix.vashikaranvidya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out;
     * idling the main looper then runs work posted during creation before the caller reads views.
     */
    static <T extends Activity> T start(Class<T> page, Intent intent) {
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // What the README's start command runs: the activity that the manifest marks MAIN/LAUNCHER.
    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the launch intent's component. asSubclass throws if that class is
        // not an Activity, and a package with no launcher entry gives a null intent, which fails
        // here.
        return start(Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main);
    }

    static secondPage openCategory(int position) throws Exception {
        return start(secondPage.class, tap(launch(), R.id.recyclerview_firstpage, position));
    }

    /**
     * Only attached children are read, so cards scrolled off screen are not listed. Each card is
     * assumed to hold its text in a TextView as its first child.
     */
    static List<String> cards(Activity page, int list) {
        RecyclerView view = page.findViewById(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) view.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return texts;
    }

    static Intent tap(Activity page, int list, int position) {
        RecyclerView view = page.findViewById(list);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // tapping an off-screen card throws here.
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The started intent is taken off the shadow's queue and returned; it is null if the click
        // started nothing.
        return shadowOf(page).getNextStartedActivity();
    }

    static thirdPage openText(int position) throws Exception {
        return start(thirdPage.class, tap(openCategory(0), R.id.recyclerview_secondpage, position));
    }

    static String header(thirdPage page) {
        return ((TextView) page.findViewById(R.id.messagetitleofdetailmessage)).getText().toString();
    }

    static String toolbarTitle(thirdPage page) {
        return ((Toolbar) page.findViewById(R.id.toolbardetailmessage)).getTitle().toString();
    }

    @Test
    public void launcherListsTheCategories() throws Exception {
        List<String> categories = cards(launch(), R.id.recyclerview_firstpage);
        System.out.println("Categories: " + categories);
        assertEquals(Arrays.asList("Greetings", "Thanks", "Notes"), categories);
    }

    @Test
    public void categoryListsItsTitles() throws Exception {
        secondPage page = openCategory(0);
        assertEquals("Greetings", ((TextView) page.findViewById(R.id.title_toolbar_secondpage)).getText());
        assertEquals(Arrays.asList("Good morning", "Good night", "Welcome"), cards(page, R.id.recyclerview_secondpage));
    }

    @Test
    public void backThenAnotherCategoryOpensThatCategory() throws Exception {
        Activity first = launch();
        // The same launcher instance is tapped again after back, so the second tap must read its
        // position (1, "Thanks") from the current click and not from the first one.
        start(secondPage.class, tap(first, R.id.recyclerview_firstpage, 0)).onBackPressed();
        Intent next = tap(first, R.id.recyclerview_firstpage, 1);
        assertEquals(secondPage.class.getName(), next.getComponent().getClassName());
        assertEquals("Thanks", next.getStringExtra("SelectedCategoryName"));
    }

    @Test
    public void categoryWithNoTextsShowsAnEmptyList() throws Exception {
        // Category 2 ("Notes") has no texts, so the second page attaches no cards.
        assertEquals(Arrays.asList(), cards(openCategory(2), R.id.recyclerview_secondpage));
    }

    @Test
    public void titleOpensThirdPageOnIt() throws Exception {
        thirdPage page = openText(1);
        assertEquals("Good night", toolbarTitle(page));
        // Opening at index 1 gives "#2" followed by two spaces and the title plus a trailing
        // space. The first title instead gets "#1 Good morning" with single spacing, and both
        // formats are pinned.
        assertEquals("#2  Good night ", header(page));
        ViewPager pager = page.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // ViewPager keeps neighbouring pages attached as children; the one whose left edge
            // equals the pager's scrollX is the page on screen.
            if (child.getLeft() == pager.getScrollX()) {
                assertEquals("Good night, sleep well.", ((TextView) child).getText().toString());
                return;
            }
        }
        throw new AssertionError("no page is shown");
    }

    @Test
    public void firstTitleGetsTheOpeningHeader() throws Exception {
        assertEquals("#1 Good morning", header(openText(0)));
    }

    @Test
    public void swipeMovesTheHeaderAndToolbar() throws Exception {
        thirdPage page = openText(0);
        ((ViewPager) page.findViewById(R.id.pager)).setCurrentItem(2);
        assertEquals("#3  Welcome ", header(page));
        assertEquals("Welcome", toolbarTitle(page));
    }

    @Test
    public void copyPutsTheCurrentPageOnTheClipboard() throws Exception {
        thirdPage page = openText(1);
        page.findViewById(R.id.copy_detail_message).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Good night, sleep well.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Message copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheCurrentPageThroughAChooser() throws Exception {
        thirdPage page = openText(0);
        ((ViewPager) page.findViewById(R.id.pager)).setCurrentItem(2);
        page.findViewById(R.id.share_detail_message).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The subject is the message plus one newline. The body starts with the message and a
        // blank line and must contain the store line further on.
        assertEquals("Welcome, glad to see you.\n", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Welcome, glad to see you.\n\n"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Find us on Playstore"));
    }
}
