/*
 * Pages through the fragments held in the public fragments list, returning the fragment at each
 * position and using the list size as the page count.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Must be assigned before the pager first asks for pages, since both overrides read it without
     * a null check.
     */
    public ArrayList<Fragment> fragments;

    protected FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
