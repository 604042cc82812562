/*
 * Declares the Retrofit calls used for raw HTTP requests: each method takes a full URL through
 * @Url and returns the unparsed ResponseBody, so callers read and parse the body themselves.
 */
package com.galnelia.autils.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitHttpService {
    @GET
    Call<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> params);

    /**
     * Sends params as a form-encoded body; the fixed Content-Type header adds the UTF-8 charset.
     */
    @FormUrlEncoded
    @Headers(value = {"Content-Type: application/x-www-form-urlencoded;charset=utf-8"})
    @POST
    Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap Map<String, String> params);

    @POST
    Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers, @Body RequestBody body);
}
