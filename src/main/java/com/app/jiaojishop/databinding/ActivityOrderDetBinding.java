/*
 * Binds an order-detail layout to an OrderDetData object: the constructor finds every view once,
 * and a text refresh is scheduled whenever an order is set or the binding is invalidated.
 * setOrderdata or setVariable stores the order and sets a dirty bit. executeBindings later takes
 * and clears the bits under the object's lock, reads the order's getters, formats prices, distance
 * and diner count as strings, and writes them into fourteen TextViews. The binding registers no
 * observers on the order, so changes made inside an order that is already set reach the screen
 * only after setOrderdata or invalidateAll is called again. The static inflate and bind methods
 * build an instance from the layout resource or from a view that is already inflated.
 */
package com.app.jiaojishop.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.OrderDetData;
import com.app.jiaojishop.view.ScrollListView;

public class ActivityOrderDetBinding extends ViewDataBinding {
    /**
     * Null because this binding handles no included layouts; the value is passed straight to
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; only slots 15 to 55 appear
     * here, while slots 0 to 14 are the views that receive bound text and are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 15);
        sViewsWithIds.put(R.id.re_serial_name, 16);
        sViewsWithIds.put(R.id.title_serial_name, 17);
        sViewsWithIds.put(R.id.tv_serial_name, 18);
        sViewsWithIds.put(R.id.title_order_num, 19);
        sViewsWithIds.put(R.id.title_order_date, 20);
        sViewsWithIds.put(R.id.title_order_pay_method, 21);
        sViewsWithIds.put(R.id.title_order_status, 22);
        sViewsWithIds.put(R.id.tv_order_status, 23);
        sViewsWithIds.put(R.id.rl_customer_name, 24);
        sViewsWithIds.put(R.id.title_customer_name, 25);
        sViewsWithIds.put(R.id.rl_customer_phone, 26);
        sViewsWithIds.put(R.id.title_customer_phone, 27);
        sViewsWithIds.put(R.id.tv_customer_phone, 28);
        sViewsWithIds.put(R.id.rl_customer_address, 29);
        sViewsWithIds.put(R.id.title_customer_address, 30);
        sViewsWithIds.put(R.id.tv_invoice, 31);
        sViewsWithIds.put(R.id.tv_invoice_header, 32);
        sViewsWithIds.put(R.id.rl_refund_reason, 33);
        sViewsWithIds.put(R.id.title_order_refund_reason, 34);
        sViewsWithIds.put(R.id.tv_order_refund_reason, 35);
        sViewsWithIds.put(R.id.tv_order_reson, 36);
        sViewsWithIds.put(R.id.rl_sender_info, 37);
        sViewsWithIds.put(R.id.tv_sender_name, 38);
        sViewsWithIds.put(R.id.sender_man, 39);
        sViewsWithIds.put(R.id.tv_sender_phone, 40);
        sViewsWithIds.put(R.id.tv_dinning, 41);
        sViewsWithIds.put(R.id.tv_dis, 42);
        sViewsWithIds.put(R.id.re_sendTimne, 43);
        sViewsWithIds.put(R.id.tv_time, 44);
        sViewsWithIds.put(R.id.tv_sendTime, 45);
        sViewsWithIds.put(R.id.lv_goods, 46);
        sViewsWithIds.put(R.id.ll_remark, 47);
        sViewsWithIds.put(R.id.tv_order_remark, 48);
        sViewsWithIds.put(R.id.re_send, 49);
        sViewsWithIds.put(R.id.tv_price_send, 50);
        sViewsWithIds.put(R.id.re_redpacket, 51);
        sViewsWithIds.put(R.id.huodong, 52);
        sViewsWithIds.put(R.id.tv_prename, 53);
        sViewsWithIds.put(R.id.tv_preferential, 54);
        sViewsWithIds.put(R.id.butie, 55);
    }
    // views
    public final TextView butie;
    public final TextView huodong;
    public final LinearLayout llRemark;
    public final LinearLayout llRoot;
    public final ScrollListView lvGoods;
    /**
     * Root container at slot 0; kept private, like mboundView10, because nothing outside needs
     * direct access to it.
     */
    private final LinearLayout mboundView0;
    /**
     * Slot 10, which shows the bonus-point deduction computed in executeBindings.
     */
    private final TextView mboundView10;
    public final RelativeLayout reRedpacket;
    public final RelativeLayout reSend;
    public final RelativeLayout reSendTimne;
    public final RelativeLayout reSerialName;
    public final RelativeLayout rlCustomerAddress;
    public final RelativeLayout rlCustomerName;
    public final RelativeLayout rlCustomerPhone;
    public final RelativeLayout rlRefundReason;
    public final RelativeLayout rlSenderInfo;
    public final TextView senderMan;
    public final TextView titleCustomerAddress;
    public final TextView titleCustomerName;
    public final TextView titleCustomerPhone;
    public final TextView titleOrderDate;
    public final TextView titleOrderNum;
    public final TextView titleOrderPayMethod;
    public final TextView titleOrderRefundReason;
    public final TextView titleOrderStatus;
    public final TextView titleSerialName;
    public final TextView tvButie;
    public final TextView tvCustomerAddress;
    public final TextView tvCustomerName;
    public final TextView tvCustomerPhone;
    public final TextView tvDinning;
    public final TextView tvDinningcount;
    public final TextView tvDis;
    public final TextView tvDistance;
    public final TextView tvInvoice;
    public final TextView tvInvoiceHeader;
    public final TextView tvOrderDate;
    public final TextView tvOrderNum;
    public final TextView tvOrderPayMethod;
    public final TextView tvOrderRefundReason;
    public final TextView tvOrderRemark;
    public final TextView tvOrderReson;
    public final TextView tvOrderStatus;
    public final TextView tvPreferential;
    public final TextView tvPrename;
    public final TextView tvPriceActual;
    public final TextView tvPriceGoods;
    public final TextView tvPriceOrder;
    public final TextView tvPricePackage;
    public final TextView tvPriceSend;
    public final TextView tvRedPacket;
    public final TextView tvSendTime;
    public final TextView tvSenderName;
    public final TextView tvSenderPhone;
    public final TextView tvSerialName;
    public final TextView tvTime;
    // variables
    private OrderDetData mOrderdata;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 observable fields to the superclass, which matches onFieldChange never reacting.
     * mapBindings fills a 56-slot array with one entry per resolved view; each cast below must
     * match the view type in the layout or a ClassCastException is thrown here.
     */
    public ActivityOrderDetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds);
        this.butie = (TextView) bindings[55];
        this.huodong = (TextView) bindings[52];
        this.llRemark = (LinearLayout) bindings[47];
        this.llRoot = (LinearLayout) bindings[15];
        this.lvGoods = (ScrollListView) bindings[46];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Every view in slots 0 to 14 has its tag cleared once it is resolved, while views in
        // slots 15 and above keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.reRedpacket = (RelativeLayout) bindings[51];
        this.reSend = (RelativeLayout) bindings[49];
        this.reSendTimne = (RelativeLayout) bindings[43];
        this.reSerialName = (RelativeLayout) bindings[16];
        this.rlCustomerAddress = (RelativeLayout) bindings[29];
        this.rlCustomerName = (RelativeLayout) bindings[24];
        this.rlCustomerPhone = (RelativeLayout) bindings[26];
        this.rlRefundReason = (RelativeLayout) bindings[33];
        this.rlSenderInfo = (RelativeLayout) bindings[37];
        this.senderMan = (TextView) bindings[39];
        this.titleCustomerAddress = (TextView) bindings[30];
        this.titleCustomerName = (TextView) bindings[25];
        this.titleCustomerPhone = (TextView) bindings[27];
        this.titleOrderDate = (TextView) bindings[20];
        this.titleOrderNum = (TextView) bindings[19];
        this.titleOrderPayMethod = (TextView) bindings[21];
        this.titleOrderRefundReason = (TextView) bindings[34];
        this.titleOrderStatus = (TextView) bindings[22];
        this.titleSerialName = (TextView) bindings[17];
        this.tvButie = (TextView) bindings[12];
        this.tvButie.setTag(null);
        this.tvCustomerAddress = (TextView) bindings[5];
        this.tvCustomerAddress.setTag(null);
        this.tvCustomerName = (TextView) bindings[4];
        this.tvCustomerName.setTag(null);
        this.tvCustomerPhone = (TextView) bindings[28];
        this.tvDinning = (TextView) bindings[41];
        this.tvDinningcount = (TextView) bindings[6];
        this.tvDinningcount.setTag(null);
        this.tvDis = (TextView) bindings[42];
        this.tvDistance = (TextView) bindings[7];
        this.tvDistance.setTag(null);
        this.tvInvoice = (TextView) bindings[31];
        this.tvInvoiceHeader = (TextView) bindings[32];
        this.tvOrderDate = (TextView) bindings[2];
        this.tvOrderDate.setTag(null);
        this.tvOrderNum = (TextView) bindings[1];
        this.tvOrderNum.setTag(null);
        this.tvOrderPayMethod = (TextView) bindings[3];
        this.tvOrderPayMethod.setTag(null);
        this.tvOrderRefundReason = (TextView) bindings[35];
        this.tvOrderRemark = (TextView) bindings[48];
        this.tvOrderReson = (TextView) bindings[36];
        this.tvOrderStatus = (TextView) bindings[23];
        this.tvPreferential = (TextView) bindings[54];
        this.tvPrename = (TextView) bindings[53];
        this.tvPriceActual = (TextView) bindings[14];
        this.tvPriceActual.setTag(null);
        this.tvPriceGoods = (TextView) bindings[8];
        this.tvPriceGoods.setTag(null);
        this.tvPriceOrder = (TextView) bindings[13];
        this.tvPriceOrder.setTag(null);
        this.tvPricePackage = (TextView) bindings[9];
        this.tvPricePackage.setTag(null);
        this.tvPriceSend = (TextView) bindings[50];
        this.tvRedPacket = (TextView) bindings[11];
        this.tvRedPacket.setTag(null);
        this.tvSendTime = (TextView) bindings[45];
        this.tvSenderName = (TextView) bindings[38];
        this.tvSenderPhone = (TextView) bindings[40];
        this.tvSerialName = (TextView) bindings[18];
        this.tvTime = (TextView) bindings[44];
        // Tags the root so the binding can be found from it later; invalidateAll then schedules a
        // first pass that sets every bound text even before an order exists, for example "¥0.00"
        // for prices and "0.00km" for distance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 1 :
                    setOrderdata((OrderDetData) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken, then bit 0x1 marks the order as changed,
     * notifyPropertyChanged(1) informs listeners of this binding, and requestRebind schedules
     * executeBindings. Passing null is accepted and makes the next pass show default values.
     */
    public void setOrderdata(OrderDetData Orderdata) {
        this.mOrderdata = Orderdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public OrderDetData getOrderdata() {
        return mOrderdata;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default so the view update below still has a value when the
        // order is null or a branch is skipped.
        java.lang.String stringFormatJavaLangString2fOrderdataSiteActivitySubsidy = null;
        double orderdataTurnover = 0.0;
        double orderdataDistance = 0.0;
        double orderdataIncome = 0.0;
        java.lang.String stringFormatJavaLangString2fOrderdataPricePackage = null;
        java.lang.String stringFormatJavaLangString2fOrderdataTurnover = null;
        java.lang.String orderdataStatusInt0StringFormatJavaLangStringDInt0StringFormatJavaLangString2fOrderdataIncome = null;
        java.lang.String orderdataNum = null;
        java.lang.String stringFormatJavaLangString2fkmOrderdataDistanceInt1000 = null;
        java.lang.String stringFormatJavaLangString2fOrderdataPriceGood = null;
        java.lang.String stringFormatJavaLangString2fOrderdataPriceCoupon = null;
        int orderdataStatus = 0;
        double orderdataUseBonuspoint = 0.0;
        java.lang.String orderdataStrPayMethod = null;
        double orderdataPriceGood = 0.0;
        boolean orderdataStatusInt0 = false;
        double orderdataPriceCoupon = 0.0;
        java.lang.String orderdataToAddress = null;
        double orderdataSiteActivitySubsidy = 0.0;
        double orderdataPricePackage = 0.0;
        java.lang.String stringFormatJavaLangStringSOrderdataDiningCount = null;
        java.lang.String orderdataToName = null;
        java.lang.String orderdataDiningCount = null;
        java.lang.String orderdataStrAddDate = null;
        java.lang.String stringFormatJavaLangString2fOrderdataIncome = null;
        // The order is read once into a local so the whole pass works on one object even if
        // setOrderdata runs meanwhile.
        com.app.jiaojishop.bean.OrderDetData orderdata = mOrderdata;
        java.lang.String stringFormatJavaLangString2fOrderdataUseBonuspointInt100 = null;

        // Bit 0x1 (new order) or 0x2 (invalidate all) triggers the full recomputation. With a null
        // order every getter is skipped, so numbers format as zero and the diner count becomes
        // "null人". Distance is divided by 1000, so 2500 becomes "2.50km"; bonus points are divided
        // by 100, so 350 becomes "-¥3.50". String.format uses the default locale, so the decimal
        // separator follows it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (orderdata != null) {
                    // read Orderdata.turnover
                    orderdataTurnover = orderdata.getTurnover();
                    // read Orderdata.distance
                    orderdataDistance = orderdata.getDistance();
                    // read Orderdata.num
                    orderdataNum = orderdata.getNum();
                    // read Orderdata.status
                    orderdataStatus = orderdata.getStatus();
                    // read Orderdata.useBonuspoint
                    orderdataUseBonuspoint = orderdata.getUseBonuspoint();
                    // read Orderdata.strPayMethod
                    orderdataStrPayMethod = orderdata.getStrPayMethod();
                    // read Orderdata.priceGood
                    orderdataPriceGood = orderdata.getPriceGood();
                    // read Orderdata.priceCoupon
                    orderdataPriceCoupon = orderdata.getPriceCoupon();
                    // read Orderdata.toAddress
                    orderdataToAddress = orderdata.getToAddress();
                    // read Orderdata.siteActivitySubsidy
                    orderdataSiteActivitySubsidy = orderdata.getSiteActivitySubsidy();
                    // read Orderdata.pricePackage
                    orderdataPricePackage = orderdata.getPricePackage();
                    // read Orderdata.toName
                    orderdataToName = orderdata.getToName();
                    // read Orderdata.diningCount
                    orderdataDiningCount = orderdata.getDiningCount();
                    // read Orderdata.strAddDate
                    orderdataStrAddDate = orderdata.getStrAddDate();
                }


                // read String.format("¥%.2f", Orderdata.turnover)
                stringFormatJavaLangString2fOrderdataTurnover = String.format("¥%.2f", orderdataTurnover);
                // read Orderdata.distance / 1000
                double orderdataDistanceInt1000 = (orderdataDistance) / (1000);


                // read Orderdata.status == 0
                orderdataStatusInt0 = (orderdataStatus) == (0);
                // read Orderdata.useBonuspoint / 100
                double orderdataUseBonuspointInt100 = (orderdataUseBonuspoint) / (100);


                // read String.format("¥%.2f", Orderdata.priceGood)
                stringFormatJavaLangString2fOrderdataPriceGood = String.format("¥%.2f", orderdataPriceGood);
                // read String.format("-¥%.2f", Orderdata.priceCoupon)
                stringFormatJavaLangString2fOrderdataPriceCoupon = String.format("-¥%.2f", orderdataPriceCoupon);
                // read String.format("￥%.2f", Orderdata.siteActivitySubsidy)
                stringFormatJavaLangString2fOrderdataSiteActivitySubsidy = String.format("￥%.2f", orderdataSiteActivitySubsidy);
                // read String.format("¥%.2f", Orderdata.pricePackage)
                stringFormatJavaLangString2fOrderdataPricePackage = String.format("¥%.2f", orderdataPricePackage);
                // read String.format("%s人", Orderdata.diningCount)
                stringFormatJavaLangStringSOrderdataDiningCount = String.format("%s人", orderdataDiningCount);
            // Records the needed actual-price branch in the local copy only: 0x8 when status is 0
            // and 0x4 otherwise. A null order has status 0 by default and therefore takes the 0x8
            // path.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderdataStatusInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read String.format("%.2fkm", Orderdata.distance / 1000)
                stringFormatJavaLangString2fkmOrderdataDistanceInt1000 = String.format("%.2fkm", orderdataDistanceInt1000);
                // read String.format("-¥%.2f", Orderdata.useBonuspoint / 100)
                stringFormatJavaLangString2fOrderdataUseBonuspointInt100 = String.format("-¥%.2f", orderdataUseBonuspointInt100);
        }
        // Runs only when 0x4 was set above, so getIncome is never called for an order whose status
        // is 0.
        if ((dirtyFlags & 0x4L) != 0) {



                if (orderdata != null) {
                    // read Orderdata.income
                    orderdataIncome = orderdata.getIncome();
                }


                // read String.format("¥%.2f", Orderdata.income)
                stringFormatJavaLangString2fOrderdataIncome = String.format("¥%.2f", orderdataIncome);
        }

        // Chooses the actual-price text: status 0 shows the fixed "¥0", and any other status shows
        // the income, for example 12.5 becomes "¥12.50".
        if ((dirtyFlags & 0x3L) != 0) {

                if(orderdataStatusInt0) {
                    // read String.format("¥%d", 0)
                    orderdataStatusInt0StringFormatJavaLangStringDInt0StringFormatJavaLangString2fOrderdataIncome = String.format("¥%d", 0);
                }
                else {
                    // read String.format("¥%d", 0) : String.format("¥%.2f", Orderdata.income)
                    orderdataStatusInt0StringFormatJavaLangStringDInt0StringFormatJavaLangString2fOrderdataIncome = stringFormatJavaLangString2fOrderdataIncome;
                }
        }
        // Writes all fourteen strings whenever the order was set or everything was invalidated.
        // Views reached only through their id slots, such as tvCustomerPhone or tvOrderStatus, get
        // no text here.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, stringFormatJavaLangString2fOrderdataUseBonuspointInt100);
            TextViewBindingAdapter.setText(this.tvButie, stringFormatJavaLangString2fOrderdataSiteActivitySubsidy);
            TextViewBindingAdapter.setText(this.tvCustomerAddress, orderdataToAddress);
            TextViewBindingAdapter.setText(this.tvCustomerName, orderdataToName);
            TextViewBindingAdapter.setText(this.tvDinningcount, stringFormatJavaLangStringSOrderdataDiningCount);
            TextViewBindingAdapter.setText(this.tvDistance, stringFormatJavaLangString2fkmOrderdataDistanceInt1000);
            TextViewBindingAdapter.setText(this.tvOrderDate, orderdataStrAddDate);
            TextViewBindingAdapter.setText(this.tvOrderNum, orderdataNum);
            TextViewBindingAdapter.setText(this.tvOrderPayMethod, orderdataStrPayMethod);
            TextViewBindingAdapter.setText(this.tvPriceActual, orderdataStatusInt0StringFormatJavaLangStringDInt0StringFormatJavaLangString2fOrderdataIncome);
            TextViewBindingAdapter.setText(this.tvPriceGoods, stringFormatJavaLangString2fOrderdataPriceGood);
            TextViewBindingAdapter.setText(this.tvPriceOrder, stringFormatJavaLangString2fOrderdataTurnover);
            TextViewBindingAdapter.setText(this.tvPricePackage, stringFormatJavaLangString2fOrderdataPricePackage);
            TextViewBindingAdapter.setText(this.tvRedPacket, stringFormatJavaLangString2fOrderdataPriceCoupon);
        }
    }
    /**
     * Uses the default binding component; attachToRoot has LayoutInflater's meaning of adding the
     * inflated tree to root.
     */
    public static ActivityOrderDetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityOrderDetBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_det, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderDetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so layout parameters from a container are not applied, and passes
     * the result to bind for the tag check.
     */
    public static ActivityOrderDetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_order_det, null, false), bindingComponent);
    }
    public static ActivityOrderDetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag marks it as the root of this layout; any other view, including
     * one with no tag, throws RuntimeException before a binding is built.
     */
    public static ActivityOrderDetBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_det_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetBinding(bindingComponent, view);
    }
}
