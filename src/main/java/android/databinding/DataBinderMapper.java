/*
 * Resolves data-binding lookups through switches over the same two layouts. getLayoutId turns a
 * root view's tag into a layout id, getDataBinder turns that id and the inflated root into the
 * matching generated binding, and convertBrIdToString names a binding variable id. Adding a layout
 * therefore means a new case in both layout switches.
 */
package android.databinding;

import android.view.View;

import com.app.jiaojishop.BR;
import com.app.jiaojishop.R;
import com.app.jiaojishop.databinding.ActivityNewOrderDetBinding;
import com.app.jiaojishop.databinding.ActivityOrderDetBinding;

/**
 * Maps the app's two data-binding layouts to their binding classes, as DataBindingUtil asks.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_order_det:
                return ActivityOrderDetBinding.bind(view, bindingComponent);
            case R.layout.activity_new_order_det:
                return ActivityNewOrderDetBinding.bind(view, bindingComponent);
        }
        // Any other layout id yields null, and the View[] overload below returns null for every
        // id.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null) {
            // A null tag and an unknown tag both give 0, which matches neither layout.
            return 0;
        }
        switch (tag) {
            case "layout/activity_order_det_0":
                return R.layout.activity_order_det;
            case "layout/activity_new_order_det_0":
                return R.layout.activity_new_order_det;
        }
        return 0;
    }

    String convertBrIdToString(int id) {
        switch (id) {
            case BR._all:
                return "_all";
            case BR.orderdata:
                return "orderdata";
        }
        return null;
    }
}
