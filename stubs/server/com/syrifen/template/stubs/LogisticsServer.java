package com.syrifen.template.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the logistics server behind FuturesApiService, which can't be reached from here. It
 * answers the six endpoints from the records it is given (a JSON object with the arrays "car",
 * "news", "goods", "wareHouse" and "supplyChain"), a page at a time by the form fields "page" and
 * "pageSize", and finds a goods source by the form field "id".
 */
public class LogisticsServer extends Dispatcher {
    private final JsonObject records;

    public LogisticsServer(String json) {
        records = new JsonParser().parse(json).getAsJsonObject();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        String path = request.getPath();
        HttpUrl form = HttpUrl.get("http://form/?" + request.getBody().readUtf8());
        JsonObject data = new JsonObject();
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "findSearchRoute.action":
                data.add("list", page("car", form));
                break;
            case "loadMoreNewsM.action":
                data.add("list", page("news", form));
                break;
            case "findSearchReceipt.action":
                data.add("result", rows(page("goods", form)));
                break;
            case "findSearchWareHouse.action":
                data.add("result", rows(page("wareHouse", form)));
                break;
            case "findSearchUser2.action":
                data.add("result", rows(page("supplyChain", form)));
                break;
            case "ReceiptDetail.action":
                for (JsonElement goods : records.getAsJsonArray("goods")) {
                    if (goods.getAsJsonObject().get("id").getAsString().equals(form.queryParameter("id"))) {
                        data.add("result", goods);
                    }
                }
                break;
            default:
                return new MockResponse().setResponseCode(404);
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return new MockResponse().setBody(body.toString());
    }

    private JsonArray page(String kind, HttpUrl form) {
        JsonArray all = records.has(kind) ? records.getAsJsonArray(kind) : new JsonArray();
        int size = Integer.parseInt(form.queryParameter("pageSize"));
        int from = (Integer.parseInt(form.queryParameter("page")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + size, all.size()); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static JsonObject rows(JsonArray rows) {
        JsonObject entity = new JsonObject();
        entity.add("rows", rows);
        return entity;
    }
}
