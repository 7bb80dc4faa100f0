/*
 * Serves one user on LeanCloud's login and _User paths; unlike the real service, it checks no app
 * key or session token, so any request may read or change that user.
 */
package com.syrifen.template.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the LeanCloud server, which can't be reached from here: it signs its one user in by
 * name and password, hands the user out and keeps the fields that are saved on it.
 */
public class LeanCloudServer extends Dispatcher {
    public final JsonObject user = new JsonObject();
    private final String password;

    public LeanCloudServer(String username, String password) {
        user.addProperty("objectId", "1");
        user.addProperty("username", username);
        user.addProperty("sessionToken", "session-1");
        this.password = password;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        String body = request.getBody().readUtf8();
        if (path.startsWith("/1.1/login")) {
            JsonObject login = new JsonParser().parse(body).getAsJsonObject();
            if (login.get("username").equals(user.get("username")) && login.get("password").getAsString().equals(password)) {
                return new MockResponse().setBody(user.toString());
            }
            return new MockResponse().setResponseCode(400).setBody("{\"code\": 210, \"error\": \"The username and password mismatch.\"}");
        }
        if (path.startsWith("/1.1/classes/_User/1")) {
            if (request.getMethod().equals("PUT")) {
                for (Map.Entry<String, JsonElement> field : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                    user.add(field.getKey(), field.getValue());
                }
                return new MockResponse().setBody("{\"objectId\": \"1\", \"updatedAt\": \"2026-12-18T00:00:00.000Z\"}");
            }
            return new MockResponse().setBody(user.toString());
        }
        return new MockResponse().setResponseCode(404).setBody("{\"code\": 101, \"error\": \"Not found.\"}");
    }
}
