package com.galnelia.smartdog.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared paging and search settings; pages start at 1 with 10 items per page.
 */
public class CommonQueryPage {
    public int current = 1;
    public int size = 10;
    public List<String> ascs = new ArrayList<>();
    public List<String> descs = new ArrayList<>();
    public List<String> searchKeys = new ArrayList<>();
    public String searchValue = "";
    public int searchType = 0;

}
