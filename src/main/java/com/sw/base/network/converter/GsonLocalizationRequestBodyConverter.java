/*
 * Turns a request object into key=value pairs joined by "&", with each value URL-encoded in UTF-8,
 * and labels the result with a JSON media type. Gson first serialises the object to a tree. Only a
 * top-level JSON object yields pairs; any other value gives an empty body.
 */
package com.sw.base.network.converter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class GsonLocalizationRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF_8 = StandardCharsets.UTF_8;

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonLocalizationRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public RequestBody convert(T value) throws IOException {
        StringBuilder builder = new StringBuilder();
        String body = "";
        JsonElement jsonTree = gson.toJsonTree(value);
        if (jsonTree.isJsonObject()) {
            JsonObject root = jsonTree.getAsJsonObject();
            for (String key: root.keySet()) {
                builder.append(key).append("=");
                JsonElement element = root.get(key);
                String valueString;
                // String values use their raw text, so {"name":"a b"} gives name=a+b. Numbers,
                // booleans, nested objects and arrays use their JSON text, so {"ids":[1,2]} gives
                // ids=%5B1%2C2%5D. A JSON null becomes the text null.
                boolean isString = element.isJsonPrimitive() && element.getAsJsonPrimitive().isString();
                if (element.isJsonPrimitive()) {
                    JsonPrimitive primitive = element.getAsJsonPrimitive();
                    if (primitive.isString()) {
                        valueString = primitive.getAsString();
                    } else {
                        valueString = element.toString();
                    }
                } else {
                    valueString = element.toString();
                }
                if (!isString && valueString.startsWith("\"")) {
                    valueString = valueString.substring(1);
                }
                if (!isString && valueString.endsWith("\"")) {
                    valueString = valueString.substring(0, valueString.length() - 1);
                }
                // Keys are appended without encoding; only the value passes through URLEncoder.
                builder.append(URLEncoder.encode(valueString, UTF_8.name())).append("&");
            }
            // Drops the trailing "&": for the pairs a=1 and b=x the builder holds "a=1&b=x&" and
            // the body becomes "a=1&b=x". With no keys the builder is empty and the body stays "".
            if (builder.length() > 1) {
                body = builder.substring(0, builder.length() - 1);
            }
        }
        return RequestBody.create(MEDIA_TYPE, body);
    }
}
