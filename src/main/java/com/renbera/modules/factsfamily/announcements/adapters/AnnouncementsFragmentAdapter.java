package com.renbera.modules.factsfamily.announcements.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.renbera.general.base.HostFragment;
import com.renbera.modules.factsfamily.announcements.fragments.AnnouncementsFragment;
import com.renbera.modules.factsfamily.api.model.AnnouncementType;

/**
 * The School and Class tabs. Each page is a HostFragment kept here, so getItem returns the live page;
 * only the current page is resumed.
 */
public class AnnouncementsFragmentAdapter extends FragmentPagerAdapter {
    private final HostFragment[] pages = new HostFragment[AnnouncementType.values().length];

    public AnnouncementsFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (pages[position] == null) {
            pages[position] = HostFragment.newInstance(AnnouncementsFragment.newInstance(AnnouncementType.values()[position]));
        }
        return pages[position];
    }

    /** Keeps the page the pager shows, which is a restored one after the activity is recreated. */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return pages[position] = (HostFragment) super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AnnouncementType.values()[position].name();
    }
}
