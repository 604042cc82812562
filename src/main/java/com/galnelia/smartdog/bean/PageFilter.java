/*
 * Page size and page number, starting at page 1 with ten items per page.
 */
package com.galnelia.smartdog.bean;

public class PageFilter {
	public static final int PAGE_SIZE = 10;

	public int pageSize = PAGE_SIZE;
	public int pageNum = 1;
}
