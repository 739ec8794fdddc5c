/*
 * Wraps FragmentManager add, replace, remove and hide/show transactions, tagging fragments with
 * their class name so they can be found again by tag. Every commit allows state loss.
 * removeAllFragments commits synchronously, while the other methods queue their transactions to be
 * applied later on the main thread.
 */
package com.cyteno.linden.library.components;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Fragment transactions used by the screens; commits allow state loss so they also work while the
 * host is being restored.
 */
public class FragmentUtils {

    public static void addFragment(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
    }

    /**
     * Adds all fragments to the container and shows only the one at showIndex.
     */
    public static void addFragments(FragmentManager fm, List<? extends Fragment> fragments, int showIndex, int containerId) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // The index suffix keeps tags distinct when the list holds several fragments of the
            // same class; for example, two fragments of one class are tagged Name0 and Name1.
            ft.add(containerId, fragment, fragment.getClass().getName() + i);
            // A showIndex outside the list leaves every added fragment hidden.
            if (i != showIndex) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public static void replaceFragment(FragmentManager fm, int containerId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = fm.beginTransaction().replace(containerId, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            ft.addToBackStack(fragment.getClass().getName());
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Puts newFragment into the container that currentFragment occupies.
     */
    public static void replaceFragment(Fragment currentFragment, Fragment newFragment, boolean addToBackStack) {
        FragmentManager fm = currentFragment.getParentFragmentManager();
        // A fragment's id is the id of the container it was added to, so the new fragment takes
        // its place in the same manager.
        int containerId = currentFragment.getId();
        replaceFragment(fm, containerId, newFragment, addToBackStack);
    }

    public static void removeAllFragments(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                ft.remove(fragment);
            }
        }
        // commitNow applies the removals before returning, so the manager no longer holds these
        // fragments once the method ends.
        ft.commitNowAllowingStateLoss();
    }

    public static void hideShowFragment(Fragment hide, Fragment show) {
        FragmentManager fm = hide.getParentFragmentManager();
        fm.beginTransaction().hide(hide).show(show).commitAllowingStateLoss();
    }
}
