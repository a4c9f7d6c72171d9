/*
 * Shows the notices from NoticeViewModel in a ListView built in code, with no layout file. The
 * ViewModel is scoped to this fragment. Each delivered list gets a new ArrayAdapter, whose rows
 * show each element's toString.
 */
package dynamic.school.informatics.mvvm.view.fragment.notice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dynamic.school.viewmodel.NoticeViewModel;

/**
 * The notice board: lists the school's notices.
 */
public class NoticeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new ListView(requireContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ListView notices = (ListView) view;
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed, so
        // no list is handed to a ListView that is gone.
        new ViewModelProvider(this).get(NoticeViewModel.class).getNotices().observe(getViewLifecycleOwner(),
                list -> notices.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, list)));
    }
}
