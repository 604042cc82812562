package com.galnelia.smartdog.bean.databinding;

/**
 * 按犬舍或区域查看的犬只列表的一行。
 * 列表项绑定只监听整个对象，详情页返回后由列表刷新该行。
 * 字段与 DogBasicMsgListBean 相同。
 */
public class DogMsgByDogHouseOrAreaListBean extends DogBasicMsgListBean {
}
