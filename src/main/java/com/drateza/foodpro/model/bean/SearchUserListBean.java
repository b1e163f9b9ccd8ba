package com.drateza.foodpro.model.bean;

/**
 * Reply of index/user_search; no screen reads it.
 */
public class SearchUserListBean extends BaseBean {
}
