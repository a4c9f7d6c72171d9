/*
 * Checks the seven items of the school's More menu and the screen each one opens. Items come from
 * calling loadMoreItems and then awaiting getMoreItems, and their titles follow the language set
 * through DateUtils.setEnglish. The second test asks createFragment for each position in that list
 * in turn and checks the fragment type and arguments it returns.
 */
package dynamic.school.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import dynamic.school.WithSchoolServer;
import dynamic.school.informatics.mvvm.model.MoreModel;
import dynamic.school.informatics.mvvm.view.fragment.AboutSchoolFragment;
import dynamic.school.informatics.mvvm.view.fragment.Executives.ExecutivesFragment;
import dynamic.school.informatics.mvvm.view.fragment.gallery.GalleryFragment;
import dynamic.school.informatics.mvvm.view.fragment.notice.NoticeFragment;
import dynamic.school.informatics.mvvm.view.fragment.service.ServiceFragment;
import dynamic.school.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MoreViewModelTest extends WithSchoolServer {

    /**
     * Keeps the titles in list order, so the assertions below check the order as well as the
     * wording.
     */
    private static List<String> titles(List<MoreModel> items) {
        List<String> titles = new ArrayList<>();
        for (MoreModel item : items) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void loadMoreItemsGivesTheSevenItemsInTheLanguageSet() throws InterruptedException {
        MoreViewModel moreViewModel = viewModel(MoreViewModel.class);
        moreViewModel.loadMoreItems();
        assertEquals(List.of("About Us", "Executive Details", "Notice Board", "Academic Programs",
                "Services & Facilities", "Gallery", "Suggestions"), titles(await(moreViewModel.getMoreItems())));

        // The menu language comes from a DateUtils setting, and a fresh view model is made after
        // changing it.
        DateUtils.setEnglish(false);
        MoreViewModel nepali = viewModel(MoreViewModel.class);
        nepali.loadMoreItems();
        assertEquals(List.of("हाम्रो बारेमा", "कार्यकारी विवरण", "सूचना पाटी", "शैक्षिक कार्यक्रम",
                "सेवा र सुविधा", "ग्यालरी", "सुझावहरू"), titles(await(nepali.getMoreItems())));
    }

    @Test
    public void createFragmentGivesEachItemsScreen() throws InterruptedException {
        MoreViewModel moreViewModel = viewModel(MoreViewModel.class);
        moreViewModel.loadMoreItems();
        List<MoreModel> items = await(moreViewModel.getMoreItems());

        assertTrue(moreViewModel.createFragment(items.get(0)) instanceof AboutSchoolFragment);
        assertTrue(moreViewModel.createFragment(items.get(1)) instanceof ExecutivesFragment);
        assertTrue(moreViewModel.createFragment(items.get(2)) instanceof NoticeFragment);
        // Positions 3 and 4, academic programs and services, both open ServiceFragment; the loop
        // index stands for both the list position and the expected frgType, and the item's title
        // travels under SF.bundle_extra.
        for (int type = 3; type <= 4; type++) {
            Fragment services = moreViewModel.createFragment(items.get(type));
            assertTrue(services instanceof ServiceFragment);
            assertEquals(items.get(type).getTitle(), services.requireArguments().getString("SF.bundle_extra"));
            assertEquals(type, services.requireArguments().getInt("frgType"));
        }
        assertTrue(moreViewModel.createFragment(items.get(5)) instanceof GalleryFragment);
        // The last item, suggestions, opens no fragment and gives null.
        assertNull(moreViewModel.createFragment(items.get(6)));
    }
}
