package com.app.jiaojishop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.app.jiaojishop.common.Constant;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * The stand-in server, started once per test JVM on a free port and reset to its seed for each test.
 */
public final class TestServer {
    private static ShopServer server;

    public static synchronized ShopServer fresh() throws Exception {
        if (server == null) {
            server = ShopServer.start(Integer.getInteger("jiaojishop.port", 0));
            System.setProperty(Constant.SERVER_KEY, server.url());
        }
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds: replies arrive there. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }
}
