/*
 * Reads and writes one private SharedPreferences file, chosen at construction and reopened by name
 * on every call, so instances built with the same name share data. Single values go in as Boolean,
 * Integer, Float, String or Long, string lists are stored as a size entry plus one entry per
 * index, and Serializable objects are stored as Base64 text. Every write commits synchronously
 * before returning, and clear wipes everything this instance stored, lists and objects included.
 */
package com.galnelia.smartdog.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesUtil {

    /**
     * Context,保存依赖于该上下文
     */
    private Context context;
    private final String DEFAULT_FILENAME="hhp5a";
    /**
     * SharedPreferences文件名称
     */
    private String sharedPreferencesName;

    /**
     * 使用默认的SharedPreferences文件名称
     *
     * @param context                上下文
     */
    public SharedPreferencesUtil(Context context) {
        // The context is kept for the instance's whole lifetime and used to reopen the file on
        // each call.
        this.context = context;
        sharedPreferencesName = DEFAULT_FILENAME;
    }

    /**
     * @param context             Context,
     * @param sharedPreferencesName SharedPreferences文件名称
     */
    public SharedPreferencesUtil(Context context, String sharedPreferencesName) {
        this.context = context;
        this.sharedPreferencesName = sharedPreferencesName;
    }

    /**
     * 设置SharedPreferences保存的值
     *
     * @param key   保存的键值对中的键
     * @param value 保存的键值对中的值
     * @see #sharedPreferencesName
     */
    public void setValue(final String key, Object value) {
        // Types other than the five below match no branch, yet the editor is still committed, so
        // nothing changes for that key.
        SharedPreferences sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        }
        else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        }
        else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        }
        else if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        // commit writes synchronously and blocks until the values are stored.
        editor.commit();
    }

    /**
     * 利用指定的Key值,获取当前该Key值对应的给定类型的值。
     *
     * @param key  获取数据所需的key值
     * @param type Class对象,表示你要获取的类型
     * @return 返回根据key值从SharedPreferences取出的值,如果类型不支持,则为null.
     * @see #sharedPreferencesName
     */
    public Object getValue(final String key, Class<?> type) {
        SharedPreferences sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        Object result = null;
        // 去掉"java.lang."前缀得到简单类名
        String typeName = type.getName().substring(10);
        // Only Boolean, Float, Integer, Long and String match: Integer.class gives
        // java.lang.Integer and then Integer, while Double.class gives Double, which matches
        // nothing and leaves result null.
        if ("Boolean".equals(typeName)) {
            // A missing key reads as false for Boolean, -1 for the numeric types and null for
            // String, so callers cannot tell a stored -1 from an absent key.
            result = sp.getBoolean(key, false);
        }
        else if ("Float".equals(typeName)) {
            result = sp.getFloat(key, -1);
        }
        else if ("Integer".equals(typeName)) {
            result = sp.getInt(key, -1);
        }
        else if ("Long".equals(typeName)) {
            result = sp.getLong(key, -1);
        }
        else if ("String".equals(typeName)) {
            result = sp.getString(key, null);
        }
        return result;
    }
    public boolean deleteLocalValue(String key) {
        SharedPreferences sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        // Returns the commit result, true once the removal has been written to storage.
        return  sp.edit().remove(key).commit();
    }
    /**
     * 保存一个List<String>
     *
     * @param params List<String>
     */
    public void saveList(List<String> params) {
        SharedPreferences sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Saving a shorter list leaves older list_i entries past the new size in place; loadList
        // ignores them because it reads only list_size entries.
        editor.putInt("list_size", params.size());
        for (int i = 0; i < params.size(); i++) {
            editor.remove("list_" + i);
            editor.putString("list_" + i, params.get(i));
        }
        editor.commit();
    }

    /**
     * 按标识保存一个List<String>
     *
     * @param params List<String>
     * @param listName  列表标识
     */
    public void saveList(List<String> params, String listName) {
        SharedPreferences sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Uses its own size and element keys, separate from those of the unnamed list written by
        // saveList(params).
        editor.putInt("list_size_" + listName, params.size());
        // This marker entry lets loadList(listName) tell a saved empty list apart from one never
        // saved. Note that listName "a" with index 1 and listName "a1" with index 0 both produce the key
        // "list_a1".
        editor.putString("list_" + listName, listName);
        for (int i = 0; i < params.size(); i++) {
            editor.remove("list_" + listName + i);
            editor.putString("list_" + listName + i, params.get(i));
        }
        editor.commit();
    }

    /**
     * 加载一个List<String>
     */
    public List<String> loadList() {
        SharedPreferences sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        List<String> list = new ArrayList<>();
        // With no saved list the size defaults to 0 and an empty list is returned; an index entry
        // that is missing reads as null.
        int listSize = sp.getInt("list_size", 0);
        for (int i = 0; i < listSize; i++) {
            list.add(sp.getString("list_" + i, null));
        }
        return list;
    }

    /**
     * 根据标识加载一个List<String>
     *
     * @param listName 列表标识
     */
    public List<String> loadList(String listName) {
        SharedPreferences sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        List<String> list = new ArrayList<>();
        // Defaults to the empty string so the equals check below never runs on null.
        String keyName = sp.getString("list_" + listName, "");
        // Only lists whose marker entry was written by saveList(params, listName) are read; otherwise
        // the result is an empty list.
        if (keyName.equals(listName)) {
            int listSize = sp.getInt("list_size_" + listName, 0);
            for (int i = 0; i < listSize; i++) {
                list.add(sp.getString("list_" + listName + i, null));
            }
        }
        return list;
    }
    /**
     * 清除SharedPreferences的值
     */
    public void clear(){
        SharedPreferences sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removes every key in the file, including list entries and saved objects, not only values
        // set through setValue.
        editor.clear();
        editor.commit();
    }

    /**
     * 保存一个对象到sp
     * @param object 必须实现序列化接口Serializable
     * @throws IOException
     */
    public void saveObj(String tag,Object object) throws IOException {
        SharedPreferences sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        //先将序列化结果写到byte缓存中
        ByteArrayOutputStream bos=new ByteArrayOutputStream();
        // writeObject needs the object and everything it references to be Serializable, otherwise
        // it throws NotSerializableException and nothing is stored.
        ObjectOutputStream os=new ObjectOutputStream(bos);
        //将对象序列化写入byte缓存
        os.writeObject(object);
        //将序列化的数据转为Base64保存
        String base64 = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
        //保存该Base64字符串
        sp.edit().putString(tag,base64).commit();
        os.close();
    }
    /**
     * Reverses saveObj: reads the Base64 text under tag, decodes it with the same DEFAULT flag and
     * deserializes it; the classes of the stored object must be loadable or readObject throws
     * ClassNotFoundException.
     */
    public Object getObj(String tag) throws StreamCorruptedException, IOException, ClassNotFoundException {
        SharedPreferences sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        //获取Base64字符串
        String base64 = sp.getString(tag, "");
        // An absent tag reads as the empty string, so this length check separates a never-saved
        // tag, which returns null, from a saved one.
        if (base64.length() > 0){
            //读取字节
            byte[] bytes = Base64.decode(base64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais=new ByteArrayInputStream(bytes);
            ObjectInputStream ois=new ObjectInputStream(bais);
            //读入保存的对象
            Object object= ois.readObject();
            ois.close();
            return object;
        }
        return null;

    }

}
