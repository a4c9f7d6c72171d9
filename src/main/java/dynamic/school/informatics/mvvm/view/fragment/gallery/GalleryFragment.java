package dynamic.school.informatics.mvvm.view.fragment.gallery;

import androidx.fragment.app.Fragment;

/**
 * The school's gallery. Nothing in the app gives it content yet.
 */
public class GalleryFragment extends Fragment {
}
