/*
 * Converts between files and Base64 text. imageToBase64 reads a file into memory and encodes it
 * with DEFAULT flags. base64ToFile decodes the text and writes it to a path, replacing any
 * existing file. Both report failure as null or false and print the exception instead of throwing
 * it.
 */
package com.galnelia.smartdog.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {
	/**
	 * 将指定路径下的文件转换成Base64格式
	 */
    public static String imageToBase64(String path){
		// A null or empty path returns null without opening anything.
		if(TextUtils.isEmpty(path)){
			return null;
		}
		String imgFile = path;// 待处理的图片
		InputStream in = null;
		byte[] data = null;
		String encodeString = null;
		try
        {
			in = new FileInputStream(imgFile);
			data = new byte[in.available()];
			in.read(data);
			encodeString = Base64.encodeToString(data, Base64.DEFAULT);
		} catch (Exception e)
        {
			// On any exception encodeString stays null, so a missing file returns null.
			e.printStackTrace();
		}finally{
			if(in != null){
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return encodeString;
	}

	/**
	 * 将Base64格式数据转化成文件并保存在本地
	 */
	public static boolean base64ToFile(String base64, String path){
		byte[] data = Base64.decode(base64, Base64.NO_WRAP);
		for (int i = 0; i < data.length; ++i) {
			if (data[i] < 0) {
				data[i] += 256;
			}
		}
		OutputStream out = null;
		try
        {
			out = new FileOutputStream(path);
			out.write(data);
			// The return inside try still runs the finally block, which flushes and closes the
			// stream before true reaches the caller.
			return true;
		} catch (FileNotFoundException e)
        {
			e.printStackTrace();
		} catch (IOException e)
        {
			e.printStackTrace();
		}finally{
			// out stays null when the path cannot be opened, so only a stream that was opened gets
			// closed.
			if (out != null) {
				try
                {
					out.flush();
					out.close();
				} catch (IOException e)
                {
					e.printStackTrace();
				}
			}
		}
		
		// Reached only after a caught exception.
		return false;
	}
}
