/*
 * Fixed list of fragments for a ViewPager (androidx.viewpager), hosted in the given fragment's
 * child fragment manager; only the current page is resumed.
 */
package com.github.gzuliyujiang.scaffold.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentPager1Adapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentPager1Adapter(@NonNull Fragment fragment, @NonNull List<? extends Fragment> fragments) {
        super(fragment.getChildFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments.addAll(fragments);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
