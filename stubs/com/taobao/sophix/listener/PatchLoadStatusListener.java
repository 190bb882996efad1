// Stand-in for the hot-fix service's status callback (see SophixManager in this folder).
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
