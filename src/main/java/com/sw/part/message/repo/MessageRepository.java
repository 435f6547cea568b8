/*
 * Supplies the IM signature from a copy cached in private SharedPreferences. When no copy is
 * stored or a refresh is requested, it fetches the signature from the API and stores the result
 * instead.
 */
package com.sw.part.message.repo;

import android.content.Context;
import android.content.SharedPreferences;

import com.sw.base.Base;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.network.ApiManager;
import com.sw.base.network.model.ResponseDTO;
import com.sw.part.message.api.MessageApiService;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class MessageRepository {

    /**
     * Names of the preferences file and key, shared by the save and load methods.
     */
    interface SpTimAuth {
        String NAME = "tim_auth";

        interface Key {
            String TIM_SIGN = "tim_sig";
        }
    }

    /**
     * 获取腾讯IM签名
     */


    public Observable<String> getTimSig(boolean refresh) {
        String cachedSig = loadTimSignFromLocal();
        // A null cache means nothing has been stored yet; refresh forces a fetch even when a value
        // exists.
        if (cachedSig == null || refresh) {
            return ApiManager.getInstance().getApiService(MessageApiService.class)
                    .getTimSign()
                    .doOnNext(new Consumer<ResponseDTO<String>>() {
                        @Override
                        public void accept(ResponseDTO<String> responseDTO) throws Exception {
                            // The raw data is stored on each emitted response, before the mapping
                            // step runs.
                            saveTimSigToLocal(responseDTO.data);
                        }
                    })
                    .map(new ResponseDTOFunction<>());

        }
        return Observable.just(cachedSig);

    }

    private void saveTimSigToLocal(String sig) {
        SharedPreferences sp = Base.getInstance()
                .getApplicationContext()
                .getSharedPreferences(SpTimAuth.NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(SpTimAuth.Key.TIM_SIGN, sig);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    /**
     * Returns null when the key was never written, which getTimSig treats as a cache miss.
     */
    private String loadTimSignFromLocal() {
        return Base.getInstance()
                .getApplicationContext()
                .getSharedPreferences(SpTimAuth.NAME, Context.MODE_PRIVATE)
                .getString(SpTimAuth.Key.TIM_SIGN, null);
    }
}
