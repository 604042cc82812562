package com.galnelia.smartdog.bean.databinding;

/**
 * 收容犬只列表（/app/dogAccept/getPage）的一行。
 * 列表项绑定只监听整个对象，详情页返回后由列表刷新该行。
 * 字段与 DogBasicMsgListBean 相同。
 */
public class DogShelterAcceptListBean extends DogBasicMsgListBean {
}
