/*
 * Paging query with one extra public bound, dogNumGt, null until set.
 */
package com.galnelia.smartdog.bean;

public class BasicDogQueryBean extends CommonQueryPage {

    public BasicDogQueryBean() {
        super();
    }

    public Integer dogNumGt;

}
