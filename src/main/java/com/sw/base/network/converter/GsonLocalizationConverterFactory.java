/*
 * Plugs the app's Gson converters into Retrofit: for each body type it resolves a Gson TypeAdapter
 * once and wraps it in a request or response converter. It accepts every type, so Retrofit never
 * consults a converter factory registered after it for bodies.
 */
package com.sw.base.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converters of the app: request bodies are sent as form text, responses are read as JSON and
 * an unsuccessful ResponseDTO fails the call.
 */
public final class GsonLocalizationConverterFactory extends Converter.Factory {

    public static GsonLocalizationConverterFactory create() {
        // Uses a Gson with default settings.
        return create(new Gson());
    }

    public static GsonLocalizationConverterFactory create(Gson gson) {
        // Fails at creation, rather than on the first call, when no Gson is given.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonLocalizationConverterFactory(gson);
    }

    private final Gson gson;

    private GsonLocalizationConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Resolved when Retrofit asks for the converter, not for each response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonLocalizationResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonLocalizationRequestBodyConverter<>(gson, adapter);
    }
}
