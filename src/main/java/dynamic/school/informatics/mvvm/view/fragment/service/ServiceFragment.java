/*
 * Shows one list of ServiceModel from ServiceViewModel under a heading given to the constructor.
 * onViewCreated needs arguments. It sets the activity title from "SF.bundle_extra" and picks the
 * list by "frgType". The value 3 loads and shows the academic programs. Any other value shows the
 * services and facilities without asking for a load here.
 */
package dynamic.school.informatics.mvvm.view.fragment.service;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import dynamic.school.informatics.mvvm.model.ServiceModel;
import dynamic.school.saraswatiSikshya.R;
import dynamic.school.viewmodel.ServiceViewModel;

import java.util.List;

/**
 * Lists the academic programs (frgType 3) or the services and facilities (frgType 4) under the
 * heading it is given; the screen's title comes from the "SF.bundle_extra" argument.
 */
public class ServiceFragment extends Fragment {

    private final int heading;

    /**
     * heading is a string resource id, later passed to setText; the base Fragment inflates
     * fragment_service as the view.
     */
    public ServiceFragment(int heading) {
        super(R.layout.fragment_service);
        this.heading = heading;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Throws IllegalStateException when the fragment was created without arguments.
        Bundle arguments = requireArguments();
        requireActivity().setTitle(arguments.getString("SF.bundle_extra"));
        ((TextView) view.findViewById(R.id.service_heading)).setText(heading);

        ServiceViewModel serviceViewModel = new ViewModelProvider(this).get(ServiceViewModel.class);
        LiveData<List<ServiceModel>> items;
        // getInt gives 0 when frgType is missing, which takes the services branch.
        if (arguments.getInt("frgType") == 3) {
            serviceViewModel.loadAcademicPrograms();
            items = serviceViewModel.getAcademicPrograms2();
        } else {
            items = serviceViewModel.getServicesAndFacilities();
        }
        ListView list = view.findViewById(R.id.service_list);
        // Each delivered list replaces the adapter; rows show ServiceModel.toString, which is the
        // title.
        items.observe(getViewLifecycleOwner(),
                services -> list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, services)));
    }
}
