// Stand-in for the chanven load-more listener (the library is not served).
package com.chanven.lib.cptr.loadmore;

public interface OnLoadMoreListener {
    void loadMore();
}
