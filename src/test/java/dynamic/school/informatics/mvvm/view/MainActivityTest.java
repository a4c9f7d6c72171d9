/*
 * Drives MainActivity against the school server. It waits for the More menu and checks its seven
 * titles in order. Then it taps Notice Board and Academic Programs and compares the listed titles
 * with the server's data. choose taps a menu position and runs the main looper until the container
 * holds a fragment whose view has the list with an adapter. The last step taps Suggestions and
 * checks that the container keeps the same fragment.
 */
package dynamic.school.informatics.mvvm.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dynamic.school.WithSchoolServer;
import dynamic.school.saraswatiSikshya.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends WithSchoolServer {

    private MainActivity activity;

    private static List<String> shown(ListView list) {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView with a null convertView inflates a new row for each position, so the text
            // comes from the adapter, not from rows laid out on screen.
            texts.add(((TextView) adapter.getView(i, null, list)).getText().toString());
        }
        return texts;
    }

    /**
     * Chooses the item and waits for the screen it opens to show its list.
     */
    private ListView choose(int position, Function<View, ListView> list) throws InterruptedException {
        ListView moreList = activity.findViewById(R.id.more_list);
        moreList.performItemClick(null, position, position);
        // A fragment that has been committed but not yet created has no view, so each part is
        // checked before the list is asked for its adapter.
        idleUntil(() -> content() != null && content().getView() != null
                && list.apply(content().getView()) != null && list.apply(content().getView()).getAdapter() != null);
        return list.apply(content().requireView());
    }

    private Fragment content() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void startShowsTheMoreMenuAndTheChosenScreens() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView moreList = activity.findViewById(R.id.more_list);
        idleUntil(() -> moreList.getAdapter() != null);
        assertEquals(List.of("About Us", "Executive Details", "Notice Board", "Academic Programs",
                "Services & Facilities", "Gallery", "Suggestions"), shown(moreList));

        ListView notices = choose(2, view -> (ListView) view);
        assertEquals(List.of("School closed on Buddha Jayanti", "First terminal exam routine"), shown(notices));

        // Position 3 opens ServiceFragment, whose list sits inside its layout, unlike the notice
        // list, which is the whole view.
        ListView programs = choose(3, view -> view.findViewById(R.id.service_list));
        assertEquals(List.of("Science (+2)", "Management (+2)"), shown(programs));
        // ServiceFragment sets the activity title from its SF.bundle_extra argument, so this
        // checks the argument it was given.
        assertEquals("Academic Programs", activity.getTitle().toString());

        Fragment before = content();
        moreList.performItemClick(null, 6, 6);
        // Runs whatever the click queued before the container's fragment is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, content());
    }
}
