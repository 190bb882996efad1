/*
 * A RecyclerView for a comment screen that wraps the caller's adapter so that two fixed header
 * rows come first and one footer row comes last. The first header is a count summary with three
 * circular progress bars, and the second is a strip of filter tabs. setAdapter builds those rows,
 * installs the wrapping adapter and forwards the inner adapter's change events to it, with
 * positions shifted past the headers. When scrolling stops with the footer in view, the
 * LoadingListener is asked for more; the isLoadingData and isnomore flags gate the next request
 * and are set or cleared by loadMoreComplete, noMoreLoading, setIsEmpty and setRefreshing. Tab
 * clicks restyle the chosen tab and report the new filter to a CommentListen.
 */
package com.app.jiaojishop.view;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jiaojishop.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the class for the click-tracing agent whose enter and exit calls bracket onClick.
 */
@NBSInstrumented
public class CommentListView extends RecyclerView implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Set true just before onLoadMore is called and cleared by loadMoreComplete, setIsEmpty or
     * noMoreLoading; while it is true, reaching the end does not request another page.
     */
    private boolean isLoadingData = false;
    /**
     * While true, reaching the footer no longer triggers onLoadMore. It is set by
     * loadMoreComplete(true), setIsEmpty and noMoreLoading, and cleared by loadMoreComplete(false)
     * and setRefreshing(true).
     */
    private boolean isnomore = false;
    /**
     * Raw Y of the last touch event, where -1 means no gesture is being tracked.
     */
    private float mLastY = -1;
    private CommentListView.LoadingListener mLoadingListener;

    /**
     * Every constructor ends here, so init always runs before setAdapter can use the header list.
     */
    public CommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Fills the count header with three counts as text and sets each bar to the negated share of
     * the total in percent; for example, 3 good out of 12 animates the good bar to -25. A total of
     * 0 skips the bars, which would otherwise get NaN or an infinite value from the float
     * division. The header is inflated in setAdapter, so this must be called after it.
     */
    public void setHeaderComment(int total,int gooday,int midday,int badday) {
        TextView tv_good_comment_count = (TextView) header.findViewById(R.id.tv_good_comment_count);
        TextView tv_med_comment_count= (TextView) header.findViewById(R.id.tv_med_comment_count);
        TextView tv_bad_comment_count = (TextView) header.findViewById(R.id.tv_bad_comment_count);
        CircularProgressBar pb_comment_good = (CircularProgressBar) header.findViewById(R.id.pb_comment_good);
        CircularProgressBar pb_comment_med = (CircularProgressBar) header.findViewById(R.id.pb_comment_med);
        CircularProgressBar pb_comment_bad = (CircularProgressBar) header.findViewById(R.id.pb_comment_bad);
        tv_good_comment_count.setText(""+gooday);
        tv_med_comment_count.setText(""+midday);
        tv_bad_comment_count.setText(""+badday);
        if(total!=0){
            // Each integer becomes a float through its decimal string, so the division is done in
            // float rather than integer arithmetic.
            float goodProgress=-Float.parseFloat(""+gooday)/Float.parseFloat(""+total)*100;
            float midProgress=-Float.parseFloat(""+midday)/Float.parseFloat(""+total)*100;
            float badProgress=-Float.parseFloat(""+badday)/Float.parseFloat(""+total)*100;
            pb_comment_good.setProgressWithAnimation(goodProgress);
            pb_comment_med.setProgressWithAnimation(midProgress);
            pb_comment_bad.setProgressWithAnimation(badProgress);
        }
    }


    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates the list that setAdapter fills with the count header and the tab strip.
     */
    private void init(Context context) {
        mHeaderViews = new ArrayList<>();
    }

    /**
     * Appends to the header list. The wrapper only ever shows entries 0 and 1 as its two header
     * rows, so views added before setAdapter take those places ahead of the count header and tab
     * strip.
     */
    public void addHeaderView(View view) {

        mHeaderViews.add(view);
    }


    /**
     * The caller's adapter, whose events reach the wrapper through mDataObserver.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * The adapter actually handed to RecyclerView; a position in it is the caller's position plus
     * HEADER_COUNT.
     */
    private RecyclerView.Adapter mWrapAdapter;
    private View mEmptyView;
    /**
     * The single footer row. It is null until setAdapter runs, so every method that touches the
     * footer needs setAdapter first.
     */
    private View mFootViews;
    private List<View> mHeaderViews;
    private LinearLayout header;
    /**
     * Set by setIsEmpty; when true, loadMoreComplete(true) hides the footer instead of putting it
     * in state 2.
     */
    private boolean isEmpty;
    private LinearLayout tab;

    /**
     * Replaces rather than appends, because the wrapper has room for exactly one footer.
     */
    public void addFootView(View view) {
        mFootViews = view;
    }

    /**
     * Called by the owner when a page has arrived. With more to come, the footer goes to state 1;
     * with no more, it goes to state 2, or is hidden if the list was marked empty. A footer that
     * is not a LoadingMoreFooter is hidden in every case.
     */
    public void loadMoreComplete(boolean nomore) {
        isLoadingData = false;
            View view = mFootViews;
            isnomore= nomore;
            if (!nomore) {
            if (view instanceof LoadingMoreFooter) {
                ((LoadingMoreFooter) view).setState(1);
            } else {
                view.setVisibility(View.GONE);
            }
        } else {
            if (view instanceof LoadingMoreFooter) {
                if(!isEmpty)
                ((LoadingMoreFooter) view).setState(2);
                else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Marks the list as empty and stops further paging: isnomore becomes true and the footer goes
     * to state 1. The empty flag also changes how a later loadMoreComplete(true) treats the
     * footer.
     */
    public void setIsEmpty(boolean empty) {
        this.isEmpty = empty;
        isLoadingData = false;
            View view = mFootViews;
            isnomore=true;
            if (view instanceof LoadingMoreFooter) {
                ((LoadingMoreFooter) view).setState(1);
            } else {
                view.setVisibility(View.GONE);
            }

    }

    /**
     * Ends paging without a page result: it clears the loading flag, blocks further requests and
     * puts the footer in state 2.
     */
    public void noMoreLoading() {
        isLoadingData = false;
            View view = mFootViews;
            isnomore=true;
            if (view instanceof LoadingMoreFooter) {
                ((LoadingMoreFooter) view).setState(2);
            } else {
                view.setVisibility(View.GONE);
            }

    }

    /**
     * When false, onScrollStateChanged never asks for more.
     */
    private boolean loadingMoreEnabled = true;

    /**
     * Disabling hides the footer at once; because mFootViews is set in setAdapter, this must be
     * called after it. With an empty view set, the next data change runs the check in
     * mDataObserver, which can show the footer again.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            mFootViews.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the observer at once so the empty view's visibility matches the current data. Before
     * setAdapter, both steps of the observer are skipped.
     */
    public void setEmptyView(View emptyView) {
        this.mEmptyView = emptyView;
        mDataObserver.onChanged();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    /**
     * View types for the wrapper's own rows. The caller's adapter must not return -3, -4 or -5,
     * because onCreateViewHolder would build a header or footer holder for those values.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_HEADER1 = -5;
    private static final int TYPE_FOOTER = -3;
    private static final int TYPE_HEADER = -4;
    /**
     * The count header plus the tab strip; every position shift between the caller's adapter and
     * the wrapper uses this value.
     */
    private static final int HEADER_COUNT = 2;
    /**
     * The active filters in the two tab groups; onClick compares against them to ignore a tap on
     * the tab that is already active.
     */
    private state filterStates = state.STATE_ALL;
    private type filterTypes = type.TYPE_ALL;

    /**
     * Builds the two headers and the footer, wraps the caller's adapter, and then starts observing
     * it. The footer must be set before the wrapper is built, because the wrapper keeps the footer
     * reference it is given. The first onChanged runs after super.setAdapter, so the empty check
     * sees the wrapped count. setUpTab runs last because it needs tab to be inflated.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // Inflated with this view as parent so it gets layout params, but not attached, since
        // RecyclerView attaches it as a row.
        header = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.layout_comment_count, this, false);
        addHeaderView(header);
        tab = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.comment_tab_layout, this, false);
        addHeaderView(tab);
        LoadingMoreFooter footView = (LoadingMoreFooter) LayoutInflater.from(getContext()).inflate(R.layout.foot_view_layout, this, false);
        addFootView(footView);



        mWrapAdapter = new WrapAdapter(mHeaderViews, mFootViews, adapter);
        super.setAdapter(mWrapAdapter);

        mAdapter.registerAdapterDataObserver(mDataObserver);
        mDataObserver.onChanged();
        setUpTab();
    }

    /**
     * All eight filter tabs send their clicks to onClick, which tells them apart by id; the
     * image-only checkbox reports to onCheckedChanged.
     */
    private void setUpTab() {
        tab.findViewById(R.id.comment_all).setOnClickListener(this);
        tab.findViewById(R.id.comment_good).setOnClickListener(this);
        tab.findViewById(R.id.comment_mid).setOnClickListener(this);
        tab.findViewById(R.id.comment_bad).setOnClickListener(this);

        tab.findViewById(R.id.commentall).setOnClickListener(this);
        tab.findViewById(R.id.commentout).setOnClickListener(this);
        tab.findViewById(R.id.daodiancomment).setOnClickListener(this);
        tab.findViewById(R.id.tincketcomment).setOnClickListener(this);

        AppCompatCheckBox radioButton = (AppCompatCheckBox) tab.findViewById(R.id.image_only);
        radioButton.setOnCheckedChangeListener(this);
    }

    /**
     * Asks for the next page when scrolling stops with the last wrapped row, the footer, in view;
     * for example, 10 comments give 13 wrapped rows, so a last visible position of 12 triggers it.
     * It also needs a listener, no load in progress, loading more enabled and isnomore false. A
     * manager that is neither a grid nor a staggered grid is cast to LinearLayoutManager.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && mLoadingListener != null && !isLoadingData && loadingMoreEnabled) {
            LayoutManager layoutManager = getLayoutManager();
            int lastVisibleItemPosition;
            if (layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                // A staggered grid reports one last position per span, and the largest of these is
                // the row closest to the end.
                int[] into = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(into);
                lastVisibleItemPosition = findMax(into);
            } else {
                lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            }
            // getChildCount() > 0 keeps a layout that has no rows laid out yet from triggering a
            // load.
            if (layoutManager.getChildCount() > 0
                    && lastVisibleItemPosition >= layoutManager.getItemCount() - 1
                    && layoutManager.getItemCount() >= layoutManager.getChildCount() && !isnomore) {
                View footView = mFootViews;
                // Set before calling out, so a second idle scroll during the load cannot request
                // the same page again.
                isLoadingData = true;
                if (footView instanceof LoadingMoreFooter) {
                    ((LoadingMoreFooter) footView).setState(0);
                } else {
                    footView.setVisibility(View.VISIBLE);
                }
                mLoadingListener.onLoadMore();

            }
        }
    }

    /**
     * Keeps mLastY as the last raw Y during a down or move gesture and resets it to -1 on any
     * other action. The event always goes on to RecyclerView's own handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();

                break;
            default:
                mLastY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Returns the largest entry; the array must be non-empty, because index 0 is read first.
     */
    private int findMax(int[] last) {
        int max = last[0];
        for (int value : last) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Returns the smallest entry, with the same non-empty requirement as findMax.
     */
    private int findMin(int[] first) {
        int min = first[0];
        for (int value : first) {
            if (value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Forwards the caller's adapter events to the wrapper, shifting each position past the two
     * headers; for example, an insert at 0 becomes an insert at 2.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // getAdapter() returns the wrapper, so counts here include the headers and the footer.
            RecyclerView.Adapter<?> adapter = getAdapter();
            if (adapter != null && mEmptyView != null) {
                // headers, plus the footer, which the wrapped count holds even while loading more
                // is disabled
                int emptyCount = HEADER_COUNT + 1;
                // A count of 3 wrapped rows means the caller's adapter has no items, so the empty
                // view is shown and the footer hidden; otherwise the reverse.
                if (adapter.getItemCount() == emptyCount) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mFootViews.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.GONE);
                    mFootViews.setVisibility(View.VISIBLE);
                }
            }

            if (mWrapAdapter != null) {
                mWrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart + HEADER_COUNT, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + HEADER_COUNT, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart + HEADER_COUNT, itemCount, payload);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart + HEADER_COUNT, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // Both ends shift by HEADER_COUNT; for example, a move from 0 to 4 is reported as 2 to
            // 6.
            mWrapAdapter.notifyItemMoved(fromPosition + HEADER_COUNT, toPosition + HEADER_COUNT);
        }
    };

    /**
     * Places the caller's adapter between fixed rows: position 0 is the count header, 1 is the tab
     * strip, 2 to n+1 are the caller's n items and n+2 is the footer. Header and footer holders
     * wrap the same View objects each time one is created.
     */
    private class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private RecyclerView.Adapter adapter;

        /**
         * Holds the outer class's own list, so headers appended later are still found by index.
         */
        private List<View> mHeaderViews;
        private View mFootViews;


        public WrapAdapter(List<View> mHeaderViews, View mFootViews, Adapter adapter) {
            this.adapter = adapter;
            this.mHeaderViews = mHeaderViews;
            this.mFootViews = mFootViews;
        }

        /**
         * With a grid, the headers and footer span the full width while each comment takes one
         * cell. The lookup is installed only if the grid manager is already set when the wrapper
         * attaches.
         */
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = ((GridLayoutManager) manager);
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return (isHeader(position) || isFooter(position)) ? gridManager.getSpanCount() : 1;
                    }
                });

            }
        }

        /**
         * The staggered-grid counterpart: header and footer holders get full-span layout params
         * once they are attached.
         */
        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams
                    && (isHeader(holder.getLayoutPosition()) || isFooter(holder.getLayoutPosition()))) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }

        }

        public boolean isHeader(int position) {
            return position >= 0 && position < getHeadersCount();
        }

        /**
         * Matches only the last position; with 10 comments, getItemCount() is 13 and only position
         * 12 is the footer.
         */
        public boolean isFooter(int position) {
            return position < getItemCount() && position >= getItemCount() - getFootersCount();
        }

        public int getHeadersCount() {
            return HEADER_COUNT;
        }

        public int getFootersCount() {
            return 1;
        }

        /**
         * Header and footer types map to the views built in setAdapter; every other type goes to
         * the caller's adapter.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_HEADER
                    ? new SimpleViewHolder(mHeaderViews.get(0))
                    : viewType == TYPE_HEADER1
                    ? new SimpleViewHolder(mHeaderViews.get(1))
                    : viewType == TYPE_FOOTER
                    ? new SimpleViewHolder(mFootViews)
                    : adapter.onCreateViewHolder(parent, viewType);

        }

        /**
         * Headers are left as they were built. The footer falls through because its adjusted
         * position equals the caller's count, so only comment rows are bound, at position minus 2.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (isHeader(position)) {
                return;
            }
            final int adjPosition = position - getHeadersCount();
            if (adapter != null) {
                int adapterCount = adapter.getItemCount();
                if (adjPosition < adapterCount) {
                    adapter.onBindViewHolder(holder, adjPosition);
                    return;
                }
            }
        }

        /**
         * Always the headers plus one footer, so 3 when the caller's adapter is empty; the empty
         * check in mDataObserver relies on that number.
         */
        @Override
        public int getItemCount() {
            return adapter != null
                    ? getHeadersCount() + getFootersCount() + adapter.getItemCount()
                    : getHeadersCount() + getFootersCount();
        }

        /**
         * Position 0 gives TYPE_HEADER and position 1 gives TYPE_HEADER1, matching the list
         * indexes that onCreateViewHolder reads.
         */
        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) {
              return (position == 0) ? TYPE_HEADER : TYPE_HEADER1 ;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            int adjPosition = position - getHeadersCount();
            if (adapter != null) {
                int adapterCount = adapter.getItemCount();
                if (adjPosition < adapterCount) {
                    return adapter.getItemViewType(adjPosition);
                }
            }
            return TYPE_NORMAL;
        }

        /**
         * Returns -1 for the headers and the footer; comment rows use the caller's id at the
         * shifted position.
         */
        @Override
        public long getItemId(int position) {
            if (adapter != null && position >= getHeadersCount()) {
                int adjPosition = position - getHeadersCount();
                int adapterCount = adapter.getItemCount();
                if (adjPosition < adapterCount) {
                    return adapter.getItemId(adjPosition);
                }
            }
            return -1;
        }

        /**
         * Both observer methods do nothing without an inner adapter; RecyclerView registers its
         * own observer through them when the wrapper is set.
         */
        @Override
        public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            if (adapter != null) {
                super.unregisterAdapterDataObserver(observer);
            }
        }

        @Override
        public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
            if (adapter != null) {
                super.registerAdapterDataObserver(observer);
            }
        }

        /**
         * A bare holder for the header and footer rows, which need no binding.
         */
        private class SimpleViewHolder extends RecyclerView.ViewHolder {

            public SimpleViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Receives filter changes; while it is null, tab taps neither restyle the tabs nor report
     * anything.
     */
    private CommentListen buttonListen;

    public CommentListen getButtonListen() {
        return buttonListen;
    }

    public void setButtonListen(CommentListen buttonListen) {
        this.buttonListen = buttonListen;
    }

    /**
     * Restyles the old state's tab as unselected before marking the new one selected, and then
     * records it. This order leaves the new tab selected even when both are the same.
     */
    private void changeState(state newState) {
        switch (filterStates) {
            case STATE_ALL: {
                TextView comment = (TextView) tab.findViewById(R.id.comment_all);
                comment.setBackgroundResource(R.drawable.comment_tab_selector);
                comment.setTextColor(getResources().getColor(R.color.adsColor));
            }
            break;
            case STATE_GOOD: {
                TextView comment = (TextView) tab.findViewById(R.id.comment_good);
                comment.setBackgroundResource(R.drawable.comment_tab_selector);
                comment.setTextColor(getResources().getColor(R.color.adsColor));
            }
            break;
            case STATE_MID: {

                TextView comment = (TextView) tab.findViewById(R.id.comment_mid);
                comment.setBackgroundResource(R.drawable.comment_tab_selector);
                comment.setTextColor(getResources().getColor(R.color.adsColor));

            }
            break;
            case STATE_BAD: {
                TextView comment = (TextView) tab.findViewById(R.id.comment_bad);
                comment.setBackgroundResource(R.drawable.comment_tab_selector);
                comment.setTextColor(getResources().getColor(R.color.adsColor));
            }
            break;
        }

        switch (newState) {
            case STATE_ALL: {
                TextView comment = (TextView) tab.findViewById(R.id.comment_all);
                comment.setBackgroundResource(R.drawable.comment_tab_selected);
                comment.setTextColor(getResources().getColor(R.color.white));
            }
            break;
            case STATE_GOOD: {
                TextView comment = (TextView) tab.findViewById(R.id.comment_good);
                comment.setBackgroundResource(R.drawable.comment_tab_selected);
                comment.setTextColor(getResources().getColor(R.color.white));
            }
            break;
            case STATE_MID: {

                TextView comment = (TextView) tab.findViewById(R.id.comment_mid);
                comment.setBackgroundResource(R.drawable.comment_tab_selected);
                comment.setTextColor(getResources().getColor(R.color.white));

            }
            break;
            case STATE_BAD: {
                TextView comment = (TextView) tab.findViewById(R.id.comment_bad);
                comment.setBackgroundResource(R.drawable.comment_tab_selected);
                comment.setTextColor(getResources().getColor(R.color.white));
            }
            break;
        }


        filterStates = newState;
    }
    /**
     * Follows the same steps as changeState, for the other row of tabs and for filterTypes.
     */
    private void changeType(type newState) {
        switch (filterTypes) {
            case TYPE_ALL: {
                TextView comment = (TextView) tab.findViewById(R.id.commentall);
                comment.setBackgroundResource(R.drawable.comment_tab_selector);
                comment.setTextColor(getResources().getColor(R.color.adsColor));
            }
            break;
            case TYPE_OUT: {
                TextView comment = (TextView) tab.findViewById(R.id.commentout);
                comment.setBackgroundResource(R.drawable.comment_tab_selector);
                comment.setTextColor(getResources().getColor(R.color.adsColor));
            }
            break;
            case TYPE_DAODIAN: {

                TextView comment = (TextView) tab.findViewById(R.id.daodiancomment);
                comment.setBackgroundResource(R.drawable.comment_tab_selector);
                comment.setTextColor(getResources().getColor(R.color.adsColor));

            }
            break;
            case TYPE_TICKET: {
                TextView comment = (TextView) tab.findViewById(R.id.tincketcomment);
                comment.setBackgroundResource(R.drawable.comment_tab_selector);
                comment.setTextColor(getResources().getColor(R.color.adsColor));
            }
            break;
        }

        switch (newState) {
            case TYPE_ALL: {
                TextView comment = (TextView) tab.findViewById(R.id.commentall);
                comment.setBackgroundResource(R.drawable.comment_tab_selected);
                comment.setTextColor(getResources().getColor(R.color.white));
            }
            break;
            case TYPE_OUT: {
                TextView comment = (TextView) tab.findViewById(R.id.commentout);
                comment.setBackgroundResource(R.drawable.comment_tab_selected);
                comment.setTextColor(getResources().getColor(R.color.white));
            }
            break;
            case TYPE_DAODIAN: {

                TextView comment = (TextView) tab.findViewById(R.id.daodiancomment);
                comment.setBackgroundResource(R.drawable.comment_tab_selected);
                comment.setTextColor(getResources().getColor(R.color.white));

            }
            break;
            case TYPE_TICKET: {
                TextView comment = (TextView) tab.findViewById(R.id.tincketcomment);
                comment.setBackgroundResource(R.drawable.comment_tab_selected);
                comment.setTextColor(getResources().getColor(R.color.white));
            }
            break;
        }

        filterTypes = newState;
    }

    /**
     * A tab tap is ignored when its filter is already active; otherwise the tabs are restyled and
     * the matching listener method is called. The trace engine's exit call comes before every
     * return, so each enter call is paired.
     */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        if (buttonListen == null) {
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        switch (v.getId()) {

            // The first group, tracked in filterTypes, covers the commentall, commentout,
            // daodiancomment and tincketcomment tabs.
            case R.id.commentall:
                if(filterTypes==type.TYPE_ALL) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                changeType(type.TYPE_ALL);
                buttonListen.onCommentAll(this);
                break;
            case R.id.commentout:
                if(filterTypes==type.TYPE_OUT) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                changeType(type.TYPE_OUT);
                buttonListen.onCommentOut(this);
                break;
            case R.id.daodiancomment:
                if(filterTypes==type.TYPE_DAODIAN) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                changeType(type.TYPE_DAODIAN);
                buttonListen.onCommentDaodian(this);
                break;
            case R.id.tincketcomment:
                if(filterTypes==type.TYPE_TICKET) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                changeType(type.TYPE_TICKET);
                buttonListen.onCommentTicket(this);
                break;
            // The second group, tracked in filterStates, changes independently of the first.
            case R.id.comment_all:
                if (filterStates == state.STATE_ALL) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                changeState(state.STATE_ALL);
                buttonListen.onAllComment(this);
                break;

            case R.id.comment_good:
                if (filterStates == state.STATE_GOOD) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                changeState(state.STATE_GOOD);
                buttonListen.onGoodComment(this);
                break;
            case R.id.comment_mid:
                if (filterStates == state.STATE_MID) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                changeState(state.STATE_MID);
                buttonListen.onMidComment(this);
                break;
            case R.id.comment_bad:
                if (filterStates == state.STATE_BAD) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                changeState(state.STATE_BAD);
                buttonListen.onBadComment(this);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Forwards every check change, with no comparison to the last value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonListen != null)
            buttonListen.onImageOnlyComment(this, isChecked);
    }

    /**
     * Values for the tab group tracked in filterStates.
     */
    public enum state {
        STATE_ALL, STATE_GOOD, STATE_MID, STATE_BAD
    }
    /**
     * Values for the tab group tracked in filterTypes.
     */
    public enum type {
        TYPE_ALL, TYPE_OUT, TYPE_DAODIAN, TYPE_TICKET
    }

    /**
     * Has one method per filter tab and one for the image-only box; each method is passed this
     * view.
     */
    public interface CommentListen {
        void onCommentAll(CommentListView listView);

        void onCommentOut(CommentListView listView);

        void onCommentDaodian(CommentListView listView);

        void onCommentTicket(CommentListView listView);

        void onAllComment(CommentListView listView);

        void onGoodComment(CommentListView listView);

        void onMidComment(CommentListView listView);

        void onBadComment(CommentListView listView);

        void onImageOnlyComment(CommentListView listView, boolean image_only);
    }

    /**
     * Without a listener, neither load-more nor refresh is triggered.
     */
    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /**
     * onRefresh is called by setRefreshing(true), and onLoadMore by onScrollStateChanged.
     */
    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }




    /**
     * Only true has an effect: it calls onRefresh and clears isnomore so paging can start again,
     * leaving isLoadingData as it is. False is ignored.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && mLoadingListener != null) {
            mLoadingListener.onRefresh();
            isnomore = false;
        }
    }


}
