/*
 * Swaps whatever fragment is in containerId for the given one and commits the transaction; with
 * addToBackStack, back undoes the swap, and without it the old fragment is simply replaced.
 */
package com.renbera.general;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, int containerId,
            boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
