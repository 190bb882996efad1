/*
 * Hands out one Fragment per tab position 0 to 2, building it on first request and returning the
 * same instance afterwards. The cache is a static map, so every caller shares it.
 */
package com.app.jiaojishop.ui.fragment.factory;

import android.support.v4.app.Fragment;

import com.app.jiaojishop.ui.fragment.GroupFragment;
import com.app.jiaojishop.ui.fragment.OrderUnsettledFragment;
import com.app.jiaojishop.ui.fragment.QulickPayFragment;

import java.util.HashMap;

public class OrderUnsettleFactory{
    /**
     * Static, so each fragment outlives any one screen and later calls with the same position
     * return that instance.
     */
    private static HashMap<Integer,Fragment> mFragmentMap=new HashMap<Integer,Fragment>();
    public static Fragment createFragment(int position){
        Fragment fragment=mFragmentMap.get(position);
        // A position other than 0, 1 or 2 matches no case, so null is stored and returned, and the
        // next call for it misses the cache again.
        if(fragment==null){
            switch (position)
            {
                case 0:
                    fragment=new OrderUnsettledFragment();
                    break;
                case 1:
                    fragment=new GroupFragment();
                    break;
                case 2:
                    fragment=new QulickPayFragment();
                    break;
            }
            mFragmentMap.put(position,fragment);
        }
        return fragment;
    }
}
