/*
 * Declares the Retrofit endpoints the app calls, each returning a Flowable that sends its HTTP
 * request when subscribed. Relative paths resolve against HOST as the base URL, while an absolute
 * URL in the annotation sends the call to that host instead. Most methods post form fields from a
 * String map, a few use query maps, and two send multipart bodies with a file part. Each response
 * body is converted into the named bean type, and some paths are shared by methods with different
 * verbs or result types.
 */
package com.drateza.foodpro.model.http.apis;

import com.drateza.foodpro.base.CreateUploadVideoBean;
import com.drateza.foodpro.model.bean.BannerBean;
import com.drateza.foodpro.model.bean.BaseBean;
import com.drateza.foodpro.model.bean.CommentBean;
import com.drateza.foodpro.model.bean.HomeChartBean;
import com.drateza.foodpro.model.bean.HomeFood2Bean;
import com.drateza.foodpro.model.bean.HomeFoodBean;
import com.drateza.foodpro.model.bean.HomeRecommendBean;
import com.drateza.foodpro.model.bean.HomeVideoBean;
import com.drateza.foodpro.model.bean.LoginBean;
import com.drateza.foodpro.model.bean.MenuFoodStepBean;
import com.drateza.foodpro.model.bean.MenuListBean;
import com.drateza.foodpro.model.bean.MessageListBean;
import com.drateza.foodpro.model.bean.MyCollectBean;
import com.drateza.foodpro.model.bean.MyCommentBean;
import com.drateza.foodpro.model.bean.MyInfoBean;
import com.drateza.foodpro.model.bean.SearchUserListBean;
import com.drateza.foodpro.model.bean.UserInfoBean;
import com.drateza.foodpro.ui.center.imgrecognition.AccessTokenBean;
import com.drateza.foodpro.ui.center.imgrecognition.ImgRecognitionBean;
import com.drateza.foodpro.ui.home.detail.HomeCommentDetailBean;
import com.drateza.foodpro.ui.info.detail.InfoDetailBean;
import com.drateza.foodpro.ui.info.infochild.InfoChildListBean;
import com.drateza.foodpro.ui.my.history.MyHistoryListBean;
import com.drateza.foodpro.ui.video.findvideo.VideoListBean;

