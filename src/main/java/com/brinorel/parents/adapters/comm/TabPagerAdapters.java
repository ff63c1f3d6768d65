/*
 * Supplies the pages of a tabbed pager by giving every tab a new MondayFragment whose arguments
 * carry a dayid one greater than the tab position, so tab 0 gets dayid 1 and tab 4 gets dayid 5.
 * The number of tabs is fixed when the adapter is built.
 */
package com.brinorel.parents.adapters.comm;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.brinorel.parents.fragments.WeekFragments.MondayFragment;

public class TabPagerAdapters extends FragmentStatePagerAdapter {

    int mNumOfTabs;

    public TabPagerAdapters(FragmentManager fm, int NumOfTabs) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
    }

    @Override
    public Fragment getItem(int position) {

        MondayFragment mondayFragment = new MondayFragment();
        Bundle args = new Bundle();
        args.putInt("dayid", position + 1);
        mondayFragment.setArguments(args);
        return mondayFragment;
    }

    @Override
    public int getCount() {
        return mNumOfTabs;
    }
}
