package com.drateza.foodpro.model.bean;

/**
 * Reply of index/get_user_data; no screen reads it.
 */
public class HomeChartBean extends BaseBean {
}
