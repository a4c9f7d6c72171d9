package dynamic.school.informatics.mvvm.view.fragment;

import androidx.fragment.app.Fragment;

/**
 * About the school. Nothing in the app gives it content yet.
 */
public class AboutSchoolFragment extends Fragment {
}
