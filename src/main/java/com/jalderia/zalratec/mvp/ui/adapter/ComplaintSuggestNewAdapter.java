/*
 * Supplies a two-tab pager for complaints and suggestions. Position 0 yields
 * ComplaintOpinionFragment and position 1 yields MineComplaintOpinionFragment.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalderia.zalratec.mvp.ui.fragment.complaintsuggest.ComplaintOpinionFragment;
import com.jalderia.zalratec.mvp.ui.fragment.complaintsuggest.MineComplaintOpinionFragment;

/**************************************************************
 * @Description 选择投诉意见适配器
 **************************************************************/
public class ComplaintSuggestNewAdapter extends FragmentPagerAdapter {
    public ComplaintSuggestNewAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built each time; FragmentPagerAdapter asks for one only when no
        // fragment for that position is already held by the FragmentManager.
        switch (position){
            case 0:return new ComplaintOpinionFragment();

            case 1:return new MineComplaintOpinionFragment();

            default:return null;
        }

    }

    @Override
    public int getCount() {
        // Must match the positions handled in getItem, here 0 and 1.
        return 2;
    }
}
