/*
 * Unwraps the data of a server response, substituting the optional default when data is null and
 * failing with a bare Exception when both are null, which errors the stream.
 */
package com.sw.base.function;

import com.sw.base.network.model.ResponseDTO;

import io.reactivex.functions.Function;

/**
 * 服务器响应转换
 */
public class ResponseDTOFunction<D> implements Function<ResponseDTO<D>, D> {
	private D defaultValue;

	public ResponseDTOFunction() {
	}

	public ResponseDTOFunction(D defaultValue) {
		this.defaultValue = defaultValue;
	}

	@Override
	public D apply(ResponseDTO<D> tResponseDTO) throws Exception {
		D data = tResponseDTO.getData();
		if (data == null && defaultValue != null) {
			data = defaultValue;
		}
		if (data == null) {
			throw new Exception();
		}
		return data;
	}
}
