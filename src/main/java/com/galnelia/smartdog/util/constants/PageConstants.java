package com.galnelia.smartdog.util.constants;

/**
 * Page related constants
 *
 */
public class PageConstants {
    /**
     * Default first page
     */
    public static final int PAGE_FIRST = 1;
    /**
     * Default page size
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Query parameter names for paged list requests; the server reads these exact keys.
     */
    public static final String CURRENT = "current";
    public static final String SIZE = "size";
    public static final String ASCS = "ascs";
    public static final String DESCS = "descs";
}
