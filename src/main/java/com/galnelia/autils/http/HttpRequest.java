package com.galnelia.autils.http;

import android.support.annotation.NonNull;

import com.galnelia.autils.NetUtils;
import com.galnelia.autils.StrUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class HttpRequest {

    //超时时间(秒)
    private static final int DEFAULT_TIMEOUT = 60;

    private String mUrl;
    private Map<String,String> mHeaders;
    private Map<String,String> mParameters;

    /**
     * 私有构造函数
     */
    private HttpRequest(HttpRequestBuilder builder) {
        this.mUrl = builder.mUrl;
        this.mHeaders = builder.mHeaders;
        this.mParameters = builder.mParameters;
    }

    /**
     * Each call starts a fresh builder with an empty URL and empty maps.
     */
    public static HttpRequestBuilder builder(){
        return new HttpRequestBuilder();
    }

    //region 同步网络请求


    /**
     * get请求
     */
    public HttpResponse get(){

        //判断网络状态
        if(!NetUtils.isConnected()) {
            // Local failures reuse HTTP 400, so callers can tell them from a server 400 only by
            // the message.
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"网络连接不可用");
        }
        //判断请求路径
        if(StrUtils.isEmpty(this.mUrl)) {
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"请求地址为空");
        }
        if(!this.mUrl.startsWith("http://") && !this.mUrl.startsWith("https://")){
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"请求地址无效");
        }
        int start = this.mUrl.indexOf("://") + "://".length();
        int end = this.mUrl.indexOf('/',start);
        if(end < 0) end = this.mUrl.length();
        String host = this.mUrl.substring(0,end);
        String path = end < this.mUrl.length() ? this.mUrl.substring(end) : "/";

        // A base URL that Retrofit refuses makes the helper return null, which is reported as an
        // address error.
        RetrofitHttpService retrofitHttpService = getRetrofitHttpService(host);
        if(retrofitHttpService == null) {
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"请求地址错误");
        }
        try {
            // execute blocks the calling thread until a response arrives or one of the 60-second
            // timeouts fires, so this must not run on the Android main thread.
            retrofit2.Response<ResponseBody> response = retrofitHttpService.get(path,this.mHeaders,this.mParameters).execute();
            return toHttpResponse(response);
        } catch (IOException e) {
            // Connection errors and body read errors from toHttpResponse both end up here, with
            // the exception text as the data.
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"网络请求失败，请重新尝试",e.getMessage());
        }
    }

    /**
     * post请求
     */
    public HttpResponse post(){

        //判断网络状态
        if(!NetUtils.isConnected()) {
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"网络连接不可用");
        }
        //判断请求路径
        if(StrUtils.isEmpty(this.mUrl)) {
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"请求地址为空");
        }
        if(!this.mUrl.startsWith("http://") && !this.mUrl.startsWith("https://")){
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"请求地址无效");
        }
        int start = this.mUrl.indexOf("://") + "://".length();
        int end = this.mUrl.indexOf('/',start);
        if(end < 0) end = this.mUrl.length();
        // Only the host part is needed here; the full URL, not a path, is passed to the service
        // call.
        String host = this.mUrl.substring(0,end);

        RetrofitHttpService retrofitHttpService = getRetrofitHttpService(host);
        if(retrofitHttpService == null) {
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"请求地址错误");
        }
        try {
            retrofit2.Response<ResponseBody> response = retrofitHttpService.post(this.mUrl,this.mHeaders,this.mParameters).execute();
            return toHttpResponse(response);
        } catch (IOException e) {
            // Same handling as get: transport errors and body read errors become a 400 response.
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"网络请求失败，请重新尝试",e.getMessage());
        }
    }

    /**
     * 提交请求体数据
     */
    public HttpResponse post(RequestBody parameters){

        //判断网络状态
        if(!NetUtils.isConnected()) {
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"网络连接不可用");
        }
        //判断请求路径
        if(StrUtils.isEmpty(this.mUrl)) {
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"请求地址为空");
        }
        if(!this.mUrl.startsWith("http://") && !this.mUrl.startsWith("https://")){
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"请求地址无效");
        }
        int start = this.mUrl.indexOf("://") + "://".length();
        int end = this.mUrl.indexOf('/',start);
        if(end < 0) end = this.mUrl.length();
        String host = this.mUrl.substring(0,end);

        RetrofitHttpService retrofitHttpService = getRetrofitHttpService(host);
        if(retrofitHttpService == null) {
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"请求地址错误");
        }
        try {
            // The given body is sent in place of the builder's parameter map, which this overload
            // ignores.
            retrofit2.Response<ResponseBody> response = retrofitHttpService.post(this.mUrl,this.mHeaders,parameters).execute();
            return toHttpResponse(response);
        } catch (IOException e) {
            return new HttpResponse(HttpURLConnection.HTTP_BAD_REQUEST,"网络请求失败，请重新尝试",e.getMessage());
        }
    }

    //endregion

    //region 异步网络请求

    public void getAsync(final OnHttpRequestListener listener) {

        //判断网络状态
        if(!NetUtils.isConnected()) {
            // Validation failures call the listener synchronously, on the caller's thread, before
            // returning.
            onFailed(new HttpRequestException("网络连接不可用"),listener);
            return;
        }
        //判断请求路径
        if(StrUtils.isEmpty(this.mUrl)) {
            onFailed(new HttpRequestException("请求地址为空"),listener);
            return;
        }
        if(!this.mUrl.startsWith("http://") && !this.mUrl.startsWith("https://")){
            onFailed(new HttpRequestException("请求地址无效"),listener);
            return;
        }
        int start = this.mUrl.indexOf("://") + "://".length();
        int end = this.mUrl.indexOf('/',start);
        if(end < 0) end = this.mUrl.length();
        String host = this.mUrl.substring(0,end);
        String path = end < this.mUrl.length() ? this.mUrl.substring(end) : "/";

        RetrofitHttpService retrofitHttpService = getRetrofitHttpService(host);
        if(retrofitHttpService == null) {
            onFailed(new HttpRequestException("请求地址错误"),listener);
            return;
        }

        // enqueue returns at once; Retrofit runs the call in the background and reports through
        // the callback.
        Call<ResponseBody> call = retrofitHttpService.get(path,this.mHeaders,this.mParameters);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Any status other than 200, including other 2xx codes, becomes a failure carrying
                // HttpUtils.getStatusInfo for that code.
                if(response.code() == HttpURLConnection.HTTP_OK){
                    onSuccess(response,listener);
                }else{
                    onFailed(new HttpRequestException(HttpUtils.getStatusInfo(response.code())),listener);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A timeout gets its own message. Every other transport error gets the generic
                // retry message, with the throwable kept as the cause.
                if(t instanceof SocketTimeoutException){
                    onFailed(new HttpRequestException("网络请求超时",t),listener);
                }else{
                    onFailed(new HttpRequestException("网络请求失败，请重新尝试",t),listener);
                }
            }
        });
    }

    public void postAsync(final OnHttpRequestListener listener) {

        //判断网络状态
        if(!NetUtils.isConnected()) {
            onFailed(new HttpRequestException("网络连接不可用"),listener);
            return;
        }
        //判断请求路径
        if(StrUtils.isEmpty(this.mUrl)) {
            onFailed(new HttpRequestException("请求地址为空"),listener);
            return;
        }
        if(!this.mUrl.startsWith("http://") && !this.mUrl.startsWith("https://")){
            onFailed(new HttpRequestException("请求地址无效"),listener);
            return;
        }

        int start = this.mUrl.indexOf("://") + "://".length();
        int end = this.mUrl.indexOf('/',start);
        if(end < 0) end = this.mUrl.length();
        String host = this.mUrl.substring(0,end);

        RetrofitHttpService retrofitHttpService = getRetrofitHttpService(host);
        if(retrofitHttpService == null) {
            onFailed(new HttpRequestException("请求地址错误"),listener);
            return;
        }

        Call<ResponseBody> call = retrofitHttpService.post(this.mUrl,this.mHeaders,this.mParameters);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if(response.code() == HttpURLConnection.HTTP_OK){
                    onSuccess(response,listener);
                }else{
                    onFailed(new HttpRequestException(HttpUtils.getStatusInfo(response.code())),listener);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if(t instanceof SocketTimeoutException){
                    onFailed(new HttpRequestException("网络请求超时",t),listener);
                }else{
                    onFailed(new HttpRequestException("网络请求失败，请重新尝试",t),listener);
                }
            }
        });

    }

    /**
     * Same as postAsync(listener), but it sends the given body instead of the parameter map.
     */
    public void postAsync(RequestBody parameters,final OnHttpRequestListener listener) {

        //判断网络状态
        if(!NetUtils.isConnected()) {
            onFailed(new HttpRequestException("网络连接不可用"),listener);
            return;
        }
        //判断请求路径
        if(StrUtils.isEmpty(this.mUrl)) {
            onFailed(new HttpRequestException("请求地址为空"),listener);
            return;
        }
        if(!this.mUrl.startsWith("http://") && !this.mUrl.startsWith("https://")){
            onFailed(new HttpRequestException("请求地址无效"),listener);
            return;
        }

        int start = this.mUrl.indexOf("://") + "://".length();
        int end = this.mUrl.indexOf('/',start);
        if(end < 0) end = this.mUrl.length();
        String host = this.mUrl.substring(0,end);

        RetrofitHttpService retrofitHttpService = getRetrofitHttpService(host);
        if(retrofitHttpService == null) {
            onFailed(new HttpRequestException("请求地址错误"),listener);
            return;
        }

        Call<ResponseBody> call = retrofitHttpService.post(this.mUrl,this.mHeaders,parameters);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if(response.code() == HttpURLConnection.HTTP_OK){
                    onSuccess(response,listener);
                }else{
                    onFailed(new HttpRequestException(HttpUtils.getStatusInfo(response.code())),listener);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if(t instanceof SocketTimeoutException){
                    onFailed(new HttpRequestException("网络请求超时",t),listener);
                }else{
                    onFailed(new HttpRequestException("网络请求失败，请重新尝试",t),listener);
                }
            }
        });

    }

    //endregion

    ////region 网络请求辅助方法
    /**
     * 获取Retrofit网络请求服务对象
     */
    private RetrofitHttpService getRetrofitHttpService(String baseUrl) {
        // A new client is built for every request, with the same 60-second connect, write and read
        // timeouts.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // Any exception from Retrofit.Builder, such as an unparseable base URL, becomes null,
        // which the callers report as an address error.
        try {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .build();
            return retrofit.create(RetrofitHttpService.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 转换成HttpResponse对象
     */
    private HttpResponse toHttpResponse(retrofit2.Response<ResponseBody> response) throws IOException{
        // Non-200 responses keep the status code and headers, with text from
        // HttpUtils.getStatusInfo. The body is not read, and data is left null.
        if(response.code() != HttpURLConnection.HTTP_OK){
            return new HttpResponse(response.code(),HttpUtils.getStatusInfo(response.code()),response.headers());
        }else{
            HttpResponse httpResponse = new HttpResponse(response.code(),response.message());

            httpResponse.header = response.headers();
            // Data starts empty, so a 200 response without a body yields "" rather than null.
            // string() reads the whole body and may throw IOException.
            httpResponse.data = "";
            ResponseBody body = response.body();
            if(body != null){
                httpResponse.data = response.body().string();
            }
            return httpResponse;
        }
    }


    /**
     * 成功完成
     */
    private void onSuccess(retrofit2.Response<ResponseBody> response,OnHttpRequestListener listener) {
        // With a null listener, success and failure do nothing.
        if(listener == null) return;
        try {
            listener.onSuccess(toHttpResponse(response));
        } catch (IOException e) {
            listener.onFailed(new HttpRequestException("解析应答数据失败",e));
        }finally {
            // onComplete runs last in every case: after onSuccess, or after onFailed when the body
            // could not be read.
            listener.onComplete();
        }
    }

    /**
     * 处理请求异常，通用功能
     */
    private void onFailed(HttpRequestException e,OnHttpRequestListener listener) {
        if(listener == null) return;
        // As in onSuccess, onFailed is always followed by onComplete.
        listener.onFailed(e);
        listener.onComplete();
    }

    //endregion

    public static class HttpRequestBuilder {

        private String mUrl;
        private Map<String,String> mHeaders;
        private Map<String,String> mParameters;

        public HttpRequestBuilder() {
            // The URL defaults to empty, so an unset address fails the empty check instead of
            // throwing. The maps start empty, and a repeated key overwrites the earlier value.
            this.mUrl = "";
            this.mHeaders = new HashMap<>(10);
            this.mParameters = new HashMap<>(10);
        }

        public HttpRequestBuilder url(String url){
            this.mUrl = url;
            return this;
        }

        public HttpRequestBuilder addHeader(String key,String value){
            this.mHeaders.put(key,value);
            return this;
        }

        public HttpRequestBuilder addParameter(String key,String value){
            this.mParameters.put(key,value);
            return this;
        }

        /**
         * The built request shares these maps rather than copying them, so adding headers or
         * parameters after build also changes requests already built.
         */
        public HttpRequest build() {
            return new HttpRequest(this);
        }

    }

}
