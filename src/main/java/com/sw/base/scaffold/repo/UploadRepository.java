/*
 * Uploads files to object storage through the OSS client, using credentials fetched from the base
 * API for each file, and can combine several image uploads into one result map. uploadFile gets a
 * certificate and unwraps it with ResponseDTOFunction. It then puts the file and returns the
 * object name joined to the certificate's prefix. uploadImages compresses each URI with
 * ImageZipTools, uploads the result through uploadFile, and zips the per-image streams together,
 * so one map comes out after every upload has emitted.
 */
package com.sw.base.scaffold.repo;

import android.net.Uri;
import android.util.Pair;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.sw.base.function.ResponseDTOFunction;
import com.sw.base.network.ApiManager;
import com.sw.base.oss.AliOssManager;
import com.sw.base.scaffold.api.BaseApiService;
import com.sw.base.scaffold.model.dto.ALiOssCertificateDto;
import com.sw.base.tools.ImageZipTools;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UploadRepository {
    public Observable<String> uploadFile(File file) {
        return ApiManager.getInstance().getApiService(BaseApiService.class).getAliOssCertificate()
                .map(new ResponseDTOFunction<>())
                .map(new Function<ALiOssCertificateDto, String>() {
                    @Override
                    public String apply(ALiOssCertificateDto aLiOssCertificateDto) throws Exception {
                        String bucket = aLiOssCertificateDto.bucket;
                        if (bucket == null) {
                            return null;
                        } else {
                            String fileName = file.getName();
                            String filePath = file.getPath();
                            PutObjectRequest request = new PutObjectRequest(bucket,
                                    fileName,
                                    filePath);
                            OSS oss = AliOssManager.getOssClient(aLiOssCertificateDto.accessKeyId,
                                    aLiOssCertificateDto.accessKeySecret,
                                    aLiOssCertificateDto.securityToken);
                            // putObject runs synchronously inside map, so the object is stored
                            // before the name is emitted. The object key is the file's bare name,
                            // without its directory.
                            oss.putObject(request);
                            // With prefix images and file a.jpg, this returns images/a.jpg.
                            return String.format("%s/%s", aLiOssCertificateDto.prefix, fileName);
                        }
                    }
                });
    }

    public Observable<Map<Uri, String>> uploadImages(ImageZipTools imageZipTools, List<Uri> imageUris) {
        UploadRepository uploadRepository = new UploadRepository();
        Observable<Map<Uri, String>> lastObservable = null;
        for (Uri uri : imageUris) {
            // Nothing runs yet: each URI only gets a chain that compresses the image, uploads it
            // and pairs the result with its source URI.
            Observable<Pair<Uri, String>> uploaded =
                    imageZipTools.zipImage(uri)
                            .flatMap(new Function<File, ObservableSource<String>>() {
                                @Override
                                public ObservableSource<String> apply(File file) throws Exception {
                                    return uploadRepository.uploadFile(file);
                                }
                            }).map(new Function<String, Pair<Uri, String>>() {
                        @Override
                        public Pair<Uri, String> apply(String imageName) throws Exception {
                            return new Pair<>(uri, imageName);
                        }
                    });
            if (lastObservable == null) {
                // The first upload creates the HashMap that every later zip step adds to, so the
                // result is one map instance holding all entries.
                lastObservable = uploaded.map(new Function<Pair<Uri, String>, Map<Uri, String>>() {
                    @Override
                    public Map<Uri, String> apply(Pair<Uri, String> uriStringPair) throws Exception {
                        Map<Uri, String> uriImageNameMap = new HashMap<>();
                        uriImageNameMap.put(uriStringPair.first, uriStringPair.second);
                        return uriImageNameMap;
                    }
                });
            } else {
                // zipWith pairs emissions by position, so the result emits only once each upload
                // has emitted, and any failed upload fails the whole result. For u1, u2 and u3 the
                // map grows from {u1} to {u1, u2} to {u1, u2, u3}. A URI listed twice takes one
                // key, so the map can hold fewer entries than the list.
                lastObservable = lastObservable.zipWith(uploaded, new BiFunction<Map<Uri, String>, Pair<Uri, String>, Map<Uri, String>>() {
                    @Override
                    public Map<Uri, String> apply(Map<Uri, String> uriImageNameMap, Pair<Uri, String> uriStringPair) throws Exception {
                        uriImageNameMap.put(uriStringPair.first, uriStringPair.second);
                        return uriImageNameMap;
                    }
                });
            }
        }
        if (lastObservable != null) {
            return lastObservable;
        } else {
            // An empty URI list yields one empty map right away.
            return Observable.just(new HashMap<>());
        }
    }
}
