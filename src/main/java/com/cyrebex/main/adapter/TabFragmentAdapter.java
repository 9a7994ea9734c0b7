/*
 * Serves fragments to a ViewPager straight from a caller-supplied list, where page n is the
 * fragment at index n.
 */
package com.cyrebex.main.adapter;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabFragmentAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments;

    public TabFragmentAdapter(FragmentManager fm, int behavior, ArrayList<Fragment> tabFragmentClasses) {
        super(fm, behavior);
        // The list is kept by reference, so it must be filled before the pager asks for pages;
        // LoginActivity fills it in setupTabs before setting the adapter.
        this.fragments = tabFragmentClasses;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    @SuppressLint("UseSparseArrays")
    public Fragment getItem(int position) {
        Object fragment = this.fragments.get(position);
        return (Fragment) fragment;
    }
}
