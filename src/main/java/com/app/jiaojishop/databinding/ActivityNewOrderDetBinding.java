/*
 * Binds one OrderDetData object to the order-detail screen: it looks up that layout's views once,
 * holds them in final fields, and fills fourteen text views from the order whenever it is set or
 * everything is invalidated. Callers obtain an instance through inflate or bind, then hand over
 * the order with setOrderdata or setVariable(1, …); both only record dirty bits and request a
 * rebind. The framework later calls executeBindings, which takes and clears the dirty bits under
 * the object's lock, reads the getters, formats money, distance and counts, and writes the text.
 * The mDirtyFlags word is the only state shared between the setter side and that rebind pass.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.app.jiaojishop.bean.OrderDetData;
import com.app.jiaojishop.view.ScrollListView;

public class ActivityNewOrderDetBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing extra to
     * resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that has no bound expression to its slot in the bindings array; slots 0 to
     * 14 hold the root and the views that receive text, and slots 15 to 58 come from this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 15);
        sViewsWithIds.put(R.id.re_serial_name, 16);
        sViewsWithIds.put(R.id.title_serial_num, 17);
        sViewsWithIds.put(R.id.serial_number, 18);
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
        sViewsWithIds.put(R.id.rl_invoice, 31);
        sViewsWithIds.put(R.id.tv_invoice, 32);
        sViewsWithIds.put(R.id.tv_invoice_header, 33);
        sViewsWithIds.put(R.id.rl_refund_reason, 34);
        sViewsWithIds.put(R.id.title_order_refund_reason, 35);
        sViewsWithIds.put(R.id.tv_order_refund_reason, 36);
        sViewsWithIds.put(R.id.rl_sender_info, 37);
        sViewsWithIds.put(R.id.tv_sender_name, 38);
        sViewsWithIds.put(R.id.sender_man, 39);
        sViewsWithIds.put(R.id.tv_sender_phone, 40);
        sViewsWithIds.put(R.id.tv_dinning, 41);
        sViewsWithIds.put(R.id.tv_dis, 42);
        sViewsWithIds.put(R.id.re_sendTimne, 43);
        sViewsWithIds.put(R.id.tv_time, 44);
        sViewsWithIds.put(R.id.tv_sendTime, 45);
        sViewsWithIds.put(R.id.textView, 46);
        sViewsWithIds.put(R.id.lv_goods, 47);
        sViewsWithIds.put(R.id.ll_remark, 48);
        sViewsWithIds.put(R.id.tv_order_remark, 49);
        sViewsWithIds.put(R.id.re_send, 50);
        sViewsWithIds.put(R.id.tv_price_send, 51);
        sViewsWithIds.put(R.id.re_redpacket, 52);
        sViewsWithIds.put(R.id.huodong, 53);
        sViewsWithIds.put(R.id.tv_prename, 54);
        sViewsWithIds.put(R.id.tv_preferential, 55);
        sViewsWithIds.put(R.id.butie, 56);
        sViewsWithIds.put(R.id.btn_accept, 57);
        sViewsWithIds.put(R.id.btn_refuse, 58);
    }

    public final Button btnAccept;
    public final Button btnRefuse;
    public final TextView butie;
    public final TextView huodong;
    public final LinearLayout llRemark;
    public final LinearLayout llRoot;
    public final ScrollListView lvGoods;
    /**
     * Order most recently passed to setOrderdata; executeBindings reads it once into a local, so a
     * change during a pass takes effect on the next one.
     */
    private OrderDetData mOrderdata;
    /**
     * Root LinearLayout of the layout, slot 0; it has no id, so only this binding holds it.
     */
    private final LinearLayout mboundView0;
    /**
     * Unnamed TextView at slot 10 that shows the bonus points divided by 100 as a yuan amount.
     */
    private final TextView mboundView10;
    /**
     * Bit set guarded by synchronized(this): 0x1 means the order was replaced, 0x2 means a full
     * refresh, and 0x4 and 0x8 are set only inside executeBindings to mark a nonzero or a zero
     * status.
     */
    private long mDirtyFlags;
    public final RelativeLayout reRedpacket;
    public final RelativeLayout reSend;
    public final RelativeLayout reSendTimne;
    public final RelativeLayout reSerialName;
    public final RelativeLayout rlCustomerAddress;
    public final RelativeLayout rlCustomerName;
    public final RelativeLayout rlCustomerPhone;
    public final RelativeLayout rlInvoice;
    public final RelativeLayout rlRefundReason;
    public final RelativeLayout rlSenderInfo;
    public final TextView senderMan;
    public final TextView serialNumber;
    public final TextView textView;
    public final TextView titleCustomerAddress;
    public final TextView titleCustomerName;
    public final TextView titleCustomerPhone;
    public final TextView titleOrderDate;
    public final TextView titleOrderNum;
    public final TextView titleOrderPayMethod;
    public final TextView titleOrderRefundReason;
    public final TextView titleOrderStatus;
    public final TextView titleSerialNum;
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
    public final TextView tvTime;

    public ActivityNewOrderDetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits set until invalidateAll below replaces them with 0x2, so the binding counts as
        // pending from the start.
        this.mDirtyFlags = -1;
        // 59 is the highest slot, 58, plus one; a larger slot in the table above would need this
        // size raised.
        Object[] bindings = mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds);
        this.btnAccept = (Button) bindings[57];
        this.btnRefuse = (Button) bindings[58];
        this.butie = (TextView) bindings[56];
        this.huodong = (TextView) bindings[53];
        this.llRemark = (LinearLayout) bindings[48];
        this.llRoot = (LinearLayout) bindings[15];
        this.lvGoods = (ScrollListView) bindings[47];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view that gets bound text has its lookup tag cleared once it is found, so getTag()
        // on it returns null afterwards.
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.reRedpacket = (RelativeLayout) bindings[52];
        this.reSend = (RelativeLayout) bindings[50];
        this.reSendTimne = (RelativeLayout) bindings[43];
        this.reSerialName = (RelativeLayout) bindings[16];
        this.rlCustomerAddress = (RelativeLayout) bindings[29];
        this.rlCustomerName = (RelativeLayout) bindings[24];
        this.rlCustomerPhone = (RelativeLayout) bindings[26];
        this.rlInvoice = (RelativeLayout) bindings[31];
        this.rlRefundReason = (RelativeLayout) bindings[34];
        this.rlSenderInfo = (RelativeLayout) bindings[37];
        this.senderMan = (TextView) bindings[39];
        this.serialNumber = (TextView) bindings[18];
        this.textView = (TextView) bindings[46];
        this.titleCustomerAddress = (TextView) bindings[30];
        this.titleCustomerName = (TextView) bindings[25];
        this.titleCustomerPhone = (TextView) bindings[27];
        this.titleOrderDate = (TextView) bindings[20];
        this.titleOrderNum = (TextView) bindings[19];
        this.titleOrderPayMethod = (TextView) bindings[21];
        this.titleOrderRefundReason = (TextView) bindings[35];
        this.titleOrderStatus = (TextView) bindings[22];
        this.titleSerialNum = (TextView) bindings[17];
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
        this.tvInvoice = (TextView) bindings[32];
        this.tvInvoiceHeader = (TextView) bindings[33];
        this.tvOrderDate = (TextView) bindings[2];
        this.tvOrderDate.setTag(null);
        this.tvOrderNum = (TextView) bindings[1];
        this.tvOrderNum.setTag(null);
        this.tvOrderPayMethod = (TextView) bindings[3];
        this.tvOrderPayMethod.setTag(null);
        this.tvOrderRefundReason = (TextView) bindings[36];
        this.tvOrderRemark = (TextView) bindings[49];
        this.tvOrderStatus = (TextView) bindings[23];
        this.tvPreferential = (TextView) bindings[55];
        this.tvPrename = (TextView) bindings[54];
        this.tvPriceActual = (TextView) bindings[14];
        this.tvPriceActual.setTag(null);
        this.tvPriceGoods = (TextView) bindings[8];
        this.tvPriceGoods.setTag(null);
        this.tvPriceOrder = (TextView) bindings[13];
        this.tvPriceOrder.setTag(null);
        this.tvPricePackage = (TextView) bindings[9];
        this.tvPricePackage.setTag(null);
        this.tvPriceSend = (TextView) bindings[51];
        this.tvRedPacket = (TextView) bindings[11];
        this.tvRedPacket.setTag(null);
        this.tvSendTime = (TextView) bindings[45];
        this.tvSenderName = (TextView) bindings[38];
        this.tvSenderPhone = (TextView) bindings[40];
        this.tvTime = (TextView) bindings[44];
        // Links this binding to its root view so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // Queues the first full pass; without it the text views would keep the layout's
        // placeholder text until an order is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; 0x2 alone still
                // passes the 0x3 mask in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // The rebind runs later, not during this call, so the views change only after the
        // framework runs executeBindings.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still set, that is, between a setter or invalidateAll
     * call and the next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for a variable id: only id 1 maps to the order, and any other id returns false
     * with no state changed. A value of the wrong type for id 1 fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 1 :
                setOrderdata((com.app.jiaojishop.bean.OrderDetData) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference before setting the bit, so a pass that sees 0x1 also sees the new
     * order. Passing null is allowed; the next pass then shows zero amounts and null text.
     */
    public void setOrderdata(OrderDetData Orderdata) {
        this.mOrderdata = Orderdata;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 1 changed; the same id is used in
        // setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public OrderDetData getOrderdata() {
        return mOrderdata;
    }

    /**
     * Always false because the binding watches no observable fields. Changes made inside an
     * OrderDetData after it is set do not reach the screen until setOrderdata or invalidateAll is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setOrderdata call that lands during
        // this pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatJavaLangString2fOrderdataPriceCoupon = null;
        double orderdataDistance = 0;
        int orderdataStatus = 0;
        double orderdataUseBonuspointInt100 = 0;
        java.lang.String stringFormatJavaLangStringSOrderdataDiningCount = null;
        java.lang.String orderdataNum = null;
        java.lang.String stringFormatJavaLangString2fOrderdataSiteActivitySubsidy = null;
        double orderdataPriceCoupon = 0;
        java.lang.String stringFormatJavaLangString2fOrderdataUseBonuspointInt100 = null;
        java.lang.String stringFormatJavaLangStringDInt0StringFormatJavaLangString2fOrderdataIncome = null;
        double orderdataDistanceInt1000 = 0;
        double orderdataSiteActivitySubsidy = 0;
        java.lang.String orderdataToAddress = null;
        java.lang.String orderdataDiningCount = null;
        double orderdataTurnover = 0;
        java.lang.String orderdataToName = null;
        java.lang.String stringFormatJavaLangStringDInt0 = null;
        java.lang.String stringFormatJavaLangString2fOrderdataIncome = null;
        java.lang.String stringFormatJavaLangString2fOrderdataPriceGood = null;
        double orderdataUseBonuspoint = 0;
        java.lang.String stringFormatJavaLangString2fOrderdataTurnover = null;
        // The order is read once into a local; every value below comes from this one reference
        // even if mOrderdata is replaced meanwhile.
        com.app.jiaojishop.bean.OrderDetData orderdata = mOrderdata;
        java.lang.String stringFormatJavaLangString2fkmOrderdataDistanceInt1000 = null;
        java.lang.String orderdataStrAddDate = null;
        double orderdataPriceGood = 0;
        double orderdataPricePackage = 0;
        java.lang.String stringFormatJavaLangString2fOrderdataPricePackage = null;
        double orderdataIncome = 0;
        java.lang.String orderdataStrPayMethod = null;
        boolean orderdataStatusInt0 = false;

        // The 0x3 mask covers both a replaced order (0x1) and a full refresh (0x2); on either one
        // every bound view is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order, every number stays 0 and every string stays null, so the
                // amounts below format as zero values and diningCount formats as the text null
                // followed by the suffix.
                if (orderdata != null) {
                    // read orderdata.priceCoupon
                    orderdataPriceCoupon = orderdata.getPriceCoupon();
                    // read orderdata.siteActivitySubsidy
                    orderdataSiteActivitySubsidy = orderdata.getSiteActivitySubsidy();
                    // read orderdata.distance
                    orderdataDistance = orderdata.getDistance();
                    // read orderdata.status
                    orderdataStatus = orderdata.getStatus();
                    // read orderdata.useBonuspoint
                    orderdataUseBonuspoint = orderdata.getUseBonuspoint();
                    // read orderdata.turnover
                    orderdataTurnover = orderdata.getTurnover();
                    // read orderdata.num
                    orderdataNum = orderdata.getNum();
                    // read orderdata.priceGood
                    orderdataPriceGood = orderdata.getPriceGood();
                    // read orderdata.toAddress
                    orderdataToAddress = orderdata.getToAddress();
                    // read orderdata.strPayMethod
                    orderdataStrPayMethod = orderdata.getStrPayMethod();
                    // read orderdata.strAddDate
                    orderdataStrAddDate = orderdata.getStrAddDate();
                    // read orderdata.pricePackage
                    orderdataPricePackage = orderdata.getPricePackage();
                    // read orderdata.toName
                    orderdataToName = orderdata.getToName();
                    // read orderdata.diningCount
                    orderdataDiningCount = orderdata.getDiningCount();
                }


                // read String.format("-¥%.2f", orderdata.priceCoupon)
                stringFormatJavaLangString2fOrderdataPriceCoupon = String.format("-¥%.2f", orderdataPriceCoupon);
                // read String.format("￥%.2f", orderdata.siteActivitySubsidy)
                stringFormatJavaLangString2fOrderdataSiteActivitySubsidy = String.format("￥%.2f", orderdataSiteActivitySubsidy);
                // read orderdata.distance / 1000
                orderdataDistanceInt1000 = (orderdataDistance) / (1000);
                // read orderdata.status == 0
                orderdataStatusInt0 = (orderdataStatus) == (0);
            // Picks exactly one status bit for this pass: 0x8 when status is 0 and 0x4 otherwise.
            // The 0x4 bit alone decides whether income is read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderdataStatusInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read orderdata.useBonuspoint / 100
            orderdataUseBonuspointInt100 = (orderdataUseBonuspoint) / (100);
                // read String.format("¥%.2f", orderdata.turnover)
                stringFormatJavaLangString2fOrderdataTurnover = String.format("¥%.2f", orderdataTurnover);
                // read String.format("¥%.2f", orderdata.priceGood)
                stringFormatJavaLangString2fOrderdataPriceGood = String.format("¥%.2f", orderdataPriceGood);
                // read String.format("¥%.2f", orderdata.pricePackage)
                stringFormatJavaLangString2fOrderdataPricePackage = String.format("¥%.2f", orderdataPricePackage);
                // read String.format("%s人", orderdata.diningCount)
                stringFormatJavaLangStringSOrderdataDiningCount = String.format("%s人", orderdataDiningCount);
                // read String.format("%.2fkm", orderdata.distance / 1000)
                stringFormatJavaLangString2fkmOrderdataDistanceInt1000 = String.format("%.2fkm", orderdataDistanceInt1000);
                // read String.format("¥%.2f", orderdata.useBonuspoint / 100)
                stringFormatJavaLangString2fOrderdataUseBonuspointInt100 = String.format("¥%.2f", orderdataUseBonuspointInt100);
        }
        // Income is read and formatted only for a nonzero status, because a status of 0 shows a
        // fixed zero amount instead.
        if ((dirtyFlags & 0x4L) != 0) {

                // With a null order and the default status of 0, this block is skipped, so a null
                // order never gets its income read.
                if (orderdata != null) {
                    // read orderdata.income
                    orderdataIncome = orderdata.getIncome();
                }


                // read String.format("¥%.2f", orderdata.income)
                stringFormatJavaLangString2fOrderdataIncome = String.format("¥%.2f", orderdataIncome);
        }
        // Picks the text for tvPriceActual: status 0 gives the string ¥0, while status 2 with an
        // income of 15.5 gives ¥15.50.
        if ((dirtyFlags & 0x3L) != 0) {

                // This string is built only when it will be chosen; for a nonzero status it stays
                // null and the ternary takes the income text instead.
                if (orderdataStatusInt0) {
                    // read String.format("¥%d", 0)
                    stringFormatJavaLangStringDInt0 = String.format("¥%d", 0);
                }
                // read (orderdata.status == 0) ? (String.format("¥%d", 0)) : (String.format("¥%.2f", orderdata.income))
                stringFormatJavaLangStringDInt0StringFormatJavaLangString2fOrderdataIncome = ((orderdataStatusInt0) ? (stringFormatJavaLangStringDInt0)
                    : (stringFormatJavaLangString2fOrderdataIncome));
        }

        // Writes every bound view on each full or order-changed pass, so a new order replaces all
        // fourteen texts together. The values written come from the locals computed above, all
        // derived from the same order read.
        if ((dirtyFlags & 0x3L) != 0) {

            // Bonus points are divided by 100 before formatting: 1250 points become 12.5 and show
            // as ¥12.50.
            TextViewBindingAdapter.setText(this.mboundView10, stringFormatJavaLangString2fOrderdataUseBonuspointInt100);
            TextViewBindingAdapter.setText(this.tvButie, stringFormatJavaLangString2fOrderdataSiteActivitySubsidy);
            TextViewBindingAdapter.setText(this.tvCustomerAddress, orderdataToAddress);
            TextViewBindingAdapter.setText(this.tvCustomerName, orderdataToName);
            TextViewBindingAdapter.setText(this.tvDinningcount, stringFormatJavaLangStringSOrderdataDiningCount);
            // Distance is divided by 1000 and printed with two decimals plus km: 2350 becomes
            // 2.35km. String.format uses the default locale, so some locales print a comma as the
            // decimal mark.
            TextViewBindingAdapter.setText(this.tvDistance, stringFormatJavaLangString2fkmOrderdataDistanceInt1000);
            TextViewBindingAdapter.setText(this.tvOrderDate, orderdataStrAddDate);
            TextViewBindingAdapter.setText(this.tvOrderNum, orderdataNum);
            TextViewBindingAdapter.setText(this.tvOrderPayMethod, orderdataStrPayMethod);
            // Shows either ¥0 for status 0 or the formatted income, as chosen above.
            TextViewBindingAdapter.setText(this.tvPriceActual, stringFormatJavaLangStringDInt0StringFormatJavaLangString2fOrderdataIncome);
            TextViewBindingAdapter.setText(this.tvPriceGoods, stringFormatJavaLangString2fOrderdataPriceGood);
            TextViewBindingAdapter.setText(this.tvPriceOrder, stringFormatJavaLangString2fOrderdataTurnover);
            TextViewBindingAdapter.setText(this.tvPricePackage, stringFormatJavaLangString2fOrderdataPricePackage);
            // The coupon is shown with a leading minus, so 5 shows as -¥5.00.
            TextViewBindingAdapter.setText(this.tvRedPacket, stringFormatJavaLangString2fOrderdataPriceCoupon);
        }
    }
    /**
     * Inflates the order-detail layout under the given parent with the default binding component,
     * attaching it only when attachToRoot is true.
     */
    public static ActivityNewOrderDetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewOrderDetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNewOrderDetBinding)DataBindingUtil.<ActivityNewOrderDetBinding>inflate(inflater, com.app.jiaojishop.R.layout.activity_new_order_det, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the layout's root layout parameters are not resolved against any
     * container.
     */
    public static ActivityNewOrderDetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewOrderDetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then runs the same tag check in bind as a view inflated
        // elsewhere.
        return bind(inflater.inflate(com.app.jiaojishop.R.layout.activity_new_order_det, null, false), bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static ActivityNewOrderDetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewOrderDetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this exact tag; any other view, including one from a different
        // layout, is rejected with an exception that includes the tag it found.
        if (!"layout/activity_new_order_det_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewOrderDetBinding(bindingComponent, view);
    }
}
