/*
 * A second Retrofit service with its own base HOST; loginRequest sends its map as the request body
 * through the configured converter, and both calls parse BaseBean.
 */
package com.drateza.foodpro.model.http.apis;

import com.drateza.foodpro.model.bean.BaseBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface OtherApi {
    String HOST = "http://203.0.113.6:9602/";

    @GET("api/4/news/latest")
    Flowable<BaseBean> getDatas();

    @POST("user/login")
    Flowable<BaseBean> loginRequest(@Body Map<String, Object> map);

}
