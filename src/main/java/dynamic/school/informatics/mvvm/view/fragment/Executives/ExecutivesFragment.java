package dynamic.school.informatics.mvvm.view.fragment.Executives;

import androidx.fragment.app.Fragment;

/**
 * The school's executives. Nothing in the app gives it content yet.
 */
public class ExecutivesFragment extends Fragment {
}
