/*
 * Creates one MsgContentFragment per entry in names, passing that entry as the "name" argument,
 * and uses the same entry, shortened if needed, as the tab title. The names list must be assigned
 * before the pager first asks for a count.
 */
package com.jalderia.zalratec.mvp.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalderia.zalratec.mvp.ui.fragment.MsgContentFragment;

import java.util.List;

public class MsgContentFragmentAdapter extends FragmentPagerAdapter {
    public List<String> names;

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new MsgContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name",names.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = names.get(position);
        if(title==null) title = "";
        // Titles longer than 15 characters keep their first 15 and gain "...", so a 20-character
        // title is shown as 18 characters.
        if(title.length()>15){
            title = title.substring(0,15)+"...";
        }
        return title;
    }

    protected MsgContentFragmentAdapter(FragmentManager fm) {
        super(fm);
    }
}
