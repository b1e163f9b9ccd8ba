package com.drateza.foodpro.model.bean;

/**
 * Result type named by FindContract; no screen reads it.
 */
public class FindListBean extends BaseBean {
}
