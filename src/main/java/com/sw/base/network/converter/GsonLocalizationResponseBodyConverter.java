/*
 * Parses a response body with the given adapter and logs the result as JSON in debug builds. It
 * rejects content left after the first JSON value. When the result is a ResponseDTO whose
 * success() is false, it throws RespondFailException, so a failed envelope becomes an error for
 * the call instead of a value. The body is closed on every path through the finally block.
 */
package com.sw.base.network.converter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sw.base.Base;
import com.sw.base.exception.RespondFailException;
import com.sw.base.network.model.ResponseDTO;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonLocalizationResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonLocalizationResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            if (Base.getInstance().debug()) {
                Log.i("response", "convert: " + new Gson().toJson(result));
            }
            // Checked after the read, so a body such as {"code":0}{} fails instead of having its
            // remainder ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            if (result instanceof ResponseDTO) {
                ResponseDTO<?> responseDTO = (ResponseDTO) result;
                if (!responseDTO.success()) {
                    throw new RespondFailException(responseDTO.code, responseDTO.message);
                }
            }
            return result;
        } finally {
            value.close();
        }
    }
}
