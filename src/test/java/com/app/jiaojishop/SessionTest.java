/*
 * Signs in through the login screen and checks that every request sent carried the app's fixed
 * headers and device headers. It also checks that the session cookie from login is sent back and
 * persisted in the CookiePersistence preferences.
 */
package com.app.jiaojishop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import shopserver.ShopServer;

/**
 * Alone in its class: each test class runs in its own JVM, so the app's HTTP client is made here,
 * with this test's application, as at a real start.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void requestsCarryHeadersAndSessionCookieIsStored() throws Exception {
        StartAndSignInTest.signIn();
        // signIn returns once login finishes, but the home screen's requests may still be in
        // flight; three requests cover login and the calls after it.
        TestServer.waitUntil(() -> server.requests.size() >= 3);
        for (ShopServer.Req req : server.requests) {
            assertEquals("shop", req.headers.get("app"));
            assertEquals("1.0", req.headers.get("version"));
            assertEquals("Android", req.headers.get("platform"));
            for (String name : new String[]{"device", "os", "tid"}) {
                assertNotNull(name, req.headers.get(name));
            }
        }
        // Request 1, the first after login, must carry the cookie set by the login reply.
        assertTrue(server.requests.get(1).headers.get("cookie").startsWith("SHOPSESSION="));
        SharedPreferences cookies = RuntimeEnvironment.getApplication()
                .getSharedPreferences("CookiePersistence", 0);
        boolean stored = false;
        // Any stored value that starts with the session cookie name passes; keys are not checked.
        for (Map.Entry<String, ?> cookie : cookies.getAll().entrySet()) {
            stored |= String.valueOf(cookie.getValue()).startsWith("SHOPSESSION=");
        }
        assertTrue(stored);
    }

}
