package com.galnelia.smartdog.bean;

import com.galnelia.smartdog.http.AppHttpResponse;

/**
 * 变更犬舍（/app/dogBasic/changeHouse）的返回体，只用到 code 和 msg。
 */
public class ChangeDogHouseBean extends AppHttpResponse<Object> {
}
