/*
 * Hosts the three unsettled child screens in one container and switches between them with the
 * radio group. Only the takeout child is created and added here; the other two fields start null,
 * so hind and refreshData skip null children. Switching hides children instead of removing them,
 * which is why refreshData reloads only a child that is added and not hidden.
 */
package com.app.jiaojishop.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.jiaojishop.R;
import com.app.jiaojishop.ui.fragment.factory.OrderUnsettleFactory;

/**
 * 未结算: takeout, groupon and quick pay, one child fragment each, chosen with the radio buttons.
 */
public class NewOrderUnsettleFragment extends Fragment {
    @BindView(R.id.ordertype)
    RelativeLayout ordertype;
    @BindView(R.id.takeout)
    RadioButton takeout;
    @BindView(R.id.ticket)
    RadioButton ticket;
    @BindView(R.id.quicklypay)
    RadioButton quicklypay;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    FragmentManager fragmentManager;
    OrderUnsettledFragment orderUnsettledFragment;
    GroupFragment groupFragment;
    QulickPayFragment qulickPayFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_order_unsettle, container, false);
        ButterKnife.bind(this, view);
        // The child fragment manager ties the children to this fragment's lifecycle.
        fragmentManager = getChildFragmentManager();
        // The button is checked before the listener is attached, so this does not fire it.
        takeout.setChecked(true);
        orderUnsettledFragment = (OrderUnsettledFragment) OrderUnsettleFactory.createFragment(0);
        fragmentManager.beginTransaction().add(R.id.ordertype, orderUnsettledFragment).commit();
        radiogroup.setOnCheckedChangeListener(new OrderTypeChangeListener(this));
        return view;
    }

    /**
     * Hides each child that exists, ready for a transaction that then shows one.
     */
    void hind(FragmentTransaction transaction) {
        for (Fragment child : new Fragment[]{orderUnsettledFragment, groupFragment, qulickPayFragment}) {
            if (child != null) {
                transaction.hide(child);
            }
        }
    }

    /** Reloads the child that shows. */
    public void refreshData() {
        for (BaseUnsettleFragment<?> child : new BaseUnsettleFragment<?>[]{orderUnsettledFragment, groupFragment, qulickPayFragment}) {
            if (child != null && child.isAdded() && !child.isHidden()) {
                child.refreshData();
            }
        }
    }
}
