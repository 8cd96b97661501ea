/*
 * Hosts the announcements screen: a tab strip over a pager whose pages are HostFragment
 * containers, plus the shared header and navigation drawer. ViewModelProviders.of(this, ...)
 * scopes AnnouncementsViewModel to this activity, and its LiveData drives the screen. A school or
 * class selection pushes the matching detail fragment into the host on the current page, and a
 * non-empty error message opens a dialog. Back presses go to the host fragments first and reach
 * the default handling only when none consumes them.
 */
package com.renbera.modules.factsfamily.announcements;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.renbera.configuration.HomeInfo;
import com.renbera.di.scopes.Announcements;
import com.renbera.di.scopes.PerActivity;
import com.renbera.general.FragmentUtils;
import com.renbera.general.R;
import com.renbera.general.base.FeatureActivity;
import com.renbera.general.base.HostFragment;
import com.renbera.general.databinding.ActivityAnnouncementsBinding;
import com.renbera.general.fragments.ErrorDialog;
import com.renbera.general.fragments.HeaderFragment;
import com.renbera.modules.factsfamily.announcements.adapters.AnnouncementsFragmentAdapter;
import com.renbera.modules.factsfamily.announcements.fragments.ClassAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.fragments.SchoolAnnouncementDetailFragment;
import com.renbera.modules.factsfamily.announcements.viewmodel.AnnouncementsViewModel;
import com.renbera.modules.factsfamily.api.AnnouncementsApiService;

import javax.inject.Inject;

@PerActivity
public class AnnouncementsActivity extends FeatureActivity<ActivityAnnouncementsBinding> {
    @Inject
    @Announcements
    AnnouncementsApiService apiService;

    AnnouncementsFragmentAdapter adapter;
    AnnouncementsViewModel announcementsViewModel;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_announcements;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this activity, so the instance survives configuration changes and is returned
        // to any caller that asks with this activity as owner.
        announcementsViewModel = ViewModelProviders.of(this, viewModelFactory).get(AnnouncementsViewModel.class);

        HeaderFragment headerFragment = new HeaderFragment();
        setHeaderFragment(headerFragment);
        // setHeaderFragment must run first, because replaceFragment reads the header back through
        // getHeaderFragment.
        FragmentUtils.replaceFragment(this, getHeaderFragment(), R.id.header_container, false);

        // getValue must already be non-null here, or the next line throws; setValue then notifies
        // the LiveData's observers of the changed accent color, and it is called on the main
        // thread as setValue requires.
        HomeInfo homeInfo = getViewModel().getHomeInfo().getValue();
        homeInfo.setDark_accent_color("#65BA69");
        getViewModel().getHomeInfo().setValue(homeInfo);
        setTitle(R.string.announcements_title);


        adapter = new AnnouncementsFragmentAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current one alive, so moving to a neighbouring tab
        // does not recreate its fragment.
        dataBinding.pager.setOffscreenPageLimit(1);
        // The TabLayout is linked before the adapter is set; it picks up the adapter through the
        // pager's adapter-change callback and builds one tab per page.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.pager);
        dataBinding.pager.setAdapter(adapter);

        // The emitted announcement is not used; the detail fragment reads the selection from the
        // view model. The cast requires every page the adapter returns to be a HostFragment.
        announcementsViewModel.selectedSchoolAnnouncement.observe(this, schoolAnnouncement -> {
            HostFragment hostFragment = (HostFragment) adapter.getItem(dataBinding.pager.getCurrentItem());
            hostFragment.replaceFragment(SchoolAnnouncementDetailFragment.newInstance(), true);
        });
        announcementsViewModel.selectedClassAnnouncement.observe(this, classAnnouncement -> {
            HostFragment hostFragment = (HostFragment) adapter.getItem(dataBinding.pager.getCurrentItem());
            hostFragment.replaceFragment(ClassAnnouncementDetailFragment.newInstance(), true);
        });
        // Null and empty values are skipped, and the message is reset after display so it is not
        // shown again when LiveData redelivers its last value to a re-subscribing observer.
        announcementsViewModel.errorMessage.observe(this, new Observer<String>(){
            @Override
            public void onChanged(String errorMessage) {
                if(errorMessage == null || errorMessage.isEmpty()) return;
                showError(errorMessage);
                announcementsViewModel.resetErrorMessage();
            }

        });


        announcementsViewModel.errorMessage.observe(this, new Observer<String>(){
            @Override
            public void onChanged(String errorMessage) {
                if(errorMessage == null || errorMessage.isEmpty()) return;
                showError(errorMessage);
                announcementsViewModel.resetErrorMessage();
            }

        });

    }

    @Override
    public void onBackPressed() {
        // Default back handling, which can finish the activity, runs only when
        // HostFragment.handleBackPressed returns false.
        if (!HostFragment.handleBackPressed(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    @Override
    public DrawerLayout getNavigationDrawer() {
        return dataBinding.navigationDrawer;
    }

    @Override
    public ExpandableListView getNavigationList() {
        return dataBinding.navigationContent.rightDrawer;
    }

    /**
     * Builds the launch intent; the title travels as a string extra under a fixed key.
     */
    public static Intent getActivityIntent(Context context, String title){
        Intent intent = new Intent(context, AnnouncementsActivity.class);
        intent.putExtra("com.aware3.module.title", title);
        return intent;
    }

    private void showError(String errorMessage) {
        // Posting to the UI thread lets callers on other threads use this; the dialog's action
        // callback is empty, so dismissing it only closes it.
        this.runOnUiThread(()-> {
            ErrorDialog errorDialog = new ErrorDialog(errorMessage, "Error", "Dismiss", () -> {

            });

            errorDialog.show(getSupportFragmentManager(), "error");
        });


    }

    /**
     * The message/rfc822 type narrows the targets to mail handlers, and the chooser lets the user
     * pick one. When resolveActivity returns null, nothing starts and no ActivityNotFoundException
     * is raised.
     */
    public void composeEmail(String[] addresses, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, addresses);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "Email Helpdesk"));
        }
    }

}
