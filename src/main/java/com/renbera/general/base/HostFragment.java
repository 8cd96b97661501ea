package com.renbera.general.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renbera.general.R;

/**
 * A tab page with a back stack of its own: it shows its first fragment and the fragments put over
 * it, and back goes down that stack first.
 */
public class HostFragment extends Fragment {
    private Fragment firstFragment;

    public interface BackPressedListener {
        void onBackPressed();
    }

    public static HostFragment newInstance(Fragment firstFragment) {
        HostFragment hostFragment = new HostFragment();
        hostFragment.firstFragment = firstFragment;
        return hostFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(R.id.hosted_fragment);
        if (firstFragment != null && getChildFragmentManager().findFragmentById(R.id.hosted_fragment) == null) {
            replaceFragment(firstFragment, false);
        }
        return content;
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(R.id.hosted_fragment, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Pops the back stack of the page the user sees (the resumed one), telling its top fragment
     * first. Returns false when that page has nothing to pop.
     */
    public static boolean handleBackPressed(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HostFragment && fragment.isResumed()) {
                FragmentManager children = fragment.getChildFragmentManager();
                if (children.getBackStackEntryCount() == 0) {
                    return false;
                }
                Fragment top = children.findFragmentById(R.id.hosted_fragment);
                if (top instanceof BackPressedListener) {
                    ((BackPressedListener) top).onBackPressed();
                }
                children.popBackStack();
                return true;
            }
        }
        return false;
    }
}
