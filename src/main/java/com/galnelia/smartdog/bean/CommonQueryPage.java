/*
 * Shared paging, sort and search fields for query beans to extend; each new instance starts on the
 * first page with the default size, empty lists, an empty search value and searchType 0.
 */
package com.galnelia.smartdog.bean;

import com.galnelia.smartdog.util.constants.PageConstants;

import java.util.ArrayList;
import java.util.List;

public class CommonQueryPage {
    public int current = PageConstants.PAGE_FIRST;
    public int size = PageConstants.PAGE_SIZE;
    public List<String> ascs = new ArrayList<>();
    public List<String> descs = new ArrayList<>();
    public List<String> searchKeys = new ArrayList<>();
    public String searchValue = "";
    public int searchType = 0;

}
