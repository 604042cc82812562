/*
 * Pairs local photo paths with a form payload of any type.
 */
package com.galnelia.smartdog.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 待上传的本地照片路径和随照片一起提交的表单数据。
 * 会经 Gson 序列化后放进 Intent 再解析回来，所以字段名 paths / data 两边一致。
 */
public class UploadBatchFiles<T> {
    /**
     * 调用方会把 getPaths() 强转成 ArrayList，所以始终保存为 ArrayList
     */
    private ArrayList<String> paths = new ArrayList<>();
    private T data;

    public UploadBatchFiles() {
    }

    public UploadBatchFiles(T data) {
        this.data = data;
    }

    public UploadBatchFiles(List<String> paths, T data) {
        setPaths(paths);
        this.data = data;
    }

    /**
     * Returns the internal list itself, so adding to it changes this object.
     */
    public List<String> getPaths() {
        return paths;
    }

    public void setPaths(List<String> paths) {
        // Copies the list instead of keeping the caller's, so later edits to the argument do not
        // reach this object; null becomes an empty list.
        this.paths = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
