/*
 * Supplies the three main tabs to a pager: home at position 0, keys at 1 and mine at 2.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalderia.zalratec.mvp.ui.fragment.HomeFragment;
import com.jalderia.zalratec.mvp.ui.fragment.KeyFragment;
import com.jalderia.zalratec.mvp.ui.fragment.MineFragment;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment; positions outside 0 to 2 return null, which getCount
        // keeps the pager from requesting.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new KeyFragment();
                break;
            case 2:
                fragment = new MineFragment();
                break;
            default:
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
