/*
 * Static helpers over java.io.File that check, create, delete, copy, move, rename, read and write
 * files and folders, and that also copy an app asset to storage and save a Bitmap as JPEG. Most
 * methods that take a path treat a null or blank path as failure and return false, null or 0
 * before touching the disk. The larger operations are built from the smaller ones: moveFile is
 * copyFile then deleteFile, moveFolder is copyFolder then deleteFolder, and copyFolder recurses
 * into copyFile and itself. createFile and copyFile create a missing parent through isExistPath
 * and createDirectory. Stream errors are mostly printed and reported as false, while the
 * writeToFile methods and saveBitmap pass exceptions to the caller.
 */
package com.galnelia.smartdog.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 功能：文件管理工具类
 *
 */
public class MyFileUtils {

    /**
     * 方法：删除某个文件
     *
     * @param filePath 文件路径
     * @return
     */
    public static boolean deleteFile(String filePath) {
        // A null or blank path gives false, but a path that does not exist gives true, so "already
        // gone" counts as success.
        if (filePath != null && filePath.trim().length() > 0) {
            File file = new File(filePath);
            if (!file.exists()) {
                return true;
            }
            // Returns File.delete's result; a directory is removed only if it is empty, so use
            // deleteFolder for a tree.
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * 方法：删除文件夹
     *
     * @param folderPath 文件夹路径
     * @return
     */
    public static boolean deleteFolder(String folderPath) {
        // Same contract as deleteFile: a null or blank path gives false and a missing path gives
        // true.
        if (folderPath != null && folderPath.trim().length() > 0) {
            File folder = new File(folderPath);
            if (!folder.exists()) {
                return true;
            }
            // A path to a plain file is deleted directly, so the method also accepts files.
            if (!folder.isDirectory()) {
                return folder.delete();
            }
            // list returns bare names, so each child path is rebuilt below by prefixing folderPath
            // and a separator.
            String[] files = folder.list();//获取文件夹下的文件
            for (String file : files) {
                File f = new File(folderPath + File.separator + file);
                if (f.isDirectory()) {
                    // The recursion empties the subdirectory first so that the delete call after
                    // it can remove the now-empty folder; its result is not checked.
                    deleteFolder(folderPath + File.separator + file);
                }
                f.delete();
            }
            // The results of the individual deletes are not checked, and the method returns true
            // once it gets here.
            folder.delete();//删除空文件夹
            return true;
        } else {
            return false;
        }
    }

    /**
     * 复制assets文件到SD卡
     *
     * @param context         上下文
     * @param localassetName  待复制文件名
     * @param localsdcardPath SD卡目标文件夹
     * @return
     */
    public static boolean copyAssets(Context context, String localassetName,
                                     String localsdcardPath) {
        // A null or blank target folder gives false before any storage access.
        if (localsdcardPath == null || localsdcardPath.trim().length() <= 0) {
            return false;
        }

        // Ensures a trailing separator so the asset name can be appended directly; e.g.
        // "/sdcard/app" becomes "/sdcard/app/", and the output file is "/sdcard/app/" plus the
        // asset name.
        if (!localsdcardPath.substring(localsdcardPath.trim().length() - 1).equals(File.separator)) {
            localsdcardPath = localsdcardPath + File.separator;
        }

        // createDirectory also returns true when the folder already exists.
        if (!createDirectory(localsdcardPath)) {//创建目标文件夹
            return false;
        }

        // The copy runs in 1024-byte chunks.
        byte[] data = new byte[1024];
        int byteCount = 0;

        try {
            // The asset is opened from the app's AssetManager; a missing asset raises an
            // IOException, which the catch below turns into false.
            InputStream inputStream = context.getAssets().open(localassetName);
            // Any existing file with the same name is truncated and overwritten.
            OutputStream outputStream = new FileOutputStream(localsdcardPath + localassetName);//使用FileOutputStream将流写入SD卡

            while ((byteCount = inputStream.read(data)) > 0) {
                outputStream.write(data, 0, byteCount);
            }

            // Flush before close so buffered bytes reach the file.
            outputStream.flush();
            outputStream.close();
            inputStream.close();
        } catch (IOException e) {
            // Either caught exception type is printed and reported as false.
            e.printStackTrace();
            return false;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 方法：判断某路径是否存在
     *
     * @param path 文件夹或文件路径
     * @return
     */
    public static boolean isExistPath(String path) {
        // True for files and directories alike; isExistFile performs the same check.
        if (path != null && path.trim().length() > 0) {
            File file = new File(path);
            return file.exists();
        }
        return false;
    }

    /**
     * 方法：创建文件夹
     *
     * @param path 文件路径
     * @return
     */
    public static boolean createDirectory(String path) {
        // Returns true for an existing path even when that path is a regular file rather than a
        // folder.
        if (path != null && path.trim().length() > 0) {
            File file = new File(path);
            if (file.exists()) {
                return true;
            }
            // mkdirs also creates any missing parent folders and returns false if any of them
            // cannot be made.
            return file.mkdirs();
        } else {
            return false;
        }
    }

    /**
     * 方法：创建文件
     *
     * @param filePath 文件路径
     * @return
     */
    public static boolean createFile(String filePath) {
        // The parent folder is the text before the last separator, e.g. "/a/b/c.txt" gives "/a/b",
        // which is created first if it is missing.
        if (filePath != null && filePath.trim().length() > 0) {
            //先判断文件夹（目录）是否存在,不存在先创建文件夹（目录）
            String path = filePath.substring(0, filePath.lastIndexOf(File.separator));
            if (!MyFileUtils.isExistPath(path)) {
                if (!createDirectory(path)) {
                    return false;
                }
            }
            File file = new File(filePath);
            // An existing file returns true and is left untouched, not truncated.
            if (file.exists()) {
                return true;
            }
            try {
                // On an IOException the stack trace is printed and control falls through to return
                // false.
                return file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /*================================== 以下为文件操作 ===========================================*/

    /**
     * 方法：读文件
     *
     * @param filePath 文件路径
     * @return
     */
    public static byte[] readFile(String filePath) {
        // Returns null for a blank path, a missing file or an empty file, so callers cannot tell
        // these cases apart.
        if (filePath != null && filePath.trim().length() > 0) {
            File file = new File(filePath);
            if (!file.exists()) {
                return null;
            }
            long len = file.length();
            if (len <= 0) {
                return null;
            }
            byte[] buffer = null;
            try {
                // The whole file is read into one array sized from File.length, which is taken
                // before the stream is opened.
                buffer = new byte[(int) len];
                InputStream in = new FileInputStream(file);
                in.read(buffer);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return buffer;
        }
        return null;
    }

    /**
     * 方法：复制（单个）文件
     *
     * @param srcFile  源文件路径
     * @param destFile 保存文件路径
     * @return
     */
    public static boolean copyFile(String srcFile, String destFile) {
        if (srcFile == null || destFile == null || srcFile.trim().length() <= 0 || destFile.trim().length() <= 0) {
            return false;
        }
        // isExistFile is also true for a directory; opening a directory as a stream then fails in
        // the try and gives false.
        if (!MyFileUtils.isExistFile(srcFile)) {
            return false;
        }
        // The parent folder is the text before the last separator, e.g. "/a/b/c.txt" gives "/a/b",
        // which is created if it is missing.
        int separatorPos = destFile.lastIndexOf(File.separator);
        // The destination must contain a separator; without one, separatorPos is -1 and substring
        // throws, which is outside the try.
        String destPath = destFile.substring(0, separatorPos);
        if (!MyFileUtils.isExistPath(destPath)) {
            if (!createDirectory(destPath)) {
                return false;
            }
        }
        byte buffer[] = new byte[1024];
        try {
            InputStream in = new FileInputStream(srcFile);
            // An existing destination file is truncated and overwritten.
            FileOutputStream out = new FileOutputStream(destFile);
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            out.close();
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while opening or copying is printed and reported as false.
            return false;
        }
        return true;
    }

    /**
     * 方法：复制文件夹
     *
     * @param srcPath  源文件路径
     * @param destPath 保存文件路径
     * @return
     */
    public static boolean copyFolder(String srcPath, String destPath) {
        // A null or blank source or destination gives false.
        if (srcPath == null || destPath == null || srcPath.trim().length() <= 0 || destPath.trim().length() <= 0) {
            return false;
        }
        File src = new File(srcPath);
        if (!src.exists()) {
            return false;
        }

        // A missing destination is created with its parents; an existing one is reused, and files
        // with the same names are overwritten.
        File dest = new File(destPath);
        if (!dest.exists()) {
            if (!dest.mkdirs()) {
                return false;
            }
        }
        String files[] = src.list();
        String srcFileName = null;
        // Results of nested copies are checked, so any failed nested copy makes this return
        // false.
        for (String fileName : files) {
            // srcFileName is used only to test whether the entry is a file or a folder; the copy
            // calls build their own paths.
            if (srcPath.endsWith(File.separator)) {
                srcFileName = srcPath + fileName;
            } else {
                srcFileName = srcPath + File.separator + fileName;
            }
            File file = new File(srcFileName);
            // Entries that are neither a file nor a directory are skipped.
            if (file.isFile()) {
                //文件
                if (!copyFile(srcPath + File.separator + fileName, destPath + File.separator + fileName)) {
                    // Copying stops at the first failure, and entries already copied stay in the
                    // destination.
                    return false;
                }
            } else if (file.isDirectory()) {
                //文件夹
                if (!copyFolder(srcPath + File.separator + fileName, destPath + File.separator + fileName)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 方法：移动文件
     *
     * @param srcFile  源文件路径
     * @param destFile 移动后保存文件路径
     * @return
     */
    public static boolean moveFile(String srcFile, String destFile) {
        // The move is a copy followed by a delete. If the copy fails, the source is left
        // untouched. If the delete fails, the result is false and both copies exist.
        if (srcFile == null || destFile == null || srcFile.trim().length() <= 0 || destFile.trim().length() <= 0) {
            return false;
        }
        //复制文件
        if (!copyFile(srcFile, destFile)) {
            return false;
        }
        //删除源文件
        return deleteFile(srcFile);
    }

    /**
     * 方法：移动文件夹
     *
     * @param srcPath  源文件夹路径
     * @param destPath 移动后保存文件夹路径
     * @return
     */
    public static boolean moveFolder(String srcPath, String destPath) {
        // Same copy-then-delete order as moveFile; deleteFolder reports true once its loop
        // finishes.
        if (srcPath == null || destPath == null || "".equals(srcPath.trim()) || "".equals(destPath.trim())) {
            return false;
        }
        //复制文件
        if (!copyFolder(srcPath, destPath)) {
            return false;
        }
        //删除源文件
        return deleteFolder(srcPath);
    }

    /**
     * 方法：重命名
     *
     * @param srcName   原文件路径
     * @param rename    文件重命名新路径
     * @param overwrite 重名时是否覆盖
     * @return
     */
    public static boolean rename(String srcName, String rename, boolean overwrite) {
        if (srcName == null || srcName.trim().length() <= 0) {
            return false;
        }
        if (rename == null || rename.trim().length() <= 0) {
            return false;
        }
        File file = new File(srcName);
        // A missing source gives false before the target is touched.
        if (!file.exists()) {
            return false;
        }
        File reFile = new File(rename);
        // The existing target is removed only when overwrite is set, with deleteFolder clearing a
        // whole directory tree; otherwise the target is left in place and renameTo decides the
        // outcome.
        if (reFile.exists() && overwrite) {
            if (reFile.isFile()) {
                reFile.delete();
            } else {
                deleteFolder(rename);
            }
        }
        // The renameTo result is returned, so false means nothing was renamed.
        return file.renameTo(reFile);
    }

    /**
     * 方法：获取SD卡路径
     *
     * @return
     */
    public static String getSDPath() {
        // Returns an empty string when MySdCardUtils.isSDCardEnable reports false.
        if (!MySdCardUtils.isSDCardEnable()) {
            return "";
        }
        // Appends "/" literally, while getExStoragePath appends File.separator.
        return Environment.getExternalStorageDirectory().getPath() + "/";
    }

    /**
     * 方法：判断文件是否存在
     *
     * @param filePath 文件路径
     * @return
     */
    public static boolean isExistFile(String filePath) {
        // Same check as isExistPath, so directories also count as existing.
        if (filePath != null && filePath.trim().length() > 0) {
            File file = new File(filePath);
            return file.exists();
        }
        return false;
    }

    /**
     * 方法：获取文件大小
     *
     * @param filePath 文件路径
     */
    public static long getFileSize(String filePath) {
        // Returns 0 for a blank path or a missing file, the same value as an empty file.
        if (filePath != null && filePath.trim().length() > 0) {
            File file = new File(filePath);
            if (!file.exists()) {
                return 0;
            }
            return file.length();
        }
        return 0;
    }

    /**
     * 方法：获取文件夹下一级所有文件名
     * @param path 文件路径
     * @return
     */
    public static String[] getFirstChildDirs(String path)
    {
        // There is no null or blank check here. File.list returns null when the path is not a
        // directory.
        File file = new File(path);
        // The filter accepts every entry, so the result matches an unfiltered list and contains
        // both files and folders.
        return file.list(new FilenameFilter()
        {
            @Override
            public boolean accept(File dir, String filename)
            {
                return true;
            }
        });
    }

    /**
     * 方法：将字符串写入到文本文件中
     *
     * @param strcontent
     *
     * @param filePath
     *
     *
     */
    public static boolean writeToFile(String strcontent, String filePath) throws Exception
    {
        // Encodes the text with the platform default charset.
        byte[] bytes = strcontent.getBytes();
        return writeToFile(bytes,filePath);
    }

    /**
     * 方法：将byte[]写入到文本文件中
     *
     * @param content
     *
     * @param filePath
     *
     *
     */
    public static boolean writeToFile(byte[] content, String filePath) throws Exception
    {
        // Creates the file or truncates an existing one; the parent folder must exist. Exceptions
        // go to the caller, so true is the only value ever returned.
        FileOutputStream fos = new FileOutputStream(filePath);
        fos.write(content);
        fos.close();
        return true;
    }

    /**
     * 方法：保存Bitmap到指定文件名
     *
     * @param fileName 文件路径全称：如sdcard/aaa/test.jpg
     * @param bitmap 图片
     * @param quality 压缩质量：0~100（低质量到高质量）
     */
    public static void saveBitmap(final String fileName, final Bitmap bitmap,final int quality) throws IOException {
        // The result of createNewFile is not checked, and the parent folder must already exist; an
        // IOException here goes to the caller.
        final File file = new File(fileName);
        file.createNewFile();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Always writes JPEG regardless of the file extension; quality runs from 0 to 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取SD卡路径
     *
     * @return
     */
    public static String getExStoragePath() {
        // Same as getSDPath except that the trailing separator comes from File.separator.
        if (!MySdCardUtils.isSDCardEnable()) {
            return "";
        }
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    /**
     * 方法：将字符串追加写入到文本文件中
     *
     * @param strcontent
     *
     * @param filePath
     *
     *
     */
    public static boolean writeToFileAppend(String strcontent, String filePath) throws Exception
    {
        // The true flag opens the file in append mode, creating it if it is missing; the text is
        // encoded with the default charset.
        FileOutputStream fos = new FileOutputStream(filePath,true);
        fos.write(strcontent.getBytes());
        fos.close();
        return true;
    }

}
