/*
 * Builds the localized list of entries for the "more" menu and turns a chosen entry into the
 * fragment that shows it. loadMoreItems picks English or the alternative titles based on
 * DateUtils.isEnglish() and stores them in static fields shared by all instances. It then posts
 * seven MoreModel entries whose numeric type ties each one to a branch of createFragment. The
 * public static titles hold null until loadMoreItems has run once, and they switch language for
 * every reader whenever it runs again.
 */
package dynamic.school.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.logging.Logger;

import dynamic.school.informatics.mvvm.model.MoreModel;
import dynamic.school.informatics.mvvm.view.fragment.AboutSchoolFragment;
import dynamic.school.informatics.mvvm.view.fragment.Executives.ExecutivesFragment;
import dynamic.school.informatics.mvvm.view.fragment.gallery.GalleryFragment;
import dynamic.school.informatics.mvvm.view.fragment.notice.NoticeFragment;
import dynamic.school.informatics.mvvm.view.fragment.service.ServiceFragment;
import dynamic.school.saraswatiSikshya.R;
import dynamic.school.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreViewModel extends ViewModel {

    /**
     * Created empty in the constructor; it gets a value only once loadMoreItems posts one, and a
     * later post replaces the whole list.
     */
    private MutableLiveData<List<MoreModel>> moreItems;

    public static String titleAboutUs;
    private static String titleExecutiveDetails;
    private static String titleNoticeBoard;
    public static String titleAcademicPrograms;
    public static String titleServicesAndFacilities;
    public static String titleServices;
    public static String titleFacilities;
    private static String titleGallery;
    private static String titleSuggestions;

    public MoreViewModel() {
        moreItems = new MutableLiveData<>();
    }

    /**
     * Maps the entry's type to a new fragment instance on every call. Type 6, which is given to
     * the suggestions entry, and any unknown type fall through to return null, so callers must
     * check the result.
     */
    public Fragment createFragment(MoreModel moreModel) {
        Logger.debug("we have %s", moreModel);
        switch (moreModel.getFragType()) {
            case 0:
                return new AboutSchoolFragment();
            case 1:
                return new ExecutivesFragment();
            case 2:
                return new NoticeFragment();

            // Types 3 and 4 share ServiceFragment and differ only in the string resource passed to
            // its constructor and in the frgType argument; the entry title travels in the bundle
            // under SF.bundle_extra.
            case 3:
                Bundle bundle1 = new Bundle();
                bundle1.putString("SF.bundle_extra", moreModel.getTitle());
                bundle1.putInt("frgType", 3);

                ServiceFragment academicProgramsFragment = new ServiceFragment(R.string.academic_programs);
                academicProgramsFragment.setArguments(bundle1);
                return academicProgramsFragment;

            case 4:
                Bundle bundle = new Bundle();
                bundle.putString("SF.bundle_extra", moreModel.getTitle());
                bundle.putInt("frgType", 4);

                ServiceFragment fragment = new ServiceFragment(R.string.title_services_and_facilities);
                fragment.setArguments(bundle);
                return fragment;

            case 5:
                return new GalleryFragment();

            default:
                break;
        }

        return null;
    }

    public MutableLiveData<List<MoreModel>> getMoreItems() {
        return moreItems;
    }

    public void loadMoreItems() {
        List<MoreModel> moreModels = new ArrayList<>();

        // Both branches assign all nine titles. Seven are read below to build the list, and the
        // other two, titleServices and titleFacilities, are left for outside readers.
        if (DateUtils.isEnglish()) {
            titleAboutUs = "About Us";
            titleExecutiveDetails = "Executive Details";
            titleNoticeBoard = "Notice Board";
            titleAcademicPrograms = "Academic Programs";
            titleServicesAndFacilities = "Services & Facilities";
            titleServices = "Services";
            titleFacilities = "Facilities";
            titleGallery = "Gallery";
            titleSuggestions = "Suggestions";

        } else {
            titleAboutUs = "हाम्रो बारेमा";
            titleExecutiveDetails = "कार्यकारी विवरण";
            titleNoticeBoard = "सूचना पाटी";
            titleAcademicPrograms = "शैक्षिक कार्यक्रम";
            titleServicesAndFacilities = "सेवा र सुविधा";
            titleServices = "सेवा";
            titleFacilities = "सुविधा";
            titleGallery = "ग्यालरी";
            titleSuggestions = "सुझावहरू";
        }


        // The last argument is the fragment type handled by createFragment
        moreModels.add(new MoreModel(titleAboutUs, R.drawable.ic_about_us, 0));
        moreModels.add(new MoreModel(titleExecutiveDetails, R.drawable.ic_executive_details, 1));
        moreModels.add(new MoreModel(titleNoticeBoard, R.drawable.ic_news_notices, 2));
        moreModels.add(new MoreModel(titleAcademicPrograms, R.drawable.ic_academic_programs, 3));
        moreModels.add(new MoreModel(titleServicesAndFacilities, R.drawable.ic_services_facilities, 4));
        moreModels.add(new MoreModel(titleGallery, R.drawable.ic_gallery, 5));
        moreModels.add(new MoreModel(titleSuggestions, R.drawable.ic_suggestion, 6));

        // postValue lets this run off the main thread; if it is called twice before the main
        // thread runs, observers see only the later list.
        moreItems.postValue(moreModels);
    }
}
