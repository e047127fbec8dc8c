/*
 * Closes the signed-in account from the cancellation screen and checks the effects. The store no
 * longer has the account, a toast confirms the closing, the local session is cleared and code
 * login opens. The test then calls the test server's IM login endpoint directly over HTTP to show
 * that the closed humanId is refused. Finally it checks that no account row still holds the phone.
 */
package com.ixleno.rclh.view.shezhi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixleno.rclh.AppTest;
import com.ixleno.rclh.R;
import com.ixleno.rclh.server.Store;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RestMeActivityTest extends AppTest {

    @Test
    public void closingTheAccountRemovesItSoSigningInAgainFails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Store.Row account = signIn();
        String humanId = account.str("humanId");
        RestMeActivity screen = Robolectric.buildActivity(RestMeActivity.class, new Intent(app, RestMeActivity.class)).setup().get();
        screen.findViewById(R.id.tvcode).performClick();
        // The account is removed after the click returns, so the test waits for the store lookup
        // to give null before checking the toast.
        waitFor(() -> server.store.account(humanId) == null);
        waitFor(() -> "成功注销".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharedPre.getHumanId());
        assertEquals(AuthenticationCodeLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The IM login of the start (the session check) now refuses this humanId.
        assertNotEquals(0, post("/im/login", "{\"humanId\":\"" + humanId + "\"}").get("state").getAsInt());
        assertTrue(server.store.where("accounts", "phone", account.str("phone")).isEmpty());
    }

    /**
     * Sends json as a UTF-8 body to the server path and parses the reply as one JSON object.
     * setDoOutput(true) makes the connection a POST, and the "\\A" delimiter makes Scanner return
     * the whole body as one token. An HTTP error status makes getInputStream throw and an empty
     * body makes next() throw, so either case fails the test.
     */
    private static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }
}