import io.reactivex.Flowable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface Api {
    /**
     * Ends with a slash, which Retrofit requires of a base URL so that relative paths such as
     * index/get_img append after api/ rather than replacing that segment.
     */
    String HOST = "https://food.foodapp.example/api/";

    @GET("index/get_img")
    Flowable<BannerBean> getBanner(@QueryMap HashMap<String, String> map);

    /**
     * The absolute URL overrides HOST, so this call goes to a separate host while keeping the same
     * query-map encoding.
     */
    @GET("https://admanage.foodapp.example/api/index/get_app_ad")
    Flowable<BannerBean> getAd(@QueryMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/get_health")
    Flowable<HomeFood2Bean> getHomeFoodList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/get_health_detail")
    Flowable<HomeCommentDetailBean> getHomeDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/get_video")
    Flowable<VideoListBean> getVideoList(@FieldMap HashMap<String, String> map);

    /**
     * Posts to the same path and parses the same VideoListBean as getVideoList, so the two differ
     * only in name.
     */
    @FormUrlEncoded
    @POST("index/get_video")
    Flowable<VideoListBean> getVideo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/get_comment")
    Flowable<CommentBean> getVideComment(@FieldMap HashMap<String, String> map);

    /**
     * Every set, delete and edit endpoint in this interface returns BaseBean rather than a data
     * bean.
     */
    @FormUrlEncoded
    @POST("user/set_comment")
    Flowable<BaseBean> getCommentAdd(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user_comment_delete")
    Flowable<BaseBean> getCommentDelete(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/get_food")
    Flowable<MenuListBean> getMenuList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/get_food_detail")
    Flowable<MenuFoodStepBean> getMenuFoodStep(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/get_userinfo")
    Flowable<MyInfoBean> getMyInfo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/set_collect")
    Flowable<BaseBean> getAddCollect(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/get_collect")
    Flowable<MyCollectBean> getCollect(@FieldMap HashMap<String, String> map);

    /**
     * Same endpoint as getCollect, but the response is parsed as VideoListBean, so the JSON must
     * fit that bean for these callers.
     */
    @FormUrlEncoded
    @POST("user/get_collect")
    Flowable<VideoListBean> getMyCareVideo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/delete_collect")
    Flowable<BaseBean> getCollectDelete(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("login/login_check")
    Flowable<LoginBean> getLogin(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("login/msg_send")
    Flowable<BaseBean> getYzm(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/userinfo_edit")
    Flowable<BaseBean> getInfoModify(@FieldMap HashMap<String, String> map);

    @Multipart
    @POST("user/userinfo_edit")
    Flowable<BaseBean> getUpImg(@PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * getMyVideo, getMyShare and getCareVideoList all parse HomeFoodBean.
     */
    @FormUrlEncoded
    @POST("index/get_user_video")
    Flowable<HomeFoodBean> getMyVideo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/set_care")
    Flowable<BaseBean> getUserCare(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/set_like")
    Flowable<BaseBean> getAddGood(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/get_send")
    Flowable<HomeFoodBean> getMyShare(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/good_user_search")
    Flowable<MyCommentBean> getLoveList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/delete_like")
    Flowable<BaseBean> getDeleteGood(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/get_like")
    Flowable<MenuListBean> getMyLike(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/get_user_detail")
    Flowable<UserInfoBean> getUserInfo(@FieldMap HashMap<String, String> map);

    /**
     * This and the next two message calls parse into MessageListBean, so that bean's fields must
     * fit all three responses.
     */
    @FormUrlEncoded
    @POST("index/get_care_user")
    Flowable<MessageListBean> getMsgFans(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/get_user_message")
    Flowable<MessageListBean> getMessage(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/get_detail_message")
    Flowable<MessageListBean> getMessageDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/user_message_add")
    Flowable<BaseBean> getMessageAdd(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/get_user_data")
    Flowable<HomeChartBean> getChart(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/usre_day_mark")
    Flowable<BaseBean> getSign(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/set_send")
    Flowable<BaseBean> getSend(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/user_video_add")
    Flowable<BaseBean> getUpVideo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/get_comment")
    Flowable<MyCommentBean> getUserComment(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/user_care_video")
    Flowable<HomeFoodBean> getCareVideoList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/get_care")
    Flowable<HomeVideoBean> getCareUserVideoList(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/user_search")
    Flowable<SearchUserListBean> getUserSearch(@FieldMap HashMap<String, String> map);

    /**
     * Takes no parameters and uses GET on index/get_care, whereas getCareUserVideoList POSTs form
     * fields to the same path and expects HomeVideoBean.
     */
    @GET("index/get_care")
    Flowable<HomeRecommendBean> getRecommend();

    @FormUrlEncoded
    @POST("user/like_set")
    Flowable<BaseBean> getCare(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/user_video_delete")
    Flowable<BaseBean> getVideoDelete(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/message_detail")
    Flowable<InfoDetailBean> getInfoDetail(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("index/message")
    Flowable<InfoChildListBean> getInfoList(@FieldMap HashMap<String, String> map);

    @Multipart
    @POST("index/suggest")
    Flowable<BaseBean> getFeedBackResult(@PartMap HashMap<String, RequestBody> map, @Part MultipartBody.Part file);

    /**
     * This and getImgRecognition bypass HOST through absolute URLs and go to the same external
     * host.
     */
    @GET("https://aip.baidubce.com/oauth/2.0/token")
    Flowable<AccessTokenBean> getAccessToken(@QueryMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("https://aip.baidubce.com/rest/2.0/image-classify/v2/dish")
    Flowable<ImgRecognitionBean> getImgRecognition(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/user_remove")
    Flowable<BaseBean> getRemoveUser(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("ali/index/CreateUploadVideo")
    Flowable<CreateUploadVideoBean> getCreateUploadVideo(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("login/other_login")
    Flowable<LoginBean> getOtherLogin(@FieldMap HashMap<String, String> map);

    @FormUrlEncoded
    @POST("user/history")
    Flowable<MyHistoryListBean> getMyHistoryList(@FieldMap HashMap<String, String> map);

    /**
     * Writes history while getMyHistoryList reads it; both are plain form posts.
     */
    @FormUrlEncoded
    @POST("user/history_set")
    Flowable<BaseBean> getAddNewsHistory(@FieldMap HashMap<String, String> map);

}
