/*
 * Empties FileProvider's static cache of resolved folders by reflection, so a test that shares
 * files through FileProvider resolves them against its own temporary folders instead of paths
 * cached by an earlier test.
 */
package com.galnelia.autils;

import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the folders it resolved in a static cache, but Robolectric gives each test
 * its own temporary folders: tests that share files through it start with an empty cache.
 */
public final class TestFiles {
    private TestFiles() {
    }

    public static void clearFileProviderCache() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            // The lock is the cache map itself, so the clear happens while holding that map's
            // monitor.
            synchronized (cache.get(null)) {
                ((Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access fails the calling test with an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
