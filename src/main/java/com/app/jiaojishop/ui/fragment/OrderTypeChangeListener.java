/*
 * Swaps the child fragment shown in a NewOrderUnsettleFragment's ordertype container when a
 * different order-type radio button is checked. Each change builds one transaction:
 * fragment.hind(...) runs on it first, then the chosen child is shown if it is already added, or
 * created and added otherwise, and the transaction is committed. Child instances are cached in the
 * parent's fields, so later switches reuse them instead of creating new ones.
 */
package com.app.jiaojishop.ui.fragment;

import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.app.jiaojishop.R;

class OrderTypeChangeListener implements RadioGroup.OnCheckedChangeListener {

    final NewOrderUnsettleFragment fragment;

    OrderTypeChangeListener(NewOrderUnsettleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A new transaction is opened for each change because a committed transaction cannot be
        // reused.
        FragmentTransaction fragmentTransaction = fragment.fragmentManager.beginTransaction();
        // Applied before the show or add below, so the chosen child ends up as the visible one.
        fragment.hind(fragmentTransaction);
        switch (checkedId) {
            case R.id.takeout:
                // A child that is cached but no longer added, for example after the parent's view
                // was rebuilt, is replaced by a fresh instance rather than shown.
                if (fragment.orderUnsettledFragment != null && fragment.orderUnsettledFragment.isAdded()) {
                    fragmentTransaction.show(fragment.orderUnsettledFragment);
                    break;
                } else {
                    fragment.orderUnsettledFragment = new OrderUnsettledFragment();
                    fragmentTransaction.add(R.id.ordertype, fragment.orderUnsettledFragment);
                    break;
                }
            case R.id.ticket:
                if (fragment.groupFragment != null && fragment.groupFragment.isAdded()) {
                    fragmentTransaction.show(fragment.groupFragment);
                    break;
                } else {
                    fragment.groupFragment = new GroupFragment();
                    fragmentTransaction.add(R.id.ordertype, fragment.groupFragment);
                    break;
                }
            case R.id.quicklypay:
                if (fragment.qulickPayFragment != null && fragment.qulickPayFragment.isAdded()) {
                    fragmentTransaction.show(fragment.qulickPayFragment);
                    break;
                } else {
                    fragment.qulickPayFragment = new QulickPayFragment();
                    fragmentTransaction.add(R.id.ordertype, fragment.qulickPayFragment);
                    break;
                }
        }
        // commit schedules the transaction; it does not run synchronously inside this callback.
        fragmentTransaction.commit();
    }
}
