/*
 * Builds and sends every server request: builder joins AppConfig.SERVER_URL with the relative path
 * and adds the stored login token as a header. The request is then posted asynchronously, with
 * either a JSON body or a multipart form. For forms, addFiles flattens a data object into one part
 * per top-level field through Gson, then adds the photo type list and one JPEG part per file path.
 * Batch uploads repeat this with an indexed prefix for each item, and results reach the caller's
 * AppHttpListener.
 */
package com.galnelia.smartdog.http;

import com.galnelia.autils.StrUtils;
import com.galnelia.autils.http.HttpRequest;
import com.galnelia.smartdog.bean.UploadBatchFiles;
import com.galnelia.smartdog.util.AppJson;
import com.galnelia.smartdog.util.SpTool;
import com.galnelia.smartdog.util.constants.PageConstants;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 应用的网络请求：在 autils 的 HttpRequest 之上拼接服务端地址、携带登录令牌，
 * 提交 JSON 请求体或 multipart 表单（字段 + 照片）。
 */
public class AppHttp {

    /**
     * 应答成功码（HTTP 状态与应答体 code 共用）
     */
    public static final Integer HTTP_OK = 200;

    /**
     * 登录令牌的存储键，登录应答头 Authorization 的值
     */
    private static final String TOKEN = "token";
    /**
     * Header that carries the stored token; builder adds it only when a token is present.
     */
    private static final String AUTHORIZATION = "Authorization";

    /**
     * 取全部数据时的分页大小
     */
    private static final int QUERY_ALL_SIZE = 1000;

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    /**
     * A single shared Gson instance, used only to turn upload data into a JSON tree in addFiles.
     */
    private static Gson mGson = new Gson();

    /**
     * 以 JSON 请求体异步 POST
     *
     * @param path 相对路径，如 "/login"
     * @param body 请求体对象（Map 或 bean），null 时提交 "{}"
     */
    public static void postBodyAsync(String path, Object body, AppHttpListener listener) {
        // Serialization is left to AppJson; the text is sent with the UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(JSON, AppJson.toJson(body));
        builder(path).build().postAsync(requestBody, listener);
    }

    /**
     * 查询全部列表数据用的分页参数，调用方再补充查询条件
     */
    public static Map<String, Object> getQueryListMap() {
        Map<String, Object> params = new HashMap<>();
        // Each call returns a new map asking for the first page with QUERY_ALL_SIZE rows, so
        // callers can add conditions without touching other requests, and at most that many rows
        // come back.
        params.put(PageConstants.CURRENT, PageConstants.PAGE_FIRST);
        params.put(PageConstants.SIZE, QUERY_ALL_SIZE);
        return params;
    }

    /**
     * 上传照片和表单数据（multipart）：data 的每个字段一个表单项，photoType 与照片顺序对应，照片项名为 files
     *
     * @param photoType 照片类型，逗号分隔，如 "30,31,32"
     */
    public static void uploadFile(String path, UploadBatchFiles<?> files, String photoType, AppHttpListener listener) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // An empty prefix means plain part names: a data object {"name":"a"} becomes part name
        // with value a, and the photos go under files.
        addFiles(multipart, "", files, photoType);
        builder(path).build().postAsync(multipart.build(), listener);
    }

    /**
     * 批量上传：第 i 项的字段名为 listName[i].字段，照片项名为 listName[i].files
     */
    public static void uploadFileBatch(String path, List<UploadBatchFiles> list, String listName, String photoType, AppHttpListener listener) {
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With listName "dogs", item 0's field name becomes dogs[0].name and its photos
        // dogs[0].files; every item gets the same photoType string.
        for (int i = 0; i < list.size(); i++) {
            addFiles(multipart, listName + "[" + i + "].", list.get(i), photoType);
        }
        builder(path).build().postAsync(multipart.build(), listener);
    }

    /**
     * 拼接地址并带上令牌（未登录时不带）
     */
    private static HttpRequest.HttpRequestBuilder builder(String path) {
        HttpRequest.HttpRequestBuilder builder = HttpRequest.builder().url(AppConfig.SERVER_URL + path);
        // Read on every request, so a token saved after login applies to the next call; an empty
        // string means no header.
        String token = SpTool.getString(TOKEN, "");
        if (!StrUtils.isEmpty(token)) {
            builder.addHeader(AUTHORIZATION, token);
        }
        return builder;
    }

    /**
     * 加入一组表单字段、照片类型和照片
     */
    private static void addFiles(MultipartBody.Builder multipart, String prefix, UploadBatchFiles<?> files, String photoType) {
        // Only data that serializes to a JSON object adds fields; a top-level array or primitive
        // adds nothing.
        if (files.getData() != null) {
            JsonElement tree = mGson.toJsonTree(files.getData());
            if (tree.isJsonObject()) {
                JsonObject fields = tree.getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
                    addField(multipart, prefix + entry.getKey(), entry.getValue());
                }
            }
        }
        // Sent once per group as one text part, even when the group has no photos.
        if (!StrUtils.isEmpty(photoType)) {
            multipart.addFormDataPart(prefix + "photoType", photoType);
        }
        // A null path list means no photo parts; each file is sent under its own file name with
        // the image/jpeg type, whatever its real format.
        List<String> paths = files.getPaths() == null ? new ArrayList<String>() : files.getPaths();
        for (String filePath : paths) {
            File file = new File(filePath);
            multipart.addFormDataPart(prefix + "files", file.getName(), RequestBody.create(JPEG, file));
        }
    }

    /**
     * 基本类型按字符串提交，其它值提交其 JSON 文本
     */
    private static void addField(MultipartBody.Builder multipart, String name, JsonElement value) {
        // Null fields are skipped, so the server sees them as absent rather than empty.
        if (value == null || value.isJsonNull()) {
            return;
        }
        // A number 3 is sent as "3", a string as its raw text without quotes, and a nested object
        // or array as JSON text such as {"a":1}.
        multipart.addFormDataPart(name, value.isJsonPrimitive() ? value.getAsString() : value.toString());
    }
}
