/*
 * Loads a groupon's coupons page by page into a pull-to-refresh list whose views each subclass
 * supplies through list(), frame() and empty(). Pulling down reloads page 1, the load-more trigger
 * asks for the page after the last one received, and page 1 loads as soon as the view is made.
 * Each response replaces or extends the shared coupon list and tells the frame whether another
 * page may follow.
 */
package com.app.jiaojishop.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.app.jiaojishop.bean.BaseData;
import com.app.jiaojishop.bean.TicketManageData;
import com.app.jiaojishop.http.JRequest;
import com.app.jiaojishop.http.RetrofitCallback;
import com.app.jiaojishop.ui.adapter.TicketAdapter;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The coupons of one groupon (argument "grouponInfoId") in one state, page by page: type 0 all,
 * 2 unused, 8 used, 4 refunded.
 */
abstract class BaseTicketFragment extends Fragment {
    private static final int PAGE_SIZE = 10;
    /**
     * The subclass's layout; the abstract getters are read only after ButterKnife.bind has run on
     * it.
     */
    private final int layout;
    private final int type;
    private final List<TicketManageData> coupons = new ArrayList<>();
    private TicketAdapter adapter;
    /**
     * Last page that loaded; set only on success, so a failed load-more asks for the same page the
     * next time.
     */
    private int page = 1;

    BaseTicketFragment(int layout, int type) {
        this.layout = layout;
        this.type = type;
    }

    abstract ListView list();

    abstract PtrClassicFrameLayout frame();

    abstract View empty();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout, container, false);
        ButterKnife.bind(this, view);
        adapter = new TicketAdapter(getActivity(), coupons);
        list().setAdapter(adapter);
        frame().setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                load(1);
            }
        });
        frame().setLoadMoreEnable(true);
        frame().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                load(page + 1);
            }
        });
        load(1);
        return view;
    }

    private void load(final int requested) {
        // The groupon id comes from the fragment arguments, so they must carry grouponInfoId.
        JRequest.getShopApi().getListCoupon(requested, getArguments().getString("grouponInfoId"), type)
                .enqueue(new RetrofitCallback<BaseData<List<TicketManageData>>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<BaseData<List<TicketManageData>>> response) {
                        List<TicketManageData> data = response.body().data;
                        page = requested;
                        // Page 1 replaces the coupons and other pages append: 10 on page 1 and
                        // then 3 on page 2 leave 13 coupons with page at 2.
                        if (requested == 1) {
                            coupons.clear();
                        }
                        coupons.addAll(data);
                        adapter.notifyDataSetChanged();
                        empty().setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
                        frame().refreshComplete();
                        // A full page of 10 keeps load-more on; fewer turns it off.
                        frame().loadMoreComplete(data.size() >= PAGE_SIZE);
                    }

                    @Override
                    public void onError(String err) {
                        // On failure both indicators stop, and load-more stays off until a later
                        // full page turns it on again.
                        frame().refreshComplete();
                        frame().loadMoreComplete(false);
                        Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
