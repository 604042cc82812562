/*
 * Paging query with one extra field, busiType, which starts as "01".
 */
package com.galnelia.smartdog.bean;

public class DrugQueryBean extends CommonQueryPage {
    public DrugQueryBean() {
        super();
    }

    public String busiType = "01"; //业务类型


}
