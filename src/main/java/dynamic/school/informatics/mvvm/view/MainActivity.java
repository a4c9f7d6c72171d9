/*
 * Shows the More menu from MoreViewModel and puts the screen of whichever item is tapped into
 * fragment_container. onCreate gets the ViewModel, observes its item list and wires the click
 * handler, and only after that asks the ViewModel to load the items. When a new item list arrives,
 * the adapter is replaced. MoreAdapter draws each row as the platform's one-line text row, with
 * the item's icon at its left.
 */
package dynamic.school.informatics.mvvm.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dynamic.school.informatics.mvvm.model.MoreModel;
import dynamic.school.saraswatiSikshya.R;
import dynamic.school.viewmodel.MoreViewModel;

import java.util.List;

/**
 * The app's start: the More menu, and below it the screen of the chosen item.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MoreViewModel moreViewModel = new ViewModelProvider(this).get(MoreViewModel.class);
        ListView moreList = findViewById(R.id.more_list);
        // Each list the ViewModel delivers gets a new adapter; rows are not updated in place.
        moreViewModel.getMoreItems().observe(this, items -> moreList.setAdapter(new MoreAdapter(items)));
        moreList.setOnItemClickListener((parent, view, position, id) -> {
            // Suggestions has no screen: createFragment gives null and the screen stays as it was.
            Fragment fragment = moreViewModel.createFragment((MoreModel) parent.getItemAtPosition(position));
            if (fragment != null) {
                // replace removes whatever screen was in the container, so only one chosen screen
                // shows at a time; commit only schedules the change, which the main looper runs
                // afterwards.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
            }
        });
        moreViewModel.loadMoreItems();
    }

    /**
     * Shows each item's icon beside its title.
     */
    private final class MoreAdapter extends ArrayAdapter<MoreModel> {

        MoreAdapter(List<MoreModel> items) {
            super(MainActivity.this, android.R.layout.simple_list_item_1, items);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // The base adapter inflates or reuses the simple_list_item_1 row, a TextView, and
            // fills it with toString; MoreModel has no toString of its own, so the title is
            // written over it.
            TextView item = (TextView) super.getView(position, convertView, parent);
            MoreModel moreModel = getItem(position);
            item.setText(moreModel.getTitle());
            // The icon resource goes on the left; 0 on the other three sides means no drawable
            // there.
            item.setCompoundDrawablesWithIntrinsicBounds(moreModel.getIcon(), 0, 0, 0);
            return item;
        }
    }
}
