// Stand-in for the chanven pull-to-refresh handler (the library is not served).
package com.chanven.lib.cptr;

public abstract class PtrDefaultHandler {
    public abstract void onRefreshBegin(PtrFrameLayout frame);
}
