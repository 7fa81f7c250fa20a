/*
 * Adds tab titles to the fragment pages, with titles[i] naming page i. The titles array must be at
 * least as long as the fragment list. The constructor takes the FragmentManager last, unlike the
 * parent's.
 */
package com.obradex.vdisk.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * Fragment pages with titles for a TabLayout; titles[i] names fragments[i].
 */
public class ViewPagerHomeAdapter extends ViewPageFragmentAdapter {

    private String[] titles;

    public ViewPagerHomeAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
