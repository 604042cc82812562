/*
 * Robolectric tests of the file, preference and resource helpers against the app's private files
 * directory. setUp initialises AppUtils before each test, since the helpers work through that
 * context, and fixes a photo root under the files dir. The tests cover path splitting, creating
 * and deleting files and folders, FileException for missing targets, the external files path,
 * typed preference round trips and asset copying.
 */
package com.galnelia.autils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.galnelia.autils.exception.FileException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * FileUtils (with FileException), PrefUtils, ResUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    private Application app;
    private String root;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppUtils.initialize(app);
        // The first test asserts that this tree does not exist yet before it creates it.
        root = app.getFilesDir().getAbsolutePath() + "/photo";
    }

    /**
     * Creates an empty file, or truncates an existing one, by opening and closing a stream. The
     * parent folder must already exist or the stream throws.
     */
    private static void touch(String path) throws IOException {
        new FileOutputStream(path).close();
    }

    @Test
    public void createDirThenDeleteFileAndFolder() throws Exception {
        String file = root + "/dog/20240105083000.jpg";
        String dir = FileUtils.getDirectoryByPath(file);
        assertEquals(root + "/dog", dir);
        assertEquals("jpg", FileUtils.getFilenameExtension(file));
        // The dot here is in a folder name, not the file name, so the extension is empty.
        assertEquals("", FileUtils.getFilenameExtension("/a.b/name"));
        // A path with no slash has no directory part, so the result is empty.
        assertEquals("", FileUtils.getDirectoryByPath("name.jpg"));

        assertFalse(FileUtils.isExistDir(dir));
        assertTrue(FileUtils.createDir(dir));
        // Creating a folder that already exists still returns true.
        assertTrue(FileUtils.createDir(dir));
        touch(file);
        touch(dir + "/b.jpg");
        assertTrue(FileUtils.isExistFile(file));
        // isExistFile is false for a directory.
        assertFalse(FileUtils.isExistFile(dir));

        FileUtils.deleteFile(file);
        assertFalse(FileUtils.isExistFile(file));
        // deleteFolder removes the root even though it still holds b.jpg inside the dog subfolder.
        FileUtils.deleteFolder(root);
        assertFalse(FileUtils.isExistDir(root));
    }

    @Test
    public void missingFilesThrowFileException() {
        String missing = root + "/none.jpg";
        try {
            FileUtils.deleteFile(missing);
            fail();
        } catch (FileException e) {
            // The cause message names the missing path.
            assertTrue(e.getCauseMessage().contains(missing));
        }
        try {
            FileUtils.deleteFolder(root + "/none");
            fail();
        } catch (FileException expected) {
        }
        try {
            FileUtils.installAPK(missing);
            fail();
        } catch (FileException expected) {
        }
    }

    @Test
    public void exFilesPathIsParentOfExternalFilesDir() {
        File ext = app.getExternalFilesDir(null);
        // The expected value is the parent of the external files dir, with a trailing slash added.
        assertEquals(ext.getParent() + "/", FileUtils.getExFilesPath());
    }

    @Test
    public void prefsRoundTripAndRemove() throws FileException {
        assertFalse(PrefUtils.isExist("dogs"));
        // A missing preference file or key reads as an empty string.
        assertEquals("", PrefUtils.getString("dogs", "name"));
        assertTrue(PrefUtils.set("dogs", "name", "阿黄"));
        assertTrue(PrefUtils.set("dogs", "age", 3));
        assertTrue(PrefUtils.set("dogs", "adopted", true));
        assertTrue(PrefUtils.isExist("dogs"));
        assertEquals("阿黄", PrefUtils.getString("dogs", "name"));
        assertEquals(3, PrefUtils.getInt("dogs", "age"));
        assertTrue(PrefUtils.getBoolean("dogs", "adopted"));
        // remove drops the whole "dogs" preference set, so isExist turns false.
        PrefUtils.remove("dogs");
        assertFalse(PrefUtils.isExist("dogs"));
    }

    @Test
    public void resUtils() throws Exception {
        assertEquals(app.getString(android.R.string.cancel), ResUtils.getStrings(android.R.string.cancel));
        String target = root + "/assets";
        try {
            ResUtils.copyAssets("no-such-asset.db", target);
            fail();
        } catch (FileException expected) {
            // The target directory is created before the asset is opened.
            assertTrue(FileUtils.isExistDir(target));
        }
        try {
            ResUtils.copyAssets("", target);
            fail();
        } catch (FileException expected) {
        }
    }
}
