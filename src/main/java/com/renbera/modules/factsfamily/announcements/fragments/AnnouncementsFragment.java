/*
 * Shows one announcement list, chosen by the type stored in the fragment arguments by newInstance;
 * onCreateView reads it with requireArguments, which throws when no arguments were set. The list
 * comes from the shared AnnouncementsViewModel's LiveData, observed for the view's lifetime, and
 * each update replaces the adapter's rows and toggles the empty message. A tapped announcement is
 * written to the view model's selected school or class LiveData.
 */
package com.renbera.modules.factsfamily.announcements.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbera.general.R;
import com.renbera.general.base.BaseFragment;
import com.renbera.general.databinding.AnnouncementsFragmentBinding;
import com.renbera.modules.factsfamily.announcements.adapters.AnnouncementsAdapter;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;
import com.renbera.modules.factsfamily.api.model.BaseAnnouncement;
import com.renbera.modules.factsfamily.api.model.ClassAnnouncement;
import com.renbera.modules.factsfamily.api.model.SchoolAnnouncement;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/** A tab's first page: the school or the class announcements; a tap selects one. */
public class AnnouncementsFragment extends BaseFragment<AnnouncementsViewModel, AnnouncementsFragmentBinding> {
    private static final String ANNOUNCEMENT_TYPE = "announcementType";

    public AnnouncementsFragment() {
        super(true);
    }

    public static AnnouncementsFragment newInstance(AnnouncementType type) {
        AnnouncementsFragment fragment = new AnnouncementsFragment();
        Bundle arguments = new Bundle();
        // Stored as Serializable and later compared with ==, which holds for enum constants
        // because deserialisation returns the same constant.
        arguments.putSerializable(ANNOUNCEMENT_TYPE, type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Starts empty; the observer below supplies the rows, and select receives the tapped
        // announcement.
        AnnouncementsAdapter<BaseAnnouncement> adapter = new AnnouncementsAdapter<>(new ArrayList<>(), this::select);
        dataBinding.announcementsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.announcementsRecyclerView.setAdapter(adapter);
        // Any type other than School, so Class, picks the class list.
        LiveData<? extends List<? extends BaseAnnouncement>> announcements =
                requireArguments().getSerializable(ANNOUNCEMENT_TYPE) == AnnouncementType.School
                        ? viewModel.schoolAnnouncements : viewModel.classAnnouncements;
        // Tied to the view's lifecycle, so the observer stops when the view is destroyed and a
        // recreated view does not stack a second one.
        announcements.observe(getViewLifecycleOwner(), list -> {
            // The adapter gets its own copy of the list rather than the LiveData's value itself.
            adapter.setAnnouncements(new ArrayList<>(list));
            // The empty text shows only for a zero-length list; a non-empty list hides it again.
            dataBinding.emptyText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        });
        return view;
    }

    /**
     * Anything that is not a SchoolAnnouncement is cast to ClassAnnouncement, so any other type
     * throws ClassCastException.
     */
    private void select(Object announcement) {
        if (announcement instanceof SchoolAnnouncement) {
            viewModel.selectedSchoolAnnouncement.setValue((SchoolAnnouncement) announcement);
        } else {
            viewModel.selectedClassAnnouncement.setValue((ClassAnnouncement) announcement);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.announcements_fragment;
    }

    @NotNull
    @Override
    protected Class<? extends AnnouncementsViewModel> getViewModelType() {
        return AnnouncementsViewModel.class;
    }

    @Override
    protected void setViewModelType(@NotNull Class<? extends AnnouncementsViewModel> aClass) {

    }
}
